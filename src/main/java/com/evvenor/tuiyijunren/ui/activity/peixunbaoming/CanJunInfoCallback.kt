/*
 * Delivers the first record of a paged ArmyInfo reply to a coroutine awaiting the
 * CompletableDeferred. A false success flag, a null or empty record list, an IOException or
 * onComplete each complete it with a fresh ArmyInfo() instead, so the awaiting side gets an object
 * rather than an exception.
 */
package com.evvenor.tuiyijunren.ui.activity.peixunbaoming

import android.util.Log
import com.google.gson.reflect.TypeToken
import com.evvenor.tuiyijunren.bean.ArmyInfo
import com.evvenor.tuiyijunren.bean.PageResponse
import com.evvenor.tuiyijunren.tools.CallBackUTF8
import com.evvenor.tuiyijunren.tools.GsonUtil
import kotlinx.coroutines.CompletableDeferred
import okhttp3.Call
import okhttp3.Response
import java.io.IOException

class CanJunInfoCallback(private val armyInfoResult: CompletableDeferred<ArmyInfo>) :
    CallBackUTF8() {
    override fun onSuccess(response: Response, result: String) {
        Log.d("loadArmyInfo", result)
        val response = GsonUtil.GsonToBean<PageResponse<ArmyInfo>>(
            result,
            object : TypeToken<PageResponse<ArmyInfo?>?>() {}.type
        )
        // The null-safe chain compared with == true treats a missing obj or records the same as an
        // empty list.
        if (response.isSuccess&& response.obj?.records?.isNotEmpty() == true) {
            armyInfoResult.complete(response.obj!!.records!![0])
        } else {
            armyInfoResult.complete(ArmyInfo())
        }
    }

    override fun onError(call: Call, e: IOException) {
        armyInfoResult.complete(ArmyInfo())
    }

    override fun onComplete(msg: String) {
        armyInfoResult.complete(ArmyInfo())
    }
}
