/*
 * Lists the user's classes through the paging framework, with ClassManagerViewModel fetching the
 * pages and item_my_class rendering each class. Item clicks arrive with a tag naming the part that
 * was pressed. Two of those tags open a FragmentContainerActivity that hosts either the class
 * progress screen or the attendance screen, and each screen gets the class id as "classId".
 */
package com.evvenor.tuiyijunren.ui.fragement.newmine

import android.os.Bundle
import android.util.Log
import com.evvenor.tuiyijunren.R
import com.evvenor.tuiyijunren.bean.MyClass
import com.evvenor.tuiyijunren.databinding.ItemMyClassBinding
import com.evvenor.tuiyijunren.paging.PagingFragment
import com.evvenor.tuiyijunren.paging.PagingViewModel
import com.evvenor.tuiyijunren.tools.GsonUtil
import com.evvenor.tuiyijunren.ui.activity.FragmentContainerActivity

/**
 * 班级管理
 */
class ClassManagerFragment : PagingFragment<MyClass, ItemMyClassBinding>() {
    override fun useCallback2(): Boolean {
        return true
    }

    override fun onItemClick2(data: MyClass?, tag: String?) {
        super.onItemClick2(data, tag)
        Log.d(TAG, "onMyClassClick: " + GsonUtil.GsonString(data))
        // Any other tag gets only the base handling and the log line.
        when (tag) {
            "培训情况" -> {
                val extra = FragmentContainerActivity.newExecutor(
                    requireContext(), ClassProgressContainerFragment::class.java
                )
                val arguments = Bundle()
                // The two branches differ on a null item: this one stores a null classId, while
                // the attendance branch stores an empty string.
                arguments.putString("classId", data?.id)
                extra.setArguments(arguments).open()
            }

            "考勤情况" -> {
                val extra = FragmentContainerActivity.newExecutor(
                    requireContext(), KaoqinFragment::class.java
                )
                val arguments = Bundle()
                arguments.putString("classId", data?.id ?: "")
                extra.setArguments(arguments).open()
            }
        }
    }

    override fun getItemLayoutId(): Int {
        return R.layout.item_my_class
    }

    override fun getPageColor(): Int {
        return R.color.grey_f7f7f7
    }

    override fun getTitle(): String {
        return "班级管理"
    }

    override fun refreshWhenCreated(): Boolean {
        return true
    }

    /**
     * The unchecked cast makes the framework create ClassManagerViewModel for this list.
     */
    override fun <VM : PagingViewModel<MyClass>?> getViewModelClass(): Class<VM> {
        return ClassManagerViewModel::class.java as Class<VM>
    }
}
