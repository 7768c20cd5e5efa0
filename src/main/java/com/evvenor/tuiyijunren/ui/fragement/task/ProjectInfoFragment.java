/*
 * Shows one project's details in three switchable panels. Each panel is filled by its own HTTP
 * list request, keyed by the project number passed in as the first argument. newInstance stores
 * two strings in the arguments bundle and onCreate unpacks them. initView then binds and labels
 * every row, selects the CRM tab and starts the three requests at once. CRM and Tita responses
 * write their first record into labelled rows, while the Git response hands its records to a
 * RecyclerView adapter and also keeps them in mGitInfoList. onViewClick switches panels using
 * mCurrentType and mCurrentTextView, which hold the selected tab between clicks.
 */
package com.evvenor.tuiyijunren.ui.fragement.task;

import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.evvenor.tuiyijunren.R;
import com.evvenor.tuiyijunren.adapter.GitProjectListAdapter;
import com.evvenor.tuiyijunren.base.BaseLazyLoadFragment;
import com.evvenor.tuiyijunren.bean.task.CrmProject;
import com.evvenor.tuiyijunren.bean.task.GitProjectInfo;
import com.evvenor.tuiyijunren.bean.task.TitaProjectInfo;
import com.evvenor.tuiyijunren.tools.CallBackUTF8;
import com.evvenor.tuiyijunren.tools.GsonUtil;
import com.evvenor.tuiyijunren.tools.okhttp.OkHttpManager;
import com.evvenor.tuiyijunren.ui.widget.MultiRelativeLayout;

import java.io.IOException;
import java.net.URLEncoder;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Response;

/**
 * 项目信息
 */
public class ProjectInfoFragment extends BaseLazyLoadFragment {

    /**
     * Tab labels and the panels they reveal; after initView and after every tab switch, one of the
     * three panels or the Git list is visible and the rest are gone.
     */
    private TextView tv_crm, tv_tita, tv_git;
    private LinearLayout ll_crm, ll_tita, ll_git;

    /**
     * Label/value rows of the CRM panel: initCRMView binds them and sets their labels, and
     * setCrmInfo fills their values from the first CRM record.
     */
    private MultiRelativeLayout rl_hetong_title, rl_duiying_kehu, rl_duiying_shangji, rl_hetong_total_price;
    private MultiRelativeLayout rl_lvyue_money, rl_hetong_start_date, rl_hetong_end_date;
    private MultiRelativeLayout rl_yihuikuan_money, rl_wei_huikuan_money, rl_yikaipiao_money;
    private MultiRelativeLayout rl_weikaipiao_money, rl_fukuan_money, rl_sign_date;
    private MultiRelativeLayout rl_sign_tiaojian, rl_shangji_num, rl_hetong_num;
    private MultiRelativeLayout rl_hetong_type, rl_hetong_group_name, rl_xiangmu_fuzeren;
    private MultiRelativeLayout rl_sheji_fuzeren, rl_fangan_fuzeren, rl_qianduan_fuzeren;
    private MultiRelativeLayout rl_houduan_fuzeren, rl_ceshi_fuzeren, rl_shishi_fuzeren;
    private MultiRelativeLayout rl_hetong_state, rl_lichengbei, rl_git;
    private MultiRelativeLayout rl_kehu_qianyueren, rl_wofang_qianyueren, rl_hetong_fujian;
    private MultiRelativeLayout rl_xiaci_genjin_date, rl_beizhu, rl_quyu, rl_yuyue_baifang_riqi;

    /**
     * Rows of the Tita panel, labelled in initTitaView and given values by setTitaInfo.
     */
    private MultiRelativeLayout rl_tita_project_name, rl_tita_start_end_date, rl_tita_apartment, rl_tita_fuzeren;
    private MultiRelativeLayout rl_tita_project_state, rl_tita_project_descript;

    /**
     * Static Git rows, labelled in initGitView; the Git tab shows them instead of the list when
     * mGitInfoList has no entries.
     */
    private MultiRelativeLayout rl_git_group_name, rl_git_group_descript, rl_git_group_path, rl_git_project_name, rl_git_project_descript, rl_git_url;

