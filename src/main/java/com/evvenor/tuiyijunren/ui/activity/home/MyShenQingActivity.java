/*
 * Application screen with the same two-list layout as the approval screen: administrative entries
 * in mRvBacklog under the SmartRefreshLayout, and project entries in recycler_list. initView binds
 * each RecyclerView to its own adapter and hides the project list. A tv_right click in onViewClick
 * flips between the two lists. Here the toggle is driven only by isApprove, so the flag and the
 * visible list always have to change together.
 */
package com.evvenor.tuiyijunren.ui.activity.home;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.evvenor.tuiyijunren.R;
import com.evvenor.tuiyijunren.adapter.XiangMuShenQingListAdapter;
import com.evvenor.tuiyijunren.adapter.XingZhenShenQingListAdapter;
import com.evvenor.tuiyijunren.base.DSBaseActivity;
import com.evvenor.tuiyijunren.tools.DSFactory;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadmoreListener;

import me.bakumon.statuslayoutmanager.library.OnStatusChildClickListener;
import me.bakumon.statuslayoutmanager.library.StatusLayoutManager;

/**
 * 我的申請
 */
public class MyShenQingActivity extends DSBaseActivity {
    private RecyclerView mRvBacklog;
    private SmartRefreshLayout mSmartRefresh;
    private StatusLayoutManager mStatusLayoutManager;
    /**
     * false while the administrative list is shown and true while the project list is shown. Only
     * onViewClick changes it, and it does so in the same branch that swaps the visibility of the
     * lists.
     */
    private boolean isApprove = false;
    private XingZhenShenQingListAdapter mXingZhenShenQingListAdapter;
    private RecyclerView recycler_list;
    private XiangMuShenQingListAdapter mXiangMuShenQingListAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStatusbarColor(getResources().getColor(R.color.main_title_blue));
        setContentView(R.layout.activity_my_sheng_qing);
        initTitleView();
        tv_main_title.setText("行政申请");
        tv_right.setText("项目");
        img_right.setVisibility(View.GONE);
        img_right1.setVisibility(View.GONE);
        initView();
    }

    private void initView() {
        mRvBacklog = (RecyclerView) findViewById(R.id.rv_backlog);
        mSmartRefresh = (SmartRefreshLayout) findViewById(R.id.smart_refresh);
        // The listener fields declared lower in the class are already assigned by their
        // initializers when this runs. DSFactory builds the status layout manager around
        // mSmartRefresh.
        mStatusLayoutManager = DSFactory.getStatusLayoutManagerMessage(mSmartRefresh, mOnStatusChildClickListener);
        mSmartRefresh.setOnRefreshLoadmoreListener(mOnRefreshLoadmoreListener);

        mRvBacklog.setLayoutManager(new LinearLayoutManager(this));
        mXingZhenShenQingListAdapter = new XingZhenShenQingListAdapter();
        mRvBacklog.setAdapter(mXingZhenShenQingListAdapter);

        recycler_list = (RecyclerView) findViewById(R.id.recycler_list);
        recycler_list.setLayoutManager(new LinearLayoutManager(this));
        mXiangMuShenQingListAdapter = new XiangMuShenQingListAdapter();
        recycler_list.setAdapter(mXiangMuShenQingListAdapter);
        // Hidden so the screen opens on the administrative list, which matches isApprove starting
        // as false.
        recycler_list.setVisibility(View.GONE);
    }

    private OnRefreshLoadmoreListener mOnRefreshLoadmoreListener = new OnRefreshLoadmoreListener() {
        @Override
        public void onRefresh(@NonNull RefreshLayout refreshLayout) {

        }

        @Override
        public void onLoadmore(@NonNull RefreshLayout refreshLayout) {

        }
    };
    private OnStatusChildClickListener mOnStatusChildClickListener = new OnStatusChildClickListener() {
        @Override
        public void onCustomerChildClick(View view) {

        }

        @Override
        public void onErrorChildClick(View view) {

        }

        @Override
        public void onEmptyChildClick(View view) {

        }
    };

    @Override
    public void onViewClick(View view) {
        // The base handler runs first, before the tv_right case below.
        super.onViewClick(view);
        switch (view.getId()) {
            case R.id.tv_right:
                // Example: on the first click isApprove is false, so the else branch shows the
                // project list, sets the title to 项目申请 and sets tv_right to 行政. A second click
                // takes this branch and restores the administrative view.
                if (isApprove) {
                    isApprove = false;
                    tv_right.setText("项目");
                    tv_main_title.setText("行政申请");
                    mSmartRefresh.setVisibility(View.VISIBLE);
                    recycler_list.setVisibility(View.GONE);
                } else {
                    isApprove = true;
                    tv_right.setText("行政");
                    tv_main_title.setText("项目申请");
                    mSmartRefresh.setVisibility(View.GONE);
                    recycler_list.setVisibility(View.VISIBLE);
                }
                break;
        }

    }
}
