/*
 * Opens a web page only after the server confirms the user's token is still valid, then loads that
 * page with a server-issued session id appended. onCreate sets the title from the intent and
 * starts checkToken, which hands both callbacks to checkBaseToken. Its succeed path calls loadUrl,
 * and its timeOut path shows a login-timeout toast and runs logOut. logOut calls the leave
 * endpoint and, whatever the reply, clears the stored account and preferences before gotoLogout
 * finishes every activity, starts WebLoginActivity and ends the process. saveToken holds a
 * separate expiry check that compares a saved token record's time with the clock.
 */
package com.evvenor.tuiyijunren.ui.activity.home

import android.content.Intent
import android.os.Bundle
import android.os.Process
import android.util.Log
import android.view.View
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.SPUtils
import com.blankj.utilcode.util.Utils
import com.google.gson.reflect.TypeToken
import com.evvenor.tuiyijunren.R
import com.evvenor.tuiyijunren.app.MyToast
import com.evvenor.tuiyijunren.base.BaseWebActivity
import com.evvenor.tuiyijunren.bean.BeanResponse
import com.evvenor.tuiyijunren.bean.HttpResBean
import com.evvenor.tuiyijunren.bean.TokenTimeRecord
import com.evvenor.tuiyijunren.bean.TokenTime
import com.evvenor.tuiyijunren.tools.AccountUtils
import com.evvenor.tuiyijunren.tools.CacheDataManager
import com.evvenor.tuiyijunren.tools.CallBackUTF8
import com.evvenor.tuiyijunren.tools.GsonUtil
import com.evvenor.tuiyijunren.tools.ZJToastUtil
import com.evvenor.tuiyijunren.tools.okhttp.OkHttpManager
import com.evvenor.tuiyijunren.ui.activity.WebLoginActivity
import java.io.IOException
import okhttp3.Call
import okhttp3.Response

/**
 * This is a web screen whose page load depends on the token check. It uses tv_main_title, webView
 * and mLoadingDialog, none of which are declared in this class.
 */
class TokenWebActivity: BaseWebActivity() {

    override fun showClose(): Boolean {
        return true
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        setStatusbarColor("#ffffff")
        super.onCreate(savedInstanceState)
        Log.d("TokenWebActivity", "onCreate: title = ${intent?.getStringExtra("title")}, url= ${intent?.getStringExtra("url")}")

        // The title extra falls back to an empty string when it is absent.
        tv_main_title.text = intent?.getStringExtra("title") ?: ""
        // checkToken only starts the request. loadUrl runs when the reply is not a 500 status, and
        // the toast plus logOut run on a 500 status or a failure.
        checkToken({
            loadUrl()
        }, {
            MyToast.show("登陆超时，请重新登陆")
            logOut()
        })

        findViewById<View>(R.id.title_web).visibility = View.GONE

    }

