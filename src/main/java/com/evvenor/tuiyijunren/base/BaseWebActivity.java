/*
 * Activity that hosts one WebView. onCreate sets the layout from getContentView, runs the
 * inherited title-bar setup, then configures the WebView: JavaScript and DOM storage on, page
 * fitted to the viewport, text size fixed, plus a chrome client and a view client. When a page
 * finishes loading, the client closes the inherited loading dialog. When a page asks for location,
 * the user answers a confirm dialog. Back navigation walks web history first, and onDestroy
 * detaches and destroys the WebView. Subclasses load content after super.onCreate and may override
 * getContentView and showClose.
 */
package com.evvenor.tuiyijunren.base;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.webkit.GeolocationPermissions;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.evvenor.tuiyijunren.R;
import com.evvenor.tuiyijunren.ui.Dialog.BaseDialog;
import com.evvenor.tuiyijunren.ui.Dialog.MessageDialog;

/**
 * 网页页面基类：内容布局由 getContentView() 给出（默认 activity_base_web：标题栏 title_web + web_view），
 * 在 onCreate 里设置好标题栏和 WebView，子类在 super.onCreate 之后直接用 webView 加载。
 * 返回键与标题栏返回先在网页历史里后退；showClose() 为 true 时标题栏右侧显示“关闭”，直接关闭页面。
 */
public class BaseWebActivity extends DSBaseActivity {

    public WebView webView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before the title-bar setup and findViewById, which look up views
        // inside it.
        setContentView(getContentView());
        initTitleView();
        webView = findViewById(R.id.web_view);
        initWebView();
        // tv_right is checked for null because a layout returned by getContentView might not
        // contain it.
        if (showClose() && tv_right != null) {
            tv_right.setText("关闭");
            tv_right.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 内容布局，须含 id 为 web_view 的 WebView。
     */
    public int getContentView() {
        return R.layout.activity_base_web;
    }

    /**
     * 是否在标题栏显示“关闭”按钮。
     */
    protected boolean showClose() {
        return false;
    }

    @SuppressLint("SetJavaScriptEnabled")
    private void initWebView() {
        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        // Pinned at 100 so the system font-size setting does not rescale page text.
        settings.setTextZoom(100);
        settings.setSupportZoom(false);
        settings.setDefaultTextEncodingName("utf-8");
        settings.setJavaScriptCanOpenWindowsAutomatically(true);
        settings.setLoadsImagesAutomatically(true);
        settings.setBlockNetworkImage(false);
        // Lets a page loaded over https pull in http resources as well.
        settings.setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onGeolocationPermissionsShowPrompt(String origin, GeolocationPermissions.Callback callback) {
                // The answer reaches the WebView later, when the user taps a dialog button.
                askLocationPermission(BaseWebActivity.this, origin, callback);
                super.onGeolocationPermissionsShowPrompt(origin, callback);
            }
        });
        webView.setWebViewClient(new WebViewClient() {
            // Returning false keeps http and https navigation inside this WebView. For a null URL
            // or another scheme, returning true cancels the load and nothing else opens it. For
            // example, "tel:10086" does not start with "http", so the method returns true and the
            // tap does nothing.
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // http(s) 链接在本页面内打开，其它协议不处理
                return url == null || !url.startsWith("http");
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                // The inherited dialog may be absent, so it is checked before dismissing.
                if (mLoadingDialog != null) {
                    mLoadingDialog.dismiss();
                }
            }
        });
    }

    /**
     * 网页请求定位时先问用户：允许才给这一次的定位，不记住授权。
     */
    public static void askLocationPermission(Activity activity, String origin, GeolocationPermissions.Callback callback) {
        // Static so other activities can reuse it with their own WebView callbacks. The origin
        // string is shown as-is inside the message. The answer is given through the callback only
        // when the user taps one of the two buttons.
        new MessageDialog.Builder(activity)
                .setTitle("")
                .setMessage(origin + " 请求获取您的位置")
                .setConfirm("允许")
                .setCancel("拒绝")
                .setListener(new MessageDialog.OnListener() {
                    @Override
                    public void onConfirm(BaseDialog dialog) {
                        callback.invoke(origin, true, false);
                    }

                    @Override
                    public void onCancel(BaseDialog dialog) {
                        callback.invoke(origin, false, false);
                    }
                })
                .show();
    }

    /**
     * 把一段 HTML 正文包成适配手机宽度的完整页面：图片、视频宽度 100%。
     */
    public String addHeader(String content) {
        // The viewport meta stops user zoom. The style rules scale images and videos to the screen
        // width and keep their aspect ratio.
        String head = "<html><head><meta name=\"viewport\" content=\"width=device-width, initial-scale=1.0, user-scalable=no\" />"
                + "<style>img{max-width: 100%; width:100%; height:auto;}video{width:100%; height:auto;}</style>"
                + "</head><body><div style='width:100%'>";
        // A null body becomes an empty page. For example, addHeader("<p>x</p>") returns the head,
        // then <p>x</p>, then the closing div, body and html tags.
        return head + (content == null ? "" : content) + "</div></body></html>";
    }

    @Override
    public void onViewClick(View view) {
        // Title-bar back steps through web history while there is any; only when none is left does
        // the click reach the parent handler.
        if (view.getId() == R.id.img_back && webView != null && webView.canGoBack()) {
            webView.goBack();
            return;
        }
        // tv_right acts as close only when showClose() is true; otherwise its click falls through
        // to the parent.
        if (view.getId() == R.id.tv_right && showClose()) {
            finish();
            return;
        }
        super.onViewClick(view);
    }

    @Override
    public void onBackPressed() {
        if (webView != null && webView.canGoBack()) {
            webView.goBack();
            return;
        }
        super.onBackPressed();
    }

    @Override
    protected void onDestroy() {
        if (webView != null) {
            // The WebView is removed from its parent before stopLoading and destroy, with destroy
            // coming last. The field is then nulled so later back presses or clicks skip it.
            ViewParent parent = webView.getParent();
            if (parent != null) {
                ((ViewGroup) parent).removeView(webView);
            }
            webView.stopLoading();
            webView.removeAllViews();
            webView.destroy();
            webView = null;
        }
        super.onDestroy();
    }
}
