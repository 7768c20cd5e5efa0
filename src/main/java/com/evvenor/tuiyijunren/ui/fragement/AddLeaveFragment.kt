/*
 * Collects a leave request for one class and posts it to the server as JSON. Two picker-driven
 * fields hold the start and end times, and a text box holds the reason. The submit button reads
 * the displayed texts back, checks that none is empty, and passes them to commit. commit adds the
 * class id from the arguments and the current user's id and name. A loading indicator stays up
 * until the request completes or fails to start, and a successful post closes the host activity.
 */
package com.evvenor.tuiyijunren.ui.fragement

import android.graphics.Color
import android.os.Bundle
import android.view.View
import com.bigkoo.pickerview.builder.TimePickerBuilder
import com.evvenor.tuiyijunren.R
import com.evvenor.tuiyijunren.app.MyToast
import com.evvenor.tuiyijunren.base.BindingFragment
import com.evvenor.tuiyijunren.bean.BeanResponse
import com.evvenor.tuiyijunren.databinding.FragmentAddLeaveBinding
import com.evvenor.tuiyijunren.tools.AccountUtils
import com.evvenor.tuiyijunren.tools.okhttp.OkHttpManager
import com.evvenor.tuiyijunren.paging.SimpleResponseCallback
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date

class AddLeaveFragment : BindingFragment<FragmentAddLeaveBinding>() {


    override fun getLayoutId(): Int {
        return layoutId
    }

    private val layoutId = R.layout.fragment_add_leave

    lateinit var startDate: Date

    lateinit var endDate: Date

    /**
     * Read from the arguments on every access. The non-null assertion means the fragment must be
     * opened with a "classId" string, as DakaLeaveDetailFragment does.
     */
    val classId: String
        get() = arguments?.getString("classId")!!


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Finishes the whole host activity, so the back image leaves the container screen rather
        // than returning to an earlier fragment.
        view.findViewById<View>(R.id.img_back).setOnClickListener {
            requireActivity().finish()
        }
        viewDb.addLeaveStartTime.setOnClickListener {
            // On confirm, the picked Date is stored and shown as text to minute precision
            // (four-digit year, then month, day, hour and minute). That text is exactly what
            // commit later sends.
            showDatePicker { dateTime ->
                startDate = dateTime
                viewDb.addLeaveStartTime.text = SimpleDateFormat("yyyy-MM-dd HH:mm").format(dateTime)
            }
        }

        viewDb.addLeaveEndTime.setOnClickListener {
            showDatePicker { dateTime ->
                endDate = dateTime
                viewDb.addLeaveEndTime.text = SimpleDateFormat("yyyy-MM-dd HH:mm").format(dateTime)
            }
        }

        viewDb.addLeaveCommitBtn.setOnClickListener {
            // Validation works on the displayed strings, not on startDate or endDate. An empty
            // field is taken to mean nothing has been picked yet.
            val startTime = viewDb.addLeaveStartTime.text.toString()
            val endTime = viewDb.addLeaveEndTime.text.toString()
            val content = viewDb.addLeaveContentEdit.text.toString()
            // The fields are checked in order: start, end, then reason. Only the first missing one
            // is reported by toast before returning.
            if (startTime.isEmpty()) {
                MyToast.show("请选择开始时间")
                return@setOnClickListener
            }
            if (endTime.isEmpty()) {
                MyToast.show("请选择结束时间")
                return@setOnClickListener
            }
            if (content.isEmpty()) {
                MyToast.show("请输入事由")
                return@setOnClickListener
            }
            commit(startTime, endTime, content)

        }

    }

    private fun commit(startTime: String, endTime: String, content: String) {
        // The indicator is turned off again in onComplete, or in the catch block if building or
        // sending the request throws.
        showLoading(true)
        try {
            val map = mutableMapOf<String, Any>()
            map["classId"] = classId
            map["userId"] = AccountUtils.getsUserId()
            // The request always has isLeave set to true. The chosen start and end texts go out as
            // the class time and finish class time.
            map["isLeave"] = true
            map["remark"] = content
            map["classTime"] = startTime
            map["finishClassTime"] = endTime
            map["xingming"] = AccountUtils.getUser().name
            OkHttpManager.getInstance().postJson("http://203.0.113.10:8772/tyjrjypx/zenggu/xueyuandaka", map,
                object : SimpleResponseCallback<Any>() {
                    override fun onSucceed(simpleResponse: BeanResponse<Any>) {
                        MyToast.show("提交成功")
                        // This runs only on success. Closing the activity returns the user to the
                        // screen that opened this one.
                        requireActivity().finish()
                    }

                    override fun onError(msg: String) {
                        MyToast.show(msg)
                    }

                    // Hides the loading indicator when the callback reports completion, after the
                    // success or error handling above.
                    override fun onComplete() {
                        super.onComplete()
                        showLoading(false)
                    }

                    override fun getTag(): String {
                        return "AddLeave"
                    }

                })
        } catch (e: Exception) {
            e.printStackTrace()
            showLoading(false)
        }
    }

    /**
     * Shows a picker whose range starts at the beginning of 1910 and ends three years after now,
     * with the current time preselected. The type flags enable year, month, day, hour and minute
     * but hide seconds. Calendar month 0 is January.
     */
    private fun showDatePicker(callback: (dateTime: Date) -> Unit) {
        val currentDate = Calendar.getInstance()
        val selectDate = Calendar.getInstance()
        val endDate = Calendar.getInstance()
        endDate.add(Calendar.YEAR, 3)      //后三年
        selectDate.set(1910, 0, 1)

        // The picker's view argument is ignored; only the confirmed Date is handed to the
        // callback.
        TimePickerBuilder(context) { date: Date, v: View? ->
            callback.invoke(date)
        }.setType(booleanArrayOf(true, true, true, true, true, false))
            .setCancelText("取消").setSubmitText("确认").setContentTextSize(18)
            .setTitleSize(20).setTitleText("")
            .isCyclic(false)
            .setTitleColor(resources.getColor(R.color.main_title_blue))
            .setSubmitColor(resources.getColor(R.color.main_title_blue))
            .setCancelColor(resources.getColor(R.color.color_909090))
            .setTitleBgColor(Color.WHITE)
            .setBgColor(Color.WHITE)
            .setDate(currentDate)
            .setRangDate(selectDate, endDate)
            .setLabel("年", "月", "日", "时", "分", "秒")
            .isCenterLabel(false)
            .isDialog(false)
            .setOutSideCancelable(true)
            .build().show()
    }

}
