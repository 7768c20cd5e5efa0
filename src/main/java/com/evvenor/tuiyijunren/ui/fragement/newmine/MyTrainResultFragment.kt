/*
 * Shows one training record passed in through the fragment arguments. The record is pushed into a
 * fragment-scoped view model that the data-binding layout reads, and the back button closes the
 * hosting activity.
 */
package com.evvenor.tuiyijunren.ui.fragement.newmine

import android.os.Bundle
import android.view.View
import androidx.annotation.LayoutRes
import androidx.lifecycle.ViewModelProvider
import com.evvenor.tuiyijunren.R
import com.evvenor.tuiyijunren.base.BindingFragment
import com.evvenor.tuiyijunren.bean.MyTrain
import com.evvenor.tuiyijunren.databinding.FragmentMyTrainResultBinding
import kotlin.LazyThreadSafetyMode

class MyTrainResultFragment : BindingFragment<FragmentMyTrainResultBinding>() {

    @LayoutRes
    override fun getLayoutId() = R.layout.fragment_my_train_result

    private val vm: MyTrainResultViewModel by lazy(LazyThreadSafetyMode.NONE) { ViewModelProvider(this).get(MyTrainResultViewModel::class.java) }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.findViewById<View>(R.id.img_back).setOnClickListener {
            requireActivity().finish()
        }

        // Throws if the arguments lack a MyTrain under "myTrain"; postValue delivers it to
        // observers on the main thread later, not immediately.
        val myTrain = arguments?.getSerializable("myTrain") as MyTrain
        vm.myTrain.postValue(myTrain)

        viewDb.vm = vm

    }
}
