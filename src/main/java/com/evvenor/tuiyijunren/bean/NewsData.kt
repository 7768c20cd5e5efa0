/*
 * Data holder pairing chinalname and a String chinal_doc_count with a doclist whose entries may be
 * null.
 */
package com.evvenor.tuiyijunren.bean

data class NewsData(
    var chinal_doc_count: String? = null,
    var chinalname: String? = null,
    var doclist: List<Doclist?>? = null
)
