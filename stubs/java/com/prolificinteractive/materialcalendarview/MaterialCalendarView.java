// Stand-in for MaterialCalendarView 2.x (com.prolificinteractive.materialcalendarview; not served
// by any registry here, 1.4.3 is pre-androidx and lacks the 2.x API), written from the app's calls.
package com.prolificinteractive.materialcalendarview;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import org.threeten.bp.LocalDate;

import java.util.ArrayList;
import java.util.List;

/**
 * A month view: a header with the month and arrows to the previous/next month, a weekday row and
 * the days of the month (Sunday first). The selected day is drawn in the selection colour;
 * decorators change the days they pick. In single selection mode a tap selects a day and tells
 * the listener.
 */
public class MaterialCalendarView extends LinearLayout {
    public static final int SELECTION_MODE_NONE = 0;
    public static final int SELECTION_MODE_SINGLE = 1;
    /**
     * Weekday labels are fixed Chinese characters here, where the library takes them from the
     * locale through its week-day formatter.
     */
    private static final String[] WEEKDAYS = {"日", "一", "二", "三", "四", "五", "六"};

    private final TextView title;
    private final List<TextView> weekdayViews = new ArrayList<>();
    private final List<TextView> dayViews = new ArrayList<>();
    private final List<DayViewDecorator> decorators = new ArrayList<>();
    private LocalDate month = LocalDate.now().withDayOfMonth(1);
    private LocalDate selected;
    private int selectionColor = 0xFF3F51B5;
    private int selectionMode = SELECTION_MODE_SINGLE;
    private int dateAppearance;
    private OnDateSelectedListener listener;

    public MaterialCalendarView(Context context) {
        this(context, null);
    }

    public MaterialCalendarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        LinearLayout header = new LinearLayout(context);
        header.setGravity(Gravity.CENTER_VERTICAL);
        TextView prev = cell("<");
        TextView next = cell(">");
        title = cell("");
        prev.setOnClickListener(v -> showMonth(month.minusMonths(1)));
        next.setOnClickListener(v -> showMonth(month.plusMonths(1)));
        header.addView(prev, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        header.addView(title, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 5));
        header.addView(next, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        addView(header);
        addView(row(weekdayViews, true));
        // This stub always shows six fixed day rows of seven cells, and only the arrow cells
        // change the month; the library pages between months with swipes.
        for (int r = 0; r < 6; r++) addView(row(dayViews, false));
        showMonth(month);
    }

    private TextView cell(String text) {
        TextView tv = new TextView(getContext());
        tv.setGravity(Gravity.CENTER);
        tv.setText(text);
        int pad = (int) (8 * getResources().getDisplayMetrics().density);
        tv.setPadding(0, pad, 0, pad);
        return tv;
    }

    private LinearLayout row(List<TextView> into, boolean weekdays) {
        LinearLayout row = new LinearLayout(getContext());
        for (int i = 0; i < 7; i++) {
            TextView tv = cell(weekdays ? WEEKDAYS[i] : "");
            row.addView(tv, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
            into.add(tv);
        }
        return row;
    }

    private void showMonth(LocalDate anyDayOfMonth) {
        month = anyDayOfMonth.withDayOfMonth(1);
        // The title uses fixed Chinese year and month marks here, where the library formats it
        // through its title formatter.
        title.setText(month.getYear() + "年" + month.getMonthValue() + "月");
        int lead = month.getDayOfWeek().getValue() % 7;   // Sunday first
        int length = month.lengthOfMonth();
        for (int i = 0; i < dayViews.size(); i++) {
            TextView tv = dayViews.get(i);
            int day = i - lead + 1;
            tv.setOnClickListener(null);
            tv.setBackground(null);
            if (day < 1 || day > length) {
                tv.setText("");
                tv.setClickable(false);
                continue;
            }
            LocalDate date = month.withDayOfMonth(day);
            tv.setText(String.valueOf(day));
            if (dateAppearance != 0) tv.setTextAppearance(dateAppearance);
            tv.setOnClickListener(v -> {
                if (selectionMode == SELECTION_MODE_NONE) return;
                selected = date;
                showMonth(month);
                if (listener != null) listener.onDateSelected(this, CalendarDay.from(date), true);
            });
            if (date.equals(selected) && selectionMode != SELECTION_MODE_NONE) {
                GradientDrawable circle = new GradientDrawable();
                circle.setShape(GradientDrawable.OVAL);
                circle.setColor(selectionColor);
                tv.setBackground(circle);
            }
            CalendarDay calendarDay = CalendarDay.from(date);
            for (DayViewDecorator decorator : decorators) {
                if (!decorator.shouldDecorate(calendarDay)) continue;
                DayViewFacade facade = new DayViewFacade();
                decorator.decorate(facade);
                // Only the facade's background is used here. The library also applies a
                // decorator's text spans, selection drawable and disabled days.
                if (facade.background != null) {
                    Drawable bg = facade.background.getConstantState() != null
                            ? facade.background.getConstantState().newDrawable() : facade.background;
                    tv.setBackground(bg);
                }
            }
        }
    }

    public void setHeaderTextAppearance(int resourceId) {
        title.setTextAppearance(resourceId);
    }

    public void setDateTextAppearance(int resourceId) {
        dateAppearance = resourceId;
        showMonth(month);
    }

    public void setWeekDayTextAppearance(int resourceId) {
        for (TextView tv : weekdayViews) tv.setTextAppearance(resourceId);
    }

    /** Selects the date and shows its month. */
    public void setSelectedDate(LocalDate date) {
        selected = date;
        if (date != null) showMonth(date);
    }

    public void setSelectionColor(int color) {
        selectionColor = color;
        showMonth(month);
    }

    public void setSelectionMode(int mode) {
        selectionMode = mode;
        if (mode == SELECTION_MODE_NONE) selected = null;
        showMonth(month);
    }

    /** Told of each day the user taps (single selection mode). */
    public void setOnDateChangedListener(OnDateSelectedListener listener) {
        this.listener = listener;
    }

    /** The first day of the month shown. */
    public CalendarDay getCurrentDate() {
        return CalendarDay.from(month);
    }

    public void addDecorator(DayViewDecorator decorator) {
        decorators.add(decorator);
        showMonth(month);
    }
}
