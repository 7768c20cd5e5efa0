/*
 * Shows one project's details as ten swipeable tabs, each a fragment built from the project number
 * passed in the launching intent. onCreate fills the tab titles, builds the fragments and the
 * pager adapter, binds a MagicIndicator title strip to the ViewPager, and then starts two chained
 * requests. The first request looks up the site record for the project number and takes the
 * channel id from the first record returned. The second lists the columns under that channel and
 * hands each matching column record to the weekly report, documentation or WBS fragment. The
 * fragments must exist before the second response is handled, so initViewPager runs before
 * getChannelId.
 */
package com.evvenor.tuiyijunren.ui.activity.task;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import com.evvenor.tuiyijunren.R;
import com.evvenor.tuiyijunren.adapter.TigerViewPagerAdapter;
import com.evvenor.tuiyijunren.base.DSBaseActivity;
import com.evvenor.tuiyijunren.bean.ChannelInfo;
import com.evvenor.tuiyijunren.bean.ColumnInfo;
import com.evvenor.tuiyijunren.tools.CallBackUTF8;
import com.evvenor.tuiyijunren.tools.DensityUtil;
import com.evvenor.tuiyijunren.tools.GsonUtil;
import com.evvenor.tuiyijunren.tools.ZJToastUtil;
import com.evvenor.tuiyijunren.tools.okhttp.OkHttpManager;
import com.evvenor.tuiyijunren.ui.fragement.task.ProjectDocumentationFragment;
import com.evvenor.tuiyijunren.ui.fragement.task.ProjectInfoFragment;
import com.evvenor.tuiyijunren.ui.fragement.task.ProjectInputFragment;
import com.evvenor.tuiyijunren.ui.fragement.task.ProjectParticipantsFragment;
import com.evvenor.tuiyijunren.ui.fragement.task.ProjectTaskFragment;
import com.evvenor.tuiyijunren.ui.fragement.task.ProjectTestingFragment;
import com.evvenor.tuiyijunren.ui.fragement.task.ProjectWbsFragment;
import com.evvenor.tuiyijunren.ui.fragement.task.ProjectWeeklyFragment;
import com.evvenor.tuiyijunren.ui.fragement.task.ReimbursementApplyFragment;
import com.evvenor.tuiyijunren.ui.fragement.task.RequestForOverTimeFragment;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView;

import okhttp3.Call;
import okhttp3.Response;

public class ProjectDetailActivity extends DSBaseActivity{

    /**
     * Intent extra key under which callers put the project number; callers should use this
     * constant, because the key's string value is what is looked up.
     */
    public static final String PROJECT_NUMBER = "project_name";
    /**
     * Fragments are kept in fields so getColumnId can reach the weekly, documentation and WBS
     * fragments after the pager has been built.
     */
    private ProjectInfoFragment mProjectInfoFragment;
    private ProjectTaskFragment mProjectTaskFragment;
    private RequestForOverTimeFragment mRequestForOverTimeFragment;
    private ReimbursementApplyFragment mReimbursementApplyFragment;
    private ProjectInputFragment mProjectInputFragment;
    private ProjectWeeklyFragment mProjectWeeklyFragment;
    private ProjectParticipantsFragment mProjectParticipantsFragment;
    private ProjectDocumentationFragment mProjectDocumentationFragment;
    private ProjectTestingFragment mProjectTestingFragment;
    private ProjectWbsFragment mProjectWbsFragment;

    private MagicIndicator magic_indicator;
    private ViewPager viewpager;
    /**
     * Tab titles in page order; the index of each title must match the order fragments are added
     * in initViewPager and the type numbers chosen in getColumnId.
     */
    private final List<String> typeStr = new ArrayList<>();

