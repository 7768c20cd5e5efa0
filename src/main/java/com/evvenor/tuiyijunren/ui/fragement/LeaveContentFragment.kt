/*
 * Shows one leave or attendance record from the fragment arguments by binding it straight into the
 * layout; the back button closes the host activity.
 */
package com.evvenor.tuiyijunren.ui.fragement

import android.os.Bundle
import android.view.View
import com.evvenor.tuiyijunren.R
import com.evvenor.tuiyijunren.base.BindingFragment
import com.evvenor.tuiyijunren.bean.KaoQin
import com.evvenor.tuiyijunren.databinding.FragmentLeaveContentBinding

class LeaveContentFragment : BindingFragment<FragmentLeaveContentBinding>() {

    private val layoutId = R.layout.fragment_leave_content

    override fun getLayoutId(): Int = layoutId

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val imgBack = view.findViewById<View>(R.id.img_back)
        imgBack.setOnClickListener {
            requireActivity().finish()
        }

        // The caller must put a KaoQin under "kaoqin"; if it is missing, the cast of null to
        // KaoQin throws.
        val data = arguments?.getSerializable("kaoqin") as KaoQin
        viewDb.setData(data)
    }
}
