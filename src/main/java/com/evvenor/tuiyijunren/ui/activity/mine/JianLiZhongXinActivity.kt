/*
 * Shows the résumé centre in a web view, but only after the server confirms the user's token. On
 * creation, checkToken asks the server for the base token; on success, loadUrl fetches a session
 * value and loads the H5 page with it as its token parameter. On a timeout, the user sees a toast
 * and logOut runs. logOut posts a leave request, then always wipes the stored account and
 * preferences and calls gotoLogout, which restarts at the web login screen and kills the process.
 * The network callbacks are anonymous CallBackUTF8 objects whose onComplete handlers take the same
 * path as failure.
 */
package com.evvenor.tuiyijunren.ui.activity.mine

import android.content.Intent
import android.os.Bundle
import android.util.Log
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.SPUtils
import com.blankj.utilcode.util.Utils
import com.google.gson.reflect.TypeToken
import com.evvenor.tuiyijunren.app.MyToast
import com.evvenor.tuiyijunren.base.BaseWebActivity
import com.evvenor.tuiyijunren.bean.BeanResponse
import com.evvenor.tuiyijunren.bean.HttpResBean
import com.evvenor.tuiyijunren.bean.TokenTime
import com.evvenor.tuiyijunren.tools.AccountUtils
import com.evvenor.tuiyijunren.tools.CacheDataManager
import com.evvenor.tuiyijunren.tools.CallBackUTF8
import com.evvenor.tuiyijunren.tools.GsonUtil
import com.evvenor.tuiyijunren.tools.ZJToastUtil
import com.evvenor.tuiyijunren.tools.okhttp.OkHttpManager
import com.evvenor.tuiyijunren.ui.activity.WebLoginActivity
import java.io.IOException
import kotlin.system.exitProcess
import okhttp3.Call
import okhttp3.Response

