// Stand-in for MaterialCalendarView 2.x (com.prolificinteractive.materialcalendarview; not served
// by any registry here, 1.4.3 is pre-androidx and lacks the 2.x API), written from the app's calls.
package com.prolificinteractive.materialcalendarview;

import android.graphics.drawable.Drawable;

/** What a decorator may set on a day cell. */
public class DayViewFacade {
    Drawable background;

    DayViewFacade() {
    }

    public void setBackgroundDrawable(Drawable drawable) {
        background = drawable;
    }
}
