/*
 * Converts the reply of an audit-process request into one user-facing message for a coroutine
 * awaiting the CompletableDeferred. Transport errors and onComplete both yield a fixed retry
 * message, and onComplete appends msg when it is not null.
 */
package com.evvenor.tuiyijunren.ui.activity.peixunbaoming

import android.util.Log
import com.google.gson.reflect.TypeToken
import com.evvenor.tuiyijunren.bean.BeanResponse
import com.evvenor.tuiyijunren.tools.CallBackUTF8
import com.evvenor.tuiyijunren.tools.GsonUtil
import kotlinx.coroutines.CompletableDeferred
import okhttp3.Call
import okhttp3.Response
import java.io.IOException

class AuditProcessCallback(private val auditResult: CompletableDeferred<String>) : CallBackUTF8() {
    override fun onSuccess(response: Response?, result: String?) {
        Log.d("startAuditProcess", "result = $result")
        val gsonToBeanWithMsg = GsonUtil.GsonToBean<BeanResponse<Any>>(
            result,
            object : TypeToken<BeanResponse<Any?>?>() {}.type
        )
        // A true success flag gives the fixed success text; otherwise the server's msg is passed
        // through. A CompletableDeferred keeps only its first value, so later callback calls
        // cannot replace it.
        auditResult.complete(if (gsonToBeanWithMsg.success) "报名成功" else gsonToBeanWithMsg.msg)

    }

    override fun onError(call: Call?, e: IOException?) {
        Log.d("startAuditProcess", "result error = " + e?.message)
        auditResult.complete("报名出错，请稍候再试")
    }

    override fun onComplete(msg: String?) {
        Log.d("startAuditProcess", "result error msg = $msg")
        auditResult.complete("报名出错，请稍候再试。" + (msg ?: ""))
    }
}
