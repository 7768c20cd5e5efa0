/*
 * Adapts a single-object response callback to a CompletableDeferred<Boolean> so a suspend caller
 * can await the veteran check; a null response, a null obj or an error all complete it with false.
 */
package com.evvenor.tuiyijunren.ui.fragement.hudong

import com.evvenor.tuiyijunren.bean.BeanResponse
import com.evvenor.tuiyijunren.paging.SimpleResponseCallback

import java.lang.reflect.Type

import kotlinx.coroutines.CompletableDeferred

class HomeVideoCallback(private val result: CompletableDeferred<Boolean>,
                        type: Type): SimpleResponseCallback<Boolean>(type) {
    override fun onSucceed(simpleResponse: BeanResponse<Boolean>?) {
        result.complete(simpleResponse?.obj ?: false)
    }

    override fun onError(msg: String?) {
        result.complete(false)
    }

    override fun getTag(): String {
        return "ifVeterans"
    }
}
