/*
 * Shows toasts from any thread and keeps a single current toast, so each new message replaces the
 * previous one. showShort and showToast both use the short duration and showLong uses the long
 * one. Null or empty messages are ignored.
 */
package com.evvenor.tuiyijunren.tools;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.widget.Toast;

import com.blankj.utilcode.util.Utils;

/**
 * Toast 工具，任何线程都可调用
 */
public class ZJToastUtil {

    /**
     * sToast is read and written only inside the Runnable, which always runs on the main thread,
     * so it needs no locking.
     */
    private static Toast sToast;

    public static void showShort(String msg) {
        show(msg, Toast.LENGTH_SHORT);
    }

    public static void showLong(String msg) {
        show(msg, Toast.LENGTH_LONG);
    }

    public static void showToast(String msg) {
        show(msg, Toast.LENGTH_SHORT);
    }

    private static void show(final String msg, final int duration) {
        if (TextUtils.isEmpty(msg)) {
            return;
        }
        Runnable r = new Runnable() {
            @Override
            public void run() {
                // 新的替换旧的
                if (sToast != null) {
                    sToast.cancel();
                }
                sToast = Toast.makeText(Utils.getApp(), msg, duration);
                sToast.show();
            }
        };
        // The Runnable runs inline on the main thread and is posted there from any other thread,
        // so the toast is always created on the main looper.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            r.run();
        } else {
            new Handler(Looper.getMainLooper()).post(r);
        }
    }
}
