/*
 * Sets up the sign-up centre screen: a white status bar, a titled header, and a vertical list
 * backed by ActionBaoMingListAdapter inside a SmartRefreshLayout. The list shows whatever the
 * adapter holds as constructed with no arguments.
 */
package com.evvenor.tuiyijunren.ui.activity.mine;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.evvenor.tuiyijunren.R;
import com.evvenor.tuiyijunren.adapter.mine.ActionBaoMingListAdapter;
import com.evvenor.tuiyijunren.base.DSBaseActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ActionBaoMingActivity extends DSBaseActivity {
    private RecyclerView recycler_list;
    private ActionBaoMingListAdapter mActionBaoMingListAdapter;
    private SmartRefreshLayout smart_refresh;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStatusbarColor("#ffffff");
        setContentView(R.layout.activity_action_bao_ming);
        initTitleView();
        tv_main_title.setText("报名中心");
        view_top_title_line.setVisibility(View.VISIBLE);
        smart_refresh = findViewById(R.id.smart_refresh);
        recycler_list = findViewById(R.id.recycler_list);
        // A LinearLayoutManager with default settings lays the rows out vertically, one per line.
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        recycler_list.setLayoutManager(layoutManager);
        mActionBaoMingListAdapter = new ActionBaoMingListAdapter();
        recycler_list.setAdapter(mActionBaoMingListAdapter);
    }
}
