/*
 * Loads and saves the current user's basic record and uploads picture files for it. loadBasicInfo
 * fetches the first record matching the stored shenfenzheng value and keeps it. The kept record
 * then makes addOrUpdate PUT to that record's id instead of POSTing a new one, with the body read
 * from the view's form. uploadPic appends each returned file url to the kept record's usercertdoc
 * field, changing only the in-memory record. Loading is shown and hidden around load and save, but
 * not around upload.
 */
package com.evvenor.tuiyijunren.presenter;

import android.util.Log;

import com.blankj.utilcode.util.SPUtils;
import com.google.gson.reflect.TypeToken;
import com.evvenor.tuiyijunren.bean.BasicInfo;
import com.evvenor.tuiyijunren.bean.BeanResponse;
import com.evvenor.tuiyijunren.bean.PageResponse;
import com.evvenor.tuiyijunren.bean.UpLoadHeadInfo;
import com.evvenor.tuiyijunren.contract.BasicInfoContract;
import com.evvenor.tuiyijunren.tools.CallBackUTF8;
import com.evvenor.tuiyijunren.tools.GsonUtil;
import com.evvenor.tuiyijunren.tools.okhttp.OkHttpManager;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Response;

public class BasicInfoPresenter implements BasicInfoContract.Presenter {
    /**
     * Null until loadBasicInfo finds a record and only assigned there; once it is set, every save
     * is an update, and uploadPic records urls only while it is non-null.
     */
    private BasicInfo basicInfo;
    private BasicInfoContract.View view;

    @Override
    public void setView(BasicInfoContract.View view) {
        this.view = view;
    }

    @Override
    public void loadBasicInfo() {
        // Query for page 1 of size 1, filtered by the stored shenfenzheng value, so only the first
        // match is requested.
        Map<Object,Object> argument = new HashMap<>();
        Map<String,Object> entity = new HashMap<>();
        Map<String,Object> pager = new HashMap<>();
        entity.put("shenfenzheng", SPUtils.getInstance().getString("shenfenzheng"));
        pager.put("current",1);
        pager.put("size",1);
        argument.put("entity",entity);
        argument.put("pager",pager);
        view.showLoading();
        OkHttpManager.getInstance().postJson("http://203.0.113.10:8772/tyjrjypx/zenggu/jichuxinx/listing", argument, new CallBackUTF8() {
            @Override
            public void onSuccess(Response response, String result) {
                Log.d("BasicInfoPresenter", "loadBasicInfo :" + result);
                PageResponse<BasicInfo> pageResponse = GsonUtil.GsonToBean(result, new TypeToken<PageResponse<BasicInfo>>(){});
                // Only a successful response with at least one record updates basicInfo and the
                // view; a failure flag or an empty list just hides the loading state and shows no
                // error.
                if (pageResponse.isSuccess() &&
                        pageResponse.getObj() != null && pageResponse.getObj().getRecords() != null
                        && !pageResponse.getObj().getRecords().isEmpty()) {
                    basicInfo = pageResponse.getObj().getRecords().get(0);
                    view.showBasicInfo(basicInfo);
                }
                view.hideLoading();
            }
            @Override
            public void onError(Call call, IOException e) {
                view.showError(e);
                view.hideLoading();
            }
            @Override
            public void onComplete(String s) {
                // On this load path the message is dropped and only the loading state is cleared,
                // while the save paths report it through showError.
                view.hideLoading();
            }
        });
    }

    @Override
    public void clearPresenter() {
    }

