/*
 * A seek bar with a number label that floats above the thumb. Every progress change goes to the
 * optional listener and moves the label to the thumb's position. The label is shown only for user
 * drags and is hidden when the touch ends.
 */
package com.jalrovik.uisdk.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import com.jalrovik.uisdk.R;

public class CustomTextSeekBar extends LinearLayout {
    private TextView textView;
    private SeekBar mSeekBar;
    private ProgressChangeListener mCallback;
    private Context mContext;
    private float mSeekBarWidth;
    private float mFloatTextWidth;

    public CustomTextSeekBar(Context context) {
        super(context);
        mContext = context;
        initView();
    }

    public CustomTextSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        initView();
    }

    public CustomTextSeekBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mContext = context;
        initView();
    }

    private void initView() {
        inflate(mContext, R.layout.layout_custom_seekbarview, this);
        textView = findViewById(R.id.seek_text);
        mSeekBar = findViewById(R.id.seekBar);
        mSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // The listener gets every change, including those caused by setProgress.
                if (null != mCallback)
                    mCallback.onProgressChanged(progress);
                if (fromUser) {
                    textView.setVisibility(VISIBLE);
                }
                textView.setText(String.valueOf(progress));
                // Label x is the track start, minus half the label width, plus progress times
                // pixels per step. For example, a 600 px bar with 20 px padding on each side gives
                // a 560 px track. With max 100 that is 5.6 px per step, so a 40 px label at
                // progress 50 lands at 20 - 20 + 280 = 280, centred over the thumb.
                mSeekBarWidth = mSeekBar.getWidth() - mSeekBar.getPaddingStart() - mSeekBar.getPaddingEnd();
                mFloatTextWidth = textView.getWidth();
                float area = Math.abs(seekBar.getMax());
                float result = mSeekBarWidth / area;
                float i = mSeekBar.getPaddingStart() - mFloatTextWidth / 2 + result * progress;
                textView.setX(i);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                // INVISIBLE hides the label but keeps its space, so the layout does not shift.
                textView.setVisibility(INVISIBLE);
            }
        });
    }


    public int dip2px(Context context, float dpValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        // Adding 0.5 before truncating rounds the result: 15 dp at density 1.5 gives 22.5 + 0.5 =
        // 23 px.
        return (int) (dpValue * scale + 0.5f);
    }

    public interface ProgressChangeListener {
        void onProgressChanged(int progress);
    }

    public void setCallback(ProgressChangeListener callback) {
        this.mCallback = callback;
    }

    /**
     * Goes through the same change callback, so the listener and label position update. The label
     * is not made visible, because the change is not from the user.
     */
    public void setProgress(int progress) {
        mSeekBar.setProgress(progress);
    }

}
