/*
 * Takes a reason for the leave request passed in the arguments and submits it through
 * DealLeaveRequestRepository, showing loading while the call runs. On success it closes the
 * activity and posts on the "shenhe" event channel; on error it hides loading and shows the
 * message.
 */
package com.evvenor.tuiyijunren.ui.fragement.newmine

import android.os.Bundle
import android.view.View
import androidx.annotation.LayoutRes
import com.evvenor.tuiyijunren.R
import com.evvenor.tuiyijunren.app.MyToast
import com.evvenor.tuiyijunren.base.BindingFragment
import com.evvenor.tuiyijunren.bean.BeanResponse
import com.evvenor.tuiyijunren.bean.KaoQin
import com.evvenor.tuiyijunren.databinding.FragmentRejectLeaveRequestBinding
import com.evvenor.tuiyijunren.tools.LiveEventBus
import com.evvenor.tuiyijunren.paging.SimpleResponseCallback

class RejectLeaveRequestFragment : BindingFragment<FragmentRejectLeaveRequestBinding>() {

    @LayoutRes
    override fun getLayoutId() = R.layout.fragment_reject_leave_request

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        view.findViewById<View>(R.id.img_back).setOnClickListener {
            requireActivity().finish()
        }

        // Throws if the arguments lack a KaoQin under "kaoqin"; it is read once, so every click
        // submits for the same record.
        val kaoQin = arguments?.getSerializable("kaoqin") as KaoQin

        val repository = DealLeaveRequestRepository()

        viewDb.rejectLeaveRequestCommitTv.setOnClickListener {

            val reason = viewDb.rejectLeaveRequestEdt.text
            // An empty reason stops here with a toast, before any loading or request.
            if (reason.isNullOrEmpty()) {
                MyToast.show("请输入原因")
                return@setOnClickListener
            }

            showLoading(true)
            val id = kaoQin.id!!
            // The reason is read again as a string when the request is built and is passed as the
            // last argument.
            repository.deal(true, id, object : SimpleResponseCallback<Any>() {
                override fun onSucceed(simpleResponse: BeanResponse<Any>) {
                    MyToast.show("审核成功")
                    showLoading(false)
                    requireActivity().finish()
                    LiveEventBus.get("shenhe").post(Unit)
                }

                override fun onError(msg: String?) {
                    showLoading(false)
                    MyToast.show(msg)
                }
            }, viewDb.rejectLeaveRequestEdt.text.toString())

        }
    }
}
