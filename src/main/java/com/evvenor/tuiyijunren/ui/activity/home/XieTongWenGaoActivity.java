/*
 * Hosts BacklogFragment inside rl_parent under the shared blue title bar. The fragment is added
 * only on a fresh start, so recreation does not stack a second copy.
 */
package com.evvenor.tuiyijunren.ui.activity.home;

import android.os.Bundle;
import android.view.View;

import com.evvenor.tuiyijunren.R;
import com.evvenor.tuiyijunren.base.DSBaseActivity;
import com.evvenor.tuiyijunren.ui.fragement.home.BacklogFragment;

public class XieTongWenGaoActivity extends DSBaseActivity {


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStatusbarColor(getResources().getColor(R.color.main_title_blue));
        setContentView(R.layout.activity_xie_tong_wen_gao);
        initTitleView();
        tv_main_title.setText("协同文稿");
        BacklogFragment fragment = BacklogFragment.newInstance();
        getSupportFragmentManager();
        // On recreation the FragmentManager restores the fragment it already added, so adding it
        // again would place two copies in rl_parent.
        if (savedInstanceState == null)
            getSupportFragmentManager().beginTransaction().add(R.id.rl_parent, fragment).show(fragment).commit();
    }

    @Override
    public void onViewClick(View view) {
        // Only defers to the base class; this screen adds no click handling of its own.
        super.onViewClick(view);

    }
}
