/*
 * Loads and saves one record for the current user, looked up by the value stored under the
 * shenfenzheng preference key. loadArmyInfo asks for page 1 with size 1 and keeps the first record
 * it gets back. That kept record then decides whether addOrUpdateArmyInfo creates with a POST or
 * updates by id with a PUT, sending the form data from the view. Every request first shows the
 * view's loading state and clears it on each callback path, and failures reach showError as
 * IOExceptions.
 */
package com.evvenor.tuiyijunren.presenter;

import android.util.Log;

import com.blankj.utilcode.util.SPUtils;
import com.google.gson.reflect.TypeToken;
import com.evvenor.tuiyijunren.bean.ArmyInfo;
import com.evvenor.tuiyijunren.bean.BeanResponse;
import com.evvenor.tuiyijunren.bean.PageResponse;
import com.evvenor.tuiyijunren.contract.ArmyInfoContract;
import com.evvenor.tuiyijunren.tools.CallBackUTF8;
import com.evvenor.tuiyijunren.tools.GsonUtil;
import com.evvenor.tuiyijunren.tools.okhttp.OkHttpManager;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Response;

public class ArmyInfoPresenter implements ArmyInfoContract.Presenter {
    /**
     * Null until a load returns at least one record; it is only assigned in loadArmyInfo, so once
     * it is set, every save is an update.
     */
    private ArmyInfo armyInfo;
    /**
     * Must be set through setView before any request, since every path calls it without a null
     * check.
     */
    private ArmyInfoContract.View view;

    @Override
    public void setView(ArmyInfoContract.View view) {
        this.view = view;
    }

    @Override
    public void loadArmyInfo() {
        view.showLoading(true);
        // The body nests the filter under entity and the paging under pager; current 1 with size 1
        // asks for just the first match.
        Map<Object, Object> argument = new HashMap<>();
        Map<String, Object> entity = new HashMap<>();
        Map<String, Object> pager = new HashMap<>();
        entity.put("shenfenzheng", SPUtils.getInstance().getString("shenfenzheng"));
        pager.put("current", 1);
        pager.put("size", 1);
        argument.put("entity", entity);
        argument.put("pager", pager);
        OkHttpManager.getInstance().postJson("http://203.0.113.10:8772/tyjrjypx/zenggu/canjunxinxi/listing", argument, new CallBackUTF8() {
            @Override
            public void onSuccess(Response response, String result) {
                Log.d("loadArmyInfo", result);
                PageResponse<ArmyInfo> pageResponse = GsonUtil.GsonToBean(result, new TypeToken<PageResponse<ArmyInfo>>() {
                });
                // A success with records shows the first one, and a failure flag shows its
                // message. A success with no obj or an empty list leaves armyInfo and the view
                // unchanged apart from hiding the loading state.
                if (pageResponse.isSuccess() && pageResponse.getObj() != null && pageResponse.getObj().getRecords() != null
                 && !pageResponse.getObj().getRecords().isEmpty()) {
                    armyInfo = pageResponse.getObj().getRecords().get(0);
                    view.showArmyInfo(armyInfo);
                } else if (!pageResponse.isSuccess()) {
                    view.showError(new IOException(pageResponse.getMsg()));
                }
                view.showLoading(false);
            }

            @Override
            public void onError(Call call, IOException e) {
                view.showError(e);
                view.showLoading(false);
            }

            @Override
            public void onComplete(String s) {
                // A message arriving here is treated as a failure and wrapped in an IOException
                // for the view.
                view.showError(new IOException(s));
                view.showLoading(false);
            }
        });
    }

    /**
     * Releases nothing; the view reference stays set.
     */
    @Override
    public void clearPresenter() {

    }

    @Override
    public void addOrUpdateArmyInfo() {
        view.showLoading(true);
        // The branch depends on whether a load has already found a record, so a call made before
        // loadArmyInfo finishes takes the create path.
        if (armyInfo == null) {
            OkHttpManager.getInstance().postBean("http://203.0.113.10:8772/tyjrjypx/zenggu/canjunxinxi", view.getArmyInfoFromEdit(), new CallBackUTF8() {
                @Override
                public void onSuccess(Response response, String result) {
                    Log.d("ArmyInfoPresenter", "add army info : "+ result);
                    // Parsed as a raw BeanResponse only to read the success flag and message; a
                    // null parse result counts as success.
                    BeanResponse<?> saved = GsonUtil.GsonToBean(result, BeanResponse.class);
                    if (saved != null && !saved.getSuccess()) {
                        view.showError(new IOException(saved.getMsg()));
                    } else {
                        view.showSucceed();
                    }
                    view.showLoading(false);
                }

                @Override
                public void onError(Call call, IOException e) {
                    Log.e("ArmyInfoPresenter", "add army info ", e);
                    view.showError(e);
                    view.showLoading(false);
                }

                @Override
                public void onComplete(String s) {
                    view.showError(new IOException(s));
                    view.showLoading(false);
                }
            });
        } else {
            // The id of the record from the last load is appended to the path, and the current
            // form data is sent as the body.
            OkHttpManager.getInstance().putBean("http://203.0.113.10:8772/tyjrjypx/zenggu/canjunxinxi/"+armyInfo.getId(), view.getArmyInfoFromEdit(), new CallBackUTF8() {
                @Override
                public void onSuccess(Response response, String result) {
                    Log.d("ArmyInfoPresenter", "update result : "+ result);
                    BeanResponse<?> saved = GsonUtil.GsonToBean(result, BeanResponse.class);
                    if (saved != null && !saved.getSuccess()) {
                        view.showError(new IOException(saved.getMsg()));
                    } else {
                        view.showSucceed();
                    }
                    view.showLoading(false);
                }

                @Override
                public void onError(Call call, IOException e) {
                    Log.e("ArmyInfoPresenter", "update error", e);
                    view.showError(e);
                    view.showLoading(false);
                }

                @Override
                public void onComplete(String s) {
                    view.showError(new IOException(s));
                    view.showLoading(false);
                }
            });
        }
    }

    @Override
    public ArmyInfo getArmyInfo() {
        return armyInfo;
    }
}
