/*
 * Sends a review decision as a JSON PUT to the xueyuandaka endpoint, addressed by the id passed in
 * as classId, and reports the result through the supplied callback.
 */
package com.evvenor.tuiyijunren.ui.fragement.newmine

import com.evvenor.tuiyijunren.tools.AccountUtils
import com.evvenor.tuiyijunren.tools.okhttp.OkHttpManager
import com.evvenor.tuiyijunren.paging.SimpleResponseCallback
import java.text.SimpleDateFormat
import java.util.Calendar

class DealLeaveRequestRepository {

    //处理请假请求
    fun deal(
        reject: Boolean,
        classId: String,
        callback: SimpleResponseCallback<Any>,
        note: String? = null
    ) {
        try {
            // The review time is the device's current local time as yyyy-MM-dd HH:mm:ss, and the
            // reviewer is the logged-in user's name. The reject flag picks the status label.
            val body = mutableMapOf<String, Any?>(
                "reviewTime" to SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(Calendar.getInstance().time),
                "reviewer" to AccountUtils.getUser().name,
                "shenhe" to if (reject) "未通过" else "通过"
            )
            // The remark key is added only when a note is given; otherwise the body has no
            // shenheRemark entry.
            if (note != null) {
                body["shenheRemark"] = note
            }
            OkHttpManager.getInstance().putJson(
                "http://203.0.113.10:8772/tyjrjypx/zenggu/xueyuandaka/$classId",
                body,
                callback
            )
        } catch (e: Exception) {
            // Exceptions are printed and are not rethrown to the caller.
            e.printStackTrace()
        }
    }


}
