/*
 * Holds one consultation room record as a plain value holder with no logic of its own; every
 * property is a nullable var defaulting to null, so an instance can be built empty and filled
 * field by field, and any field never set stays null.
 */
package com.evvenor.tuiyijunren.ui.fragement

/**
 * Because every parameter has a default, Kotlin also emits a no-argument constructor on the JVM;
 * equals, hashCode, toString and copy cover all properties, so two rooms are equal only when every
 * field matches. Counts such as maxCount are strings and need parsing before arithmetic.
 */
data class ZaiXianZiXunRoom(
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
    var fields: List<Any?>? = null,
    var flowId: String? = null,
    var flowUser: String? = null,
    var id: String? = null,
    var linkurl: String? = null,
    var mengshi: String? = null,
    var modifyBy: String? = null,
    var modifyTime: String? = null,
    var modifyUser: String? = null,
    var opertime: String? = null,
    var operuser: String? = null,
    var pubIds: List<Any?>? = null,
    var qixian: String? = null,
    var quotainfo: String? = null,
    var roomNum: String? = null,
    var seqencing: String? = null,
    var singletempkate: String? = null,
    var siteid: String? = null,
    var status: Int? = null,
    var synctype: String? = null,
    var websiteid: String? = null,
    var maxConsultations: String? = null, // 最大在线咨询数
    var channelName: String? = null,
    var maxCount: String? = null,

)
