/*
 * Holds one home menu entry as a mutable data class whose properties are all nullable and default
 * to null, so an instance can be built with no arguments and filled in field by field.
 */
package com.evvenor.tuiyijunren.ui.fragement.newhome.entities

/**
 * Generated equals, hashCode and copy cover every constructor property, including both lists.
 * Because every property is a var, changing one after the instance is used as a hash key changes
 * its hash.
 */
data class HomeMenu(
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
    var fields: List<Any?>? = null,
    var flowId: String? = null,
    var flowUser: String? = null,
    var id: String? = null,
    var isOppen: String? = null,
    var linkurl: String? = null,
    var menuIcon: String? = null,
    var menuName: String? = null,
    var modifyBy: String? = null,
    var modifyTime: String? = null,
    var modifyUser: String? = null,
    var opertime: String? = null,
    var operuser: String? = null,
    var pubIds: List<Any?>? = null,
    var quotainfo: String? = null,
    var seqencing: String? = null,
    var singletempkate: String? = null,
    var siteid: String? = null,
    var status: Int? = null,
    var synctype: String? = null,
    var websiteid: String? = null
)
