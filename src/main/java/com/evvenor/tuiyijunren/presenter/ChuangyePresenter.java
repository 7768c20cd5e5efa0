/*
 * Loads the current user's single record from a paged listing endpoint and keeps it in info. Edits
 * are saved back by creating a new record or updating that record, depending on whether a load
 * found one. setView must run before loadChuangyeInfoBean or addOrUpdate, because both use the
 * view straight away. A successful load fills info, and addOrUpdate reads info to choose between a
 * postBean call and a putBean call on the loaded id. Every network callback ends by hiding the
 * loading indicator.
 */
package com.evvenor.tuiyijunren.presenter;

import android.util.Log;

import com.blankj.utilcode.util.SPUtils;
import com.google.gson.reflect.TypeToken;
import com.evvenor.tuiyijunren.bean.BeanResponse;
import com.evvenor.tuiyijunren.bean.ChuangyeInfoBean;
import com.evvenor.tuiyijunren.bean.PageResponse;
import com.evvenor.tuiyijunren.contract.ChuangyeContract;
import com.evvenor.tuiyijunren.tools.CallBackUTF8;
import com.evvenor.tuiyijunren.tools.GsonUtil;
import com.evvenor.tuiyijunren.tools.okhttp.OkHttpManager;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Response;

public class ChuangyePresenter implements ChuangyeContract.Presenter {
    private static final String TAG = "ChuangyePresenter";
    private ChuangyeContract.View view;
    /**
     * Holds the first record from the last load that found one. It stays null until such a load,
     * and its null-ness is what makes addOrUpdate create rather than update. A later load that
     * returns no records leaves the earlier value in place.
     */
    private ChuangyeInfoBean info;


    @Override
    public void setView(ChuangyeContract.View view) {
        this.view = view;
    }

    @Override
    public void loadChuangyeInfoBean() {
        // Turned on before the request is sent; each of the three callbacks below turns it off
        // again.
        view.showLoading(true);
        Map<Object, Object> requestMap = new HashMap();
        Map<Object, Object> entity = new HashMap<>();
        Map<Object, Object> pager = new HashMap<>();

        // The string that SPUtils holds under the key shenfenzheng is sent as the flowUser filter.
        entity.put("flowUser", SPUtils.getInstance().getString("shenfenzheng"));
        // Page 1 with size 1 asks for at most one record, which is why only records.get(0) is read
        // below.
        pager.put("current", 1);
        pager.put("size", 1);
        requestMap.put("entity", entity);
        requestMap.put("pager", pager);

        OkHttpManager.getInstance().postJson("http://203.0.113.10:8772/tyjrjypx/zenggu/cyxxxq/listing", requestMap, new CallBackUTF8() {
            @Override
            public void onSuccess(Response response, String msg) {

                Log.d(TAG, "loadChuangyeInfoBean : " + msg);
                PageResponse<ChuangyeInfoBean> webResult = GsonUtil.GsonToBean(msg, new TypeToken<PageResponse<ChuangyeInfoBean>>() {
                });

                // The record and the view are updated only when the success flag is set and the
                // records list is non-empty. A success with no records shows nothing and keeps any
                // earlier info.
                if (webResult.isSuccess()) {
                    if (webResult.getObj() != null && webResult.getObj().getRecords() != null && !webResult.getObj().getRecords().isEmpty()) {
                        info = webResult.getObj().getRecords().get(0);
                        view.showChuangyeInfoBean(info);
                    }
                }
                view.showLoading(false);
            }

            @Override
            public void onError(Call request, IOException e) {
                view.showError(e);
                view.showLoading(false);
            }

            @Override
            public void onComplete(String result) {
                view.showLoading(false);
            }
        });
    }

    /**
     * Releases nothing: the view reference and info both stay set.
     */
    @Override
    public void clearPresenter() {
    }

    @Override
    public void addOrUpdate() {
        view.showLoading(true);
        // No record loaded yet: create one; otherwise update the loaded record by id
        if (info == null) {
            // The form content is read when the request is built, so the values the user has
            // entered at that moment are what gets sent.
            OkHttpManager.getInstance().postBean("http://203.0.113.10:8772/tyjrjypx/zenggu/cyxxxq", view.getChuangyeInfoBeanFromEdit(), new CallBackUTF8() {
                @Override
                public void onSuccess(Response response, String msg) {
                    Log.d(TAG, "add ChuangyeInfoBean : " + msg);
                    // A null parse result falls into the else branch and counts as a save success.
                    // Only a parsed response whose success flag is false is reported, as an
                    // IOException carrying the server message.
                    BeanResponse<?> saved = GsonUtil.GsonToBean(msg, BeanResponse.class);
                    if (saved != null && !saved.getSuccess()) {
                        view.showError(new IOException(saved.getMsg()));
                    } else {
                        view.onSaveSucceed();
                    }
                    view.showLoading(false);
                }

                @Override
                public void onError(Call request, IOException e) {
                    Log.e(TAG, "add ChuangyeInfoBean ", e);
                    view.showError(e);
                    view.showLoading(false);
                }

                @Override
                public void onComplete(String result) {
                    view.showLoading(false);
                }
            });
        } else {
            // The loaded record's id is appended to the path, so the update targets the record
            // that loadChuangyeInfoBean stored.
            OkHttpManager.getInstance().putBean("http://203.0.113.10:8772/tyjrjypx/zenggu/cyxxxq/" + info.id, view.getChuangyeInfoBeanFromEdit(), new CallBackUTF8() {
                @Override
                public void onSuccess(Response response, String msg) {
                    Log.d(TAG, "update ChuangyeInfoBean : " + msg);
                    BeanResponse<?> saved = GsonUtil.GsonToBean(msg, BeanResponse.class);
                    if (saved != null && !saved.getSuccess()) {
                        view.showError(new IOException(saved.getMsg()));
                    } else {
                        view.onSaveSucceed();
                    }
                    view.showLoading(false);
                }

                @Override
                public void onError(Call request, IOException e) {
                    Log.e(TAG, "update ChuangyeInfoBean", e);
                    view.showError(e);
                    view.showLoading(false);
                }

                @Override
                public void onComplete(String result) {
                    view.showLoading(false);
                }
            });
        }

    }

    @Override
    public ChuangyeInfoBean getChuangyeInfoBean() {
        // Returns null until a load has found a record.
        return info;
    }
}
