/*
 * Finishes the given activity five minutes (300000 ms) after the last onActivity call. Each call
 * removes the pending finish and posts a new one on the main looper, and shutdown removes it.
 */
package com.evvenor.tuiyijunren.tools.zxing;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

/**
 * 扫码页长时间（5 分钟）没有扫到东西时关闭页面，省电；每次扫到后重新计时
 */
public class InactivityTimer {

    private static final long INACTIVITY_DELAY_MS = 5 * 60 * 1000L;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable finishActivity;

    public InactivityTimer(Activity activity) {
        finishActivity = activity::finish;
        onActivity();
    }

    public void onActivity() {
        // Removing first keeps at most one pending finish.
        handler.removeCallbacks(finishActivity);
        handler.postDelayed(finishActivity, INACTIVITY_DELAY_MS);
    }

    public void shutdown() {
        handler.removeCallbacks(finishActivity);
    }
}
