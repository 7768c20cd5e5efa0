/*
 * Shows the job-search progress web page inside the app's web container, but only after the server
 * confirms the login. On create, checkToken asks the server for the base token. If the reply's
 * status is "500", or the request fails, a timeout toast is shown and logOut runs. Otherwise
 * loadUrl fetches a session id and opens the H5 page with it. logOut tells the server the user is
 * leaving, clears stored account data on every reply path, and gotoLogout restarts the app at the
 * login screen and ends the process. All requests go through OkHttpManager.postJson with
 * CallBackUTF8 callbacks.
 */
package com.evvenor.tuiyijunren.ui.activity.mine

import android.content.Intent
import android.os.Bundle
import android.os.Process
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
import com.evvenor.tuiyijunren.tools.okhttp.OkHttpManager
import com.evvenor.tuiyijunren.ui.activity.WebLoginActivity
import okhttp3.Call
import okhttp3.Response
import java.io.IOException
import kotlin.system.exitProcess

/**
 * Web activity whose title, close button and page content are set here, while the web view itself
 * comes from BaseWebActivity.
 */
class QiuZhiJinZhanActivity: BaseWebActivity() {
    override fun showClose(): Boolean {
        return true
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        setStatusbarColor("#ffffff")
        super.onCreate(savedInstanceState)

        // tv_main_title and webView are inherited from BaseWebActivity, so they can only be used
        // after super.onCreate has run.
        tv_main_title.text = "求职进展"

        // The first lambda runs when the token check passes and loads the page. The second runs on
        // timeout and forces a logout.
        checkToken(
            {
                loadUrl()
                           },
            {
                MyToast.show("登陆超时,请重新登陆")
                logOut()
            }
        )

    }

