/*
 * Shows a paged list of Doclist items for one channel, each drawn with item_zhengce and backed by
 * ZhengCeViewModel. newInstance stores the channel name in the arguments, and onViewCreated copies
 * it into the view model. search sets keywords on the view model and triggers a refresh, and a tap
 * opens the item's detail page.
 */
package com.evvenor.tuiyijunren.ui.activity.home

import android.os.Bundle
import android.view.View
import com.evvenor.tuiyijunren.R
import com.evvenor.tuiyijunren.bean.Doclist
import com.evvenor.tuiyijunren.databinding.FragmentPagingDataBinding
import com.evvenor.tuiyijunren.databinding.ItemZhengceBinding
import com.evvenor.tuiyijunren.paging.PagingFragment
import com.evvenor.tuiyijunren.paging.PagingViewModel

class ZhengCeFragment : PagingFragment<Doclist, ItemZhengceBinding>() {

    /**
     * 获取ViewModel
     */
    @Suppress("UNCHECKED_CAST")
    override fun <VM : PagingViewModel<Doclist>> getViewModelClass(): Class<VM> {
        // The cast is unchecked because of type erasure, so it only holds when callers ask for
        // ZhengCeViewModel or a supertype of it.
        return ZhengCeViewModel::class.java as Class<VM>
    }


    override fun getItemLayoutId(): Int {
        return R.layout.item_zhengce
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The argument exists only when the fragment was built by newInstance; otherwise the !!
        // below throws.
        val chnnelName= arguments?.getString("chinalname")
        (pagingViewModel as ZhengCeViewModel).chinalname = chnnelName!!
    }

    override fun onItemClick(data: Doclist?) {
        super.onItemClick(data)
        val url = data?.docpuburl
        val title = data?.doctitle
        // A null title or url is passed on as an empty string.
        ZhengCeDetailActivity.open(context,title ?: "",url ?: "")
    }
    fun search(searchKeyWords: String) {
        (pagingViewModel as ZhengCeViewModel).searchKeyWords = searchKeyWords
        // When the fragment is not attached, the keywords are only stored in the view model and no
        // refresh is started.
        if (isAdded) {
            (viewDb as FragmentPagingDataBinding).pagingRefresh.autoRefresh()
        }
    }
    /**
     * 可视时是否刷新
     */
    override fun refreshWhenVisible(): Boolean {
        return true
    }

    companion object {
        fun newInstance(chinalname: String): ZhengCeFragment {
            val fragment = ZhengCeFragment()
            val bundle = Bundle()
            bundle.putString("chinalname", chinalname)
            fragment.arguments = bundle
            return fragment
        }
    }
}
