/*
 * Callback for one picture upload: the upload result on success, or an error message.
 */
package com.evvenor.tuiyijunren.uiinterface;

import com.evvenor.tuiyijunren.bean.UpLoadHeadInfo;

/**
 * 上传一张图片的回调（UplaodOnePicPresenter）
 */
public interface IUploadOnePicView {
    void onUploadPicSuc(UpLoadHeadInfo upLoadHeadInfo);

    void onUploadPicError(String msg);
}
