/*
 * Holds one consultation record and picks an icon for it in data-bound layouts. A layout attribute
 * "bindZiXunType" passes a ZiXun to bindZiXunType, which checks its quesType for fixed substrings
 * in order and sets the matching drawable or clears the image.
 */
package com.evvenor.tuiyijunren.ui.fragement.zixun

import android.widget.ImageView
import androidx.databinding.BindingAdapter
import com.evvenor.tuiyijunren.R

/**
 * Every property is nullable with a null default, so a no-argument constructor exists and any
 * absent field stays null; the generated equals and hashCode compare all of them.
 */
data class ZiXun(
    var andOr: String?=null,
    var answerContent: String?=null,
    var answerTime: String?=null,
    var classinfoid: String?=null,
    var columnid: String?=null,
    var companyid: String?=null,
    var consultationContent: String?=null,
    var crUser: String?=null,
    var createBy: Any?=null,
    var createTime: String?=null,
    var docchannelid: String?=null,
    var docpubtime: String?=null,
    var docpuburl: String?=null,
    var docreltime: String?=null,
    var docstatus: Int?=null,
    var doctitle: String?=null,
    var docvalid: String?=null,
    var email: String?=null,
    var fields: List<Any>?=null,
    var flowId: String?=null,
    var flowUser: String?=null,
    var id: String?=null,
    var isPublic: String?=null,
    var linkurl: String?=null,
    var modifyBy: String?=null,
    var modifyTime: String?=null,
    var modifyUser: String?=null,
    var opertime: String?=null,
    var operuser: String?=null,
    var problemStatus: String?=null,
    var pubIds: List<Any?>?=null,
    var quesType: String?=null,
    var questionId: String?=null,
    var questionName: String?=null,
    var questionTime: String?=null,
    var questioner: String?=null,
    var respondent: String?=null,
    var seqencing: String?=null,
    var shenfenzheng: String?=null,
    var singletempkate: String?=null,
    var siteid: String?=null,
    var status: Int?=null,
    var tel2: String?=null,
    var userid: String?=null,
    var websiteid: String?=null
)

@BindingAdapter("bindZiXunType")
fun bindZiXunType(iv: ImageView, zixun: ZiXun?) {
    // Branches are tested top to bottom, so a quesType containing both "教育" and "就业" gets the
    // first icon.
    when {
        // Comparing with true turns the nullable result of the safe calls into a plain false when
        // zixun or quesType is null.
        zixun?.quesType?.contains("教育") == true -> {
            iv.setImageResource(R.drawable.ic_jiaoyu)
        }
        zixun?.quesType?.contains("就业") == true -> {
            iv.setImageResource(R.drawable.ic_jiuye_zixun)
        }
        zixun?.quesType?.contains("政策") == true -> {
            iv.setImageResource(R.drawable.ic_zhengce_zixun_small)
        }
        else -> {
            // A null record, a null quesType or no matching word clears the image, so no earlier
            // icon is left showing.
            iv.setImageBitmap(null)
        }
    }
}
