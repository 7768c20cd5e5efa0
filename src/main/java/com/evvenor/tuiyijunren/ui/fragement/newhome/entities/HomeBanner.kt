/*
 * Holds one banner record as an immutable value with no logic of its own; all 38 properties are
 * read-only and non-nullable, so every value must be supplied when an instance is built.
 */
package com.evvenor.tuiyijunren.ui.fragement.newhome.entities

/**
 * As a data class, equality, hashCode, toString and copy come from all constructor properties;
 * docstatus and status are Int, fields and pubIds are List<Any>, and every other property is a
 * String.
 */
data class HomeBanner(
    val andOr: String,
    val applink: String,
    val cdesc: String,
    val classinfoid: String,
    val columnid: String,
    val companyid: String,
    val copyfromid: String,
    val crUser: String,
    val createBy: String,
    val createTime: String,
    val docchannelid: String,
    val docpubtime: String,
    val docpuburl: String,
    val docreltime: String,
    val docstatus: Int,
    val doctitle: String,
    val docvalid: String,
    val downloadUrl: String,
    val duan: String,
    val fields: List<Any>,
    val flowId: String,
    val flowUser: String,
    val id: String,
    val linkurl: String,
    val modifyBy: String,
    val modifyTime: String,
    val modifyUser: String,
    val opertime: String,
    val operuser: String,
    val pubIds: List<Any>,
    val quotainfo: String,
    val seqencing: String,
    val singletempkate: String,
    val siteid: String,
    val status: Int,
    val synctype: String,
    val versionCode: String,
    val websiteid: String
)
