/*
 * Data holder for one nullable id String, which is null by default.
 */
package com.evvenor.tuiyijunren.bean

data class Obj(
    var id: String? = null
)
