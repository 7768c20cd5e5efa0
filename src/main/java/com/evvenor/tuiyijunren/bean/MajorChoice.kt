/*
 * Holds one major record: a name and description alongside document, publishing, workflow and
 * audit fields, all optional and changeable after creation.
 */
package com.evvenor.tuiyijunren.bean

/**
 * Every property defaults to null, so on the JVM Kotlin also generates a no-argument constructor.
 * The generated equals and hashCode cover all properties, so changing any var alters equality and
 * hashing. createBy and pubIds accept values of any type.
 */
data class MajorChoice(
    var andOr: String? = null,
    var classinfoid: String? = null,
    var columnid: String? = null,
    var companyid: String? = null,
    var crUser: String? = null,
    var createBy: Any? = null,
    var createTime: String? = null,
    var docchannelid: String? = null,
    var docpubtime: String? = null,
    var docpuburl: String? = null,
    var docreltime: String? = null,
    var docstatus: Int? = null,
    var doctitle: String? = null,
    var docvalid: String? = null,
    var flowId: String? = null,
    var flowUser: String? = null,
    var id: String? = null,
    var linkurl: String? = null,
    var majorDescribe: String? = null,
    var majorName: String? = null,
    var modifyBy: String? = null,
    var modifyTime: String? = null,
    var modifyUser: String? = null,
    var opertime: String? = null,
    var operuser: String? = null,
    var orgId: String? = null,
    var pubIds: List<Any>? = null,
    var remark: String? = null,
    var seqencing: String? = null,
    var singletempkate: String? = null,
    var siteid: String? = null,
    var status: Int? = null,
    var websiteid: String? = null
)
