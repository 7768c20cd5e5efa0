/*
 * Shows one business opportunity record as a read-only list of labelled rows. The host hands in
 * the record through setInfo. When initView runs, it binds each MultiRelativeLayout row from the
 * layout, gives the row a fixed Chinese label, and then calls setDataOnView, which copies one
 * record getter into each row's value text. Values are filled only at that point, so the record
 * must be set before initView runs, and later setInfo calls do not change what is shown. Two
 * string arguments are also saved from the fragment arguments in onCreate.
 */
package com.evvenor.tuiyijunren.ui.fragement;

import android.net.Uri;
import android.os.Bundle;

import com.evvenor.tuiyijunren.R;
import com.evvenor.tuiyijunren.base.BaseLazyLoadFragment;
import com.evvenor.tuiyijunren.bean.CrmBusioppoInfo;
import com.evvenor.tuiyijunren.ui.widget.MultiRelativeLayout;

/**
 * 商机 - 基本信息
 */
public class BussinessOpportunityDetailFragment extends BaseLazyLoadFragment {
    /**
     * Bundle keys under which newInstance stores its two strings and onCreate reads them back.
     */
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";

    /**
     * Row views bound in initView. Each row's label comes from its setViewContext call and its
     * value from the getter called on it in setDataOnView, so read those calls rather than the
     * field name to see what a row shows; for example rl_yuyue_baifang_riqi is labelled as the
     * estimated sales amount and shows getEstisalamount().
     */
    private MultiRelativeLayout rl_hetong_title;
    private MultiRelativeLayout rl_kehu_qianyueren;
    private MultiRelativeLayout rl_wofang_qianyueren;
    private MultiRelativeLayout rl_duiying_shangji;
    private MultiRelativeLayout rl_hetong_state;
    private MultiRelativeLayout rl_hetong_type;
    private MultiRelativeLayout rl_shangji_num;
    private MultiRelativeLayout rl_hetong_num;
    private MultiRelativeLayout rl_quyu;
    private MultiRelativeLayout rl_xiangmu_fuzeren;
    private MultiRelativeLayout rl_sheji_fuzeren;
    private MultiRelativeLayout rl_hetong_fujian;
    private MultiRelativeLayout rl_beizhu;
    private MultiRelativeLayout rl_yihuikuan_money;

    private MultiRelativeLayout rl_wei_huikuan_money;
    private MultiRelativeLayout rl_fukuan_money;
    private MultiRelativeLayout rl_yikaipiao_money;
    private MultiRelativeLayout rl_weikaipiao_money;
    private MultiRelativeLayout rl_duiying_kehu;
    private MultiRelativeLayout rl_yuyue_baifang_riqi;
    private MultiRelativeLayout rl_hetong_total_price;
    private MultiRelativeLayout rl_lvyue_money;
    private MultiRelativeLayout rl_hetong_start_date;
    private MultiRelativeLayout rl_hetong_end_date;
    private MultiRelativeLayout rl_hetong_group_name;
    private MultiRelativeLayout rl_fangan_fuzeren;
    private MultiRelativeLayout rl_qianduan_fuzeren;
    private MultiRelativeLayout rl_houduan_fuzeren;
    private MultiRelativeLayout rl_ceshi_fuzeren;
    private MultiRelativeLayout rl_shishi_fuzeren;
    private MultiRelativeLayout rl_sign_date;
    private MultiRelativeLayout rl_sign_tiaojian;
    private MultiRelativeLayout rl_lichengbei;
    private MultiRelativeLayout rl_git;

    /**
     * Copies of the two argument strings; both stay null when the fragment was created without an
     * arguments bundle.
     */
    private String mParam1;
    private String mParam2;

    /**
     * Record to display. It stays null until setInfo is called, and while it is null every row
     * shows only its label.
     */
    private CrmBusioppoInfo.ObjBean.RecordsBean mCrmBusioppoInfo;

    public interface OnFragmentInteractionListener {
        void onFragmentInteraction(Uri uri);
    }

    /**
     * Android recreates fragments through a public no-argument constructor, so setup data has to
     * arrive through the arguments bundle or setInfo rather than constructor parameters.
     */
    public BussinessOpportunityDetailFragment() {
        // Required empty public constructor
    }

