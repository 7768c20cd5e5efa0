/*
 * Reads the JSON reply of a picture upload and completes the CompletableDeferred with the uploaded
 * file's URL, or with null on failure. Only a status string equal to "200" counts as success. A
 * null parse result, another status, an exception while parsing, an IOException and onComplete all
 * give null.
 */
package com.evvenor.tuiyijunren.ui.activity.peixunbaoming

import android.util.Log
import com.evvenor.tuiyijunren.bean.UpLoadHeadInfo
import com.evvenor.tuiyijunren.tools.CallBackUTF8
import com.evvenor.tuiyijunren.tools.GsonUtil
import kotlinx.coroutines.CompletableDeferred
import okhttp3.Call
import okhttp3.Response
import java.io.IOException

class UploadPicCallback(private val uploadResult: CompletableDeferred<String?>) : CallBackUTF8() {
    override fun onSuccess(response: Response, utf8: String) {
        try {
            Log.d("uploadPic", "result = " + utf8)
            val upLoadHeadInfo: UpLoadHeadInfo? =
                GsonUtil.GsonToBean(utf8, UpLoadHeadInfo::class.java)
            if (upLoadHeadInfo != null) {
                // The constant sits on the left, so a null status compares false instead of
                // throwing. A success reply with a null obj still yields null.
                if ("200" == upLoadHeadInfo.status) {
                    //上传成功
                    uploadResult.complete(upLoadHeadInfo.obj?.url)
                } else {
                    uploadResult.complete(null)
                }
            } else {
                uploadResult.complete(null)
            }
        } catch (e: Exception) {
            e.printStackTrace()
            uploadResult.complete(null)
        }

    }

    override fun onError(call: Call, e: IOException) {
        uploadResult.complete(null)
    }

    override fun onComplete(msg: String) {
        uploadResult.complete(null)
    }
}
