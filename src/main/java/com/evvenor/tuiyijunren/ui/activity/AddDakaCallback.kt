/*
 * Turns a callback-style response into a result a coroutine can await: the caller waits on the
 * deferred, and each handler completes it with a Boolean.
 */
package com.evvenor.tuiyijunren.ui.activity

import android.util.Log

import com.evvenor.tuiyijunren.bean.BeanResponse
import com.evvenor.tuiyijunren.paging.SimpleResponseCallback

import kotlinx.coroutines.CompletableDeferred

class AddDakaCallback(val result: CompletableDeferred<Boolean>):SimpleResponseCallback<Any>() {
    override fun getTag(): String
        = "Addentity"

    override fun onSucceed(simpleResponse: BeanResponse<Any>?) {
        Log.d(tag, "onSucceed: $simpleResponse")
        // A null body, a missing success flag and a false one all give false, because the check
        // compares against true.
        result.complete(simpleResponse?.success == true)
    }

    override fun onError(msg: String?) {
        Log.d(tag, "onError: $msg")
        result.complete(false)
    }
}
