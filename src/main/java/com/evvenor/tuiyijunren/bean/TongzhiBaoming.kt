/*
 * Carries one record as mutable nullable properties, mostly strings, with docstatus and status as
 * Int and pubIds as a list of Any.
 */
package com.evvenor.tuiyijunren.bean

/**
 * Unlike the two data classes above, this is a plain class, so no equals, hashCode, toString or
 * copy is generated from these properties. Every parameter defaults to null, so Kotlin also emits
 * a no-argument constructor. Calling BaseBean() requires that superclass to be open with a
 * constructor that takes no arguments.
 */
class TongzhiBaoming(

    var andOr: String? = null,

    var classinfoid: String? = null,

    var columnid: String? = null,

    var companyid: String? = null,

    var crUser: String? = null,

    var createBy: String? = null,

    var createTime: String? = null,

    var danwei: String? = null,

    var docchannelid: String? = null,

    var docpubtime: String? = null,

    var docpuburl: String? = null,

    var docreltime: String? = null,

    var docstatus: Int? = null,

    var doctitle: String? = null,

    var docvalid: String? = null,

    var email: String? = null,

    var flowId: String? = null,

    var flowUser: String? = null,

    var id: String? = null,

    var jiatingzhuzhi: String? = null,

    var linkurl: String? = null,

    var modifyBy: String? = null,

    var modifyTime: String? = null,

    var modifyUser: String? = null,

    var noticeTitle: String? = null,

    var noticeid: String? = null,

    var opertime: String? = null,

    var operuser: String? = null,

    var pubIds: List<Any>? = null,

    var seqencing: String? = null,

    var singletempkate: String? = null,

    var siteid: String? = null,

    var status: Int? = null,

    var telephone: String? = null,

    var userid: String? = null,

    var websiteid: String? = null,

    var xingbie: String? = null,

    var xingming: String? = null

): BaseBean()
