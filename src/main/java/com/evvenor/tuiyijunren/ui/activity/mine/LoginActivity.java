/*
 * Routes a user either into the app or into a login flow. On start, a logged-in account has its
 * basic info checked and is sent to MainActivity or offered a basic-info form. A user who is not
 * logged in is passed to WebLoginActivity, and this screen closes. Password or SMS-code login
 * posts JSON through OkHttpManager; on status "200" it stores the user id and asks
 * UserInfoPresenter for user info, whose onReceiveUserInfo callback continues into gotToLogin.
 * mLoadingDialog is shown before each request and dismissed from the request and presenter
 * callbacks.
 */
package com.evvenor.tuiyijunren.ui.activity.mine;

import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.LinkMovementMethod;
import android.text.method.PasswordTransformationMethod;
import android.text.style.ClickableSpan;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;

import com.blankj.utilcode.util.SPUtils;
import com.google.gson.reflect.TypeToken;
import com.evvenor.tuiyijunren.R;
import com.evvenor.tuiyijunren.app.MyToast;
import com.evvenor.tuiyijunren.base.DSBaseActivity;
import com.evvenor.tuiyijunren.bean.BasicInfo;
import com.evvenor.tuiyijunren.bean.LoginUserInfo;
import com.evvenor.tuiyijunren.bean.MsgCodeInfo;
import com.evvenor.tuiyijunren.bean.PageResponse;
import com.evvenor.tuiyijunren.bean.UserInfo;
import com.evvenor.tuiyijunren.presenter.UserInfoPresenter;
import com.evvenor.tuiyijunren.tools.AccountUtils;
import com.evvenor.tuiyijunren.tools.CallBackUTF8;
import com.evvenor.tuiyijunren.tools.CommonUtils;
import com.evvenor.tuiyijunren.tools.CountDownTimerUtils;
import com.evvenor.tuiyijunren.tools.GsonUtil;
import com.evvenor.tuiyijunren.tools.okhttp.OkHttpManager;
import com.evvenor.tuiyijunren.ui.activity.FragmentContainerActivity;
import com.evvenor.tuiyijunren.ui.activity.MainActivity;
import com.evvenor.tuiyijunren.ui.activity.RegisterActivity;
import com.evvenor.tuiyijunren.ui.activity.WebLoginActivity;
import com.evvenor.tuiyijunren.ui.activity.mine.login.SetPasswordByCodeActivity;
import com.evvenor.tuiyijunren.ui.fragement.basicinfo.BasicInfoFragment;
import com.evvenor.tuiyijunren.uiinterface.IUserInfoView;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Response;

/**
 * Implements IUserInfoView so UserInfoPresenter can report back through onReceiveUserInfo on
 * success and oReceiveUserInfoErr on failure.
 */
