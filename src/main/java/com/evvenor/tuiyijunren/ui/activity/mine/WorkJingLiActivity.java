/*
 * Shows the static activity_work_jing_li layout under the title 工作经历 with a white status bar, and
 * loads no data of its own.
 */
package com.evvenor.tuiyijunren.ui.activity.mine;

import android.os.Bundle;

import com.evvenor.tuiyijunren.R;
import com.evvenor.tuiyijunren.base.DSBaseActivity;

public class WorkJingLiActivity extends DSBaseActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStatusbarColor("#ffffff");
        setContentView(R.layout.activity_work_jing_li);
        initTitleView();
        tv_main_title.setText("工作经历");
    }
}
