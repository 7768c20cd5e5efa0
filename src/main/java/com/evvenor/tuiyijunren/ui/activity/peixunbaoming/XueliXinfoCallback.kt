/*
 * Loads an EducationTrainingInfo record for a coroutine by completing the CompletableDeferred with
 * the first entry of a paged reply. Any other outcome completes it with an empty
 * EducationTrainingInfo(): a failed flag, no records, an IOException or onComplete. Callers can
 * therefore await a value without handling exceptions, but must treat an empty object as "nothing
 * found".
 */
package com.evvenor.tuiyijunren.ui.activity.peixunbaoming

import android.util.Log
import com.google.gson.reflect.TypeToken
import com.evvenor.tuiyijunren.bean.EducationTrainingInfo
import com.evvenor.tuiyijunren.bean.PageResponse
import com.evvenor.tuiyijunren.tools.CallBackUTF8
import com.evvenor.tuiyijunren.tools.GsonUtil
import kotlinx.coroutines.CompletableDeferred
import okhttp3.Call
import okhttp3.Response
import java.io.IOException

class XueliXinfoCallback(private val infoResult: CompletableDeferred<EducationTrainingInfo>) :
    CallBackUTF8() {
    override fun onSuccess(response: Response, result: String) {
        Log.d("getXueliXinfo", "loadEducationTrainingInfo : $result")
        // The generic type is kept by the anonymous TypeToken, and the parsed val shadows the
        // response parameter.
        val response = GsonUtil.GsonToBean<PageResponse<EducationTrainingInfo>>(
            result,
            object : TypeToken<PageResponse<EducationTrainingInfo?>?>() {}.type
        )

        // Both conditions must hold. With a success flag but records of size 0, the else branch
        // supplies the empty object.
        if (response.isSuccess&& response.obj?.records?.isNotEmpty() == true) {
            infoResult.complete(response.obj!!.records!![0])
        } else {
            infoResult.complete(EducationTrainingInfo())
        }

    }

    override fun onError(call: Call, e: IOException) {
        infoResult.complete(EducationTrainingInfo())
    }

    override fun onComplete(msg: String) {
        infoResult.complete(EducationTrainingInfo())
    }
}
