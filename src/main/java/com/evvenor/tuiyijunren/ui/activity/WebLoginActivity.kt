/*
 * Logs the user in through an external OAuth page shown in a WebView, then hands the resulting
 * session to the app's own HTTP client. The WebViewClient watches every navigation. When the
 * redirect to the app's custom scheme arrives, the session id is turned into a JSESSIONID cookie,
 * saved to preferences and the OkHttp cookie jar, and used to fetch the logged-in user. On success
 * the user-info presenter loads the profile, and the IUserInfoView callbacks either open
 * MainActivity or restore the WebView. Each finished page also checks whether the privacy-policy
 * dialog still has to be shown.
 */
package com.evvenor.tuiyijunren.ui.activity

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.util.Log
import android.view.View
import android.webkit.CookieManager
import android.webkit.CookieSyncManager
import android.webkit.WebResourceRequest
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient

import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.SPUtils
import com.evvenor.tuiyijunren.R
import com.evvenor.tuiyijunren.app.MyToast
import com.evvenor.tuiyijunren.base.BindingActivity
import com.evvenor.tuiyijunren.bean.UserInfo
import com.evvenor.tuiyijunren.databinding.ActivityWebLoginBinding
import com.evvenor.tuiyijunren.presenter.UserInfoPresenter
import com.evvenor.tuiyijunren.tools.AccountUtils
import com.evvenor.tuiyijunren.tools.CallBackUTF8
import com.evvenor.tuiyijunren.tools.GsonUtil
import com.evvenor.tuiyijunren.tools.okhttp.OkHttpManager
import com.evvenor.tuiyijunren.ui.Dialog.ConfirmDialog
import com.evvenor.tuiyijunren.uiinterface.IUserInfoView

import java.io.IOException
import java.security.SecureRandom

import okhttp3.Call
import okhttp3.Cookie
import okhttp3.HttpUrl
import okhttp3.Response

class WebLoginActivity : BindingActivity<ActivityWebLoginBinding>(),IUserInfoView {

    val TAG = "WebLogin"
    var mUserInfoPresenter: UserInfoPresenter? = null
    override fun getLayoutId(): Int = R.layout.activity_web_login

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStatusbarColor("#ffffff")
        mUserInfoPresenter = UserInfoPresenter(this)
        intent?.getBooleanExtra("afterLogout", false)
        val webLogin = viewDb.webLogin
        val settings = webLogin.settings
        settings.setSupportZoom(false)
        settings.useWideViewPort = true
        // 缩放至屏幕的大小
        settings.loadWithOverviewMode = true
        // 设置默认编码
        settings.defaultTextEncodingName = "utf-8"
        //支持自动加载图片
        settings.loadsImagesAutomatically = true
        webLogin.requestFocusFromTouch()
        //启用支持本地文件的访问
        settings.allowFileAccess = true
        //启用支持javascript
        settings.javaScriptEnabled = true

        settings.javaScriptCanOpenWindowsAutomatically = true

        settings.setRenderPriority(WebSettings.RenderPriority.HIGH)

        settings.layoutAlgorithm = WebSettings.LayoutAlgorithm.SINGLE_COLUMN

        // No cache, cleared form data and the cookie wipe before loading mean each visit starts
        // from a fresh login page rather than a remembered session.
        settings.cacheMode = WebSettings.LOAD_NO_CACHE
        cacheDir.delete()

        webLogin.clearFormData()

        // Loading indicators follow page starts and finishes, and shouldOverrideUrlLoading
        // performs the session handoff.
        webLogin.webViewClient = object : WebViewClient() {
            override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                super.onPageStarted(view, url, favicon)
                Log.d(TAG, "onPageStarted: $url")
                showLoading(true)
            }

            override fun onPageFinished(view: WebView?, url: String?) {
                super.onPageFinished(view, url)
                showLoading(false)
                Log.d(TAG, "onPageFinished: $url")

                // This runs after every finished page, not once; only the stored policyRead flag
                // stops the dialog from coming back.
                checkPolicy()

            }

