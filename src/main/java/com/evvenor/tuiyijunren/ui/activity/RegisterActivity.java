/*
 * Collects registration details, checks them locally, and posts them to a registration endpoint,
 * with a separate request that asks for an SMS verification code. onCreate builds the screen
 * through initView, which sends clicks on the back, get-code and submit views to this activity and
 * builds the agreement text in setCheckBox. The get-code branch of onViewClick calls getCode and
 * starts a countdown on the code button. The submit branch validates the fields in a fixed order
 * and only then shows mLoadingDialog and calls register. A successful registration opens
 * LoginActivity and closes this screen; other outcomes are reported as toasts.
 */
package com.evvenor.tuiyijunren.ui.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.evvenor.tuiyijunren.R;
import com.evvenor.tuiyijunren.app.MyToast;
import com.evvenor.tuiyijunren.base.DSBaseActivity;
import com.evvenor.tuiyijunren.bean.HttpResBean;
import com.evvenor.tuiyijunren.bean.MsgCodeInfo;
import com.evvenor.tuiyijunren.tools.CallBackUTF8;
import com.evvenor.tuiyijunren.tools.CommonUtils;
import com.evvenor.tuiyijunren.tools.CountDownTimerUtils;
import com.evvenor.tuiyijunren.tools.GsonUtil;
import com.evvenor.tuiyijunren.tools.okhttp.OkHttpManager;
import com.evvenor.tuiyijunren.ui.activity.mine.LoginActivity;
import com.evvenor.tuiyijunren.ui.activity.mine.PrivacyActivity;
import com.evvenor.tuiyijunren.ui.activity.mine.UserAgreementActivity;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Response;

