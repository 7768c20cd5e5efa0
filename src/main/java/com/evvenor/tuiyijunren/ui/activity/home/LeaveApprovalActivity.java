/*
 * Shows the logged-in user's leave requests as a paged list. The list is fetched from a server
 * endpoint and shown in a RecyclerView inside a pull-to-refresh layout, which a
 * StatusLayoutManager swaps for loading, empty or error screens. Pull-down refresh and taps on the
 * empty or error screen go through getListHead, which resets the page and load-more flag before
 * requesting. Pull-up load more raises mCurrentPage first. Each response replaces the list (page
 * 1) or appends to it, then hands it to the adapter. mCurrentPage and isCanLoadMore are shared by
 * the listeners and the network callback.
 */
package com.evvenor.tuiyijunren.ui.activity.home;

import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.evvenor.tuiyijunren.R;
import com.evvenor.tuiyijunren.adapter.home.LeaveApprovalListAdapter;
import com.evvenor.tuiyijunren.app.MyToast;
import com.evvenor.tuiyijunren.base.DSBaseActivity;
import com.evvenor.tuiyijunren.bean.LeaveInfo;
import com.evvenor.tuiyijunren.tools.AccountUtils;
import com.evvenor.tuiyijunren.tools.CallBackUTF8;
import com.evvenor.tuiyijunren.tools.DSFactory;
import com.evvenor.tuiyijunren.tools.GsonUtil;
import com.evvenor.tuiyijunren.tools.okhttp.OkHttpManager;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadmoreListener;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import me.bakumon.statuslayoutmanager.library.OnStatusChildClickListener;
import me.bakumon.statuslayoutmanager.library.StatusLayoutManager;

import okhttp3.Call;
import okhttp3.Response;

public class LeaveApprovalActivity extends DSBaseActivity {

