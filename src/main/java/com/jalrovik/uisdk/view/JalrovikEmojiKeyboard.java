/*
 * Estimates soft keyboard height as the decor root view's height minus the bottom of the visible
 * window frame, floored at zero. For example, a root of 2000 px with a visible bottom of 1200 px
 * gives 800.
 */
package com.jalrovik.uisdk.view;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;

/**
 * 键盘高度：屏幕高度减去窗口可见区域的底边
 */
public class JalrovikEmojiKeyboard {
    private final Activity activity;

    public JalrovikEmojiKeyboard(Activity activity) {
        this.activity = activity;
    }

    public int getSoftKeyboardHeight() {
        View decorView = activity.getWindow().getDecorView();
        Rect r = new Rect();
        decorView.getWindowVisibleDisplayFrame(r);
        int height = decorView.getRootView().getHeight() - r.bottom;
        return Math.max(height, 0);
    }
}
