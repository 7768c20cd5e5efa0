// Stand-in for ZLoading (com.zyao89:zloading), not served by any registry here; written from the
// app's calls. A chainable builder around a real Dialog that shows a spinner and a hint text.
package com.zyao89.view.zloading;

import android.app.Dialog;
import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

public class ZLoadingDialog {

    private final Context mContext;
    private Z_TYPE mType = Z_TYPE.ROTATE_CIRCLE;
    private int mLoadingColor = Color.BLACK;
    private String mHintText;
    private float mHintTextSize = -1;
    private boolean mCancelable = true;
    private Dialog mDialog;
    private TextView mHintView;

    public ZLoadingDialog(Context context) {
        mContext = context;
    }

    public ZLoadingDialog setLoadingBuilder(Z_TYPE type) {
        // The type is stored but create never reads it. This stub always shows a plain
        // indeterminate ProgressBar tinted with mLoadingColor, while ZLoading draws the animation
        // that the chosen type names.
        mType = type;
        return this;
    }

    public ZLoadingDialog setLoadingColor(int color) {
        mLoadingColor = color;
        return this;
    }

    public ZLoadingDialog setHintText(String text) {
        mHintText = text;
        if (mHintView != null) {
            applyHint();
        }
        return this;
    }

    public ZLoadingDialog setHintTextSize(float sp) {
        mHintTextSize = sp;
        if (mHintView != null) {
            applyHint();
        }
        return this;
    }

    public ZLoadingDialog setCancelable(boolean cancelable) {
        mCancelable = cancelable;
        if (mDialog != null) {
            mDialog.setCancelable(cancelable);
        }
        return this;
    }

    public Dialog create() {
        if (mDialog == null) {
            LinearLayout box = new LinearLayout(mContext);
            box.setOrientation(LinearLayout.VERTICAL);
            box.setGravity(Gravity.CENTER);
            int pad = dp(20);
            box.setPadding(pad, pad, pad, pad);
            ProgressBar spinner = new ProgressBar(mContext);
            spinner.setIndeterminate(true);
            spinner.setIndeterminateTintList(ColorStateList.valueOf(mLoadingColor));
            box.addView(spinner, new LinearLayout.LayoutParams(dp(48), dp(48)));
            mHintView = new TextView(mContext);
            mHintView.setGravity(Gravity.CENTER);
            mHintView.setPadding(0, dp(10), 0, 0);
            box.addView(mHintView);
            applyHint();

            mDialog = new Dialog(mContext);
            mDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            mDialog.setContentView(box);
            Window window = mDialog.getWindow();
            if (window != null) {
                window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            }
            mDialog.setCancelable(mCancelable);
        }
        return mDialog;
    }

    public void show() {
        create().show();
    }

    public void dismiss() {
        if (mDialog != null) {
            mDialog.dismiss();
        }
    }

    public void cancel() {
        if (mDialog != null) {
            mDialog.cancel();
        }
    }

    private void applyHint() {
        mHintView.setText(mHintText);
        mHintView.setTextColor(mLoadingColor);
        mHintView.setVisibility(mHintText == null || mHintText.isEmpty() ? TextView.GONE : TextView.VISIBLE);
        if (mHintTextSize > 0) {
            mHintView.setTextSize(TypedValue.COMPLEX_UNIT_SP, mHintTextSize);
        }
    }

    private int dp(int value) {
        return (int) (value * mContext.getResources().getDisplayMetrics().density + 0.5f);
    }
}
