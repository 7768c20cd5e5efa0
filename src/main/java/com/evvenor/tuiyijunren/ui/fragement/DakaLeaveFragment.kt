/*
 * Shows a paged list of KaoQin attendance records for one class. The class id comes from the
 * parent fragment, not from this fragment's own arguments. Tapping a record opens
 * LeaveContentFragment in a container activity and passes the record under the key "kaoqin".
 */
package com.evvenor.tuiyijunren.ui.fragement

import android.os.Bundle
import android.view.View
import com.evvenor.tuiyijunren.R
import com.evvenor.tuiyijunren.bean.KaoQin
import com.evvenor.tuiyijunren.databinding.ItemDakaLeaveBinding
import com.evvenor.tuiyijunren.paging.PagingFragment
import com.evvenor.tuiyijunren.paging.PagingViewModel
import com.evvenor.tuiyijunren.ui.activity.FragmentContainerActivity

//签到详情
class DakaLeaveFragment : PagingFragment<KaoQin, ItemDakaLeaveBinding>() {

    override fun getItemLayoutId(): Int {
        return R.layout.item_daka_leave
    }

    override fun getTitle(): String {
        return " "
    }

    /**
     * Unchecked cast of the concrete DakaLeaveViewModel class to the generic VM the base class
     * requests.
     */
    override fun <VM : PagingViewModel<KaoQin>> getViewModelClass(): Class<VM> {
        return DakaLeaveViewModel::class.java as Class<VM>
    }

    override fun refreshWhenCreated(): Boolean {
        return true
    }


    /**
     * The parent cast fails unless this fragment is nested inside a DakaLeaveDetailFragment. That
     * parent must also carry a "classId" argument, or its getter throws.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (pagingViewModel as DakaLeaveViewModel).classId = (parentFragment as DakaLeaveDetailFragment).classId
    }

    override fun onItemClick(data: KaoQin?) {
        super.onItemClick(data)
        // putSerializable accepts the record as is, including null, so KaoQin must implement
        // Serializable for this to compile.
        FragmentContainerActivity.newExecutor(requireContext(), LeaveContentFragment::class.java).setArguments(Bundle().apply {
            putSerializable("kaoqin", data)
        }).open()

    }
}
