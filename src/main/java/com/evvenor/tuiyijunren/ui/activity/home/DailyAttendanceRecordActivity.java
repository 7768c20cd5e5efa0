/*
 * Shows one month of the user's attendance. loadMonth records the chosen "yyyy-MM" month, resets
 * the list and summary, and asks DailyPresenter for that month. When the answer arrives,
 * onReceiveDailayInfo fills the list and counts the day types. mCurrentMonth is the shared state
 * that lets late answers for a month no longer on screen be dropped. The month picker is built on
 * the first tap of tv_date and feeds its choice back into loadMonth.
 */
package com.evvenor.tuiyijunren.ui.activity.home;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.evvenor.tuiyijunren.R;
import com.evvenor.tuiyijunren.adapter.home.AttendanceRecordAdapter;
import com.evvenor.tuiyijunren.base.DSBaseActivity;
import com.evvenor.tuiyijunren.bean.task.DailyInfo;
import com.evvenor.tuiyijunren.presenter.DailyPresenter;
import com.evvenor.tuiyijunren.tools.DSDataUtil;
import com.evvenor.tuiyijunren.uiinterface.task.IDailyView;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Map;

/**
 * 考勤日报：按月查看自己每天的考勤（白班/休班/请假），并统计出勤与请假天数
 */
public class DailyAttendanceRecordActivity extends DSBaseActivity implements IDailyView {
    private TextView tv_date;
    private TextView tv_summary;
    private RecyclerView recycler_view;
    private AttendanceRecordAdapter mAttendanceRecordAdapter;
    private DailyPresenter mDailyPresenter;
    private TimePickerView mTimePickerView;
    /**
     * The month currently requested, in the same "yyyy-MM" form the picker produces. It is
     * compared against record dates to reject stale replies.
     */
    private String mCurrentMonth;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_daily_attendance_record);
        setStatusbarColor(getResources().getColor(R.color.main_title_blue));
        initTitleView();
        tv_main_title.setText("考勤日报");
        tv_date = (TextView) findViewById(R.id.tv_date);
        tv_date.setOnClickListener(this);
        tv_summary = (TextView) findViewById(R.id.tv_summary);
        recycler_view = (RecyclerView) findViewById(R.id.recycler_view);
        recycler_view.setLayoutManager(new LinearLayoutManager(this));
        mAttendanceRecordAdapter = new AttendanceRecordAdapter(this);
        recycler_view.setAdapter(mAttendanceRecordAdapter);
        mDailyPresenter = new DailyPresenter(this);
        attachPresenter(mDailyPresenter);
        loadMonth(DSDataUtil.getYearAndMonthTime());
    }

    /**
     * Each call replaces mCurrentMonth before the request goes out, so a reply to an earlier
     * request fails the prefix check in onReceiveDailayInfo.
     */
    private void loadMonth(String month) {
        mCurrentMonth = month;
        tv_date.setText(month);
        //没有记录的月份不会回调，先清空
        mAttendanceRecordAdapter.setList(null);
        tv_summary.setText("暂无考勤记录");
        mDailyPresenter.getDailyInfo(month);
    }

    @Override
    public void onReceiveDailayInfo(DailyInfo dailyInfo, Map<String, String> replaceLunarStrMap, Map<String, Integer> replaceLunarColorMap) {
        // Only the first record's attendanceday is checked. If it does not start with
        // mCurrentMonth, the whole reply is ignored and the screen stays as loadMonth reset it.
        if (!dailyInfo.getObj().getRecords().get(0).getAttendanceday().startsWith(mCurrentMonth)) {
            return;//已切换到别的月份
        }
        int work = 0;
        int rest = 0;
        int leave = 0;
        // The counts come from the map's values, not from the records. "白班" counts as attendance,
        // "休班" as rest, and every other value as leave. For the values 白班, 白班, 休班, 事假 the summary
        // reads 出勤2天  休班1天  请假1天.
        for (String state : replaceLunarStrMap.values()) {
            if ("白班".equals(state)) {
                work++;
            } else if ("休班".equals(state)) {
                rest++;
            } else {
                leave++;
            }
        }
        tv_summary.setText("出勤" + work + "天  休班" + rest + "天  请假" + leave + "天");
        mAttendanceRecordAdapter.setList(dailyInfo.getObj().getRecords());
    }

    /**
     * Nothing is done on error, so the list stays empty and the summary keeps the placeholder text
     * set by loadMonth.
     */
    @Override
    public void onError() {
    }

    private void showMonthPickView() {
        // Built once and reused; later taps only show it again.
        if (mTimePickerView == null) {
            Calendar startDate = Calendar.getInstance();
            // The earliest selectable month is January 1910, because Calendar months are
            // zero-based. endDate is the current time, so future months cannot be picked and the
            // picker opens on the current month.
            startDate.set(1910, 0, 1);
            Calendar endDate = Calendar.getInstance();
            // The setType flags below show only the year and month columns.
            mTimePickerView = new TimePickerBuilder(this, new OnTimeSelectListener() {
                @Override
                public void onTimeSelect(Date date, View v) {
                    // The chosen date is reduced to "yyyy-MM", matching the prefix test in
                    // onReceiveDailayInfo.
                    loadMonth(new SimpleDateFormat("yyyy-MM").format(date));
                }
            })
                    .setType(new boolean[]{true, true, false, false, false, false})
                    .setDecorView((ViewGroup) findViewById(R.id.rl_memeber_root))
                    .setCancelText("取消")
                    .setSubmitText("确认")
                    .setTitleColor(getResources().getColor(R.color.main_title_blue))
                    .setSubmitColor(getResources().getColor(R.color.main_title_blue))
                    .setCancelColor(getResources().getColor(R.color.color_909090))
                    .setTitleBgColor(Color.WHITE)
                    .setBgColor(Color.WHITE)
                    .setDate(endDate)
                    .setRangDate(startDate, endDate)
                    .setLabel("年", "月", "日", "时", "分", "秒")
                    .isCenterLabel(false)
                    .isDialog(false)
                    .setOutSideCancelable(true)
                    .build();
        }
        mTimePickerView.show();
    }

    @Override
    public void onViewClick(View v) {
        super.onViewClick(v);
        switch (v.getId()) {
            case R.id.img_back:
                finish();
                break;
            case R.id.tv_date:
                showMonthPickView();
                break;
            default:
                break;
        }
    }
}
