/*
 * Data holder whose group, role, status, user and userid fields default to null.
 */
package com.evvenor.tuiyijunren.ui.activity

data class Obj(
    var group: List<Any>? = null,
    var role: List<Any>? = null,
    var status: Boolean? = null,
    var user: User? = null,
    var userid: String? = null
)