    /**
     * Sends an empty JSON body to the leave endpoint. Every callback, whether success, parse
     * failure, non-200, IO error or completion, clears AccountUtils user info and all SPUtils
     * preferences and then calls gotoLogout, so the user is logged out locally whatever the server
     * replies.
     */
    private fun logOut() {
        val mJsonObject = HashMap<String, Any>()
        // The dialog is dismissed in every callback before gotoLogout ends the process.
        mLoadingDialog.show()
        OkHttpManager.getInstance().postJson("http://203.0.113.10:8772/tyjrjypx/member/home/ajaxLeave", mJsonObject, object :
            CallBackUTF8() {
            override fun onSuccess(response: Response, utf8: String) {
                try {
                    mLoadingDialog.dismiss()
                    Log.d("logOut", " result = " + utf8)
                    val mHttpRes = GsonUtil.GsonToBean(utf8, HttpResBean::class.java)
                    if (mHttpRes != null) {
                        // App caches are cleared only when the reply parses into a non-null
                        // HttpResBean.
                        CacheDataManager.clearAllCache(Utils.getApp())
                        if ("200" == mHttpRes.status) {
                            AccountUtils.clearUserInfo()
                            SPUtils.getInstance().clear()
                            gotoLogout()
                        } else {
                            MyToast.show(mHttpRes.msg)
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
     * 注销跳转登录页面
     */
    private fun gotoLogout() {
        // Finishes every activity first, so FLAG_ACTIVITY_NEW_TASK is set because the login screen
        // is started without a running task to join. The extras afterLogout and timeout are both
        // true for WebLoginActivity. The process is then killed, and exitProcess(0) follows as a
        // second way to stop.
        ActivityUtils.finishAllActivities()
        val intent = Intent(this, WebLoginActivity::class.java)
        intent.putExtra("afterLogout", true)
        intent.putExtra("timeout", true)
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        startActivity(intent)
        Process.killProcess(Process.myPid())
        exitProcess(0)
    }

    //第一层检查登陆状态
    private fun checkBaseToken(succeed:()->Unit,timeOut:()->Unit){
        OkHttpManager.getInstance().postJson("http://203.0.113.10:8772/tyjrjypx/member/user/getBaseToken", null, object :
            CallBackUTF8() {
            override fun onSuccess(response: Response?, result: String?) {
                Log.d("checkBaseToken", result ?:"")
                // A TypeToken is needed because the generic BeanResponse<Any> type cannot be given
                // as a plain class.
                var tBase = GsonUtil.GsonToBean<BeanResponse<Any>>(result,object :
                    TypeToken<BeanResponse<Any>>(){}.type)
                // Only the exact status "500" counts as a timeout. For example, if the body fails
                // to parse, tBase is null, tBase?.status is null, which is not "500", and succeed
                // runs.
                if(tBase?.status == "500"){
                    timeOut()
                    return
                }
                succeed.invoke()
            }

            override fun onError(call: Call?, e: IOException?) {
                timeOut()
            }

            override fun onComplete(msg: String?) {
                timeOut()
            }
        })
    }

    //第二层检查登陆状态
    private fun saveToken(succeed:()->Unit,timeOut:()->Unit){
        val param = HashMap<Any, Any>()
        val entity = HashMap<Any, Any>()
        entity.put("userId", AccountUtils.getsUserId())
        val pager = HashMap<Any, Any>()
        pager.put("current", 1)
        pager.put("size", 1)
        param["entity"] = entity
        param["pager"] = pager

        OkHttpManager.getInstance().postJson("http://203.0.113.10:8772/tyjrjypx/zenggu/savetoken/listing", param, object :
            CallBackUTF8() {
            override fun onSuccess(response: Response?, result: String?) {
                Log.d("checkToken", result ?:"")
                val mTokenTime = GsonUtil.GsonToBean(result,TokenTime::class.java)
                if(mTokenTime?.obj?.records.isNullOrEmpty()){
                    timeOut.invoke()
                    return
                }
                try{
                    val mLong = mTokenTime?.obj?.records?.first()?.utiltime?.toLong() ?: 0L
                    if(System.currentTimeMillis() > mLong) {
                        MyToast.show("身份信息已过期，请重新登陆")
                        timeOut.invoke()
                        return
                    }
                    succeed.invoke()
                }catch (e: Exception){
                    e.printStackTrace()
                }
            }

            override fun onError(call: Call?, e: IOException?) {
                MyToast.show("出错了，请稍后再试")
            }

            override fun onComplete(msg: String?) {
                MyToast.show("出错了，请稍后再试")
            }
        })
    }

    /**
     * Only the base-token check runs here, and both callbacks are passed through unchanged.
     */
    private fun checkToken(succeed:()->Unit,timeOut:()->Unit){
        checkBaseToken(succeed,timeOut)
    }

    /**
     * Fetches a session id and puts it into the H5 login-bridge URL, so the web page can start
     * with the app's session.
     */
    private fun loadUrl() {
        OkHttpManager.getInstance().postJson("http://203.0.113.10:8772/tyjrjypx/member/home/getSessionId", null, object :
            CallBackUTF8() {
            override fun onSuccess(response: Response?, result: String?) {
                Log.d("jssionId", result ?:"")
                var tBase = GsonUtil.GsonToBean<BeanResponse<Any>>(result,object :
                    TypeToken<BeanResponse<Any>>(){}.type)
                // A null parse and success == false are handled alike: a toast is shown and no
                // page is loaded.
                if(tBase?.success != true){
                    MyToast.show(this@QiuZhiJinZhanActivity,"出错了，请稍后再试")
                    return
                }

                // The session id comes back in the msg field, not in a data field. It is sent as
                // the token query parameter, along with pageIndex=3.
                val mSessionId = tBase.msg
                webView.loadUrl("http://203.0.113.10:8770/wxh5-app/#/pages/login/loadcodeApp?token=$mSessionId&pageIndex=3")
            }

            override fun onError(call: Call?, e: IOException?) {
                MyToast.show(this@QiuZhiJinZhanActivity,"出错了，请稍后再试")
            }

            override fun onComplete(msg: String?) {
                MyToast.show(this@QiuZhiJinZhanActivity,"出错了，请稍后再试")
            }
        })
    }
}
