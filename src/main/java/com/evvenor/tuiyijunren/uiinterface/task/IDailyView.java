/*
 * Delivers the day's data with String-keyed maps of replacement calendar text and colour ints, or
 * a bare error notice.
 */
package com.evvenor.tuiyijunren.uiinterface.task;

import com.evvenor.tuiyijunren.bean.task.DailyInfo;

import java.util.Map;

/**
 * 日历考勤/日报数据的回调（DailyPresenter）：当天数据，以及日历上替换农历的文字和颜色
 */
public interface IDailyView {
    void onReceiveDailayInfo(DailyInfo dailyInfo, Map<String, String> replaceLunarStrMap, Map<String, Integer> replaceLunarColorMap);

    void onError();
}
