/*
 * Shows the professional-skills edit layout under a white status bar with its title set. It has no
 * input handling or data loading of its own.
 */
package com.evvenor.tuiyijunren.ui.activity.mine;

import android.os.Bundle;

import com.evvenor.tuiyijunren.R;
import com.evvenor.tuiyijunren.base.DSBaseActivity;

public class EditJiNengActivity extends DSBaseActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStatusbarColor("#ffffff");
        setContentView(R.layout.activity_edit_ji_neng);
        initTitleView();
        tv_main_title.setText("专业技能");
    }
}
