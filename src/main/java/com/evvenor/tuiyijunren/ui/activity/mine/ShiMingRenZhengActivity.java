/*
 * Shows a static real-name verification screen: it applies the status bar colour, inflates the
 * layout and sets the title, with no data loading or click handling of its own.
 */
package com.evvenor.tuiyijunren.ui.activity.mine;

import android.os.Bundle;

import com.evvenor.tuiyijunren.R;
import com.evvenor.tuiyijunren.base.DSBaseActivity;

public class ShiMingRenZhengActivity extends DSBaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStatusbarColor("#ffffff");
        setContentView(R.layout.activity_shi_ming_ren_zheng);
        initTitleView();
        tv_main_title.setText("实名认证");
    }
}
