/*
 * Second step of password recovery. It takes the phone number and SMS code passed by
 * ForgetPasswordActivity as the intent extras "mobile" and "verifyCode", asks for a new password
 * twice and sends all three to the forgot-password endpoint. The submit tap is validated in
 * onViewClick before goSetting builds the request. The reply's status then decides between closing
 * the screen and showing the server message.
 */
package com.evvenor.tuiyijunren.ui.activity.mine.login;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.evvenor.tuiyijunren.R;
import com.evvenor.tuiyijunren.base.DSBaseActivity;
import com.evvenor.tuiyijunren.bean.ForgetPasswordBean;
import com.evvenor.tuiyijunren.bean.MsgCodeInfo;
import com.evvenor.tuiyijunren.tools.CallBackUTF8;
import com.evvenor.tuiyijunren.tools.GsonUtil;
import com.evvenor.tuiyijunren.tools.ZJToastUtil;
import com.evvenor.tuiyijunren.tools.okhttp.HttpSetUitl;
import com.evvenor.tuiyijunren.tools.okhttp.OkHttpManager;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Response;

public class ForgetPasswordSecondActivity extends DSBaseActivity {


    private ImageView mImgBack;
    private TextView mTvMainTitle;
    private ProgressBar mProgressBar1;

    private ImageView mImgRight;
    private TextView mTvRight;
    private View mViewTopTitleLine;

    /**
     * Second entry of the new password; it is only compared with et_password and is not itself
     * sent.
     */
    private EditText et_password_confirm;
    private EditText et_password;
    private Button mBtSetUp;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStatusbarColor(getResources().getColor(R.color.white));
        setContentView(R.layout.activity_forget_password_second);
        initView();
        initData();
    }

    private void initView() {

        mImgBack = (ImageView) findViewById(R.id.img_back);
        mTvMainTitle = (TextView) findViewById(R.id.tv_main_title);

        mProgressBar1 = (ProgressBar) findViewById(R.id.progressBar1);

        mTvRight = (TextView) findViewById(R.id.tv_right);
        mImgRight = (ImageView) findViewById(R.id.img_right);
        mViewTopTitleLine = (View) findViewById(R.id.view_top_title_line);
        et_password = (EditText) findViewById(R.id.et_password);
        et_password_confirm = (EditText) findViewById(R.id.et_password_confirm);

        mBtSetUp = (Button) findViewById(R.id.bt_set_up);
        mBtSetUp.setOnClickListener(this);

        mImgBack.setOnClickListener(v -> finish());


    }

    @Override
    public void onViewClick(View v) {
        super.onViewClick(v);
        switch (v.getId()) {
            case R.id.bt_set_up:
                // TextUtils.isEmpty tests only for length zero, so a field holding only spaces
                // counts as filled and is accepted.
                if (TextUtils.isEmpty(et_password.getText()) || TextUtils.isEmpty(et_password_confirm.getText())) {
                    ZJToastUtil.showShort("密码码不可为空！");
                    return;
                }
                // Compared as Strings, so case and trailing spaces count: "abc" and "abc " are
                // rejected as different.
                if (!et_password.getText().toString().equals(et_password_confirm.getText().toString())) {
                    ZJToastUtil.showShort("两次输入的密码不一致！");
                    return;
                }
                // Reached only when both fields are non-empty and identical.
                goSetting();

                break;
            default:
                break;
        }
    }

    /**
     * 忘记密码
     */
    private void goSetting() {

        Map<Object, Object> params = new HashMap<>();
        // getStringExtra returns null when the extra is absent, so starting this screen other than
        // from ForgetPasswordActivity would put null values into the request.
        params.put("mobile", getIntent().getStringExtra("mobile"));
        params.put("verifyCode", getIntent().getStringExtra("verifyCode"));
        params.put("password", et_password.getText().toString());
        // sign is the fixed string "0" here, as in the first screen.
        params.put("sign", "0");

        OkHttpManager.getInstance().postJson(HttpSetUitl.FORGOT_PASSWORD, params, new CallBackUTF8() {
            @Override
            public void onError(Call call, IOException e) {
                // A transport failure shows a generic network-error message; nothing clears the
                // password fields, so the input stays for a retry.
                ZJToastUtil.showShort("网络异常，请稍后重试");
            }

            @Override
            public void onSuccess(Response response, String result) {
                ForgetPasswordBean checkCodeBean = GsonUtil.GsonToBean(result, ForgetPasswordBean.class);
                // A null bean means the body could not be parsed; checking it first keeps
                // getStatus from being called on null.
                if (checkCodeBean == null) {
                    ZJToastUtil.showShort("返回数据解析失败");
                } else if ("200".equals(checkCodeBean.getStatus())) {
                    String msg = checkCodeBean.getMsg();
                    ZJToastUtil.showShort("找回密码成功");
                    // finish() closes only this screen. ForgetPasswordActivity started it without
                    // finishing itself, so the user lands back on the phone-and-code screen.
                    finish();
                } else {
                    ZJToastUtil.showShort(checkCodeBean.getMsg());
                }


            }

            @Override
            public void onComplete(String res) {

            }
        });

    }

    /**
     * 获取验证码
     */
    private void getCode(String mobile) {
        // Same send-code request as in ForgetPasswordActivity: parse failures and exceptions are
        // caught and shown as toasts, and the status "200" shows a success toast.
        Map<Object, Object> params = new HashMap<>();
        params.put("mobile", mobile);

        OkHttpManager.getInstance().postJson("http://203.0.113.10:8772/tyjrjypx/message/phoneMessage/sendPhoneVerifyCode", params, new CallBackUTF8() {
            @Override
            public void onError(Call call, IOException e) {
                ZJToastUtil.showShort(e.getMessage());
            }

            @Override
            public void onSuccess(Response response, String result) {
                try {
                    MsgCodeInfo checkCodeBean = GsonUtil.GsonToBean(result, MsgCodeInfo.class);
                    if (checkCodeBean != null) {
                        if ("200".equals(checkCodeBean.getStatus())) {
                            ZJToastUtil.showShort("获取验证码成功");

                        } else {
                            ZJToastUtil.showShort(checkCodeBean.getMsg());
                        }

                    } else {
                        ZJToastUtil.showShort("注册验证码返回数据解析失败");
                    }
                } catch (Exception e) {
                    ZJToastUtil.showShort(e.getMessage());
                }

            }

            @Override
            public void onComplete(String res) {
                // Shows whatever text the callback layer hands over for the finished request.
                ZJToastUtil.showShort(res);
            }
        });

    }


    private void initData() {

    }


}
