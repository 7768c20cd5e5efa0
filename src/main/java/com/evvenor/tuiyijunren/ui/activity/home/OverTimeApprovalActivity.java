/*
 * Hosts the overtime request screen. onCreate sets the layout, the status bar colour and the
 * title, then places a RequestForOverTimeFragment into fl_home_fragment_parent. The back button
 * closes the activity.
 */
package com.evvenor.tuiyijunren.ui.activity.home;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.evvenor.tuiyijunren.R;
import com.evvenor.tuiyijunren.base.DSBaseActivity;
import com.evvenor.tuiyijunren.ui.fragement.task.RequestForOverTimeFragment;

/**
 * 加班审批
 */
public class OverTimeApprovalActivity extends DSBaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_over_time_approval);
        setStatusbarColor(getResources().getColor(R.color.main_title_blue));
        initTitleView();
        tv_main_title.setText("加班申请");
        //添加并显示加班申请Fragment
        if (savedInstanceState == null) {
        // This runs only on a fresh start. After recreation the fragment manager restores the
        // fragment itself, so adding it again would stack a second copy in the container.
        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction transaction = fm.beginTransaction();
        RequestForOverTimeFragment requestForOverTimeFragment = RequestForOverTimeFragment.newInstance("","");
        transaction.add(R.id.fl_home_fragment_parent, requestForOverTimeFragment).show(requestForOverTimeFragment).commit();
        }
    }

    @Override
    public void onViewClick(View v) {
        super.onViewClick(v);
        switch (v.getId()) {
            case R.id.img_back:
                finish();
                break;
        }
    }
}
