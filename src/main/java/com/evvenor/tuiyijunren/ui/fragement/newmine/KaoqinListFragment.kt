/*
 * Lists the sign-in records for one class. It hands the class id from its arguments to the shared
 * KaoqinListViewModel and sets isLeave to false, so the same request returns sign-ins instead of
 * leave entries.
 */
package com.evvenor.tuiyijunren.ui.fragement.newmine

import android.os.Bundle
import android.view.View
import com.evvenor.tuiyijunren.bean.KaoQin
import com.evvenor.tuiyijunren.databinding.ItemKaoqinDakaBinding
import com.evvenor.tuiyijunren.paging.PagingFragment
import com.evvenor.tuiyijunren.paging.PagingViewModel
import kotlin.LazyThreadSafetyMode

class KaoqinListFragment : PagingFragment<KaoQin, ItemKaoqinDakaBinding>() {
    val classId:String by lazy(LazyThreadSafetyMode.NONE) { arguments?.getString("classId")!! }
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (pagingViewModel as KaoqinListViewModel).classId = classId
        (pagingViewModel as KaoqinListViewModel).isLeave = false
    }
    override fun getItemLayoutId(): Int {
        return com.evvenor.tuiyijunren.R.layout.item_kaoqin_daka
    }

    override fun <VM : PagingViewModel<KaoQin>?> getViewModelClass(): Class<VM> {
        return KaoqinListViewModel::class.java as Class<VM>
    }
    override fun refreshWhenVisible(): Boolean {
        return true
    }
}
