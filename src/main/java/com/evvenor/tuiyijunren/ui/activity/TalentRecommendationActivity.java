/*
 * Title-only page. It sets its layout, then uses the DSBaseActivity helpers to colour the status
 * bar blue, set up the title bar and set the title text.
 */
package com.evvenor.tuiyijunren.ui.activity;

import android.os.Bundle;

import com.evvenor.tuiyijunren.R;
import com.evvenor.tuiyijunren.base.DSBaseActivity;

/**
 * 人才推荐：办公首页宫格（HomeTopBlockAdapter）的入口页，只有标题栏，返回键关闭。
 */
public class TalentRecommendationActivity extends DSBaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_talent_recommendation);
        setStatusbarColor(getResources().getColor(R.color.main_title_blue));
        initTitleView();
        setTitle("人才推荐");
    }
}