public class LoginActivity extends DSBaseActivity implements IUserInfoView {
    /**
     * Used by showUserAgreement, where pressing confirm writes whether_agree = true.
     */
    private SharedPreferences sharedPreferences;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The status bar is coloured before the layout is set, so the screen appears with a white
        // bar from the first frame.
        setStatusbarColor(getResources().getColor(R.color.white));
        setContentView(R.layout.activity_login);
        loginRl = findViewById(R.id.login_rl);
        // A logged-in user never sees the form: it is hidden while gotToLogin decides where to go
        // next.
        if (AccountUtils.isLogin()) {
            loginRl.setVisibility(View.GONE);
            gotToLogin();
        } else {
            startActivity(new Intent(LoginActivity.this, WebLoginActivity.class));
            // Finishing here keeps this activity off the back stack, so Back from WebLoginActivity
            // does not return to an empty screen.
            finish();
        }
    }
    /**
     * The container of the login form; it is hidden both at startup for logged-in users and in
     * noBasicInfo behind the basic-info dialog.
     */
    private View loginRl;

    //弹出隐私政策
    private void openPrivacyPolicy(View view) {
        Uri uri = Uri.parse("http://203.0.113.20:9787/pub/html/education/html/app_yinsi.html");
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        startActivity(intent);
    }

    private TextView tv_guize;

    /**
     * Makes two ranges of the consent sentence clickable. The prefix before the first bracket is 6
     * characters, so the first title covers indices 6 to 11 (end 12). The connecting character
     * sits at 12, and the second title covers 13 to 18 (end 19, the full length).
     */
    private void setCheckBox() {
        tv_guize = findViewById(R.id.tv_guize);
        // 设置可点击文本范围
        SpannableStringBuilder spanStr = new SpannableStringBuilder("已阅读并同意《用户协议》和《隐私政策》");
        // The first range opens UserAgreementActivity; EXCLUSIVE_EXCLUSIVE keeps text inserted at
        // either edge from joining the link.
        spanStr.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(LoginActivity.this, UserAgreementActivity.class));
            }

            // Draws the link in a fixed orange with no underline instead of the default link
            // style.
            @Override
            public void updateDrawState(TextPaint ds) {
                // 设置文字的颜色
                ds.setColor(Color.parseColor("#FC3607"));
                // 去掉下划线
                ds.setUnderlineText(false);}
        }, 6, 12, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        // The second range opens PrivacyActivity with the same styling as the first.
        spanStr.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(LoginActivity.this, PrivacyActivity.class));
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                // 设置文字的颜色
                ds.setColor(Color.parseColor("#FC3607"));
                // 去掉下划线
                ds.setUnderlineText(false);
            }
        }, 13, 19, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
    }

    //使用弹框展示
    private void showUserAgreement() {
        // Builds the consent dialog from plain intro text, two clickable titles and a closing
        // paragraph; the view is inflated with no parent because the Dialog supplies its own
        // window.
        View view = LayoutInflater.from(this).inflate(R.layout.view_pop_user_privacy, null, false);
        Dialog builder = new Dialog(this);
        // A transparent window background lets the inflated layout's own background be the only
        // one drawn.
        builder.getWindow().setBackgroundDrawable(new ColorDrawable(0));
        // Touching outside cannot dismiss it, so the user has to choose agree or disagree.
        builder.setCanceledOnTouchOutside(false);
        TextView tvView = view.findViewById(R.id.tv_user_agreement);
        Button confirmButton = view.findViewById(R.id.btn_confirm);
        Button btnCancel = view.findViewById(R.id.btn_cancel);
        SpannableString spannableString = new SpannableString("        欢迎使用" + getResources().getString(R.string.app_name) + "！我们非常重视您的个人信息和隐私保护。在您使用" +
                getResources().getString(R.string.app_name)
                + "服务前，请仔细阅读");
        SpannableString spannableStringOne = new SpannableString("《隐私政策》");
        SpannableString spannableStringTwo = new SpannableString("《用户协议》");
        // Agreeing records the consent flag and then dismisses the dialog, leaving the user on
        // this screen.
        confirmButton.setOnClickListener(view1 -> {
            // 保存数据
            sharedPreferences.edit().putBoolean("whether_agree", true).apply();
            builder.dismiss();
        });
        // Disagreeing closes this activity rather than just the dialog.
        btnCancel.setOnClickListener(view1 -> {
            finish();
        });
        spannableStringOne.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(LoginActivity.this, PrivacyActivity.class);
                // CLEAR_TOP with SINGLE_TOP reuses an existing PrivacyActivity on the stack
                // instead of stacking a second copy on repeated taps.
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                startActivity(intent);
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                // Calling super first keeps the default link drawing, which the next lines then
                // override with a pink colour and no underline.
                super.updateDrawState(ds);
                // 更改字体颜色
                ds.setColor(Color.parseColor("#FF4081"));  // 设置字体颜色
                ds.setUnderlineText(false);  // 取消下划线
            }
        }, 0, spannableStringOne.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        // Both bracketed titles are six characters long, so the same 0 to length range covers the
        // whole of each.
        spannableStringTwo.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(LoginActivity.this, UserAgreementActivity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                startActivity(intent);
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                super.updateDrawState(ds);
                // 更改字体颜色
                ds.setColor(Color.parseColor("#FF4081"));  // 设置字体颜色
                ds.setUnderlineText(false);  // 取消下划线
            }
        }, 0, spannableStringOne.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        // The order of appends fixes the reading order: intro, privacy link, the connecting
        // character, agreement link, then the closing paragraph.
        tvView.append(spannableString);
        tvView.append(spannableStringOne);
        tvView.append("与");
        tvView.append(spannableStringTwo);
        tvView.append("，我们将严格经过您同意的各项条款使用您的个人信息，以便为您提供更好的服务。\n" +
                "        如您同意此政策，请点击\"同意\"并开始使用我们的产品和服务，我们会尽全力保护您的个人信息安全。\n" +
                "        请放心，" + getResources().getString(R.string.app_name) + "坚决保障您的隐私信息安全，您的信息仅在您授权范围内使用。\n" +
                "        如果您确定无法认同此政策，可点击\"不同意\"并退出应用。");
        // Without LinkMovementMethod the TextView would not route taps to the ClickableSpans, and
        // neither link would open.
        tvView.setMovementMethod(LinkMovementMethod.getInstance());
        builder.setContentView(view);
        builder.show();
    }
    @Override
    public void onViewClick(View v) {
        super.onViewClick(v);

        // Rapid repeat taps return here before any case runs, so a double tap cannot send two
        // logins or two code requests.
        if (CommonUtils.isFastDoubleClick()) return;
        switch (v.getId()) {
            case R.id.btn_login_commit:
                    loginByPsw();

                break;
            // The phone number is checked in two stages: empty input gets its own toast, and
            // anything not exactly 11 characters long, for example a 10-character entry, gets the
            // format toast. Neither case sends a request.
            case R.id.tv_send_verification_code:
                String phone = edit_account.getText().toString();
                if (TextUtils.isEmpty(phone)) {
                    MyToast.show("手机号不可为空！");
                    return;
                }
                //判断手机号是否符合规则
                if (!TextUtils.isEmpty(phone) && phone.length() == 11) {
                    getCode(phone);
                    //传入总时间和间隔时间给控件里的倒计时类就行
                    new CountDownTimerUtils(tv_send_verification_code, 120000, 1000)
                            .start();
                } else {
                    //请输入手机号
                    MyToast.show("请输入正确的手机号");
                    return;
                }
                break;
            case R.id.btn_register:
                startActivity(new Intent(LoginActivity.this, RegisterActivity.class));
                break;
            case R.id.tv_forget_psw:
                startActivity(new Intent(LoginActivity.this, SetPasswordByCodeActivity.class));
                break;
            // Swaps between the masked and the plain transformation. isShowPsw and the icon are
            // updated together so the icon always matches what the field shows.
            case R.id.iv_show_psw:
                if (isShowPsw) {
                    edit_password.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    isShowPsw = false;
                    iv_show_psw.setImageResource(R.drawable.hide_psw_icon);
                } else {
                    edit_password.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                    isShowPsw = true;
                    iv_show_psw.setImageResource(R.drawable.show_psw_icon);
                }
                break;
            case R.id.iv_password_clean:
                edit_password.setText("");
                break;
        }
    }

    private Button btn_register;
    private TextView tv_forget_psw;
    private ImageView iv_show_psw;
    /**
     * Package-private, like edit_password, so PasswordTextWatcher can reach it through its
     * LoginActivity reference.
     */
    ImageView iv_password_clean;
    private RelativeLayout rl_psw;
    private EditText edit_account, et_verification_code;
    EditText edit_password;
    private Button btn_login_commit;
    private CheckBox checkbox;
    private TextView tv_send_verification_code;

    //登陆验证码
    private void getCode(String phone) {
        Map<Object, Object> params = new HashMap<>();
        params.put("mobile", phone);
        OkHttpManager.getInstance()
                .postJson("http://203.0.113.10:8772/tyjrjypx/message/phoneMessage/sendPhoneVerifyCode", params, new CallBackUTF8() {
                    @Override
                    public void onSuccess(Response response, String result) {
                        try {
                            MsgCodeInfo msgCodeInfo = GsonUtil.GsonToBean(result, MsgCodeInfo.class);
                            if (msgCodeInfo != null) {
                                if ("200".equals(msgCodeInfo.getStatus())) {
                                    MyToast.show("获取验证码成功");
                                } else {
                                    String message = msgCodeInfo.getMsg();
                                    MyToast.show(message);
                                }
                            } else {
                                MyToast.show("注册验证码返回数据解析失败");
                            }
                        } catch (Exception e) {
                            MyToast.show(e.getMessage());
                        }
                    }

                    @Override
                    public void onError(Call call, IOException e) {
                        MyToast.show(e.getMessage());
                    }

                    @Override
                    public void onComplete(String result) {
                        MyToast.show(result);
                    }
                });
    }

    //psw
    private void loginByPsw() {
        String account = edit_account.getText().toString();
        if (account.length() == 0) {
            MyToast.show("请输入手机号或者用户名");
            return;
        }
        String password = edit_password.getText().toString();
        if (password.length() == 0) {
            MyToast.show("请输入密码");
            return;
        }
        if (checkbox.isChecked()) {
        } else {
            MyToast.show("请勾选已阅读并同意《隐私政策》和《用户协议》");
            return;
        }
        mLoadingDialog.show();
        Map<Object, Object> params = new HashMap<>();
        params.put("name", account);
        params.put("passWord", password);
        // rememberMe is always sent as true alongside the name and passWord fields.
        params.put("rememberMe", true);

        OkHttpManager.getInstance()
                .postJson("http://203.0.113.10:8772/tyjrjypx/member/home/wxbackAjaxLogin", params, new CallBackUTF8() {
                    @Override
                    public void onSuccess(Response response, String result) {
                        try {
                            LoginUserInfo loginUserInfo = GsonUtil.GsonToBean(result, LoginUserInfo.class);
                            if (loginUserInfo != null) {
                                // On success the loading dialog is not dismissed here, because the
                                // login chain goes on into the presenter, whose callbacks dismiss
                                // it.
                                if ("200".equals(loginUserInfo.getStatus())) {
                                    // The returned user id is stored in AccountUtils.sUserId
                                    // before getUserInfo is called, so later steps of the chain
                                    // run after it is set.
                                    AccountUtils.sUserId= String.valueOf(loginUserInfo.getObj().getUserid());
                                    mUserInfoPresenter.getUserInfo();
                                } else {
                                    // On a non-200 status the dialog is closed and the server's
                                    // msg is shown; a body that parses to null, or any exception,
                                    // only closes the dialog with no message.
                                    mLoadingDialog.dismiss();
                                    String message = loginUserInfo.getMsg();
                                    MyToast.show(message);
                                }
                            } else {
                                mLoadingDialog.dismiss();
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            mLoadingDialog.dismiss();
                        }
                    }

                    @Override
                    public void onError(Call call, IOException e) {
                        mLoadingDialog.dismiss();
                    }

                    @Override
                    public void onComplete(String result) {
                        mLoadingDialog.dismiss();
                    }
                });
    }

    //code
    private void loginByCode() {
        String account = edit_account.getText().toString();
        if (account.length() == 0) {
            MyToast.show("请输入手机号或者用户名");
            return;
        }
        String code = et_verification_code.getText().toString();
        if (code.length() == 0) {
            MyToast.show("请输入验证码");
            return;
        }
        if (checkbox.isChecked()) {
        } else {
            MyToast.show("请勾选已阅读并同意《隐私政策》和《用户协议》");
            return;
        }
        mLoadingDialog.show();
        Map<Object, Object> params = new HashMap<>();
        params.put("mobile", account);
        params.put("verifyCode", code);
        params.put("rememberMe", true);

        OkHttpManager.getInstance().postJson("http://203.0.113.10:8772/tyjrjypx/member/home/loginByPhone", params, new CallBackUTF8() {
            @Override
            public void onSuccess(Response response, String result) {
                try {
                    LoginUserInfo loginUserInfo = GsonUtil.GsonToBean(result, LoginUserInfo.class);
                    if (loginUserInfo != null) {
                        if ("200".equals(loginUserInfo.getStatus())) {
                            AccountUtils.sUserId=String.valueOf(loginUserInfo.getObj().getUserid());
                            mUserInfoPresenter.getUserInfo();

                        } else {
                            mLoadingDialog.dismiss();
                            String message = loginUserInfo.getMsg();
                            MyToast.show(message);
                        }
                    } else {
                        mLoadingDialog.dismiss();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    mLoadingDialog.dismiss();
                }
            }

            @Override
            public void onError(Call call, IOException e) {
                mLoadingDialog.dismiss();
            }

            @Override
            public void onComplete(String result) {
                mLoadingDialog.dismiss();
            }
        });
    }

    /**
     * Its results come back through onReceiveUserInfo and oReceiveUserInfoErr in this activity.
     */
    private UserInfoPresenter mUserInfoPresenter;
    /**
     * Starts false, matching the password field's initial masked state, so the first tap on
     * iv_show_psw reveals the text.
     */
    private boolean isShowPsw = false;

    @Override
    public void onReceiveUserInfo(UserInfo userInfo) {
        mLoadingDialog.dismiss();
        gotToLogin();
    }

    /**
     * Routes through loadBasicInfo. If basic info exists, MainActivity is opened with CLEAR_TOP
     * and SINGLE_TOP and this activity finishes. If not, a dialog lets the user fill in basic info
     * or skip to MainActivity.
     */
    private void gotToLogin() {
        loadBasicInfo(new BasicInfoCallback() {
            @Override
            public void hasBasicInfo() {
                Intent intent = new Intent(LoginActivity.this, MainActivity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                startActivity(intent);
                finish();
            }

            @Override
            public void noBasicInfo() {
                // Hides the form so only the dialog shows over an empty screen.
                loginRl.setVisibility(View.GONE);
                View rootView = LayoutInflater.from(LoginActivity.this).inflate(R.layout.dialog_basic_info, null);
                AlertDialog alertDialog = new AlertDialog.Builder(LoginActivity.this)
                        .setView(rootView)
                        .create();
                rootView.findViewById(R.id.liji_tianxie).setOnClickListener(v -> {
                    Bundle bundle  = new Bundle();
                    // backToMain = true is handed to BasicInfoFragment through the container's
                    // arguments.
                    bundle.putBoolean("backToMain", true);
                    FragmentContainerActivity.newExecutor(LoginActivity.this, BasicInfoFragment.class).setArguments(bundle).open();
                    // This activity finishes once the form is opened, so Back from the form does
                    // not return to the login screen.
                    finish();
                });
                rootView.findViewById(R.id.close_dialog).setOnClickListener(v -> {
                    // 关闭dialog
                    alertDialog.dismiss();
                    Intent intent = new Intent(LoginActivity.this, MainActivity.class);
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                    startActivity(intent);
                    finish();
                });
                alertDialog.show();
                // Dialog显示后，设置透明背景
                alertDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);

            }
        });
    }

    /**
     * 加载基本信息
     */
    private void loadBasicInfo(BasicInfoCallback callback) {
        // SPUtils returns false for a missing key, so a first run always goes to the network.
        Boolean hasBasicInfo = Boolean.valueOf(SPUtils.getInstance().getBoolean("hasBasicInfo"));
        if(hasBasicInfo) {
            callback.hasBasicInfo();
            return;
        }
        Map<Object, Object> params = new HashMap<>();

        // 实体对象
        Map<Object, Object> entitiyMap = new HashMap<>();
        // 分页参数
        Map<Object, Object> pagerMap = new HashMap<>();

        entitiyMap.put("userid1", AccountUtils.getsUserId());
        pagerMap.put("current", 1);
        pagerMap.put("size", 1);
        params.put("entity", entitiyMap);
        params.put("pager", pagerMap);
        mLoadingDialog.show();
        OkHttpManager.getInstance().postJson("http://203.0.113.10:8772/tyjrjypx/zenggu/jichuxinx/listing", params, new CallBackUTF8() {
            @Override
            public void onSuccess(Response response, String result) {
                mLoadingDialog.dismiss();
                Log.d("BasicInfoPresenter", "loadBasicInfo :" + result);
                PageResponse<BasicInfo> out = GsonUtil.GsonToBean(result, new TypeToken<PageResponse<BasicInfo>>() {
                });
                // A null parse or a null obj counts as having basic info, so a failed load still
                // lets the user reach the main screen.
                if (out == null || out.getObj() == null) {
                    // 加载失败，还是进入正常页面
                    callback.hasBasicInfo();
                    return;
                }
                // A non-empty record list is cached as true; a null or empty list leads to the
                // fill-in prompt.
                if (out.getObj().getRecords() != null && !out.getObj().getRecords().isEmpty()) {
                    SPUtils.getInstance().put("hasBasicInfo", true);
                    callback.hasBasicInfo();
                } else {
                    callback.noBasicInfo();
                }
            }

            @Override
            public void onError(Call call, IOException e) {
                mLoadingDialog.dismiss();
                // 加载失败，还是进入正常页面
                callback.hasBasicInfo();
            }

            @Override
            public void onComplete(String result) {
                mLoadingDialog.dismiss();
                // 加载失败，还是进入正常页面
                callback.hasBasicInfo();
            }
        });
    }

    @Override
    public void oReceiveUserInfoErr(String errStr) {
        mLoadingDialog.dismiss();
    }

    /**
     * The two outcomes loadBasicInfo reports; gotToLogin supplies the handling for each.
     */
    interface BasicInfoCallback {
        /**
         * 此用户有基础信息
         */
        void hasBasicInfo();

        /**
         * 此用户没有有基础信息
         */
        void noBasicInfo();
    }
}
