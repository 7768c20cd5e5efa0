/*
 * Holds one record as a flat data class of nullable text, number and list properties, and formats
 * its publish time into a labelled display string.
 */
package com.evvenor.tuiyijunren.bean

/**
 * Every property is a nullable var that defaults to null, so an instance can be built with no
 * arguments and filled field by field, and the generated equals, hashCode and copy cover all of
 * them.
 */
data class ZhengCe(
    var abstractNew: String? = null,
    var andOr: String? = null,
    var appendixFile: String? = null,
    var appendixImg: String? = null,
    var chinalname: String? = null,
    var classinfoid: String? = null,
    var columnid: String? = null,
    var companyid: String? = null,
    var crUser: String? = null,
    var createBy: String? = null,
    var createTime: String? = null,
    var docchannelid: String? = null,
    var docpubtime: String? = null,
    var docpuburl: String? = null,
    var docreltime: String? = null,
    var docstatus: Int? = null,
    var doctitle: String? = null,
    var docvalid: String? = null,
    var fields: List<Any>? = null,
    var flowId: String? = null,
    var flowUser: String? = null,
    var id: String? = null,
    var linkurl: String? = null,
    var modifyBy: String? = null,
    var modifyTime: String? = null,
    var modifyUser: String? = null,
    var opertime: String? = null,
    var operuser: String? = null,
    var pubIds: List<Any>? = null,
    var publishTime: String? = null,
    var seqencing: String? = null,
    var singletempkate: String? = null,
    var siteid: String? = null,
    var sourceNew: String? = null,
    var status: Int? = null,
    var title: String? = null,
    var url: String? = null,
    var websiteid: String? = null
) {
    /**
     * Keeps only the text before the first space of publishTime, dropping a trailing time part;
     * with no space the whole value is kept, and a null publishTime yields the label followed by
     * "null".
     */
    fun publishDate(): String {
        return "发布时间：" + publishTime?.substringBefore(" ")
    }
}
