/*
 * Manages two kinds of record for the current user: one from the jichuxinx listing and one from
 * the xlxxpxyy listing. Each is loaded as the first entry of a one-item page and saved back by
 * create or update. Each load stores its record in its own field, jiChuInfo or peiXunInfo, and
 * also in educationTrainingInfo, the value getEducationTrainingInfo returns. addOrUpdate picks the
 * endpoint pair by tab position, then chooses create or update by whether that kind's field is
 * null. Every callback returns early once clearPresenter has nulled the view, so responses that
 * arrive after teardown are ignored.
 */
package com.evvenor.tuiyijunren.presenter;

import android.util.Log;

import com.blankj.utilcode.util.SPUtils;
import com.google.gson.reflect.TypeToken;
import com.evvenor.tuiyijunren.bean.BeanResponse;
import com.evvenor.tuiyijunren.bean.EducationTrainingInfo;
import com.evvenor.tuiyijunren.bean.PageResponse;
import com.evvenor.tuiyijunren.contract.EducationTrainingContract;
import com.evvenor.tuiyijunren.tools.CallBackUTF8;
import com.evvenor.tuiyijunren.tools.GsonUtil;
import com.evvenor.tuiyijunren.tools.okhttp.OkHttpManager;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Response;

public class EducationTrainingPresenter implements EducationTrainingContract.Presenter {

    private static final String TAG = "EducationTraining";
    private EducationTrainingContract.View view;
    /**
     * Holds whichever of the two loads most recently found a record, so its kind depends on the
     * order in which the responses arrived.
     */
    private EducationTrainingInfo educationTrainingInfo;
    /**
     * Record from the jichuxinx listing. It is reset to null on every successful load, and null
     * makes addOrUpdate create instead of update for tab positions other than 0.
     */
    private EducationTrainingInfo jiChuInfo;
    /**
     * Record from the xlxxpxyy listing. It is reset the same way and decides between create and
     * update for tab position 0.
     */
    private EducationTrainingInfo peiXunInfo;

    @Override
    public void setView(EducationTrainingContract.View followWorkView) {
        this.view = followWorkView;
    }

    @Override
    public void clearPresenter() {
        // The view == null checks in every callback rely on this. The load and save methods still
        // call view directly, so a view must be set again before they are used.
        view = null;
    }

    @Override
    public void loadEducationTrainingInfo() {
        // Turned on before the request; each callback clears it, unless the view is already gone.
        view.showLoading(true);
        Map<Object, Object> requestMap = new HashMap();
        Map<Object, Object> entity = new HashMap<>();
        Map<Object, Object> pager = new HashMap<>();

        // This listing filters by a shenfenzheng key, while loadPeiXunInfo filters by flowUser;
        // both are filled from the same stored string.
        entity.put("shenfenzheng", SPUtils.getInstance().getString("shenfenzheng"));
        pager.put("current", 1);
        pager.put("size", 1);
        requestMap.put("entity", entity);
        requestMap.put("pager", pager);

        OkHttpManager.getInstance().postJson("http://203.0.113.10:8772/tyjrjypx/zenggu/jichuxinx/listing", requestMap, new CallBackUTF8() {
            @Override
            public void onSuccess(Response response, String msg) {
                if (view == null) return;

                Log.d(TAG, "loadEducationTrainingInfo : " + msg);
                PageResponse<EducationTrainingInfo> webResult = GsonUtil.GsonToBean(msg, new TypeToken<PageResponse<EducationTrainingInfo>>() {
                });

                // A successful response clears jiChuInfo before records are checked. If the server
                // has no record, the next save for this kind creates one, while
                // educationTrainingInfo keeps its old value. A null parse shows an "empty
                // response" error; a parsed response with a false success flag shows no error.
                if (webResult != null && webResult.isSuccess()) {
                    jiChuInfo = null;
                    if (webResult.getObj() != null && webResult.getObj().getRecords() != null && !webResult.getObj().getRecords().isEmpty()) {
                        educationTrainingInfo = jiChuInfo = webResult.getObj().getRecords().get(0);
                        view.showEducationTrainingInfo(educationTrainingInfo);
                    }
                } else if (webResult == null) {
                    view.showError(new IOException("empty response"));
                }
                view.showLoading(false);
            }

            @Override
            public void onError(Call request, IOException e) {
                if (view == null) return;
                view.showError(e);
                view.showLoading(false);
            }

            @Override
            public void onComplete(String result) {
                if (view == null) return;
                view.showLoading(false);
            }
        });
    }

