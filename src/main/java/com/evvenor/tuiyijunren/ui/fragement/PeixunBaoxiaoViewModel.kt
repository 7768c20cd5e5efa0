/*
 * Collects a training-expense reimbursement request and sends it to the server. Three local image
 * paths and five text fields are held as state. commit checks the paths, uploads each image
 * through uploadPic, then posts the returned URLs together with the bank and amount fields as
 * JSON. Both methods turn OkHttp callbacks into suspend results by completing a
 * CompletableDeferred and awaiting it.
 */
package com.evvenor.tuiyijunren.ui.fragement

import android.util.Log
import androidx.lifecycle.ViewModel
import com.evvenor.tuiyijunren.bean.BeanResponse
import com.evvenor.tuiyijunren.bean.UpLoadHeadInfo
import com.evvenor.tuiyijunren.tools.AccountUtils
import com.evvenor.tuiyijunren.tools.CallBackUTF8
import com.evvenor.tuiyijunren.tools.GsonUtil
import com.evvenor.tuiyijunren.tools.okhttp.OkHttpManager
import com.evvenor.tuiyijunren.paging.SimpleResponseCallback
import com.evvenor.tuiyijunren.ui.widget.EditLiveData
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.Call
import okhttp3.Response
import java.io.IOException

/**
 * 培训费用报销页的 ViewModel
 */
class PeixunBaoxiaoViewModel : ViewModel() {

    /**
     * Lateinit: reading it in commit before it has been assigned throws
     * UninitializedPropertyAccessException.
     */
    lateinit var baomingId: String
    /**
     * Local file paths of the three images; commit stops early while any of them is null or empty.
     */
    var fapiaoPath: String? = null
    var zizhiPath: String? = null
    var jieyePath: String? = null

    /**
     * Text inputs; commit sends an empty string for any whose value is null.
     */
    val money = EditLiveData("申请费用金额")
    val kaihudanweimingcheng = EditLiveData("开户单位的名称")
    val kaihuyinhang = EditLiveData("开户银行")
    val yinhangzhanghao = EditLiveData("银行卡账号")
    val kaihuhanghanghao = EditLiveData("开户行行号")

    /**
     * 上传照片
     * @param path 本地图片的路径
     * @return 上传后图片的地址，失败时为 null
     */
    suspend fun uploadPic(path: String): String? {
        // Whichever callback fires first sets the result, and later complete calls return false
        // and are ignored, so onComplete after onSuccess cannot overwrite the URL.
        val uploadResult = CompletableDeferred<String?>()
        OkHttpManager.getInstance().upLoadOneFileList(
            "http://203.0.113.10:8772/tyjrjypx/member/user/importHead",
            null,
            path,
            object : CallBackUTF8() {
                override fun onSuccess(response: Response, utf8: String) {
                    try {
                        Log.d("uploadPic", "result = $utf8")
                        val upLoadHeadInfo = GsonUtil.GsonToBean(utf8, UpLoadHeadInfo::class.java)
                        if (upLoadHeadInfo != null) {
                            // Only status "200" yields a URL, and even then it is null if obj or
                            // url is missing; any other status, a null parse result or an
                            // exception resolves to null.
                            if ("200" == upLoadHeadInfo.status) {
                                uploadResult.complete(upLoadHeadInfo.getObj()?.getUrl())
                                return
                            }
                        }
                        uploadResult.complete(null)
                    } catch (e: Exception) {
                        e.printStackTrace()
                        uploadResult.complete(null)
                    }
                }

                override fun onError(call: Call, e: IOException) {
                    uploadResult.complete(null)
                }

                override fun onComplete(msg: String) {
                    uploadResult.complete(null)
                }
            })
        return uploadResult.await()
    }

    /**
     * 提交，如果有一张图片没有，就不会提交
     * @return 提交状态的返回
     */
    suspend fun commit(): String = withContext(Dispatchers.IO) {
        // The checks run in order, so with all three paths missing only the invoice message is
        // returned.
        if (fapiaoPath.isNullOrEmpty()) {
            return@withContext "请先上传发票"
        }
        if (zizhiPath.isNullOrEmpty()) {
            return@withContext "请先上传资质"
        }
        if (jieyePath.isNullOrEmpty()) {
            return@withContext "请先上传结业证书"
        }
        // Uploads run one after another, and all three finish before any result is checked, so a
        // failed first upload does not stop the other two.
        val fapiaoPicUrl = uploadPic(fapiaoPath!!)
        val zizhiPicUrl = uploadPic(zizhiPath!!)
        val jieyePicUrl = uploadPic(jieyePath!!)
        val commitMap = mutableMapOf(
            "acountName" to (kaihudanweimingcheng.value ?: ""),
            "bankName" to (kaihuyinhang.value ?: ""),
            "bankNumber" to (kaihuhanghanghao.value ?: ""),
            "bankAccount" to (yinhangzhanghao.value ?: ""),
        )
        // The elvis return ends the coroutine with the message for the first null URL, checked in
        // invoice, qualification, certificate order, and nothing is posted.
        commitMap["fapiaoImg"] = fapiaoPicUrl ?: return@withContext "发票上传失败"
        commitMap["zizhiImg"] = zizhiPicUrl ?: return@withContext "资质上传失败"
        commitMap["jieyeImg"] = jieyePicUrl ?: return@withContext "结业证书上传失败"
        commitMap["userid"] = AccountUtils.getsUserId()
        commitMap["baomingid"] = baomingId
        commitMap["expense"] = money.value ?: ""
        // Resolves to a fixed success text, or to the server's error message with a default text
        // when that message is null.
        val result = CompletableDeferred<String>()
        OkHttpManager.getInstance().postJson(
            "http://203.0.113.10:8772/tyjrjypx/zenggu/expensereimbursed", commitMap,
            object : SimpleResponseCallback<Any>() {
                override fun onSucceed(simpleResponse: BeanResponse<Any>?) {
                    result.complete("提交成功")
                }

                override fun getTag(): String {
                    return "CommitBaoxiao"
                }

                override fun onError(msg: String?) {
                    result.complete(msg ?: "提交失败")
                }
            })
        return@withContext result.await()
    }

}
