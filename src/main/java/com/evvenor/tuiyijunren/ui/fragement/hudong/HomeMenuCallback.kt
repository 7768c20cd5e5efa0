/*
 * Adapts a paging network callback to a CompletableDeferred so a suspend caller can await the home
 * menu list; both success and error complete it, so the waiter resumes on either outcome.
 */
package com.evvenor.tuiyijunren.ui.fragement.hudong

import android.util.Log

import com.evvenor.tuiyijunren.paging.PagingListData
import com.evvenor.tuiyijunren.paging.PagingResponseCallback
import com.evvenor.tuiyijunren.ui.fragement.newhome.entities.HomeMenu

import java.lang.reflect.Type

import kotlinx.coroutines.CompletableDeferred

class HomeMenuCallback(private val result: CompletableDeferred<List<HomeMenu>>,
                       private val fragment: HuDongFragment,
                       type: Type):
    PagingResponseCallback<HomeMenu>(type) {
    override fun onSucceed(simpleResponse: PagingListData<HomeMenu>?) {
        // A null response or a null dataList both yield an empty list rather than null.
        result.complete(simpleResponse?.dataList ?: emptyList())
    }

    override fun onError(msg: String?) {
        Log.d(fragment.TAG, "onError: $msg")
        result.complete(emptyList())
    }

    override fun getTag(): String {
        return "getHomeMenu"
    }
}
