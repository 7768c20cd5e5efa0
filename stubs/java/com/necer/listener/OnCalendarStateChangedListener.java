// Stand-in for NCalendar 5.x (com.necer; not served by any registry here), written from the app's
// calls.
package com.necer.listener;

import com.necer.enumeration.CalendarState;

/** Told when the calendar folds to a week or unfolds to a month. */
public interface OnCalendarStateChangedListener {
    void onCalendarStateChange(CalendarState calendarState);
}
