/*
 * Shows one task's details. It reads the task level and the serialized task record from the
 * launching intent, fills the header views from that record, and sets up three swipeable tabs for
 * daily hours, reported hours and child tasks, with a tab strip kept in step with the pager. When
 * a task record is present, it posts a query built from the displayed task name, executor and
 * project number. The returned hour records go to both the daily-hour and the report-hour
 * fragments. onCreate must read the level before building the pager, and must build the pager
 * before passing the record to the child-task fragment.
 */
package com.evvenor.tuiyijunren.ui.activity.task;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import com.evvenor.tuiyijunren.R;
import com.evvenor.tuiyijunren.adapter.TigerViewPagerAdapter;
import com.evvenor.tuiyijunren.base.DSBaseActivity;
import com.evvenor.tuiyijunren.bean.task.TaskHourInfo;
import com.evvenor.tuiyijunren.bean.task.TitaTaskInfo;
import com.evvenor.tuiyijunren.tools.CallBackUTF8;
import com.evvenor.tuiyijunren.tools.DensityUtil;
import com.evvenor.tuiyijunren.tools.GsonUtil;
import com.evvenor.tuiyijunren.tools.ZJToastUtil;
import com.evvenor.tuiyijunren.tools.okhttp.OkHttpManager;
import com.evvenor.tuiyijunren.ui.fragement.task.ChildTaskFragment;
import com.evvenor.tuiyijunren.ui.fragement.task.DailyWorkHourFragment;
import com.evvenor.tuiyijunren.ui.fragement.task.ProjectInfoFragment;
import com.evvenor.tuiyijunren.ui.fragement.task.ReportTimeFragment;
import com.evvenor.tuiyijunren.ui.widget.MultiRelativeLayout;

import java.io.IOException;
import java.net.URLEncoder;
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
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView;

import okhttp3.Call;
import okhttp3.Response;

public class TaskDetailActivity extends DSBaseActivity {


    /**
     * Intent extra keys. TASK_LEVEL carries the level as a string, and its values "4", "5" and "6"
     * choose the name field to show when TASK_NAME is absent. TASK_INFO carries the serializable
     * task record.
     */
    public static final String TASK_LEVEL = "task_level";
    public static final String TASK_INFO = "task_info";
    public static final String TASK_NAME = "task_name";
    private TextView tv_task_name;
    private TextView tv_task_state;
    private TextView tv_time_state;
    private TextView tv_time;
    private TextView tv_task_descript;
    private MultiRelativeLayout rl_yugu_time;
    private MultiRelativeLayout rl_suoshu_project;
    private MultiRelativeLayout rl_fuzeren;
    /**
     * Task record taken from the intent. It stays null when TASK_INFO is absent, and getHoursList
     * is then never called.
     */
    private TitaTaskInfo.ObjBean.RecordsBean mTaskInfo;
    private MagicIndicator magic_indicator;
    private ViewPager viewpager;
    /**
     * Tab titles. Their count drives the navigator's getCount, and their order matches the
     * fragment order in initViewPager, so title i belongs to page i.
     */
    private final List<String> typeStr = new ArrayList<>();
    private String mLevel;
    private ProjectInfoFragment projectInfoFragment;
    private DailyWorkHourFragment mDailyWorkHourFragment;
    private ReportTimeFragment mReportTimeFragment;
    private ChildTaskFragment mChildTaskFragment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStatusbarColor(getResources().getColor(R.color.main_title_blue));
        setContentView(R.layout.activity_task_detail);
        initTitleView();
        tv_main_title.setText("任务详情");


        // These must be added before initMagicIndicator runs, because its adapter reads this list
        // for the tab count and the title text.
        typeStr.add("日报工时");
        typeStr.add("报工工时");
        typeStr.add("子任务");
        magic_indicator = findViewById(R.id.magic_indicator);
        viewpager = findViewById(R.id.viewpager);
        Intent intent = getIntent();
        // The level is read before initViewPager, which passes mLevel into
        // ChildTaskFragment.newInstance. Reading it later would hand that fragment null.
        if (intent.hasExtra(TASK_LEVEL)) {
            mLevel = intent.getStringExtra(TASK_LEVEL);
        }

        // Must run before the TASK_INFO block below, which calls into mChildTaskFragment, and that
        // fragment is only created here.
        initViewPager();
        initMagicIndicator();

        tv_task_name = findViewById(R.id.tv_task_name);
        tv_task_state = findViewById(R.id.tv_task_state);
        tv_time = findViewById(R.id.tv_time);
        tv_time_state = findViewById(R.id.tv_time_state);
        tv_task_descript = findViewById(R.id.tv_task_descript);
        rl_yugu_time = findViewById(R.id.rl_yugu_time);
        // Each info row gets its label text and has its bottom divider hidden.
        rl_yugu_time.setViewContext("预估工时：");
        rl_yugu_time.hideBottomLine();
        rl_suoshu_project = findViewById(R.id.rl_suoshu_project);
        rl_suoshu_project.setViewContext("所属项目：");
        rl_suoshu_project.hideBottomLine();
        rl_fuzeren = findViewById(R.id.rl_fuzeren);
        rl_fuzeren.setViewContext("负责人：");
        rl_fuzeren.hideBottomLine();

