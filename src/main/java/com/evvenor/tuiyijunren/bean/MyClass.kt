/*
 * Holds one training-class record as a flat set of nullable, mutable properties: identifiers,
 * group and flow references, training dates and period, institution and school addresses, sign-in
 * location with latitude and longitude, attendance rate and publishing metadata. Every property
 * defaults to null, so a record can be built empty and filled field by field, and any field left
 * unset stays null. Numeric-looking values such as latitude, longitude, attendance rate and
 * trainee count are kept as strings, so callers must parse them and handle null or malformed text.
 */
package com.evvenor.tuiyijunren.bean

/**
 * As a data class, equals, hashCode, toString and copy cover all of these constructor properties,
 * so two records with equal values compare equal. Because the fields are var, changing one after
 * storing the record in a hash-based set or map changes its hash code. Since every parameter has a
 * default, the JVM also gets a no-argument constructor. Only docstatus and status are Int, and
 * pubIds is a List<Any>, so its elements can be of any type.
 */
data class MyClass(
    var andOr: String? = null,
    /**
     * 签到比率
     */
    var attendanceRate: String? = null,
    /**
     * 班级id
     */
    var classId: String? = null,
    /**
     * 班级状态
     */
    var classState: String? = null,
    /**
     * 班级信息id
     */
    var classinfoid: String? = null,
    var columnid: String? = null,
    /**
     * 公司id
     */
    var companyid: String? = null,
    /**
     * 创建人
     */
    var crUser: String? = null,
    /**
     * 创建人id
     */
    var createBy: String? = null,
    /**
     * 创建时间
     */
    var createTime: String? = null,
    var distance: String? = null,
    var docchannelid: String? = null,
    var docpubtime: String? = null,
    var docpuburl: String? = null,
    var docreltime: String? = null,
    var docstatus: Int? = null,
    var doctitle: String? = null,
    var docvalid: String? = null,
    /**
     * 结束日期
     */
    var endDate: String? = null,
    /**
     * 企业名称
     */
    var enterpriseName: String? = null,
    /**
     * 流程id
     */
    var flowId: String? = null,
    var flowUser: String? = null,
    /**
     * 分组id
     */
    var groupId: String? = null,
    /**
     * 分组名称
     */
    var groupName: String? = null,
    /**
     * id
     */
    var id: String? = null,
    /**
     * 培训机构地址
     */
    var institutionAddress: String? = null,
    /**
     * 纬度
     */
    var lat: String? = null,
    var linkurl: String? = null,
    /**
     * 经度
     */
    var lon: String? = null,
    /**
     * 修改人
     */
    var modifyBy: String? = null,
    /**
     * 修改时间
     */
    var modifyTime: String? = null,
    var modifyUser: String? = null,
    var opertime: String? = null,
    var operuser: String? = null,
    /**
     * 父分组id
     */
    var parentGroupId: String? = null,
    /**
     * 培训人数
     */
    var peixunrenshu: String? = null,
    /**
     * 培训专业
     */
    var peixunzhuanye: String? = null,
    var piqian: String? = null,
    var piqianName: String? = null,
    var pubIds: List<Any>? = null,
    var publisher: String? = null,
    /**
     * 发布时间
     */
    var releaseTime: String? = null,
    /**
     * 学校地址
     */
    var schoolmAddress: String? = null,
    /**
     * 学校城市
     */
    var schoolmCity: String? = null,
    /**
     * 学校区县
     */
    var schoolmCounty: String? = null,
    var seqencing: String? = null,
    /**
     * 签到地点
     */
    var signLocation: String? = null,
    var singletempkate: String? = null,
    var siteid: String? = null,
    /**
     * 开始日期
     */
    var startDate: String? = null,
    var status: Int? = null,
    /**
     * 培训方案
     */
    var teachingPlan: String? = null,
    var teachingPlanName: String? = null,
    /**
     * 培训结果反馈
     */
    var trainResultFeedback: String? = null,
    /**
     * 培训结果文件
     */
    var trainResultFile: String? = null,
    /**
     * 培训状态
     */
    var trainStatus: String? = null,
    /**
     * 培训机构
     */
    var trainingInstitutions: String? = null,
    /**
     * 培训期数
     */
    var trainingPeriod: String? = null,
    /**
     * 培训岗位
     */
    var trainingPost: String? = null,
    /**
     * 培训类型
     */
    var trainingType: String? = null,
    var websiteid: String? = null
)
