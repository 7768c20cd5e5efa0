package com.evvenor.tuiyijunren.app;

import android.app.Application;
import android.content.Context;

import com.blankj.utilcode.util.Utils;
import com.evvenor.tuiyijunren.bean.UserInfo;
import com.evvenor.tuiyijunren.tools.AccountUtils;
import com.hjq.toast.ToastUtils;

public class MyApplication extends Application {

    public static Context sContext;
    /**
     * 当前登录用户，启动时从本地保存的用户信息读取
     */
    public static UserInfo sUserInfoBean;

    private static MyApplication instance;

    public static MyApplication getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        sContext = this;
        Utils.init(this);
        ToastUtils.init(this);
        AccountUtils.getUserInfo();
    }
}
