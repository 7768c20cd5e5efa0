package com.evvenor.tuiyijunren.tools;

import android.widget.TextView;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * 日期工具（日期格式 yyyy-MM-dd）
 */
public class DSDataUtil {

    private static final String[] WEEKS = {"星期日", "星期一", "星期二", "星期三", "星期四", "星期五", "星期六"};

    private static String format(String pattern, Date date) {
        return new SimpleDateFormat(pattern, Locale.CHINA).format(date);
    }

    /**
     * 取字符串开头的 yyyy-MM-dd，解析失败返回 null
     */
    private static Date parseDay(String date) {
        if (date == null || date.length() < 10) {
            return null;
        }
        try {
            return new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).parse(date.substring(0, 10));
        } catch (ParseException e) {
            return null;
        }
    }

    /**
     * 今天，如 2020-05-08
     */
    public static String getDateTime() {
        return format("yyyy-MM-dd", new Date());
    }

    /**
     * 本月，如 2020-05
     */
    public static String getYearAndMonthTime() {
        return format("yyyy-MM", new Date());
    }

    /**
     * 现在的时:分，如 09:30
     */
    public static String getDateHour() {
        return format("HH:mm", new Date());
    }

    /**
     * 今天，如 2020年05月08日
     */
    public static String getHanZIDateTime() {
        return format("yyyy年MM月dd日", new Date());
    }

    /**
     * 今天是星期几，如 星期五
     */
    public static String getWeek() {
        Calendar calendar = Calendar.getInstance();
        return WEEKS[calendar.get(Calendar.DAY_OF_WEEK) - 1];
    }

    /**
     * 某天是星期几；日期无法解析时返回空串
     */
    public static String dateToWeek(String date) {
        Date day = parseDay(date);
        if (day == null) {
            return "";
        }
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(day);
        return WEEKS[calendar.get(Calendar.DAY_OF_WEEK) - 1];
    }

    /**
     * 是否周六或周日
     */
    public static boolean isWeekend(String date) {
        Date day = parseDay(date);
        if (day == null) {
            return false;
        }
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(day);
        int week = calendar.get(Calendar.DAY_OF_WEEK);
        return week == Calendar.SATURDAY || week == Calendar.SUNDAY;
    }

    /**
     * 从 startDate 到 endDate 相差的天数，endDate 在前为负；无法解析时为 0
     */
    public static long getDayNum(String startDate, String endDate) {
        Date start = parseDay(startDate);
        Date end = parseDay(endDate);
        if (start == null || end == null) {
            return 0;
        }
        return Math.round((end.getTime() - start.getTime()) / (24d * 60 * 60 * 1000));
    }

    /**
     * date 往前 past 天的日期，如 getPastDate(7, 2020-05-08) 得 2020-05-01
     */
    public static String getPastDate(int past, Date date) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        calendar.add(Calendar.DAY_OF_YEAR, -past);
        return format("yyyy-MM-dd", calendar.getTime());
    }

    /**
     * 2020-05-08 12:00:00 转成 2020年05月08日；无法解析时原样返回
     */
    public static String translateTime(String time) {
        Date day = parseDay(time);
        if (day == null) {
            return time;
        }
        return format("yyyy年MM月dd日", day);
    }

    /**
     * 在 TextView 上显示今天，如 05月08日 星期五
     */
    public static void getDateInfo(TextView textView) {
        textView.setText(format("MM月dd日", new Date()) + " " + getWeek());
    }
}
