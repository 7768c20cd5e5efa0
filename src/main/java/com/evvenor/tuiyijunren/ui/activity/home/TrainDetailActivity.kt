/*
 * Shows the details of one training class and lets the user start signing up for it. The HTML
 * content and titles come from the launching Intent, and the web view and main title come from the
 * base class. Tapping the submit button starts a coroutine on the IO dispatcher that runs two
 * server checks in sequence: first whether this user already has a sign-up record for the class
 * and type, then whether the class has been canceled. The sign-up screen opens only if both checks
 * return false. Each check wraps a callback-based OkHttpManager request in a CompletableDeferred
 * so that it can be awaited as a suspend call.
 */
package com.evvenor.tuiyijunren.ui.activity.home

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.widget.TextView
import androidx.lifecycle.lifecycleScope
import com.google.gson.reflect.TypeToken
import com.evvenor.tuiyijunren.R
import com.evvenor.tuiyijunren.app.MyToast
import com.evvenor.tuiyijunren.base.BaseWebActivity
import com.evvenor.tuiyijunren.bean.BeanResponse
import com.evvenor.tuiyijunren.bean.PageResponse
import com.evvenor.tuiyijunren.bean.PeixunBaoming
import com.evvenor.tuiyijunren.bean.TrainInfoBean
import com.evvenor.tuiyijunren.paging.SimpleResponseCallback
import com.evvenor.tuiyijunren.tools.AccountUtils
import com.evvenor.tuiyijunren.tools.CallBackUTF8
import com.evvenor.tuiyijunren.tools.GsonUtil
import com.evvenor.tuiyijunren.tools.okhttp.OkHttpManager
import com.evvenor.tuiyijunren.ui.activity.peixunbaoming.PeixunBaomingActivity
import java.io.IOException
import java.util.HashMap
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import okhttp3.Call
import okhttp3.Response

class TrainDetailActivity : BaseWebActivity() {

    private var tv_second_title: TextView? = null // 二级标题

