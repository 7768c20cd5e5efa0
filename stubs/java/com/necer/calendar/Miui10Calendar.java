// Stand-in for NCalendar 5.x (com.necer; not served by any registry here), written from the app's
// calls.
package com.necer.calendar;

import android.content.Context;
import android.util.AttributeSet;

/** The MIUI-10 style calendar: a month that folds to a week (see BaseCalendar). */
public class Miui10Calendar extends BaseCalendar {
    public Miui10Calendar(Context context) {
        this(context, null);
    }

    public Miui10Calendar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
