/*
 * Holds one record as a flat set of mutable, nullable values with no behaviour of its own; times
 * stay as raw strings, and nothing here parses or checks them.
 */
package com.evvenor.tuiyijunren.bean

/**
 * Every parameter defaults to null, so the class can be built with no arguments and filled in
 * later. Equality, hashing and copy cover every property, so changing any of them alters the hash.
 * The fields and pubIds lists are untyped, so readers must cast their elements.
 */
data class TokenTimeRecord (
    var andOr: String? = null,
    var classinfoid: String? = null,
    var columnid: String? = null,
    var companyid: String? = null,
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
    var fields: List<Any>? = null,
    var flowId: String? = null,
    var flowUser: String? = null,
    var id: String? = null,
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
    var status: Int? = null,
    var synctype: String? = null,
    var token: String? = null,
    var userid: String? = null,
    var utiltime: String? = null,
    var websiteid: String? = null
)
