/*
 * Shows a server file in the inherited web view. The relative path from the "url" extra is
 * appended to the server root, and that address is appended to an online document viewer's query
 * prefix, so the page shows the document with no local app. Without the extra, nothing is loaded.
 */
package com.evvenor.tuiyijunren.ui.activity;

import android.content.Intent;
import android.os.Bundle;

import com.evvenor.tuiyijunren.base.BaseWebActivity;

public class FileDetailInfoActivity extends BaseWebActivity{
    public static final String URL_INFO = "url";
    String strUrl;
    private String strBase = "http://view.officeapps.live.com/op/view.aspx?src=";
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        tv_main_title.setText("文件详情");
        Intent intent = getIntent();
        if(intent.hasExtra(URL_INFO)){
            strUrl = intent.getStringExtra(URL_INFO);
            // The path is joined straight after the server root with no separator added, so it
            // should begin with its own slash.
            webView.loadUrl(strBase+"http://203.0.113.10:8772/tyjrjypx"+ strUrl);
        }
    }
    private boolean checkWps(){
        String wpsPath = "cn.wps.moffice_eng";//wps 软件包路径
        if (getPackageManager().getLaunchIntentForPackage(wpsPath) == null) {
        }else {
            return true;
    }
        return false;
    }
}
