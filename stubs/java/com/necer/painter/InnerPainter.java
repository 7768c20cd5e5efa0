// Stand-in for NCalendar 5.x (com.necer; not served by any registry here), written from the app's
// calls.
package com.necer.painter;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.widget.TextView;

import com.necer.calendar.BaseCalendar;

import org.joda.time.LocalDate;

import java.util.HashMap;
import java.util.Map;

/**
 * The built-in painter: the day number, and under it the text set for that date (keyed
 * yyyy-MM-dd) in its colour; the selected day on a red circle, today in red.
 */
public class InnerPainter implements CalendarPainter {
    private final BaseCalendar calendar;
    private Map<String, String> replaceLunarStrMap = new HashMap<>();
    private Map<String, Integer> replaceLunarColorMap = new HashMap<>();

    public InnerPainter(BaseCalendar calendar) {
        this.calendar = calendar;
    }

    public void setReplaceLunarStrMap(Map<String, String> map) {
        replaceLunarStrMap = map == null ? new HashMap<>() : new HashMap<>(map);
        calendar.notifyCalendar();
    }

    public void setReplaceLunarColorMap(Map<String, Integer> map) {
        replaceLunarColorMap = map == null ? new HashMap<>() : new HashMap<>(map);
        calendar.notifyCalendar();
    }

    @Override
    public void paintDay(TextView cell, LocalDate date, boolean inShownMonth, boolean selected, boolean today) {
        String key = date.toString();
        // A date with no entry in the map shows only its day number in this stub, while
        // NCalendar's own painter shows the lunar date under it.
        String note = replaceLunarStrMap.get(key);
        String day = String.valueOf(date.getDayOfMonth());
        SpannableString text = new SpannableString(note == null ? day : day + "\n" + note);
        if (note != null) {
            int start = day.length() + 1;
            text.setSpan(new RelativeSizeSpan(0.7f), start, text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            Integer color = replaceLunarColorMap.get(key);
            if (color != null && !selected) {
                text.setSpan(new ForegroundColorSpan(color), start, text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }
        cell.setText(text);
        cell.setAlpha(inShownMonth ? 1f : 0.35f);
        if (selected) {
            GradientDrawable circle = new GradientDrawable();
            circle.setShape(GradientDrawable.OVAL);
            circle.setColor(0xFFE93A3A);
            cell.setBackground(circle);
            cell.setTextColor(Color.WHITE);
        } else {
            cell.setBackground(null);
            cell.setTextColor(today ? 0xFFE93A3A : Color.BLACK);
        }
    }
}
