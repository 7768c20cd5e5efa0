/*
 * Declares the view and presenter interfaces for one BasicInfo record. Besides the load and
 * add-or-update pair the other contracts share, it adds picture upload by file path, with a
 * separate failure callback that takes a message string.
 */
package com.evvenor.tuiyijunren.contract;

import com.evvenor.tuiyijunren.base.IBasePresenter;
import com.evvenor.tuiyijunren.bean.BasicInfo;

public class BasicInfoContract {

    public interface View{

        void showLoading();

        void showError(Exception e);

        /**
         * Loading is split into showLoading and hideLoading rather than one boolean toggle, so
         * each showLoading needs a matching hideLoading on both the success and the error path.
         */
        void hideLoading();

        void showBasicInfo(BasicInfo basicInfo);

        void onAddSucceed();

        void onUpdateSucceed();

        BasicInfo getBasicInfoFromEdit();

        /**
         * 图片上传失败
         */
        void onUploadPicError(String errorMessage);

    }

    public interface Presenter extends IBasePresenter{

        void setView(View view);

        void loadBasicInfo();

        void addOrUpdate();

        BasicInfo getBasicInfo();

        void uploadPic(String path);
    }

}