    /**
     * Stays null if the intent carries no project number; that null is what every fragment and the
     * first request then receive.
     */
    private String mProjectNo;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_project_detail);
        setStatusbarColor(getResources().getColor(R.color.main_title_blue));
        initTitleView();
        tv_main_title.setText("项目详情");

        magic_indicator = findViewById(R.id.magic_indicator);
        viewpager = findViewById(R.id.viewpager);

        // Order matters: a title's position is the pager index it selects, so adding, removing or
        // moving one here needs the same change in initViewPager and in the switch in getColumnId.
        typeStr.add("项目信息");
        typeStr.add("项目任务");
        typeStr.add("加班申请");
        typeStr.add("报销申请");
        typeStr.add("项目投入");
        typeStr.add("项目周报");
        typeStr.add("参与人员");
        typeStr.add("项目文档");
        typeStr.add("测试情况");
        typeStr.add("项目WBS");


        Intent intent = getIntent();
        if (intent.hasExtra(PROJECT_NUMBER)){
            mProjectNo = intent.getStringExtra(PROJECT_NUMBER);
        }


        // The pager gets its adapter first, because ViewPagerHelper.bind in initMagicIndicator
        // links the strip to this pager. The fragments must also exist before getChannelId, whose
        // callback chain calls setColumnInfo on them.
        initViewPager();
        initMagicIndicator();

        getChannelId();
    }

    /**
     * 获取相关参数
     * 1.先从jmetasiteinfo表中根据项目编号获取站点id
     * 2.在从jmetaappsiteinfo表中根据站点id获取栏目id
     */
    private void getChannelId(){
        // Paging parameters sent as the JSON body: page 1 with up to 10 records, of which only the
        // first is used.
        Map<String, Object> params = new HashMap<>();
        params.put("current", 1);
        params.put("size", 10);
        String url = "?skunumber="+mProjectNo+"&docstatus=0";
        // onComplete and onError are empty, so a network failure leaves the three fragments
        // without column info and shows the user nothing.
        OkHttpManager.getInstance().postJson("http://203.0.113.1:8772/tyjrjypx/anbao/jmetasiteinfo/list" + url, params, new CallBackUTF8() {
            @Override
            public void onSuccess(Response call, final String result) {
                try {
                    Log.d("getChannelId","result = "+result);
                    ChannelInfo channelInfo = GsonUtil.GsonToBean(result, ChannelInfo.class);
                    if (channelInfo!=null){
                        // The status is compared as the string "200"; any other status shows the
                        // server's message as a short toast and stops the chain.
                        if ("200".equals(channelInfo.getStatus())){
                            List<ChannelInfo.ObjBean.RecordsBean> records = channelInfo.getObj().getRecords();
                            // An empty or missing record list ends the chain here, and getColumnId
                            // is never called.
                            if (records!=null && records.size()>0){
                                ChannelInfo.ObjBean.RecordsBean recordsBean = records.get(0);
                                String channelid = recordsBean.getChannelid();
                                getColumnId(channelid);
                            }
                        }else {
                            ZJToastUtil.showShort(channelInfo.getMsg());
                        }
                    }
                }catch (Exception e){
                    e.printStackTrace();
                }
            }

            @Override
            public void onComplete(final String result) {

            }

            @Override
            public void onError(Call call, final IOException e) {
            }
        });
    }

    /**
     * Fetches up to 100 column records whose parentid is the channel id, then routes each record
     * by its column name to the fragment for that tab.
     */
    private void getColumnId(final String channelId){
        Map<String, Object> params = new HashMap<>();
        params.put("current", 1);
        params.put("size", 100);
        OkHttpManager.getInstance().postJson("http://203.0.113.1:8772/tyjrjypx/anbao/jmetaappsiteinfo/list"+"?parentid="+channelId , params, new CallBackUTF8() {
            @Override
            public void onSuccess(Response call, final String result) {
                try {
                    Log.d("getColumnId","result = "+result);
                    ColumnInfo columnInfo = GsonUtil.GsonToBean(result, ColumnInfo.class);
                    if (columnInfo!=null){
                        if ("200".equals(columnInfo.getStatus())){
                            List<ColumnInfo.ObjBean.RecordsBean> records = columnInfo.getObj().getRecords();
                            if (records!=null){
                                // Each record's chnlname is turned into a tab index using the same
                                // titles as typeStr; a name that matches no title leaves type at
                                // -1, and the record is skipped.
                                for (int j=0;j<records.size();j++){
                                    ColumnInfo.ObjBean.RecordsBean recordsBean = records.get(j);
                                    String chnlname = recordsBean.getChnlname();
                                    int type = -1;
                                    // A switch on a null String throws NullPointerException; the
                                    // outer catch then ends the loop, so the remaining records are
                                    // not routed. Example: chnlname "项目文档" gives type 7.
                                    switch (chnlname){
                                        case "项目信息":
                                            type = 0;
                                            break;
                                        case "项目任务":
                                            type = 1;
                                            break;
                                        case "加班申请":
                                            type = 2;
                                            break;
                                        case "报销申请":
                                            type = 3;
                                            break;
                                        case "项目投入":
                                            type = 4;
                                            break;
                                        case "项目周报":
                                            type = 5;
                                            break;
                                        case "参与人员":
                                            type = 6;
                                            break;
                                        case "项目文档":
                                            type = 7;
                                            break;
                                        case "测试情况":
                                            type = 8;
                                            break;
                                        case "项目WBS":
                                            type = 9;
                                            break;
                                    }
                                    // Only tabs 5, 7 and 9 (weekly report, documentation, WBS)
                                    // take column info; matches for the other tabs are ignored. If
                                    // two records share a name, setColumnInfo is called again with
                                    // the later one.
                                    switch (type){
                                        case 5:
                                            mProjectWeeklyFragment.setColumnInfo(recordsBean);
                                            break;
                                        case 7:
                                            mProjectDocumentationFragment.setColumnInfo(recordsBean);
                                            break;
                                        case 9:
                                            mProjectWbsFragment.setColumnInfo(recordsBean);
                                            break;
                                    }
                                }
                            }
                        }else {
                            ZJToastUtil.showShort(columnInfo.getMsg());
                        }
                    }
                }catch (Exception e){
                    e.printStackTrace();
                }
            }

            @Override
            public void onComplete(final String result) {

            }

            @Override
            public void onError(Call call, final IOException e) {
            }
        });
    }



    /**
     * Builds the ten fragments, each given the project number and an empty second argument. Their
     * order in the list sets their page index and must match typeStr.
     */
    private void initViewPager() {
        List<Fragment> fragments = new ArrayList<>();

        mProjectInfoFragment= ProjectInfoFragment.newInstance(mProjectNo,"");
        mProjectTaskFragment= ProjectTaskFragment.newInstance(mProjectNo,"");
        mRequestForOverTimeFragment= RequestForOverTimeFragment.newInstance(mProjectNo,"");
        mReimbursementApplyFragment= ReimbursementApplyFragment.newInstance(mProjectNo,"");
        mProjectInputFragment= ProjectInputFragment.newInstance(mProjectNo,"");
        mProjectWeeklyFragment= ProjectWeeklyFragment.newInstance(mProjectNo,"");
        mProjectParticipantsFragment= ProjectParticipantsFragment.newInstance(mProjectNo,"");
        mProjectDocumentationFragment= ProjectDocumentationFragment.newInstance(mProjectNo,"");
        mProjectTestingFragment= ProjectTestingFragment.newInstance(mProjectNo,"");
        mProjectWbsFragment= ProjectWbsFragment.newInstance(mProjectNo,"");

        fragments.add(mProjectInfoFragment);
        fragments.add(mProjectTaskFragment);
        fragments.add(mRequestForOverTimeFragment);
        fragments.add(mReimbursementApplyFragment);
        fragments.add(mProjectInputFragment);
        fragments.add(mProjectWeeklyFragment);
        fragments.add(mProjectParticipantsFragment);
        fragments.add(mProjectDocumentationFragment);
        fragments.add(mProjectTestingFragment);
        fragments.add(mProjectWbsFragment);

        FragmentManager fragmentManager = getSupportFragmentManager();
        // The adapter gets the support fragment manager and the fixed list; the pager shows the
        // fragments in list order.
        TigerViewPagerAdapter myAdapter = new TigerViewPagerAdapter(fragmentManager, fragments);

        viewpager.setAdapter(myAdapter);

    }


    /**
     * Builds the scrollable tab title strip and ties it to the ViewPager, so tapping a title
     * changes the page and swiping the pager moves the highlight.
     */
    private void initMagicIndicator() {
        magic_indicator.setBackgroundColor(getResources().getColor(R.color.white));
        CommonNavigator commonNavigator = new CommonNavigator(this);
        // Sets the navigator's scroll pivot at a quarter of the strip's width, the point it
        // scrolls the selected title toward.
        commonNavigator.setScrollPivotX(0.25f);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                // The count comes from typeStr, so there is one title per entry, ten in all.
                return typeStr == null ? 0 : typeStr.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                // Each title fades between black and the title blue as its page is selected, and a
                // tap jumps the pager to that title's index.
                ColorTransitionPagerTitleView colorTransitionPagerTitle = new ColorTransitionPagerTitleView(context);

                colorTransitionPagerTitle.setNormalColor(getResources().getColor(R.color.black));
                colorTransitionPagerTitle.setSelectedColor(getResources().getColor(R.color.main_title_blue));
                colorTransitionPagerTitle.setText(typeStr.get(index));
                colorTransitionPagerTitle.setTextSize(15);
                colorTransitionPagerTitle.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        viewpager.setCurrentItem(index);
                    }
                });
                return colorTransitionPagerTitle;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                // The underline is a fixed 65 dp wide, because MODE_EXACTLY uses the set line
                // width, and it sits 1 dp up from the bottom.
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                indicator.setLineWidth(DensityUtil.dip2px(65));
                indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
                indicator.setYOffset(DensityUtil.dip2px(1));
                indicator.setColors(getResources().getColor(R.color.main_title_blue));
                return indicator;
            }

            // Every title gets the same weight of 2.0, so none is given more width than another.
            @Override
            public float getTitleWeight(Context context, final int index) {
                return 2.0f;

            }
        });
        magic_indicator.setNavigator(commonNavigator);
        // Binding forwards the pager's scroll and selection events to the indicator, so the
        // highlight follows swipes as well as taps.
        ViewPagerHelper.bind(magic_indicator, viewpager);
    }


    /**
     * Only the back image is handled here; it closes the screen. Other clicks go only to the base
     * class.
     */
    @Override
    public void onViewClick(View v) {
        super.onViewClick(v);
        switch (v.getId()){
            case R.id.img_back:
                finish();
                break;

        }
    }
}
