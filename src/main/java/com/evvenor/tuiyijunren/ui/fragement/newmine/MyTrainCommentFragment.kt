/*
 * Hosts the training comment screen: the layout is bound to a MyTrainCommentViewModel, and the
 * activity closes either when the back image is tapped or when the view model signals a successful
 * submit.
 */
package com.evvenor.tuiyijunren.ui.fragement.newmine

import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import androidx.lifecycle.ViewModelProvider
import com.evvenor.tuiyijunren.R
import com.evvenor.tuiyijunren.base.BindingFragment
import com.evvenor.tuiyijunren.databinding.FragmentMyTrainCommentBinding
import com.evvenor.tuiyijunren.event.EventObserver
import kotlin.LazyThreadSafetyMode

class MyTrainCommentFragment : BindingFragment<FragmentMyTrainCommentBinding>(){
    override fun getLayoutId(): Int = R.layout.fragment_my_train_comment

    private val vm by lazy(LazyThreadSafetyMode.NONE) {
        ViewModelProvider(this).get(MyTrainCommentViewModel::class.java)
    }

    /**
     * Runs in onAttach, before the view exists. The resize mode applies to the whole hosting
     * activity window, not just this fragment, so the window shrinks above the keyboard rather
     * than being covered by it.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        //设置屏幕键盘的模式
        requireActivity().window.setSoftInputMode(
            WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.findViewById<View>(R.id.img_back).setOnClickListener {
            requireActivity().finish()
        }
        viewDb.vm = vm
        // Observed with viewLifecycleOwner, so the observer goes away with the view and a submit
        // that arrives after the view is destroyed is not delivered here.
        vm.submitSucceed.observe(viewLifecycleOwner, EventObserver<Unit> {
            requireActivity().finish()
        })
    }

}
