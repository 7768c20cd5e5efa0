// Stand-in for Android-PickerView 4.1.x (com.bigkoo.pickerview; not served by any registry here),
// written from the app's calls.
package com.bigkoo.pickerview.view;

import android.view.Gravity;
import android.view.View;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.bigkoo.pickerview.configs.PickerOptions;

import java.util.Calendar;

/**
 * A wheel for each shown field (year, month, day, hour, minute, second), limited to the range;
 * submit reports the Date built from the wheels (hidden day is 1, hidden time fields 0).
 */
public class TimePickerView extends BasePickerView {
    private final NumberPicker[] wheels = new NumberPicker[6];
    private final Calendar start;
    private final Calendar end;
    private final Calendar initial;

    public TimePickerView(PickerOptions options) {
        super(options);
        Calendar s = options.startDate != null ? (Calendar) options.startDate.clone() : null;
        Calendar e = options.endDate != null ? (Calendar) options.endDate.clone() : null;
        if (s == null) {
            s = Calendar.getInstance();
            s.set(1900, Calendar.JANUARY, 1, 0, 0, 0);
        }
        if (e == null) {
            e = Calendar.getInstance();
            e.set(2100, Calendar.DECEMBER, 31, 23, 59, 59);
        }
        if (s.after(e)) {
            Calendar t = s;
            s = e;
            e = t;
        }
        start = s;
        end = e;
        initial = clamp(options.date != null ? (Calendar) options.date.clone() : Calendar.getInstance());

        int[] min = {start.get(Calendar.YEAR), 1, 1, 0, 0, 0};
        // Month, day and time wheels always span their full values whatever the range, and
        // onSubmit clamps an out-of-range result to start or end. The library instead narrows
        // those wheels when the start or end year is selected.
        int[] max = {end.get(Calendar.YEAR), 12, 31, 23, 59, 59};
        int[] value = {initial.get(Calendar.YEAR), initial.get(Calendar.MONTH) + 1,
                initial.get(Calendar.DAY_OF_MONTH), initial.get(Calendar.HOUR_OF_DAY),
                initial.get(Calendar.MINUTE), initial.get(Calendar.SECOND)};
        boolean[] type = options.type;
        for (int i = 0; i < 6; i++) {
            if (type == null || i >= type.length || !type[i]) continue;
            NumberPicker wheel = newWheel();
            wheel.setMinValue(min[i]);
            wheel.setMaxValue(max[i]);
            wheel.setValue(value[i]);
            String label = options.labels != null && i < options.labels.length && options.labels[i] != null
                    ? options.labels[i] : "";
            if (options.centerLabel) {
                TextView tv = new TextView(context);
                tv.setText(label);
                tv.setTextColor(options.textColorCenter);
                tv.setGravity(Gravity.CENTER);
                wheelRow.addView(tv);
            } else if (!label.isEmpty()) {
                wheel.setFormatter(v -> v + label);
            }
            wheels[i] = wheel;
        }
        if (wheels[0] != null) wheels[0].setOnValueChangedListener((p, o, n) -> fitDays());
        if (wheels[1] != null) wheels[1].setOnValueChangedListener((p, o, n) -> fitDays());
        fitDays();
    }

    private int field(int i, int fallback) {
        return wheels[i] != null ? wheels[i].getValue() : fallback;
    }

    /** The day wheel ends at the length of the chosen month. */
    private void fitDays() {
        if (wheels[2] == null) return;
        Calendar c = Calendar.getInstance();
        c.clear();
        c.set(field(0, initial.get(Calendar.YEAR)), field(1, initial.get(Calendar.MONTH) + 1) - 1, 1);
        wheels[2].setMaxValue(c.getActualMaximum(Calendar.DAY_OF_MONTH));
    }

    private Calendar clamp(Calendar c) {
        if (c.before(start)) return (Calendar) start.clone();
        if (c.after(end)) return (Calendar) end.clone();
        return c;
    }

    @Override
    protected void onSubmit(View submitButton) {
        Calendar c = Calendar.getInstance();
        c.clear();
        c.set(field(0, initial.get(Calendar.YEAR)), field(1, initial.get(Calendar.MONTH) + 1) - 1,
                field(2, 1), field(3, 0), field(4, 0), field(5, 0));
        if (mPickerOptions.timeSelectListener != null) {
            mPickerOptions.timeSelectListener.onTimeSelect(clamp(c).getTime(), submitButton);
        }
    }
}