    /**
     * Bundle keys shared by newInstance and onCreate; renaming one side alone would make onCreate
     * read null for that argument.
     */
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";
    /**
     * Possible values of mCurrentType; they are only compared for equality, so each just needs to
     * differ from the others.
     */
    private static final int TYPE_CRM = 1;
    private static final int TYPE_TITA = 2;
    private static final int TYPE_GIT = 3;

    /**
     * Selected tab, set to TYPE_CRM in initView; onViewClick compares against it so that tapping
     * the already selected tab changes nothing.
     */
    private int mCurrentType;

    private RecyclerView recyclerview;
    private GitProjectListAdapter mGitProjectListAdapter;
    /**
     * Last Git record list from a 200 response, null until one arrives; onViewClick reads it to
     * choose between the list and the static Git rows.
     */
    List<GitProjectInfo.ObjBean.RecordsBean> mGitInfoList;
    /**
     * Label currently styled as selected; reSetTabBtnStyle dereferences it, so initView has to set
     * it to tv_crm before any tab can be clicked.
     */
    private TextView mCurrentTextView;
    /**
     * Project number sent URL-encoded as the projectno query value by getCrmInfo, getTitaInfo and
     * getGit.
     */
    private String mParam1;
    private String mParam2;

    /**
     * Puts both strings into the fragment's arguments bundle rather than fields, so they are kept
     * when the system recreates the fragment and reach onCreate; param1 becomes the projectno of
     * every request.
     */
    public static ProjectInfoFragment newInstance(String param1, String param2) {
        ProjectInfoFragment fragment = new ProjectInfoFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments, as when the fragment is built without newInstance, both fields keep
        // their null default.
        if (getArguments() != null) {
            mParam1 = getArguments().getString(ARG_PARAM1);
            mParam2 = getArguments().getString(ARG_PARAM2);
        }
    }

    /**
     * Binds the tab labels and panels, registers this fragment as click listener on the three
     * tabs, prepares all rows and the Git list, shows the CRM panel and then fires the three
     * requests.
     */
    @Override
    protected void initView() {
        tv_crm = (TextView) findViewById(R.id.tv_crm);
        tv_tita = (TextView) findViewById(R.id.tv_tita);
        tv_git = (TextView) findViewById(R.id.tv_git);

        ll_crm = (LinearLayout) findViewById(R.id.ll_crm);
        ll_tita = (LinearLayout) findViewById(R.id.ll_tita);
        ll_git = (LinearLayout) findViewById(R.id.ll_git);

        tv_crm.setOnClickListener(this);
        tv_tita.setOnClickListener(this);
        tv_git.setOnClickListener(this);
        // These init calls run before the requests so the rows and, above all, the adapter created
        // in initGitView exist by the time any response tries to fill them.
        initCRMView();
        initTitaView();
        initGitView();

        // The CRM label gets the selected look directly instead of through reSetTabBtnStyle
        // because mCurrentTextView is still unset at this point and that method would dereference
        // it.
        mCurrentType = TYPE_CRM;
        mCurrentTextView = tv_crm;
        tv_crm.setBackgroundResource(R.drawable.project_info_selected_bg);
        tv_crm.setTextColor(getResources().getColor(R.color.main_title_blue));

        ll_crm.setVisibility(View.VISIBLE);
        ll_git.setVisibility(View.GONE);
        ll_tita.setVisibility(View.GONE);

        // The three requests run independently and may complete in any order; each one writes only
        // its own rows or list, so no ordering between them is needed.
        getCrmInfo();
        getTitaInfo();
        getGit();
    }

