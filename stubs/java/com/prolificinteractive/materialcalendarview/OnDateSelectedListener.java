// Stand-in for MaterialCalendarView 2.x (com.prolificinteractive.materialcalendarview; not served
// by any registry here, 1.4.3 is pre-androidx and lacks the 2.x API), written from the app's calls.
package com.prolificinteractive.materialcalendarview;

/** Told when a day is selected or deselected. */
public interface OnDateSelectedListener {
    void onDateSelected(MaterialCalendarView widget, CalendarDay date, boolean selected);
}
