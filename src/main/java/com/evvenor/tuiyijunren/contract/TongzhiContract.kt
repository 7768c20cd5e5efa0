/*
 * Defines the contract for a paged notice list: the presenter refreshes or pages the data, and the
 * view gets the results or error states.
 */
package com.evvenor.tuiyijunren.contract

import com.evvenor.tuiyijunren.base.IBasePresenter
import com.evvenor.tuiyijunren.bean.TongzhiBean

class TongzhiContract {
    companion object {
        interface  TongzhiView {
            fun showRefreshData(tongzhiDatas: List<TongzhiBean>)
            fun showMoreData(tongzhiDatas: List<TongzhiBean>)
            fun showError(e: Exception)
            fun showNoData()
        }
        /**
         * setView must be called before refresh or loadMore, because results are pushed to that
         * view.
         */
        interface TongzhiPresenter : IBasePresenter {
            fun refresh()
            fun loadMore()
            fun setView(view: TongzhiView)
        }
    }
}
