/*
 * Holds a response envelope of nullable fields: msg, status, success and timestamp, with a
 * TokenTimeObj payload in obj.
 */
package com.evvenor.tuiyijunren.bean

data class TokenTime(

    var msg: String? = null,

    var obj: TokenTimeObj? = null,

    var status: String? = null,

    var success: Boolean? = null,

    var timestamp: Long? = null

)
