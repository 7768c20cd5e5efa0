/*
 * A ViewPager whose swipe paging can be switched off with setScanScroll(false). Calling
 * setCurrentItem still changes pages.
 */
package com.jalrovik.uisdk.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

/**
 * 可禁止手势滑动的 ViewPager（setScanScroll(false) 后只能通过 setCurrentItem 切页）
 */
public class NoScrollViewPager extends ViewPager {
    private boolean scanScroll = true;

    public NoScrollViewPager(Context context) {
        super(context);
    }

    public NoScrollViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setScanScroll(boolean scanScroll) {
        this.scanScroll = scanScroll;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // When scanScroll is false, short-circuiting skips super entirely. The pager then neither
        // intercepts nor consumes touches, so children and parents handle them instead.
        return scanScroll && super.onInterceptTouchEvent(ev);
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        return scanScroll && super.onTouchEvent(ev);
    }
}
