/*
 * Sets up a titled screen with a pull-to-refresh layout wrapped around a vertical list that is
 * backed by JunRenListAdapter.
 */
package com.evvenor.tuiyijunren.ui.activity.home;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.evvenor.tuiyijunren.R;
import com.evvenor.tuiyijunren.adapter.home.JunRenListAdapter;
import com.evvenor.tuiyijunren.base.DSBaseActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class JunRenFengCaiActivity extends DSBaseActivity {

    private SmartRefreshLayout smart_refresh;
    private RecyclerView recycler_list;

    private JunRenListAdapter mJunRenListAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStatusbarColor("#ffffff");
        setContentView(R.layout.activity_jun_ren_feng_cai);
        initTitleView();
        tv_main_title.setText("军人风采");

        smart_refresh = (SmartRefreshLayout) findViewById(R.id.smart_refresh);
        recycler_list = (RecyclerView) findViewById(R.id.recycler_list);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        recycler_list.setLayoutManager(layoutManager);
        // The adapter is created with no arguments, and this class neither hands it data nor
        // registers a refresh listener, so the list shows only what the adapter supplies itself.
        mJunRenListAdapter = new JunRenListAdapter();
        recycler_list.setAdapter(mJunRenListAdapter);
        view_top_title_line.setVisibility(View.VISIBLE);

    }
}
