/*
 * Shows the training sign-up form screen: a white status bar, its layout, and a header title set
 * once initTitleView has prepared it.
 */
package com.evvenor.tuiyijunren.ui.activity.mine;

import android.os.Bundle;

import com.evvenor.tuiyijunren.R;
import com.evvenor.tuiyijunren.base.DSBaseActivity;

public class BaoMingBiaoGeDetailActivity extends DSBaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStatusbarColor("#ffffff");
        setContentView(R.layout.activity_bao_ming_biao_ge_detail);
        initTitleView();
        tv_main_title.setText("培训报名信息填写");
    }
}
