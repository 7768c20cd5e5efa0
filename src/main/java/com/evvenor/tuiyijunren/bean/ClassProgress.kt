/*
 * Holds one record as a flat set of nullable, mutable properties: mostly strings, two integer
 * fields and an untyped list, with no logic of its own.
 */
package com.evvenor.tuiyijunren.bean

/**
 * Every parameter defaults to null, so an instance can be built with no arguments and any field
 * left unset stays null. Because this is a data class, equals, hashCode, toString and copy all
 * cover every property. Callers must null-check each field before use, and pubIds may hold
 * elements of any type, including null.
 */
data class ClassProgress(
    var andOr: String? = null,
    var attendanceRate2: String? = null,
    var classId: String? = null,
    var classinfoid: String? = null,
    var columnid: String? = null,
    var companyid: String? = null,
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
    var flowId: String? = null,
    var flowUser: String? = null,
    var id: String? = null,
    var jinzhanTime: String? = null,
    var linkurl: String? = null,
    var modifyBy: String? = null,
    var modifyTime: String? = null,
    var modifyUser: String? = null,
    var opertime: String? = null,
    var operuser: String? = null,
    var peixunrenshu: String? = null,
    var pubIds: List<Any?>? = null,
    var publisher: String? = null,
    var releaseTime: String? = null,
    var seqencing: String? = null,
    var singletempkate: String? = null,
    var siteid: String? = null,
    var status: Int? = null,
    var teachingProcess: String? = null,
    var websiteid: String? = null
)
