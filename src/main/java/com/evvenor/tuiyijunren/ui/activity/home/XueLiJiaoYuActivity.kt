/*
 * Shows a paged, pull-to-refresh list of announcements of one fixed type. Pull-to-refresh sets
 * mCurrentPage to 1 and load-more increments it. Both then call getList, which posts a JSON page
 * request and fills the adapter from the reply. The page number in the reply decides whether the
 * list is replaced or extended. autoRefresh at the end of onCreate starts the first load through
 * the refresh listener. A network error undoes the load-more page increment.
 */
package com.evvenor.tuiyijunren.ui.activity.home

import android.os.Bundle

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.evvenor.tuiyijunren.R
import com.evvenor.tuiyijunren.adapter.home.XueXiJiaoYuListAdapter
import com.evvenor.tuiyijunren.app.MyToast
import com.evvenor.tuiyijunren.base.DSBaseActivity
import com.evvenor.tuiyijunren.bean.home.JobTrainInfo
import com.evvenor.tuiyijunren.tools.CallBackUTF8
import com.evvenor.tuiyijunren.tools.GsonUtil
import com.evvenor.tuiyijunren.tools.okhttp.OkHttpManager
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.tencent.mm.opensdk.utils.Log

import okhttp3.Call
import okhttp3.Response

import java.io.IOException

/**
 * 学历教育简章页面
 */
class XueLiJiaoYuActivity : DSBaseActivity() {
    private lateinit var smart_refresh: SmartRefreshLayout
    private lateinit var recycler_list: RecyclerView
    private lateinit var mAdapter: XueXiJiaoYuListAdapter


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStatusbarColor("#ffffff")
        setContentView(R.layout.activity_xue_li_jiao_yu)
        initTitleView()
        tv_main_title.text = "学历教育"

        smart_refresh =  findViewById(R.id.smart_refresh)
        recycler_list = findViewById(R.id.recycler_list)
        recycler_list.layoutManager = LinearLayoutManager(this)
        mAdapter = XueXiJiaoYuListAdapter()
        recycler_list.adapter = mAdapter

        smart_refresh.setOnRefreshListener {
            // Refresh always starts over from the first page, whatever page was loaded last.
            mCurrentPage = 1
            getList()
        }
        smart_refresh.setOnLoadmoreListener {
            mCurrentPage++
            getList()
        }

        // This runs the refresh listener above, so the first request asks for page 1.
        smart_refresh.autoRefresh()
    }


    /**
     * 按创建时间倒序分页获取学历教育招生简章
     */
    private fun getList(){
        // The body built here is {pager:{sortProps:[{key:"createTime",value:false}],
        // size:PAGE_SIZE, current:mCurrentPage}, entity:{announcementType:...}}. For example, the
        // second load-more after a refresh sends current = 3.
        val params = HashMap<Any, Any>()
        val pages = HashMap<Any, Any>()
        val entity = HashMap<Any, Any>()
        val sort = HashMap<Any, Any>()
        sort["key"] = "createTime"
        sort["value"] = false
        pages["sortProps"] = listOf(sort)
        params["pager"] = pages
        params["entity"] = entity
        entity["announcementType"] = "学历教育招生简章"
        pages["size"] = PAGE_SIZE
        pages["current"] = mCurrentPage

        OkHttpManager.getInstance().postJson("http://203.0.113.10:8772/tyjrjypx/zenggu/fagonggao/listing",
                params, object : CallBackUTF8() {
            override fun onSuccess(call: Response, msg: String) {
                // This ends both the refresh and load-more indicators, because the same callback
                // serves both triggers.
                stopRefresh()
                try {
                    Log.d("getList", msg)
                    val dataBean = GsonUtil.GsonToBean(msg, JobTrainInfo::class.java)
                    if (dataBean != null) {
                        // The status is compared as the string "200". A reply with any other
                        // status, or one that parses to null, leaves the list unchanged.
                        if ("200" == dataBean.status) {
                            // The reply's own current field picks the branch: page 1 replaces the
                            // data and any other page appends. Null records become an empty list,
                            // so a page-1 reply with no records clears the list.
                            if(dataBean.obj.current == 1) mAdapter.setRefreshData(dataBean.obj.records ?: listOf())
                            else{
                                // An empty later page only shows a toast; the empty list is still
                                // passed to setMoreData.
                                if(dataBean.obj?.records.isNullOrEmpty()){
                                    MyToast.show(this@XueLiJiaoYuActivity, "没有更多数据了2")
                                }
                                mAdapter.setMoreData(dataBean.obj.records ?: listOf())

                            }
                        }
                    }
                } catch (e: Exception) {
                    // Any exception from parsing or from updating the adapter is caught and its
                    // message is shown as a toast.
                    MyToast.show(this@XueLiJiaoYuActivity, e.message)

                }
            }

            override fun onError(call: Call, e: IOException) {
                stopRefresh()
                // The page number is rolled back so the next load-more asks for the same page
                // again. For example, if page 3 fails, mCurrentPage returns to 2 and the next
                // load-more requests 3. Refresh always sets page 1 anyway.
                if (mCurrentPage > 1) mCurrentPage--
                MyToast.show(this@XueLiJiaoYuActivity, e.message)

            }

            // This also stops both indicators and shows errorMsg as a toast.
            override fun onComplete(errorMsg: String) {
                stopRefresh()
                MyToast.show(this@XueLiJiaoYuActivity, "${errorMsg}")


            }
        })
    }

    private fun stopRefresh(){
        smart_refresh.finishLoadmore()
        smart_refresh.finishRefresh()
    }
}
