// Stand-in for NCalendar 5.x (com.necer; not served by any registry here), written from the app's
// calls.
package com.necer.painter;

import android.widget.TextView;

import org.joda.time.LocalDate;

/** Fills the cell of one day. */
public interface CalendarPainter {
    void paintDay(TextView cell, LocalDate date, boolean inShownMonth, boolean selected, boolean today);
}
