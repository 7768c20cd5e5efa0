/*
 * Carries the chosen CalendarDay in a public mutable field that the sender fills and subscribers
 * read.
 */
package com.evvenor.tuiyijunren.event;

import com.prolificinteractive.materialcalendarview.CalendarDay;

/**
 * EventBus 事件：日历上选中了一天
 */
public class SelectDataEvent {
    public CalendarDay calendarDay;
}
