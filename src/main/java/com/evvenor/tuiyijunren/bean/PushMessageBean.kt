/*
 * Holds one push message record, with every property nullable, mutable and null by default, so an
 * empty instance can be built and filled in by assignment.
 */
package com.evvenor.tuiyijunren.bean

/**
 * Because every constructor parameter has a default, Kotlin on the JVM also generates a
 * no-argument constructor. The data class equals, hashCode, toString and copy cover all
 * properties. The properties typed Any? (createBy, modifyBy and the list elements) accept any
 * value, so readers must cast them.
 */
data class PushMessageBean(
    var addressType: String? = null,
    var addressTypeName: String? = null,
    var busType: String? = null,
    var chileIds: List<Any?>? = null,
    var chiledStrIds: List<Any?>? = null,
    var companyNames: String? = null,
    var configId: String? = null,
    var content: String? = null,
    var crUser: String? = null,
    var createBy: Any? = null,
    var createTime: String? = null,
    var grpids: String? = null,
    var id: String? = null,
    var isDisplay: Int? = null,
    var modifyBy: Any? = null,
    var modifyTime: String? = null,
    var modifyUser: String? = null,
    var msgSign: String? = null,
    var nameList: String? = null,
    var parentId: Long? = null,
    var receptUserName: String? = null,
    var receptionId: String? = null,
    var roleids: String? = null,
    var sendID: String? = null,
    var sendRange: String? = null,
    var sendState: String? = null,
    var sendTime: String? = null,
    var sendUserName: String? = null,
    var status: String? = null,
    var title: String? = null,
    var type: String? = null,
    var userids: String? = null
)
