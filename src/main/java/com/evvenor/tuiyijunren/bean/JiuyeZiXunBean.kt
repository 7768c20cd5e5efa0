/*
 * Holds one consultation record as a Gson-mapped object extending BaseBean, with question, answer,
 * feedback, contact and document-publishing fields. Every property is nullable and defaults to
 * null, so a key missing from the JSON leaves that property null instead of failing.
 */
package com.evvenor.tuiyijunren.bean

import com.google.gson.annotations.SerializedName

class JiuyeZiXunBean(
    var andOr: String? = null,
    var answerContent: String? = null,
    var answerTime: String? = null,
    var classinfoid: String? = null,
    var columnid: String? = null,
    var companyid: String? = null,
    var consultationContent: String? = null,
    var email: String? = null,
    var quesType: String? = null,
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
    var flowId: String? = null,
    var flowUser: String? = null,
    var id: String? = null,
    var linkurl: String? = null,
    var modifyBy: String? = null,
    var modifyTime: String? = null,
    var modifyUser: String? = null,
    var opertime: String? = null,
    var operuser: String? = null,
    var problemStatus: String? = null,
    var questionId: String? = null,
    var questionName: String? = null,
    var questionTime: String? = null,
    var questioner: String? = null,
    var respondent: String? = null,
    var seqencing: String? = null,
    var shenfenzheng: String? = null,
    var singletempkate: String? = null,
    var siteid: String? = null,
    var status: Int? = null,
    var tel2: String? = null,
    var websiteid: String? = null,
    @field:SerializedName("isPublic") var is_public:String?=null,
    var userid:String?=null,
    var feedbackType: String? = null,
    var feedbackContent: String? = null
) : BaseBean() {
}
