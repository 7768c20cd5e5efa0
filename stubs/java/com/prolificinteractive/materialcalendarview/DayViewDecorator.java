// Stand-in for MaterialCalendarView 2.x (com.prolificinteractive.materialcalendarview; not served
// by any registry here, 1.4.3 is pre-androidx and lacks the 2.x API), written from the app's calls.
package com.prolificinteractive.materialcalendarview;

/** Changes how the days it picks are shown. */
public interface DayViewDecorator {
    boolean shouldDecorate(CalendarDay day);

    void decorate(DayViewFacade view);
}
