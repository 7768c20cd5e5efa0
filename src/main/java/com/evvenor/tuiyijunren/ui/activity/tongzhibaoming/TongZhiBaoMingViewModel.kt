/*
 * Holds the sign-up form state: editable fields, a loading flag, the sign-up area's visibility and
 * a result event. start must run first; it stores the notification id and title and fills the
 * fields from an existing sign-up, or from the account. commit validates phone and email, builds a
 * TongzhiBaoming from the fields and stored values, and posts the repository's result to
 * baomingEvent.
 */
package com.evvenor.tuiyijunren.ui.activity.tongzhibaoming

import android.view.View
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.evvenor.tuiyijunren.app.MyToast
import com.evvenor.tuiyijunren.bean.TongzhiBaoming
import com.evvenor.tuiyijunren.event.Event
import com.evvenor.tuiyijunren.tools.AccountUtils
import com.evvenor.tuiyijunren.tools.DataInfo
import com.evvenor.tuiyijunren.ui.widget.EditLiveData
import com.evvenor.tuiyijunren.ui.widget.EmailValueCheck
import com.evvenor.tuiyijunren.ui.widget.OptionLiveData
import com.evvenor.tuiyijunren.ui.widget.PhoneValueCheck
import kotlinx.coroutines.launch

class TongZhiBaoMingViewModel : ViewModel() {

    private val repository = TongZhiBaomingRepository()
    private var notificationId = ""
    private var notificationTitle = ""
    val name = EditLiveData("姓名")
    val gender: OptionLiveData = OptionLiveData("性别", DataInfo.sSex.toList())
    val phone = EditLiveData("手机").apply { check = PhoneValueCheck() }
    val email = EditLiveData("邮箱").apply { check = EmailValueCheck() }
    val danwei = EditLiveData("单位")
    val zhuzhi = EditLiveData("住址")
    val loading = MutableLiveData<Boolean>()
    val baomingVisible = MutableLiveData(View.VISIBLE)
    val baomingEvent = MutableLiveData<Event<Boolean>>()


    /**
     * Prefills from the stored account; a field gets null when the account has no obj, and danwei
     * is left unchanged.
     */
    private fun loadUserInfo() {
        val userInfo = AccountUtils.getUserInfo()
        name.postValue(userInfo.obj?.name)
        gender.postValue(userInfo.obj?.sex)
        phone.postValue(userInfo.obj?.tellPhone)
        email.postValue(userInfo.obj?.email)
        zhuzhi.postValue(userInfo.obj?.address)
    }

    fun start(notificationId: String, notificationTitle: String) {
        this.notificationId = notificationId
        this.notificationTitle = notificationTitle
        loading.postValue(true)
        viewModelScope.launch {
            val tzBaoming = repository.loadBaomingInfo(notificationId)
            loading.postValue(false)
            // A null or empty id means no earlier sign-up for this notification, so the sign-up
            // area stays visible; otherwise the saved answers are shown and the area is hidden.
            if (tzBaoming.id.isNullOrEmpty()) {
                baomingVisible.postValue(View.VISIBLE)
                loadUserInfo()
            } else {
                name.postValue(tzBaoming.xingming)
                gender.postValue(tzBaoming.xingbie)
                phone.postValue(tzBaoming.telephone)
                email.postValue(tzBaoming.email)
                danwei.postValue(tzBaoming.danwei)
                zhuzhi.postValue(tzBaoming.jiatingzhuzhi)
                baomingVisible.postValue(View.GONE)
            }
        }
    }

    fun commit() {
        // Validation stops at the first failing field: a bad phone shows its tip and email is not
        // checked.
        if (!phone.checkValue()) {
            MyToast.show(phone.errorTip())
            return
        }
        if (!email.checkValue()) {
            MyToast.show(email.errorTip())
            return
        }
        val bean = TongzhiBaoming().apply {
            xingming = name.value
            xingbie = gender.value
            telephone = phone.value
            // email and danwei are qualified with the view model because the bean has properties
            // of the same names, which would shadow them inside apply.
            this.email = this@TongZhiBaoMingViewModel.email.value
            danwei = this@TongZhiBaoMingViewModel.danwei.value
            jiatingzhuzhi = zhuzhi.value
            noticeid = notificationId
            userid = AccountUtils.sUserId
            noticeTitle = notificationTitle
        }
        loading.postValue(true)
        viewModelScope.launch {
            val isSuccess = repository.commit(bean)
            // On success the sign-up area is hidden before the event is posted; loading is cleared
            // on either outcome.
            if (isSuccess) baomingVisible.postValue(View.GONE)
            loading.postValue(false)
            baomingEvent.postValue(Event(isSuccess))
        }
    }

}
