/*
 * Declares the view and presenter interfaces for a ChuangyeInfoBean. The view shows a loaded bean,
 * returns its edited form from getChuangyeInfoBeanFromEdit, and offers onSaveSucceed and showError
 * as the outcomes of a save.
 */
package com.evvenor.tuiyijunren.contract;

import com.evvenor.tuiyijunren.base.IBasePresenter;
import com.evvenor.tuiyijunren.bean.ChuangyeInfoBean;

public class ChuangyeContract {

    public interface View{
        void showError(Exception e);

        void showLoading(boolean show);

        void showChuangyeInfoBean(ChuangyeInfoBean chuangyeInfoBean);

        void onSaveSucceed();

        ChuangyeInfoBean getChuangyeInfoBeanFromEdit();

    }

    public interface Presenter extends IBasePresenter{
        void setView(View view);

        void addOrUpdate();

        void loadChuangyeInfoBean();

        ChuangyeInfoBean getChuangyeInfoBean();
    }

}
