/*
 * Tracks live Activity instances in one list held by a lazily created singleton. Activities are
 * added on create and removed on destroy. isStackExist looks for a class among entries that are
 * not finishing, and finishAllActivity closes every tracked activity.
 */
package com.evvenor.tuiyijunren.tools;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

/**
 * 打开的 Activity 栈：DSBaseActivity 在 onCreate 入栈、onDestroy 出栈
 */
public class MyActivityManager {

    private static MyActivityManager sInstance;

    private final List<Activity> mActivityStack = new ArrayList<>();

    public static synchronized MyActivityManager getInstance() {
        if (sInstance == null) {
            sInstance = new MyActivityManager();
        }
        return sInstance;
    }

    /**
     * 入栈
     */
    public void pushActivity(Activity activity) {
        mActivityStack.add(activity);
    }

    /**
     * 出栈
     */
    public void popActivity(Activity activity) {
        // remove(Object) drops the first matching entry. Popping an activity that was never pushed
        // does nothing.
        mActivityStack.remove(activity);
    }

    /**
     * 栈中是否有该类的 Activity
     */
    public boolean isStackExist(Class<?> cls) {
        for (Activity activity : mActivityStack) {
            // Requires an exact class match, so subclasses do not count. Activities already
            // finishing are ignored.
            if (activity.getClass() == cls && !activity.isFinishing()) {
                return true;
            }
        }
        return false;
    }

    /**
     * 关闭栈中全部 Activity
     */
    public void finishAllActivity() {
        // The list is copied and then cleared before finishing, so any popActivity calls made
        // during the loop cannot change the list being iterated.
        List<Activity> all = new ArrayList<>(mActivityStack);
        mActivityStack.clear();
        for (Activity activity : all) {
            if (!activity.isFinishing()) {
                activity.finish();
            }
        }
    }
}