class JianLiZhongXinActivity : BaseWebActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        setStatusbarColor("#ffffff")
        super.onCreate(savedInstanceState)
        tv_main_title.text = "简历中心"

        // The first lambda runs when the token check passes and the second runs on timeout, so the
        // page loads only for a user whose token is still valid.
        checkToken({
            loadUrl()
        },{
            MyToast.show("登陆超时,请重新登陆")
            logOut()
        })
    }
    /**
     * Sends an empty JSON map as the request body. Every callback path ends the same way: parsed
     * success, a non-200 status, a null parse, a thrown exception, an IO error and onComplete all
     * clear the account info and preferences and then call gotoLogout. Only the branch where the
     * response parses to a non-null bean also clears the cache.
     */
    private fun logOut() {
        val map = HashMap<String, String>()
        mLoadingDialog.show()
        OkHttpManager.getInstance()
            .postJson("http://203.0.113.10:8772/tyjrjypx/member/home/ajaxLeave", map, object : CallBackUTF8() {
                override fun onSuccess(response: Response, result: String) {
                    try {
                        mLoadingDialog.dismiss()
                        Log.d("logOut"," result = $result")
                        var beanResponse = GsonUtil.GsonToBean(result,
                            HttpResBean::class.java)
                        if (beanResponse != null) {
                            CacheDataManager.clearAllCache(Utils.getApp())
                            // The status is compared as the string "200". Any other status only
                            // shows the server's msg first and still logs the user out.
                            if ("200" == beanResponse.status) {
                                AccountUtils.clearUserInfo()
                                SPUtils.getInstance().clear()
                                gotoLogout()
                            }else{
                                ZJToastUtil.showShort(beanResponse.msg)
                                AccountUtils.clearUserInfo()
                                SPUtils.getInstance().clear()
                                gotoLogout()
                            }
                        } else {
                            AccountUtils.clearUserInfo()
                            SPUtils.getInstance().clear()
                            gotoLogout()
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                        AccountUtils.clearUserInfo()
                        SPUtils.getInstance().clear()
                        gotoLogout()
                    }
                }

                override fun onError(call: Call, e: IOException) {
                    mLoadingDialog.dismiss()

                    AccountUtils.clearUserInfo()
                    SPUtils.getInstance().clear()
                    gotoLogout()
                }

                override fun onComplete(msg: String) {
                    mLoadingDialog.dismiss()
                    AccountUtils.clearUserInfo()
                    SPUtils.getInstance().clear()
                    gotoLogout()
                }
            })
    }

    /**
     * Finishes every activity and starts WebLoginActivity in a new task with both afterLogout and
     * timeout set to true. It then kills its own pid, so the login screen starts in a fresh
     * process.
     */
    private fun gotoLogout(){
        ActivityUtils.finishAllActivities()
        val intent = Intent(this, WebLoginActivity::class.java)
        intent.putExtra("afterLogout", true)
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        intent.putExtra("timeout",true)
        startActivity(intent)
        //彻底关闭进程
        android.os.Process.killProcess(android.os.Process.myPid())
        exitProcess(0)
    }
    /**
     * Posts with a null body. Only a status of exactly "500" counts as a timeout. If the parse
     * yields null, res?.status is null, the comparison is false and succeed runs. onError and
     * onComplete both call timeOut.
     */
    private fun checkBaseToken(succeed: () -> Unit, timeOut: () -> Unit) {

        OkHttpManager.getInstance().postJson("http://203.0.113.10:8772/tyjrjypx/member/user/getBaseToken", null,
            object : CallBackUTF8() {
                override fun onSuccess(response: Response?, result: String?) {
                    // The body carries a token, so only its size is logged
                    Log.d("checkBaseToken", "length = ${result?.length ?: 0}")
                    val res = GsonUtil.GsonToBean<BeanResponse<Any>>(result, object :
                        TypeToken<BeanResponse<Any>>() {}.type)
                    if (res?.status == "500"){
                        timeOut()
                    }else {
                        succeed()
                    }
                }

                override fun onError(call: Call?, e: IOException?) {
                    timeOut()
                }

                override fun onComplete(msg: String?) {
                    timeOut()
                }
            })
    }

    /**
     * Builds {entity:{userId}, pager:{current:1,size:1}}, so the listing returns at most one
     * record, the first page of one. Once the response arrives, exactly one of succeed or timeOut
     * runs, or neither.
     */
    private fun saveToken(succeed: () -> Unit, timeOut: () -> Unit) {
        val map = HashMap<String, Any?>()

        val entity = HashMap<String,Any?>()
        val userId = AccountUtils.getsUserId()
        entity["userId"] = userId

        val pager = HashMap<String, Any?>()
        pager["current"] = 1
        pager["size"] = 1

        map["entity"] = entity
        map["pager"] = pager
        OkHttpManager.getInstance().postJson("http://203.0.113.10:8772/tyjrjypx/zenggu/savetoken/listing", map,
            object : CallBackUTF8() {
                override fun onSuccess(response: Response?, result: String?) {
                    // The body carries token records, so only its size is logged
                    Log.d("checkToken", "length = ${result?.length ?: 0}")
                    val tokenTime = GsonUtil.GsonToBean(result, TokenTime::class.java)
                    val records = tokenTime?.obj?.records
                    // If there is no parsed bean, no obj or an empty record list, the result is
                    // treated as a timeout.
                    if (records.isNullOrEmpty()) {
                        timeOut()
                        return
                    }
                    try {
                        val lastTime = records.first()

                        // utiltime is read as epoch milliseconds. A missing value becomes 0, and
                        // any current time is greater than 0, so it counts as expired. For
                        // example, with utiltime "1000" and now at 1700000000000, now > expiry
                        // holds and timeOut runs. A non-numeric value throws and is caught below,
                        // so neither callback fires.
                        val expiry = lastTime?.utiltime?.toLong()?: 0L
                        val now = System.currentTimeMillis()
                        if (now > expiry){
                            MyToast.show("身份信息已过期，请重新登陆")
                            timeOut()
                            return
                        }
                        succeed()
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }

                // Network failure here only shows a toast and calls neither succeed nor timeOut,
                // so the caller gets no callback.
                override fun onError(call: Call?, e: IOException?) {
                    MyToast.show("出错了，请稍后再试")
                }

                override fun onComplete(msg: String?) {
                    MyToast.show("出错了，请稍后再试")
                }
            })
    }
    /**
     * Checks only the base token and passes both outcomes straight through.
     */
    private fun checkToken(succeed: () -> Unit, timeOut: () -> Unit){
        checkBaseToken({
            succeed()
        },{timeOut()})
    }

    /**
     * Fetches a session value with a null body. A null parse or success == false only shows an
     * error toast.
     */
    private fun loadUrl() {
        OkHttpManager.getInstance().postJson("http://203.0.113.10:8772/tyjrjypx/member/home/getSessionId", null,
            object : CallBackUTF8() {
                override fun onSuccess(response: Response?, result: String?) {
                    // The body carries the session token, so only its size is logged
                    Log.d("jssionId", "length = ${result?.length ?: 0}")
                    val response = GsonUtil.GsonToBean<BeanResponse<Any>>(result, object :
                        TypeToken<BeanResponse<Any>>() {}.type)
                    if (response == null || !response.success) {
                        MyToast.show(this@JianLiZhongXinActivity, "出错了，请稍后再试")
                        return
                    }
                    val msg = response.msg
                    // The server's msg is put into the hash-routed H5 URL as the token, with
                    // pageIndex=2.
                    webView.loadUrl("http://203.0.113.10:8770/wxh5-app/#/pages/login/loadcodeApp?token=$msg&pageIndex=2")
                }

                // onError and onComplete only show a toast, and the web view stays unloaded.
                override fun onError(call: Call?, e: IOException?) {
                    MyToast.show(this@JianLiZhongXinActivity, "出错了，请稍后再试")
                }

                override fun onComplete(msg: String?) {
                    MyToast.show(this@JianLiZhongXinActivity, "出错了，请稍后再试")
                }
            })
    }

    /**
     * Always returns true for this screen. BaseWebActivity reads the value.
     */
    override fun showClose(): Boolean {
        return true
    }
}
