/*
 * Shows a calendar that switches between week and month views above a pager of four child
 * fragments with a tab strip bound to it. The base class calls initView, which wires the views,
 * fills the tab titles, builds the pager and then the tab strip, and asks DailyPresenter for the
 * current month's info. Each calendar date change formats the month as year-dash-two-digit-month,
 * requests that month's info again, and pushes the selected day to three of the child fragments.
 * The presenter answers through onReceiveDailayInfo, which hands the lunar-label replacement maps
 * to the calendar painter. Clicks reach onViewClick because this fragment is registered as the
 * listener.
 */
package com.evvenor.tuiyijunren.ui.fragement.task;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.evvenor.tuiyijunren.R;
import com.evvenor.tuiyijunren.adapter.TigerViewPagerAdapter;
import com.evvenor.tuiyijunren.base.BaseLazyLoadFragment;
import com.evvenor.tuiyijunren.bean.task.DailyInfo;
import com.evvenor.tuiyijunren.presenter.DailyPresenter;
import com.evvenor.tuiyijunren.tools.DSDataUtil;
import com.evvenor.tuiyijunren.tools.DensityUtil;
import com.evvenor.tuiyijunren.uiinterface.task.IDailyView;
import com.necer.calendar.BaseCalendar;
import com.necer.calendar.Miui10Calendar;
import com.necer.enumeration.CalendarState;
import com.necer.listener.OnCalendarChangedListener;
import com.necer.listener.OnCalendarStateChangedListener;
import com.necer.painter.InnerPainter;

import java.util.ArrayList;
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

import org.joda.time.LocalDate;

public class TaskFragment extends BaseLazyLoadFragment implements IDailyView {

    /**
     * Keys used by newInstance to store its two arguments; this class never reads them back.
     */
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";

    private TextView tv_tiger;
    private MagicIndicator tl_tabs;
    private ViewPager view_pager;

    /**
     * Tab titles; their order must match the fragment order in initViewPager, because a tab's
     * position is used directly as the pager item index.
     */
    private final List<String> typeStr = new ArrayList<>();
    private TodayProjectFragment mTodayProjectFragment;
    private TodayPlanFragment mTodayPlanFragment;
    private ExtensionPlanFragment mExtensionPlanFragment;
    private RelatedMeetingsFragment mRelatedMeetingsFragment;
    private Miui10Calendar calendarView;
    private ImageView iv_down_btn;
    private TextView tv_date_top;
    private ImageView iv_pre;
    private ImageView iv_after;
    /**
     * Requested page index, kept so that a call to setCurrentIndex before the views exist can be
     * applied at the end of initView.
     */
    private int mIndex;
    /**
     * Selected day as text, taken from the calendar's LocalDate, whose toString gives
     * year-month-day.
     */
    private String mCurrentDate;
    private String mCurrentMonth;
    private DailyPresenter mDailyPresenter;

    public static TaskFragment newInstance(String param1, String param2) {
        TaskFragment fragment = new TaskFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }


    /**
     * List position sets the tab position: 0 project, 1 plan, 2 meetings, 3 extension, matching
     * typeStr.
     */
    private void initViewPager() {
        List<Fragment> fragments = new ArrayList<>();
        mTodayProjectFragment = TodayProjectFragment.newInstance("1","1");
        mTodayPlanFragment = TodayPlanFragment.newInstance("2","2");
        mRelatedMeetingsFragment = RelatedMeetingsFragment.newInstance("3","3");
        mExtensionPlanFragment = ExtensionPlanFragment.newInstance("4","4");
        fragments.add(mTodayProjectFragment);
        fragments.add(mTodayPlanFragment);
        fragments.add(mRelatedMeetingsFragment);
        fragments.add(mExtensionPlanFragment);
        // The child fragment manager makes these pages belong to this fragment rather than to the
        // activity.
        TigerViewPagerAdapter mViewPagerAdapter = new TigerViewPagerAdapter(getChildFragmentManager(), fragments);
        view_pager.setAdapter(mViewPagerAdapter);
    }

    /**
     * Before initView runs, view_pager is null, so only mIndex is stored; initView applies it
     * later.
     */
    public void setCurrentIndex(int index) {
        mIndex = index;
        if (view_pager != null) {
            view_pager.setCurrentItem(index);
        }
    }

