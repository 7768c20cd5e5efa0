/*
 * Shows a business opportunity as a web page and passes data to and from it through JavaScript.
 * When the DETAIL_INFO extra is present, onCreate loads the page, keeps the record id and installs
 * a WebViewClient. That client shows a loading dialog while a page loads and, when the page
 * finishes, calls the page's getDataFromNative with the id. The activity is exposed to the page as
 * "$App", so page scripts can call onItemClick to open a project detail screen.
 */
package com.evvenor.tuiyijunren.ui.activity.home;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.http.SslError;
import android.os.Bundle;
import android.webkit.JavascriptInterface;
import android.webkit.SslErrorHandler;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.evvenor.tuiyijunren.base.BaseWebActivity;
import com.evvenor.tuiyijunren.bean.CrmBusioppoInfo;
import com.evvenor.tuiyijunren.ui.activity.task.ProjectDetailActivity;

/**
 *    desc   : 商机详情
 */
public class BusinessDetailActivity extends BaseWebActivity {

    private String mId;
    public static final String DETAIL_INFO = "detail_info";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        tv_main_title.setText("商机详情");
        Intent intent = getIntent();

        // Without the extra, no page is loaded and the WebView keeps whatever client the base
        // activity set.
        if (intent.hasExtra(DETAIL_INFO)) {
            CrmBusioppoInfo.ObjBean.RecordsBean detailInfo = (CrmBusioppoInfo.ObjBean.RecordsBean) intent.getSerializableExtra(DETAIL_INFO);
            webView.loadUrl("http://203.0.113.20:8883/dist/#/Bussiness");
            // The id is read after loadUrl starts, but it is only used in onPageFinished, which
            // runs later on the main thread.
            mId = detailInfo.getId();
            mLoadingDialog.show();
            setWebClient();
        }

        // Added whether or not a page was loaded. It exposes the @JavascriptInterface methods of
        // this activity to page scripts under the name "$App".
        webView.addJavascriptInterface(this, "$App");
    }

    /**
     * item点击
     *
     * @param projectName 商机名称
     */
    @JavascriptInterface
    public void onItemClick(String projectName) {
        // Called from page script with the opportunity name. The name is passed to
        // ProjectDetailActivity as the "project_name" extra.
        Intent intent = new Intent(this, ProjectDetailActivity.class);
        intent.putExtra("project_name", projectName);
        startActivity(intent);
    }

    private void setWebClient() {
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                // Any certificate error cancels the load instead of continuing.
                handler.cancel();
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                mLoadingDialog.show();
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                view.getSettings().setBlockNetworkImage(false);
                mLoadingDialog.dismiss();
                // 页面加载完成后把商机Id传给页面
                webView.loadUrl("javascript:getDataFromNative('" + mId +"')");
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Every navigation loads in this same WebView. Returning true tells the WebView
                // that the app has handled the URL.
                view.loadUrl(url);
                return true;
            }
        });
    }

}
