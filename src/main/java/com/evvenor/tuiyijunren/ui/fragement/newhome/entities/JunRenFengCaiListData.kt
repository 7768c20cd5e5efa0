package com.evvenor.tuiyijunren.ui.fragement.newhome.entities

/**
 * Every field defaults to null, so callers must null-check doclist.
 */
data class JunRenFengCaiListData(
    var chinal_doc_count: String? = null,
    var chinalname:String? = null,
    var doclist: List<Doclist>? = null
)
