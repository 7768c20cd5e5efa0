/*
 * Changes the password of a user who knows the current one. The old password and the new one typed
 * twice are checked locally, then sent to get while a loading dialog is shown. A separate link
 * opens SetPasswordByCodeActivity to change the password by SMS code instead. The loading dialog,
 * inherited from the base activity, is the only state shared between the click handler and the
 * network callbacks, and every callback of goSetting cancels it.
 */
package com.evvenor.tuiyijunren.ui.activity.mine.login;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.evvenor.tuiyijunren.R;
import com.evvenor.tuiyijunren.base.DSBaseActivity;
import com.evvenor.tuiyijunren.bean.HttpResBean;
import com.evvenor.tuiyijunren.bean.MsgCodeInfo;
import com.evvenor.tuiyijunren.tools.CallBackUTF8;
import com.evvenor.tuiyijunren.tools.GsonUtil;
import com.evvenor.tuiyijunren.tools.ZJToastUtil;
import com.evvenor.tuiyijunren.tools.okhttp.OkHttpManager;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Response;

public class SetPasswordActivity extends DSBaseActivity {


    private ImageView mImgBack;
    private TextView mTvMainTitle;
    private ProgressBar mProgressBar1;

    private ImageView mImgRight;
    private TextView mTvRight;
    private View mViewTopTitleLine;

    private EditText et_password_confirm;
    private EditText et_password;
    private Button mBtSetUp;
    /**
     * Current password, sent as nowPassWD.
     */
    private EditText oldPwd;
    private TextView tv_set_psw_by_code;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStatusbarColor(getResources().getColor(R.color.white));
        setContentView(R.layout.activity_set_password);
        initView();
        initData();
    }

    private void initView() {
        oldPwd = (EditText)findViewById(R.id.et_old_password);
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

        // The back arrow gets a lambda that only finishes, while the code link below uses the
        // activity itself as listener.
        mImgBack.setOnClickListener(v -> finish());

        tv_set_psw_by_code = findViewById(R.id.tv_set_psw_by_code);
        tv_set_psw_by_code.setOnClickListener(this);

    }

    @Override
    public void onViewClick(View v) {
        super.onViewClick(v);
        switch (v.getId()) {
            case R.id.bt_set_up:

                // The old password is checked first; the String emptiness test means spaces count
                // as input.
                if(oldPwd.getText().toString().isEmpty()){
                    ZJToastUtil.showShort("请输入原密码");
                    return;
                }


                // Only the confirm field is tested for emptiness; once it is filled, the equality
                // check below also means the new password is non-empty. TextUtils.equals compares
                // the two Editables character by character, so "abc" and "abd" fail here.
                if (TextUtils.isEmpty(et_password_confirm.getText())) {
                    ZJToastUtil.showShort("密码码不可为空！");
                } else if(!TextUtils.equals(et_password.getText(),et_password_confirm.getText())){
                    ZJToastUtil.showShort("请两次输入一致");

                }else {
                    goSetting();
                }

                break;
            case R.id.tv_set_psw_by_code:
                Intent intent = new Intent(SetPasswordActivity.this,SetPasswordByCodeActivity.class);
                // gotoMain is passed as the boolean true; how it is read is up to
                // SetPasswordByCodeActivity.
                intent.putExtra("gotoMain",true);
                startActivity(intent);
            default:
                break;
        }
    }

    /**
     * 修改密码
     */
    private void goSetting() {

        // Shown before the request and cancelled in every callback below; cancelling an already
        // dismissed dialog has no effect, so the repeated cancels do no harm.
        mLoadingDialog.show();
        Map<String, String> params = new HashMap<>();
        // newPassWD carries the new password and nowPassWD the current one.
        params.put("newPassWD", et_password.getText().toString());
        params.put("nowPassWD", oldPwd.getText().toString());

        OkHttpManager.getInstance().get("http://203.0.113.10:8772/tyjrjypx/member/user/ediPassWD", params, new CallBackUTF8() {

            @Override
            public void onError(Call call, IOException e) {
                mLoadingDialog.cancel();
                ZJToastUtil.showShort("出错了"+e.getMessage());
            }

            @Override
            public void onSuccess(Response response, String result) {

                Log.d("ResetPwd",result);

                // The dialog is cancelled after parsing and before any branch, so it closes on
                // every success path, including a parse failure.
                HttpResBean checkCodeBean = GsonUtil.GsonToBean(result, HttpResBean.class);
                mLoadingDialog.cancel();
                if (checkCodeBean == null) {
                    ZJToastUtil.showShort("出错了");
                    return;
                }
                // 原密码错误等：提示后台的原因，留在本页
                if (checkCodeBean != null && !"200".equals(checkCodeBean.getStatus())) {
                    ZJToastUtil.showShort(checkCodeBean.getMsg());
                    return;
                }

                ZJToastUtil.showShort("修改成功");
                // Only reached for status "200"; closes this screen after the success toast.
                finish();

            }

            @Override
            public void onComplete(String res) {
                // Cancels the dialog here as well, so it is closed whichever callbacks the
                // callback layer invokes.
                mLoadingDialog.cancel();
                ZJToastUtil.showShort("出错了");
            }
        });

    }

    /**
     * 获取验证码
     */
    private void getCode(String mobile) {
        // Posts the number as JSON to the send-code service; a null parse result, a status other
        // than "200" and any exception each end in a different toast.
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
                ZJToastUtil.showShort(res);
            }
        });

    }


    private void initData() {

    }


}
