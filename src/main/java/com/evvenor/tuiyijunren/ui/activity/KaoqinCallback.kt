/*
 * Fetches an attendance record for a coroutine caller. The deferred resolves to the first KaoQin
 * in the page, or to null when there is none.
 */
package com.evvenor.tuiyijunren.ui.activity

import com.evvenor.tuiyijunren.bean.KaoQin
import com.evvenor.tuiyijunren.paging.PagingListData
import com.evvenor.tuiyijunren.paging.PagingResponseCallback

import java.lang.reflect.Type

import kotlinx.coroutines.CompletableDeferred

class KaoqinCallback(val result: CompletableDeferred<KaoQin?>,type: Type) : PagingResponseCallback<KaoQin>(type) {
    override fun getTag(): String
        = "getKaoqin"

    override fun onSucceed(pagingListData: PagingListData<KaoQin>?) {
        // A null page, a null list and an empty list all resolve to null instead of failing.
        if (pagingListData?.dataList.isNullOrEmpty()) {
            result.complete(null)
        } else {
            result.complete(pagingListData?.dataList?.get(0))
        }
    }

    override fun onError(msg: String?) {
        // Errors also resolve to null, so callers cannot tell a failure from an empty result.
        result.complete(null)
    }
}
