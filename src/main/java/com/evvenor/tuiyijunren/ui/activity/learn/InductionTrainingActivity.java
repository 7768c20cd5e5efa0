/*
 * Shows the induction training page inside the web view supplied by BaseWebActivity, loading a
 * fixed address after the base onCreate has run, and closes itself from a local back icon.
 */
package com.evvenor.tuiyijunren.ui.activity.learn;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import com.evvenor.tuiyijunren.R;
import com.evvenor.tuiyijunren.base.BaseWebActivity;

/**
 * 入职培训页面
 */
public class InductionTrainingActivity extends BaseWebActivity {

    private ImageView img_local_back;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStatusbarColor("");
        webView.loadUrl("http://203.0.113.20:8883/dist/#/learndetail");
        img_local_back = findViewById(R.id.img_local_back);
        // Clicks on the local back icon reach the img_local_back case in onViewClick, which
        // finishes the activity.
        img_local_back.setOnClickListener(this);
    }

    /**
     * Supplies the layout that holds img_local_back, which onCreate looks up after super.onCreate.
     */
    @Override
    public int getContentView() {
        setStatusbarColor("");
        return R.layout.activity_induction_training;
    }

    @Override
    public void onViewClick(View v) {
        super.onViewClick(v);
        switch (v.getId()){
            case R.id.img_local_back:
                finish();
                break;
        }
    }
}
