package com.evvenor.tuiyijunren.ui.activity.mine;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.evvenor.tuiyijunren.R;
import com.evvenor.tuiyijunren.adapter.home.TrainListAdapter;
import com.evvenor.tuiyijunren.base.DSBaseActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class PeiXunBaoMingActivity extends DSBaseActivity {
    private TrainListAdapter mAdapter;
    private RecyclerView recycler_view;
    private SmartRefreshLayout smart_refresh;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStatusbarColor("#ffffff");
        setContentView(R.layout.activity_pei_xun_bao_ming);
        initTitleView();
        tv_main_title.setText("培训报名");
        smart_refresh = findViewById(R.id.smart_refresh);
        recycler_view = findViewById(R.id.recycler_list);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        recycler_view.setLayoutManager(layoutManager);
        mAdapter = new TrainListAdapter(this,"");
        recycler_view.setAdapter(mAdapter);
    }
}
