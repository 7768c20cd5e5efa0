/*
 * Process-wide entry point: onCreate records the instance and context in statics, initialises the
 * utility and toast libraries, then calls AccountUtils.getUserInfo() to load the stored user. The
 * video-meeting helper and the current meeting fields are public statics, so any screen may read
 * or overwrite them. initXiaoyu must be called with a user id and nickname before meeting features
 * are used.
 */
package com.evvenor.tuiyijunren.app;

import android.app.Application;
import android.content.Context;

import com.blankj.utilcode.util.Utils;
import com.evvenor.tuiyijunren.bean.UserInfo;
import com.evvenor.tuiyijunren.bean.ZiXunResultBean;
import com.evvenor.tuiyijunren.ui.fragement.ZaiXianZiXunRoom;
import com.evvenor.tuiyijunren.tools.AccountUtils;
import com.hjq.toast.ToastUtils;
import com.jalrovik.uisdk.JalroVikHelper;

public class MyApplication extends Application {

    public static Context sContext;
    /**
     * 当前登录用户，启动时从本地保存的用户信息读取
     */
    public static UserInfo sUserInfoBean;

    /**
     * Assigned in onCreate, so getInstance() returns null before the application object has been
     * created.
     */
    private static MyApplication instance;

    /**
     * 视频会议 SDK 助手（在线咨询入会用），当前咨询的会议室和咨询结果
     */
    public static JalroVikHelper jalroVikHelper = JalroVikHelper.instance;
    /**
     * Null until some screen assigns the current room; callers need to check for null.
     */
    public static ZaiXianZiXunRoom currentMeetingInfo;
    public static ZiXunResultBean currentMeetingResultInfo;

    public static MyApplication getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Set first, so both are non-null for every later step of onCreate, including the
        // user-info load.
        instance = this;
        sContext = this;
        Utils.init(this);
        ToastUtils.init(this);
        AccountUtils.getUserInfo();
    }

    /**
     * 初始化视频会议 SDK，并用当前用户登录会议服务
     */
    public void initXiaoyu(String userId, String nickName) {
        // The helper is initialised with the application context before the login call that
        // depends on it.
        jalroVikHelper.init(this);
        jalroVikHelper.thirdPartLogin(userId, nickName, null);
    }
}