    /**
     * Packs both strings into the arguments bundle, which the system keeps across fragment
     * recreation, unlike the record passed to setInfo, which lives only in a field.
     */
    public static BussinessOpportunityDetailFragment newInstance(String param1, String param2) {
        BussinessOpportunityDetailFragment fragment = new BussinessOpportunityDetailFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Arguments are absent when the fragment was built with the plain constructor, so the
     * parameters are read only when a bundle exists.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            mParam1 = getArguments().getString(ARG_PARAM1);
            mParam2 = getArguments().getString(ARG_PARAM2);
        }
    }

    /**
     * Binds every row, sets its label, then fills the values. Each findViewById result is cast
     * directly, so every id must exist in the layout returned by setContentView and must be a
     * MultiRelativeLayout, or a null or cast failure occurs here.
     */
    @Override
    protected void initView() {
        rl_hetong_title = (MultiRelativeLayout) findViewById(R.id.rl_hetong_title);
        rl_hetong_title.setViewContext("合同标题：");

        rl_duiying_kehu = (MultiRelativeLayout) findViewById(R.id.rl_duiying_kehu);
        rl_duiying_kehu.setViewContext("对应客户：");

        rl_yuyue_baifang_riqi = (MultiRelativeLayout) findViewById(R.id.rl_yuyue_baifang_riqi);
        rl_yuyue_baifang_riqi.setViewContext("预计销售金额：");

        rl_duiying_shangji = (MultiRelativeLayout) findViewById(R.id.rl_duiying_shangji);
        rl_duiying_shangji.setViewContext("预计签单日期：");

        rl_hetong_total_price = (MultiRelativeLayout) findViewById(R.id.rl_hetong_total_price);
        rl_hetong_total_price.setViewContext("签单可能性：");

        rl_lvyue_money = (MultiRelativeLayout) findViewById(R.id.rl_lvyue_money);
        rl_lvyue_money.setViewContext("销售阶段：");

        rl_hetong_start_date = (MultiRelativeLayout) findViewById(R.id.rl_hetong_start_date);
        rl_hetong_start_date.setViewContext("项目负责人：");


        rl_hetong_end_date = (MultiRelativeLayout) findViewById(R.id.rl_hetong_end_date);
        rl_hetong_end_date.setViewContext("商机编号：");

        rl_yihuikuan_money = (MultiRelativeLayout) findViewById(R.id.rl_yihuikuan_money);
        rl_yihuikuan_money.setViewContext("预约拜访日期：");

        rl_wei_huikuan_money = (MultiRelativeLayout) findViewById(R.id.rl_wei_huikuan_money);
        rl_wei_huikuan_money.setViewContext("下次跟进时间：");

        rl_yikaipiao_money = (MultiRelativeLayout) findViewById(R.id.rl_yikaipiao_money);
        rl_yikaipiao_money.setViewContext("商机类型：");

        rl_weikaipiao_money = (MultiRelativeLayout) findViewById(R.id.rl_weikaipiao_money);
        rl_weikaipiao_money.setViewContext("方案负责人：");

        rl_fukuan_money = (MultiRelativeLayout) findViewById(R.id.rl_fukuan_money);
        rl_fukuan_money.setViewContext("设计负责人：");

        rl_sign_date = (MultiRelativeLayout) findViewById(R.id.rl_sign_date);
        rl_sign_date.setViewContext("商机获取日期：");

        rl_sign_tiaojian = (MultiRelativeLayout) findViewById(R.id.rl_sign_tiaojian);
        rl_sign_tiaojian.setViewContext("协议商机：");

        rl_shangji_num = (MultiRelativeLayout) findViewById(R.id.rl_shangji_num);
        rl_shangji_num.setViewContext("商机来源：");

        rl_hetong_num = (MultiRelativeLayout) findViewById(R.id.rl_hetong_num);
        rl_hetong_num.setViewContext("备注：");

        rl_hetong_type = (MultiRelativeLayout) findViewById(R.id.rl_hetong_type);
        rl_hetong_type.setViewContext("区域：");

        rl_hetong_group_name = (MultiRelativeLayout) findViewById(R.id.rl_hetong_group_name);
        rl_hetong_group_name.setViewContext("建设目标：");

        rl_xiangmu_fuzeren = (MultiRelativeLayout) findViewById(R.id.rl_xiangmu_fuzeren);
        rl_xiangmu_fuzeren.setViewContext("决策流程：");

        rl_sheji_fuzeren = (MultiRelativeLayout) findViewById(R.id.rl_sheji_fuzeren);
        rl_sheji_fuzeren.setViewContext("隶属销售：");

        rl_fangan_fuzeren = (MultiRelativeLayout) findViewById(R.id.rl_fangan_fuzeren);
        rl_fangan_fuzeren.setViewContext("是否特殊：");

        rl_qianduan_fuzeren = (MultiRelativeLayout) findViewById(R.id.rl_qianduan_fuzeren);
        rl_qianduan_fuzeren.setViewContext("创建人：");

        rl_houduan_fuzeren = (MultiRelativeLayout) findViewById(R.id.rl_houduan_fuzeren);
        rl_houduan_fuzeren.setViewContext("前负责人：");

        rl_ceshi_fuzeren = (MultiRelativeLayout) findViewById(R.id.rl_ceshi_fuzeren);
        rl_ceshi_fuzeren.setViewContext("前所属部门：");

        rl_shishi_fuzeren = (MultiRelativeLayout) findViewById(R.id.rl_shishi_fuzeren);
        rl_shishi_fuzeren.setViewContext("负责人：");

        rl_hetong_state = (MultiRelativeLayout) findViewById(R.id.rl_hetong_state);
        rl_hetong_state.setViewContext("所属部门：");

        rl_lichengbei = (MultiRelativeLayout) findViewById(R.id.rl_lichengbei);
        rl_lichengbei.setViewContext("创建时间：");

        rl_git = (MultiRelativeLayout) findViewById(R.id.rl_git);
        rl_git.setViewContext("更新于：");

        // Runs last because setDataOnView writes into the row fields assigned above; calling it
        // before those assignments would dereference null fields.
        setDataOnView();
    }


    /**
     * Pushes each record value into its row's intro text. Rows are independent of one another, so
     * the order of these calls does not change the result.
     */
    private void setDataOnView() {
        // With no record, rows keep only the labels set in initView and no value text is written.
        if (mCrmBusioppoInfo != null) {
            rl_hetong_title.setViewIntro(mCrmBusioppoInfo.getBusioppotitle());//合同标题
            rl_duiying_kehu.setViewIntro(mCrmBusioppoInfo.getCustomer());
            rl_yuyue_baifang_riqi.setViewIntro(mCrmBusioppoInfo.getEstisalamount());//预计销售金额
            rl_duiying_shangji.setViewIntro(mCrmBusioppoInfo.getEstisigndate());
            rl_hetong_total_price.setViewIntro(mCrmBusioppoInfo.getSignpossibility());
            rl_lvyue_money.setViewIntro(mCrmBusioppoInfo.getSalesstage());

            rl_hetong_start_date.setViewIntro(mCrmBusioppoInfo.getProjectleader());//项目负责人
            rl_hetong_end_date.setViewIntro(mCrmBusioppoInfo.getProjectno());

            rl_yihuikuan_money.setViewIntro(mCrmBusioppoInfo.getAppointvisitday());
            rl_wei_huikuan_money.setViewIntro(mCrmBusioppoInfo.getNextfolltime());

            rl_yikaipiao_money.setViewIntro(mCrmBusioppoInfo.getBusioppotype());
            rl_weikaipiao_money.setViewIntro(mCrmBusioppoInfo.getPlanleader());

            rl_fukuan_money.setViewIntro(mCrmBusioppoInfo.getDesigndirector());
            rl_sign_date.setViewIntro(mCrmBusioppoInfo.getBusioppogetdate());
            rl_sign_tiaojian.setViewIntro(mCrmBusioppoInfo.getAgreementbusioppo());
            rl_shangji_num.setViewIntro(mCrmBusioppoInfo.getBusioppofrom());
            rl_hetong_num.setViewIntro(mCrmBusioppoInfo.getRemarks());

            rl_hetong_type.setViewIntro(mCrmBusioppoInfo.getRegion());
            rl_hetong_group_name.setViewIntro(mCrmBusioppoInfo.getConstructgoal());

            rl_xiangmu_fuzeren.setViewIntro(mCrmBusioppoInfo.getDecisionprocess());
            rl_sheji_fuzeren.setViewIntro(mCrmBusioppoInfo.getAffiliatesales());
            rl_fangan_fuzeren.setViewIntro(mCrmBusioppoInfo.getIsitspecial());
            rl_qianduan_fuzeren.setViewIntro(mCrmBusioppoInfo.getFounder());
            rl_houduan_fuzeren.setViewIntro(mCrmBusioppoInfo.getFopersonincharge());
            rl_ceshi_fuzeren.setViewIntro(mCrmBusioppoInfo.getFodepartments());
            rl_shishi_fuzeren.setViewIntro(mCrmBusioppoInfo.getPersonincharge());

            rl_hetong_state.setViewIntro(mCrmBusioppoInfo.getDepartments());

            rl_lichengbei.setViewIntro(mCrmBusioppoInfo.getCreattime());
            rl_git.setViewIntro(mCrmBusioppoInfo.getUpdatetime());
        }
    }

    /**
     * Only stores the reference. The rows read it once, when initView calls setDataOnView, so it
     * must be set before the view is initialised to have any visible effect.
     */
    public void setInfo(CrmBusioppoInfo.ObjBean.RecordsBean info) {
        mCrmBusioppoInfo = info;
    }

    /**
     * Layout in which initView looks up every row id.
     */
    @Override
    protected int setContentView() {
        return R.layout.fragment_bussiness_opportunity_detail;
    }
}
