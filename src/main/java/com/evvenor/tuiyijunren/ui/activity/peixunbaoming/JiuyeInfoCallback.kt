/*
 * Parses a paged JiuyeInfo reply and completes the CompletableDeferred with its first record.
 * Unsuccessful replies, empty or missing record lists, IOExceptions and onComplete all fall back
 * to an empty JiuyeInfo(). Because only the first complete call takes effect, whichever callback
 * fires first decides the value.
 */
package com.evvenor.tuiyijunren.ui.activity.peixunbaoming

import android.util.Log
import com.google.gson.reflect.TypeToken
import com.evvenor.tuiyijunren.bean.JiuyeInfo
import com.evvenor.tuiyijunren.bean.PageResponse
import com.evvenor.tuiyijunren.tools.CallBackUTF8
import com.evvenor.tuiyijunren.tools.GsonUtil
import kotlinx.coroutines.CompletableDeferred
import okhttp3.Call
import okhttp3.Response
import java.io.IOException

class JiuyeInfoCallback(private val infoResult: CompletableDeferred<JiuyeInfo>) :
    CallBackUTF8() {
    override fun onSuccess(response: Response, result: String) {
        Log.d("getJiuyeInfo", "loadJiuyeInfo : $result")
        // The local val shadows the response parameter, so from here on response means the parsed
        // reply.
        val response = GsonUtil.GsonToBean<PageResponse<JiuyeInfo>>(
            result,
            object : TypeToken<PageResponse<JiuyeInfo?>?>() {}.type
        )
        // For example, a success reply with records of size 2 yields records[0], while size 0
        // takes the else branch.
        if (response.isSuccess && response.obj?.records?.isNotEmpty() == true) {
            infoResult.complete(response.obj!!.records!![0])
        } else {
            infoResult.complete(JiuyeInfo())
        }

    }

    override fun onError(call: Call, e: IOException) {
        infoResult.complete(JiuyeInfo())
    }

    override fun onComplete(msg: String) {
        infoResult.complete(JiuyeInfo())
    }
}
