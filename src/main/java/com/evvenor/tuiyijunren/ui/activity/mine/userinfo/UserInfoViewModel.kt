/*
 * Holds each profile field as LiveData. loadUserInfo fills them from the stored logged-in user,
 * and updateValue sets one field by its label. Each edit method wraps a field's label and current
 * value in a FiledEditConfig inside an Event and posts it to editEvent. Every write uses
 * postValue, so it is applied later on the main thread, and a read of value straight after a post
 * may still see the old value.
 */
package com.evvenor.tuiyijunren.ui.activity.mine.userinfo

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.evvenor.tuiyijunren.event.Event
import com.evvenor.tuiyijunren.tools.AccountUtils
import com.evvenor.tuiyijunren.tools.DataInfo

class UserInfoViewModel : ViewModel() {

    val qianming = MutableLiveData<String>()
    val account = MutableLiveData<String>()
    val name = MutableLiveData<String>()
    val gender = MutableLiveData<String>()
    val phone = MutableLiveData<String>()
    val email = MutableLiveData<String>()
    val danwei = MutableLiveData<String>()
    val address = MutableLiveData<String>()

    val loading = MutableLiveData(false)
    val imageUrl = MutableLiveData<String>()

    /**
     * The Event wrapper lets one posted edit request be told apart from a repeat of the same
     * LiveData value.
     */
    val editEvent = MutableLiveData<Event<FiledEditConfig>>()


    fun loadUserInfo() {
        if (AccountUtils.isLogin()) {
            // The !! assumes getUser is non-null whenever isLogin is true; otherwise this throws.
            AccountUtils.getUser()!!.let {
                account.postValue(it.name)
                name.postValue(it.nickName)
                qianming.postValue(it.signature)
                gender.postValue(it.sex)
                phone.postValue(it.mobile)
                email.postValue(it.email)
                danwei.postValue(it.companyName)
                address.postValue(it.address)
                imageUrl.postValue(it.headUrl)
            }
        }
    }


    /**
     * Labels not listed here, such as an empty string, are ignored.
     */
    fun updateValue(filedName: String, newValue: String) {
        when (filedName) {
            "昵称" -> name.postValue(newValue)
            "邮箱" -> email.postValue(newValue)
            "手机" -> phone.postValue(newValue)
            "签名" -> qianming.postValue(newValue)
            "单位" -> danwei.postValue(newValue)
            "地址" -> address.postValue(newValue)
            "性别" -> gender.postValue(newValue)
        }
    }


    fun editQianming() {
        // value is null until loadUserInfo's post has been applied.
        editEvent.postValue(Event(FiledEditConfig("签名", qianming.value)))
    }

    fun editName() {
        editEvent.postValue(Event(FiledEditConfig("昵称", name.value)))
    }

    fun editGender() {
        editEvent.postValue(
            Event(
                FiledEditConfig(
                    "性别",
                    gender.value,
                    DataInfo.sSex.toList()
                )
            )
        )
    }

    fun editPhone() {
        editEvent.postValue(Event(FiledEditConfig("手机", phone.value)))
    }


    fun editEmail() {
        editEvent.postValue(
            Event(FiledEditConfig("邮箱", email.value))
        )
    }

    fun editDanwei() {
        editEvent.postValue(
            Event(FiledEditConfig("单位", danwei.value))
        )
    }

    fun editAddress() {
        editEvent.postValue(
            Event(FiledEditConfig("地址", address.value))
        )
    }
}
