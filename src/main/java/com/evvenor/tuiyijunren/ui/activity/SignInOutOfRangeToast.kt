/*
 * Shows one fixed toast message on SignInMapActivity, with no other effect.
 */
package com.evvenor.tuiyijunren.ui.activity

import com.evvenor.tuiyijunren.app.MyToast

internal fun SignInMapActivity.showSignInOutOfRangeToast() {
    MyToast.show(
        this,
        "当前位置不打卡范围内，打卡失败"
    )
}
