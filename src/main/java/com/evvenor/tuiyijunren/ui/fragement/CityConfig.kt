/*
 * Holds one record of document, scheduling and quota settings as a plain data class, with no
 * behaviour beyond the equals, hashCode, toString, copy and componentN methods Kotlin generates
 * from its constructor properties.
 */
package com.evvenor.tuiyijunren.ui.fragement

/**
 * Every property is a nullable var that defaults to null, so an instance can be built with no
 * arguments and filled in afterwards, and any value never set stays null. Counts such as
 * maxPeopleNumber and the morning and afternoon times are held as strings that callers must parse,
 * while only docstatus and status are Int.
 */
data class CityConfig(
    var andOr: String? = null,
    var classinfoid: String? = null,
    var columnid: String? = null,
    var companyid: String? = null,
    var copyfromid: String? = null,
    var crUser: String? = null,
    var createBy: Any? = null,
    var createTime: Any? = null,
    var docchannelid: String? = null,
    var docpubtime: String? = null,
    var docpuburl: String? = null,
    var docreltime: String? = null,
    var docstatus: Int? = null,
    var doctitle: String? = null,
    var docvalid: String? = null,
    var endTimeAfternoon: String? = null,
    var endTimeMorning: String? = null,
    var fields: List<Any>? = null,
    var flowId: String? = null,
    var flowUser: String? = null,
    var id: String? = null,
    var isConsult: String? = null,
    var linkurl: String? = null,
    var maxCiNumber: String? = null,
    var maxPeopleNumber: String? = null,
    var mengshiName: String? = null,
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
    var startTimeAfternoon: String? = null,
    var startTimeMorning: String? = null,
    var status: Int? = null,
    var synctype: String? = null,
    var websiteid: String? = null
)
