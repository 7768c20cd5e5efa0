/*
 * Wraps a response envelope around an Obj payload, with every field nullable.
 */
package com.evvenor.tuiyijunren.bean

data class ZiXunResultBean(
    var msg: String? = null,
    var obj: Obj? = null,
    var status: String? = null,
    var success: Boolean? = null,
    var timestamp: Long? = null
)