    private SmartRefreshLayout smart_refresh;
    private RecyclerView recycler_view;
    private StatusLayoutManager mStatusLayoutManager;
    /**
     * 1-based page number sent as "current". It is raised before a load-more request and lowered
     * again in onError if that later page fails.
     */
    private int mCurrentPage = 1;
    /**
     * Records gathered across pages. On page 1 it is replaced by the response's own records list.
     */
    private List<LeaveInfo.ObjBean.RecordsBean> mLeaveInfoList;
    private LeaveApprovalListAdapter mLeaveApprovalListAdapter;
    /**
     * Turned off once the server reports that the current page equals the page count. Only
     * getListHead turns it back on.
     */
    private boolean  isCanLoadMore = true;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_leave_approval);
        setStatusbarColor(getResources().getColor(R.color.main_title_blue));
        initTitleView();
        tv_main_title.setText("请假申请");

        smart_refresh = (SmartRefreshLayout) findViewById(R.id.smart_refresh);
        smart_refresh.setOnRefreshLoadmoreListener(mOnRefreshLoadmoreListener);

        recycler_view = (RecyclerView)  findViewById(R.id.recycler_view);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        recycler_view.setLayoutManager(linearLayoutManager);
        mLeaveApprovalListAdapter = new LeaveApprovalListAdapter(this);
        recycler_view.setAdapter(mLeaveApprovalListAdapter);

        // The manager wraps the refresh layout so its loading, empty and error screens take that
        // layout's place. Taps on those screens go to mOnStatusChildClickListener.
        mStatusLayoutManager = DSFactory.getStatusLayoutManager(smart_refresh,mOnStatusChildClickListener);
        mStatusLayoutManager.showLoadingLayout();

        getLeaveInfoList();
    }

    /**
     * Posts the page number and PAGE_SIZE as a JSON body, with the applicant name and fixed filter
     * values in the query string. The callback then updates the list and the status screen.
     */
    private void getLeaveInfoList() {
        HashMap<String ,Object> map = new HashMap<>();
        map.put("current",mCurrentPage);
        map.put("size",PAGE_SIZE);
        String userName = AccountUtils.getUser().getTrueName();
        // The real name is passed through Uri.encode so that characters such as spaces or Chinese
        // text survive in the query string.
        String urlParam = "?applicant=" + Uri.encode(userName) + "&columnid=1264724589574742018&docstatus=0" ;
        String url = "http://203.0.113.10:8772/tyjrjypx/anbao/leavemanage/list" + urlParam ;
        OkHttpManager.getInstance().postJson(url, map, new CallBackUTF8() {
            @Override
            public void onSuccess(Response response, String s) {
                try {
                    // Runs before parsing, so the refresh or load-more animation ends even if
                    // parsing throws.
                    stopRefresh();
                    LeaveInfo LeaveInfo = GsonUtil.GsonToBean(s, LeaveInfo.class);
                    if (LeaveInfo != null) {
                        if ("200".equals(LeaveInfo.getStatus())) {
                            if (mLeaveInfoList == null){
                                mLeaveInfoList = new ArrayList<>();
                            }
                            // Branches on the page number the server echoes, not on mCurrentPage.
                            // For example, current=1 replaces the list, while current=3 appends
                            // its records after pages 1 and 2.
                            if (LeaveInfo.getObj().getCurrent() == 1){
                                mLeaveInfoList.clear();
                                mLeaveInfoList = LeaveInfo.getObj().getRecords();
                            }else {//加载更多
                                mLeaveInfoList.addAll(LeaveInfo.getObj().getRecords());
                            }
                            // For example, current=3 with pages=3 means no further page, so the
                            // next pull-up shows the no-more-data footer instead of sending a
                            // request.
                            if (LeaveInfo.getObj().getCurrent() == LeaveInfo.getObj().getPages()){
                                isCanLoadMore = false;
                            }
                            // The null check covers a page-1 response whose records are null. An
                            // empty result shows the empty screen.
                            if (mLeaveInfoList !=null && mLeaveInfoList.size() >0){
                                mLeaveApprovalListAdapter.setmList(mLeaveInfoList);
                                mStatusLayoutManager.showSuccessLayout();
                            }else {
                                mStatusLayoutManager.showEmptyLayout();
                            }
                        }else {
                            // On a status other than "200", the server's message is shown as a
                            // toast and the error screen appears. mCurrentPage is not stepped back
                            // on this path.
                            MyToast.show(LeaveInfo.getMsg());
                            mStatusLayoutManager.showErrorLayout();
                        }
                    } else {
                        mStatusLayoutManager.showErrorLayout();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    mStatusLayoutManager.showErrorLayout();
                }
            }

            @Override
            public void onError(Call call, IOException e) {
                stopRefresh();
                if (mCurrentPage > 1) {
                    mCurrentPage--;
                } else {
                    mStatusLayoutManager.showErrorLayout();
                }
            }

            @Override
            public void onComplete(String s) {
                // Performs the same reset as a failed first page: it stops both animations and
                // shows the error screen.
                stopRefresh();
                mStatusLayoutManager.showErrorLayout();

            }
        });
    }

    /**
     * Both finish calls are made because the request does not record whether it came from a
     * refresh or a load-more.
     */
    private void stopRefresh(){
        smart_refresh.finishRefresh();
        smart_refresh.finishLoadmore();
    }

    //刷新是调用，更新列表顶部
    private void getListHead(){
        //刷新重置数据
        mCurrentPage = 1;
        // Re-enables load more, so a list that had reached its last page can page again after a
        // refresh.
        isCanLoadMore = true;
        getLeaveInfoList();
    }


    @Override
    public void onViewClick(View v) {
        super.onViewClick(v);
        switch (v.getId()){
            case R.id.img_back:
                finish();
                break;
        }
    }



    private OnStatusChildClickListener mOnStatusChildClickListener = new OnStatusChildClickListener() {
        @Override
        public void onEmptyChildClick(View view) { //展示空数据布局时的视图点击事件
            // Restarts from page 1 and shows the loading screen while the request is pending.
            getListHead();
            mStatusLayoutManager.showLoadingLayout();
        }

        @Override
        public void onErrorChildClick(View view) { //展示错误刷新布局时的视图点击事件
            getListHead();
            mStatusLayoutManager.showLoadingLayout();
        }

        @Override
        public void onCustomerChildClick(View view) {
        }

    };

    private OnRefreshLoadmoreListener mOnRefreshLoadmoreListener = new OnRefreshLoadmoreListener() {
        @Override
        public void onLoadmore(RefreshLayout refreshlayout) {
            //加载更多
            if (isCanLoadMore){
                // The page is advanced before the request is sent. onError steps it back if this
                // page fails.
                mCurrentPage ++ ;
                getLeaveInfoList();
            }else {
                // The footer stays in no-more-data state until onRefresh calls resetNoMoreData.
                smart_refresh.finishLoadmoreWithNoMoreData();
            }
        }

        @Override
        public void onRefresh(RefreshLayout refreshlayout) {
            //刷新：重置无更多数据状态并重新加载第一页
            smart_refresh.resetNoMoreData();
            getListHead();

        }
    };

}
