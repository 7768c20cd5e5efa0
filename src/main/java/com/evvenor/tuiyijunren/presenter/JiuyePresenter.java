/*
 * Loads the current user's single JiuyeInfo record from a one-item listing page and shortens its
 * jysj timestamp to a plain date. The record is kept in info, so addOrUpdate can choose between
 * creating a record and updating the loaded one by id. setView must be called first, because
 * loadJiuyeInfo and addOrUpdate use the view without checking it. The view gets the record through
 * showJiuyeInfo and save results through onSaveSucceed or showError. Every callback clears the
 * loading flag when it finishes.
 */
package com.evvenor.tuiyijunren.presenter;

import android.util.Log;

import com.blankj.utilcode.util.SPUtils;
import com.google.gson.reflect.TypeToken;
import com.evvenor.tuiyijunren.bean.BeanResponse;
import com.evvenor.tuiyijunren.bean.JiuyeInfo;
import com.evvenor.tuiyijunren.bean.PageResponse;
import com.evvenor.tuiyijunren.contract.JiuyeContract;
import com.evvenor.tuiyijunren.tools.CallBackUTF8;
import com.evvenor.tuiyijunren.tools.GsonUtil;
import com.evvenor.tuiyijunren.tools.okhttp.OkHttpManager;

import java.io.IOException;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Response;

public class JiuyePresenter implements JiuyeContract.Presenter {
    private static final String TAG = "JiuyePresenter";
    private JiuyeContract.View view;
    /**
     * Null until a load finds a record; its null-ness decides create versus update in addOrUpdate.
     * An empty result leaves the earlier value in place.
     */
    private JiuyeInfo info;

    @Override
    public void setView(JiuyeContract.View followWorkView) {
        this.view = followWorkView;
    }

    @Override
    public void loadJiuyeInfo() {
        view.showLoading(true);
        Map<Object, Object> requestMap = new HashMap();
        Map<Object, Object> entity = new HashMap<>();
        Map<Object, Object> pager = new HashMap<>();

        // The string held under shenfenzheng is sent as flowUser. Page 1 with size 1 means at most
        // one record is returned.
        entity.put("flowUser", SPUtils.getInstance().getString("shenfenzheng"));
        pager.put("current", 1);
        pager.put("size", 1);
        requestMap.put("entity", entity);
        requestMap.put("pager", pager);

        OkHttpManager.getInstance().postJson("http://203.0.113.10:8772/tyjrjypx/zenggu/jyxx/listing", requestMap, new CallBackUTF8() {
            @Override
            public void onSuccess(Response response, String msg) {

                Log.d(TAG, "loadJiuyeInfo : " + msg);
                PageResponse<JiuyeInfo> webResult = GsonUtil.GsonToBean(msg, new TypeToken<PageResponse<JiuyeInfo>>() {
                });

                // Requires the success flag and at least one record; otherwise info and the view
                // stay as they were.
                if (webResult.isSuccess()) {
                    if (webResult.getObj() != null && webResult.getObj().getRecords() != null && !webResult.getObj().getRecords().isEmpty()) {
                        info = webResult.getObj().getRecords().get(0);
                        // Trim the time part of the employment date for display
                        if (info.jysj != null && !info.jysj.isEmpty()) {
                            Date date = getDate(info.jysj);

                            if (date != null) {
                                // The shortened yyyy-MM-dd text is written back into info itself,
                                // so it is also what getJiuyeInfo returns and what the view shows.
                                // When getDate returns null, jysj keeps its full original text.
                                String jysj = new SimpleDateFormat("yyyy-MM-dd").format(date);
                                info.jysj = jysj;
                            }
                        }

                        view.showJiuyeInfo(info);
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
     * Parses with the pattern yyyy-MM-dd HH:mm:ss. A value missing the time part raises
     * ParseException, which is printed, and null is returned.
     */
    Date getDate(String date) {
        try {
            SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            return format.parse(info.jysj);
        } catch (ParseException e) {
            e.printStackTrace();
            return null;
        }
    }

    @Override
    public void addOrUpdate() {
        view.showLoading(true);
        // No loaded record means a new one is created; otherwise the loaded record is updated by
        // its id.
        if (info == null) {
            OkHttpManager.getInstance().postBean("http://203.0.113.10:8772/tyjrjypx/zenggu/jyxx", view.getJiuyeInfoFromEdit(), new CallBackUTF8() {
                @Override
                public void onSuccess(Response response, String msg) {

                    Log.d(TAG, "add jiuyeinfo : " + msg);
                    // A null parse result counts as success. Only a parsed response with a false
                    // success flag is reported, wrapped in an IOException carrying the server
                    // message.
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
                    Log.e(TAG, "add jiuyeinfo ", e);
                    view.showError(e);
                    view.showLoading(false);
                }

                @Override
                public void onComplete(String result) {
                    view.showLoading(false);
                }
            });
        } else {
            // The id comes from the last successful load, so the update targets that record.
            OkHttpManager.getInstance().putBean("http://203.0.113.10:8772/tyjrjypx/zenggu/jyxx/" + info.id, view.getJiuyeInfoFromEdit(), new CallBackUTF8() {
                @Override
                public void onSuccess(Response response, String msg) {
                    Log.d(TAG, "update result : " + msg);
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
                    Log.e(TAG, "update error", e);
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

    /**
     * Releases nothing: the view and info stay set after this call.
     */
    @Override
    public void clearPresenter() {
    }

    @Override
    public JiuyeInfo getJiuyeInfo() {
        // Returns null until a load has found a record; after one, jysj may already be shortened
        // to a date.
        return info;
    }


}
