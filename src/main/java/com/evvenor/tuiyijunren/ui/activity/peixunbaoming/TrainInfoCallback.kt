/*
 * Adapts a SimpleResponseCallback for PeixunClass to a CompletableDeferred. onSucceed passes on
 * the response's obj, which is null when the response itself is null, and onError completes with
 * null. An awaiting coroutine therefore reads null as either a failure or an absent class.
 */
package com.evvenor.tuiyijunren.ui.activity.peixunbaoming

import android.util.Log
import com.evvenor.tuiyijunren.bean.BeanResponse
import com.evvenor.tuiyijunren.bean.PeixunClass
import com.evvenor.tuiyijunren.paging.SimpleResponseCallback
import com.evvenor.tuiyijunren.tools.GsonUtil
import kotlinx.coroutines.CompletableDeferred
import java.lang.reflect.Type

class TrainInfoCallback(private val infoResult: CompletableDeferred<PeixunClass?>, type: Type?) :
    SimpleResponseCallback<PeixunClass>(type) {

    override fun onSucceed(simpleResponse: BeanResponse<PeixunClass>?) {
        Log.d("GetTrain", "onSucceed: " + GsonUtil.GsonString(simpleResponse))
        infoResult.complete(simpleResponse?.obj)
    }

    override fun onError(msg: String?) {
        Log.d("GetTrain", "onError: " + msg)
        infoResult.complete(null)
    }

}
