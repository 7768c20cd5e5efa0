/*
 * Holds one group record as a Kotlin data class; every property is a nullable var defaulting to
 * null, so an instance can be created empty and filled field by field.
 */
package com.evvenor.tuiyijunren.bean

data class GroupId (
    var address: String? = null,
    var addressTpye: Int? = null,
    var children: List<Any>? = null,
    var code: String? = null,
    var companyId: String? = null,
    var companyName: String? = null,
    var crUser: String? = null,
    var createBy: String? = null,
    var createTime: String? = null,
    var email: String? = null,
    var gDesc: String? = null,
    var groupOrder: String? = null,
    var groupPath: String? = null,
    var id: String? = null,
    var mobile: String? = null,
    var modifyBy: String? = null,
    var modifyTime: String? = null,
    var modifyUser: String? = null,
    var name: String? = null,
    var parentId: String? = null,
    var phone: String? = null,
    var qq: String? = null,
    var status: String? = null
)
