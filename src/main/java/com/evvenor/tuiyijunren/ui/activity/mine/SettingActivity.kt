/*
 * Backs the settings screen by wiring its rows to actions: a version check, two agreement pages,
 * account-safety navigation, logout and account deletion. The version check calls
 * CheckAppVersionHelper on the IO dispatcher and switches to the main thread to show either an
 * update dialog or a toast. Logout and confirmed deletion both go through logOut, which posts to
 * the server. Whatever the reply, logOut clears stored user data and calls gotoLogout, which
 * finishes every activity, starts WebLoginActivity and ends the process.
 */
package com.evvenor.tuiyijunren.ui.activity.mine

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.Button
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.lifecycle.lifecycleScope

import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.SPUtils
import com.evvenor.tuiyijunren.R
import com.evvenor.tuiyijunren.app.MyToast
import com.evvenor.tuiyijunren.base.DSBaseActivity
import com.evvenor.tuiyijunren.bean.HttpResBean
import com.evvenor.tuiyijunren.tools.AccountUtils
import com.evvenor.tuiyijunren.tools.CacheDataManager
import com.evvenor.tuiyijunren.tools.CallBackUTF8
import com.evvenor.tuiyijunren.tools.CheckAppVersionHelper
import com.evvenor.tuiyijunren.tools.GsonUtil
import com.evvenor.tuiyijunren.tools.okhttp.OkHttpManager
import com.evvenor.tuiyijunren.ui.Dialog.ConfirmDialog
import com.evvenor.tuiyijunren.ui.activity.CommonWebActivity
import com.evvenor.tuiyijunren.ui.activity.WebLoginActivity
import com.jalrovik.uisdk.dialog.DoubleButtonDialog

import java.io.IOException

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import okhttp3.Call
import okhttp3.Response

class SettingActivity : DSBaseActivity() {

    /**
     * Nullable views set in onCreate; the activity itself is their click listener, so their clicks
     * are handled by the id switch in onViewClick.
     */
    private var rl_account_safe: RelativeLayout? = null
    private var tv_login_out: TextView? = null

    /**
     * Assigned in onCreate before the version label is written.
     */
    private lateinit var versionTv: TextView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStatusbarColor("#ffffff")
        setContentView(R.layout.activity_setting)
        // Called before tv_main_title is written below.
        initTitleView()
        versionTv = findViewById(R.id.tv_account_update_version)
        tv_main_title.text = "设置"
        rl_account_safe = findViewById(R.id.rl_account_safe);
        rl_account_safe?.setOnClickListener(this)
        tv_login_out = findViewById(R.id.tv_login_out);
        tv_login_out?.setOnClickListener(this)

        versionTv.text = "检查新版本 ${AppUtils.getAppVersionName()}"

