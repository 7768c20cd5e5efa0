/*
 * Holds display data for a card, where every string is nullable and type defaults to zero.
 */
package com.evvenor.tuiyijunren.bean

data class EleCardBean(
    val icon: String? = null,
    val bgImg: String? =null,
    val name: String? =null,
    val qrCode: String?=null,
    val userName: String?=null,
    val type: Int = 0,
    val validDate: String? = null
)
