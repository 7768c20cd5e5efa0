/*
 * Posts a fixed parentId to the class-tree endpoint, parses the UTF-8 response body into
 * FieldCodeResponse, and logs each returned className. Nothing is stored or returned to the
 * caller. withContext(Dispatchers.IO) only wraps issuing the call, and nothing here waits for the
 * callbacks to run.
 */
package com.evvenor.tuiyijunren.tools

import android.util.Log
import com.google.gson.Gson
import com.evvenor.tuiyijunren.tools.okhttp.OkHttpManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.Call
import okhttp3.Response
import java.io.IOException

private const val TAG = "FieldCodeHelper"

class FieldCodeHelper {

    suspend fun requestCodes() {

        withContext(Dispatchers.IO) {
            OkHttpManager.getInstance()
                .postJson(
                    "http://203.0.113.10:8772/tyjrjypx/metadata/class/tree",
                    mapOf("parentId" to "1601029546347032578"),
                    object : CallBackUTF8() {
                        override fun onError(call: Call, e: IOException) {
                            Log.e(TAG, "onError: ", e)
                        }

                        override fun onSuccess(response: Response, result: String) {
                            val codeResponse = Gson().fromJson(result, FieldCodeResponse::class.java)
                            // The safe call skips logging when the response has no obj list.
                            codeResponse.obj?.forEach {
                                Log.d(TAG, "onSuccess: ${it.className}" )
                            }
                        }

                        override fun onComplete(msg: String) {
                            Log.e(TAG, "onComplete: $msg")
                        }
                    }
                )


        }
    }
}
