/*
 * Supplies the paging view model for consultation records. A Gson type token describes the
 * PageResponse wrapper, and a repository posts JSON list queries through OkHttpManager. The
 * repository keeps one mutable page counter: refresh resets it to 1 and the next-page call
 * increments it before building its request, so the order of calls decides which page is
 * requested. Each request filters on the value stored under "shenfenzheng", asks for 20 items, and
 * carries a one-element sort list keyed on createTime with value false.
 */
package com.evvenor.tuiyijunren.ui.fragement

import com.blankj.utilcode.util.SPUtils
import com.google.gson.reflect.TypeToken
import com.evvenor.tuiyijunren.bean.PageResponse
import com.evvenor.tuiyijunren.bean.ZaiXianZiXun
import com.evvenor.tuiyijunren.paging.IPagingRepository
import com.evvenor.tuiyijunren.paging.PagingResponseCallback
import com.evvenor.tuiyijunren.paging.PagingViewModel
import com.evvenor.tuiyijunren.tools.okhttp.OkHttpManager
import java.lang.reflect.Type

class ZaiXianZiXunRecordViewModel : PagingViewModel<ZaiXianZiXun>() {
    override fun getType(): Type {
        // The anonymous TypeToken subclass keeps the generic argument at runtime, so parsing
        // yields PageResponse<ZaiXianZiXun>; a plain class literal would lose ZaiXianZiXun.
        return object : TypeToken<PageResponse<ZaiXianZiXun>>() {}.type
    }

    override fun createPagingRepository(): IPagingRepository<ZaiXianZiXun> {
        return object : IPagingRepository<ZaiXianZiXun> {
            /**
             * Shared by both methods for the repository's lifetime; for example, refresh sets it
             * to 1, two next-page calls request pages 2 and 3, and another refresh goes back to 1.
             */
            var pageIndex = 1;
            override fun refreshAsync(
                requestParams: MutableMap<String, Any>?,
                callback: PagingResponseCallback<ZaiXianZiXun>?
            ) {
                pageIndex = 1
                val map = hashMapOf<String, Any>()
                val entity = hashMapOf<String, Any>()
                val pager = hashMapOf<String, Any>()
                val shenfenzheng = SPUtils.getInstance().getString("shenfenzheng")
                // flowUser is the only filter sent, so the list is limited to records for the
                // stored identity value.
                entity["flowUser"] = shenfenzheng
                pager["current"] = pageIndex
                pager["size"] = 20
                val sortProps = hashMapOf<String, Any>()
                sortProps["key"] = "createTime"
                sortProps["value"] = false
                pager["sortProps"] = listOf(sortProps)
                map["entity"] = entity
                // The body nests as entity and pager maps; requestParams is not merged in.
                map["pager"] = pager
                OkHttpManager.getInstance()
                    .postJson("http://203.0.113.10:8772/tyjrjypx/zenggu/onlineconsult/listing", map, callback)
            }

            override fun nextPageAsync(
                requestParams: MutableMap<String, Any>?,
                callback: PagingResponseCallback<ZaiXianZiXun>?
            ) {
                // The counter advances before the request is sent and regardless of its outcome.
                pageIndex++
                val map = hashMapOf<String, Any>()
                val entity = hashMapOf<String, Any>()
                val pager = hashMapOf<String, Any>()
                val shenfenzheng = SPUtils.getInstance().getString("shenfenzheng")
                entity["flowUser"] = shenfenzheng
                pager["current"] = pageIndex
                pager["size"] = 20
                val sortProps = hashMapOf<String, Any>()
                sortProps["key"] = "createTime"
                sortProps["value"] = false
                pager["sortProps"] = listOf(sortProps)
                map["entity"] = entity
                map["pager"] = pager
                OkHttpManager.getInstance()
                    .postJson("http://203.0.113.10:8772/tyjrjypx/zenggu/onlineconsult/listing", map, callback)
            }

        }
    }
}
