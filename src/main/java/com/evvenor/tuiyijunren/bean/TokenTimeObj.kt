/*
 * Holds TokenTimeRecord items in records plus the current, pages, size and total counts; every
 * field defaults to null.
 */
package com.evvenor.tuiyijunren.bean

data class TokenTimeObj(

    var current: Int? = null,

    var pages: Int? = null,

    var records: List<TokenTimeRecord>? = null,

    var size: Int? = null,

    var sortProps: List<Any>? = null,

    var total: Int? = null

)
