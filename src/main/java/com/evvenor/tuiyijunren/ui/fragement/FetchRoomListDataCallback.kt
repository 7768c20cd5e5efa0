/*
 * Turns the paged room-list request into a deferred list for coroutine callers. Success with a
 * null page and errors both yield an empty list.
 */
package com.evvenor.tuiyijunren.ui.fragement

import com.evvenor.tuiyijunren.paging.PagingListData
import com.evvenor.tuiyijunren.paging.PagingResponseCallback
import kotlinx.coroutines.CompletableDeferred
import java.lang.reflect.Type

class FetchRoomListDataCallback(
    private val result: CompletableDeferred<List<ZaiXianZiXunRoom>>,
    type: Type
) : PagingResponseCallback<ZaiXianZiXunRoom>(type) {
    override fun onSucceed(pagingListData: PagingListData<ZaiXianZiXunRoom>?) {
        result.complete(pagingListData?.dataList.orEmpty())
    }

    override fun onError(msg: String?) {
        result.complete(emptyList())
    }
}
