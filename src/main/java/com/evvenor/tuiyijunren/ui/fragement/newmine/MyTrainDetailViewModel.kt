/*
 * Holds the enrolment being viewed and cancels it on request. deleteTrain raises loading, sends a
 * JSON PUT that sets the record's state to "取消" for that record's id, posts the outcome to delete,
 * and clears loading in onComplete. Both outcomes are wrapped in Event for the fragment's
 * EventObserver.
 */
package com.evvenor.tuiyijunren.ui.fragement.newmine

import android.util.Log
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.evvenor.tuiyijunren.bean.BeanResponse
import com.evvenor.tuiyijunren.bean.MyTrain
import com.evvenor.tuiyijunren.event.Event
import com.evvenor.tuiyijunren.paging.SimpleResponseCallback
import com.evvenor.tuiyijunren.tools.GsonUtil
import com.evvenor.tuiyijunren.tools.okhttp.OkHttpManager

class MyTrainDetailViewModel : ViewModel() {

    val myTrain = MutableLiveData<MyTrain>()

    val loading = MutableLiveData<Event<Boolean>>()
    val delete = MutableLiveData<Event<Boolean>>()

    fun deleteTrain() {
        loading.postValue(Event(true))
        // myTrain.value must already be set, because the !! throws otherwise. Its id is appended
        // to the request path.
        OkHttpManager.getInstance().putJson(
            "http://203.0.113.10:8772/tyjrjypx/zenggu/peixunbaoming/" + myTrain.value!!.id,
            mutableMapOf("state" to "取消"),
            object : SimpleResponseCallback<Any?>() {
                override fun onSucceed(simpleResponse: BeanResponse<Any?>?) {
                    Log.d("DeletePeiXun", "simpleResponse = " + GsonUtil.GsonString(simpleResponse))
                    // A null response or a missing success flag counts as failure.
                    delete.postValue(Event(simpleResponse?.success ?: false))
                }

                override fun onError(msg: String?) {
                    Log.d("DeletePeiXun", "onError: $msg")
                    // Any error maps to false, so the fragment shows the failure toast and keeps
                    // the screen open.
                    delete.postValue(Event(false))
                }

                override fun onComplete() {
                    super.onComplete()
                    loading.postValue(Event(false))
                }
            }
        )
    }

}