public class RegisterActivity extends DSBaseActivity {
    private ImageView img_back;
    private TextView tv_btn_get_code;
    private EditText edit_phone, edit_code, et_new_password, et_password_confirm, edit_name, edit_card;
    private Button btn_commit;
    private TextView tv_title;
    /**
     * Part id copied from the launching intent under the PARTID key; it keeps its null default
     * when that extra is absent.
     */
    private String mPartId;
    public static final String PARTID = "partId";
    /**
     * Phone number last read by onViewClick; each get-code or submit click overwrites it.
     */
    private String phone;
    private TextView register_pwd_text;
    private CheckBox checkBox;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStatusbarColor(this.getResources().getColor(R.color.white));
        setContentView(R.layout.activity_register);
        initView();
    }

    private void initView() {
        img_back = (ImageView) findViewById(R.id.img_back);
        img_back.setOnClickListener(this);
        tv_title = findViewById(R.id.tv_main_title);
        tv_title.setVisibility(View.VISIBLE);
        tv_btn_get_code = findViewById(R.id.tv_btn_get_code);
        tv_btn_get_code.setOnClickListener(this);
        edit_phone = findViewById(R.id.edit_phone);
        et_new_password = findViewById(R.id.et_password_confirm);
        edit_code = findViewById(R.id.edit_code);
        et_password_confirm = findViewById(R.id.et_password_confirm);
        edit_name = findViewById(R.id.edit_name);
        edit_card = findViewById(R.id.edit_idcard);
        btn_commit = findViewById(R.id.btn_commit);
        btn_commit.setOnClickListener(this);
        Intent intent = getIntent();
        // Copied only when the extra exists, so a launch without PARTID leaves mPartId null.
        if (intent.hasExtra(PARTID)) {
            mPartId = intent.getStringExtra(PARTID);
        }
        checkBox = findViewById(R.id.checkbox);
        setCheckBox();
    }

    private void setCheckBox() {
        register_pwd_text = (TextView) findViewById(R.id.tv_guize);
        // The span offsets below index into this literal: 6..12 covers 《用户协议》 (indices 6–11) and
        // 13..19 covers 《隐私政策》 (indices 13–18), so any change to the wording means recomputing
        // both ranges.
        SpannableStringBuilder style = new SpannableStringBuilder("已阅读并同意《用户协议》和《隐私政策》");
        style.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                startActivity(new Intent(RegisterActivity.this, UserAgreementActivity.class));
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                // Styles only the spanned range; the rest of the sentence keeps the TextView's own
                // look.
                ds.setColor(Color.parseColor("#FC3607"));
                ds.setUnderlineText(false);    //去掉下划线
            }
        }, 6, 12, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        style.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                startActivity(new Intent(RegisterActivity.this, PrivacyActivity.class));
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                ds.setColor(Color.parseColor("#FC3607"));
                ds.setUnderlineText(false);    //去掉下划线
            }
        }, 13, 19, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        // LinkMovementMethod routes touches to the ClickableSpans; without it the spans are drawn
        // but their onClick never runs.
        register_pwd_text.setMovementMethod(LinkMovementMethod.getInstance());
        register_pwd_text.setText(style);
    }

    @Override
    public void onViewClick(View clickView) {
        super.onViewClick(clickView);
        // Returns early when CommonUtils reports a rapid repeat tap, so a double tap does not send
        // a second request.
        if (CommonUtils.isFastDoubleClick()) {
            return;
        }
        switch (clickView.getId()) {
            case R.id.img_back:
                finish();
                break;
            case R.id.tv_btn_get_code:
                // Read without trim, unlike the submit branch, so leading or trailing spaces count
                // toward the 11-character check.
                phone = edit_phone.getText().toString();
                if (TextUtils.isEmpty(phone) || phone.length() != 11) {
                    MyToast.show("请输入正确的手机号");
                    return;
                } else {
                    getCode(phone);
                    // Started as soon as the request is sent, not when it replies, with 120000 ms
                    // in total and 1000 ms steps, that is 120 one-second ticks on the code button.
                    CountDownTimerUtils countDownTimerUtils = new CountDownTimerUtils(tv_btn_get_code, 120000, 1000);
                    countDownTimerUtils.start();
                }
                break;
            case R.id.btn_commit:
                // Each check returns with a toast on failure, in this order: an 11-character
                // phone, a non-empty code, an 18-character ID number, a non-empty name, a 6–12
                // character password, and then the agreement checkbox.
                phone = edit_phone.getText().toString().trim();
                if (TextUtils.isEmpty(phone) || phone.length() != 11) {
                    MyToast.show("请输入正确的手机号");
                    return;
                } else if (edit_code.getText().toString().trim().length() == 0) {
                    MyToast.show("请输入验证码");
                    return;
                } else {
                    String card = edit_card.getText().toString().trim();
                    if (TextUtils.isEmpty(card)) {
                        MyToast.show("请输入身份证号");
                        return;
                    } else if (card.length() != 18) {
                        MyToast.show("请输入正确位数身份证号");
                        return;
                    }

                    String name = edit_name.getText().toString().trim();
                    if (TextUtils.isEmpty(name)) {
                        MyToast.show("请输入姓名");
                        return;
                    }

                    // The trimmed length decides the result: for example 5 fails, 6 and 12 pass,
                    // and 13 fails.
                    int pwd = et_new_password.getText().toString().trim().length();
                    if (pwd == 0) {
                        MyToast.show("请输入密码");
                        return;
                    } else if (pwd < 6 || pwd > 12) {
                        MyToast.show("请输入6-12位密码");
                        return;
                    }

                    if (!checkBox.isChecked()) {
                        MyToast.show("请勾选已阅读并同意《隐私政策》和《用户协议》");
                        return;
                    }
                    // The dialog appears only after every check has passed; the callbacks in
                    // register dismiss it.
                    mLoadingDialog.show();
                    // The password texts are trimmed, but the verification code is passed as
                    // typed.
                    register(phone, et_new_password.getText().toString().trim(),
                            et_password_confirm.getText().toString().trim(), edit_code.getText().toString(), name, card);
                }
                break;
        }
    }

    /**
     * Posts the number under mobile. The reply is parsed into MsgCodeInfo; a status equal to the
     * string "200" counts as success, and any other status shows the server's msg.
     */
    private void getCode(String phone) {
        Map<Object, Object> params = new HashMap<>();
        params.put("mobile", phone);
        OkHttpManager.getInstance().postJson("http://203.0.113.10:8772/tyjrjypx/message/phoneMessage/sendPhoneVerifyCode", params, new CallBackUTF8() {

            @Override
            public void onSuccess(Response response, String data) {
                try {
                    Log.d("getCode", " result = " + data);
                    MsgCodeInfo msgCodeInfo = GsonUtil.GsonToBean(data, MsgCodeInfo.class);
                    if (msgCodeInfo != null) {
                        if ("200".equals(msgCodeInfo.getStatus())) {
                            MyToast.show("获取验证码成功");
                        } else {
                            MyToast.show(msgCodeInfo.getMsg());
                        }
                    } else {
                        MyToast.show("注册验证码返回数据解析失败");
                    }
                } catch (Exception e) {
                    MyToast.show(e.getMessage());
                }
            }

            @Override
            public void onComplete(String result) {
                // Shows whatever result string the callback passes in.
                MyToast.show(result);
            }

            @Override
            public void onError(Call call, IOException e) {
                MyToast.show(e.getMessage());
            }
        });

    }

    /**
     * Builds the JSON body from the validated fields, adds rememberMe set to true, and posts it;
     * the reply is handled the same way as in getCode.
     */
    private void register(String phone, String pwd, String confimPwd, String code, String realname, String idcard) {
        Map<Object, Object> params = new HashMap<>();
        params.put("mobile", phone);
        params.put("verifyCode", code);
        params.put("name", realname);
        params.put("idcard", idcard);
        params.put("password", pwd);
        params.put("rememberMe", true);
        OkHttpManager.getInstance().postJson("http://203.0.113.10:8772/tyjrjypx/member/home/registByPhone", params, new CallBackUTF8() {

            @Override
            public void onSuccess(Response response, String data) {
                try {
                    // Dismissed before parsing, so the dialog closes even when parsing throws into
                    // the catch below.
                    mLoadingDialog.dismiss();
                    HttpResBean httpResBean = GsonUtil.GsonToBean(data, HttpResBean.class);
                    if (httpResBean != null) {
                        if ("200".equals(httpResBean.getStatus())) {
                            MyToast.show("注册成功");
                            Intent intent = new Intent(RegisterActivity.this, LoginActivity.class);
                            // CLEAR_TOP together with SINGLE_TOP reuses a LoginActivity already in
                            // the task and removes the activities above it, rather than stacking a
                            // new login screen; finish then drops this screen.
                            intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                            startActivity(intent);
                            finish();
                        } else {
                            MyToast.show(httpResBean.getMsg());
                        }
                    } else {
                        MyToast.show("注册返回数据解析失败");
                    }
                } catch (Exception e) {
                    MyToast.show(e.getMessage());
                }
            }

            @Override
            public void onComplete(String result) {
                MyToast.show(result);
                // Every callback path here dismisses the loading dialog, whatever the outcome.
                mLoadingDialog.dismiss();
            }

            @Override
            public void onError(Call call, IOException e) {
                MyToast.show(e.getMessage());
                mLoadingDialog.dismiss();
            }
        });

    }

}
