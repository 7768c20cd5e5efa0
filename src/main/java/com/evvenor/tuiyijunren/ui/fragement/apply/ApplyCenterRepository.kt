/*
 * Builds the paged list requests for the current user's applications. Both methods post the same
 * JSON body to the listing endpoint: the user id under entity, and a pager holding the page index
 * and a fixed size of 20. Results go to the supplied callback. The page counter lives in this
 * instance and is reset to 1 only by refreshAsync, so paging assumes a refresh comes first.
 */
package com.evvenor.tuiyijunren.ui.fragement.apply

import com.evvenor.tuiyijunren.paging.IPagingRepository
import com.evvenor.tuiyijunren.paging.PagingResponseCallback
import com.evvenor.tuiyijunren.tools.AccountUtils
import com.evvenor.tuiyijunren.tools.okhttp.OkHttpManager

class ApplyCenterRepository:IPagingRepository<ApplyBean> {
    /**
     * Page number sent with the most recent request.
     */
    private var index=1
    override fun refreshAsync(
        requestParams: MutableMap<String, Any>?,
        callback: PagingResponseCallback<ApplyBean>?
    ) {
        index = 1
        val body = mapOf(Pair("entity", mapOf(Pair("userid", AccountUtils.sUserId)))
            ,Pair("pager", mapOf(Pair("current",index), Pair("size",20)))
        )
        callback?.TAG="ApplyCenter"
        OkHttpManager.getInstance().postJson("http://203.0.113.10:8772/tyjrjypx/zenggu/noticeapply/listing",body,callback)
    }


    override fun nextPageAsync(
        requestParams: MutableMap<String, Any>?,
        callback: PagingResponseCallback<ApplyBean>?
    ) {
        // Incremented before sending: after a refresh (page 1), the first call requests page 2 and
        // the next requests page 3.
        index++
        val body = mapOf(Pair("entity", mapOf(Pair("userid", AccountUtils.sUserId)))
            ,Pair("pager", mapOf(Pair("current",index), Pair("size",20)))
        )
        callback?.TAG="ApplyCenter"
        OkHttpManager.getInstance().postJson("http://203.0.113.10:8772/tyjrjypx/zenggu/noticeapply/listing",body,callback)
    }
}
