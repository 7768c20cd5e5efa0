/*
 * Hosts an OcrFragment in the fl_ocr_parent container, under a title bar with a blue status bar.
 */
package com.evvenor.tuiyijunren.ui.activity.home;

import android.os.Bundle;
import android.view.View;

import com.evvenor.tuiyijunren.R;
import com.evvenor.tuiyijunren.base.DSBaseActivity;
import com.evvenor.tuiyijunren.ui.fragement.home.OcrFragment;

public class OcrActivity extends DSBaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStatusbarColor(getResources().getColor(R.color.main_title_blue));
        setContentView(R.layout.activity_ocr);
        initTitleView();
        tv_main_title.setText("OCR识别");
        // Adds the fragment only on first creation. After a recreation the fragment manager
        // restores the earlier one, so adding again would duplicate it.
        if (savedInstanceState == null) {
            OcrFragment fragment = OcrFragment.newInstance("", "");
            getSupportFragmentManager().beginTransaction().add(R.id.fl_ocr_parent,fragment).show(fragment).commit();
        }
    }
    @Override
    public void onViewClick(View v) {
        super.onViewClick(v);
    }
}
