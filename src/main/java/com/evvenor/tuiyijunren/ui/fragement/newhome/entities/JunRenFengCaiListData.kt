/*
 * Mutable holder pairing a name string and a count string with an optional Doclist list, all
 * defaulting to null.
 */
package com.evvenor.tuiyijunren.ui.fragement.newhome.entities

import com.evvenor.tuiyijunren.bean.Doclist

data class JunRenFengCaiListData(
    var chinal_doc_count: String? = null,
    var chinalname:String? = null,
    var doclist: List<Doclist>? = null
)
