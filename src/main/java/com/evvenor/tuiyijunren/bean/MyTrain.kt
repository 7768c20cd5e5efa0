/*
 * Holds one training application record and derives display values from it for data-bound views.
 * Image URLs are built by prefixing a fixed server path to stored relative paths. A computed
 * trainState picks between state and classState, and the detail-page visibility checks and
 * alreadyFinished compare it with fixed status strings. A top-level binding adapter colours a
 * TextView from a status string.
 */
package com.evvenor.tuiyijunren.bean

import java.io.Serializable
import java.text.SimpleDateFormat
import android.graphics.Color
import android.widget.TextView
import androidx.databinding.BindingAdapter

/**
 * Every property is nullable with a null default, so an instance can be built with no arguments
 * and filled partly. Serializable allows Java serialization of the whole record, including the
 * pubIds list.
 */
data class MyTrain(

    var andOr: String? = null,
    var anzhidimengshi: String? = null,
    var anzhidiqixian: String? = null,
    var applicant: String? = null,
    var applicantImg: String? = null,
    var applicantTime: String? = null,
    var awardForMeritoriousService: String? = null,
    var birthday: String? = null,
    var certificateImg: String? = null,
    var classId: String? = null,
    var crtime: String? = null,
    var cruser: String? = null,
    var docstatus: Int? = null,
    var employmentContract: String? = null,
    var employmentSkillsAndGrades: String? = null,
    var employmentStatus: String? = null,
    var endDate: String? = null,
    var fankuiTime: String? = null,
    var flowId: String? = null,
    var flowUser: String? = null,
    var gender: String? = null,
    var groupId: String? = null,
    var groupName: String? = null,
    var health: String? = null,
    var homeAddress: String? = null,
    var id: String? = null,
    var institutionContcat: String? = null,
    var institutionTel: String? = null,
    var jigoudizhi: String? = null,
    var mechanismFeedbackStatus: String? = null,
    var modifyBy: String? = null,
    var modifyTime: String? = null,
    var modifyUser: String? = null,
    var opinion: String? = null,
    var parentGroupId: String? = null,
    var pubIds: List<Any>? = null,
    var qixianRemarks: String? = null,
    var qixianReviewer: String? = null,
    var qixianTime: String? = null,
    var qixianshenhe: String? = null,
    var qiyeRemarks: String? = null,
    var qiyeTime: String? = null,
    var qiyeshenhe: String? = null,
    var ruwuriqi: String? = null,
    var schoolmAddress: String? = null,
    var schoolmCity: String? = null,
    var schoolmCounty: String? = null,
    var seqencing: String? = null,
    var shenfenzheng: String? = null,
    var shenqinggangwei: String? = null,
    var shenqingjigou: String? = null,
    var shenqingqiye: String? = null,
    var shenqingzhuanye: String? = null,
    var startDate: String? = null,
    var status: Int? = null,
    var tel2: String? = null,
    var tel3: String? = null,
    var trainEndDate: String? = null,
    var trainResultFeedback: String? = null,
    var trainResultFile: String? = null,
    var trainStartDate: String? = null,
    var trainingContent: String? = null,
    var trainingEffectiveness: String? = null,
    var trainingPeriod: String? = null,
    var trainingType: String? = null,
    var tuiyifangshi: String? = null,
    var tuiyiriqi: String? = null,
    var userid: String? = null,
    var wenhuachengdu: String? = null,
    var workUnit: String? = null,
    var xingming: String? = null,
    var zhengzhimianmao: String? = null,
    var zhuanyeriqi: String? = null,
    var classState: String? = null,
    var state: String? = null
) : Serializable {

    // The stored path is appended unchanged, so a null applicantImg produces a URL ending in the
    // text "null".
    fun headImage(): String {
        return "http://203.0.113.10:8772/tyjrjypx" + applicantImg
    }

    // Like headImage, a null certificateImg ends the URL with "null".
    fun image(): String {
        return "http://203.0.113.10:8772/tyjrjypx" + certificateImg
    }

    fun alreadyFinished(): Boolean {
        return trainState == "已结业"
    }

    // When either date is null or empty, the raw values are joined with "-", and a null value
    // appears as "null".
    fun trainTime(): String {

        if (startDate.isNullOrEmpty() || endDate.isNullOrEmpty()) {
            return startDate + "-" + endDate
        }

        // Both formatters use the default time zone, so parsing and re-formatting keep the same
        // calendar day and only the time part is dropped.
        val sdf = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
        val sdf2 = SimpleDateFormat("yyyy-MM-dd")
        try {
            val start = sdf.parse(startDate)
            val end = sdf.parse(endDate)

            return sdf2.format(start) + " - " + sdf2.format(end)

        } catch (e: Exception) {
            e.printStackTrace()
        }

        return "$startDate-$endDate"
    }

    // Uses the derived trainState, so an approved record is judged by its classState rather than
    // by state.
    fun showDetailInDetailPage(): Boolean {
        return trainState == "待审核" ||
                trainState == "已审核" ||
                trainState == "已驳回" ||
                trainState == "已取消" ||
                trainState == "通过"
    }

    fun showCancelInDetailPage(): Boolean {
        return trainState == "待审核"
    }

    fun showDakaInDetailPage(): Boolean {
        return trainState == "111"
    }

    // Once the application is approved, the class state is shown instead
    val trainState: String
        get() {
            // For example, state "通过" with classState null, or a null state, both yield "未知".
            return (if (state == "通过") {
                classState
            } else state) ?: "未知"
        }
}

/**
 * Sets green only for the two listed statuses and red for every other value, including null.
 */
@BindingAdapter(value = ["bindMyTrainStatusColor"])
fun bindMyTrainStatusColor(textView:TextView, status:String?){
    if (status == "已结业" || status == "已审核") {
        textView.setTextColor(Color.parseColor("#3CBC57"))
    }else{
        textView.setTextColor(Color.parseColor("#FB2424"))
    }
}
