/*
 * Resets a forgotten password using an SMS verification code. The get-code button posts the typed
 * phone number to a verify-code endpoint. A 200 status starts a 60-second countdown on that
 * button's label, driven by a java.util.Timer. The set-up button sends the phone, code and
 * confirmed password to the forgot-password endpoint. A 200 status finishes the screen, first
 * opening MainActivity on a fresh task when the launching intent carries gotoMain true.
 */
package com.evvenor.tuiyijunren.ui.activity.mine.login

import android.content.Intent
import android.os.Bundle
import com.evvenor.tuiyijunren.R
import com.evvenor.tuiyijunren.base.BindingActivity
import com.evvenor.tuiyijunren.bean.ForgetPasswordBean
import com.evvenor.tuiyijunren.bean.MsgCodeInfo
import com.evvenor.tuiyijunren.databinding.ActivitySetPasswordByCodeBinding
import com.evvenor.tuiyijunren.tools.CallBackUTF8
import com.evvenor.tuiyijunren.tools.GsonUtil
import com.evvenor.tuiyijunren.tools.ZJToastUtil
import com.evvenor.tuiyijunren.tools.okhttp.HttpSetUitl
import com.evvenor.tuiyijunren.tools.okhttp.OkHttpManager
import com.evvenor.tuiyijunren.ui.activity.MainActivity
import okhttp3.Call
import okhttp3.Response
import java.io.IOException
import java.util.HashMap
import java.util.Timer
import kotlin.concurrent.timer
import kotlin.concurrent.timerTask

class SetPasswordByCodeActivity : BindingActivity<ActivitySetPasswordByCodeBinding>() {

    override fun getLayoutId(): Int {
        return R.layout.activity_set_password_by_code
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStatusbarColor(resources.getColor(R.color.white))
        initTitleView()
        viewDb.tvBtnGetCode.setOnClickListener {
            getCode(viewDb.editPhone.text.toString())
        }

        viewDb.btSetUp.setOnClickListener {
            // Only the confirmation field is checked here; the phone, code and first password
            // field go to the server as typed.
            if (viewDb.etPasswordConfirm.text.isNullOrEmpty()) {
                ZJToastUtil.showShort("密码码不可为空！")
                return@setOnClickListener
            }
            goSetting()
        }
    }


    private fun goSetting() {
        mLoadingDialog.show()
        val map = HashMap<Any, Any>()
        map["mobile"] = viewDb.editPhone.text.toString()
        map["verifyCode"] = viewDb.editCode.text.toString()
        map["password"] = viewDb.etPasswordConfirm.text.toString()
        map["sign"] = "0"
        OkHttpManager.getInstance()
            .postJson(
                HttpSetUitl.FORGOT_PASSWORD, map, object : CallBackUTF8() {
                    override fun onSuccess(response: Response, utf8: String) {
                        mLoadingDialog.cancel()
                        val bean = GsonUtil.GsonToBean(utf8, ForgetPasswordBean::class.java)
                        if ("200" == bean?.status) {
                            ZJToastUtil.showShort("找回密码成功")
                            if (intent.getBooleanExtra("gotoMain",false)){
                                startActivity(Intent(this@SetPasswordByCodeActivity, MainActivity::class.java).apply {
                                    // NEW_TASK together with CLEAR_TASK drops every activity in
                                    // the current task, so MainActivity becomes the only screen
                                    // and back does not return to this flow.
                                    flags=Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                                })
                            }
                            finish()
                        } else {

                            ZJToastUtil.showShort(bean?.msg)
                        }
                    }

                    override fun onError(call: Call, e: IOException) {
                        mLoadingDialog.cancel()
                        ZJToastUtil.showShort(e.message)
                    }

                    override fun onComplete(msg: String) {
                        mLoadingDialog.cancel()
                    }
                })
    }

    private fun getCode(phone: String) {
        val map = HashMap<Any, Any>()
        map["mobile"] = phone
        mLoadingDialog.show()
        OkHttpManager.getInstance().postJson(
            "http://203.0.113.10:8772/tyjrjypx/message/phoneMessage/sendPhoneVerifyCode", map,
            object : CallBackUTF8() {
                override fun onSuccess(response: Response, utf8: String) {
                    mLoadingDialog.cancel()
                    try {
                        val msgInfo = GsonUtil.GsonToBean(utf8, MsgCodeInfo::class.java)
                        if (msgInfo != null) {
                            if ("200" == msgInfo.status) {
                                ZJToastUtil.showShort("获取验证码成功")
                                startTimer()
                            } else
                                ZJToastUtil.showShort(msgInfo.msg)
                        } else ZJToastUtil.showShort("注册验证码返回数据解析失败")
                    } catch (e: Exception) {
                        ZJToastUtil.showShort(e.message)
                    }
                }

                override fun onError(call: Call, e: IOException) {
                    mLoadingDialog.cancel()
                    ZJToastUtil.showShort(e.message)
                }

                override fun onComplete(msg: String) {
                    mLoadingDialog.cancel()
                    ZJToastUtil.showShort(msg)
                }
            })
    }

    private var countDownTime = 60
    private var codeTime: Timer?=null
    private fun startTimer() {
        // Cancelling any earlier timer first stops a repeated successful request from running two
        // countdowns against the same label.
        codeTime?.cancel()
        countDownTime = 60
        // Timer(false) runs its tasks on a non-daemon background thread, so the views are only
        // touched through runOnUiThread.
        codeTime = Timer(false)
        codeTime?.schedule(timerTask {
            // The first run comes one second after scheduling, then one every second: 60 becomes
            // 59 at one second and reaches 0 on the sixtieth run, sixty seconds in.
            countDownTime--
            if (countDownTime <= 0) {
                runOnUiThread { viewDb.tvBtnGetCode.text = "获取验证码" }

                // Here this is the TimerTask, so only further runs of the task stop; the Timer
                // thread itself stays until cancel is called on codeTime.
                this.cancel()
            } else {
                // Copying the count keeps the posted runnable from reading a value already
                // decremented by a later tick.
                val left = countDownTime
                runOnUiThread { viewDb.tvBtnGetCode.text = "${left}秒后重试" }

            }
        }, 1000, 1000)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops pending ticks so that no runnable is posted against the views of a destroyed
        // activity.
        codeTime?.cancel()
    }
}
