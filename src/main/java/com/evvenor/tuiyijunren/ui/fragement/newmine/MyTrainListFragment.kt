/*
 * Pages a list of MyTrain records, taking its filters from the fragment's arguments and passing
 * them to MyTrainListViewModel. Taps on item buttons are routed by tag to the comment, detail or
 * result screen. Each of those screens receives the tapped record under "myTrain".
 */
package com.evvenor.tuiyijunren.ui.fragement.newmine

import android.os.Bundle
import android.util.Log
import android.view.View
import com.evvenor.tuiyijunren.R
import com.evvenor.tuiyijunren.bean.MyTrain
import com.evvenor.tuiyijunren.databinding.ItemMyTrainBinding
import com.evvenor.tuiyijunren.paging.PagingFragment
import com.evvenor.tuiyijunren.paging.PagingViewModel
import com.evvenor.tuiyijunren.tools.GsonUtil
import com.evvenor.tuiyijunren.ui.activity.FragmentContainerActivity

class MyTrainListFragment : PagingFragment<MyTrain, ItemMyTrainBinding>() {
    override fun getItemLayoutId(): Int = R.layout.item_my_train

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A key that is missing from the arguments leaves the matching filter null.
        // MyTrainFragment sets only "state" or "classState" here.
        val status = arguments?.getString("status")
        val state = arguments?.getString("state")
        // The "classState" value is stored as trainType on the view model.
        val trainType = arguments?.getString("classState")
        (pagingViewModel as MyTrainListViewModel).status = status
        (pagingViewModel as MyTrainListViewModel).state = state
        (pagingViewModel as MyTrainListViewModel).trainType = trainType
    }

    override fun onItemClick2(data: MyTrain, tag: String?) {
        super.onItemClick2(data, tag)
        Log.d(TAG, "onItemClick2, tag = $tag, data = ${GsonUtil.GsonString(data)}")
        // Tags are matched by exact string. Any other tag, including null, does nothing.
        when (tag) {
            "评价" -> {
                FragmentContainerActivity.newExecutor(
                    requireContext(),
                    MyTrainCommentFragment::class.java
                ).setArguments(Bundle().apply {
                    putSerializable("myTrain", data)
                }).open()
            }
            "查看详情" -> {
                FragmentContainerActivity.newExecutor(
                    requireContext(),
                    MyTrainDetailFragment::class.java
                ).setArguments(Bundle().apply {
                    putSerializable("myTrain", data)
                }).open()
            }
            "培训结果" -> {
                FragmentContainerActivity.newExecutor(
                    requireContext(),
                    MyTrainResultFragment::class.java
                ).setArguments(Bundle().apply {
                    putSerializable("myTrain", data)
                }).open()
            }
            else -> {
            }
        }
    }

    /**
     * This is an unchecked cast. Returning this class is what lets the pagingViewModel casts in
     * onViewCreated succeed.
     */
    override fun <VM : PagingViewModel<MyTrain>> getViewModelClass(): Class<VM> =
        MyTrainListViewModel::class.java as Class<VM>

    override fun useCallback2(): Boolean = true

    override fun refreshWhenVisible(): Boolean = true
}
