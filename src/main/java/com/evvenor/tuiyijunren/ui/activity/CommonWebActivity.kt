/*
 * Hosts a WebView page whose address comes from the launching intent's "url" extra. The page is
 * either loaded directly or, when "useOkHttp" is true, fetched through OkHttpManager and rendered
 * from its HTML text. onCreate wires the back arrow, the popup menu, the WebView settings and both
 * clients before the load at its end starts, so the first page already sees them. A file input on
 * the page stores its callback in mUploadMessage and opens a system picker, and onActivityResult
 * later answers that same callback. The "forceClose" extra decides whether either back path closes
 * the screen at once or walks the WebView history first.
 */
package com.evvenor.tuiyijunren.ui.activity

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.View
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.appcompat.widget.PopupMenu
import androidx.core.content.ContextCompat
import com.evvenor.tuiyijunren.R
import com.evvenor.tuiyijunren.base.BindingActivity
import com.evvenor.tuiyijunren.databinding.ActivityWebCommonBinding
import com.evvenor.tuiyijunren.tools.CallBackUTF8
import com.evvenor.tuiyijunren.tools.okhttp.OkHttpManager
import java.io.IOException
import okhttp3.Call
import okhttp3.Response

/**
 * Request code tying the picker started in onShowFileChooser to the check in onActivityResult;
 * only equality between the two matters.
 */
private const val FILECHOOSER_RESULTCODE: Int = 2183

class CommonWebActivity : BindingActivity<ActivityWebCommonBinding>() {

    override fun getLayoutId(): Int = R.layout.activity_web_common


    /**
     * Read once in onCreate and false when the extra is absent; when true, both back paths close
     * the screen without using the WebView history.
     */
    private  var forceClose : Boolean = false
    val TAG="CommonWebActivity"
    /**
     * Set by onShowFileChooser and cleared in onActivityResult; a new chooser request replaces
     * whatever callback is still held.
     */
    private var mUploadMessage: ValueCallback<Array<Uri>>? = null
    @SuppressLint("SetJavaScriptEnabled")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStatusbarColor(ContextCompat.getColor(this, R.color.white))

        forceClose = intent.getBooleanExtra("forceClose",false)


        //绑定点击事件
        viewDb.root.findViewById<View>(R.id.img_back).setOnClickListener {

            // Same rule as onBackPressed, so the toolbar arrow and the system back key agree.
            if (forceClose) {
                finish()
            } else {
                if (viewDb.commonWeb.canGoBack()) {
                    viewDb.commonWeb.goBack()
                } else {
                    finish()
                }
            }
        }

        viewDb.openInSystemWeb.setOnClickListener {
            showPopupMenu(it)
        }

        val web  = viewDb.commonWeb
        web.settings.apply {
            //自适应屏幕
            setUseWideViewPort(true)
            loadWithOverviewMode = true

            //设置可以支持缩放
            setSupportZoom(true)
        }


        web.webChromeClient = object : WebChromeClient() {
            // Returning true promises the WebView an answer later, delivered from
            // onActivityResult; fileChooserParams is not read, so every chooser offers all file
            // types.
            override fun onShowFileChooser(
                webView: WebView?,
                filePathCallback: ValueCallback<Array<Uri>>?,
                fileChooserParams: FileChooserParams?
            ): Boolean {
                mUploadMessage = filePathCallback
                val intent = Intent(Intent.ACTION_GET_CONTENT)
                intent.addCategory(Intent.CATEGORY_OPENABLE)
                intent.type = "*/*"
                startActivityForResult(Intent.createChooser(intent, "File Browser"), FILECHOOSER_RESULTCODE)
                return true
            }
        }
        web.requestFocusFromTouch()
        web.settings.apply {
            //允许访问文件
            allowFileAccess = true
            //如果访问的页面中要与Javascript交互，则WebView必须设置支持Javascript
            javaScriptEnabled = true
            javaScriptCanOpenWindowsAutomatically = true

            //支持存储
            domStorageEnabled = true
        }