    /**
     * Asks for page 1 with one record (current 1, size 1) in a JSON body, with the project number
     * URL-encoded into the query string; a number containing a space, for example, is sent with
     * '+' in its place.
     */
    private void getCrmInfo() {
        Map<String, Object> params = new HashMap<>();
        params.put("size", 1);
        params.put("current", 1);
        OkHttpManager.getInstance().postJson("http://203.0.113.1:8772/tyjrjypx/anbao/crmcontractinfo/list" + "?projectno=" + URLEncoder.encode(mParam1), params, new CallBackUTF8() {
            @Override
            public void onSuccess(Response response, String result) {
                try {
                    // Raw response text is logged under the tag getCrmInfo before parsing.
                    Log.d("getCrmInfo", result);
                    CrmProject crmProject = GsonUtil.GsonToBean(result, CrmProject.class);
                    // Writing the comparison as "200".equals lets a null status simply fail the
                    // check; a null parse result, any other status or an empty record list leaves
                    // the CRM rows with their previous values.
                    if (null != crmProject && "200".equals(crmProject.getStatus())) {
                        // A response with no obj throws here; the catch below swallows it, so the
                        // rows again keep their previous values.
                        List<CrmProject.ObjBean.RecordsBean> records = crmProject.getObj().getRecords();
                        if (null != records && records.size() > 0) {
                            // Only the first record is displayed, matching the size of 1 requested
                            // above.
                            setCrmInfo(records.get(0));
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(Call call, IOException e) {

            }

            @Override
            public void onComplete(String onRsp) {

            }
        });
    }

    private void setGitInfo(GitProjectInfo.ObjBean.RecordsBean info) {
        rl_git_group_name.setViewIntro(info.getGroupname());
        rl_git_group_descript.setViewIntro(info.getGroupdesc());
        rl_git_group_path.setViewIntro(info.getGrouppath());
        rl_git_project_name.setViewIntro(info.getProjectname());
        rl_git_project_descript.setViewIntro(info.getProjectdesc());
        rl_git_url.setViewIntro(info.getProjecturl());
    }

    /**
     * The start and end dates share one row: a record with start S and end E shows as "S到E".
     */
    private void setTitaInfo(TitaProjectInfo.ObjBean.RecordsBean info) {
        rl_tita_project_name.setViewIntro(info.getContracttitle());
        rl_tita_start_end_date.setViewIntro(info.getStartdate() + "到" + info.getEnddate());
        rl_tita_apartment.setViewIntro(info.getDepartments());
        rl_tita_fuzeren.setViewIntro(info.getProjectleader());
    }

    /**
     * Copies record fields into the matching rows, changing only the value side since labels were
     * fixed in initCRMView; for instance the 商机编号 row shows the record's project number, the same
     * value sent as projectno.
     */
    private void setCrmInfo(CrmProject.ObjBean.RecordsBean info) {
        rl_hetong_title.setViewIntro(info.getContracttitle());
        rl_duiying_kehu.setViewIntro(info.getCustomer());
        rl_yuyue_baifang_riqi.setViewIntro(info.getAppointvisitday());
        rl_duiying_shangji.setViewIntro(info.getBusinessoppor());
        rl_lvyue_money.setViewIntro(info.getPerformancebond());
        rl_hetong_start_date.setViewIntro(info.getStartdate());
        rl_hetong_end_date.setViewIntro(info.getEnddate());
        rl_yihuikuan_money.setViewIntro(info.getAmountcollected());
        rl_wei_huikuan_money.setViewIntro(info.getUncollectedamount());
        rl_yikaipiao_money.setViewIntro(info.getInvoicedamount());
        rl_weikaipiao_money.setViewIntro(info.getUnbilledamount());
        rl_fukuan_money.setViewIntro(info.getPaymentmethod());
        rl_sign_date.setViewIntro(info.getSigndate());
        rl_sign_tiaojian.setViewIntro(info.getAcceptcondition());
        rl_shangji_num.setViewIntro(info.getProjectno());
        rl_hetong_num.setViewIntro(info.getContractno());
        rl_hetong_type.setViewIntro(info.getContracttype());
        rl_hetong_group_name.setViewIntro(info.getContractgroup());
        rl_xiangmu_fuzeren.setViewIntro(info.getProjectleader());
        rl_sheji_fuzeren.setViewIntro(info.getDesigndirector());
        rl_fangan_fuzeren.setViewIntro(info.getPlanleader());
        rl_qianduan_fuzeren.setViewIntro(info.getFrontbackend());
        rl_houduan_fuzeren.setViewIntro(info.getBackfrontend());
        rl_ceshi_fuzeren.setViewIntro(info.getTestleader());
        rl_shishi_fuzeren.setViewIntro(info.getImplement());
        rl_hetong_state.setViewIntro(info.getContractstatus());
        rl_lichengbei.setViewIntro(info.getMilepost());
        rl_git.setViewIntro(info.getGitposition());
        rl_kehu_qianyueren.setViewIntro(info.getClientsigner());
        rl_wofang_qianyueren.setViewIntro(info.getOursigner());
        rl_xiaci_genjin_date.setViewIntro(info.getNextfolltime());
        rl_beizhu.setViewIntro(info.getRemarks());
        rl_quyu.setViewIntro(info.getRegion());
    }

    /**
     * Same request shape as getCrmInfo, page 1 with one record and projectno in the query, but
     * against the Tita list endpoint and feeding setTitaInfo.
     */
    private void getTitaInfo() {
        Map<String, Object> params = new HashMap<>();
        params.put("size", 1);
        params.put("current", 1);
        OkHttpManager.getInstance().postJson("http://203.0.113.1:8772/tyjrjypx/anbao/titaprojectinfo/list" + "?projectno=" + URLEncoder.encode(mParam1), params, new CallBackUTF8() {
            @Override
            public void onSuccess(Response response, String result) {
                try {
                    Log.d("getTitaInfo", result);
                    TitaProjectInfo titaProject = GsonUtil.GsonToBean(result, TitaProjectInfo.class);
                    // Same guards as the CRM response: a null result, non-200 status or empty
                    // records leave the Tita rows unchanged, and a missing obj is caught below.
                    if (null != titaProject && "200".equals(titaProject.getStatus())) {
                        List<TitaProjectInfo.ObjBean.RecordsBean> records = titaProject.getObj().getRecords();
                        if (null != records && records.size() > 0) {
                            setTitaInfo(records.get(0));
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(Call call, IOException e) {

            }

            @Override
            public void onComplete(String onRsp) {

            }
        });
    }

    /**
     * Asks for up to 100 records on page 1, far more than the single-record CRM and Tita requests,
     * since these records feed a scrolling list rather than one set of rows.
     */
    private void getGit() {
        Map<String, Object> params = new HashMap<>();
        params.put("current", 1);
        params.put("size", 100);
        OkHttpManager.getInstance().postJson("http://203.0.113.1:8772/tyjrjypx/anbao/gitprojectinfo/list" + "?projectno=" + URLEncoder.encode(mParam1), params, new CallBackUTF8() {
            @Override
            public void onSuccess(Response response, String result) {
                try {
                    Log.d("getGit", result);
                    GitProjectInfo gitProjectInfo = GsonUtil.GsonToBean(result, GitProjectInfo.class);
                    if (null != gitProjectInfo && "200".equals(gitProjectInfo.getStatus())) {
                        List<GitProjectInfo.ObjBean.RecordsBean> records = gitProjectInfo.getObj().getRecords();
                        // The list is stored before the emptiness check, so a 200 response with no
                        // records replaces any earlier list with an empty or null one, and the Git
                        // tab then falls back to the static rows.
                        mGitInfoList = records;
                        if (null != records && records.size() > 0) {
                            // The adapter receives records only when there is at least one; an
                            // empty response leaves whatever the adapter already held.
                            mGitProjectListAdapter.setList(records);
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(Call call, IOException e) {

            }

            @Override
            public void onComplete(String onRsp) {

            }
        });
    }

    /**
     * Moves the selected background and blue text from mCurrentTextView to the given label,
     * restoring the old one to the normal background and black text, then records the new label;
     * passing the current label returns at once.
     */
    private void reSetTabBtnStyle(TextView mTextView) {
        if (mCurrentTextView == mTextView) return;
        mCurrentTextView.setBackgroundResource(R.drawable.project_info_normal_bg);
        mCurrentTextView.setTextColor(getResources().getColor(R.color.black));
        mTextView.setBackgroundResource(R.drawable.project_info_selected_bg);
        mTextView.setTextColor(getResources().getColor(R.color.main_title_blue));
        mCurrentTextView = mTextView;
    }


    /**
     * Labels the static Git rows and creates the adapter that getGit later fills; the list starts
     * hidden, so only onViewClick decides whether it appears.
     */
    private void initGitView() {

        rl_git_group_name = (MultiRelativeLayout) findViewById(R.id.rl_git_group_name);
        rl_git_group_name.setViewContext("群组名称：");
        rl_git_group_descript = (MultiRelativeLayout) findViewById(R.id.rl_git_group_descript);
        rl_git_group_descript.setViewContext("群组描述：");
        rl_git_group_path = (MultiRelativeLayout) findViewById(R.id.rl_git_group_path);
        rl_git_group_path.setViewContext("群组路径：");
        rl_git_project_name = (MultiRelativeLayout) findViewById(R.id.rl_git_project_name);
        rl_git_project_name.setViewContext("项目名称：");
        rl_git_project_descript = (MultiRelativeLayout) findViewById(R.id.rl_git_project_descript);
        rl_git_project_descript.setViewContext("项目描述：");
        rl_git_url = (MultiRelativeLayout) findViewById(R.id.rl_git_url);
        rl_git_url.setViewContext("URL：");

        recyclerview = (RecyclerView) findViewById(R.id.recyclerview);
        // A LinearLayoutManager built this way lays the Git records out in a single vertical
        // column.
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        recyclerview.setLayoutManager(layoutManager);

        mGitProjectListAdapter = new GitProjectListAdapter(getActivity());
        recyclerview.setAdapter(mGitProjectListAdapter);

        // Hidden at start because the CRM tab is selected first and the list belongs to the Git
        // tab only.
        recyclerview.setVisibility(View.GONE);
    }

    /**
     * Binds the six Tita rows and sets their fixed labels; values arrive later through
     * setTitaInfo.
     */
    private void initTitaView() {
        rl_tita_project_name = (MultiRelativeLayout) findViewById(R.id.rl_tita_project_name);
        rl_tita_project_name.setViewContext("项目名称：");
        rl_tita_start_end_date = (MultiRelativeLayout) findViewById(R.id.rl_tita_start_end_date);
        rl_tita_start_end_date.setViewContext("起止时间：");
        rl_tita_apartment = (MultiRelativeLayout) findViewById(R.id.rl_tita_apartment);
        rl_tita_apartment.setViewContext("部门：");
        rl_tita_fuzeren = (MultiRelativeLayout) findViewById(R.id.rl_tita_fuzeren);
        rl_tita_fuzeren.setViewContext("负责人：");
        rl_tita_project_state = (MultiRelativeLayout) findViewById(R.id.rl_tita_project_state);
        rl_tita_project_state.setViewContext("项目状态：");
        rl_tita_project_descript = (MultiRelativeLayout) findViewById(R.id.rl_tita_project_descript);
        rl_tita_project_descript.setViewContext("项目描述：");
    }

    /**
     * Binds every CRM row and sets its fixed label; setCrmInfo later writes only the values, so
     * labels stay the same across responses.
     */
    private void initCRMView() {
        rl_hetong_title = (MultiRelativeLayout) findViewById(R.id.rl_hetong_title);
        rl_hetong_title.setViewContext("合同标题：");
        rl_duiying_kehu = (MultiRelativeLayout) findViewById(R.id.rl_duiying_kehu);
        rl_duiying_kehu.setViewContext("对应客户：");
        rl_yuyue_baifang_riqi = (MultiRelativeLayout) findViewById(R.id.rl_yuyue_baifang_riqi);
        rl_yuyue_baifang_riqi.setViewContext("预约拜访日期：");
        rl_duiying_shangji = (MultiRelativeLayout) findViewById(R.id.rl_duiying_shangji);
        rl_duiying_shangji.setViewContext("对应商机：");
        rl_hetong_total_price = (MultiRelativeLayout) findViewById(R.id.rl_hetong_total_price);
        rl_hetong_total_price.setViewContext("合同总金额：");
        rl_lvyue_money = (MultiRelativeLayout) findViewById(R.id.rl_lvyue_money);
        rl_lvyue_money.setViewContext("履约保证金：");
        rl_hetong_start_date = (MultiRelativeLayout) findViewById(R.id.rl_hetong_start_date);
        rl_hetong_start_date.setViewContext("合同开始日期：");
        rl_hetong_end_date = (MultiRelativeLayout) findViewById(R.id.rl_hetong_end_date);
        rl_hetong_end_date.setViewContext("合同结束日期：");
        rl_yihuikuan_money = (MultiRelativeLayout) findViewById(R.id.rl_yihuikuan_money);
        rl_yihuikuan_money.setViewContext("已回款金额：");
        rl_wei_huikuan_money = (MultiRelativeLayout) findViewById(R.id.rl_wei_huikuan_money);
        rl_wei_huikuan_money.setViewContext("未回款金额：");
        rl_yikaipiao_money = (MultiRelativeLayout) findViewById(R.id.rl_yikaipiao_money);
        rl_yikaipiao_money.setViewContext("已开票金额：");
        rl_weikaipiao_money = (MultiRelativeLayout) findViewById(R.id.rl_weikaipiao_money);
        rl_weikaipiao_money.setViewContext("未开票金额：");
        rl_fukuan_money = (MultiRelativeLayout) findViewById(R.id.rl_fukuan_money);
        rl_fukuan_money.setViewContext("付款方式：");
        rl_sign_date = (MultiRelativeLayout) findViewById(R.id.rl_sign_date);
        rl_sign_date.setViewContext("签约日期：");
        rl_sign_tiaojian = (MultiRelativeLayout) findViewById(R.id.rl_sign_tiaojian);
        rl_sign_tiaojian.setViewContext("验收条件：");
        rl_shangji_num = (MultiRelativeLayout) findViewById(R.id.rl_shangji_num);
        rl_shangji_num.setViewContext("商机编号：");
        rl_hetong_num = (MultiRelativeLayout) findViewById(R.id.rl_hetong_num);
        rl_hetong_num.setViewContext("合同编号：");
        rl_hetong_type = (MultiRelativeLayout) findViewById(R.id.rl_hetong_type);
        rl_hetong_type.setViewContext("合同类型：");
        rl_hetong_group_name = (MultiRelativeLayout) findViewById(R.id.rl_hetong_group_name);
        rl_hetong_group_name.setViewContext("合同归属组名：");
        rl_xiangmu_fuzeren = (MultiRelativeLayout) findViewById(R.id.rl_xiangmu_fuzeren);
        rl_xiangmu_fuzeren.setViewContext("项目负责人：");
        rl_sheji_fuzeren = (MultiRelativeLayout) findViewById(R.id.rl_sheji_fuzeren);
        rl_sheji_fuzeren.setViewContext("设计负责人：");
        rl_fangan_fuzeren = (MultiRelativeLayout) findViewById(R.id.rl_fangan_fuzeren);
        rl_fangan_fuzeren.setViewContext("方案负责人：");
        rl_qianduan_fuzeren = (MultiRelativeLayout) findViewById(R.id.rl_qianduan_fuzeren);
        rl_qianduan_fuzeren.setViewContext("前端负责人：");
        rl_houduan_fuzeren = (MultiRelativeLayout) findViewById(R.id.rl_houduan_fuzeren);
        rl_houduan_fuzeren.setViewContext("后端负责人：");
        rl_ceshi_fuzeren = (MultiRelativeLayout) findViewById(R.id.rl_ceshi_fuzeren);
        rl_ceshi_fuzeren.setViewContext("测试负责人：");
        rl_shishi_fuzeren = (MultiRelativeLayout) findViewById(R.id.rl_shishi_fuzeren);
        rl_shishi_fuzeren.setViewContext("实施负责人：");
        rl_hetong_state = (MultiRelativeLayout) findViewById(R.id.rl_hetong_state);
        rl_hetong_state.setViewContext("合同状态：");
        rl_lichengbei = (MultiRelativeLayout) findViewById(R.id.rl_lichengbei);
        rl_lichengbei.setViewContext("里程碑：");
        rl_git = (MultiRelativeLayout) findViewById(R.id.rl_git);
        rl_git.setViewContext("GIT位置：");
        rl_kehu_qianyueren = (MultiRelativeLayout) findViewById(R.id.rl_kehu_qianyueren);
        rl_kehu_qianyueren.setViewContext("客户方签约人：");
        rl_wofang_qianyueren = (MultiRelativeLayout) findViewById(R.id.rl_wofang_qianyueren);
        rl_wofang_qianyueren.setViewContext("我方签约人：");
        rl_hetong_fujian = (MultiRelativeLayout) findViewById(R.id.rl_hetong_fujian);
        rl_hetong_fujian.setViewContext("合同附件：");
        rl_xiaci_genjin_date = (MultiRelativeLayout) findViewById(R.id.rl_xiaci_genjin_date);
        rl_xiaci_genjin_date.setViewContext("下次跟进时间：");
        rl_beizhu = (MultiRelativeLayout) findViewById(R.id.rl_beizhu);
        rl_beizhu.setViewContext("备注：");
        rl_quyu = (MultiRelativeLayout) findViewById(R.id.rl_quyu);
        rl_quyu.setViewContext("区域：");
    }

    /**
     * Each case acts only if its tab is not already selected: it restyles the labels, shows its
     * own panel, hides the others and then updates mCurrentType.
     */
    @Override
    public void onViewClick(View v) {
        super.onViewClick(v);
        switch (v.getId()) {
            case R.id.tv_crm:
                if (mCurrentType != TYPE_CRM) {
                    reSetTabBtnStyle(tv_crm);
                    ll_crm.setVisibility(View.VISIBLE);
                    ll_git.setVisibility(View.GONE);
                    ll_tita.setVisibility(View.GONE);
                    // The Git list's visibility is set on its own, separately from ll_git, so
                    // every non-Git tab hides it explicitly.
                    recyclerview.setVisibility(View.GONE);
                    mCurrentType = TYPE_CRM;
                }
                break;
            case R.id.tv_tita:
                if (mCurrentType != TYPE_TITA) {
                    reSetTabBtnStyle(tv_tita);
                    ll_tita.setVisibility(View.VISIBLE);
                    ll_git.setVisibility(View.GONE);
                    ll_crm.setVisibility(View.GONE);
                    recyclerview.setVisibility(View.GONE);
                    mCurrentType = TYPE_TITA;
                }
                break;
            case R.id.tv_git:
                if (mCurrentType != TYPE_GIT) {
                    reSetTabBtnStyle(tv_git);
                    // The choice is made at tap time from mGitInfoList: after a response with 3
                    // records the list shows, while before any response or with none the static
                    // rows in ll_git show. A response arriving while Git is already selected does
                    // not switch panels until the tab is chosen again.
                    if (null == mGitInfoList || mGitInfoList.size() == 0) {
                        ll_git.setVisibility(View.VISIBLE);
                        recyclerview.setVisibility(View.GONE);
                    } else {
                        ll_git.setVisibility(View.GONE);
                        recyclerview.setVisibility(View.VISIBLE);
                    }

                    ll_tita.setVisibility(View.GONE);
                    ll_crm.setVisibility(View.GONE);
                    mCurrentType = TYPE_GIT;
                }
                break;
        }
    }

    /**
     * Layout resource id handed to the base class; every id cast in the init methods has to exist
     * in it with the matching view type, or the cast fails with a ClassCastException.
     */
    @Override
    protected int setContentView() {
        return R.layout.fragment_project_info;
    }

    /**
     * Callback contract with one method taking a Uri, for a host to implement.
     */
    public interface OnFragmentInteractionListener {
        void onFragmentInteraction(Uri uri);
    }
}
