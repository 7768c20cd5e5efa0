/*
 * Base activity that locks orientation (no-sensor on tablets per MyUtil.isPad, portrait
 * otherwise), applies the app theme and status bar mode, keeps itself registered in
 * MyActivityManager from onCreate to onDestroy, and owns a loading dialog. After setting a layout,
 * subclasses call initTitleView so title bar clicks reach onViewClick. Presenters passed to
 * attachPresenter are cleared on destroy, and the task root needs two back presses to exit.
 */
package com.evvenor.tuiyijunren.base;

import android.app.Activity;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.evvenor.tuiyijunren.R;
import com.evvenor.tuiyijunren.app.MyToast;
import com.evvenor.tuiyijunren.tools.MyActivityManager;
import com.evvenor.tuiyijunren.tools.MyUtil;
import com.evvenor.tuiyijunren.tools.StatusbarUtils;
import com.zyao89.view.zloading.ZLoadingDialog;
import com.zyao89.view.zloading.Z_TYPE;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

public class DSBaseActivity extends AppCompatActivity implements View.OnClickListener {

    public static final String PARAM = "param_loction";
    /**
     * Paging defaults for subclasses: pages are numbered from 1 with 10 items each, and nothing in
     * this class advances mCurrentPage.
     */
    public static final int PAGE_SIZE = 10;

    public int mCurrentPage = 1;
    /**
     * Built once per instance in onCreate and not cancelable, so the back key cannot dismiss it;
     * subclasses show and hide it.
     */
    public ZLoadingDialog mLoadingDialog;

    /**
     * Title bar views stay null until initTitleView finds them, and stay null for layouts without
     * img_back.
     */
    protected ImageView img_back;
    protected TextView tv_main_title;

    protected View view_top_title_line;
    protected TextView tv_right;
    protected ImageView img_right;
    protected ImageView img_right1;

