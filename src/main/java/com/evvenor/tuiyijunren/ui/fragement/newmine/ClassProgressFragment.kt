/*
 * Shows a paged list of class progress entries inside a ClassProgressContainerFragment, binding
 * each row to item_my_class_progress. The paging base fragment drives loading through
 * ClassProgressViewModel, and this fragment hands that view model the parent's class id once the
 * view exists.
 */
package com.evvenor.tuiyijunren.ui.fragement.newmine

import android.os.Bundle
import android.view.View
import com.evvenor.tuiyijunren.R
import com.evvenor.tuiyijunren.bean.ClassProgress
import com.evvenor.tuiyijunren.databinding.ItemMyClassProgressBinding
import com.evvenor.tuiyijunren.paging.PagingFragment
import com.evvenor.tuiyijunren.paging.PagingViewModel

class ClassProgressFragment : PagingFragment<ClassProgress, ItemMyClassProgressBinding>() {
    /**
     * The cast is unchecked: ClassProgressViewModel is returned whatever VM type the caller names.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <VM : PagingViewModel<ClassProgress>> getViewModelClass(): Class<VM> =
        ClassProgressViewModel::class.java as Class<VM>
    override fun getItemLayoutId() = R.layout.item_my_class_progress
    override fun useCallback2() = true
    override fun getTitle() = " "
    override fun refreshWhenCreated() = true
    override fun getPageColor(): Int = R.color.grey_f7f7f7

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // After super, the casts below throw unless the view model is a ClassProgressViewModel and
        // the parent fragment is a ClassProgressContainerFragment.
        super.onViewCreated(view, savedInstanceState)
        // 这里获取到父Fragment的classId并保存
        (this.pagingViewModel as ClassProgressViewModel).classId =
            (requireParentFragment() as ClassProgressContainerFragment).classId
    }
}
