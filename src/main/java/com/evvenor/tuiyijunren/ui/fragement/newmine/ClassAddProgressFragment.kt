/*
 * Form for submitting one training progress record for a class. The commit button checks that the
 * expected count, actual count and teaching process fields are filled in. It then posts them as
 * JSON together with the class id and the current local time. A loading indicator is shown before
 * the post and hidden in the callback's onComplete; on success the hosting activity is finished,
 * and on error the message is shown as a toast.
 */
package com.evvenor.tuiyijunren.ui.fragement.newmine

import android.os.Bundle
import android.view.View
import com.evvenor.tuiyijunren.R
import com.evvenor.tuiyijunren.app.MyToast
import com.evvenor.tuiyijunren.base.BindingFragment
import com.evvenor.tuiyijunren.bean.BeanResponse
import com.evvenor.tuiyijunren.databinding.FragmentAddClassProgressBinding
import com.evvenor.tuiyijunren.tools.okhttp.OkHttpManager
import com.evvenor.tuiyijunren.paging.SimpleResponseCallback
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.HashMap
import java.util.TimeZone

class ClassAddProgressFragment : BindingFragment<FragmentAddClassProgressBinding>() {

    private val layoutId: Int = R.layout.fragment_add_class_progress

    override fun getLayoutId(): Int {
        return layoutId
    }

    /**
     * Requires the "classId" string argument; it is first read inside commit's try block, and the
     * !! throws if the argument is absent.
     */
    val classId: String by lazy(LazyThreadSafetyMode.NONE) {
        arguments?.getString("classId")!!
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewDb.classProgressCommitBtn.setOnClickListener { commit() }
    }

    private fun commit() {
        // The checks run in form order and stop at the first empty field, so only one toast
        // appears per press.
        val wantNumber = viewDb.classAddProgressWantNumber.text
        if (wantNumber == null || wantNumber.isEmpty()) {
            MyToast.show("请输入应到人数")
            return
        }
        val realNumber = viewDb.classAddProgressRealNumber.text
        if (realNumber == null || realNumber.isEmpty()) {
            MyToast.show("请输入实到人数")
            return
        }
        val content = viewDb.classAddProgressContentEdt.text
        if (content == null || content.isEmpty()) {
            MyToast.show("请输入教学过程")
            return
        }
        // The callback's onComplete hides the loading indicator that is turned on just before the
        // post.
        val callback: SimpleResponseCallback<out Any?> = object : SimpleResponseCallback<Any>() {
            override fun getTag(): String
                = "CommitProgress"

            override fun onSucceed(simpleResponse: BeanResponse<Any>) {
                MyToast.show("提交成功")
                // Finishing the activity closes this form and returns to the screen that opened
                // it.
                requireActivity().finish()
            }

            override fun onError(msg: String) {
                MyToast.show(msg)
            }

            override fun onComplete() {
                super.onComplete()
                showLoading(false)
            }
        }
        try {
            // 请求参数
            val params = HashMap<String, String>()
            // Values are sent as the raw field text with no number parsing; for example, typing 30
            // sends "30".
            params["attendanceRate2"] = wantNumber.toString()
            params["peixunrenshu"] = realNumber.toString()
            params["teachingProcess"] = content.toString()
            params["classId"] = classId
            // The time is formatted in the device's default zone with a 24-hour clock; for
            // example, 2:05:09 pm is written as 14:05:09 after the date.
            val fmt = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
            fmt.timeZone = TimeZone.getDefault()
            val time = fmt.format(Calendar.getInstance().time)
            params["jinzhanTime"] = time
            // The indicator is turned on only after every parameter is built, so an exception
            // while building them is only printed and no indicator is left showing.
            showLoading(true)
            OkHttpManager.getInstance()
                .postJson("http://203.0.113.10:8772/tyjrjypx/zenggu/peixunjinzhan", params, callback)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
