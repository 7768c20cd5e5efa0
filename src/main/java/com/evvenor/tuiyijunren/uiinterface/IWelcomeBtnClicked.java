/*
 * Single-method listener notified of a button click on the welcome screen.
 */
package com.evvenor.tuiyijunren.uiinterface;

/**
 * 引导页“立即体验”按钮点击
 */
public interface IWelcomeBtnClicked {
    void onTiYanBtnClick();
}
