/*
 * Uploads one local image file as a multipart request to the head-image import endpoint and
 * reports the parsed UpLoadHeadInfo, or an error message, to an attached IUploadOnePicView. All
 * failure routes go through onUploadError: a non-"200" status, an unparsable body, a thrown
 * exception, an I/O error, or onComplete.
 */
package com.evvenor.tuiyijunren.presenter;

import android.util.Log;

import com.evvenor.tuiyijunren.base.IBasePresenter;
import com.evvenor.tuiyijunren.bean.UpLoadHeadInfo;
import com.evvenor.tuiyijunren.tools.CallBackUTF8;
import com.evvenor.tuiyijunren.tools.GsonUtil;
import com.evvenor.tuiyijunren.tools.okhttp.OkHttpManager;
import com.evvenor.tuiyijunren.uiinterface.IUploadOnePicView;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Response;

/**
 * 上传一张图片
 */

public class UplaodOnePicPresenter implements IBasePresenter {

    /**
     * Set to null by clearPresenter, and checked before each callback so replies after detachment
     * are dropped.
     */
    private IUploadOnePicView mIUploadOnePicView;

    public UplaodOnePicPresenter(IUploadOnePicView iUploadOnePicView) {
        this.mIUploadOnePicView = iUploadOnePicView;
    }

    public void uploadPic(String filePath){
        // The second argument is passed as null, so only the file at filePath is sent.
        OkHttpManager.getInstance().upLoadOneFileList("http://203.0.113.10:8772/tyjrjypx/member/user/importHead",null,filePath, new CallBackUTF8() {
            @Override
            public void onSuccess(Response response, String result) {

                try {
                    Log.d("uploadPic","result = " + result);

                    UpLoadHeadInfo upLoadHeadInfo = GsonUtil.GsonToBean(result,UpLoadHeadInfo.class);

                    if (upLoadHeadInfo != null) {
                        if ("200".equals(upLoadHeadInfo.getStatus())) {
                            if (mIUploadOnePicView != null) {
                                // The whole parsed bean goes to the view, which reads the uploaded
                                // image's details from it.
                                mIUploadOnePicView.onUploadPicSuc(upLoadHeadInfo);
                            }
                        } else {
                            onUploadError(upLoadHeadInfo.getMsg());
                        }
                    } else {
                        onUploadError("上传图片数据解析错误");
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    // The message may be null for exceptions that carry none.
                    onUploadError(e.getMessage());
                }

            }

            @Override
            public void onError(Call call, IOException e) {
                onUploadError(e.getMessage());
            }

            @Override
            public void onComplete(String errMsg) {
                // The errMsg passed to onComplete is reported as an upload error.
                onUploadError(errMsg);
            }
        });
    }

    private void onUploadError(String msg) {
        if (mIUploadOnePicView != null) {
            mIUploadOnePicView.onUploadPicError(msg);
        }
    }

    @Override
    public void clearPresenter() {
        mIUploadOnePicView = null;
    }
}
