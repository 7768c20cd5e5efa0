/*
 * Shows a news detail page on BaseWebActivity, supplying the activity_new layout and setting the
 * title text after base setup.
 */
package com.evvenor.tuiyijunren.ui.activity;

import android.os.Bundle;

import com.evvenor.tuiyijunren.R;
import com.evvenor.tuiyijunren.base.BaseWebActivity;

public class NewsDetailActivity extends BaseWebActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        tv_main_title.setText("新闻详情");
    }

    @Override
    public int getContentView() {
        return R.layout.activity_new;
    }
}
