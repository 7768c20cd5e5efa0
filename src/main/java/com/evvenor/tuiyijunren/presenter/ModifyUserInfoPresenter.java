/*
 * Sends the user's edited profile to the server as a JSON PUT and reports the result to an
 * attached IModifyUserInfoView. modifyUserInfo starts the request. Its callback parses the reply
 * into HttpResBean and then either signals success and posts a ModifyUserInfoEvent, or sends the
 * failure through onModifyError.
 */
package com.evvenor.tuiyijunren.presenter;

import android.util.Log;

import com.evvenor.tuiyijunren.base.IBasePresenter;
import com.evvenor.tuiyijunren.bean.HttpResBean;
import com.evvenor.tuiyijunren.event.ModifyUserInfoEvent;
import com.evvenor.tuiyijunren.tools.AccountUtils;
import com.evvenor.tuiyijunren.tools.CallBackUTF8;
import com.evvenor.tuiyijunren.tools.GsonUtil;
import com.evvenor.tuiyijunren.tools.okhttp.OkHttpManager;
import com.evvenor.tuiyijunren.uiinterface.IModifyUserInfoView;

import java.io.IOException;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Response;

import org.greenrobot.eventbus.EventBus;

/**
 * 修改用户资料Presenter
 */

public class ModifyUserInfoPresenter implements IBasePresenter {

    /**
     * Set to null by clearPresenter. Every callback checks it first, so replies that arrive after
     * the screen is gone are dropped.
     */
    private IModifyUserInfoView mIModifyUserInfoView;

    public ModifyUserInfoPresenter(IModifyUserInfoView iModifyUserInfoView) {
        this.mIModifyUserInfoView = iModifyUserInfoView;

    }

    public void modifyUserInfo(Map<?, ?> params){
        // The path ends with the current user id from AccountUtils. With no logged-in user that id
        // is an empty string, so the path ends in a slash.
        OkHttpManager.getInstance().putJson("http://203.0.113.10:8772/tyjrjypx/member/user/" + AccountUtils.getsUserId(), params, new CallBackUTF8() {
            @Override
            public void onSuccess(Response response, String result) {
                try {
                    Log.d("modifyUserInfo","result = " + result);
                    HttpResBean bean = GsonUtil.GsonToBean(result,HttpResBean.class);

                    if (bean != null) {
                        // Success means the body's status string equals "200", whatever the HTTP
                        // code was.
                        if ("200".equals(bean.getStatus())) {
                            if (mIModifyUserInfoView != null) {
                                mIModifyUserInfoView.onModifyUserInfoSuc();
                                // The event is posted only while a view is attached, so other
                                // EventBus subscribers hear of the change only in that case.
                                ModifyUserInfoEvent event = new ModifyUserInfoEvent();
                                EventBus.getDefault().post(event);
                            }
                        } else {
                            onModifyError(bean.getMsg());
                        }
                    } else {
                        onModifyError("修改用户信息解析数据失败");
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    onModifyError(e.getMessage());
                }
            }

            @Override
            public void onComplete(String errMsg) {
                // The errMsg passed to onComplete is treated as a failure and forwarded to the
                // view like any other error.
                onModifyError(errMsg);
            }

            @Override
            public void onError(Call call, IOException e) {
                onModifyError(e.getMessage());
            }
        });
    }

    private void onModifyError(String msg) {
        if (mIModifyUserInfoView != null) {
            mIModifyUserInfoView.onModifyUserInfoErr(msg);
        }
    }

    @Override
    public void clearPresenter() {
        mIModifyUserInfoView = null;
    }
}
