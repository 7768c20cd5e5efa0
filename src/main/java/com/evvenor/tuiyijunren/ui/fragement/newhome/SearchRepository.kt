/*
 * Runs a keyword search against the service-details listing endpoint and returns the matches. It
 * builds a nested map request body with entity filters and pager settings and posts it through
 * OkHttpManager. The callback-based response is bridged into a suspend call with a
 * CompletableDeferred. The caller resumes when either callback completes it.
 */
package com.evvenor.tuiyijunren.ui.fragement.newhome

import android.util.Log
import com.google.gson.reflect.TypeToken
import com.evvenor.tuiyijunren.bean.PageResponse
import com.evvenor.tuiyijunren.bean.home.ServiceBean
import com.evvenor.tuiyijunren.tools.okhttp.OkHttpManager
import com.evvenor.tuiyijunren.paging.PagingListData
import com.evvenor.tuiyijunren.paging.PagingResponseCallback
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class SearchRepository {
    val TAG = "SearchRepository"

    suspend fun search(keyWords: String): List<ServiceBean> {
        return withContext(Dispatchers.IO) {
            // Completed exactly once by onSucceed or onError. The await at the end suspends until
            // then.
            val deferred = CompletableDeferred<List<ServiceBean>>()
            val map = HashMap<String, Any>()
            val entity = HashMap<String, Any>()
            val pager = HashMap<String, Any>()
            entity["menuName"] = keyWords
            // The menu level filter is fixed, so only the keyword varies between searches.
            entity["menuLevel"] = "二级"
            // Only the first page is requested, so at most 50 services come back per search.
            pager["current"] = 1
            pager["size"] = 50
            val pagerMap  = HashMap<String, Any>()
            // Sorts by createTime, with the flag sent as false.
            pagerMap["key"] = "createTime"
            pagerMap["value"] = false
            pager["sortProps"] = listOf(pagerMap)
            map["entity"] = entity
            map["pager"] = pager
            OkHttpManager
                .getInstance()
                .postJson(
                    "http://203.0.113.10:8772/tyjrjypx/zenggu/servicedetails/listing", map,
                    object : PagingResponseCallback<ServiceBean>(
                        object : TypeToken<PageResponse<ServiceBean>>() {}.type
                    ) {
                        override fun onSucceed(pagingListData: PagingListData<ServiceBean>?) {
                            // A null page or null list becomes an empty list, so callers never
                            // receive null.
                            deferred.complete(pagingListData?.dataList.orEmpty())
                        }

                        override fun onError(msg: String?) {
                            Log.d(TAG, "onError: $msg")
                            // Failures also yield an empty list, so the caller cannot tell an
                            // error apart from no matches.
                            deferred.complete(emptyList())

                        }

                        override fun getTag(): String? {
                            return "HorizontalServices"
                        }

                    }
                )
            deferred.await()
        }
    }
}
