/*
 * Builds and shows a list of service modules from one paged request, and keeps a new-message dot
 * in step with message status. initView binds the iv_scan button and the RecyclerView, then starts
 * fetchServiceData. fetchServiceData posts the user id with a page request, groups the returned
 * records into first-level modules holding second-level items, and hands the ordered
 * ServiceModuleBean list to the shared adapter. The loading dialog shown before the request is
 * cancelled in each of the three callbacks. onResume sets the dot at once and sets it again when
 * the status sync finishes.
 */
package com.evvenor.tuiyijunren.ui.fragement.home

import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.ImageView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.google.gson.reflect.TypeToken
import com.evvenor.tuiyijunren.R
import com.evvenor.tuiyijunren.adapter.ServiceModuleAdapter
import com.evvenor.tuiyijunren.app.MyToast
import com.evvenor.tuiyijunren.base.BaseLazyLoadFragment
import com.evvenor.tuiyijunren.bean.PageResponse
import com.evvenor.tuiyijunren.bean.home.ServiceBean
import com.evvenor.tuiyijunren.bean.home.ServiceModuleBean
import com.evvenor.tuiyijunren.tools.AccountUtils
import com.evvenor.tuiyijunren.tools.CallBackUTF8
import com.evvenor.tuiyijunren.tools.GsonUtil
import com.evvenor.tuiyijunren.tools.MessageStatusHelper
import com.evvenor.tuiyijunren.tools.okhttp.OkHttpManager
import com.evvenor.tuiyijunren.ui.activity.NoticeMessageActivity

import java.io.IOException

import okhttp3.Call
import okhttp3.Response

class ServiceFragment : BaseLazyLoadFragment() {
    private var mParam1: String? = null
    private var mParam2: String? = null
    private lateinit var iv_scan: ImageView
    /**
     * The adapter is created with the fragment, so the RecyclerView set up in initView and the
     * success callback in fetchServiceData work on the same instance.
     */
    private val serviceModulesAdapter = ServiceModuleAdapter()

