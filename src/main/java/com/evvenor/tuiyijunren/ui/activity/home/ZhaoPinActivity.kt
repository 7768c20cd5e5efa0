/*
 * Opens the recruitment web page only after the server confirms the login is still live. onCreate
 * runs checkToken, which asks the base-token endpoint whether the session has timed out. On a
 * valid answer, loadUrl fetches a session id and loads the H5 page with it in the web view. On an
 * expired answer, the user is told and logOut tears down the local session. logOut always ends in
 * gotoLogout, whatever the server replies. saveToken is a separate check that reads a stored
 * expiry time in milliseconds and compares it with the clock.
 */
package com.evvenor.tuiyijunren.ui.activity.home

import android.content.Intent
import android.net.Uri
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
import okhttp3.Call
import okhttp3.Response
import java.io.IOException
import java.util.HashMap

class ZhaoPinActivity:BaseWebActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        setStatusbarColor("#ffffff")
        super.onCreate(savedInstanceState)

        tv_main_title.text = "招聘信息"

        // The first lambda runs when the session is still valid; the second runs when the server
        // reports a timeout or the request fails.
        checkToken({
            loadUrl()
        }, {
            MyToast.show("登陆超时,请重新登陆")
            logOut()
        })
    }

    /*校验登录状态，状态为500时视为超时*/
    private fun checkBaseToken(onValid: () -> Unit, onExpired: () -> Unit ) {
        OkHttpManager.getInstance()
            .postJson("http://203.0.113.10:8772/tyjrjypx/member/user/getBaseToken",null,object : CallBackUTF8() {

                override fun onSuccess(response: Response?, result: String?) {
                    Log.d("checkBaseToken", result ?: "")
                    val bean = GsonUtil.GsonToBean<BeanResponse<Any>>(
                        result,
                        object : TypeToken<BeanResponse<Any>>() {}.type)
                    // Only the exact status "500" means expired; a null bean or any other status,
                    // including a missing one, goes to onValid.
                    if (bean?.status=="500") {
                        onExpired()
                    } else {
                        onValid()
                    }
                }

                // A network failure is treated like a timeout, so the user is sent through logout
                // rather than shown the page.
                override fun onError(call: Call?, e: IOException?) {
                    onExpired()
                }

                override fun onComplete(msg: String?) {
                    onExpired()
                }
            })
    }

    /**
     * Builds {"entity": {"userId": ...}, "pager": {"current": 1, "size": 1}}, asking for the first
     * page with a single record, the one whose utiltime is read below.
     */
    private fun saveToken(onValid: () -> Unit,onExpired: () -> Unit){
        val param: MutableMap<Any,Any> = HashMap()
        val entity: MutableMap <Any,Any> = HashMap()
        entity["userId"]= AccountUtils.getsUserId()
        val pager: MutableMap<Any,Any>  = HashMap()
        pager["current"]= 1
        pager["size"]= 1

        param["entity"]= entity
        param["pager"]= pager
        OkHttpManager.getInstance()
            .postJson("http://203.0.113.10:8772/tyjrjypx/zenggu/savetoken/listing", param, object : CallBackUTF8() {

                override fun onSuccess(response: Response?, result: String?) {
                    Log.d("checkToken", result ?: "")
                    val bean = GsonUtil.GsonToBean(result, TokenTime::class.java)
                    // The comparison with false is true for an empty list and also when bean, obj
                    // or records is null, since null != false; every one of these cases counts as
                    // expired.
                    if (bean?.obj?.records?.isNullOrEmpty() != false) {
                            // server error
                            onExpired()
                            return
                    }
                    try {
                        // utiltime is read as an epoch time in milliseconds, and a null value
                        // becomes 0, which is always in the past. Example: utiltime "5000" gives
                        // 5000, any current clock reading is larger, so onExpired runs.
                        val tokenTime = bean?.obj?.records?.first()?.utiltime?.toLong() ?: 0L
                        if (System.currentTimeMillis() > (tokenTime)) {
                            // out of date
                            MyToast.show(this@ZhaoPinActivity,"身份信息已过期，请重新登陆")
                            onExpired()
                            return
                        }
                        // still valid
                        onValid()
                    } catch (e: Exception) {
                        // A utiltime that is not a number throws at toLong; the catch only logs
                        // it, so neither onValid nor onExpired is called.
                        e.printStackTrace()
                    }
                }

                // Unlike checkBaseToken, a failed request here only shows a toast and calls
                // neither callback.
                override fun onError(call: Call?, e: IOException?) {
                    MyToast.show(this@ZhaoPinActivity,"出错了，请稍后再试")
                }

                override fun onComplete(msg: String?) {
                    MyToast.show(this@ZhaoPinActivity,"出错了，请稍后再试")
                }
            })
    }

    private fun checkToken(onValid: () -> Unit, onExpired: () -> Unit) {
        // Delegates to the base-token check alone; saveToken is not on this path.
        checkBaseToken(onValid, onExpired)
    }

    override fun showClose(): Boolean {
        return true
    }

    private fun loadUrl(){
        OkHttpManager.getInstance()
            .postJson("http://203.0.113.10:8772/tyjrjypx/member/home/getSessionId",null,object : CallBackUTF8() {

                override fun onSuccess(response: Response?, result: String?) {
                    Log.d("jssionId", "response received")
                    val bean = GsonUtil.GsonToBean<BeanResponse<Any>>(
                        result,
                        object : TypeToken<BeanResponse<Any>>() {}.type)

                    if (bean?.success == true) {
                        // On success the msg field carries the session id, which becomes the token
                        // query parameter.
                        val sesionid = bean.msg
                        // pageIndex comes from the launching Intent's "pageIndex" extra.
                        val pageIndex = intent.getStringExtra("pageIndex")
                        // The parameters follow the '#', so they belong to the URL fragment read
                        // by the H5 app's router and are not sent to the server. Only pageIndex is
                        // escaped with Uri.encode; the session id is inserted as received.
                        val url = "http://203.0.113.10:8770/wxh5-app/#/pages/login/loadcodeApp?token=$sesionid&pageIndex=${Uri.encode(pageIndex)}"
                        Log.d("Zhaopin","onSuccess: pageIndex=$pageIndex")
                        webView.loadUrl(url)
                    }else{
                        MyToast.show(this@ZhaoPinActivity,"出错了，请稍后再试")
                    }

                }

                override fun onError(call: Call?, e: IOException?) {
                    MyToast.show(this@ZhaoPinActivity,"出错了，请稍后再试")
                }

                override fun onComplete(msg: String?) {
                    MyToast.show(this@ZhaoPinActivity,"出错了，请稍后再试")
                }
            })
    }

    private fun logOut() {
        val param: MutableMap<Any, Any> = HashMap()
        // The loading dialog shown here is dismissed in each callback before the local session is
        // cleared.
        mLoadingDialog.show()
        OkHttpManager.getInstance()
            .postJson("http://203.0.113.10:8772/tyjrjypx/member/home/ajaxLeave", param, object : CallBackUTF8() {
                override fun onSuccess(response: Response, utf8: String) {
                    // Every branch below ends the same way: it clears the stored account, wipes
                    // the default SPUtils preferences and calls gotoLogout. The user is therefore
                    // logged out locally even when the server call fails or its reply cannot be
                    // read.
                    try {
                        mLoadingDialog.dismiss()
                        Log.d("logOut", " result = " + utf8)
                        val bean = GsonUtil.GsonToBean(utf8, HttpResBean::class.java)
                        if (bean != null) {
                            // The app cache is cleared only when the reply parses into a bean; the
                            // error, completion and exception paths skip it.
                            CacheDataManager.clearAllCache(Utils.getApp())
                            if ("200" == bean.status) {
                                AccountUtils.clearUserInfo()
                                SPUtils.getInstance().clear()
                                gotoLogout()
                            } else {
                                // A non-200 status only adds a toast with the server's message
                                // before the same local logout.
                                ZJToastUtil.showShort(bean.msg)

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
                        AccountUtils.clearUserInfo()
                        SPUtils.getInstance().clear()
                        gotoLogout()
                    }
                }

                override fun onError(call: okhttp3.Call, e: IOException) {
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

    private fun gotoLogout() {
        // All activities are finished first; the login screen is then started with afterLogout and
        // timeout both set to true.
        ActivityUtils.finishAllActivities()
        val intent = Intent(this, WebLoginActivity::class.java)
        intent.putExtra("afterLogout", true)
        intent.putExtra("timeout", true)
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        startActivity(intent)
        // The process is killed right after startActivity, so no in-memory state from the old
        // session carries over to the new login screen.
        android.os.Process.killProcess(android.os.Process.myPid())
        System.exit(0)
    }
}
