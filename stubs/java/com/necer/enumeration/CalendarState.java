// Stand-in for NCalendar 5.x (com.necer; not served by any registry here), written from the app's
// calls.
package com.necer.enumeration;

/** Whether the calendar shows a whole month or only the selected week. */
public enum CalendarState {
    MONTH, WEEK
}
