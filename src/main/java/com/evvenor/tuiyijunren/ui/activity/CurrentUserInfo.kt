/*
 * Nullable, mutable holder for a current-user response envelope.
 */
package com.evvenor.tuiyijunren.ui.activity

data class CurrentUserInfo(
    var msg: String?=null,
    var obj: Obj?=null,
    var status: String?=null,
    var success: Boolean?=null,
    var timestamp: Long?=null
)
