/*
 * Shows or hides the password clear icon after each edit. iv_password_clean is visible only while
 * edit_password holds some non-whitespace text. It reads both views directly from the
 * LoginActivity passed to its constructor.
 */
package com.evvenor.tuiyijunren.ui.activity.mine;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

class PasswordTextWatcher implements TextWatcher {
    private final LoginActivity loginActivity;

    public PasswordTextWatcher(LoginActivity loginActivity) {
        this.loginActivity = loginActivity;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        // Because of trim, a field holding only spaces counts as empty and the clear icon stays
        // hidden.
        if (TextUtils.isEmpty(loginActivity.edit_password.getText().toString().trim())) {
            loginActivity.iv_password_clean.setVisibility(View.GONE);
        } else {
            loginActivity.iv_password_clean.setVisibility(View.VISIBLE);
        }
    }
}
