/*
 * Turns a response callback into a Boolean the caller can await. Success completes the deferred
 * with the response's success flag, and errors complete it with false, so this callback never
 * completes it exceptionally.
 */
package com.evvenor.tuiyijunren.ui.activity

import android.util.Log

import com.evvenor.tuiyijunren.bean.BeanResponse
import com.evvenor.tuiyijunren.paging.SimpleResponseCallback

import kotlinx.coroutines.CompletableDeferred

class CurrentInPositionCallback(val result: CompletableDeferred<Boolean>) : SimpleResponseCallback<Any>() {
    override fun onSucceed(simpleResponse: BeanResponse<Any>?) {
        Log.d(tag, "onSucceed: $simpleResponse")
        result.complete(simpleResponse?.success == true)
    }

    override fun getTag(): String
        = "CurrentInPosition"

    override fun onError(msg: String?) {
        Log.d(tag, "onError: $msg")
        // Errors become false, so callers cannot tell a failed request from an unsuccessful one.
        result.complete(false)
    }

}
