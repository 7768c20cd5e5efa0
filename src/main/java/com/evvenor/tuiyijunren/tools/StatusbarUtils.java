/*
 * Sets the status-bar background color through a small builder and switches the status-bar icon
 * tint between dark and light. with binds a builder to one activity, setColor stores the color
 * (white if never set), and init applies it to the window. The two static methods each flip a
 * single flag on the decor view.
 */
package com.evvenor.tuiyijunren.tools;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

/**
 * 状态栏工具：with(activity).setColor(..).init() 设置状态栏颜色（默认白色），
 * statusBarDarkMode 让状态栏文字图标变深色，statusBarWhiteLightMode 让其变白色
 */
public class StatusbarUtils {

    /** 默认状态栏颜色 */
    public static final int DEFAULT_COLOR = Color.WHITE;

    private final Activity mActivity;
    private int mColor = DEFAULT_COLOR;

    private StatusbarUtils(Activity activity) {
        mActivity = activity;
    }

    public static StatusbarUtils with(Activity activity) {
        return new StatusbarUtils(activity);
    }

    public StatusbarUtils setColor(int color) {
        mColor = color;
        return this;
    }

    public void init() {
        Window window = mActivity.getWindow();
        // Translucent status must be cleared and the bar-background flag added, otherwise
        // setStatusBarColor has no visible effect.
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(mColor);
    }

    /**
     * 状态栏深色文字图标（浅色背景用）
     */
    public static void statusBarDarkMode(Activity activity) {
        View decor = activity.getWindow().getDecorView();
        // OR-ing keeps any system UI flags already set. The light-status-bar flag makes the icons
        // dark.
        decor.setSystemUiVisibility(decor.getSystemUiVisibility() | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
    }

    /**
     * 状态栏白色文字图标（深色背景用）
     */
    public static void statusBarWhiteLightMode(Activity activity) {
        View decor = activity.getWindow().getDecorView();
        // Clears only the light-status-bar flag and leaves the others, so the icons return to
        // light.
        decor.setSystemUiVisibility(decor.getSystemUiVisibility() & ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
    }
}
