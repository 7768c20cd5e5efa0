/*
 * Turns the callback-based OkHttpManager calls for notice sign-up into suspend functions through
 * request, which resumes with the response text or null. loadBaomingInfo posts a one-record query
 * for the current user and notice and falls back to a new TongzhiBaoming. commit posts the bean
 * and reports the parsed success flag. Both use the BASE prefix from the companion object.
 */
package com.evvenor.tuiyijunren.ui.activity.tongzhibaoming

import com.google.gson.reflect.TypeToken
import com.evvenor.tuiyijunren.bean.BeanResponse
import com.evvenor.tuiyijunren.bean.PageResponse
import com.evvenor.tuiyijunren.bean.TongzhiBaoming
import com.evvenor.tuiyijunren.tools.AccountUtils
import com.evvenor.tuiyijunren.tools.CallBackUTF8
import com.evvenor.tuiyijunren.tools.GsonUtil
import com.evvenor.tuiyijunren.tools.okhttp.OkHttpManager
import java.io.IOException
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine
import okhttp3.Call
import okhttp3.Response

/**
 * 活动报名：查询当前用户对某条通知的报名记录，提交报名
 */
class TongZhiBaomingRepository {

    /**
     * 当前用户在该通知下的报名；没有报名（或请求失败）时返回空对象（id 为空）
     */
    suspend fun loadBaomingInfo(noticeId: String): TongzhiBaoming {
        // Filters by notice id and the logged-in user id with a page size of 1, so only the first
        // matching record can come back.
        val body = mapOf("entity" to mapOf("noticeid" to noticeId, "userid" to AccountUtils.sUserId),
            "pager" to mapOf("current" to 1, "size" to 1))
        val result = request { OkHttpManager.getInstance().postJson("$BASE/zenggu/noticeapply/listing", body, it) }
        val page: PageResponse<TongzhiBaoming>? = result?.let {
            GsonUtil.GsonToBean(it, object : TypeToken<PageResponse<TongzhiBaoming>>() {}.type)
        }
        // A null reply, a parse failure and an empty record list all end in a freshly constructed
        // TongzhiBaoming rather than null.
        return page?.obj?.records?.firstOrNull() ?: TongzhiBaoming()
    }

    /**
     * 提交报名，返回是否成功
     */
    suspend fun commit(bean: TongzhiBaoming): Boolean {
        // A failed request returns false without any parsing.
        val result = request { OkHttpManager.getInstance().postBean("$BASE/zenggu/noticeapply", bean, it) } ?: return false
        val response: BeanResponse<Any>? = GsonUtil.GsonToBean(result, object : TypeToken<BeanResponse<Any>>() {}.type)
        // Only an explicit true counts as success; a missing flag or an unparsable body gives
        // false.
        return response?.success == true
    }

    /** 发出请求并等待回调：成功时为响应文本，出错时为 null */
    private suspend fun request(send: (CallBackUTF8) -> Unit): String? = suspendCancellableCoroutine { cont ->
        send(object : CallBackUTF8() {
            override fun onSuccess(response: Response, result: String) {
                cont.resume(result)
            }

            override fun onError(call: Call, e: IOException) {
                cont.resume(null)
            }

            // onComplete is treated like an error and resumes with null.
            override fun onComplete(msg: String) {
                cont.resume(null)
            }
        })
    }

    companion object {
        /**
         * The prefix shared by both endpoints.
         */
        private const val BASE = "http://203.0.113.10:8772/tyjrjypx"
    }
}
