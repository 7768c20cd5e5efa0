/*
 * Asks the server for its newest release entry and reports whether that entry's version code is
 * greater than the installed app's. hasNewVersion posts a paged query, then suspends on a
 * CompletableDeferred. The OkHttp callback completes that deferred from onSucceed or onError, so
 * the coroutine resumes only when one of them runs. An error or an empty page yields false.
 */
package com.evvenor.tuiyijunren.tools

import android.util.Log
import com.blankj.utilcode.util.AppUtils
import com.google.gson.reflect.TypeToken
import com.evvenor.tuiyijunren.bean.PageResponse
import com.evvenor.tuiyijunren.tools.okhttp.OkHttpManager
import com.evvenor.tuiyijunren.paging.PagingListData
import com.evvenor.tuiyijunren.paging.PagingResponseCallback
import kotlinx.coroutines.CompletableDeferred
import java.util.HashMap

object CheckAppVersionHelper {

    suspend fun hasNewVersion(): Boolean {
        val deferred: CompletableDeferred<Boolean> = CompletableDeferred()
        // The body nests an entity filter and a pager for page 1 of size 1, so at most one entry
        // is returned.
        val params: Map<*, *> = HashMap<Any?, Any?>().apply {
            this["entity"] = HashMap<Any?, Any?>().apply {
                this["duan"] = "安卓端"
            }
            this["pager"] = HashMap<Any?, Any?>().apply {
                this["current"] = 1
                this["size"] = 1
            }
        }

        // TypeToken keeps the full generic type PageResponse<VersionInfo?> at runtime, so the
        // callback can deserialize the page despite type erasure.
        val type = object : TypeToken<PageResponse<VersionInfo?>?>() {}.type

        val callback: PagingResponseCallback<VersionInfo> = object : PagingResponseCallback<VersionInfo>(type) {
            override fun onSucceed(pagingListData: PagingListData<VersionInfo>?) {
                var lastVersion: VersionInfo? = null
                val dataList = pagingListData?.dataList
                if (dataList.isNullOrEmpty()) {
                    deferred.complete(false)
                } else {
                    lastVersion = pagingListData?.dataList?.get(0)
                    // A missing versionCode is read as "0". For example, server code "57" against
                    // installed 56 completes true, and equal codes complete false.
                    val lastVersionCode = (lastVersion?.versionCode?:"0").toInt()
                    deferred.complete(lastVersionCode > AppUtils.getAppVersionCode())
                }
            }

            override fun getTag(): String = "CheckAppVersionHelper"

            override fun onError(msg: String) {
                Log.e("CheckAppVersionHelper", "onError: $msg")
                deferred.complete(false)
            }
        }

        OkHttpManager.getInstance()
            .postJson("http://203.0.113.10:8772/tyjrjypx/zenggu/appbanben/listing", params, callback)
        // Suspends until the callback completes the deferred.
        return deferred.await()
    }


}
