/*
 * Lists leave records for one class and opens a review screen when a record is tapped. It uses the
 * same view model class as the sign-in list, with isLeave set to true so requests ask for leave
 * entries.
 */
package com.evvenor.tuiyijunren.ui.fragement.newmine

import android.os.Bundle
import android.view.View
import com.evvenor.tuiyijunren.bean.KaoQin
import com.evvenor.tuiyijunren.databinding.ItemKaoqinLeaveBinding
import com.evvenor.tuiyijunren.paging.PagingFragment
import com.evvenor.tuiyijunren.paging.PagingViewModel
import com.evvenor.tuiyijunren.ui.activity.FragmentContainerActivity
import kotlin.LazyThreadSafetyMode

class KaoqinLeaveListFragment : PagingFragment<KaoQin, ItemKaoqinLeaveBinding>() {
    val classId:String by lazy(LazyThreadSafetyMode.NONE) { arguments?.getString("classId")!! }
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // These values must be set before the view model's getRequestArguments runs, because its
        // lateinit classId throws if it is read unassigned.
        super.onViewCreated(view, savedInstanceState)
        (pagingViewModel as KaoqinListViewModel).classId = classId
        (pagingViewModel as KaoqinListViewModel).isLeave = true
    }

    override fun onItemClick(data: KaoQin?) {
        super.onItemClick(data)
        // The tapped item is passed to LeaveRequestFragment, which casts it to a non-null KaoQin,
        // so a null item fails on that screen.
        FragmentContainerActivity.newExecutor(
            requireContext(), LeaveRequestFragment::class.java
        ).setArguments(Bundle().apply { putSerializable("kaoqin", data) }).open()
    }

    override fun getItemLayoutId(): Int {
        return com.evvenor.tuiyijunren.R.layout.item_kaoqin_leave
    }

    override fun <VM : PagingViewModel<KaoQin>?> getViewModelClass(): Class<VM> {
        return KaoqinListViewModel::class.java as Class<VM>
    }

    override fun refreshWhenVisible(): Boolean {
        return true
    }
}
