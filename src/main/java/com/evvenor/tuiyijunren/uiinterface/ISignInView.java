/*
 * Callback that receives a sign-in record list on success, or a failure notice with no details.
 */
package com.evvenor.tuiyijunren.uiinterface;

import com.evvenor.tuiyijunren.bean.SignInInfo;

import java.util.List;

/**
 * 签到记录的回调（SignInPresenter）
 */
public interface ISignInView {
    void onSignInSuc(List<SignInInfo.ObjBean.RecordsBean> list);

    void onSignInErr();
}
