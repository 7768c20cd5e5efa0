/*
 * Works out the attendance state from the first KaoQin record for a coroutine caller. It returns a
 * status label paired with that record so the next sign-in step can be chosen.
 */
package com.evvenor.tuiyijunren.ui.activity

import com.evvenor.tuiyijunren.bean.KaoQin
import com.evvenor.tuiyijunren.paging.PagingListData
import com.evvenor.tuiyijunren.paging.PagingResponseCallback

import java.lang.reflect.Type

import kotlinx.coroutines.CompletableDeferred

class KaoqinStatusCallback(val result: CompletableDeferred<Pair<String,KaoQin?>>,type: Type) : PagingResponseCallback<KaoQin>(type) {
    override fun getTag(): String
        = "isShangke"

    override fun onSucceed(pagingListData: PagingListData<KaoQin>?) {
        //拿到考勤表 如果为空数组 说明为上课
        if (pagingListData?.dataList?.size == 0) {
            result.complete(Pair("上课",null))
        } else {
            val kaoQin = pagingListData?.dataList?.first()
            //如果结束地点也有了 说明是结束签到
            if (kaoQin?.finishClassAdd?.isNotEmpty() == true) {
                result.complete(Pair("结束",pagingListData?.dataList?.first()))
            } else {
                result.complete(Pair("下课",pagingListData?.dataList?.first()))
            }
        }
    }

    override fun onError(msg: String?) {
        // Errors give "出错了" with no record, and never complete the deferred exceptionally.
        result.complete(Pair("出错了",null))
    }

}
