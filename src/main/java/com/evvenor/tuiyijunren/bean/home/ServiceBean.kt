/*
 * Holds one service entry with all-nullable fields and decides what tapping it does. open branches
 * on linkType: an outer link opens CommonWebActivity, a QR-code type shows an image dialog, and
 * any other value sends the whole object as JSON to ServiceDetialActivity. Icon and QR paths are
 * stored relative and get the same fixed server prefix.
 */
package com.evvenor.tuiyijunren.bean.home

import android.content.Context
import android.content.Intent
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import androidx.appcompat.app.AlertDialog
import com.evvenor.tuiyijunren.R
import com.evvenor.tuiyijunren.tools.DSImageUtils
import com.evvenor.tuiyijunren.tools.GsonUtil
import com.evvenor.tuiyijunren.ui.activity.CommonWebActivity
import com.evvenor.tuiyijunren.ui.activity.service.ServiceDetialActivity

data class ServiceBean(
    var andOr: String? = null,
    var applicationMaterials: String? = null,// 证件材料
    var classinfoid: String? = null,// 分类ID
    var columnid: String? = null,// 栏目
    var companyid: String? = null,// 公司id
    var conditions: String? = null,// 预约办理权限条件
    var crUser: String? = null,// 创建人
    var createBy: String? = null,// 创建人
    var createTime: String? = null,// 创建时间
    var department: String? = null,// 经办部门
    var docchannelid: String? = null,//  栏目id
    var docpubtime: String? = null,
    var docpuburl: String? = null,//  文档发布url
    var docreltime: String? = null,// 服务下线时间
    var docstatus: String? = null,// 文档状态
    var doctitle: String? = null,//  文档标题
    var docvalid: String? = null,// 文档有效状态
    var flowId: String? = null,//   流程id
    var flowUser: String? = null,// 流程用户
    var icon: String? = null,// icon路径
    var id: String? = null,//  id
    var itemName: String? = null,//  事项名称
    var linkType: String? = null,// 链接类型
    var linkurl: String? = null,//  文档交换url
    var menuName: String? = null,// 分类名称
    var menuLevel: String? = null,
    var modifyBy: String? = null,//  更新人
    var modifyTime: String? = null,// 更新时间
    var modifyUser: String? = null,//更新用户
    var moduleName: String? = null,// 隶属模块
    var opertime: String? = null,//  操作时间
    var operuser: String? = null,//  操作人
    var process: String? = null,//   办理流程
    var seqencing: String? = null,//  排序号
    var serviceHours: String? = null,// 服务办理时间
    var singletempkate: String? = null,// 单文档
    var siteid: String? = null,//   站id
    var status: Int? = null,//  状态
    var websiteid: String? = null,// 网站id
    var workLocation: String? = null,// 工作地址
    var qrcode: String? = null,// 二维码
    var outerurl: String? = null  // 外链url
) {
    // Plain concatenation with no separator added, so any leading slash must already be part of
    // icon.
    fun getIconUrl(): String {
        return "http://203.0.113.10:8772/tyjrjypx" + icon
    }

    // True only when menuName is exactly the "全部" label; a null menuName gives false.
    fun isAllService(): Boolean {
        return "全部" == menuName
    }

    fun open(context: Context) {
        // Both conditions must hold, so an outer-link type with an empty or null outerurl falls
        // through to the detail page, not the QR dialog.
        if ("外部链接" == linkType && !TextUtils.isEmpty(outerurl)) { // 打开外链
            var toWebActivity = Intent(context, CommonWebActivity::class.java)
            toWebActivity.putExtra("url", outerurl)
            context.startActivity(toWebActivity)
        } else if ("二维码" == linkType) { // 二维码
            var dialogView: View =
                LayoutInflater.from(context).inflate(R.layout.dialog_qr_code, null);
            var mQrCodeIv: ImageView = dialogView.findViewById(R.id.dialog_qrcode_iv)
            // The relative qrcode path gets the same prefix as getIconUrl before the image is
            // loaded fit-center.
            DSImageUtils.loadFitCenter(context, "http://203.0.113.10:8772/tyjrjypx" + qrcode, mQrCodeIv)
            var builder =
                AlertDialog.Builder(context)
            builder.setView(dialogView);
            builder.show()
        } else {
            // 打开详情
            var toDetial = Intent(context, ServiceDetialActivity::class.java)
            // The whole bean is serialized through GsonUtil, so renaming a field changes the JSON
            // key the detail screen receives under "serviceData".
            toDetial.putExtra("serviceData", GsonUtil.GsonString(this))
            context.startActivity(toDetial)
        }
    }
}
