package com.evvenor.tuiyijunren.tools;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * 时间显示工具
 */
public class DSDateUtils {

    /**
     * 今天是几号，如 08
     */
    public static String getDay() {
        return new SimpleDateFormat("dd", Locale.CHINA).format(new Date());
    }

    /**
     * 毫秒数转 时:分:秒，如 61000 得 00:01:01
     */
    public static String getFormatHMS(long millis) {
        long seconds = millis / 1000;
        return String.format(Locale.CHINA, "%02d:%02d:%02d", seconds / 3600, seconds % 3600 / 60, seconds % 60);
    }
}