    companion object {
        /**
         * Callers should launch this screen through this method, because it writes every extra
         * under the exact keys that onCreate reads back. hideCommit defaults to false, so the
         * submit button stays visible unless the caller asks to hide it.
         */
        fun open(
            context: Context, title: String, webContent: String,
            classId: String, type: String, peixunqixian: String, workflowId: String,
            hideCommit: Boolean = false
        ) {
            val intent = Intent(context, TrainDetailActivity::class.java)
            intent.putExtra("title", title)
            intent.putExtra("webContent", webContent)
            intent.putExtra("classId", classId)
            intent.putExtra("type", type)
            intent.putExtra("peixunqixian", peixunqixian)
            intent.putExtra("workflowId", workflowId)
            intent.putExtra("hideCommit", hideCommit)
            context.startActivity(intent)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStatusbarColor("#ffffff")
        tv_main_title.setText("培训详情")
        // The view is looked up in the layout that getContentView returns, so this lookup has to
        // come after super.onCreate.
        tv_second_title = findViewById(R.id.tv_second_title)

        val title = intent.getStringExtra("title")
        val webContent = intent.getStringExtra("webContent")
        Log.d("TrainDetail", "onCreate: ${webContent}")
        // Missing extras become empty strings, so the request maps built later never hold null
        // values.
        var classId = intent.getStringExtra("classId") ?: ""
        var type = intent.getStringExtra("type") ?: ""
        var peixunqixian = intent.getStringExtra("peixunqixian") ?: ""
        var workflowId = intent.getStringExtra("workflowId") ?: ""

        tv_second_title?.setText(title)
        // The HTML is loaded with a null base URL after being passed through addHeader from the
        // base class.
        webView.loadDataWithBaseURL(null, addHeader(webContent), "text/html; charset=utf-8", "utf-8", null);

        //提交报名
        var hideCommit = intent.getBooleanExtra("hideCommit", false)
        var tv_commit = findViewById<View>(R.id.tv_commit)
        tv_commit.setVisibility(if (hideCommit) View.GONE else View.VISIBLE)
        tv_commit.setOnClickListener {
            // The order of the checks matters: when the user has already signed up, the coroutine
            // returns before the cancellation request is ever sent.
            lifecycleScope.launch(Dispatchers.IO) {
                val alreadyCommitted = alreadyCommitted(classId, type)
                if (alreadyCommitted) {
                    withContext(Dispatchers.Main) {
                        MyToast.show("您已申请该类型培训，请到‘个人中心’-‘我的培训’查看！")
                    }
                    return@launch
                }
                val trainCanceled = isTrainCanceled(classId)
                if (trainCanceled) {
                    withContext(Dispatchers.Main) {
                        MyToast.show("该培训班已取消，不能报名！")
                    }
                } else {
                    // This is reached only when the user has not signed up before and the class
                    // was not reported as canceled.
                    PeixunBaomingActivity.open(
                        this@TrainDetailActivity,
                        classId,
                        type,
                        peixunqixian,
                        workflowId
                    )
                }
            }
        }
    }

    override fun getContentView(): Int {
        return R.layout.activity_train_detail2
    }

    /**
     * Builds the body {entity: {userid, classId, trainingType if non-empty}, pager: {current: 1,
     * size: 1}} and posts it. A page size of 1 is enough because only whether any record exists
     * matters.
     */
    suspend fun alreadyCommitted(
        classId: String,
        baomingLeixing: String
    ): Boolean {
        val infoResult = CompletableDeferred<Boolean>()
        val mapReq = HashMap<String, Any>()
        val mapEntity = HashMap<String, Any>()
        val mapPager = HashMap<String, Any>()
        val userId = AccountUtils.getsUserId()
        mapEntity["userid"] = userId
        mapEntity["classId"] = classId
        if (!TextUtils.isEmpty(baomingLeixing)) {
            mapEntity["trainingType"] = baomingLeixing
        }
        mapPager["current"] = 1
        mapPager["size"] = 1
        mapReq["entity"] = mapEntity
        mapReq["pager"] = mapPager

        OkHttpManager.getInstance().postJson(
            "http://203.0.113.10:8772/tyjrjypx/zenggu/peixunbaoming/listing",
            mapReq,
            object : CallBackUTF8() {
                override fun onSuccess(response: Response, result: String) {
                    Log.d("getBaomingInfo", "result : $result")
                    val pageResponse: PageResponse<PeixunBaoming?> = GsonUtil.GsonToBean(
                        result,
                        object : TypeToken<PageResponse<PeixunBaoming?>?>() {}.type
                    )

                    // For example, a successful reply with one record gives true, while a
                    // successful reply with empty records or a null obj gives false.
                    if (pageResponse.isSuccess && pageResponse.obj?.records?.isNotEmpty() == true) {
                        infoResult.complete(true)
                    } else {
                        infoResult.complete(false)
                    }
                }

                override fun onError(call: Call, e: IOException) {
                    infoResult.complete(false)
                }

                // CompletableDeferred keeps only the first completion, so this false has no effect
                // if onSuccess already completed the deferred.
                override fun onComplete(msg: String) {
                    infoResult.complete(false)
                }
            })
        // Suspends until one of the callbacks completes the deferred.
        return infoResult.await()
    }

    /**
     * Fetches the class by appending classId to the path. An unsuccessful reply, a missing obj or
     * a request error all count as canceled, so any failure here prevents sign-up.
     */
    suspend fun isTrainCanceled(classId: String): Boolean {
        val infoResult = CompletableDeferred<Boolean>()
        val type = object : TypeToken<BeanResponse<TrainInfoBean>>() {}.type
        OkHttpManager.getInstance().get("http://203.0.113.10:8772/tyjrjypx/zenggu/jypxbjb/" + classId,
            object : SimpleResponseCallback<TrainInfoBean>(type) {
                override fun onSucceed(simpleResponse: BeanResponse<TrainInfoBean>?) {
                    Log.d("GetTrain", "onSucceed: " + GsonUtil.GsonString(simpleResponse))
                    // For example, success true with an obj present gives false, meaning not
                    // canceled; success false gives true.
                    infoResult.complete(simpleResponse?.success == false || simpleResponse?.obj == null)
                }

                override fun onError(msg: String?) {
                    Log.d("GetTrain", "onError: $msg")
                    infoResult.complete(true)
                }
            }
        )
        return infoResult.await()
    }
}
