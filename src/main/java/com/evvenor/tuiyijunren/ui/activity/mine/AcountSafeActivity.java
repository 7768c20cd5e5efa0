/*
 * Offers a password-change entry that first logs the user out. A confirm dialog leads to logOut,
 * which posts to the leave endpoint. gotoLogout then wipes stored preferences, starts the web
 * login screen and ends the process. The base class's loading dialog is shown before the request
 * and dismissed on each path that does not log out.
 */
package com.evvenor.tuiyijunren.ui.activity.mine;

import android.content.Intent;
import android.os.Bundle;
import android.os.Process;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.SPUtils;
import com.evvenor.tuiyijunren.R;
import com.evvenor.tuiyijunren.base.DSBaseActivity;
import com.evvenor.tuiyijunren.bean.MsgCodeInfo;
import com.evvenor.tuiyijunren.tools.AccountUtils;
import com.evvenor.tuiyijunren.tools.CacheDataManager;
import com.evvenor.tuiyijunren.tools.CallBackUTF8;
import com.evvenor.tuiyijunren.tools.GsonUtil;
import com.evvenor.tuiyijunren.tools.ZJToastUtil;
import com.evvenor.tuiyijunren.tools.okhttp.OkHttpManager;
import com.evvenor.tuiyijunren.ui.activity.WebLoginActivity;
import com.jalrovik.uisdk.dialog.DoubleButtonDialog;

import java.io.IOException;
import java.util.HashMap;

import okhttp3.Call;
import okhttp3.Response;

public class AcountSafeActivity extends DSBaseActivity {

    private RelativeLayout rl_modify_psw;
    private DoubleButtonDialog clearDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStatusbarColor("#ffffff");
        setContentView(R.layout.activity_acount_safe);
        initTitleView();
        tv_main_title.setText("账号与安全");
        view_top_title_line.setVisibility(View.VISIBLE);
        rl_modify_psw = findViewById(R.id.rl_modify_psw);
        rl_modify_psw.setOnClickListener(this);
    }

    @Override
    public void onViewClick(View v) {
        super.onViewClick(v);
        if (v.getId() == R.id.rl_modify_psw) {
            if (clearDialog == null) {
                // Built on the first tap and reused after that. Because setCancelable(false) is
                // set below, the dialog closes only through its buttons.
                clearDialog = new DoubleButtonDialog.Builder().setTag("reset_password").setTitle("修改密码").setContent("修改密码需要退出登录跳转到登录页面进行密码修改，是否进行密码修改？").setPrimaryButton(getResources().getString(R.string.sure)).setSecondButton(getString(R.string.cancel)).build();
                clearDialog.setOnDialogCallback(new DoubleButtonDialog.OnDialogCallback() {
                    @Override
                    public void onPrimaryButtonClicked(Button button) {
                        logOut();
                    }

                    @Override
                    public void onSecondButtonClicked(Button button) {
                        clearDialog.dismiss();
                    }
                });
                clearDialog.setCancelable(false);
            }
            clearDialog.show(this);
        }
    }

    private void logOut() {
        mLoadingDialog.show();
        HashMap<Object, Object> map = new HashMap<>();
        // The body is an empty map, so only the reply decides what happens next.
        OkHttpManager.getInstance().postJson("http://203.0.113.10:8772/tyjrjypx/member/home/ajaxLeave", map, new CallBackUTF8() {
            @Override
            public void onSuccess(Response response, String result) {
                try {
                    MsgCodeInfo msgCodeInfo = GsonUtil.GsonToBean(result, MsgCodeInfo.class);
                    if (msgCodeInfo != null) {
                        // Status "200" clears the cache and shared preferences. Any other status
                        // shows the server message and clears user info instead. Both branches end
                        // in gotoLogout, so a non-success reply still logs the user out locally.
                        if ("200".equals(msgCodeInfo.getStatus())) {
                            CacheDataManager.clearAllCache(AcountSafeActivity.this);
                            SPUtils.getInstance().clear();
                            gotoLogout();
                        } else {
                            ZJToastUtil.showShort(msgCodeInfo.getMsg());
                            AccountUtils.clearUserInfo();
                            SPUtils.getInstance().clear();
                            gotoLogout();
                        }

                    } else {
                        // Only a null parse result or an exception keeps the user logged in; each
                        // dismisses the loading dialog and shows a toast.
                        mLoadingDialog.dismiss();
                        ZJToastUtil.showShort("注册验证码返回数据解析失败");
                    }
                } catch (Exception e) {
                    mLoadingDialog.dismiss();
                    ZJToastUtil.showShort(e.getMessage());
                }
            }

            @Override
            public void onError(Call call, IOException e) {
                mLoadingDialog.dismiss();
                ZJToastUtil.showShort(e.getMessage());
            }

            @Override
            public void onComplete(String msg) {
                mLoadingDialog.dismiss();
                ZJToastUtil.showShort(msg);
            }
        });
    }

    private void gotoLogout() {
        //清空缓存
        SPUtils.getInstance().clear();
        // Every activity is finished before the login screen starts, and FLAG_ACTIVITY_NEW_TASK
        // lets the start go through as a new task.
        ActivityUtils.finishAllActivities();
        Intent intent = new Intent(AcountSafeActivity.this, WebLoginActivity.class);
        intent.putExtra("afterLogout", true);
        intent.putExtra("timeout", false);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
        // The process is killed right after startActivity, which drops all of its in-memory state.
        // System.exit(0) follows as a second exit call.
        Process.killProcess(Process.myPid());
        System.exit(0);
    }
}
