/*
 * Supplies paged attendance or leave records for one class. The fragments set classId and isLeave,
 * and getRequestArguments passes them to the repository as requestParams. The repository posts a
 * JSON body to the listing endpoint, holding "classId" and "isLeave" under "entity" and the page
 * number and a size of 20 under "pager". getType tells the paging base which Gson type to parse
 * each response into.
 */
package com.evvenor.tuiyijunren.ui.fragement.newmine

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

class KaoqinListViewModel : PagingViewModel<KaoQin>() {
    /**
     * This property is lateinit, so getRequestArguments throws if a fragment has not assigned it
     * first.
     */
    lateinit var classId:String
    var isLeave = false
    override fun createPagingRepository(): IPagingRepository<KaoQin> {
        return object : IPagingRepository<KaoQin> {
            /**
             * The page counter lives in the repository object, so refresh and nextPage share it.
             */
            var index = 1
            override fun refreshAsync(
                requestParams: MutableMap<String, Any>?,
                callback: PagingResponseCallback<KaoQin>?
            ) {
                // A refresh always restarts at page 1 and discards how far earlier paging had
                // gone.
                index = 1
                // Request body: the user filter under "entity", paging under "pager"
                var body: MutableMap<String?, Any?> = HashMap()
                var entity = HashMap<String, Any>()
                var pager = HashMap<String, Any>()
                pager.put("current", index)
                pager.put("size", 20)
                var card_num: String = SPUtils.getInstance().getString("shenfenzheng")
                // The !! throws if requestParams is null or lacks the key. Both keys come from
                // getRequestArguments.
                entity.put("classId", requestParams!!["classId"]!!)
                entity.put("isLeave", requestParams["isLeave"]!!)
                body.put("entity", entity)
                body.put("pager", pager)
                callback?.TAG = "KaoqinList"
                OkHttpManager.getInstance().postJson("http://203.0.113.10:8772/tyjrjypx/zenggu/xueyuandaka/listing", body,callback)
            }

            override fun nextPageAsync(
                requestParams: MutableMap<String, Any>?, callback: PagingResponseCallback<KaoQin>?
            ) {
                // The counter goes up before the body is built. After a refresh, two nextPage
                // calls ask for pages 2 and then 3.
                index += 1
                var body: MutableMap<String?, Any?> = HashMap()
                var entity = HashMap<String, Any>()
                var pager = HashMap<String, Any>()
                pager.put("current", index)
                pager.put("size", 20)
                var card_num: String = SPUtils.getInstance().getString("shenfenzheng")
                entity.put("classId", requestParams!!["classId"]!!)
                entity.put("isLeave", requestParams["isLeave"]!!)
                body.put("entity", entity)
                body.put("pager", pager)
                callback?.TAG = "KaoqinList"
                OkHttpManager.getInstance().postJson("http://203.0.113.10:8772/tyjrjypx/zenggu/xueyuandaka/listing", body,callback)
            }
        }
    }

    /**
     * These keys must match the ones the repository reads.
     */
    override fun getRequestArguments(): MutableMap<String, Any> = mutableMapOf(
        "classId" to classId,
        "isLeave" to isLeave
    )

    override fun getType(): Type {
        // The anonymous TypeToken subclass keeps the generic argument KaoQin, so Gson can build a
        // PageResponse of KaoQin items.
        return object : TypeToken<PageResponse<KaoQin>>() {}.type
    }

}
