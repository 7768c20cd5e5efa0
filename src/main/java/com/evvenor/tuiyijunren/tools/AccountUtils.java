/*
 * Keeps the logged-in user's state in static fields and in the "user_info" SharedPreferences file,
 * with the group id kept in SPUtils storage. saveUserInfo writes the user as a Gson JSON string
 * and sets MyApplication.sUserInfoBean. getUserInfo reloads the user from disk, and clearUserInfo
 * deletes it along with the HTTP cookies. isLogin and getsUserId read only the in-memory bean, so
 * after a process restart getUserInfo must run before they report a login.
 */
package com.evvenor.tuiyijunren.tools;

import android.content.SharedPreferences;
import android.text.TextUtils;
import android.util.Log;

import com.blankj.utilcode.util.SPUtils;
import com.google.gson.JsonObject;
import com.evvenor.tuiyijunren.app.MyApplication;
import com.evvenor.tuiyijunren.bean.UserInfo;
import com.evvenor.tuiyijunren.tools.okhttp.OkHttpManager;

/**
 *
 * 用户工具类
 */

public class AccountUtils {

    /**
     * Cached copy of getsUserId(). The UserInfo overload of saveUserInfo and getUserInfo refresh
     * it, and clearUserInfo resets it to empty.
     */
    public static String sUserId = "";
    public static String groupId = "";
    private static  boolean isVIP;


    public static void saveGroupId(String groupId){
        SPUtils.getInstance().put("groupId",groupId);
        AccountUtils.groupId = groupId;
    }

    /**
     * Returns the in-memory value when it is non-empty. Otherwise it loads the value from SPUtils,
     * defaulting to an empty string, and caches it. An empty value is re-read on every call.
     */
    public static  String getGroupId(){
        if (!TextUtils.isEmpty(groupId)){
            return groupId;
        }

        String id = SPUtils.getInstance().getString("groupId","");
        groupId = id;
        return groupId;
    }

    /**
     * 保存用户信息
     * @param userEntity
     */
    public static void saveUserInfo(JsonObject userEntity) {
        // Turns the JsonObject into a UserInfo by serialising it to a string and parsing that
        // string back. sUserId is not refreshed here, but getsUserId() reads the new bean
        // directly.
        UserInfo userInfo = GsonUtil.GsonToBean(GsonUtil.GsonString(userEntity),UserInfo.class);

        if (MyApplication.sUserInfoBean == null) {
            MyApplication.sUserInfoBean = new UserInfo();
        }

        String userStr = GsonUtil.GsonString(userInfo);
        SharedPreferences.Editor editor = MyApplication.sContext.getSharedPreferences("user_info",0).edit();
        editor.putString("user_info",userStr);
        // commit() writes synchronously on the calling thread, so the JSON is on disk before the
        // in-memory bean is replaced.
        editor.commit();

        MyApplication.sUserInfoBean = userInfo;
    }

    public static void saveUserInfo(UserInfo user) {
        String userStr = GsonUtil.GsonString(user);
        SharedPreferences.Editor editor = MyApplication.sContext.getSharedPreferences("user_info",0).edit();
        editor.putString("user_info",userStr);
        editor.commit();

        MyApplication.sUserInfoBean = user;
        sUserId = getsUserId();
        Log.d("userId",sUserId);
    }

    /**
     * Returns null, and leaves the in-memory bean untouched, when nothing was ever saved.
     * Otherwise it parses the stored JSON, replaces sUserInfoBean and refreshes sUserId.
     */
    public static UserInfo getUserInfo() {
        SharedPreferences sharedPreferences = MyApplication.sContext.getSharedPreferences("user_info",0);
        String userStr = sharedPreferences.getString("user_info",null);
        if (userStr == null) {
            return null;
        } else {
            if (MyApplication.sUserInfoBean == null) {
                MyApplication.sUserInfoBean = new UserInfo();
            }

            MyApplication.sUserInfoBean = GsonUtil.GsonToBean(userStr,UserInfo.class);
            sUserId = getsUserId();
            Log.d("userId",sUserId);
            return MyApplication.sUserInfoBean;
        }
    }

    public static void clearUserInfo() {
        SharedPreferences.Editor editor = MyApplication.sContext.getSharedPreferences("user_info",0).edit();
        editor.remove("user_info");
        editor.commit();

        sUserId = "";
        MyApplication.sUserInfoBean = null;
        // Clearing the cookie jar drops the server session together with the stored user.
        OkHttpManager.getInstance().getOkHttpCookieJar().clear();
    }

    /**
     * 获取userId
     */
    public static String getsUserId() {

        if (isLogin()) {
            return String.valueOf(MyApplication.sUserInfoBean.getObj().getId());
        } else {
            return "";
        }
    }

    /**
     * True only when the bean, its obj and a non-empty id all exist. Every other path, including
     * an empty id, returns false.
     */
    public static boolean isLogin() {
        if (MyApplication.sUserInfoBean != null) {
            if (MyApplication.sUserInfoBean.getObj() != null) {
                if (MyApplication.sUserInfoBean.getObj().getId() != null) {
                    if (MyApplication.sUserInfoBean.getObj().getId().length() > 0) {
                        return true;
                    }
                } else {
                    return false;
                }
            } else {
                return false;
            }
        } else {
            return false;
        }
        return false;
    }

    /**
     * Reads sUserInfoBean without a null check, so a user must already be loaded.
     */
    public static UserInfo.ObjBean getUser(){
        return MyApplication.sUserInfoBean.getObj();
    }


    public static void setIsVIP(boolean isVIP) {
        AccountUtils.isVIP = isVIP;

    }

    public static boolean isVip() {
        return isVIP;
    }
}
