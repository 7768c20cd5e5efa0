/*
 * Callback that receives either success or an error message after a user-info change.
 */
package com.evvenor.tuiyijunren.uiinterface;

/**
 * 修改用户信息的回调（ModifyUserInfoPresenter）
 */
public interface IModifyUserInfoView {
    void onModifyUserInfoSuc();

    void onModifyUserInfoErr(String msg);
}