            override fun shouldOverrideUrlLoading(
                view: WebView?,
                request: WebResourceRequest?
            ): Boolean {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    Log.e(TAG, "shouldOverrideUrlLoading: ${request?.url}",)
                    val url = request?.url
                    // A null request becomes an empty string, which matches neither check below.
                    val url1 = (url ?: "").toString()
                    //登录回调，携带sessionid
                    if (url1.startsWith("jnet://tuiyijunren")) {
                        // For a URL ending in "?sessionid=ABC123" this gives "ABC123". If the
                        // marker is missing, substringAfterLast returns the whole URL unchanged.
                        val substringAfterLast = url1.substringAfterLast("sessionid=")
                        val cookie = "JSESSIONID=$substringAfterLast"
                        Log.d(TAG, "onReceiveSessionId")
                        // The same cookie goes to preferences and to the OkHttp cookie jar, so the
                        // request below carries this session.
                        SPUtils.getInstance().put("cookie",cookie)
                        OkHttpManager.getInstance().okHttpCookieJar.saveFromResponse(
                            HttpUrl.parse("http://203.0.113.10:8772/tyjrjypx"),
                            listOf(
                                Cookie.parse(
                                    HttpUrl.parse("http://203.0.113.10:8772/tyjrjypx"),cookie
                                )
                            )
                        )

                        // The WebView stays hidden behind the loading indicator while the login
                        // user is fetched.
                        viewDb.webLogin.visibility = View.GONE
                        showLoading(true)
                        Log.d(TAG, "shouldOverrideUrlLoading: show loading2222")
                        OkHttpManager.getInstance().get("http://203.0.113.10:8772/tyjrjypx/member/user/getLoginUser",object : CallBackUTF8(){
                            override fun onSuccess(response: Response?, result: String?) {
                                Log.d(TAG, "onSuccess: login user received")
                                try {
                                    val bean = GsonUtil.GsonToBean(result, CurrentUserInfo::class.java)

                                    // Only success == true stores the user id and card number and
                                    // starts the profile load. A parse exception falls into the
                                    // catch, which shows the WebView again and steps back from the
                                    // callback page.
                                    if (bean?.success == true){
                                        AccountUtils.sUserId = bean.obj?.userid
                                        // This activity was passed to the presenter as its
                                        // IUserInfoView; onReceiveUserInfo and oReceiveUserInfoErr
                                        // below are those callbacks.
                                        mUserInfoPresenter?.getUserInfo()
                                        SPUtils.getInstance().put("shenfenzheng",bean.obj?.user?.cardId)
                                    }

                                }catch (e : Exception){
                                    viewDb.webLogin.visibility = View.VISIBLE
                                    viewDb.webLogin.goBack()
                                    e.printStackTrace()
                                    Log.e(TAG, "onError:", e)
                                    MyToast.show(e.message ?: "登录失败")
                                }
                            }

                            // Falls back to a generic failure text when the exception carries no
                            // message.
                            override fun onError(call: Call?, e: IOException?) {
                                showLoading(false)
                                Log.e(TAG, "onError:", e)
                                e?.printStackTrace()
                                MyToast.show(e?.message?:"登录失败")
                            }

                            // Makes the WebView visible again and moves back off the intercepted
                            // page before showing the message.
                            override fun onComplete(msg: String?) {
                                viewDb.webLogin.visibility = View.VISIBLE
                                viewDb.webLogin.goBack()
                                Log.e(TAG, "onComplete: $msg")
                                showLoading(false)
                                MyToast.show(msg)
                            }
                        })


                    }
                    // Matches the redirect_uri given in the login address below, so loading shows
                    // while the server handles that callback.
                    if (url1?.contains("member/user/callbackLogin?") == true) {
                        Log.d(TAG, "shouldOverrideUrlLoading: show loading111")
                        showLoading(true)
                    }
                }


