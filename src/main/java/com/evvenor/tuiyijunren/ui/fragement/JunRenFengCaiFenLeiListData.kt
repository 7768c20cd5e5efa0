/*
 * Holds the parsed category JSON, and chinallist supplies the fragment's rows.
 */
package com.evvenor.tuiyijunren.ui.fragement

data class JunRenFengCaiFenLeiListData(
    var chinallist: List<JunRenFengCaiFenLeiChinallist>? = null,
    var chinalname1: String? = null
)
