/*
 * Holds a notice record as mutable, nullable properties that all default to null, so the object
 * can be built with no arguments and filled field by field, and derives a display date from its
 * creation time.
 */
package com.evvenor.tuiyijunren.bean

/**
 * Extends BaseBean; createBy and the entries of pubIds are typed Any, so callers must check their
 * runtime type before using them.
 */
class TongzhiBean(
    //活动地址
    var activeAddress: String? =null,
    //活动日期
    var activeDate: String? =null,
    var andOr: String? =null,
    var banner: String? =null,
    var canapply: String? =null,
    var classinfoid: String? =null,
    var columnid: String? =null,
    var companyid: String? =null,
    //内容
    var content: String? =null,
    var crUser: String? =null,
    var createBy: Any? =null,
    var createTime: String? =null,
    var docchannelid: String? =null,
    var docpubtime: String? =null,
    var docpuburl: String? =null,
    var docreltime: String? =null,
    var docstatus: Int? =null,
    var doctitle: String? =null,
    var docvalid: String? =null,
    var fabushijian: String? =null,
    var flowId: String? =null,
    var flowUser: String? =null,
    var id: String? =null,
    var linkurl: String? =null,
    var modifyBy: String? =null,
    var modifyTime: String? =null,
    var modifyUser: String? =null,
    var opertime: String? =null,
    var operuser: String? =null,
    var pubIds: List<Any>? =null,
    var seqencing: String? =null,
    var singletempkate: String? =null,
    var siteid: String? =null,
    var status: Int? =null,
    var title: String? =null,
    var websiteid: String? =null,
    //来源
    var sourceNew:String? =null,
    //通知链接
    var noticeUrl:String? =null,
    //发布单位
    var publishingUnit:String? =null
) : BaseBean() {

    // Date part of createTime, i.e. everything before the first space
    fun publishDate(): String {
        // A null createTime becomes an empty string, so this method never returns null.
        var date = this.createTime ?: ""
        if (date.isNotEmpty()) {
            if (date.contains(" ")) {
                val parts = date.split(" ")
                // Only the first piece is kept: "a b c" yields "a", and a value that starts with a
                // space yields an empty string.
                date = parts[0]
            }
        }
        return date
    }
}