    /**
     * Created on the first attachPresenter call; null means there is nothing to clear in
     * onDestroy.
     */
    private List<IBasePresenter> presenters;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // 可以强制横竖屏
        if (MyUtil.isPad()) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_NOSENSOR);
        } else {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
        // Theme and orientation are set before super.onCreate so they are in place when the window
        // is created; on Android 8.0 with a translucent or floating theme the orientation request
        // above was dropped by the override, so fixOrientation clears the orientation stored in
        // the activity info instead.
        setTheme(R.style.MyActivityTheme);
        // android 8.0透明主题bug处理
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.O && isTranslucentOrFloating()) {
            fixOrientation();
        }
        super.onCreate(savedInstanceState);
        // activity入栈
        MyActivityManager.getInstance().pushActivity(this);

        StatusbarUtils.statusBarDarkMode(this);
        // The field is null on every fresh instance, so each activity gets its own dialog.
        if (mLoadingDialog == null) {
            mLoadingDialog = new ZLoadingDialog(this);
            mLoadingDialog.setLoadingBuilder(Z_TYPE.ROTATE_CIRCLE)
                    .setLoadingColor(getResources().getColor(R.color.black))
                    .setHintText("Loading...")
                    .setCancelable(false);
        }
    }

    /**
     * Call after the content view is set. With no img_back in the layout every title field stays
     * null; otherwise tv_right, img_right and img_right1 must exist, since their listeners are set
     * without null checks.
     */
    protected void initTitleView() {
        img_back = (ImageView) findViewById(R.id.img_back);
        if (img_back == null) {
            return;
        }
        img_back.setOnClickListener(this);
        tv_main_title = (TextView) findViewById(R.id.tv_main_title);
        tv_right = (TextView) findViewById(R.id.tv_right);
        tv_right.setOnClickListener(this);
        img_right = (ImageView) findViewById(R.id.img_right);
        img_right.setOnClickListener(this);
        img_right1 = (ImageView) findViewById(R.id.img_right1);
        img_right1.setOnClickListener(this);
        view_top_title_line = findViewById(R.id.view_top_title_line);
    }

    /**
     * A String argument resolves to this overload rather than Activity.setTitle(CharSequence), so
     * it writes the title bar text and needs initTitleView to have found tv_main_title.
     */
    public void setTitle(String title) {
        tv_main_title.setText(title);
    }

    /**
     * Duplicates are kept, so a presenter attached twice is cleared twice.
     */
    public void attachPresenter(IBasePresenter presenter) {
        if (presenters == null) {
            presenters = new ArrayList<>();
        }
        presenters.add(presenter);
    }

    @Override
    public void setRequestedOrientation(int requestedOrientation) {
        //android 8.0透明主题bug
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.O && isTranslucentOrFloating()) {
            return;
        }
        super.setRequestedOrientation(requestedOrientation);
    }

    /**
     * Reads the internal Window styleable array and passes the current theme's attributes to the
     * hidden static ActivityInfo.isTranslucentOrFloating. Any reflection failure is printed and
     * yields false, so orientation requests then go through normally.
     */
    private boolean isTranslucentOrFloating() {
        boolean isTranslucentOrFloating = false;
        try {
            int[] styleableRes = (int[]) Class.forName("com.android.internal.R$styleable")
                    .getField("Window").get(null);
            final TypedArray ta = obtainStyledAttributes(styleableRes);
            Method m = ActivityInfo.class.getMethod("isTranslucentOrFloating", TypedArray.class);
            m.setAccessible(true);
            isTranslucentOrFloating = (boolean) m.invoke(null, ta);
            ta.recycle();
            m.setAccessible(false);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return isTranslucentOrFloating;
    }

    /**
     * Writes SCREEN_ORIENTATION_UNSPECIFIED into Activity's private mActivityInfo; returns false
     * if the field cannot be reached.
     */
    private boolean fixOrientation() {
        try {
            Field field = Activity.class.getDeclaredField("mActivityInfo");
            field.setAccessible(true);
            ActivityInfo o = (ActivityInfo) field.get(this);
            o.screenOrientation = ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED;
            field.setAccessible(false);
            return true;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * An empty string keeps StatusbarUtils' default color; otherwise Color.parseColor must accept
     * it, e.g. "#FF0000", or an IllegalArgumentException is thrown before init runs.
     */
    public void setStatusbarColor(String color) {
        if (color.length() < 1) {
            StatusbarUtils.with(this).init();
        } else {
            StatusbarUtils.with(this)
                    .setColor(Color.parseColor(color))
                    .init();
        }
        StatusbarUtils.statusBarDarkMode(this);
    }

    public void setStatusbarColor(int color) {
        StatusbarUtils.with(this)
                .setColor(color)
                .init();
        StatusbarUtils.statusBarWhiteLightMode(this);
        StatusbarUtils.statusBarDarkMode(this);
    }

    /**
     * Same color handling as setStatusbarColor(String), but ends in white light mode instead of
     * dark mode.
     */
    public void setWhiteStatusbarColor(String color) {
        if (color.length() < 1) {
            StatusbarUtils.with(this).init();
        } else {
            StatusbarUtils.with(this)
                    .setColor(Color.parseColor(color))
                    .init();
        }
        StatusbarUtils.statusBarWhiteLightMode(this);
    }

    @Override
    public void onClick(View v) {
        // Every listener set in initTitleView is this activity, so subclasses override onViewClick
        // and call super to keep the back button working.
        onViewClick(v);
    }

    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.img_back:
                finish();
                break;
        }
    }

    /**
     * Runs after each back press handled below except the exiting one, because System.exit ends
     * the process first.
     */
    protected void onBack() {
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        if (MyUtil.isPad()) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_NOSENSOR);
        } else {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
        super.onConfigurationChanged(newConfig);
    }

    private boolean backPressed;

    @Override
    public void onBackPressed() {
        // At the root, a first press sets backPressed, shows the toast and schedules a reset after
        // 2000 ms; a second press inside that window finishes every tracked activity and exits. A
        // press after the reset counts as a first press again.
        if (isTaskRoot()) {
            if (backPressed) {
                super.onBackPressed();
                MyActivityManager.getInstance().finishAllActivity();
                System.exit(0);
            }
            backPressed = true;
            MyToast.show("再按一次退出程序");
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    backPressed = false;
                }
            }, 2000);
        } else {
            super.onBackPressed();
        }
        onBack();
    }

    @Override
    protected void onDestroy() {
        if (presenters != null) {
            for (IBasePresenter presenter : presenters) {
                presenter.clearPresenter();
            }
        }
        // activity出栈
        MyActivityManager.getInstance().popActivity(this);
        super.onDestroy();
    }

    /**
     * 隐藏软键盘
     */
    public void hideSoftInput() {
        View view = getCurrentFocus();
        // Without a focused view there is no window token, so nothing is hidden; HIDE_NOT_ALWAYS
        // leaves a keyboard shown with SHOW_FORCED open.
        if (view != null) {
            InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(view.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }
}
