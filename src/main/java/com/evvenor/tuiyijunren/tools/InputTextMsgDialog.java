/*
 * Shows a full-width dialog pinned to the bottom of the screen, holding a text field and a send
 * button that hides the soft keyboard and closes the dialog. The constructor sets up the layout,
 * the click handler and the window, so nothing else has to be called before show().
 */
package com.evvenor.tuiyijunren.tools;

import android.content.Context;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import androidx.appcompat.app.AppCompatDialog;

import com.evvenor.tuiyijunren.R;

/**
 * 底部文字输入框（主题如 R.style.InputDialog）：一个输入框和“发送”按钮，发送时收起键盘并关闭。
 */
public class InputTextMsgDialog extends AppCompatDialog {

    private final EditText etInput;

    public InputTextMsgDialog(Context context, int theme) {
        super(context, theme);
        setContentView(R.layout.dialog_input_text_msg);
        etInput = findViewById(R.id.et_input_message);
        findViewById(R.id.tv_input_send).setOnClickListener(v -> {
            InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            // The keyboard is hidden with the field's window token before dismiss, while that
            // window still exists.
            imm.hideSoftInputFromWindow(etInput.getWindowToken(), 0);
            dismiss();
        });
        Window window = getWindow();
        // getWindow can return null, so the window settings are applied only when a window is
        // present.
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            // The soft keyboard is requested as visible whenever the dialog's window gains focus.
            window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
        }
    }
}