        findViewById<View>(R.id.rl_account_update).setOnClickListener {
            // The check runs off the main thread; lifecycleScope cancels it if the activity is
            // destroyed before it finishes.
            lifecycleScope.launch(Dispatchers.IO) {
                val hasNew = CheckAppVersionHelper.hasNewVersion()
                // Dialogs and toasts touch views, so they are shown back on the main dispatcher.
                withContext(Dispatchers.Main) {
                    if (hasNew) {
                        // The trailing lambda is the action for the update button.
                        ConfirmDialog(this@SettingActivity).show(
                            "发现新版本，请更新！",
                            false,
                            "更新"
                        ) {
                            // Open the app's page in the store
                            try {
                                // The market scheme is resolved by an installed store app; if none
                                // handles it, startActivity throws, the catch below logs it, and
                                // finishAllActivities is skipped so the app stays open.
                                val localIntent =
                                    Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=$packageName"))
                                startActivity(localIntent)
                                ActivityUtils.finishAllActivities()
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }
                        }
                    } else {
                        MyToast.show("已是最新版本")
                    }
                }
            }

        }
        // Both agreement rows pass the same two extras, useOkHttp and url, which CommonWebActivity
        // must read under these exact keys.
        findViewById<View>(R.id.yonghu_xieyi_ll).setOnClickListener {
            val intent = Intent(this,CommonWebActivity::class.java)
            intent.putExtra("useOkHttp", true)
            intent.putExtra("url", "http://203.0.113.10:8772/tyjrjypx/pub/html/education/html/app_userxieyi.html")
            startActivity(intent)
        }
        findViewById<View>(R.id.yinsixieyi_ll).setOnClickListener {
            val intent = Intent(this,CommonWebActivity::class.java)
            intent.putExtra("useOkHttp", true)
            intent.putExtra("url", "http://203.0.113.10:8772/tyjrjypx/pub/html/education/html/app_yinsi.html")
            startActivity(intent)
        }
        findViewById<View>(R.id.zhanghao_zhuxiao_ll).setOnClickListener {
            // The primary button runs the same logOut path as the logout row; the secondary
            // callback is left empty.
            val doubleBtnDialog: DoubleButtonDialog = DoubleButtonDialog.Builder()
                .setTag("delete_account")
                .setTitle("注销账号")
                .setContent("确定要注销账号吗？")
                .setPrimaryButton(resources.getString(R.string.sure))
                .setSecondButton(getString(R.string.cancel))
                .build()
            doubleBtnDialog.setOnDialogCallback(object :
                DoubleButtonDialog.OnDialogCallback {

                override fun onPrimaryButtonClicked(button: Button) {
                    logOut()
                }

                override fun onSecondButtonClicked(button: Button) {

                }
            })
            doubleBtnDialog.show(this)
        }
    }

    override fun onViewClick(view: View) {
        super.onViewClick(view)
        // Ids other than these two fall through with only the base class handling.
        when (view.id) {
            R.id.rl_account_safe -> {

                val it = Intent(this, AcountSafeActivity::class.java)
                startActivity(it)

            }
            R.id.tv_login_out ->{
                logOut()
            }
        }
    }



    /**
     * Sends an empty JSON body and shows the loading dialog until a callback dismisses it. Every
     * path ends in local logout: status "200", any other status, a null bean, a parse exception,
     * onError and onComplete each clear user info and preferences and call gotoLogout. For
     * example, a reply with status "500" first toasts bean.msg and then logs out the same way.
     */
    fun logOut(){
        val params= HashMap<Any,Any>()
        mLoadingDialog.show()
        OkHttpManager.getInstance().postJson("http://203.0.113.10:8772/tyjrjypx/member/home/ajaxLeave", params, object :
            CallBackUTF8() {
            override fun onSuccess(call: Response, res: String) {
                try {
                    mLoadingDialog.dismiss()
                    Log.d(
                        "logOut",
                        " result = $res"
                    )
                    // Parsing may yield null, which the check below handles.
                    val bean = GsonUtil.GsonToBean(res, HttpResBean::class.java)
                    if (bean !=null){
                        // The cached data is cleared only when a bean was parsed.
                        CacheDataManager.clearAllCache(this@SettingActivity)
                        // The status is compared as a string, so a numeric 200 in the model would
                        // not match.
                        if ("200" == bean.status ){
                            AccountUtils.clearUserInfo()
                            SPUtils.getInstance().clear()
                            gotoLogout()
                        }else{
                            MyToast.show(bean.msg)
                            AccountUtils.clearUserInfo()
                            SPUtils.getInstance().clear()
                            gotoLogout()
                        }
                    }else{
                        AccountUtils.clearUserInfo()
                        SPUtils.getInstance().clear()
                        gotoLogout()
                    }
                }catch (e :Exception){
                    e.printStackTrace()
                    AccountUtils.clearUserInfo()
                    SPUtils.getInstance().clear()
                    gotoLogout()
                }
            }
            // A network failure still logs the user out locally.
            override fun onError(call: Call, e: IOException) {

                mLoadingDialog.dismiss()
                AccountUtils.clearUserInfo()
                SPUtils.getInstance().clear()
                gotoLogout()
            }

            override fun onComplete(response: String) {
                mLoadingDialog.dismiss()
                AccountUtils.clearUserInfo()
                SPUtils.getInstance().clear()
                gotoLogout()
            }

        })
    }

    /**
     * Preferences are cleared again here, so this path holds even when called without the callers'
     * cleanup.
     */
    private fun gotoLogout() {
        SPUtils.getInstance().clear()
        ActivityUtils.finishAllActivities()
        val intent = Intent(this, WebLoginActivity::class.java)
        // afterLogout true and timeout false tell the login screen why it was opened.
        intent.putExtra("afterLogout",true)
        intent.putExtra("timeout",false)
        // Assignment replaces any flags already set; starting in a new task follows from every
        // activity having been finished just above.
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        startActivity(intent)

        // Restart from a clean process
        android.os.Process.killProcess(android.os.Process.myPid())
        // This runs only if killProcess has not already ended the process.
        System.exit(0)
    }


}
