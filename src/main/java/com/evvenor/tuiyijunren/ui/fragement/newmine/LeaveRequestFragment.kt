/*
 * Shows one leave record for review and lets the reviewer approve or reject it. The record arrives
 * serialized under "kaoqin". Reject opens RejectLeaveRequestFragment with the same record. Approve
 * sends the record id through DealLeaveRequestRepository, then shows a success toast and closes
 * the screen.
 */
package com.evvenor.tuiyijunren.ui.fragement.newmine

import android.os.Bundle
import android.view.View
import com.evvenor.tuiyijunren.app.MyToast
import com.evvenor.tuiyijunren.base.BindingFragment
import com.evvenor.tuiyijunren.bean.BeanResponse
import com.evvenor.tuiyijunren.bean.KaoQin
import com.evvenor.tuiyijunren.databinding.FragmentDealLeaveRequestBinding
import com.evvenor.tuiyijunren.event.EventObserver
import com.evvenor.tuiyijunren.tools.LiveEventBus
import com.evvenor.tuiyijunren.paging.SimpleResponseCallback
import com.evvenor.tuiyijunren.ui.activity.FragmentContainerActivity

class LeaveRequestFragment : BindingFragment<FragmentDealLeaveRequestBinding>() {
    private val layoutId = com.evvenor.tuiyijunren.R.layout.fragment_deal_leave_request
    override fun getLayoutId(): Int {
        return layoutId
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.findViewById<View>(com.evvenor.tuiyijunren.R.id.img_back).setOnClickListener {
            requireActivity().finish()
        }
        // The cast throws if the "kaoqin" argument is missing or null.
        val kaoqin = (arguments?.getSerializable("kaoqin")) as KaoQin
        // Any "shenhe" event that arrives while the view lifecycle is active finishes the host
        // activity.
        LiveEventBus.get("shenhe").observe(viewLifecycleOwner, EventObserver<Any> { activity?.finish() })
        viewDb.setData(kaoqin)
        viewDb.dealLeaveRequestNo.setOnClickListener {
            FragmentContainerActivity.newExecutor(
                requireContext(), RejectLeaveRequestFragment::class.java
            ).setArguments(Bundle().apply { putSerializable("kaoqin", kaoqin) }).open()
        }
        val repo = DealLeaveRequestRepository()

        viewDb.dealLeaveRequestYes.setOnClickListener {
            showLoading(true)
            // The !! throws before any request is sent if the record has no id.
            val id = kaoqin.id!!
            // A loading indicator is shown before the call, and both callback branches hide it.
            repo.deal(false, id,
                object : SimpleResponseCallback<Any>() {
                    override fun onSucceed(simpleResponse: BeanResponse<Any>) {
                        showLoading(false)
                        MyToast.show("审核成功")
                        requireActivity().finish()
                    }
                    // The screen stays open on failure, so the reviewer can try again.
                    override fun onError(msg: String) {
                        showLoading(false)
                        MyToast.show(msg)
                    }
                }
            )
        }
    }

}
