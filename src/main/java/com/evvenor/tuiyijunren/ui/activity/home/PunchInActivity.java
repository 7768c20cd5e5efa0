/*
 * Lists the signed-in user's make-up punch-in applications in a paged pull-to-refresh list.
 * getPunchInList posts the page number and PAGE_SIZE as JSON, with the applicant name and fixed
 * filters in the query string. Its callback merges the records into mLeaveInfoList, passes them to
 * PunchInListAdapter and picks the status layout. Pull-to-refresh and the retry buttons go through
 * getListHead to restart at page 1. Load-more advances mCurrentPage until the last page has been
 * reached.
 */
package com.evvenor.tuiyijunren.ui.activity.home;

import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.evvenor.tuiyijunren.R;
import com.evvenor.tuiyijunren.adapter.home.PunchInListAdapter;
import com.evvenor.tuiyijunren.app.MyToast;
import com.evvenor.tuiyijunren.base.DSBaseActivity;
import com.evvenor.tuiyijunren.bean.PunchInInfo;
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
import java.util.Map;

import me.bakumon.statuslayoutmanager.library.OnStatusChildClickListener;
import me.bakumon.statuslayoutmanager.library.StatusLayoutManager;

import okhttp3.Call;
import okhttp3.Response;

/**
 * 补打卡申请
 */
public class PunchInActivity extends DSBaseActivity {
    private StatusLayoutManager mStatusLayoutManager;
    private SmartRefreshLayout smart_refresh;
    private RecyclerView recycler_view;
    /**
     * Punch-in records shown so far. Page 1 replaces the list and later pages extend it.
     */
    private List<PunchInInfo.ObjBean.RecordsBean> mLeaveInfoList;
    /**
     * One-based page number sent as current. onLoadmore advances it and getListHead resets it.
     */
    private int mCurrentPage = 1;
    /**
     * Cleared once a response reports that its page is at or past the page count.
     */
    private boolean isCanLoadMore = true;
    private PunchInListAdapter mPunchInListAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_punch_in);
        setStatusbarColor(getResources().getColor(R.color.main_title_blue));
        initTitleView();
        tv_main_title.setText("补打卡申请");
        smart_refresh = (SmartRefreshLayout) findViewById(R.id.smart_refresh);
        smart_refresh.setOnRefreshLoadmoreListener(mOnRefreshLoadmoreListener);
        recycler_view = (RecyclerView) findViewById(R.id.recycler_view);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        recycler_view.setLayoutManager(linearLayoutManager);
        mPunchInListAdapter = new PunchInListAdapter(this);
        recycler_view.setAdapter(mPunchInListAdapter);

        //无网络》错误》空数据》正常 布局切换控制
        mStatusLayoutManager = DSFactory.getStatusLayoutManager(smart_refresh, mOnStatusChildClickListener);
        // The loading layout stays until the first response switches it.
        mStatusLayoutManager.showLoadingLayout();
        getPunchInList();
    }

    private void getPunchInList() {
        Map<String, Object> paramsMap = new HashMap<String, Object>();
        paramsMap.put("current", mCurrentPage);
        paramsMap.put("size", PAGE_SIZE);
        // The applicant name is URL-encoded because it may hold non-ASCII characters. The JSON
        // body carries only the paging values.
        String url = "http://203.0.113.10:8772/tyjrjypx/anbao/punchin/list" + "?applicant=" + Uri.encode(AccountUtils.getUser().getTrueName()) + "&columnid=1264724686148591618&docstatus=0";
        OkHttpManager.getInstance().postJson(url, paramsMap, new CallBackUTF8() {
            @Override
            public void onSuccess(Response response, String resultData) {
                try {
                    stopRefresh();
                    PunchInInfo punchInInfo = GsonUtil.GsonToBean(resultData, PunchInInfo.class);
                    if (punchInInfo != null) {
                        // Success is judged by the status string "200", not by a success flag.
                        if ("200".equals(punchInInfo.getStatus())) {
                            if (mLeaveInfoList == null) {
                                mLeaveInfoList = new ArrayList<>();
                            }
                            // Page 1 replaces the list with the returned records. Later pages are
                            // appended.
                            if (punchInInfo.getObj().getCurrent() == 1) {
                                mLeaveInfoList.clear();
                                mLeaveInfoList = punchInInfo.getObj().getRecords();
                            } else {
                                mLeaveInfoList.addAll(punchInInfo.getObj().getRecords());
                            }
                            // Uses >= so that a page count below the current page also ends
                            // paging. For example, current 1 with pages 1 stops further loads
                            // after the first request, and current 1 with pages 0 does the same.
                            if (punchInInfo.getObj().getCurrent() >= punchInInfo.getObj().getPages()) {
                                isCanLoadMore = false;
                            }
                            // A null or empty list shows the empty layout.
                            if (mLeaveInfoList != null && mLeaveInfoList.size() > 0) {
                                mPunchInListAdapter.setmList(mLeaveInfoList);
                                mStatusLayoutManager.showSuccessLayout();
                            } else {
                                mStatusLayoutManager.showEmptyLayout();
                            }
                        } else {
                            MyToast.show(punchInInfo.getMsg());
                            mStatusLayoutManager.showErrorLayout();
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    mStatusLayoutManager.showErrorLayout();
                }
            }

            @Override
            public void onError(Call call, IOException exception) {
                // A network failure stops the indicators and shows the error layout, whose retry
                // button reloads page 1.
                stopRefresh();
                mStatusLayoutManager.showErrorLayout();
            }

            @Override
            public void onComplete(String result) {
                stopRefresh();
                mStatusLayoutManager.showErrorLayout();
            }
        });
    }

    /**
     * Ends both indicators, since either a refresh or a load-more may have started the request.
     */
    private void stopRefresh() {
        smart_refresh.finishRefresh();
        smart_refresh.finishLoadmore();
    }

    /**
     * Retry on the empty and error layouts restarts from page 1 and shows the loading layout until
     * the callback replaces it.
     */
    private OnStatusChildClickListener mOnStatusChildClickListener = new OnStatusChildClickListener() {
        @Override
        public void onCustomerChildClick(View view) {

        }

        @Override
        public void onEmptyChildClick(View view) {
            getListHead();
            mStatusLayoutManager.showLoadingLayout();
        }

        @Override
        public void onErrorChildClick(View view) {
            getListHead();
            mStatusLayoutManager.showLoadingLayout();
        }
    };

    /**
     * Resets paging before fetching, so a reload always starts at page 1 with load-more
     * re-enabled.
     */
    private void getListHead() {
        mCurrentPage = 1;
        isCanLoadMore = true;
        getPunchInList();
    }

    private OnRefreshLoadmoreListener mOnRefreshLoadmoreListener = new OnRefreshLoadmoreListener() {
        @Override
        public void onLoadmore(RefreshLayout refreshlayout) {
            // Once paging has ended, the indicator is stopped without a request. onRefresh undoes
            // that state through resetNoMoreData.
            if (isCanLoadMore) {
                mCurrentPage++;
                getPunchInList();
            } else {
                //没有更多数据，更新加载结束的UI
                smart_refresh.finishLoadmoreWithNoMoreData();
            }
        }

        @Override
        public void onRefresh(RefreshLayout refreshlayout) {
            smart_refresh.resetNoMoreData();//取消无更多数据的状态，才能继续加载
            getListHead();
        }
    };

    @Override
    public void onViewClick(View v) {
        super.onViewClick(v);
        // Only the back button is handled here, after the base class has seen the click.
        switch (v.getId()) {
            case R.id.img_back:
                finish();
                break;
        }
    }
}
