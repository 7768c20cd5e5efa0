/*
 * Sets up a list screen with a white status bar and a title, showing a RecyclerView in a vertical
 * linear layout backed by a ChuangYeZhengCeAdapter that is built with no data passed in. The
 * refresh layout is looked up but gets no listener, so no loading happens here, and the title
 * divider line from the base class is made visible.
 */
package com.evvenor.tuiyijunren.ui.activity.home;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.evvenor.tuiyijunren.R;
import com.evvenor.tuiyijunren.adapter.home.ChuangYeZhengCeAdapter;
import com.evvenor.tuiyijunren.base.DSBaseActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ChuangYeZhengCeActivity extends DSBaseActivity {

    private SmartRefreshLayout smart_refresh;
    private RecyclerView recycler_list;
    private ChuangYeZhengCeAdapter mAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStatusbarColor("#ffffff");
        setContentView(R.layout.activity_chuang_ye_zheng_ce);

        initTitleView();

        tv_main_title.setText("创业政策");

        smart_refresh = (SmartRefreshLayout) findViewById(R.id.smart_refresh);

        recycler_list = (RecyclerView) findViewById(R.id.recycler_list);

        recycler_list.setLayoutManager(new LinearLayoutManager(this));

        mAdapter = new ChuangYeZhengCeAdapter();
        recycler_list.setAdapter(mAdapter);

        view_top_title_line.setVisibility(View.VISIBLE);
    }
}
