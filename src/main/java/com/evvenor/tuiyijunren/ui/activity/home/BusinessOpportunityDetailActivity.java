/*
 * Shows one business opportunity record passed in the launching Intent under DETAIL_INFO: its
 * title, three labeled header rows, and two fragment tabs in a ViewPager that each receive the
 * same record. onCreate builds the header rows and the typeStr tab titles, then initViewPager
 * creates the fragments and initMagicIndicator binds a tab strip to the pager. That order matters:
 * the intent handling at the end calls setInfo on fragments that exist only after initViewPager,
 * and the navigator adapter reads typeStr, which must already hold its two titles.
 */
package com.evvenor.tuiyijunren.ui.activity.home;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import com.evvenor.tuiyijunren.R;
import com.evvenor.tuiyijunren.adapter.TigerViewPagerAdapter;
import com.evvenor.tuiyijunren.base.DSBaseActivity;
import com.evvenor.tuiyijunren.bean.CrmBusioppoInfo;
import com.evvenor.tuiyijunren.tools.DensityUtil;
import com.evvenor.tuiyijunren.ui.fragement.BussinessOpportunityDetailFragment;
import com.evvenor.tuiyijunren.ui.fragement.ContractFragment;
import com.evvenor.tuiyijunren.ui.widget.MultiRelativeLayout;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView;

public class BusinessOpportunityDetailActivity extends DSBaseActivity {

    private MagicIndicator magic_indicator;
    /**
     * Intent extra key; the sender must put a Serializable record under it.
     */
    public static final String DETAIL_INFO = "detail_name";
    private ViewPager viewpager;
    private BussinessOpportunityDetailFragment mBussinessOpportunityDetailFragment;
    private ContractFragment mContractFragment;
    private CrmBusioppoInfo.ObjBean.RecordsBean mCrmBusioppoInfo;
    /**
     * Tab titles; index 0 labels the detail fragment and index 1 the contract fragment, matching
     * the order in which initViewPager adds the fragments.
     */
    private final List<String> typeStr = new ArrayList<>();
    private TextView tv_task_state,tv_task_descript;
    private MultiRelativeLayout rl_yugu_time,rl_suoshu_project,rl_fuzeren;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStatusbarColor(getResources().getColor(R.color.main_title_blue));
        setContentView(R.layout.activity_business_opportunity_detail);

        initTitleView();

        tv_main_title.setText("商机详情");

        tv_task_state = (TextView) findViewById(R.id.tv_task_state);
        tv_task_descript = (TextView) findViewById(R.id.tv_task_descript);

        rl_yugu_time = (MultiRelativeLayout) findViewById(R.id.rl_yugu_time);
        // Each row gets a fixed label here and its value later from the record.
        rl_yugu_time.setViewContext("总金额：");
        rl_yugu_time.hideBottomLine();

        rl_suoshu_project = (MultiRelativeLayout) findViewById(R.id.rl_suoshu_project);
        rl_suoshu_project.setViewContext("对应客户：");
        rl_suoshu_project.hideBottomLine();

        rl_fuzeren = (MultiRelativeLayout) findViewById(R.id.rl_fuzeren);
        rl_fuzeren.setViewContext("负责人：");
        rl_fuzeren.hideBottomLine();

        typeStr.add("商机信息");
        typeStr.add("合同信息");

        magic_indicator = (MagicIndicator) findViewById(R.id.magic_indicator);
        viewpager = (ViewPager) findViewById(R.id.viewpager);

        initViewPager();
        initMagicIndicator();

        Intent intent = getIntent();
        // Without the extra, or with a null record, the header keeps only its labels and neither
        // fragment gets setInfo.
        if (intent.hasExtra(DETAIL_INFO)) {
            mCrmBusioppoInfo = (CrmBusioppoInfo.ObjBean.RecordsBean) intent.getSerializableExtra(DETAIL_INFO);
            if(mCrmBusioppoInfo != null){
                tv_task_state.setText(mCrmBusioppoInfo.getBusioppotitle());
                rl_yugu_time.setViewIntro(mCrmBusioppoInfo.getEstisalamount());
                rl_suoshu_project.setViewIntro(mCrmBusioppoInfo.getCustomer());
                rl_fuzeren.setViewIntro(mCrmBusioppoInfo.getPersonincharge());

                // Both fragments are handed the same record object.
                mBussinessOpportunityDetailFragment.setInfo(mCrmBusioppoInfo);
                mContractFragment.setInfo(mCrmBusioppoInfo);
            }
        }
    }

    private void initViewPager() {
        List<Fragment> fragmentList = new ArrayList<>();


        mContractFragment = ContractFragment.newInstance("", "");
        // Both fragments get empty strings from newInstance; their record comes later through
        // setInfo.
        mBussinessOpportunityDetailFragment = BussinessOpportunityDetailFragment.newInstance("", "");

        fragmentList.add(mBussinessOpportunityDetailFragment);
        fragmentList.add(mContractFragment);

        FragmentManager fm = getSupportFragmentManager();
        TigerViewPagerAdapter adapter = new TigerViewPagerAdapter(fm, fragmentList);
        viewpager.setAdapter(adapter);
    }


    private void initMagicIndicator() {
        magic_indicator.setBackgroundColor(getResources().getColor(R.color.white));
        CommonNavigator commonNavigator = new CommonNavigator(this);
        // Adjust mode, with getTitleWeight returning 2 for every title, makes the two tabs split
        // the strip width evenly.
        commonNavigator.setAdjustMode(true);
        commonNavigator.setScrollPivotX(0.25f);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return typeStr.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                ColorTransitionPagerTitleView colorTransitionPagerTitleView = new ColorTransitionPagerTitleView(context);
                colorTransitionPagerTitleView.setNormalColor(getResources().getColor(R.color.black));
                colorTransitionPagerTitleView.setSelectedColor(getResources().getColor(R.color.main_title_blue));
                // The index is both the title shown and the page selected on click, so titles and
                // fragments must stay in the same order.
                colorTransitionPagerTitleView.setText(typeStr.get(index));
                colorTransitionPagerTitleView.setTextSize(15);
                colorTransitionPagerTitleView.setOnClickListener(new View.OnClickListener() {


                    @Override
                    public void onClick(View view) {
                        viewpager.setCurrentItem(index);
                    }
                });
                return colorTransitionPagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                // MODE_EXACTLY draws the underline at this fixed 65dp width instead of the title's
                // width.
                indicator.setLineWidth(DensityUtil.dip2px(65));
                indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
                indicator.setYOffset(DensityUtil.dip2px(1));
                indicator.setColors(getResources().getColor(R.color.main_title_blue));
                return indicator;
            }

            @Override
            public float getTitleWeight(Context context, int index) {
                return 2;
            }
        });
        magic_indicator.setNavigator(commonNavigator);
        // Keeps the tab highlight and underline in step with pager swipes.
        ViewPagerHelper.bind(magic_indicator, viewpager);
    }


    /**
     * After the base class handles the click, the back image closes the screen.
     */
    @Override
    public void onViewClick(View v) {
        super.onViewClick(v);
        if (v.getId() == R.id.img_back) {
            finish();
        }
    }
}
