/*
 * Shows the reimbursement request screen by hosting a ReimbursementApplyFragment inside the
 * layout's fragment container, under a blue title bar. The back icon closes it.
 */
package com.evvenor.tuiyijunren.ui.activity.home;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.evvenor.tuiyijunren.R;
import com.evvenor.tuiyijunren.base.DSBaseActivity;
import com.evvenor.tuiyijunren.ui.fragement.task.ReimbursementApplyFragment;

public class ReimbursementApprovalActivity extends DSBaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_reimbursement_approval);

        setStatusbarColor(getResources().getColor(R.color.main_title_blue));
        initTitleView();
        tv_main_title.setText("报销申请");

        // The fragment is added only on a fresh start. After a recreation the fragment manager
        // restores the fragment it already added, so adding it again would stack a duplicate.
        if (savedInstanceState == null) {
        FragmentManager manager = getSupportFragmentManager();
        FragmentTransaction transaction = manager.beginTransaction();

        // The fragment is created with two empty string arguments.
        Fragment approveFragment = ReimbursementApplyFragment.newInstance("", "");
        transaction.add(R.id.fragment_containor, approveFragment)
                .show(approveFragment)
                .commit();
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
