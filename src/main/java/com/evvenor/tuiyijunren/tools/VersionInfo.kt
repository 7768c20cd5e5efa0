/*
 * Holds one version record, with every field nullable and defaulting to null, so an instance can
 * be built without arguments and any field may be absent.
 */
package com.evvenor.tuiyijunren.tools

data class VersionInfo(
    var cdesc: String? = null,
    var downloadUrl: String? = null,
    var duan: String? = null,
    var versionCode: String? = null,
    var crUser: String? = null,
    var createBy: String? = null,
    var createTime: String? = null,
    var ctype: String? = null,
    var fields: List<Any>? = null,
    var id: String? = null,
    var mark: String? = null,
    var modifyBy: Any? = null,
    var modifyTime: Any? = null,
    var modifyUser: String? = null,
    var name: String? = null,
    var siteId: String? = null,
    var value: String? = null
)
