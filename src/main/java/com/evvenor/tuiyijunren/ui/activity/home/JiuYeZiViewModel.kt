/*
 * Holds the state of a consultation and feedback form as option fields and text fields, several of
 * them with a check attached, plus a presenter that loads the user's basic info. The activity
 * binds these fields to its layout, calls start with itself as the view, and reads the values back
 * when the user submits.
 */
package com.evvenor.tuiyijunren.ui.activity.home

import androidx.lifecycle.ViewModel
import com.evvenor.tuiyijunren.bean.BasicInfo
import com.evvenor.tuiyijunren.contract.BasicInfoContract
import com.evvenor.tuiyijunren.presenter.BasicInfoPresenter
import com.evvenor.tuiyijunren.tools.DataInfo
import com.evvenor.tuiyijunren.ui.widget.EditLiveData
import com.evvenor.tuiyijunren.ui.widget.EmailValueCheck
import com.evvenor.tuiyijunren.ui.widget.LengthCheck
import com.evvenor.tuiyijunren.ui.widget.OptionLiveData
import com.evvenor.tuiyijunren.ui.widget.PhoneValueCheck

/// 咨询与反馈
class JiuYeZiViewModel : ViewModel() {
    /**
     * The options come from DataInfo.sYesOrNo; the activity treats a null value here as "not
     * chosen yet".
     */
    val isPublic = OptionLiveData("是否公开", DataInfo.sYesOrNo.toList())
    val questionType = OptionLiveData("咨询类型", listOf("政策咨询","就业咨询","教育培训咨询"))
    val fankuiType = OptionLiveData("反馈类型", listOf("线上反馈","线下反馈"))
    /**
     * LengthCheck(20) is attached here and to the title, but not to either content field.
     */
    val name = EditLiveData("姓名").apply {
        check = LengthCheck(20)
    }
    val lianXiDianHua = EditLiveData("手机号").apply { check = PhoneValueCheck() }
    val zixunbiaoti = EditLiveData("咨询标题")
        .apply {
            check = LengthCheck(20)
        }
    val zixunneirong = EditLiveData("咨询内容")
    val fankuineirong = EditLiveData("反馈内容")
    val email = EditLiveData("电子邮箱")
        .apply { check = EmailValueCheck() }

    /**
     * Kept in the ViewModel, so it lives as long as the ViewModel does rather than one activity
     * instance.
     */
    private val presenter: BasicInfoContract.Presenter = BasicInfoPresenter()
    /**
     * Must run before getBasicInfo can return loaded data; the presenter reports back through the
     * view's callbacks.
     */
    fun start(view: BasicInfoContract.View){
        presenter.setView(view)
        presenter.loadBasicInfo()
    }

    /**
     * Returns an empty BasicInfo when the presenter has nothing, so callers never get null.
     */
    fun getBasicInfo(): BasicInfo {
        return presenter.getBasicInfo() ?: BasicInfo()
    }
}
