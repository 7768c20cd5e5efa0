/*
 * Declares the view and presenter interfaces for EducationTrainingInfo. Unlike the sibling
 * contracts, addOrUpdate takes an int type, and there is a second loader, loadPeiXunInfo.
 */
package com.evvenor.tuiyijunren.contract;

import com.evvenor.tuiyijunren.base.IBasePresenter;
import com.evvenor.tuiyijunren.bean.EducationTrainingInfo;

/**
 * 教育培训
 */
public class EducationTrainingContract {

    public interface View{

        void showError(Exception e);

        void showLoading(boolean show);

        void showEducationTrainingInfo(EducationTrainingInfo educationTrainingInfo);

        void onSaveSucceed();

        EducationTrainingInfo getEducationTrainingInfoFromEdit();
    }

    public interface Presenter extends IBasePresenter{

        void setView(View view);

        void loadEducationTrainingInfo();

        /**
         * 保存信息
         */
        void addOrUpdate(int type);

        EducationTrainingInfo getEducationTrainingInfo();

        /**
         * The View has no callback dedicated to this loader; showEducationTrainingInfo is its only
         * method for displaying loaded data.
         */
        void loadPeiXunInfo();

    }

}
