/*
 * Presenter contract; DSBaseActivity calls clearPresenter on attached presenters during onDestroy.
 */
package com.evvenor.tuiyijunren.base;

public interface IBasePresenter {

    void clearPresenter();
}
