/*
 * Shows one news item from the intent in a WebView, either by loading its external link or by
 * rendering its HTML body. onCreate configures the WebView through initweb_view before choosing a
 * branch, so the settings and clients apply to whichever load follows. In the HTML branch,
 * root-relative src attributes are rewritten to an absolute server prefix, and addHeader wraps the
 * body in a page that scales images and videos to the screen width. onDestroy detaches the WebView
 * and tears it down.
 */
package com.evvenor.tuiyijunren.ui.activity;

import android.graphics.Bitmap;
import android.net.http.SslError;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.webkit.GeolocationPermissions;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

import com.evvenor.tuiyijunren.R;
import com.evvenor.tuiyijunren.base.BaseWebActivity;
import com.evvenor.tuiyijunren.base.DSBaseActivity;
import com.evvenor.tuiyijunren.bean.HomeDongtaiInfo;

public class HomeNewsDetialActivity extends DSBaseActivity {

    public static final String HUODONG_INFO = "huodong";
    /**
     * Extra key for a serialized HomeDongtaiInfo.ObjBean.RecordsBean.
     */
    public static final String DONG_TAI_INFO = "dong_tai_info";
    public WebView web_view;
    public TextView tv_title;
    public AppCompatTextView tv_time;
    private HomeDongtaiInfo.ObjBean.RecordsBean mHomeDongtaiInfo;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setStatusbarColor("#ffffff");
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_zheng_ce_detail);
        initTitleView();

        tv_title = findViewById(R.id.tv_title);
        web_view = findViewById(R.id.web_view);
        tv_main_title.setText("文章详情");

        tv_time = findViewById(R.id.tv_time);

        // Must run before any load so that the JavaScript, viewport and client settings apply to
        // it.
        initweb_view();
        if (getIntent().hasExtra(DONG_TAI_INFO)) {
            mHomeDongtaiInfo = (HomeDongtaiInfo.ObjBean.RecordsBean) getIntent().getSerializableExtra(DONG_TAI_INFO);

            if (mHomeDongtaiInfo != null) {

                // A link counts only when it is longer than five characters; an empty or
                // three-character link falls through to rendering the content instead. In the link
                // branch the separate title view is hidden.
                if (mHomeDongtaiInfo.getUrllink() != null && mHomeDongtaiInfo.getUrllink().length() > 5) {

                    tv_title.setVisibility(View.GONE);
                    String oldUa = web_view.getSettings().getUserAgentString();
                    // Replaces every occurrence of "Android" in the default user agent with
                    // "HFWSH_USER Android"; if the agent has none, it is left unchanged.
                    String newUa = oldUa.replace("Android", "HFWSH_USER Android");
                    web_view.getSettings().setUserAgentString(newUa);

                    web_view.loadUrl(mHomeDongtaiInfo.getUrllink());

                } else {
                    String content = mHomeDongtaiInfo.getContent();
                    // Only root-relative sources are rewritten. For example, src="/upload/a.jpg"
                    // becomes the server prefix followed by upload/a.jpg, because the prefix's
                    // trailing slash takes the place of the leading one. Sources without the
                    // leading slash, and absolute URLs, are left as they are.
                    if (content.contains("src=\"/")) {
                        content = content.replace("src=\"/", "src=\"http://203.0.113.1:8772/tyjrjypx/");
                    }

                    content = addHeader(content);


                    // With a null base URL, relative references are not resolved against the
                    // server, which is why root-relative sources were made absolute above.
                    web_view.loadDataWithBaseURL(null, content, "text/html", "utf-8", null);

                    tv_title.setText(mHomeDongtaiInfo.getTitle());
                }

            }
        }

    }


    /**
     * 初始化网页
     */

    private void initweb_view() {
        // These settings are shared by both the link branch and the HTML branch.
        WebSettings mWebSettings = web_view.getSettings();
        //设置布局方式
        mWebSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        // 支持js
        mWebSettings.setJavaScriptEnabled(true);
        // 支持viewport
        mWebSettings.setUseWideViewPort(true);
        //WebView是否使用预览模式加载界面。
        mWebSettings.setLoadWithOverviewMode(true);
        //设置文本的缩放倍数，默认为 100
        mWebSettings.setTextZoom(100);
        mWebSettings.setAllowFileAccess(true);// 设置允许访问文件数据
        mWebSettings.setSupportZoom(false);
        mWebSettings.setBuiltInZoomControls(false);
        mWebSettings.setDisplayZoomControls(false);

        mWebSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        //图片
        mWebSettings.setLoadsImagesAutomatically(true);
        //字体编码
        mWebSettings.setDefaultTextEncodingName("utf-8");

        //启用或禁用DOM存储API,默认false,设置启用。
        mWebSettings.setDomStorageEnabled(true);
        //是否阻塞加载网络图片  协议http or https
        mWebSettings.setBlockNetworkImage(false);

        mWebSettings.setSupportMultipleWindows(true);    //多窗口
        mWebSettings.setAllowFileAccessFromFileURLs(false);   //不允许通过文件URL加载的Javascript读取其他的本地文件
        mWebSettings.setAllowUniversalAccessFromFileURLs(false);   //不允许JS通过文件URL访问其它的源，包括文件和HTTP(S)

        mWebSettings.setPluginState(WebSettings.PluginState.ON);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) { //从Lollipop(5.0,即SDK21)开始，Android默认不允许加载Http与Https混合内容，需要设置webview允许其加载混合网络协议内容
            web_view.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
        }

        mWebSettings.setCacheMode(WebSettings.LOAD_DEFAULT);

        // The chrome client exists only to route geolocation prompts.
        web_view.setWebChromeClient(new CustomWebChromeClient());
        web_view.setWebViewClient(new WebViewClient() {

            @Override
            public void onReceivedSslError(WebView view,
                                           SslErrorHandler handler, SslError error) {
                // Any SSL error cancels the load instead of proceeding.
                handler.cancel();
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                // Network images are unblocked again once the page finishes, and the loading
                // dialog from the base activity is dismissed.
                view.getSettings().setBlockNetworkImage(false);
                mLoadingDialog.dismiss();

            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Every navigation is loaded inside this same WebView; returning true marks it as
                // handled, so no external browser opens.
                view.loadUrl(url);
                return true;
            }
        });
    }

    @Override
    public void onViewClick(View v) {
        super.onViewClick(v);
        switch (v.getId()) {
            case R.id.img_back:
                finish();
                break;
        }
    }

    public class CustomWebChromeClient extends WebChromeClient {

        public void onGeolocationPermissionsShowPrompt(String origin, GeolocationPermissions.Callback callback) {
            // Delegates the permission decision to BaseWebActivity's helper, then still calls
            // super.
            BaseWebActivity.askLocationPermission(HomeNewsDetialActivity.this, origin, callback);

            super.onGeolocationPermissionsShowPrompt(origin, callback);
        }

    }

    /**
     * Wraps an HTML fragment in a full page. The head sets a device-width viewport with user
     * scaling off and caps images at full width. The fragment goes inside a full-width div,
     * followed by a script that forces width 100% and height auto on every img and video. The
     * script sits after the content, so it finds elements already parsed. For example, "<p>x</p>"
     * becomes head, div, <p>x</p>, script, then the closing div, body and html tags.
     */
    public String addHeader(String response) {

        String oriValue = "<html><head><meta name=\"viewport\" content=\"width=device-width, initial-scale=1.0, user-scalable=no\" /> <meta name=\"format-detection\" content=\"telephone=yes\" />\n" +
                "<style>img{max-width: 100%; width:100%; height:auto;text-align:center}</style>"
                + "</head>" + "<body>" + "<div style='width:100%'>";
        String oriTail = "</div>" + "</body>" + "</html>";
        response = oriValue + response;

        response += "<script type=\"text/javascript\">" +
                "var imgs = document.getElementsByTagName('img');" +
                "for(var i = 0; i<imgs.length; i++){" +
                "imgs[i].style.width = '100%';" +
                "imgs[i].style.height = 'auto';" +
                "}" +
                "var videos = document.getElementsByTagName('video');" +
                "for(var i = 0; i<videos.length; i++){" +
                "videos[i].style.width = '100%';" +
                "videos[i].style.height = 'auto';" +
                "}" +
                "</script>";
        response += oriTail;
        return response;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        // The WebView is detached from its parent first, then stopped, its JavaScript is disabled,
        // its history cleared, it is loaded with an empty URL, its children are removed and it is
        // destroyed.
        if (web_view != null) {
            ViewParent parent = web_view.getParent();
            if (parent != null) {
                ((ViewGroup) parent).removeView(web_view);
            }

            web_view.stopLoading();
            web_view.getSettings().setJavaScriptEnabled(false);
            web_view.clearHistory();
            web_view.loadUrl("");
            web_view.removeAllViews();  //移除所有子View
            // A failure in destroy is only printed, so onDestroy still completes.
            try {
                web_view.destroy();
            } catch (Throwable ex) {
                ex.printStackTrace();
            }

        }
    }
}
