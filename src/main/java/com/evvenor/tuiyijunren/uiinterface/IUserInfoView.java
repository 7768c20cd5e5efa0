/*
 * Callback that delivers fetched user info, or an error message if the fetch fails.
 */
package com.evvenor.tuiyijunren.uiinterface;

import com.evvenor.tuiyijunren.bean.UserInfo;

/**
 * 获取用户信息的回调（UserInfoPresenter）
 */
public interface IUserInfoView {
    void onReceiveUserInfo(UserInfo userInfo);

    void oReceiveUserInfoErr(String msg);
}
