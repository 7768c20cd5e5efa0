/*
 * Declares the view and presenter interfaces for one JiuyeInfo record: load and show it, read back
 * the edited copy, and addOrUpdate. A single showLoading(boolean) toggles the busy state.
 */
package com.evvenor.tuiyijunren.contract;

import com.evvenor.tuiyijunren.base.IBasePresenter;
import com.evvenor.tuiyijunren.bean.JiuyeInfo;

public class JiuyeContract {

    public interface View{

        void showLoading(boolean show);

        void showError(Exception e);

        void showJiuyeInfo(JiuyeInfo jiuyeInfo);

        void onSaveSucceed();

        JiuyeInfo getJiuyeInfoFromEdit();

    }

    public interface Presenter extends IBasePresenter{

        void setView(View view);

        void loadJiuyeInfo();

        void addOrUpdate();

        JiuyeInfo getJiuyeInfo();

    }

}
