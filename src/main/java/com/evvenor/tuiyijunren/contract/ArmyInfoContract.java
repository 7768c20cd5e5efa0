/*
 * Declares the view and presenter interfaces for one ArmyInfo record. The presenter gets its view
 * through setView, and the view both displays an ArmyInfo and returns the edited one from
 * getArmyInfoFromEdit.
 */
package com.evvenor.tuiyijunren.contract;

import com.evvenor.tuiyijunren.base.IBasePresenter;
import com.evvenor.tuiyijunren.bean.ArmyInfo;

/**
 * 入伍信息
 * @filename:ArmyInfoContract
 */
public class ArmyInfoContract {

    public interface View{

        void showLoading(boolean show);

        void showError(Exception e);

        void showArmyInfo(ArmyInfo armyInfo);

        void showSucceed();

        ArmyInfo getArmyInfoFromEdit();

    }

    public interface Presenter extends IBasePresenter{

        void setView(View view);

        void loadArmyInfo();

        ArmyInfo getArmyInfo();

        void addOrUpdateArmyInfo();

    }

}
