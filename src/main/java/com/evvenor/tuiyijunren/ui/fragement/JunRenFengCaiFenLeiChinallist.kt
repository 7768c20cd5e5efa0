/*
 * Holds a nullable chinalname and chinalpuburl pair, both defaulting to null.
 */
package com.evvenor.tuiyijunren.ui.fragement

data class JunRenFengCaiFenLeiChinallist(
    var chinalname: String? = null,
    var chinalpuburl: String? = null
)
