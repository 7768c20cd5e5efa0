package com.evvenor.tuiyijunren.ui.fragement.apply

/**
 * Every property is a nullable var defaulting to null, so the class gets a no-argument constructor
 * and any field never set stays null. Callers must null-check even docstatus and status. pubIds
 * elements are typed Any, so their contents are not checked. equals and hashCode cover all 38
 * fields and the fields are mutable, so changing one while the object sits in a hash set or map
 * breaks lookup.
 */
data class ApplyBean (
    /**
     * andOr : string
     * classinfoid : string
     * columnid : string
     * companyid : string
     * crUser : string
     * createBy : string
     * createTime : string
     * danwei : string
     * docchannelid : string
     * docpubtime : string
     * docpuburl : string
     * docreltime : string
     * docstatus : 0
     * doctitle : string
     * docvalid : string
     * email : string
     * flowId : string
     * flowUser : string
     * id : string
     * jiatingzhuzhi : string
     * linkurl : string
     * modifyBy : string
     * modifyTime : string
     * modifyUser : string
     * noticeTitle : string
     * noticeid : string
     * opertime : string
     * operuser : string
     * pubIds : []
     * seqencing : string
     * singletempkate : string
     * siteid : string
     * status : 0
     * telephone : string
     * userid : string
     * websiteid : string
     * xingbie : string
     * xingming : string
     */

    var andOr: String? = null,
    var classinfoid: String? = null,
    var columnid: String? = null,
    var companyid: String? = null,
    var crUser: String? = null,
    var createBy: String? = null,
    var createTime: String? = null,
    var danwei: String? = null,
    var docchannelid: String? = null,
    var docpubtime: String? = null,
    var docpuburl: String? = null,
    var docreltime: String? = null,
    var docstatus: Int? = null,
    var doctitle: String? = null,
    var docvalid: String? = null,
    var email: String? = null,
    var flowId: String? = null,
    var flowUser: String? = null,
    var id: String? = null,
    var jiatingzhuzhi: String? = null,
    var linkurl: String? = null,
    var modifyBy: String? = null,
    var modifyTime: String? = null,
    var modifyUser: String? = null,
    var noticeTitle: String? = null,
    var noticeid: String? = null,
    var opertime: String? = null,
    var operuser: String? = null,
    var  pubIds: List<Any>? = null,
    var seqencing: String? = null,
    var singletempkate: String? = null,
    var siteid: String? = null,
    var status: Int? = null,
    var telephone: String? = null,
    var userid: String? = null,
    var websiteid: String? = null,
    var xingbie: String? = null,
    var xingming: String? = null
)
