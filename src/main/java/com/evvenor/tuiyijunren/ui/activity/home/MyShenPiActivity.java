/*
 * Approval screen that switches between two lists: an administrative list in mRvBacklog inside the
 * SmartRefreshLayout, and a project list in recycler_list. The title bar set up by initTitleView
 * supplies tv_main_title, tv_right and the two right images. A click on tv_right swaps which list
 * is visible and changes both title texts. Three filter buttons share one highlight style through
 * showFilter, and clicks from those buttons and from the history icon all arrive in onClick.
 */
package com.evvenor.tuiyijunren.ui.activity.home;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.evvenor.tuiyijunren.R;
import com.evvenor.tuiyijunren.adapter.home.MyShenPiListAdapter;
import com.evvenor.tuiyijunren.adapter.home.MyXingZhenShenPiListAdapter;
import com.evvenor.tuiyijunren.base.DSBaseActivity;
import com.evvenor.tuiyijunren.tools.DSFactory;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadmoreListener;

import me.bakumon.statuslayoutmanager.library.OnStatusChildClickListener;
import me.bakumon.statuslayoutmanager.library.StatusLayoutManager;

/** 我的审批
 *
 */
public class MyShenPiActivity extends DSBaseActivity {

    private AppCompatButton mBtAllBacklog;
    private AppCompatButton mBtApprovalTask;
    private AppCompatButton mBtCotasking;
    private AppCompatImageView mIcHistory;
    private RecyclerView mRvBacklog;
    private SmartRefreshLayout mSmartRefresh;
    MyShenPiListAdapter mMyShenPiListAdapter;
    private MyXingZhenShenPiListAdapter mMyXingZhenShenPiListAdapter;
    private RecyclerView recycler_list;
    /**
     * false shows the administrative list under mSmartRefresh and true shows the project list in
     * recycler_list. The two filter buttons also write this flag, but the next tv_right click
     * branches on which list is visible and then sets the flag to match it.
     */
    private boolean isApprove = false;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStatusbarColor(getResources().getColor(R.color.main_title_blue));
        setContentView(R.layout.activity_my_shen_pi);
        initTitleView();
        // The screen starts in administrative mode, so tv_right offers the project view; this
        // matches recycler_list being hidden at the end of initView.
        tv_main_title.setText("行政审批");
        tv_right.setText("项目");
        img_right.setVisibility(View.GONE);
        img_right1.setVisibility(View.GONE);
        initView();
    }
    private void initView() {
        mBtAllBacklog = (AppCompatButton) findViewById(R.id.bt_all_backlog);
        mBtApprovalTask = (AppCompatButton) findViewById(R.id.bt_approval_task);
        mBtCotasking = (AppCompatButton) findViewById(R.id.bt_cotasking);
        mIcHistory = (AppCompatImageView) findViewById(R.id.ic_history);
        mRvBacklog = (RecyclerView) findViewById(R.id.rv_backlog);
        mSmartRefresh = (SmartRefreshLayout) findViewById(R.id.smart_refresh);
        // The activity itself is the click listener, so these four views are routed into onClick
        // below.
        mBtAllBacklog.setOnClickListener(this);
        mBtApprovalTask.setOnClickListener(this);
        mBtCotasking.setOnClickListener(this);
        mIcHistory.setOnClickListener(this);

        // Field initializers run when the object is constructed, so mOnStatusChildClickListener
        // and mOnRefreshLoadmoreListener, declared lower in the class, are already set when this
        // runs. DSFactory builds the status layout manager around mSmartRefresh.
        mStatusLayoutManager = DSFactory.getStatusLayoutManagerMessage(mSmartRefresh, mOnStatusChildClickListener);
        mSmartRefresh.setOnRefreshLoadmoreListener(mOnRefreshLoadmoreListener);

        mRvBacklog.setLayoutManager(new LinearLayoutManager(this));
        mMyXingZhenShenPiListAdapter = new MyXingZhenShenPiListAdapter();
        mRvBacklog.setAdapter(mMyXingZhenShenPiListAdapter);

        recycler_list = (RecyclerView) findViewById(R.id.recycler_list);
        recycler_list.setLayoutManager(new LinearLayoutManager(this));
        mMyShenPiListAdapter = new MyShenPiListAdapter();
        recycler_list.setAdapter(mMyShenPiListAdapter);
        // recycler_list is hidden at start, so the administrative list is the one shown. The
        // tv_right branch in onClick decides what to do from this visibility.
        recycler_list.setVisibility(View.GONE);
    }
    @Override
    public void onClick(View view) {
        // super.onClick runs first, so whatever the base class does for a click happens before the
        // switch below.
        super.onClick(view);
        switch (view.getId()) {
            case R.id.bt_all_backlog:
                // The all button changes only the highlight and leaves isApprove as it was.
                showFilter(mBtAllBacklog);
                break;
            case R.id.bt_approval_task:
                isApprove = false;
                showFilter(mBtApprovalTask);
                break;
            case R.id.bt_cotasking:
                isApprove = true;
                showFilter(mBtCotasking);
                break;
            case R.id.ic_history:
                startActivity(new Intent(this, ToDoHistoryActivity.class));
                break;
            case R.id.tv_right:
                // Example: while the administrative list is visible, bt_cotasking sets isApprove
                // to true. The next tv_right click still finds recycler_list hidden, takes the
                // else branch and shows the project list.
                if(recycler_list.getVisibility() == View.VISIBLE){
                    isApprove = false;
                    tv_right.setText("项目");
                    tv_main_title.setText("行政审批");
                    mSmartRefresh.setVisibility(View.VISIBLE);
                    recycler_list.setVisibility(View.GONE);
                }
                else{
                    isApprove = true;
                    tv_right.setText("行政");
                    tv_main_title.setText("项目审批");
                    mSmartRefresh.setVisibility(View.GONE);
                    recycler_list.setVisibility(View.VISIBLE);
                }
                break;
        }
    }
    /**
     * Resets all three filter buttons to gray text on the gray rounded background.
     */
    private void hideFilter() {
        mBtAllBacklog.setTextColor(Color.parseColor("#AEAEAE"));
        mBtApprovalTask.setTextColor(Color.parseColor("#AEAEAE"));
        mBtCotasking.setTextColor(Color.parseColor("#AEAEAE"));
        mBtAllBacklog.setBackgroundResource(R.drawable.shape_gray_radius180);
        mBtApprovalTask.setBackgroundResource(R.drawable.shape_gray_radius180);
        mBtCotasking.setBackgroundResource(R.drawable.shape_gray_radius180);
    }
    /**
     * Clearing all three buttons first keeps exactly one of them highlighted, and the chosen one
     * then gets the blue background and white text.
     */
    private void showFilter(Button button) {
        hideFilter();
        button.setBackgroundResource(R.drawable.shape_blue_radius180);
        button.setTextColor(Color.WHITE);
    };
    /**
     * Set in initView. It is only kept here; no other line in this class reads it.
     */
    private StatusLayoutManager mStatusLayoutManager;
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
}