                // Both branches still fall through to the default handling, so the WebView also
                // navigates to the intercepted URL.
                return super.shouldOverrideUrlLoading(view, request)
            }
        }

        // A true "timeout" extra means an expired session sent the user here, so they are told to
        // log in again.
        intent?.let {
            val expireLogin = it.getBooleanExtra("timeout",false)
            if (expireLogin){
                MyToast.show("登陆超时，请重新登陆")
            }
        }

        // CookieSyncManager must exist before CookieManager on older API levels. Clearing all
        // cookies drops any earlier WebView session before the login page loads.
        CookieSyncManager.createInstance(this)
        CookieManager.getInstance().removeAllCookie()
        // The state parameter is "android" followed by eight digits from randomState, for example
        // "android48213597".
        webLogin.loadUrl("https://zwfw.nmg.gov.cn/authz/login?client_id=YOUR_CLIENT_ID&redirect_uri=http://203.0.113.10:8772/tyjrjypx/member/user/callbackLogin&response_type=code&scope=read,write&busi_uri=http://203.0.113.10:8772/&utype=0&state=android${randomState()}")
    }

    /**
     * Shows the policy dialog unless "policyRead" is already true. Because onPageFinished calls
     * this, the dialog can appear after any page load until that flag is stored.
     */
    private fun checkPolicy() {
        if (SPUtils.getInstance().getBoolean("policyRead",false)){
            return
        }
        val policy = SpannableString("\t\t感谢您信任并使用北疆老兵！我们依据最新法律法规及监管政策要求，更新了《北疆老兵隐私权政策》，特此向您推送本提示。\n" +
                "\t\t请您务必仔细阅读并透彻理解相关条款内容，在确认充分理解并同意后使用北疆老兵相关服务，点击同意即代表您已阅读并同意《北疆老兵隐私权政策》，如果您不同意，将可能影响使用北疆老兵的相关服务。\n" +
                "\t\t我们将按照法律法规要求，采取相关应用安全保护措施，尽力保护您的个人信息安全可控。")
        // The offsets are absolute character indexes into the text above. Editing that text shifts
        // which characters become the link.
        policy.setSpan(object:ClickableSpan(){
            override fun onClick(view: View) {
                val intent = Intent(this@WebLoginActivity,CommonWebActivityForLogin::class.java)
                intent.putExtra("useOkHttp",true)
                intent.putExtra("url","http://203.0.113.10:8772/tyjrjypx/pub/html/education/html/app_yinsi.html")
                startActivity(intent)
            }

            override fun updateDrawState(ds: TextPaint) {
                ds.color = Color.parseColor("#54ADFF")
                ds.isUnderlineText = false
            }


        },37,47,Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
        // Opens the same policy page with the same styling, but for the second character range.
        policy.setSpan(object:ClickableSpan(){
            override fun onClick(view: View) {
                val intent = Intent(this@WebLoginActivity,CommonWebActivityForLogin::class.java)
                intent.putExtra("useOkHttp",true)
                intent.putExtra("url","http://203.0.113.10:8772/tyjrjypx/pub/html/education/html/app_yinsi.html")
                startActivity(intent)
            }

            override fun updateDrawState(ds: TextPaint) {
                ds.color = Color.parseColor("#54ADFF")
                ds.isUnderlineText = false
            }


        },117,127,Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
        // okCallBack finishes every activity in the app. closeCallBack stores policyRead, so later
        // calls to checkPolicy return early.
        val okCallBack = {
            ActivityUtils.finishAllActivities()
        }
        val closeCallBack :()->Unit = {
            SPUtils.getInstance().put("policyRead",true)
        }
        ConfirmDialog(this).showPolicy(policy,okCallBack,closeCallBack)
    }


    /**
     * The do-while runs for i = 1 through 8, giving eight digits. nextInt(9) + 1 yields 1–9, so
     * zero never appears, for example "73518294".
     */
    fun randomState() : String{
        val random = SecureRandom()
        var str = ""
        var i = 0
        do {
            i++
            val random1 = (random.nextInt(9) + 1).toString()
            str += random1
        } while (i <= 7)
        return str
    }

    /**
     * CLEAR_TOP with SINGLE_TOP reuses an existing MainActivity and drops the activities above it.
     * finish() then takes the login screen off the stack.
     */
    override fun onReceiveUserInfo(userInfo: UserInfo?) {
        showLoading(false)

        val intent1 = Intent(this, MainActivity::class.java)
        intent1.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
        intent1.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        intent1.putExtra("user",userInfo)
        startActivity(intent1)
        finish()
    }

    /**
     * Shows the WebView again and steps back from the callback page so the user can retry.
     */
    override fun oReceiveUserInfoErr(msg: String) {
        MyToast.show(msg)
        viewDb.webLogin.visibility = View.VISIBLE
        viewDb.webLogin.goBack()
    }

    /**
     * Back walks the WebView history first and leaves the activity only when there is nothing
     * left.
     */
    override fun onBackPressed() {
        if (viewDb.webLogin.canGoBack())
            viewDb.webLogin.goBack();
        else
            super.onBackPressed();
    }

    override fun onResume() {
        super.onResume()
        viewDb.webLogin.onResume();

    }

    override fun onPause() {
        super.onPause()
        viewDb.webLogin.onPause();
    }

    /**
     * The WebView is detached from its container and cleared of children before destroy(), so no
     * parent still holds the destroyed view.
     */
    override fun onDestroy() {
        super.onDestroy();
        viewDb.webContainer.removeView(viewDb.webLogin);

        viewDb.webLogin.removeAllViews();
        viewDb.webLogin.destroy();
    }

}
