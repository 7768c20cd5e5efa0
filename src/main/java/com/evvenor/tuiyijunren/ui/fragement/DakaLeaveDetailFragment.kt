/*
 * Hosts the leave screen for one class. It reads the required "classId" argument and forwards it
 * when the add button opens AddLeaveFragment in a new container activity. DakaLeaveFragment reads
 * this same classId through parentFragment, so that list must be nested inside this fragment.
 */
package com.evvenor.tuiyijunren.ui.fragement

import android.os.Bundle
import android.view.View
import com.evvenor.tuiyijunren.R
import com.evvenor.tuiyijunren.base.BindingFragment
import com.evvenor.tuiyijunren.databinding.FragmentDakaLeavesBinding
import com.evvenor.tuiyijunren.ui.activity.FragmentContainerActivity

class DakaLeaveDetailFragment : BindingFragment<FragmentDakaLeavesBinding>() {


    override fun getLayoutId(): Int {
        return layoutId
    }

    private val layoutId = R.layout.fragment_daka_leaves

    /**
     * Throws if the fragment was opened without a "classId" string argument.
     */
    val classId: String
        get() = arguments?.getString("classId")!!

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        viewDb.dakaLeaveAddTv.setOnClickListener {
            val bundle = Bundle()
            bundle.putString("classId", classId)
            FragmentContainerActivity.newExecutor(requireContext(), AddLeaveFragment::class.java).setArguments(bundle).open()
        }

    }

}
