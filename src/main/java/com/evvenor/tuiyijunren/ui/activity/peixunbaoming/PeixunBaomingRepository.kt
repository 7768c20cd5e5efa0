/*
 * Wraps the callback-style OkHttpManager calls for training sign-up in suspend functions. Each
 * method creates a CompletableDeferred, passes a callback that completes it, and suspends on await
 * until a callback fires. The three profile lookups post the same one-record query from
 * firstRecordOf, which reads the stored ID number from SPUtils. The class lookup, picture upload
 * and sign-up read their responses through separate callback classes. getBasicInfo turns every
 * failure into an empty BasicInfo; the other methods leave that choice to their callbacks.
 */
package com.evvenor.tuiyijunren.ui.activity.peixunbaoming

import android.util.Log
import com.blankj.utilcode.util.SPUtils
import com.google.gson.reflect.TypeToken
import com.evvenor.tuiyijunren.bean.ArmyInfo
import com.evvenor.tuiyijunren.bean.BasicInfo
import com.evvenor.tuiyijunren.bean.JiuyeInfo
import com.evvenor.tuiyijunren.bean.PageResponse
import com.evvenor.tuiyijunren.bean.PeixunBaoming
import com.evvenor.tuiyijunren.bean.PeixunClass
import com.evvenor.tuiyijunren.tools.CallBackUTF8
import com.evvenor.tuiyijunren.tools.GsonUtil
import com.evvenor.tuiyijunren.tools.okhttp.OkHttpManager
import kotlinx.coroutines.CompletableDeferred
import okhttp3.Call
import okhttp3.Response
import java.io.IOException

/**
 * 培训报名的数据来源：个人基础信息、参军信息、就业信息、培训班信息，上传报名照片，提交报名。
 * 每个方法都等待请求结束，失败时给出空对象或 null（见各回调类）。
 */
class PeixunBaomingRepository {

    /**
     * The prefix for every endpoint called in this class.
     */
    private val baseUrl = "http://203.0.113.10:8772/tyjrjypx"

    /**
     * 个人基础信息（按身份证号取第一条），没有时为空的 BasicInfo
     */
    suspend fun getBasicInfo(): BasicInfo {
        // complete() keeps only the first value, so if more than one callback fires for a request,
        // the later ones are ignored.
        val infoResult = CompletableDeferred<BasicInfo>()
        OkHttpManager.getInstance().postJson(
            "$baseUrl/zenggu/jichuxinx/listing",
            firstRecordOf("shenfenzheng"),
            object : CallBackUTF8() {
                override fun onSuccess(response: Response, result: String) {
                    Log.d("getBasicInfo", result)
                    val page = GsonUtil.GsonToBean<PageResponse<BasicInfo>>(
                        result,
                        object : TypeToken<PageResponse<BasicInfo?>?>() {}.type
                    )
                    // A reply counts only when it parses, reports success and has at least one
                    // record. With a pager size of 1, the first record is the only one.
                    if (page?.isSuccess == true && page.obj?.records?.isNotEmpty() == true) {
                        infoResult.complete(page.obj!!.records!![0])
                    } else {
                        infoResult.complete(BasicInfo())
                    }
                }

                override fun onError(call: Call, e: IOException) {
                    // A network failure and onComplete both produce an empty BasicInfo, so
                    // getBasicInfo returns a value instead of throwing when the request fails.
                    infoResult.complete(BasicInfo())
                }

                override fun onComplete(msg: String) {
                    infoResult.complete(BasicInfo())
                }
            })
        return infoResult.await()
    }

    /**
     * 参军信息
     */
    suspend fun getCanJunInfo(): ArmyInfo {
        val result = CompletableDeferred<ArmyInfo>()
        // Uses the same query as getBasicInfo, keyed by shenfenzheng. Parsing and the fallback
        // value are decided by CanJunInfoCallback.
        OkHttpManager.getInstance().postJson(
            "$baseUrl/zenggu/canjunxinxi/listing",
            firstRecordOf("shenfenzheng"),
            CanJunInfoCallback(result)
        )
        return result.await()
    }

    /**
     * 就业信息
     */
    suspend fun getJiuyeInfo(): JiuyeInfo {
        val result = CompletableDeferred<JiuyeInfo>()
        // This lookup puts the ID number under flowUser rather than shenfenzheng.
        OkHttpManager.getInstance().postJson(
            "$baseUrl/zenggu/jyxx/listing",
            firstRecordOf("flowUser"),
            JiuyeInfoCallback(result)
        )
        return result.await()
    }

    /**
     * 培训班信息，培训班不存在（已取消）时为 null
     */
    suspend fun getTrainInfo(classId: String): PeixunClass? {
        val result = CompletableDeferred<PeixunClass?>()
        // A GET with the class id in the path. TrainInfoTypeToken supplies the generic type that
        // TrainInfoCallback parses with.
        OkHttpManager.getInstance().get(
            "$baseUrl/zenggu/jypxbjb/$classId",
            TrainInfoCallback(result, TrainInfoTypeToken().type)
        )
        return result.await()
    }

    /**
     * 上传图片，返回服务器上的地址，失败时为 null
     */
    suspend fun uploadPic(path: String): String? {
        val result = CompletableDeferred<String?>()
        // Sends a single file from the local path. The address, or null, comes from
        // UploadPicCallback.
        OkHttpManager.getInstance().upLoadOneFileList(
            "$baseUrl/member/user/importHead", null, path, UploadPicCallback(result)
        )
        return result.await()
    }

    /**
     * 提交报名，成功时为 true
     */
    suspend fun baoming(peixunBaoming: PeixunBaoming): Boolean {
        val result = CompletableDeferred<String>()
        OkHttpManager.getInstance().postBean(
            "$baseUrl/zenggu/peixunbaoming", peixunBaoming, AuditProcessCallback(result)
        )
        // Success is an exact match on the message string that AuditProcessCallback delivers. Any
        // other text yields false.
        return result.await() == "报名成功"
    }

    /** 当前用户的第一条记录：{entity:{<key>: 身份证号}, pager:{current:1, size:1}} */
    private fun firstRecordOf(key: String): Map<String, Any> {
        // Whatever key is given, the value is always the ID number stored under "shenfenzheng".
        // Page 1 with size 1 limits the reply to one record.
        return mapOf(
            "entity" to mapOf(key to SPUtils.getInstance().getString("shenfenzheng")),
            "pager" to mapOf("current" to 1, "size" to 1)
        )
    }
}
