/*
 * Fetches the current user's sign-in records for a given clock date and passes them to an attached
 * ISignInView. getHistoryList builds a nested JSON body of entity filters and pager settings and
 * POSTs it. The callback parses the reply into SignInInfo and hands the record list to the view.
 * clearPresenter detaches the view so that late replies are ignored.
 */
package com.evvenor.tuiyijunren.presenter;

import android.util.Log;

import com.evvenor.tuiyijunren.base.IBasePresenter;
import com.evvenor.tuiyijunren.bean.SignInInfo;
import com.evvenor.tuiyijunren.tools.AccountUtils;
import com.evvenor.tuiyijunren.tools.CallBackUTF8;
import com.evvenor.tuiyijunren.tools.GsonUtil;
import com.evvenor.tuiyijunren.tools.okhttp.OkHttpManager;
import com.evvenor.tuiyijunren.uiinterface.ISignInView;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Response;

/**
 * 签到Presenter
 */

public class SignInPresenter implements IBasePresenter{

    private ISignInView mISignInView;

    public SignInPresenter(ISignInView iSignInView) {
        this.mISignInView = iSignInView;
    }

    /**
     * The body sent is {entity:{userid, clockdate}, pager:{current:1, size:200,
     * sortProps:[{key:"clockdate", value:true}]}}. Only the first page of up to 200 records is
     * requested.
     */
    public void getHistoryList(String clockDate){
        Map<Object,Object> params = new HashMap<>();
        Map<String,Object> entity = new HashMap<>();
        Map<String,Object> pager = new HashMap<>();
        params.put("entity",entity);
        params.put("pager",pager);
        // The user id comes from the in-memory login state and is an empty string when no user is
        // logged in.
        entity.put("userid", AccountUtils.getsUserId());
        entity.put("clockdate",clockDate);
        pager.put("current",1);
        pager.put("size",200);

        Map<String,Object> sortProps = new HashMap<>();
        sortProps.put("key","clockdate");
        sortProps.put("value",true);

        List<Map<String,Object>> sortPropsList = new ArrayList<>();
        sortPropsList.add(sortProps);
        pager.put("sortProps",sortPropsList);

        OkHttpManager.getInstance().postJson("http://203.0.113.10:8772/tyjrjypx/anbao/signin/listing", params, new CallBackUTF8() {
            @Override
            public void onSuccess(Response response, String result) {
                try {
                    Log.d("getHistoryList",result);
                    SignInInfo signInInfo = GsonUtil.GsonToBean(result,SignInInfo.class);

                    if (signInInfo != null) {
                        // The view is called only when the body parses and its status string is
                        // "200".
                        if ("200".equals(signInInfo.getStatus())) {
                            if (mISignInView != null) {
                                mISignInView.onSignInSuc(signInInfo.getObj().getRecords());
                            }
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onComplete(String errMsg) {

            }

            @Override
            public void onError(Call call, IOException e) {

            }
        });
    }


    @Override
    public void clearPresenter() {
        mISignInView = null;
    }
}