    companion object {
        private const val ARG_PARAM1 = "param1"
        private const val ARG_PARAM2 = "param2"

        /**
         * Use this factory method to create a new instance of
         * this fragment using the provided parameters.
         *
         * @param param1 Parameter 1.
         * @param param2 Parameter 2.
         * @return A new instance of fragment ServiceFragment.
         */
        @JvmStatic
        fun newInstance(param1: String?, param2: String?) =
                ServiceFragment().apply {
                    // These arguments are read back in onCreate into mParam1 and mParam2, and
                    // either may be null.
                    arguments = Bundle().apply {
                        putString(ARG_PARAM1, param1)
                        putString(ARG_PARAM2, param2)
                    }
                }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            mParam1 = it.getString(ARG_PARAM1)
            mParam2 = it.getString(ARG_PARAM2)
        }
    }

    override fun initView() {
        this.iv_scan = findViewById(R.id.iv_scan)
        iv_scan.setOnClickListener(this)

        // The layout manager and adapter are attached before the request starts, so setData in the
        // callback fills a list that is already on screen.
        val rcv = findViewById<RecyclerView>(R.id.service_modules_rcv)
        rcv.layoutManager = LinearLayoutManager(context)
        rcv.adapter = serviceModulesAdapter
        fetchServiceData()
    }
    
    override fun onResume() {
        super.onResume()
        // 设置红点状态
        val redDotImageView: View = findViewById(R.id.new_message_dot_iv)
        MessageStatusHelper.setupRedDot(redDotImageView)
        
        // 同步最新消息状态
        MessageStatusHelper.syncMessageStatus {
            findViewById<ImageView>(R.id.new_message_dot_iv).visibility = 
                if (MessageStatusHelper.hasNewMessage()) View.VISIBLE else View.GONE
        }
    }

    override fun setContentView(): Int {
        return R.layout.fragment_service
    }

    override fun onViewClick(view: View) {
        super.onViewClick(view)
        when(view.id){
            // The iv_scan view opens NoticeMessageActivity.
            R.id.iv_scan-> {
                startActivity(Intent(activity, NoticeMessageActivity::class.java))
            }
        }
    }

    private fun fetchServiceData() {
        mLoadingDialog.show()
        // The body nests two maps: entity holds userId, and pager holds current 1 and size 100, so
        // only the first page of up to 100 records is requested and no further pages are fetched.
        val params: MutableMap<Any, Any> = HashMap()
        val entity: MutableMap<String, String> = HashMap()
        val pager: MutableMap<String, Int> = HashMap()
        var userIds: String = AccountUtils.getsUserId()
        entity.put("userId", userIds)

        pager.put("current", 1)
        pager.put("size", 100)
        params["entity"] = entity
        params["pager"] = pager

        OkHttpManager.getInstance().postJson(
            "http://203.0.113.10:8772/tyjrjypx/zenggu/servicedetails/listing",
            params,
            object : CallBackUTF8() {
                override fun onSuccess(call: Response?, response: String?) {
                    Log.d("ServiceFragment", "fetchServiceData result = " + response)
                    mLoadingDialog.cancel()
                    val type = object : TypeToken<PageResponse<ServiceBean?>?>() {}.type
                    val pageResponse = GsonUtil.GsonToBean<PageResponse<ServiceBean>?>(response, type)
                    // Any result other than an explicit isSuccess of true, including a null parse
                    // result, goes to the error toast below.
                    if (pageResponse?.isSuccess == true) {
                        // 1. 处理一级菜单
                        val modulesMap = mutableMapOf<String, MutableList<ServiceBean>>()
                        val modulesIcons = mutableMapOf<String, String>()
                        val modulesSeqencing = mutableMapOf<String, Int>()
                        
                        // First-level records are sorted by seqencing before insertion, with a
                        // missing or non-numeric value counted as 999. Because mutableMapOf keeps
                        // insertion order, the map's keys follow that order. A repeated menuName
                        // keeps its first position but takes the later record's icon and order.
                        pageResponse.obj?.records?.filterNotNull()
                                ?.filter { it.menuLevel == "一级" }
                                ?.sortedBy { it.seqencing?.toIntOrNull() ?: 999 }
                                ?.forEach {
                                    modulesMap[it.menuName ?: ""] = mutableListOf()
                                    modulesIcons[it.menuName ?: ""] = it.icon ?: ""
                                    modulesSeqencing[it.menuName ?: ""] = it.seqencing?.toIntOrNull() ?: 999
                                }

                        // 2. 处理二级菜单
                        pageResponse.obj?.records?.filterNotNull()
                                ?.filter { it.menuLevel == "二级" }
                                ?.forEach {
                                    // A second-level record joins the group whose menuName equals
                                    // its moduleName, and a new group is made if none exists; that
                                    // group has no icon entry and gets order 999. Example:
                                    // first-level A ("2") and B (no seqencing), plus second-level
                                    // x under A and y under C, give A [x] order 2, B [] order 999
                                    // and C [y] order 999.
                                    val items = modulesMap[it.moduleName] ?: mutableListOf()
                                    items.add(it)
                                    modulesMap[it.moduleName ?: ""] = items
                                }

                        // 3. 转换为Module对象列表
                        val modules = modulesMap.entries.map { (moduleName, items) ->
                            val moduleIcon = modulesIcons[moduleName]?.let { "http://203.0.113.10:8772/tyjrjypx$it" } ?: ""
                            // The order falls back to 999 only for groups created from
                            // second-level records alone.
                            val seqencing = modulesSeqencing[moduleName] ?: 999
                            ServiceModuleBean(
                                moduleName,
                                moduleIcon,
                                items,
                                seqencing,
                            )
                        }
                        .sortedBy { it.order  }  // 最终按seqencing排序

                        // 更新适配器
                        serviceModulesAdapter.setData(modules)
                    } else {
                        // A failed response shows the server's msg when present, and otherwise
                        // shows the fixed fallback text.
                        val emsg = pageResponse?.msg ?: "出错了，请稍后再试"
                        MyToast.show(emsg)
                    }
                }

                override fun onError(call: Call?, e: IOException?) {
                    Log.e("ServiceFragment", "error", e)
                    mLoadingDialog.cancel()
                    MyToast.show("出错了，请稍后再试")
                }

                // This path also cancels the dialog, then shows the content string as the toast
                // message exactly as received.
                override fun onComplete(content: String?) {
                    Log.e("ServiceFragment", "error : " + content)
                    mLoadingDialog.cancel()
                    MyToast.show(content)
                }
            })
    }

}
