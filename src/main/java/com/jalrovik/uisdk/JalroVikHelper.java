/*
 * Singleton front for the NemoSDK video-meeting library. thirdPartLogin reports the SDK login
 * result through LoginStateCallback. jointMeeting decides whether a call may start and stores the
 * wait time that XyCallActivity later reads for its timeout. The static timeOut and succeed flags
 * and the meeting-number callback are shared with XyCallActivity, which sets the flags and invokes
 * the callback during a call.
 */
package com.jalrovik.uisdk;

import android.app.Activity;
import android.content.Context;

import androidx.fragment.app.Fragment;

import com.ainemo.sdk.otf.ConnectNemoCallback;
import com.ainemo.sdk.otf.NemoSDK;

/**
 * 视频会议 SDK 的入口：初始化、用 App 账号登录（thirdPartLogin）、入会前的检查（jointMeeting）。
 * timeOut：上次呼叫在等待时间内没有接通；succeed：上次呼叫接通过。
 */
public class JalroVikHelper {
    public static final JalroVikHelper instance = new JalroVikHelper();

    /**
     * XyCallActivity sets timeOut when its wait timer fires before connection, and sets succeed on
     * connection. Both are public and static, so any caller can read or reset them.
     */
    public static boolean timeOut = false;
    public static boolean succeed = false;

    /**
     * Read by XyCallActivity after each video layout change once the call has connected.
     */
    private MeetingNumberCallback meetingNumberCallback;
    private ReLoginCallback reLoginCallback;
    /** 等待接通的秒数（jointMeeting 传入），超过则 timeOut */
    private int waitSeconds = 60;

    private JalroVikHelper() {
    }

    public void init(Context context) {
        NemoSDK.getInstance().init(context);
    }

    public void thirdPartLogin(String userId, String name, LoginStateCallback callback) {
        NemoSDK.getInstance().loginExternalAccount(name, userId, new ConnectNemoCallback() {
            @Override
            public void onSuccess(String id) {
                if (callback != null) callback.loginSuccess();
            }

            @Override
            public void onFailed(int errorCode) {
                if (callback != null) callback.onError("登录会议失败：" + errorCode, errorCode);
            }
        });
    }

    /**
     * 入会前的检查：SDK 已登录则 joinSuccess（随后由调用方打开 XyCallActivity 呼叫），
     * 否则请求重新登录（reLoginCallback）并 joinFailed。
     */
    public void jointMeeting(Fragment fragment, String number, String name, int waitSeconds, JoinCallback callback) {
        // A detached fragment or an empty meeting number fails at once, without touching the SDK
        // or the stored wait time.
        if (fragment.getActivity() == null || number == null || number.isEmpty()) {
            callback.joinFailed();
            return;
        }
        // When the SDK is logged out, the app is asked to log in again, but this attempt still
        // ends in joinFailed.
        if (!NemoSDK.getInstance().isLoggedIn()) {
            if (reLoginCallback != null) reLoginCallback.onReLogin();
            callback.joinFailed();
            return;
        }
        // Stored only on success. XyCallActivity multiplies it by 1000 for its timer, so 30 gives
        // a 30 000 ms timeout.
        this.waitSeconds = waitSeconds;
        callback.joinSuccess();
    }

    public int getWaitSeconds() {
        return waitSeconds;
    }

    public MeetingNumberCallback getMeetingNumberCallback() {
        return meetingNumberCallback;
    }

    public void setMeetingNumberCallback(MeetingNumberCallback meetingNumberCallback) {
        this.meetingNumberCallback = meetingNumberCallback;
    }

    public ReLoginCallback getReLoginCallback() {
        return reLoginCallback;
    }

    public void setReLoginCallback(ReLoginCallback reLoginCallback) {
        this.reLoginCallback = reLoginCallback;
    }

    public interface LoginStateCallback {
        void loginSuccess();

        void onError(String msg, int errorCode);
    }

    public interface JoinCallback {
        void joinSuccess();

        void joinFailed();
    }

    /** 接通后告知会议号和主持人（无主持人时为 null） */
    public interface MeetingNumberCallback {
        void onMeetingNumber(String number, String hostName, Activity activity);
    }

    public interface ReLoginCallback {
        void onReLogin();
    }
}
