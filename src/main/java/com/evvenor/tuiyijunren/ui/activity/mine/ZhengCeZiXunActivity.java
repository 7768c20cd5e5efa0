/*
 * Shows a policy-consultation screen: a vertical list inside a pull-to-refresh layout, wrapped by
 * a status layout manager, plus a button that opens JiuYeZiXunActivity. Pull-to-refresh and the
 * empty-view and error-view retry clicks all call getListHead, which restarts paging at page 1.
 * Load-more moves mCurrentPage forward while isCanLoadMore is true; otherwise it marks the layout
 * as having no more data.
 */
package com.evvenor.tuiyijunren.ui.activity.mine;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.evvenor.tuiyijunren.R;
import com.evvenor.tuiyijunren.adapter.mine.ZhengCeZiXunListAdapter;
import com.evvenor.tuiyijunren.base.DSBaseActivity;
import com.evvenor.tuiyijunren.bean.MsgInfo;
import com.evvenor.tuiyijunren.tools.DSFactory;
import com.evvenor.tuiyijunren.ui.activity.home.JiuYeZiXunActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadmoreListener;

import java.util.List;
import java.util.Map;

import me.bakumon.statuslayoutmanager.library.OnStatusChildClickListener;
import me.bakumon.statuslayoutmanager.library.StatusLayoutManager;

public class ZhengCeZiXunActivity extends DSBaseActivity {
    private StatusLayoutManager mStatusLayoutManager;
    private SmartRefreshLayout smart_refresh;
    private RecyclerView msg_list;
    private ZhengCeZiXunListAdapter mZhengCeZiXunListAdapter;
    private Map<Object, Object> mQueryMap;
    /**
     * Paging cursor: getListHead sets it back to 1, and onLoadmore raises it by one for each
     * accepted load-more.
     */
    private int mCurrentPage = 1;
    /**
     * Read by onLoadmore to choose between moving to the next page and ending load-more with the
     * no-more-data state.
     */
    private boolean isCanLoadMore = true;
    private static final int PAGE_SIZE = 10;
    private TextView btn_my_zixun;
    private List<MsgInfo.ObjBean.RecordsBean> mMsgList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_zheng_ce_zi_xun);
        setStatusbarColor("#ffffff");
        initTitleView();
        tv_main_title.setText("政策咨询");
        msg_list = findViewById(R.id.msg_list);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        msg_list.setLayoutManager(layoutManager);
        mZhengCeZiXunListAdapter = new ZhengCeZiXunListAdapter();
        msg_list.setAdapter(mZhengCeZiXunListAdapter);

        smart_refresh = (SmartRefreshLayout) findViewById(R.id.smart_refresh);
        // The manager is built around smart_refresh with mOnStatusChildClickListener, so a tap on
        // its empty or error view reruns getListHead.
        mStatusLayoutManager = DSFactory.getStatusLayoutManager(smart_refresh, mOnStatusChildClickListener);
        smart_refresh.setOnRefreshLoadmoreListener(mOnRefreshLoadmoreListener);
        btn_my_zixun = findViewById(R.id.btn_my_zixun);
        // The activity itself is passed as the click listener; onViewClick picks out this button
        // by its id.
        btn_my_zixun.setOnClickListener(this);
    }

    @Override
    public void onViewClick(View view) {
        super.onViewClick(view);
        if (view.getId() == R.id.btn_my_zixun) {
            startActivity(new Intent(this, JiuYeZiXunActivity.class));
        }
    }

    private OnRefreshLoadmoreListener mOnRefreshLoadmoreListener = new OnRefreshLoadmoreListener() {
        @Override
        public void onLoadmore(RefreshLayout refreshLayout) {
            if (isCanLoadMore) {
                // The page moves forward by one, for example from 1 to 2 after the first
                // load-more.
                mCurrentPage++;
            } else {
                // When paging is closed, the footer switches to its no-more-data state.
                smart_refresh.finishLoadmoreWithNoMoreData();
            }
        }

        @Override
        public void onRefresh(RefreshLayout refreshLayout) {
            // Clears any no-more-data state left by finishLoadmoreWithNoMoreData, so load-more can
            // run again once the list restarts at page 1.
            smart_refresh.resetNoMoreData();
            getListHead();
        }
    };

    private OnStatusChildClickListener mOnStatusChildClickListener = new OnStatusChildClickListener() {
        @Override
        public void onEmptyChildClick(View view) {
            getListHead();
        }

        @Override
        public void onErrorChildClick(View view) {
            getListHead();
        }

        @Override
        public void onCustomerChildClick(View view) {

        }
    };

    /**
     * Shared entry point for refresh and for the retry clicks; it sets the paging cursor back to
     * the first page.
     */
    private void getListHead() {
        mCurrentPage = 1;
    }
}