    @Override
    public void addOrUpdate() {
        view.showLoading();
        if (basicInfo == null) {
            OkHttpManager.getInstance().postBean("http://203.0.113.10:8772/tyjrjypx/zenggu/jichuxinx", view.getBasicInfoFromEdit(), new CallBackUTF8() {
                @Override
                public void onSuccess(Response response, String result) {
                    BeanResponse<?> saved = GsonUtil.GsonToBean(result, BeanResponse.class);
                    // There are three outcomes. A parsed body with success false shows its
                    // message; otherwise an HTTP 2xx status counts as added; anything else shows
                    // the HTTP status message. A null parse result falls through to the status
                    // check.
                    if (saved != null && !saved.getSuccess()) {
                        view.showError(new Exception(saved.getMsg()));
                    } else if (response.isSuccessful()) {
                        view.onAddSucceed();
                    } else {
                        view.showError(new Exception(response.message()));
                    }
                    view.hideLoading();
                }

                @Override
                public void onError(Call call, IOException e) {
                    Log.e("BasicInfoPresenter", "add basic info ", e);
                    view.showError(e);
                    view.hideLoading();
                }

                @Override
                public void onComplete(String s) {
                    view.showError(new Exception(s));
                    view.hideLoading();
                }
            });
        } else {
            // Updates the record from the last load by its id, with the form data as the body;
            // onUpdateSucceed rather than onAddSucceed tells the view which path ran.
            OkHttpManager.getInstance().putBean("http://203.0.113.10:8772/tyjrjypx/zenggu/jichuxinx/" + basicInfo.getId(), view.getBasicInfoFromEdit(), new CallBackUTF8() {
                @Override
                public void onSuccess(Response response, String result) {
                    Log.d("BasicInfoPresenter", "updateBasicInfo : " + result);
                    BeanResponse<?> saved = GsonUtil.GsonToBean(result, BeanResponse.class);
                    if (saved != null && !saved.getSuccess()) {
                        view.showError(new Exception(saved.getMsg()));
                    } else if (response.isSuccessful()) {
                        view.onUpdateSucceed();
                    } else {
                        view.showError(new Exception(response.message()));
                    }
                    view.hideLoading();
                }

                @Override
                public void onError(Call call, IOException e) {
                    Log.e("BasicInfoPresenter", "updateBasicInfo", e);
                    view.showError(e);
                    view.hideLoading();
                }

                @Override
                public void onComplete(String s) {
                    view.showError(new Exception(s));
                    view.hideLoading();
                }
            });
        }
    }
    @Override
    public BasicInfo getBasicInfo() {
        return basicInfo;
    }
    @Override
    public void uploadPic(String picPath) {
        // Unlike load and save, no loading state is shown or hidden for the upload.
        OkHttpManager.getInstance().upLoadOneFileList("http://203.0.113.10:8772/tyjrjypx/member/user/importHead", null, picPath, new CallBackUTF8() {
            @Override
            public void onSuccess(Response response, String result) {
                try {
                    Log.d("uploadPic", "result = "+result);
                    UpLoadHeadInfo uplaodHeadInfo = GsonUtil.GsonToBean(result, UpLoadHeadInfo.class);
                    if (uplaodHeadInfo != null) {
                        // The status is compared as the string "200"; any other status sends the
                        // server message through onUploadError.
                        if ("200".equals(uplaodHeadInfo.getStatus())) {
                            // With no view or no loaded record, a successful upload result is
                            // dropped without any callback.
                            if (view != null && basicInfo != null) {
                                String doc = basicInfo.getUsercertdoc();
                                // Urls build up as a comma-terminated list: starting from null,
                                // uploading a.jpg then b.jpg gives "a.jpg,b.jpg,".
                                basicInfo.setUsercertdoc((doc == null ? "" : doc) +
                                        uplaodHeadInfo.getObj().getUrl() + ",");
                            }
                        } else {
                            onUploadError(uplaodHeadInfo.getMsg());
                        }
                    } else {
                        onUploadError("上传图片数据解析错误");
                    }
                } catch (Exception e) {
                    // Any exception thrown while parsing or appending, such as a reply without
                    // obj, is reported through onUploadError with its message, which may be null.
                    e.printStackTrace();
                    onUploadError(e.getMessage());
                }
            }

            @Override
            public void onError(Call call, IOException e) {
                onUploadError(e.getMessage());
            }

            @Override
            public void onComplete(String s) {
                onUploadError(s);
            }
        });
    }
    /**
     * Errors are passed on only while a view is set.
     */
    private void onUploadError(String error) {
        if (view != null) {
            view.onUploadPicError(error);
        }
    }
}
