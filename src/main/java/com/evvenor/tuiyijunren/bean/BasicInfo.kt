/*
 * Holds one person's record as a mutable data class where every property is nullable and defaults
 * to null. An instance can be created empty, or with just a few named arguments, and then filled
 * in field by field. Several values come in pairs of a text field and a matching Code field, such
 * as marriage and marriageCode or xingbie and xingbieCode. Nothing here validates any value or
 * keeps those pairs consistent.
 */
package com.evvenor.tuiyijunren.bean

/**
 * Because every parameter has a default, Kotlin also generates a no-argument constructor on the
 * JVM. The generated equals, hashCode, toString and copy use every constructor property, so two
 * instances with only xingming set to the same value are equal. Since the properties are var,
 * changing one after the object is placed in a HashSet changes its hash. A call like copy(xingbie
 * = "x") leaves xingbieCode unchanged, so pass both values of a pair together.
 */
data class BasicInfo(
    var andOr: String? = null,
    var anzhidimengshi: String? = null, // 安置地盟市
    var anzhidiqixian: String? = null, // 安置地旗县
    var anzhidixiangxidizhi: String? = null,
    var birthday2: String? = null,
    var byyx: String? = null, // 毕业于
    var certificate: String? = null,
    var city: String? = null,
    var classinfoid: String? = null,
    var columnid: String? = null,
    var companyid: String? = null,
    var congyeType: String? = null, // 从业类型
    var copyfromid: String? = null,
    var county: String? = null,
    var crUser: String? = null,
    var createBy: Any? = null,
    var createTime: String? = null,
    var docchannelid: String? = null,
    var docpubtime: String? = null,
    var docpuburl: String? = null,
    var docreltime: String? = null,
    var docstatus: Int? = null,
    var doctitle: String? = null,
    var docvalid: String? = null,
    var domicile: String? = null,
    var domicileCode: String? = null,
    var fields: List<Any>? = null,
    var flowId: String? = null,
    var flowUser: String? = null,
    var home: String? = null,
    var hujidi: String? = null, // 户籍地
    var hukouType: String? = null,
    var id: String? = null,
    var linkurl: String? = null,
    var marriage: String? = null,
    var marriageCode: String? = null,
    var modifyBy: String? = null,
    var modifyTime: String? = null,
    var modifyUser: String? = null,
    var nationality: String? = null, // 民族
    var nationalityCode: String? = null,
    var opertime: String? = null,
    var operuser: String? = null,
    var province: String? = null,
    var pubIds: List<Any>? = null,
    var quotainfo: String? = null,
    var sctp: String? = null,
    var seqencing: String? = null,
    var shenfenzheng: String? = null, // 身份证
    var singletempkate: String? = null,
    var siteid: String? = null,
    var status: Int? = null,
    var synctype: String? = null,
    var tel2: String? = null, // 电话号码
    var userid1: String? = null,
    var websiteid: String? = null,
    var wenhuachengdu: String? = null, // 文化程度
    var wenhuachengduCode: String? = null,
    var xianzhuang: String? = null, // 现在何处
    var xingbie: String? = null, // 性别
    var xingming: String? = null, // 姓名
    var zhengzhimianmao: String? = null,
    var zhengzhimianmaoCode: String? = null,
    var zhuzhimengshi: String? = null,
    var zhuzhiqixian: String? = null,
    var zy: String? = null,
    var xingbieCode: String? = null, // 性别code
    var usercertdoc: String? = null,
) : BaseBean() {

}
