/*
 * Sets up the government-affairs list screen: a white status bar, the shared title bar with its
 * title and visible divider line, and a vertical RecyclerView inside a SmartRefreshLayout. The
 * list gets a new ZhengWuGongKaiListAdapter. No data is loaded and no refresh listener is attached
 * in onCreate.
 */
package com.evvenor.tuiyijunren.ui.activity.home;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.evvenor.tuiyijunren.R;
import com.evvenor.tuiyijunren.adapter.home.ZhengWuGongKaiListAdapter;
import com.evvenor.tuiyijunren.base.DSBaseActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ZhengWuGongKaiActivity extends DSBaseActivity {

    private ZhengWuGongKaiListAdapter mAdapter;
    /**
     * Looked up in onCreate; no refresh or load-more callbacks are set on it here.
     */
    private SmartRefreshLayout smart_refresh;
    private RecyclerView recycler_list;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStatusbarColor("#ffffff");
        setContentView(R.layout.activity_zheng_wu_gong_kai);
        initTitleView();
        tv_main_title.setText("政务公开");
        smart_refresh = findViewById(R.id.smart_refresh);
        recycler_list = findViewById(R.id.recycler_list);
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(this);
        recycler_list.setLayoutManager(mLayoutManager);
        mAdapter=new ZhengWuGongKaiListAdapter();
        recycler_list.setAdapter(mAdapter);
        view_top_title_line.setVisibility(View.VISIBLE);
    }

}
