/*
 * Shows a titled list of Doclist entries loaded from a URL that arrives in the fragment arguments.
 * onViewCreated sets the title, back button and adapter, shows the loading indicator, and then
 * runs fetchList on the IO dispatcher. fetchList turns the OkHttp callback into a suspending call
 * through a CompletableDeferred. The result goes back to the main thread, which hides the loading
 * indicator and fills the adapter. An error or a null parse result gives an empty list.
 */
package com.evvenor.tuiyijunren.ui.fragement

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.lifecycle.lifecycleScope
import com.evvenor.tuiyijunren.R
import com.evvenor.tuiyijunren.adapter.home.JunRenFengCaiListAdapter
import com.evvenor.tuiyijunren.base.BindingFragment
import com.evvenor.tuiyijunren.databinding.FragmentJunrenListBinding
import com.evvenor.tuiyijunren.tools.CallBackUTF8
import com.evvenor.tuiyijunren.tools.GsonUtil
import com.evvenor.tuiyijunren.tools.okhttp.OkHttpManager
import com.evvenor.tuiyijunren.bean.Doclist
import com.evvenor.tuiyijunren.ui.fragement.newhome.entities.JunRenFengCaiListData
import java.io.IOException
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import okhttp3.Call
import okhttp3.Response

class JunRenFengCaiListFragment : BindingFragment<FragmentJunrenListBinding>() {

    private val layoutId = R.layout.fragment_junren_list

    override fun getLayoutId(): Int = layoutId

    val adapter = JunRenFengCaiListAdapter()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val tvTitle = view.findViewById<TextView>(R.id.tv_main_title)
        tvTitle.text = arguments?.getString("title")

        val imgBack = view.findViewById<View>(R.id.img_back)
        imgBack.setOnClickListener {
            requireActivity().finish()
        }

        viewDb.junrenFengcaiListRcv.adapter = adapter

        // 显示加载动画
        showLoading(true)
        // Fetching runs on the IO dispatcher, and lifecycleScope cancels it if the fragment is
        // destroyed before the response arrives.
        lifecycleScope.launch(Dispatchers.IO) {
            val list = fetchList()
            // View updates must happen on the main thread, so this switch must come before the
            // loading indicator or the adapter is touched.
            withContext(Dispatchers.Main) {
                // 隐藏加载动画
                showLoading(false)
                adapter.setList(list)
            }
        }
    }

    /**
     * 挂起函数：OkHttp异步请求，等待回调返回 List<Doclist>
     */
    private suspend fun fetchList(): List<Doclist> {
        val deferred = CompletableDeferred<List<Doclist>>()
        val url = arguments?.getString("url")
        val okHttpManager = OkHttpManager.getInstance()

        okHttpManager.get(url, object : CallBackUTF8() {
            override fun onError(call: Call, e: IOException) {
                deferred.complete(emptyList())
            }

            override fun onSuccess(call: Response, result: String) {
                val data: JunRenFengCaiListData? =
                    GsonUtil.GsonToBean(result, JunRenFengCaiListData::class.java)
                // A null parse result or a missing doclist becomes an empty list, so setList never
                // receives null.
                deferred.complete(data?.doclist ?: emptyList())
            }

            override fun onComplete(msg: String) {
                // 只有第一次完成生效，之后的调用被忽略
                deferred.complete(emptyList())
            }
        })
        return deferred.await()
    }
}
