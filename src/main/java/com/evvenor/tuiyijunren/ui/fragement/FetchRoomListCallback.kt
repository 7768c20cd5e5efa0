/*
 * Applies a fetched room page to the fragment. An empty list shows the no-room text. Otherwise the
 * room list is shown and refreshed. Once the request finishes, the loading indicator is hidden
 * unless the caller asked to keep it.
 */
package com.evvenor.tuiyijunren.ui.fragement

import android.view.View
import com.evvenor.tuiyijunren.paging.PagingListData
import com.evvenor.tuiyijunren.paging.PagingResponseCallback
import java.lang.reflect.Type

class FetchRoomListCallback(
    private val fragment: ZaiXianZiXunFragment,
    private val notHideLoading: Boolean,
    type: Type
) : PagingResponseCallback<ZaiXianZiXunRoom>(type) {
    override fun onSucceed(pagingListData: PagingListData<ZaiXianZiXunRoom>?) {
        // A null page falls through to the else branch and refreshes the list with nothing in it.
        if (pagingListData?.dataList?.isEmpty() == true) {
            fragment.viewDb.zaixianZixunRcv.visibility = View.GONE
            fragment.viewDb.noRoomTv.visibility = View.VISIBLE
        } else {
            fragment.viewDb.zaixianZixunRcv.visibility = View.VISIBLE
            fragment.viewDb.noRoomTv.visibility = View.GONE
            //刷新数据
            fragment.zaiXianZiXunAdapter.refresh(pagingListData?.dataList ?: emptyList())
        }
    }

    override fun onError(msg: String?) {
        //忽略错误
    }

    override fun onComplete() {
        super.onComplete()
        if (notHideLoading) return
        fragment.showLoading(false)
    }
}
