/*
 * Drives a code-request button from a CountDownTimer. Each tick keeps the TextView disabled and
 * shows the whole seconds left, and onFinish restores the text and re-enables the button. The
 * caller supplies the total time and the tick interval and starts the timer.
 */
package com.evvenor.tuiyijunren.tools;

import android.os.CountDownTimer;
import android.widget.TextView;

/**
 * 获取验证码按钮的倒计时：计时中按钮不可点并显示剩余秒数，结束后恢复原文字
 */
public class CountDownTimerUtils extends CountDownTimer {

    private final TextView mTextView;

    public CountDownTimerUtils(TextView textView, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        mTextView = textView;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        // Reapplied on every tick, so the button stays blocked until onFinish.
        mTextView.setClickable(false);
        mTextView.setEnabled(false);
        // Rounds up: 59,001 ms left shows 60, and 58,999 ms shows 59.
        mTextView.setText((millisUntilFinished + 999) / 1000 + "秒后重新获取");
    }

    @Override
    public void onFinish() {
        mTextView.setText("重新获取验证码");
        mTextView.setClickable(true);
        mTextView.setEnabled(true);
    }
}
