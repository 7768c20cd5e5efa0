/*
 * Holds one training announcement record, plus two helpers that turn stored fields into display
 * values. Every field except hideLocation is nullable, so records with missing values can still be
 * built. The class is Serializable, so a whole instance can be written through Java serialization.
 * publishDate returns an empty string when createTime is null, and returns the whole value when it
 * contains no space.
 */
package com.evvenor.tuiyijunren.bean

import java.io.Serializable

/**
 * Every parameter has a default, so the class also gets a no-argument constructor. As a data
 * class, its equals, hashCode and copy include all fields, hideLocation among them.
 */
data class Peixun(
    var andOr: String? = null,
    var announcementContent: String? = null,
    var announcementType: String? = null,
    var classId: String? = null,
    var classinfoid: String? = null,
    var click: String? = null,
    var columnid: String? = null,
    var companyid: String? = null,
    var crUser: String? = null,
    var createBy: String? = null,
    var createTime: String? = null,
    var displayStatus: String? = null,
    var docchannelid: String? = null,
    var docpubtime: String? = null,
    var docpuburl: String? = null,
    var docreltime: String? = null,
    var docstatus: Int? = null,
    var doctitle: String? = null,
    var docvalid: String? = null,
    var fields: List<Any>? = null,
    var fileAnnex: String? = null,
    var fileName: String? = null,
    var flowId: String? = null,
    var flowUser: String? = null,
    var id: String? = null,
    var imgAnnex: String? = null,
    var imgName: String? = null,
    var linkurl: String? = null,
    var modifyBy: String? = null,
    var modifyTime: String? = null,
    var modifyUser: String? = null,
    var noticeTitle: String? = null,
    var opertime: String? = null,
    var operuser: String? = null,
    var pubIds: List<Any>? = null,
    var publisher: String? = null,
    var publishingUnit: String? = null,
    var registrationType: String? = null,
    var releaseTime: String? = null,
    var seqencing: String? = null,
    var singletempkate: String? = null,
    var siteid: String? = null,
    var status: Int? = null,
    var trainingLocation: String? = null,
    var trainingPeriod: String? = null,
    var website: String? = null,
    var websiteid: String? = null,
    var workflowId: String? = null,
    var hideLocation: Boolean = false
) : Serializable {
    // Appends imgAnnex to a fixed server base path with no separator or encoding, so imgAnnex must
    // carry its own leading path separator.
    fun imageUrl(): String = "http://203.0.113.10:8772/tyjrjypx$imgAnnex"

    // Date part of createTime (text before the first space)
    fun publishDate(): String = createTime?.substringBefore(" ") ?: createTime.orEmpty()
}
