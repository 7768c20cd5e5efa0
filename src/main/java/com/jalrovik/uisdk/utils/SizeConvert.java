/*
 * Converts dp to whole pixels by multiplying by display density, adding 0.5, then truncating. For
 * example, 3 dp at density 1.5 gives 4.5 + 0.5, which is 5.
 */
package com.jalrovik.uisdk.utils;

import android.content.Context;
import android.content.res.Resources;

/**
 * dp 转 px：不带 Context 时用系统的屏幕密度
 */
public class SizeConvert {

    public static int dp2px(int dp) {
        return (int) (dp * Resources.getSystem().getDisplayMetrics().density + 0.5f);
    }

    public static int dp2px(Context context, int dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
