/*
 * Holds one training class record as a mutable data class whose properties are almost all nullable
 * strings defaulting to null, so an instance can be built with no arguments and filled in later.
 * Its two helper methods turn the stored start and end date strings into shorter display text by
 * keeping only the part before the first space.
 */
package com.evvenor.tuiyijunren.bean

/**
 * As a data class, equality, hashCode and copy use every constructor property; since all of them
 * are var, changing one after the object is stored in a hashed collection changes its hash.
 */
data class PeixunClass(
    var andOr: String? = null,
    var attendanceRate: String? = null,
    var classId: String? = null,
    var classStartTime: String? = null,
    var classEndTime: String? = null,
    var classState: String? = null,//培训状态
    var classinfoid: String? = null,
    var columnid: String? = null,
    var companyid: String? = null,
    var crUser: String? = null,
    var createBy: String? = null,
    var createTime: String? = null,
    var distance: String? = null,
    var docchannelid: String? = null,
    var docpubtime: String? = null,
    var docpuburl: String? = null,
    var docreltime: String? = null,
    var docstatus: Int? = null,
    var doctitle: String? = null,
    var docvalid: String? = null,
    var endDate: String? = null,
    var enterpriseName: String? = null,
    var finalEndTime: String? = null,
    var fields: List<Any>? = null,
    var flowId: String? = null,
    var flowUser: String? = null,
    var groupId: String? = null,
    var groupName: String? = null,
    var id: String? = null,
    var institutionAddress: String? = null,
    var lat: String? = null,
    var linkurl: String? = null,
    var lon: String? = null,
    var modifyBy: String? = null,
    var modifyTime: String? = null,
    var modifyUser: String? = null,
    var opertime: String? = null,
    var operuser: String? = null,
    var parentGroupId: String? = null,
    var peixunrenshu: String? = null,//培训人数
    var peixunzhuanye: String? = null,//专业
    var piqian: String? = null,//批准人
    var piqianName: String? = null,// 批准人名字
    var pubIds: List<Any>? = null,
    var publisher: String? = null,
    var releaseTime: String? = null,
    var schoolmAddress: String? = null,//学校地址
    var schoolmCity: String? = null,
    var schoolmCounty: String? = null,
    var seqencing: String? = null,
    var signLocation: String? = null,//签到位置
    var singletempkate: String? = null,
    var siteid: String? = null,
    var startDate: String? = null,
    var status: Int? = null,
    var teachingPlan: String? = null,//教学计划
    var teachingPlanName: String? = null,//教学计划名字
    var trainResultFeedback: String? = null,
    var trainResultFile: String? = null,//结业证书
    var trainStatus: String? = null,
    var trainingInstitutions: String? = null,//培训机构
    var trainingPeriod: String? = null,//培训学期
    var trainingPost: String? = null,//培训岗位
    var trainingType: String? = null,//培训类型
    var websiteid: String? = null,
    var shenqingqiye: String? = null
){

     // split always returns at least one piece, so get(0) is safe: "A B" gives "A", and a value
     // with no space comes back whole. When startDate is null, the safe call yields null and the
     // fallback also returns null.
     fun startDateForShow(): String? {
        return startDate?.split(" ")?.get(0)?:startDate
    }

     // Same trimming as startDateForShow, applied to endDate, so "A B" shows as "A".
     fun endDateForShow(): String? {
        return endDate?.split(" ")?.get(0)?:endDate
    }

}
