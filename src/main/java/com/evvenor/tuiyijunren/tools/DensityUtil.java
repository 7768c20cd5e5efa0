package com.evvenor.tuiyijunren.tools;

import android.content.res.Resources;

/**
 * dp 与 px 换算
 */
public class DensityUtil {

    /** 屏幕宽度（px） */
    public static int widthPixels = Resources.getSystem().getDisplayMetrics().widthPixels;

    public static int dip2px(float dpValue) {
        float scale = Resources.getSystem().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }
}
