/*
 * Shows a web page in BaseWebActivity's WebView and offers sharing from the right-hand title icon.
 * open() packs the page address and a display name into the Intent. onCreate loads that address,
 * or a built-in default page when none was supplied. A tap on img_right shares the name and
 * address joined by a colon.
 */
package com.evvenor.tuiyijunren.ui.activity.home;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.evvenor.tuiyijunren.R;
import com.evvenor.tuiyijunren.base.BaseWebActivity;
import com.evvenor.tuiyijunren.tools.ShareUtils;

public class ZhengCeDetailActivity extends BaseWebActivity {
    public static final String HTML_URL = "html_url";

    /**
     * Preferred entry point: it stores url under HTML_URL and name under "name", the same keys
     * onCreate and onViewClick read back.
     */
    public static void open(Context context, String name, String url) {
        Intent intent = new Intent(context, ZhengCeDetailActivity.class);
        intent.putExtra(HTML_URL, url);
        intent.putExtra("name", name);
        context.startActivity(intent);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStatusbarColor("#ffffff");
        view_top_title_line.setVisibility(View.VISIBLE);
        img_right.setImageResource(R.drawable.more_icon);
        img_right1.setVisibility(View.GONE);
        Intent intent = getIntent();
        // Callers that skip open() get the fixed default page instead.
        if (intent.hasExtra(HTML_URL)) {
            String html_url = intent.getStringExtra(HTML_URL);
            webView.loadUrl(html_url);
        } else {
            webView.loadUrl("http://news.example/sjwy/xwdt_sj/szyw_sj/202105/t20210518_1502263.html");
        }
    }

    @Override
    public void onViewClick(View view) {
        super.onViewClick(view);
        switch (view.getId()) {
            case R.id.img_right:
                // The shared text is name + ":" + url; for example, name "A" and url "u" become
                // "A:u".
                ShareUtils.share(this,getIntent().getStringExtra("name")+":"+ getIntent().getStringExtra(HTML_URL));
                break;
        }
    }
}
