/*
 * Defines one value holder whose properties are all nullable and default to null, so it can be
 * created with no arguments and filled in field by field.
 */
package com.evvenor.tuiyijunren.bean

import java.io.Serializable

/**
 * Being a data class, equals, hashCode, toString and copy use every constructor property, so
 * changing a var after storing an instance in a hash-based collection changes its hash. Java
 * serialization writes each field, so the elements placed in fields and pubIds must themselves be
 * Serializable or writing fails with NotSerializableException. Coordinates and times are kept as
 * strings, and only docstatus and status are Int.
 */
data class KaoQin (
        var andOr: String? = null,
        var classAdd: String? = null,
        var classId: String? = null,
        var classTime: String? = null,
        var classinfoid: String? = null,
        var columnid: String? = null,
        var companyid: String? = null,
        var crUser: String? = null,
        var createBy: String? = null,
        var createTime: String? = null,
        var curriculumEvaluation: String? = null,
        var curriculumStatus: String? = null,
        var dakaTime: String? = null,
        var docchannelid: String? = null,
        var docpubtime: String? = null,
        var docpuburl: String? = null,
        var docreltime: String? = null,
        var docstatus: Int? = null,
        var doctitle: String? = null,
        var docvalid: String? = null,
        var fields: List<Any>? = null,
        var finishClassAdd: String? = null,
        var finishClassTime: String? = null,
        var finishLat: String? = null,
        var finishLon: String? = null,
        var flowId: String? = null,
        var flowUser: String? = null,
        var id: String? = null,
        var isLeave: String? = null,
        var lat: String? = null,
        var linkurl: String? = null,
        var lon: String? = null,
        var modifyBy: String? = null,
        var modifyTime: String? = null,
        var modifyUser: String? = null,
        var opertime: String? = null,
        var operuser: String? = null,
        var pubIds: List<Any>? = null,
        var remark: String? = null,
        var reviewTime: String? = null,
        var reviewer: String? = null,
        var seqencing: String? = null,
        var shenhe: String? = null,
        var shenheRemark: String? = null,
        var singletempkate: String? = null,
        var siteid: String? = null,
        var status: Int? = null,
        var tutorEvaluation: String? = null,
        var userid: String? = null,
        var websiteid: String? = null,
        var xingming: String? = null
) : Serializable
