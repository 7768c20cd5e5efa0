/*
 * Holds one record of nullable server fields and turns its startTime and endTime, both read with
 * the pattern yyyy-MM-dd HH:mm:ss, into display text in Chinese. startDate, year and joinTime each
 * parse startTime on their own and format one part of it. duration subtracts the two parsed times
 * and hands the difference in milliseconds to formatTime, which splits it into days, hours,
 * minutes and seconds.
 */
package com.evvenor.tuiyijunren.bean

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date

data class ZaiXianZiXun(
        var andOr: String? = null,
        var classinfoid: String? = null,
        var columnid: String? = null,
        var companyid: String? = null,
        var consultType: String? = null,
        var copyfromid: String? = null,
        var crUser: String? = null,
        var createBy: String? = null,
        var createTime: String? = null,
        var docchannelid: String? = null,
        var docpubtime: String? = null,
        var docpuburl: String? = null,
        var docreltime: String? = null,
        var docstatus: Int? = null,
        var doctitle: String? = null,
        var docvalid: String? = null,
        var endTime: String? = null,
        var fields: List<Any>? = null,
        var flowId: String? = null,
        var flowUser: String? = null,
        var id: String? = null,
        var isJoin: String? = null,
        var linkurl: String? = null,
        var modifyBy: String? = null,
        var modifyTime: String? = null,
        var modifyUser: String? = null,
        var opertime: String? = null,
        var operuser: String? = null,
        var pubIds: List<Any>? = null,
        var quotainfo: String? = null,
        var seqencing: String? = null,
        var singletempkate: String? = null,
        var siteid: String? = null,
        var startTime: String? = null,
        var status: Int? = null,
        var synctype: String? = null,
        var userName: String? = null,
        var userid: String? = null,
        var websiteid: String? = null,
        var hostPeople: String? = null

) {
    // Builds month and day followed by a space and the weekday label, for example 05月01日 周一 for a
    // Monday start.
    fun startDate(): String {
        val date = SimpleDateFormat("MM月dd日").format(SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(startTime))
        val calendar = Calendar.getInstance()
        // The Calendar uses the default time zone and locale, the same ones SimpleDateFormat used
        // to parse the text.
        calendar.time = SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(startTime)
        val week = when (calendar.get(Calendar.DAY_OF_WEEK)) {
            Calendar.SUNDAY -> "周日"
            Calendar.MONDAY -> "周一"
            Calendar.TUESDAY -> "周二"
            Calendar.WEDNESDAY -> "周三"
            Calendar.THURSDAY -> "周四"
            Calendar.FRIDAY -> "周五"
            Calendar.SATURDAY -> "周六"
            else -> "周"
        }
        return "$date $week"
    }

    // Returns the four-digit year with the 年 suffix.
    fun year() = SimpleDateFormat("yyyy年").format(SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(startTime))

    // Returns only the 24-hour clock time of the start, such as 14:30, with seconds dropped.
    fun joinTime() = SimpleDateFormat("HH:mm").format(SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(startTime))

    fun duration(): String {
        // If either time is null or empty, the result is an empty string and no parsing is tried.
        if (startTime.isNullOrEmpty() || endTime.isNullOrEmpty()) {
            return ""
        }
        val cal1 = SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(startTime)
        val cal2 = SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(endTime)
        if (cal1 != null && cal2 != null) {
            return formatTime(cal2.time - cal1.time)
        }
        return ""
    }

    // Walks down from days to seconds, each time taking the whole units and keeping the rest. For
    // example, 90061000 ms gives 1 day, then 1 hour from the 3661000 left, then 1 minute, then 1
    // second, so the result is 1天1小时1分1秒. Units of zero are left out and leftover milliseconds are
    // dropped. Zero or a negative input gives an empty string.
    fun formatTime(ms: Long): String {
        var ms = ms
        var day = 0L
        var hour = 0L
        var minute = 0L
        var second = 0L
        day = ms / (24 * 60 * 60 * 1000)
        ms = ms - day * (24 * 60 * 60 * 1000)
        hour = ms / (60 * 60 * 1000)
        ms = ms - hour * (60 * 60 * 1000)
        minute = ms / (60 * 1000)
        ms = ms - minute * (60 * 1000)
        second = ms / 1000
        val sb = StringBuffer()
        if (day > 0) {
            sb.append(day.toString() + "天")
        }
        if (hour > 0) {
            sb.append(hour.toString() + "小时")
        }
        if (minute > 0) {
            sb.append(minute.toString() + "分")
        }
        if (second > 0) {
            sb.append(second.toString() + "秒")
        }
        return sb.toString()
    }

}