        web.webViewClient = object : WebViewClient(){
            // Only http(s) links are loaded in the WebView; other schemes are swallowed
            override fun shouldOverrideUrlLoading(
                view: WebView?,
                request: WebResourceRequest?
            ): Boolean {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    android.util.Log.d(TAG, "shouldOverrideUrlLoading: ${request?.url}")
                    if (request?.url?.toString()?.startsWith("http") == true) {
                        return false
                    }


                }
                // Reached for any non-http scheme and, below Lollipop, for every request, so those
                // navigations are cancelled.
                return true
            }

            override fun onPageFinished(view: WebView?, url: String?) {
                // 设置为false，才能显示图片
                super.onPageFinished(view, url)
                view!!.getSettings().setBlockNetworkImage(false)

                // Each script hides a title bar found by class or by id; because they run
                // separately, an element missing for one does not stop the other.
                view.loadUrl("javascript:(function() { " +
                        "document.getElementsByClassName('title-bar')[0].style.display='none'; " +
                        "})()")
                view.loadUrl("javascript:(function() { " +
                        "document.getElementById('title-bar').style.display='none';" +
                        "})()")

            }

            override fun onReceivedError(
                view: WebView?,
                request: WebResourceRequest?,
                error: WebResourceError?
            ) {
                Log.d(TAG, "onReceivedError: ........")
                super.onReceivedError(view, request, error)
            }
        }


        if(intent.getBooleanExtra("useOkHttp",false)){

            OkHttpManager.getInstance().get(intent.getStringExtra("url"), object : CallBackUTF8(){
                override fun onSuccess(response: Response?, result: String?) {
                    android.util.Log.d(TAG, "onSuccess: ${result}")
                    // The body is rendered as UTF-8 HTML with no base URL; a null body renders the
                    // fallback string as page text.
                    web.loadDataWithBaseURL(null, result?:"www.baidu.com","text/html; charset=utf-8", "UTF-8", null)
                }
                // Failures are only logged, leaving the WebView without content.
                override fun onError(call: Call?, e: IOException?) {
                    android.util.Log.e(TAG, "onError: ", e)
                }
                override fun onComplete(msg: String?) {
                    android.util.Log.d(TAG, "onComplete: $msg")
                }
            })



        }else{
            web.loadUrl(intent.getStringExtra("url")?:"www.baidu.com")
        }

    }




    /**
     * The menu is rebuilt on each tap; open_in_system_web sends the launch "url" extra, not the
     * page currently shown, to whichever app handles ACTION_VIEW.
     */
    private fun showPopupMenu(view: View) {
// View当前PopupMenu显示的相对View的位置
        val popupMenu = PopupMenu(this, view)
// menu布局
        popupMenu.menuInflater.inflate(R.menu.web_menu, popupMenu.menu)
        popupMenu.show()
// menu的item点击事件
        popupMenu.setOnMenuItemClickListener { item ->
            if (item.itemId == R.id.open_in_system_web) {
                val uri = Uri.parse(intent.getStringExtra("url") )
                val intent = Intent(Intent.ACTION_VIEW, uri)
                this.startActivity(intent)
            }
            true
        }
    }

    /**
     * Other request codes are ignored; parseResult converts the returned intent's data into the
     * Uri array the page's file input receives.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, intent: Intent?) {
        super.onActivityResult(requestCode, resultCode, intent)
        if (requestCode == FILECHOOSER_RESULTCODE) {
            // Every result answers and clears the pending callback; a cancelled pick answers null.
            if (Activity.RESULT_OK == resultCode) {
                mUploadMessage?.onReceiveValue(WebChromeClient.FileChooserParams.parseResult(resultCode, intent))
                mUploadMessage = null
            } else {
                mUploadMessage?.onReceiveValue(null)
                mUploadMessage = null
            }
        }
    }

    /**
     * Walks the WebView history one page per press until none is left, then lets the default
     * handling close the activity.
     */
    override fun onBackPressed() {
        if (forceClose) {
            super.onBackPressed()
        } else {
            if (viewDb.commonWeb.canGoBack()) {
                viewDb.commonWeb.goBack()
            } else {
                super.onBackPressed()
            }
        }
    }

}
