/*
 * Supplies a paging view model that lists KaoQin records marked as leave for one class. Its
 * repository posts a JSON body holding an entity filter and a pager block to a listing endpoint.
 * Refresh resets a shared page counter to 1, and each nextPageAsync raises it before posting.
 * classId must be set before any request, because getRequestArguments reads it and both repository
 * methods require it in their parameters.
 */
package com.evvenor.tuiyijunren.ui.fragement

import com.blankj.utilcode.util.SPUtils
import com.google.gson.reflect.TypeToken
import com.evvenor.tuiyijunren.bean.KaoQin
import com.evvenor.tuiyijunren.bean.PageResponse
import com.evvenor.tuiyijunren.paging.IPagingRepository
import com.evvenor.tuiyijunren.paging.PagingResponseCallback
import com.evvenor.tuiyijunren.paging.PagingViewModel
import com.evvenor.tuiyijunren.tools.okhttp.OkHttpManager
import java.lang.reflect.Type
import java.util.HashMap

class DakaLeaveViewModel : PagingViewModel<KaoQin>() {
    /**
     * Reading this before it is assigned throws UninitializedPropertyAccessException.
     */
    lateinit var classId: String

    override fun createPagingRepository(): IPagingRepository<KaoQin> {
        val repository = object : IPagingRepository<KaoQin> {
            // The page number is shared by both methods. For example, refresh sends 1, then two
            // nextPageAsync calls send 2 and 3.
            var index = 1
            override fun refreshAsync(
                requestParams: Map<String, Any>?,
                callback: PagingResponseCallback<KaoQin>?
            ) {
                index = 1
                val map = HashMap<Any, Any>()
                val entitymap = HashMap<Any, Any>()
                val pagermap = HashMap<Any, Any>()
                entitymap["isLeave"] = true
                entitymap["flowUser"] = SPUtils.getInstance().getString("shenfenzheng")
                // requestParams must be non-null and contain classId, or this throws
                // NullPointerException.
                entitymap["classId"] = requestParams!!["classId"]!!
                pagermap["current"] = index
                pagermap["size"] = 20
                map["entity"] = entitymap
                map["pager"] = pagermap
                callback?.TAG = "KaoqinList"
                OkHttpManager.getInstance()
                    .postJson("http://203.0.113.10:8772/tyjrjypx/zenggu/xueyuandaka/listing", map, callback)
            }

            override fun nextPageAsync(
                requestParams: Map<String, Any>?,
                callback: PagingResponseCallback<KaoQin>?
            ) {
                // The counter is raised before the body is built, so the first call after a
                // refresh asks for page 2.
                index++
                val map = HashMap<Any, Any>()
                val entitymap = HashMap<Any, Any>()
                val pagermap = HashMap<Any, Any>()
                entitymap["isLeave"] = true
                entitymap["flowUser"] = SPUtils.getInstance().getString("shenfenzheng")
                entitymap["classId"] = requestParams!!["classId"]!!
                pagermap["current"] = index
                pagermap["size"] = 20
                map["entity"] = entitymap
                map["pager"] = pagermap

                callback?.TAG = "KaoqinList"
                OkHttpManager.getInstance()
                    .postJson("http://203.0.113.10:8772/tyjrjypx/zenggu/xueyuandaka/listing", map, callback)
            }
        }

        return repository
    }

    override fun getRequestArguments(): Map<String, Any> {
        return mutableMapOf("classId" to classId)
    }

    override fun getType(): Type {

        // The anonymous TypeToken subclass keeps the full generic type, so Gson can parse items as
        // KaoQin.
        return object : TypeToken<PageResponse<KaoQin>>() {}.type
    }
}
