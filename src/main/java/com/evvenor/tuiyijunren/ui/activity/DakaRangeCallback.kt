/*
 * Turns a paged range request into its first MyClass entry for a coroutine awaiting the deferred.
 * Unlike the Boolean callbacks, failures complete it exceptionally, so the caller's await must be
 * ready for an exception.
 */
package com.evvenor.tuiyijunren.ui.activity

import android.util.Log

import com.evvenor.tuiyijunren.bean.MyClass
import com.evvenor.tuiyijunren.tools.GsonUtil
import com.evvenor.tuiyijunren.paging.PagingListData
import com.evvenor.tuiyijunren.paging.PagingResponseCallback

import java.lang.reflect.Type

import kotlinx.coroutines.CompletableDeferred

class DakaRangeCallback(val result: CompletableDeferred<MyClass>,type: Type) : PagingResponseCallback<MyClass>(type) {
    override fun onSucceed(pagingListData: PagingListData<MyClass>?) {
        Log.d("initDakaRange", "onSucceed: ${GsonUtil.GsonString(pagingListData)}")
        // Only the first list entry is used. A null page, a null list and an empty list all count
        // as missing data.
        val first = pagingListData?.dataList?.firstOrNull()
        if (first != null) result.complete(first) else result.completeExceptionally(Exception("No range data"))
    }

    override fun onError(msg: String?) {
        Log.e("initDakaRange", "onError: $msg")
        // A null message still produces an exception, and that exception's message is null.
        result.completeExceptionally(Exception(msg))
    }

}
