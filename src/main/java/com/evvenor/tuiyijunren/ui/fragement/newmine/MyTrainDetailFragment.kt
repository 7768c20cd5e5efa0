/*
 * Shows one training enrolment, passed in as the "myTrain" argument, and lets the user cancel it
 * or open the course detail. The record is pushed into MyTrainDetailViewModel, whose loading and
 * delete events drive a loading indicator and a toast. A successful cancel closes the activity,
 * while a failed one leaves the screen open.
 */
package com.evvenor.tuiyijunren.ui.fragement.newmine

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.evvenor.tuiyijunren.R
import com.evvenor.tuiyijunren.base.BindingFragment
import com.evvenor.tuiyijunren.bean.MyTrain
import com.evvenor.tuiyijunren.bean.Peixun
import com.evvenor.tuiyijunren.databinding.FragmentMyTrainDetailBinding
import com.evvenor.tuiyijunren.event.EventObserver
import com.evvenor.tuiyijunren.tools.ZJToastUtil
import com.evvenor.tuiyijunren.ui.activity.FragmentContainerActivity
import com.evvenor.tuiyijunren.ui.fragement.PeixunDetailFragment
import kotlin.LazyThreadSafetyMode

class MyTrainDetailFragment : BindingFragment<FragmentMyTrainDetailBinding>() {

    override fun getLayoutId(): Int = R.layout.fragment_my_train_detail

    private val vm by lazy(LazyThreadSafetyMode.NONE) {
        ViewModelProvider(this).get(MyTrainDetailViewModel::class.java)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.findViewById<View>(R.id.img_back).setOnClickListener {
            requireActivity().finish()
        }
        // The argument is required: a missing bundle or key makes this cast throw.
        val myTrain = arguments?.getSerializable("myTrain") as MyTrain
        // postValue delivers on a later main-loop pass, so myTrain.value is set only after
        // onViewCreated returns. deleteTrain depends on that value being present.
        vm.myTrain.postValue(myTrain)
        vm.loading.observe(viewLifecycleOwner, EventObserver { loading: Boolean ->
            showLoading(loading)
        })
        vm.delete.observe(viewLifecycleOwner, EventObserver { succeed: Boolean ->
            if (succeed) {
                // Shows "cancel succeeded" and closes; a false result shows "cancel failed" and
                // stays on the screen.
                ZJToastUtil.showShort("取消成功")
                requireActivity().finish()
            } else {
                ZJToastUtil.showShort("取消失败")
            }

        })
        viewDb.vm = vm

        viewDb.myTrainDetailSeeDetailTv.setOnClickListener {
            // The detail screen gets a Peixun built only from classId, and hideCommit set to true.
            FragmentContainerActivity.newExecutor(
                requireContext(),
                PeixunDetailFragment::class.java
            ).setArguments(Bundle().apply {
                putSerializable(
                    "peixun", Peixun(
                        classId = myTrain.classId
                    )
                )
                putBoolean("hideCommit", true)
            }).open()
        }
    }

}
