// Stand-in for NCalendar 5.x (com.necer; not served by any registry here), written from the app's
// calls.
package com.necer.calendar;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.necer.enumeration.CalendarState;
import com.necer.listener.OnCalendarChangedListener;
import com.necer.listener.OnCalendarStateChangedListener;
import com.necer.painter.CalendarPainter;
import com.necer.painter.InnerPainter;

import org.joda.time.LocalDate;

import java.util.ArrayList;
import java.util.List;

/**
 * A calendar of weeks starting on Sunday: the whole month of the selected date (MONTH) or only its
 * week (WEEK). A tap selects a day; paging moves a month or a week. Every change of the selected
 * date is reported to the listener with the year and month shown.
 */
public abstract class BaseCalendar extends LinearLayout {
    private static final String[] WEEKDAYS = {"日", "一", "二", "三", "四", "五", "六"};

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final List<LinearLayout> weekRows = new ArrayList<>();
    private final CalendarPainter painter;
    private CalendarState state = CalendarState.MONTH;
    private LocalDate selected = new LocalDate();
    private OnCalendarChangedListener changedListener;
    private OnCalendarStateChangedListener stateListener;
    private boolean weekHold;

    public BaseCalendar(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        painter = new InnerPainter(this);
        LinearLayout head = new LinearLayout(context);
        for (String w : WEEKDAYS) head.addView(cell(w), new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        addView(head);
        for (int r = 0; r < 6; r++) {
            LinearLayout row = new LinearLayout(context);
            for (int i = 0; i < 7; i++) row.addView(cell(""), new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
            weekRows.add(row);
            addView(row);
        }
        notifyCalendar();
    }

    private TextView cell(String text) {
        TextView tv = new TextView(getContext());
        tv.setGravity(Gravity.CENTER);
        tv.setText(text);
        int pad = (int) (6 * getResources().getDisplayMetrics().density);
        tv.setPadding(0, pad, 0, pad);
        tv.setLines(2);
        return tv;
    }

    /** The Sunday on or before the date. */
    private static LocalDate weekStart(LocalDate date) {
        return date.minusDays(date.getDayOfWeek() % 7);
    }

    /** Redraws the days (after a change of selection, state or painter data). */
    public void notifyCalendar() {
        LocalDate today = new LocalDate();
        LocalDate first = state == CalendarState.WEEK ? weekStart(selected)
                : weekStart(selected.withDayOfMonth(1));
        int rows = state == CalendarState.WEEK ? 1
                : (int) Math.ceil((selected.withDayOfMonth(1).getDayOfWeek() % 7 + selected.dayOfMonth().getMaximumValue()) / 7.0);
        for (int r = 0; r < weekRows.size(); r++) {
            LinearLayout row = weekRows.get(r);
            row.setVisibility(r < rows ? View.VISIBLE : View.GONE);
            for (int i = 0; i < 7; i++) {
                LocalDate date = first.plusDays(r * 7 + i);
                TextView tv = (TextView) row.getChildAt(i);
                boolean inShown = state == CalendarState.WEEK || date.getMonthOfYear() == selected.getMonthOfYear();
                painter.paintDay(tv, date, inShown, date.equals(selected), date.equals(today));
                tv.setOnClickListener(v -> select(date));
            }
        }
    }

    private void select(LocalDate date) {
        selected = date;
        notifyCalendar();
        if (changedListener != null) {
            changedListener.onCalendarChange(this, date.getYear(), date.getMonthOfYear(), date);
        }
    }

    public void setOnCalendarChangedListener(OnCalendarChangedListener listener) {
        changedListener = listener;
        // the first selection (today) is reported once the caller has finished setting up
        handler.post(() -> {
            if (changedListener == listener) select(selected);
        });
    }

    public void setOnCalendarStateChangedListener(OnCalendarStateChangedListener listener) {
        stateListener = listener;
    }

    /** Whether a folded (week) calendar stays folded until toMonth is called. */
    public void setWeekHoldEnable(boolean weekHoldEnable) {
        weekHold = weekHoldEnable;
    }

    public CalendarState getCalendarState() {
        return state;
    }

    public CalendarPainter getCalendarPainter() {
        return painter;
    }

    /** The previous month (on its first day, or today in today's month), or the previous week. */
    public void toLastPager() {
        page(-1);
    }

    public void toNextPager() {
        page(1);
    }

    private void page(int step) {
        if (state == CalendarState.WEEK) {
            select(selected.plusWeeks(step));
            return;
        }
        LocalDate target = selected.plusMonths(step).withDayOfMonth(1);
        LocalDate today = new LocalDate();
        if (target.getYear() == today.getYear() && target.getMonthOfYear() == today.getMonthOfYear()) target = today;
        select(target);
    }

    public void toMonth() {
        setState(CalendarState.MONTH);
    }

    public void toWeek() {
        setState(CalendarState.WEEK);
    }

    private void setState(CalendarState newState) {
        if (state == newState) return;
        state = newState;
        notifyCalendar();
        if (stateListener != null) stateListener.onCalendarStateChange(state);
    }
}
