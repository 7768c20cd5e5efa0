/*
 * Opens one fixed address in a WebView with JavaScript on, using plain setContentView instead of
 * data binding. Its WebViewClient keeps http(s) navigation inside the view and only logs load
 * errors; there is no back handling, no file chooser and no use of the launching intent.
 */
package com.evvenor.tuiyijunren.ui.activity

import android.annotation.SuppressLint
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.appcompat.app.AppCompatActivity
import com.evvenor.tuiyijunren.R

class CommonWebActivity2 : AppCompatActivity() {

    val TAG="CommonWebActivity2"

    @SuppressLint("SetJavaScriptEnabled")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_web_common)
        val web =findViewById<WebView>(R.id.common_web)
        // Only JavaScript is enabled; zoom, wide viewport, file access and DOM storage keep the
        // WebView defaults.
        web.settings.javaScriptEnabled = true

        web.loadUrl("https://portal.example/h5/cemetery")

        web.setWebViewClient(   object : WebViewClient(){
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
                // Cancels the navigation for non-http schemes and, before Lollipop, for every
                // request.
                return true
            }

            override fun onReceivedError(
                view: WebView?,
                request: WebResourceRequest?,
                error: WebResourceError?
            ) {
                // Errors are logged without detail before the default handling runs.
                Log.d(TAG, "onReceivedError: ........")
                super.onReceivedError(view, request, error)
            }
        })


    }

}
