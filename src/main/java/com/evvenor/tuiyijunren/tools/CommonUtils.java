/*
 * Throttles clicks across the whole process through a single shared timestamp. Both public methods
 * check and update the same sLastClickTime, so a click let through by one also throttles the
 * other.
 */
package com.evvenor.tuiyijunren.tools;

import android.os.SystemClock;

/**
 * 防止按钮连点
 */
public class CommonUtils {

    private static long sLastClickTime;

    /**
     * 距上次点击不足 500ms 返回 true
     */
    public static boolean isFastDoubleClick() {
        return isFastDoubleClick(500);
    }

    /**
     * 距上次点击不足 1000ms 返回 true
     */
    public static boolean isFastDoubleClick1000() {
        return isFastDoubleClick(1000);
    }

    /**
     * synchronized keeps the check and the update of the timestamp in one step.
     */
    private static synchronized boolean isFastDoubleClick(long interval) {
        long now = SystemClock.elapsedRealtime();
        // For example, with clicks at 1000 ms and 1300 ms, the second returns true and leaves the
        // stamp at 1000. A third click at 1600 ms then passes, since 600 is not under 500.
        if (sLastClickTime != 0 && now - sLastClickTime < interval) {
            return true;
        }
        sLastClickTime = now;
        return false;
    }
}
