/*
 * Bridges the paged city-config request into a coroutine by completing a deferred list of results.
 */
package com.evvenor.tuiyijunren.ui.fragement

import com.evvenor.tuiyijunren.paging.PagingListData
import com.evvenor.tuiyijunren.paging.PagingResponseCallback
import kotlinx.coroutines.CompletableDeferred
import java.lang.reflect.Type

class FetchCityOptionsCallback(
    private val result: CompletableDeferred<List<CityConfig>>,
    type: Type
) : PagingResponseCallback<CityConfig>(type) {
    override fun onSucceed(pagingListData: PagingListData<CityConfig>?) {
        result.complete(pagingListData?.dataList.orEmpty())
    }

    override fun onError(msg: String?) {
        // Errors complete with an empty list so the awaiting coroutine resumes instead of waiting
        // indefinitely.
        result.complete(emptyList())
    }
}