        if (intent.hasExtra(TASK_INFO)) {
            mTaskInfo = (TitaTaskInfo.ObjBean.RecordsBean) intent.getSerializableExtra(TASK_INFO);
            mChildTaskFragment.setTaskInfo(mTaskInfo);
            // An explicit TASK_NAME wins. A level outside 4 to 6 leaves the name view holding
            // whatever text the layout gave it, and getHoursList sends that text.
            if (intent.hasExtra(TASK_NAME)) {
                tv_task_name.setText(intent.getStringExtra(TASK_NAME));
            } else{
                // without an explicit name, the level picks the matching task name field
                if ("4".equals(mLevel)){
                    tv_task_name.setText(mTaskInfo.getThreeleveltask());
                } else if ("5".equals(mLevel)){
                    tv_task_name.setText(mTaskInfo.getFourleveltask());
                }else if ("6".equals(mLevel)){
                    tv_task_name.setText(mTaskInfo.getFiveleveltask());
                }

            }
            tv_task_state.setText(mTaskInfo.getTaskstatus());
            // Concatenating with an empty string turns the planned hours into display text,
            // whatever their type.
            rl_yugu_time.setViewIntro(mTaskInfo.getPlanhours()+"");
            // Shows the planned range as start, then the literal 到, then end. A start of A and an
            // end of B reads "A到B".
            tv_time.setText(mTaskInfo.getPlanstart()+"到"+mTaskInfo.getPlanend());
            rl_fuzeren.setViewIntro(mTaskInfo.leaderopn);
            // Runs last because the request reads the task name back from tv_task_name, which only
            // holds its final text once the branches above have set it.
            getHoursList();
        }


    }
    /**
     * Builds the pages in the same order as typeStr, so tab index i shows list element i. The
     * fragment fields are kept so that onCreate and the hours callback can push data into them.
     */
    private void initViewPager() {
        List<Fragment> list = new ArrayList<>();
        mDailyWorkHourFragment = DailyWorkHourFragment.newInstance("", "");
        projectInfoFragment = ProjectInfoFragment.newInstance("", "");
        mReportTimeFragment = ReportTimeFragment.newInstance("", "");
        mChildTaskFragment = ChildTaskFragment.newInstance(mLevel, "");
        list.add(mDailyWorkHourFragment);
        list.add(mReportTimeFragment);
        list.add(mChildTaskFragment);
        FragmentManager fm = getSupportFragmentManager();
        TigerViewPagerAdapter adapter = new TigerViewPagerAdapter(fm, list);
        viewpager.setAdapter(adapter);
    }

    /**
     * Fetches the task's hour records in one page. The JSON body asks for page 1 with up to 1000
     * records, and the query string filters by task name, executor and project number. The name
     * and executor are URL-encoded because they can hold Chinese text or spaces. The project
     * number is appended as it is.
     */
    private void getHoursList() {
        Map<String, Object> map = new HashMap<>();
        map.put("current", 1);
        map.put("size", 1000);
        String params = "";
        params += "?taskname=" + URLEncoder.encode(tv_task_name.getText().toString());
        params += "&executor=" + URLEncoder.encode(mTaskInfo.getTaskexcutor());
        params += "&projectno=" + mTaskInfo.getProjectno();
        OkHttpManager.getInstance().postJson("http://203.0.113.10:8772/tyjrjypx/anbao/taskhourinfo/list" + params, map, new CallBackUTF8() {
            @Override
            public void onSuccess(Response response, String result) {
                try {
                    Log.d("getHoursList", "result = " + result);
                    TaskHourInfo mTaskHourInfo = GsonUtil.GsonToBean(result, TaskHourInfo.class);
                    if (mTaskHourInfo != null) {
                        // Status is compared as a string. On "200" both hour tabs receive the same
                        // record list, and each fragment decides how to show it. Any other status
                        // shows the server message as a toast.
                        if ("200".equals(mTaskHourInfo.getStatus())) {
                            mDailyWorkHourFragment.setList(mTaskHourInfo.getObj().getRecords());
                            mReportTimeFragment.setList(mTaskHourInfo.getObj().getRecords());
                        } else {
                            ZJToastUtil.showShort(mTaskHourInfo.getMsg());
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
            public void onComplete(String result) {

            }
        });
    }

    /**
     * Adjust mode with equal title weights spreads the three titles evenly across the width. Each
     * title fades between black and the theme blue as the pages scroll.
     */
    private void initMagicIndicator() {
        magic_indicator.setBackgroundColor(getResources().getColor(R.color.white));
        CommonNavigator commonNavigator = new CommonNavigator(this);
        commonNavigator.setAdjustMode(true);
        commonNavigator.setScrollPivotX(0.25f);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return typeStr.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                SimplePagerTitleView simplePagerTitleView = new ColorTransitionPagerTitleView(context);
                simplePagerTitleView.setNormalColor(getResources().getColor(R.color.black));
                simplePagerTitleView.setSelectedColor(getResources().getColor(R.color.main_title_blue));
                simplePagerTitleView.setText(typeStr.get(index));
                simplePagerTitleView.setTextSize(15);
                simplePagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Tapping a title jumps the pager to that page, and the binding below then
                        // moves the underline.
                        viewpager.setCurrentItem(index);
                    }
                });
                return simplePagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                // The underline has a fixed width of 65dp, converted to pixels. MODE_EXACTLY makes
                // the line use that width instead of the title's width.
                indicator.setLineWidth(DensityUtil.dip2px(65));
                indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
                indicator.setYOffset(DensityUtil.dip2px(1f));
                indicator.setColors(getResources().getColor(R.color.main_title_blue));
                return indicator;
            }

            @Override
            public float getTitleWeight(Context context, int index) {
                // Every title returns the same weight, so each takes an equal share of the strip.
                return 2f;
            }
        });
        magic_indicator.setNavigator(commonNavigator);
        // Keeps the indicator in step with pager swipes and page changes.
        ViewPagerHelper.bind(magic_indicator, viewpager);
    }

    @Override
    public void onViewClick(View view) {
        super.onViewClick(view);
        // The back arrow in the title bar closes the screen. Other clicks go only to the base
        // handler.
        if (view.getId() == R.id.img_back) {
            finish();
        }
    }
}
