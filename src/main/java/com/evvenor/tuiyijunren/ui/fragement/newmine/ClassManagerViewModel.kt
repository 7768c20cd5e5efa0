/*
 * Supplies the pages of the class list. The repository posts a JSON body with the account's
 * groupId under "entity" and a page number and size under "pager". The response is parsed as
 * PageResponse<MyClass> using the type returned by getType. refreshAsync resets the page counter
 * to 1 and nextPageAsync increments it before each request, so the counter lives inside the
 * repository object and its value depends on the order of those calls.
 */
package com.evvenor.tuiyijunren.ui.fragement.newmine

import com.google.gson.reflect.TypeToken
import com.evvenor.tuiyijunren.bean.MyClass
import com.evvenor.tuiyijunren.bean.PageResponse
import com.evvenor.tuiyijunren.paging.IPagingRepository
import com.evvenor.tuiyijunren.paging.PagingResponseCallback
import com.evvenor.tuiyijunren.paging.PagingViewModel
import com.evvenor.tuiyijunren.tools.AccountUtils
import com.evvenor.tuiyijunren.tools.okhttp.OkHttpManager
import java.lang.reflect.Type
import java.util.HashMap

class ClassManagerViewModel : PagingViewModel<MyClass>() {

    override fun createPagingRepository(): IPagingRepository<MyClass> {
        return object : IPagingRepository<MyClass> {
            /**
             * Page counter shared by both requests; it starts at 1 and only nextPageAsync advances
             * it.
             */
            var index = 1;

            override fun refreshAsync(
                requestParams: Map<String, Any>?, callback: PagingResponseCallback<MyClass>?
            ) {
                // Reset here so that a refresh made after scrolling starts again from page 1.
                index = 1
                val params = HashMap<String, Any>()

                val entityParams = HashMap<String, String>()
                val groupId = AccountUtils.getGroupId()
                entityParams["groupId"] = groupId
                // 分页
                val pageParams = HashMap<String, Any>()
                pageParams["current"] = index
                pageParams["size"] = 20

                params["entity"] = entityParams
                params["pager"] = pageParams
                // The TAG is set only when a callback is given.
                callback?.TAG= "MyClass"
                OkHttpManager.getInstance().postJson("http://203.0.113.10:8772/tyjrjypx/zenggu/jypxbjb/listing", params, callback)
            }

            override fun nextPageAsync(
                requestParams: Map<String, Any>?, callback: PagingResponseCallback<MyClass>?
            ) {
                // The counter is incremented before sending: a refresh sends current 1, then two
                // calls send 2 and 3. The counter keeps its new value even if that request fails.
                index++
                val params = HashMap<String, Any>()

                val entityParams = HashMap<String, String>()
                val groupId = AccountUtils.getGroupId()
                entityParams["groupId"] = groupId
                // 分页
                val pageParams = HashMap<String, Any>()
                pageParams["current"] = index
                pageParams["size"] = 20

                params["entity"] = entityParams
                params["pager"] = pageParams
                callback?.TAG= "MyClass"
                OkHttpManager.getInstance().postJson("http://203.0.113.10:8772/tyjrjypx/zenggu/jypxbjb/listing", params, callback)
            }
        }

    }

    override fun getType(): Type {
        // The anonymous TypeToken subclass keeps the generic argument, so Gson can parse the body
        // as PageResponse<MyClass>.
        return object : TypeToken<PageResponse<MyClass>>() {}.type
    }
}