    /**
     * Must run after initViewPager and after typeStr is filled, because getCount reads typeStr and
     * ViewPagerHelper.bind needs the pager.
     */
    private void initMagicTab() {
        tl_tabs.setBackgroundColor(getResources().getColor(R.color.white));
        CommonNavigator commonNavigator = new CommonNavigator(getActivity());
        // Adjust mode spreads the titles across the full width; with the equal weight of 2
        // returned below, each of the four titles gets a quarter.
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
                    public void onClick(View view) {
                        view_pager.setCurrentItem(index);
                    }
                });

                return simplePagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                // A fixed 65 dp underline; MODE_EXACTLY makes the indicator use that width instead
                // of the title or tab width.
                int dip = DensityUtil.dip2px(65);
                indicator.setLineWidth(dip);
                indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
                int yoffset = DensityUtil.dip2px(1.5f);
                indicator.setYOffset(yoffset);
                indicator.setColors(getResources().getColor(R.color.main_title_blue));
                return indicator;
            }

            @Override
            public float getTitleWeight(Context context, int index) {
                return 2f;
            }
        });
        tl_tabs.setNavigator(commonNavigator);
        ViewPagerHelper.bind(tl_tabs, view_pager);
    }

    @Override
    protected void initView() {

        tv_tiger = findViewById(R.id.tv_tiger);
        // This fragment handles the click, but onViewClick has no case for this id, so only the
        // base class handling runs.
        tv_tiger.setOnClickListener(this);
        tl_tabs = findViewById(R.id.tl_tabs);
        view_pager = findViewById(R.id.view_pager);
        tv_date_top = findViewById(R.id.tv_date_top);
        iv_pre = findViewById(R.id.iv_pre);
        iv_after = findViewById(R.id.iv_after);
        iv_down_btn = findViewById(R.id.iv_down_btn);
        // Hidden at first and shown only while the calendar is in week state; see the state
        // listener below.
        iv_down_btn.setVisibility(View.GONE);
        calendarView = findViewById(R.id.calendarView);
        calendarView.setWeekHoldEnable(true);
        calendarView.setOnCalendarChangedListener(new OnCalendarChangedListener() {
            @Override
            public void onCalendarChange(BaseCalendar baseCalendar, int year, int month, LocalDate localDate) {
                // Header text is year, then month, each followed by its CJK unit character.
                tv_date_top.setText(year + "年" + month + "月");
                String mRealMonth = String.valueOf(month);
                // Pads single-digit months, so month 3 becomes "03" and month 11 stays "11",
                // giving a year-dash-two-digit-month key.
                if (mRealMonth.length() == 1) {
                    mRealMonth = "0" + mRealMonth;
                }
                mCurrentMonth = year + "-" + mRealMonth;
                // Requests month info on every date change, including moves within the same month.
                mDailyPresenter.getDailyInfo(mCurrentMonth);
                // Concatenation calls LocalDate.toString, so the children receive the day in
                // year-month-day form.
                mCurrentDate = localDate + "";
                if (mTodayProjectFragment != null)
                    mTodayProjectFragment.onChangeDate(mCurrentDate);
                if (mTodayPlanFragment != null)
                    mTodayPlanFragment.onChangeDate(mCurrentDate);
                if (mExtensionPlanFragment != null)
                    mExtensionPlanFragment.onChangeDate(mCurrentDate);

            }
        });

        calendarView.setOnCalendarStateChangedListener(new OnCalendarStateChangedListener() {
            @Override
            public void onCalendarStateChange(CalendarState state) {
                // Reads the state from the calendar rather than from the callback argument; the
                // down button appears only in week view.
                if (calendarView.getCalendarState() == CalendarState.WEEK) {
                    iv_down_btn.setVisibility(View.VISIBLE);
                } else {
                    iv_down_btn.setVisibility(View.GONE);
                }

            }
        });
        iv_pre.setOnClickListener(this);
        iv_after.setOnClickListener(this);
        iv_down_btn.setOnClickListener(this);

        typeStr.add("今日项目");
        typeStr.add("今日计划");
        typeStr.add("相关会议");
        typeStr.add("延期计划");
        initViewPager();
        initMagicTab();
        // Sets initial date and month values from DSDataUtil so they are filled before the first
        // calendar event.
        mCurrentDate = DSDataUtil.getDateTime();
        mCurrentMonth = DSDataUtil.getYearAndMonthTime();
        mDailyPresenter = new DailyPresenter(this);
        // The first month request is made here, after the presenter exists, because the date
        // listener also calls mDailyPresenter.
        mDailyPresenter.getDailyInfo(DSDataUtil.getYearAndMonthTime());

        // Applies any index stored earlier by setCurrentIndex.
        if (view_pager != null)
            view_pager.setCurrentItem(mIndex);
    }

    @Override
    public void onViewClick(View view) {
        super.onViewClick(view);
        // Previous and next move the calendar by one page (a week or a month, depending on state);
        // the down button toggles the view.
        switch (view.getId()) {
            case R.id.iv_pre:
                calendarView.toLastPager();
                break;
            case R.id.iv_after:
                calendarView.toNextPager();
                break;
            case R.id.iv_down_btn:
                fold();
                break;
        }
    }

    /**
     * Toggles the view: week expands to month, and any other state collapses to week.
     */
    public void fold() {
        if (calendarView.getCalendarState() == CalendarState.WEEK) {
            calendarView.toMonth();
        } else {
            calendarView.toWeek();
        }
    }

    @Override
    protected int setContentView() {
        return R.layout.fragment_task;
    }

    @Override
    public void onReceiveDailayInfo(DailyInfo dailyInfo, Map<String, String> replaceLunarStrMap, Map<String, Integer> replaceLunarColorMap) {
        // The cast expects the calendar's painter to be an InnerPainter; the new maps change the
        // lunar text and colours it draws.
        InnerPainter painter = (InnerPainter) calendarView.getCalendarPainter();
        painter.setReplaceLunarColorMap(replaceLunarColorMap);
        painter.setReplaceLunarStrMap(replaceLunarStrMap);
    }

    @Override
    public void onError() {

    }
}
