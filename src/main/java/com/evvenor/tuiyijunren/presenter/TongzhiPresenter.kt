/*
 * Loads a notice list from the server, ten records per page, and pushes each page to the attached
 * view. refresh resets the page counter to 1 and loadMore advances it. Both go through loadData,
 * whose callback decides whether to replace or append by checking that counter. On an empty
 * response, an IO error or onComplete, the counter is stepped back by one. setView must run first,
 * because the view is lateinit.
 */
package com.evvenor.tuiyijunren.presenter

import android.util.Log
import com.google.gson.reflect.TypeToken
import com.evvenor.tuiyijunren.bean.PageResponse
import com.evvenor.tuiyijunren.bean.TongzhiBean
import com.evvenor.tuiyijunren.contract.TongzhiContract
import com.evvenor.tuiyijunren.contract.TongzhiContract.Companion.TongzhiView
import com.evvenor.tuiyijunren.tools.CallBackUTF8
import com.evvenor.tuiyijunren.tools.GsonUtil
import com.evvenor.tuiyijunren.tools.okhttp.OkHttpManager
import java.io.IOException
import okhttp3.Call
import okhttp3.Response

class TongzhiPresenter : TongzhiContract.Companion.TongzhiPresenter {
    private lateinit var view: TongzhiView

    /**
     * Shared page counter, which the callback reads again when the response arrives instead of
     * using the requested index.
     */
    private var pageIndex = 1

    override fun refresh() {
        pageIndex = 1
        loadData(pageIndex)
    }

    override fun loadMore() {
        pageIndex++
        loadData(pageIndex)
    }

    fun loadData(index: Int) {
        var paramMap = hashMapOf<String, Any>()
        var entiyMap = hashMapOf<String, Any>()
        var pagerMap = hashMapOf<String, Any>()
        entiyMap["type"] = "通知公告"
        pagerMap["current"] = index
        pagerMap["size"] = 10
        pagerMap["sortProps"] = listOf(hashMapOf("key" to "createTime", "value" to false))
        paramMap["entity"] = entiyMap
        paramMap["pager"] = pagerMap

        OkHttpManager.getInstance().postJson("http://203.0.113.10:8772/tyjrjypx/zenggu/notice/listing", paramMap, object : CallBackUTF8() {
            override fun onSuccess(response: Response, result: String) {
                Log.d("getNoticeList", "result : " + result)
                val userBean = GsonUtil.GsonToBean(result,
                    object : TypeToken<PageResponse<TongzhiBean>>() {}.getType()
                ) as PageResponse<TongzhiBean>

                // Only a successful response with at least one record counts as data, and a null
                // obj or an empty record list takes the no-data branch.
                if (userBean.isSuccess && !userBean.obj?.records.isNullOrEmpty() == true) {
                    if (pageIndex == 1) {
                        //初次加载或者刷新
                        view.showRefreshData(userBean.obj.records)
                    } else {
                        view.showMoreData(userBean.obj.records)
                    }
                } else {
                    // Undoes the increment, so after loadMore moves from page 2 to 3 and gets
                    // nothing, the counter is back at 2 and the next loadMore asks for page 3
                    // again.
                    this@TongzhiPresenter.pageIndex --
                    view.showNoData()
                }
            }

            override fun onError(call: Call, e: IOException) {
                this@TongzhiPresenter.pageIndex --
                view.showError(e)
            }

            override fun onComplete(msg: String) {
                this@TongzhiPresenter.pageIndex --
                view.showError(Exception("没有数据"))
            }
        })
    }

    override fun setView(view: TongzhiView) {
        this.view = view
    }

    override fun clearPresenter() {

    }
}