    private fun logOut() {
        // The leave request sends an empty JSON map as its body.
        val params: MutableMap<Any, Any> = HashMap()
        mLoadingDialog.show()
        OkHttpManager.getInstance()
            .postJson("http://203.0.113.10:8772/tyjrjypx/member/home/ajaxLeave", params,
                object : CallBackUTF8() {
                    override fun onSuccess(response: Response, result: String) {
                        try {
                            mLoadingDialog.dismiss()
                            Log.d("logOut", " result = $result")
                            val newbean = GsonUtil.GsonToBean(result, HttpResBean::class.java)
                            // Only a reply that parses to a bean also clears the cache. Every
                            // branch, including a null bean, a thrown exception and onError, still
                            // wipes account info and preferences and calls gotoLogout, so logout
                            // completes even when the server call fails.
                            if (newbean != null) {
                                CacheDataManager.clearAllCache(Utils.getApp())
                                // A non-200 status only adds a toast with the server's msg; the
                                // cleanup that follows is the same as for 200.
                                if ("200" == newbean.status) {
                                    AccountUtils.clearUserInfo()
                                    SPUtils.getInstance().clear()
                                    gotoLogout()
                                } else {
                                    ZJToastUtil.showShort(newbean.msg)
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
     * Finishes every activity, starts WebLoginActivity with afterLogout and timeout both set to
     * true, and then kills the process and calls System.exit. Code placed after a gotoLogout call
     * in the same callback therefore does not get to run.
     */
    private fun gotoLogout() {
        ActivityUtils.finishAllActivities()
        val intent = Intent(this, WebLoginActivity::class.java)
        intent.putExtra("afterLogout", true)
        intent.putExtra("timeout", true)
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        startActivity(intent)
        Process.killProcess(Process.myPid())
        System.exit(0)
    }

    /**
     * Only a parsed status of exactly "500" counts as an expired token. Any other status leads to
     * succeed, and so does a body that parses to null, because null is not equal to "500".
     */
    private fun checkBaseToken( succeed: () -> Unit, timeOut: () -> Unit) {
        OkHttpManager.getInstance().postJson("http://203.0.113.10:8772/tyjrjypx/member/user/getBaseToken",  null,
            object: CallBackUTF8() {
                override fun onSuccess(response: Response?, result: String?) {
                    Log.d("checkBaseToken", result ?: "")
                    // This local response shadows the callback parameter of the same name.
                    val response = GsonUtil.GsonToBean<BeanResponse<Any>>(result, object: TypeToken<BeanResponse<Any>>() {}.type)
                    if (response?.status == "500") {
                        timeOut.invoke()
                    } else {
                        succeed.invoke()
                    }
                }

                // A network error is reported as a timeout, so it also ends in logout.
                override fun onError(call: Call?, e: IOException?) {
                    timeOut.invoke()
                }

                override fun onComplete(msg: String?) {
                    timeOut.invoke()
                }

            })
    }

    /**
     * Asks for one saved-token record for the current user, using pager current 1 and size 1, and
     * checks that record's utiltime against the clock.
     */
    private fun saveToken(succeed: () -> Unit, timeOut: () -> Unit) {
        val params: MutableMap<Any, Any> = HashMap()

        val entity = HashMap<String, String>()
        val sUserId = AccountUtils.getsUserId()
        entity["userId"] = sUserId
        val pager = HashMap<String, Any>()

        pager["current"] = 1
        pager["size"] = 1
        params["entity"] = entity
        params["pager"] = pager
        OkHttpManager.getInstance().postJson("http://203.0.113.10:8772/tyjrjypx/zenggu/savetoken/listing", params,
            object: CallBackUTF8() {
                override fun onSuccess(response: Response?, result: String?) {
                    Log.d("checkToken", result ?: "")
                    val bean = GsonUtil.GsonToBean(result, TokenTime::class.java)
                    // A reply with no records is treated as an expired token.
                    if (bean?.obj?.records.isNullOrEmpty()) {
                        timeOut.invoke()
                        return
                    }
                    try {
                        // utiltime is the token's expiry, compared against the current time in milliseconds
                        val first: TokenTimeRecord? = bean?.obj?.records?.first()
                        // A missing utiltime becomes 0, which any current time exceeds, so the
                        // token counts as expired. For example, a utiltime of "5000" checked with
                        // the clock at 6000 also expires. A non-numeric utiltime throws, the catch
                        // below handles it, and neither callback runs.
                        var time = first?.utiltime?.toLong() ?: 0
                        if (System.currentTimeMillis() > time) {
                            MyToast.show(this@TokenWebActivity, "身份信息已过期，请重新登陆")
                            timeOut.invoke()
                            return
                        }
                        succeed.invoke()
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }

                // Errors here only show a toast and call neither callback.
                override fun onError(call: Call?, e: IOException?) {
                    MyToast.show(this@TokenWebActivity, "出错了，请稍后再试")
                }

                override fun onComplete(msg: String?) {
                    MyToast.show(this@TokenWebActivity, "出错了，请稍后再试")
                }
            })
    }


    /**
     * Delegates to checkBaseToken alone; saveToken is not called from here.
     */
    private fun checkToken(succeed: () -> Unit, timeOut: () -> Unit) {
        checkBaseToken(succeed, timeOut)
    }

    private fun loadUrl() {
        // Fetches a session id and appends it to the url extra as a JSESSIONID query parameter.
        // For example, a url extra of "P" with a msg of "abc" gives "P?JSESSIONID=abc".
        OkHttpManager.getInstance().postJson("http://203.0.113.10:8772/tyjrjypx/member/home/getSessionId", null, object : CallBackUTF8() {
            override fun onSuccess(response: Response?, result: String?) {
                Log.d("jssionId", result ?: "")
                val response: BeanResponse<Any?>? = GsonUtil.GsonToBean(result, object: TypeToken<BeanResponse<Any>>() {}.type)
                // A null parse result, or a success value other than true, stops here with a
                // toast. Otherwise the session id is read from the msg field of the reply.
                if (response?.success != true) {
                    MyToast.show(this@TokenWebActivity, "出错了，请稍后再试")
                    return
                }
                val obj = response.msg
                val formatUrl = "${intent?.getStringExtra("url")}?JSESSIONID=${obj}"
                Log.d("TokenWeb", "onSuccess: $formatUrl")
                webView.loadUrl(formatUrl)
            }

            override fun onError(call: Call?, e: IOException?) {
                MyToast.show(this@TokenWebActivity, "出错了，请稍后再试")
            }

            override fun onComplete(msg: String?) {
                MyToast.show(this@TokenWebActivity, "出错了，请稍后再试")
            }
        })
    }

}
