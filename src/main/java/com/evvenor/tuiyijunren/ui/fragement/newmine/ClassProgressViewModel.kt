/*
 * Loads class progress pages for one class by posting JSON to the listing endpoint, twenty rows
 * per page. The caller must set classId first. getRequestArguments wraps it in a map, and both
 * repository calls read it back from their requestParams into the request entity. Both calls share
 * one page counter, and getType supplies the full generic type for parsing the response.
 */
package com.evvenor.tuiyijunren.ui.fragement.newmine

import com.google.gson.reflect.TypeToken
import com.evvenor.tuiyijunren.bean.ClassProgress
import com.evvenor.tuiyijunren.bean.PageResponse
import com.evvenor.tuiyijunren.paging.IPagingRepository
import com.evvenor.tuiyijunren.paging.PagingResponseCallback
import com.evvenor.tuiyijunren.paging.PagingViewModel
import com.evvenor.tuiyijunren.tools.okhttp.OkHttpManager
import java.lang.reflect.Type

class ClassProgressViewModel : PagingViewModel<ClassProgress>() {
    /**
     * This is lateinit, so reading it in getRequestArguments before the fragment assigns it throws
     * UninitializedPropertyAccessException.
     */
    lateinit var classId: String

    override fun getRequestArguments(): MutableMap<String, Any> {
        return mutableMapOf("classId" to classId)
    }

    override fun createPagingRepository() = object : IPagingRepository<ClassProgress> {
        // Page counter shared by both calls. Refresh resets it to 1, and each nextPageAsync raises
        // it before sending, so a refresh followed by two next pages requests pages 1, 2 and 3.
        var index: Int = 1

        override fun refreshAsync(requestParams: Map<String, Any>?, callback: PagingResponseCallback<ClassProgress>?) {
            index = 1
            val body = HashMap<Any, Any>()
            val entity = HashMap<Any, Any>()
            val pager = HashMap<Any, Any>()
            // Both !! throw a NullPointerException before any request is sent if the params map or
            // its classId entry is null.
            entity["classId"] = requestParams!!["classId"]!!
            pager["current"] = index
            pager["size"] = 20
            body["entity"] = entity
            body["pager"] = pager
            // The tag is set on the callback before posting. The body serializes as entity holding
            // classId and pager holding current and size.
            callback?.TAG = "ClassProgress"


            OkHttpManager.getInstance().postJson(
                "http://203.0.113.10:8772/tyjrjypx/zenggu/peixunjinzhan/listing", body, callback
            )
        }

        override fun nextPageAsync(requestParams: Map<String, Any>?, callback: PagingResponseCallback<ClassProgress>?) {
            // It is incremented before the request, so the counter already names the page being
            // fetched.
            index += 1
            val body = HashMap<Any, Any>()
            val entity = HashMap<Any, Any>()
            val pager = HashMap<Any, Any>()
            entity["classId"] = requestParams!!["classId"]!!
            pager["current"] = index
            pager["size"] = 20
            body["entity"] = entity
            body["pager"] = pager
            callback?.TAG = "ClassProgress"


            OkHttpManager.getInstance().postJson(
                "http://203.0.113.10:8772/tyjrjypx/zenggu/peixunjinzhan/listing", body, callback
            )
        }
    }

    override fun getType(): Type {
        // The anonymous TypeToken subclass keeps the generic argument, yielding
        // PageResponse<ClassProgress> rather than an erased type.
        return object : TypeToken<PageResponse<ClassProgress>>() {}.type
    }

}
