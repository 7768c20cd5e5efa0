/*
 * Holds one flat record of optional text, number and list values, with no logic beyond what a
 * Kotlin data class generates.
 */
package com.evvenor.tuiyijunren.bean

/**
 * Every property defaults to null, so an instance can be built with no arguments, and any value
 * never set stays null. The generated equals, hashCode, toString and copy cover all properties.
 * Because these are mutable, changing one changes the hash, so an instance in a hash set or map
 * key should not be modified. createBy and pubIds are loosely typed, so callers must check their
 * contents' types.
 */
data class SchoolChoice(
    var andOr: String? = null,
    var classinfoid: String? = null,
    var columnid: String? = null,
    var companyid: String? = null,
    var contact: String? = null,
    var crUser: String? = null,
    var createBy: Any? = null,
    var createTime: String? = null,
    var detailAddress: String? = null,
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
    var modifyBy: String? = null,
    var modifyTime: String? = null,
    var modifyUser: String? = null,
    var opertime: String? = null,
    var operuser: String? = null,
    var orgaddress: String? = null,
    var orgname: String? = null,
    var phone: String? = null,
    var pubIds: List<Any?>? = null,
    var remark: String? = null,
    var schoolType: String? = null,
    var seqencing: String? = null,
    var singletempkate: String? = null,
    var siteid: String? = null,
    var status: Int? = null,
    var studyTime: String? = null,
    var websiteid: String? = null
)
