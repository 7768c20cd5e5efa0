/*
 * Shows the training-detail screen: white status bar, the activity_want_train layout and the
 * shared title bar with its title text set.
 */
package com.evvenor.tuiyijunren.ui.activity.home;

import android.os.Bundle;

import com.evvenor.tuiyijunren.R;
import com.evvenor.tuiyijunren.base.DSBaseActivity;

public class WantTrainActivity extends DSBaseActivity {


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStatusbarColor("#ffffff");
        setContentView(R.layout.activity_want_train);
        initTitleView();
        tv_main_title.setText("培训详情");
    }
}