    @Override
    public void loadPeiXunInfo() {
        view.showLoading(true);
        Map<Object, Object> requestMap = new HashMap();
        Map<Object, Object> entity = new HashMap<>();
        Map<Object, Object> pager = new HashMap<>();

        // Same request shape as the other load, with page 1 and size 1, but filtered by flowUser.
        entity.put("flowUser", SPUtils.getInstance().getString("shenfenzheng"));
        pager.put("current", 1);
        pager.put("size", 1);
        requestMap.put("entity", entity);
        requestMap.put("pager", pager);

        OkHttpManager.getInstance().postJson("http://203.0.113.10:8772/tyjrjypx/zenggu/xlxxpxyy/listing", requestMap, new CallBackUTF8() {
            @Override
            public void onSuccess(Response response, String msg) {
                if (view == null) return;

                Log.d(TAG, "loadEducationTrainingInfo : " + msg);
                PageResponse<EducationTrainingInfo> webResult = GsonUtil.GsonToBean(msg, new TypeToken<PageResponse<EducationTrainingInfo>>() {
                });

                // Same handling as the other load: on success peiXunInfo is reset, and it is
                // refilled only when a record comes back.
                if (webResult != null && webResult.isSuccess()) {
                    peiXunInfo = null;
                    if (webResult.getObj() != null && webResult.getObj().getRecords() != null && !webResult.getObj().getRecords().isEmpty()) {
                        educationTrainingInfo = peiXunInfo = webResult.getObj().getRecords().get(0);
                        view.showEducationTrainingInfo(educationTrainingInfo);
                    }
                } else if (webResult == null) {
                    view.showError(new IOException("empty response"));
                }
                view.showLoading(false);
            }

            @Override
            public void onError(Call request, IOException e) {
                if (view == null) return;
                view.showError(e);
                view.showLoading(false);
            }

            @Override
            public void onComplete(String result) {
                if (view == null) return;
                view.showLoading(false);
            }
        });
    }

    @Override
    public void addOrUpdate(int lastTabPosition) {
        view.showLoading(true);
        if (lastTabPosition == 0){
            // One callback object serves both the create and the update request for tab 0, since
            // both handle the result the same way.
            CallBackUTF8 saved = new CallBackUTF8() {
                @Override
                public void onSuccess(Response response, String msg) {
                    if (view == null) return;
                    Log.d(TAG, "add educationTrainingInfo : " + msg);
                    // A null parse result counts as success. Only a parsed response with a false
                    // success flag is reported, as an IOException carrying the server message.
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
                    if (view == null) return;
                    Log.e(TAG, "add educationTrainingInfo ", e);
                    view.showError(e);
                    view.showLoading(false);
                }

                @Override
                public void onComplete(String result) {
                    if (view == null) return;
                    view.showLoading(false);
                }
            };
            if (peiXunInfo == null) {
                OkHttpManager.getInstance().postBean("http://203.0.113.10:8772/tyjrjypx/zenggu/xlxxpxyy", view.getEducationTrainingInfoFromEdit(), saved);
            } else {
                // The path ends in the id of the loaded xlxxpxyy record, so that record is the one
                // updated.
                OkHttpManager.getInstance().putBean("http://203.0.113.10:8772/tyjrjypx/zenggu/xlxxpxyy/" + peiXunInfo.id, view.getEducationTrainingInfoFromEdit(), saved);
            }
        }else {
            // For the jichuxinx kind, a null jiChuInfo means no record was found on the last load
            // (or no load has run), so a new record is created.
            if (jiChuInfo == null) {
                OkHttpManager.getInstance().postBean("http://203.0.113.10:8772/tyjrjypx/zenggu/jichuxinx", view.getEducationTrainingInfoFromEdit(), new CallBackUTF8() {
                    @Override
                    public void onSuccess(Response response, String msg) {
                        if (view == null) return;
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
                        if (view == null) return;
                        Log.e(TAG, "update error", e);
                        view.showError(e);
                        view.showLoading(false);
                    }

                    @Override
                    public void onComplete(String result) {
                        if (view == null) return;
                        view.showLoading(false);
                    }
                });
            } else {

                // Updates the record whose id came from the last successful jichuxinx load.
                OkHttpManager.getInstance().putBean("http://203.0.113.10:8772/tyjrjypx/zenggu/jichuxinx/" + jiChuInfo.id, view.getEducationTrainingInfoFromEdit(), new CallBackUTF8() {
                    @Override
                    public void onSuccess(Response response, String msg) {
                        if (view == null) return;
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
                        if (view == null) return;
                        Log.e(TAG, "update error", e);
                        view.showError(e);
                        view.showLoading(false);
                    }

                    @Override
                    public void onComplete(String result) {
                        if (view == null) return;
                        view.showLoading(false);
                    }
                });
            }
        }
    }

    @Override
    public EducationTrainingInfo getEducationTrainingInfo() {
        // Returns the record from whichever load last found one, which need not match the tab the
        // user is on.
        return educationTrainingInfo;
    }
}
