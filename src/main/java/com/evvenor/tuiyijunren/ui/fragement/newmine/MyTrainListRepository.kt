/*
 * Builds the paged JSON request for the current user's training list and posts it through the
 * shared OkHttp manager, which receives the caller's callback. Both entry points build the same
 * body of entity filters and pager settings. They differ only in page number, which is held in the
 * index field they share. A refresh must come first so that paging starts at page one.
 */
package com.evvenor.tuiyijunren.ui.fragement.newmine

import com.evvenor.tuiyijunren.bean.MyTrain
import com.evvenor.tuiyijunren.paging.IPagingRepository
import com.evvenor.tuiyijunren.paging.PagingResponseCallback
import com.evvenor.tuiyijunren.tools.AccountUtils
import com.evvenor.tuiyijunren.tools.okhttp.OkHttpManager

class MyTrainListRepository : IPagingRepository<MyTrain> {
    /**
     * Page number sent as pager.current; it starts at 1 and is reset by refresh, so a refresh
     * followed by two next-page calls requests pages 1, 2 and 3.
     */
    private var index = 1

    override fun refreshAsync(requestParams: Map<String, Any>?, callback: PagingResponseCallback<MyTrain>?) {
        index = 1

        val map = HashMap<Any, Any>()

        val map1 = HashMap<String, Any>()
        val map2 = HashMap<String, Any>()
        val userid = AccountUtils.getsUserId()
        // The current account's user id is always sent; the optional filters below are copied in
        // only when supplied, under server field names: docstatus becomes status and state becomes
        // qixianshenhe.
        map1["userid"] = userid

        if (requestParams?.containsKey("classState") == true) {
            val classState = requestParams["classState"]!!
            map1["classState"] = classState
        }
        if (requestParams?.containsKey("docstatus") == true) {
            val docstatus = requestParams["docstatus"]!!
            map1["status"] = docstatus
        }

        if (requestParams?.containsKey("state") == true) {
            val state = requestParams["state"]!!
            map1["qixianshenhe"] = state
        }

        map2["current"] = index
        // Page size is fixed at 20 here and in nextPageAsync, so both must change together.
        map2["size"] = 20
        val sortProps = HashMap<String, Any>()
        sortProps["key"] = "crtime"
        sortProps["value"] = false
        map2["sortProps"] = listOf(sortProps)
        map["entity"] = map1
        map["pager"] = map2

        callback?.TAG = "MyTrainList"
        OkHttpManager.getInstance().postJson("http://203.0.113.10:8772/tyjrjypx/zenggu/jmetatrainapply/listing", map, callback)
    }

    override fun nextPageAsync(requestParams: Map<String, Any>?, callback: PagingResponseCallback<MyTrain>?) {
        // Incremented before the body is built, so the first call after a refresh asks for page 2.
        index++
        val map = HashMap<Any, Any>()

        val map1 = HashMap<String, Any>()
        val map2 = HashMap<String, Any>()
        val userid = AccountUtils.getsUserId()
        map1["userid"] = userid

        if (requestParams?.containsKey("classState") == true) {
            val classState = requestParams["classState"]!!
            map1["classState"] = classState
        }
        if (requestParams?.containsKey("docstatus") == true) {
            val docstatus = requestParams["docstatus"]!!
            map1["status"] = docstatus
        }

        if (requestParams?.containsKey("state") == true) {
            val state = requestParams["state"]!!
            map1["qixianshenhe"] = state
        }

        val sortProps = HashMap<String, Any>()
        sortProps["key"] = "crtime"
        sortProps["value"] = false
        map2["sortProps"] = listOf(sortProps)
        map2["current"] = index
        map2["size"] = 20
        map["entity"] = map1
        map["pager"] = map2

        callback?.TAG = "MyTrainList"
        OkHttpManager.getInstance().postJson("http://203.0.113.10:8772/tyjrjypx/zenggu/jmetatrainapply/listing", map, callback)
    }
}
