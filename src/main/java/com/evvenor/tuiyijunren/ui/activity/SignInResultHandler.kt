/*
 * Turns a sign-in result into UI. On success it fills the view model from the KaoQin record, using
 * an empty string for each missing field, and shows a confirm dialog whose callback posts
 * signSucceed. On failure it only shows a toast.
 */
package com.evvenor.tuiyijunren.ui.activity

import android.util.Log

import com.evvenor.tuiyijunren.app.MyToast
import com.evvenor.tuiyijunren.bean.KaoQin
import com.evvenor.tuiyijunren.ui.Dialog.ConfirmDialog

internal fun SignInMapActivity.handleSignInResult(dakaResult: Boolean, kaoqin: KaoQin?) {
    if (dakaResult) {
        Log.d(
            "SignInMap",
            "signin111111: kaoqin?.classAdd = ${kaoqin?.classAdd}"
        )
        // A null kaoqin gives empty strings for all six fields, so complete still runs and every
        // text field is blank.
        val classTime = kaoqin?.classTime ?: ""
        val classAdd = kaoqin?.classAdd ?: ""
        val finishClassTime = kaoqin?.finishClassTime ?: ""
        val finishClassAdd = kaoqin?.finishClassAdd ?: ""
        val curriculumEvaluation = kaoqin?.curriculumEvaluation ?: ""
        val tutorEvaluation = kaoqin?.tutorEvaluation ?: ""
        val kq = kaoqinStatus
        // shangke is true only when kaoqinStatus equals this exact label; any other value gives
        // false.
        val shangke = kq == "上课"
        // The arguments follow complete's parameter order, in which the check-out time comes
        // before the check-in place.
        vm.complete(
            classTime,
            finishClassTime,
            classAdd,
            finishClassAdd,
            curriculumEvaluation,
            tutorEvaluation,
            shangke
        )
        val dlg = ConfirmDialog(this)
        // signSucceed is posted from the dialog callback, so observers see success only after that
        // callback runs, not when the result arrives.
        dlg.show(
            "打卡成功",
            false,
            "我知道了"
        ) { vm.signSucceed.postValue(true) }
    } else {
        MyToast.show(
            this,
            "打卡失败"
        )
    }
}
