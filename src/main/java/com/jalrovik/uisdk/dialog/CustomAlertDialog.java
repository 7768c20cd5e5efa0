/*
 * Chained wrapper around a plain Dialog. builder() must run first, because it inflates the layout
 * and creates the dialog that setMsg, setCancelable, the button setters and show all use. Both
 * buttons start hidden, and each appears only once its setter is called. A click dismisses the
 * dialog before running the listener.
 */
package com.jalrovik.uisdk.dialog;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.jalrovik.uisdk.R;

/**
 * 提示框：builder() 之后设置消息与左右按钮，点击按钮先关闭再回调。
 */
public class CustomAlertDialog {

    private final Context context;
    private Dialog dialog;
    private TextView tvMsg;
    private TextView btnNeg;
    private TextView btnPos;

    public CustomAlertDialog(Context context) {
        this.context = context;
    }

    public CustomAlertDialog builder() {
        View view = LayoutInflater.from(context).inflate(R.layout.view_custom_alert_dialog, null);
        tvMsg = view.findViewById(R.id.tv_alert_msg);
        btnNeg = view.findViewById(R.id.btn_alert_neg);
        btnPos = view.findViewById(R.id.btn_alert_pos);
        btnNeg.setVisibility(View.GONE);
        btnPos.setVisibility(View.GONE);
        dialog = new Dialog(context, R.style.dialog);
        dialog.setContentView(view);
        return this;
    }

    public CustomAlertDialog setMsg(String msg) {
        // A null or empty message becomes an empty string.
        tvMsg.setText(TextUtils.isEmpty(msg) ? "" : msg);
        return this;
    }

    public CustomAlertDialog setCancelable(boolean cancel) {
        dialog.setCancelable(cancel);
        return this;
    }

    public CustomAlertDialog setPositiveButton(String text, final View.OnClickListener listener) {
        return bind(btnPos, text, listener);
    }

    public CustomAlertDialog setNegativeButton(String text, final View.OnClickListener listener) {
        return bind(btnNeg, text, listener);
    }

    private CustomAlertDialog bind(TextView button, String text, final View.OnClickListener listener) {
        button.setText(text);
        button.setVisibility(View.VISIBLE);
        // Calling a setter twice replaces the label and the listener. A null listener still gives
        // a button that just closes the dialog.
        button.setOnClickListener(v -> {
            dialog.dismiss();
            if (listener != null) {
                listener.onClick(v);
            }
        });
        return this;
    }

    public void show() {
        dialog.show();
    }
}
