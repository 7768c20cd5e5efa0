/*
 * Gives the consultation list a repository that posts JSON page requests to a fixed listing
 * endpoint and hands each response to the paging callback. It also supplies the generic type the
 * response is read as. The repository keeps its page number in one field: refreshAsync sets it
 * back to 1, and each nextPageAsync call adds 1 before sending. So a refresh followed by two
 * next-page calls asks for pages 1, 2 and 3.
 */
package com.evvenor.tuiyijunren.ui.fragement.zixun

import com.google.gson.reflect.TypeToken
import com.evvenor.tuiyijunren.bean.PageResponse
import com.evvenor.tuiyijunren.paging.IPagingRepository
import com.evvenor.tuiyijunren.paging.PagingResponseCallback
import com.evvenor.tuiyijunren.paging.PagingViewModel
import com.evvenor.tuiyijunren.tools.okhttp.OkHttpManager
import java.lang.reflect.Type

class ZiXunListViewModel : PagingViewModel<ZiXun>() {
    override fun createPagingRepository(): IPagingRepository<ZiXun> {
        return object : IPagingRepository<ZiXun> {

            /**
             * Page number last requested. It starts at 1 and is shared by both request methods of
             * this one repository instance.
             */
            private var index = 1
            override fun refreshAsync(
                requestParams: MutableMap<String, Any>?,
                callback: PagingResponseCallback<ZiXun>
            ) {
                index = 1
                // The body sent is
                // {"entity":{"isPublic":...},"pager":{"current":1,"size":10,"sortProps":[{"key":"createTime","value":false}]}}.
                // LinkedHashMap keeps its keys in insertion order.
                val entity:MutableMap<String, Any> = LinkedHashMap()
                entity.put("isPublic","是")
                val pager: MutableMap<String, Any?> = LinkedHashMap()
                val params: MutableMap<Any, Any?> = LinkedHashMap()
                params["entity"] = entity
                params["pager"] = pager
                pager["current"] = index
                pager["size"] = 10
                val sortProps: MutableList<Any> = ArrayList()
                val sortProp: MutableMap<String, Any?> = HashMap()
                sortProp["key"] = "createTime"
                sortProp["value"] = false
                sortProps.add(sortProp)
                pager["sortProps"] = sortProps
                OkHttpManager.getInstance()
                    .postJson(
                        "http://203.0.113.1:8772/tyjrjypx/zenggu/userconsultation/listing",
                        params,
                        callback
                    )
            }

            override fun nextPageAsync(
                requestParams: MutableMap<String, Any>?,
                callback: PagingResponseCallback<ZiXun>
            ) {
                // Incremented before the body is built, so the first call after a refresh sends
                // current 2. The body is otherwise identical to the refresh body.
                index = index + 1
                val entity:MutableMap<String, Any> = LinkedHashMap()
                entity.put("isPublic","是")
                val pager: MutableMap<String, Any?> = LinkedHashMap()
                val params: MutableMap<Any, Any?> = LinkedHashMap()
                params["entity"] = entity
                params["pager"] = pager
                pager["current"] = index
                pager["size"] = 10
                val sortProps: MutableList<Any> = ArrayList()
                val sortProp: MutableMap<String, Any?> = HashMap()
                sortProp["key"] = "createTime"
                sortProp["value"] = false
                sortProps.add(sortProp)
                pager["sortProps"] = sortProps
                OkHttpManager.getInstance()
                    .postJson(
                        "http://203.0.113.1:8772/tyjrjypx/zenggu/userconsultation/listing",
                        params,
                        callback
                    )
            }

        }
    }

    /**
     * An anonymous TypeToken subclass keeps the full PageResponse<ZiXun> type, which a plain class
     * literal loses to erasure.
     */
    override fun getType(): Type {
        return object : TypeToken<PageResponse<ZiXun>>() {}.type
    }
}
