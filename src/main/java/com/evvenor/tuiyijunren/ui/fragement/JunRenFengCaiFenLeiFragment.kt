/*
 * Shows a list of categories. When the view is created, it sets the header and back button and
 * makes each row tap open a list screen with that row's name and URL. It then fetches the
 * categories off the main thread while a loading indicator shows. fetchFenlei turns the HTTP
 * callbacks into a suspend result, so onViewCreated just waits for a list and gives it to the
 * adapter on Main.
 */
package com.evvenor.tuiyijunren.ui.fragement

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.lifecycle.lifecycleScope
import com.evvenor.tuiyijunren.R
import com.evvenor.tuiyijunren.adapter.BindingAdapter
import com.evvenor.tuiyijunren.adapter.BindingViewHolder
import com.evvenor.tuiyijunren.base.BindingFragment
import com.evvenor.tuiyijunren.databinding.FragmentJunrenFenleiBinding
import com.evvenor.tuiyijunren.databinding.ItemJunrenFengcaiFenleiBinding
import com.evvenor.tuiyijunren.tools.CallBackUTF8
import com.evvenor.tuiyijunren.tools.GsonUtil
import com.evvenor.tuiyijunren.tools.okhttp.OkHttpManager
import com.evvenor.tuiyijunren.ui.activity.FragmentContainerActivity
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import okhttp3.Call
import okhttp3.Response
import java.io.IOException

/**
 * 说明: 军人风采分类列表
 */
class JunRenFengCaiFenLeiFragment : BindingFragment<FragmentJunrenFenleiBinding>() {

    override fun getLayoutId(): Int {
        return R.layout.fragment_junren_fenlei
    }

    /**
     * Assigned in onViewCreated before the fetch coroutine is launched, so the later setData call
     * finds it initialized.
     */
    lateinit var adapter: BindingAdapter<ItemJunrenFengcaiFenleiBinding, JunRenFengCaiFenLeiChinallist>

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.findViewById<TextView>(R.id.tv_main_title).text = "军人风采"
        view.findViewById<View>(R.id.img_back).setOnClickListener {
            requireActivity().finish()
        }
        adapter = BindingAdapter(R.layout.item_junren_fengcai_fenlei)
        // Each row tap opens JunRenFengCaiListFragment in the container activity, with a white
        // status bar.
        adapter.setCallback(BindingViewHolder.BindingCallback<JunRenFengCaiFenLeiChinallist> { itemData ->
            FragmentContainerActivity.newExecutor(requireContext(), JunRenFengCaiListFragment::class.java)
                .setStatusBarColor(R.color.white)
                .setArguments(
                    Bundle().apply {
                        // The tapped row's name and URL are passed as the "title" and "url"
                        // arguments, and either may be null.
                        putString("title", itemData.chinalname)
                        putString("url", itemData.chinalpuburl)
                    }
                )
                .open()
        })
        viewDb.junrenFengcaiFenleiRcv.adapter = adapter
        // The indicator stays up until fetchFenlei returns, and failures give an empty list rather
        // than throwing, so it is hidden either way.
        showLoading(true)
        lifecycleScope.launch(Dispatchers.IO) {
            val list = fetchFenlei()
            // Views and the adapter are touched only here on Main, after the IO work is done.
            withContext(Dispatchers.Main) {
                showLoading(false)
                adapter.setData(list, false)
            }
        }
    }

    /**
     * 获取分类列表, 失败时返回空列表
     */
    private suspend fun fetchFenlei(): List<JunRenFengCaiFenLeiChinallist> {
        // The first callback to complete the deferred fixes the result, and later complete calls
        // return false and change nothing.
        val deferred = CompletableDeferred<List<JunRenFengCaiFenLeiChinallist>>()
        lifecycleScope.launch(Dispatchers.IO) {
            OkHttpManager.getInstance().get(
                "http://portal.example/sjwy/jrfc_sj/appjson_7635.json",
                object : CallBackUTF8() {
                    override fun onSuccess(response: Response, result: String?) {
                        val data = GsonUtil.GsonToBean(result, JunRenFengCaiFenLeiListData::class.java)
                        // A null parse result or a missing chinallist becomes an empty list.
                        deferred.complete(data?.chinallist ?: emptyList())
                    }

                    override fun onError(call: Call, e: IOException) {
                        deferred.complete(emptyList())
                    }

                    override fun onComplete(msg: String?) {
                        deferred.complete(emptyList())
                    }
                })
        }
        // Suspends until one of the callbacks completes the deferred.
        return deferred.await()
    }
}
