/*
 * Approval hub screen that sets its title, fills a four-column grid from one block adapter and a
 * second list from another block adapter, and closes when the back image is tapped. Both adapters
 * receive only the activity, so the items they show come from inside the adapters.
 */
package com.evvenor.tuiyijunren.ui.activity.home;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.evvenor.tuiyijunren.R;
import com.evvenor.tuiyijunren.adapter.home.ApprovalBottomBlockAdapter;
import com.evvenor.tuiyijunren.adapter.home.ApprovalCenterBlockAdapter;
import com.evvenor.tuiyijunren.base.DSBaseActivity;

public class ApprovalCenterActivity extends DSBaseActivity {

    private RecyclerView recycler_view;
    private ApprovalCenterBlockAdapter mApprovalCenterBlockAdapter;
    private ApprovalBottomBlockAdapter mApprovalBottomBlockAdapter;
    private RecyclerView recycler_bottom;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_approval_center);
        setStatusbarColor(getResources().getColor(R.color.main_title_blue));
        initTitleView();
        tv_main_title.setText("审批中心");
        recycler_view = findViewById(R.id.recycler_view);
        // Four items per row in the upper grid.
        GridLayoutManager linearLayoutManager = new GridLayoutManager(this, 4);
        recycler_view.setLayoutManager(linearLayoutManager);
        mApprovalCenterBlockAdapter = new ApprovalCenterBlockAdapter(this);
        recycler_view.setAdapter(mApprovalCenterBlockAdapter);

        mApprovalBottomBlockAdapter = new ApprovalBottomBlockAdapter(this);
        recycler_bottom = findViewById(R.id.recycler_bottom);
        LinearLayoutManager linearLayoutManager1 = new LinearLayoutManager(this);
        recycler_bottom.setLayoutManager(linearLayoutManager1);

        // This grid manager is set after the adapter and replaces the linear manager set above, so
        // the bottom list is also laid out four items per row.
        GridLayoutManager layoutManager = new GridLayoutManager(this, 4);
        recycler_bottom.setAdapter(mApprovalBottomBlockAdapter);
        recycler_bottom.setLayoutManager(layoutManager);

    }
    @Override
    public void onViewClick(View view) {
        super.onViewClick(view);
        // Any other view id is left to the base class.
        if (view.getId() == R.id.img_back) {
            finish();
        }
    }
}
