/*
 * Wraps a single nullable id that defaults to null.
 */
package com.evvenor.tuiyijunren.bean

data class IdBean(
    var id: String? = null
)
