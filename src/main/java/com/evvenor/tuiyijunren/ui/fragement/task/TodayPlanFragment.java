/*
 * Lists one day's plan tasks in a pull-to-refresh RecyclerView, switching among loading, empty,
 * error and success layouts. Every load goes through getListHead: the first load in initView,
 * onChangeDate from the host calendar, retry taps on the empty or error layout, and pull-down
 * refresh. getListHead resets paging to page 1 and calls getTaskList. getTaskList posts a JSON
 * body with pager and entity filters, parses the reply into TitaTaskInfo, replaces or extends
 * mTitaTaskList, and hands the list to the adapter. Load-more is disabled, so in practice only
 * page 1 is requested.
 */
package com.evvenor.tuiyijunren.ui.fragement.task;

import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.evvenor.tuiyijunren.R;
import com.evvenor.tuiyijunren.adapter.task.TodayPlanListAdapter;
import com.evvenor.tuiyijunren.base.BaseLazyLoadFragment;
import com.evvenor.tuiyijunren.bean.task.TitaTaskInfo;
import com.evvenor.tuiyijunren.tools.AccountUtils;
import com.evvenor.tuiyijunren.tools.CallBackUTF8;
import com.evvenor.tuiyijunren.tools.DSDataUtil;
import com.evvenor.tuiyijunren.tools.DSFactory;
import com.evvenor.tuiyijunren.tools.GsonUtil;
import com.evvenor.tuiyijunren.tools.ZJToastUtil;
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

public class TodayPlanFragment extends BaseLazyLoadFragment {
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";

    private String mParam1;
    private String mParam2;

    private SmartRefreshLayout smart_refresh;
    private RecyclerView recycler_view;
    private StatusLayoutManager mStatusLayoutManager;
    /**
     * Becomes false only when an appended page is the last one; getListHead sets it back to true.
     */
    private boolean isCanLoadMore = true;
    /**
     * One-based page number, sent as pager.current.
     */
    private int mCurrentPage = 1;
    private TodayPlanListAdapter mTodayPlanListAdapter;
    /**
     * Set by onChangeDate; while it is empty, getTaskList falls back to today's date from
     * DSDataUtil.
     */
    private String mCurrentDate;
    /**
     * Accumulated records; a page-1 reply replaces the list and later pages add to it.
     */
    private List<TitaTaskInfo.ObjBean.RecordsBean> mTitaTaskList;

    public static TodayPlanFragment newInstance(String param1, String param2) {
        TodayPlanFragment fragment = new TodayPlanFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    public TodayPlanFragment() {
        // Required empty public constructor
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            mParam1 = getArguments().getString(ARG_PARAM1);
            mParam2 = getArguments().getString(ARG_PARAM2);
        }
    }

    @Override
    protected void initView() {
        smart_refresh = findViewById(R.id.smart_refresh);
        recycler_view = findViewById(R.id.recycler_view);
        smart_refresh.setOnRefreshLoadmoreListener(mOnRefreshLoadmoreListener);
        // With load-more off, pulling up does not start a load, so the empty onLoadmore is never
        // needed.
        smart_refresh.setEnableLoadmore(false);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        recycler_view.setLayoutManager(linearLayoutManager);
        mTodayPlanListAdapter = new TodayPlanListAdapter(getActivity());
        recycler_view.setAdapter(mTodayPlanListAdapter);
        // The status manager wraps smart_refresh and must exist before any load, because every
        // result path calls it.
        mStatusLayoutManager = DSFactory.getStatusLayoutManager(smart_refresh, mOnStatusChildClickListener);

        getListHead();
        // The request is asynchronous, so the loading layout shows until a callback switches it.
        mStatusLayoutManager.showLoadingLayout();
    }

    /**
     * The host may call this before initView; then mStatusLayoutManager is null, so only the date
     * is stored and initView's first load uses it.
     */
    public void onChangeDate(String date) {
        mCurrentDate = date;
        if (mCurrentDate != null && mCurrentDate.length() > 0 && mStatusLayoutManager != null) {
            getListHead();
            mStatusLayoutManager.showLoadingLayout();
        }
    }

    private OnStatusChildClickListener mOnStatusChildClickListener = new OnStatusChildClickListener() {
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

        @Override
        public void onCustomerChildClick(View view) {

        }
    };

    private OnRefreshLoadmoreListener mOnRefreshLoadmoreListener = new OnRefreshLoadmoreListener() {
        @Override
        public void onLoadmore(RefreshLayout refreshLayout) {
        }

        @Override
        public void onRefresh(RefreshLayout refreshLayout) {
            // Clears any no-more-data state on the refresh layout before reloading from page 1.
            smart_refresh.resetNoMoreData();
            getListHead();
        }
    };

    private void getListHead() {
        mCurrentPage = 1;
        isCanLoadMore = true;
        getTaskList();
    }

    /**
     * Finishes both gestures so the indicator stops whichever one started the load.
     */
    private void stopRefresh() {
        smart_refresh.finishRefresh();
        smart_refresh.finishLoadmore();
    }

    private void getTaskList() {
        if (mCurrentDate == null || mCurrentDate.length() == 0)
            mCurrentDate = DSDataUtil.getDateTime();
        // The body has the form {"pager":{"current":page,"size":20},"entity":{...}}.
        Map<Object, Object> params = new HashMap<>();
        Map<Object, Object> pagerMap = new HashMap<>();
        Map<Object, Object> entityMap = new HashMap<>();
        params.put("pager", pagerMap);
        params.put("entity", entityMap);
        //pagerMap数据
        pagerMap.put("current", mCurrentPage);
        pagerMap.put("size", 20);
        //entityMap数据
        entityMap.put("docstatus", 0);
        // The same date is used as start and end, so the query covers one day.
        entityMap.put("planend", mCurrentDate);
        entityMap.put("planstart", mCurrentDate);
        // Filters on the logged-in user's true name; AccountUtils.getUser() must return a user
        // here.
        entityMap.put("taskexcutor", AccountUtils.getUser().getTrueName());

        OkHttpManager.getInstance().postJson("http://203.0.113.10:8772/tyjrjypx/anbao/projectswbs/getTodayTasks", params, new CallBackUTF8() {
            @Override
            public void onError(Call call, IOException e) {
                stopRefresh();
                mStatusLayoutManager.showErrorLayout();
            }

            @Override
            public void onSuccess(Response response, String result) {
                try {
                    Log.d("getTaskList", "result" + result);
                    stopRefresh();
                    // If parsing yields null, nothing else runs, and the loading layout stays
                    // after refresh stops.
                    TitaTaskInfo mTitaTaskInfo = GsonUtil.GsonToBean(result, TitaTaskInfo.class);
                    if (mTitaTaskInfo != null) {
                        // The status is compared as the string "200"; any other value shows the
                        // server message in a toast and the error layout.
                        if ("200".equals(mTitaTaskInfo.getStatus())) {
                            if (mTitaTaskList == null)
                                mTitaTaskList = new ArrayList<>();
                            List<TitaTaskInfo.ObjBean.RecordsBean> mmList = mTitaTaskInfo.getObj().getRecords();
                            // Page 1 replaces the list with the reply's records. Other pages
                            // append, and the last page turns off load-more: for example, 3 pages
                            // with current 3 sets isCanLoadMore to false.
                            if (mTitaTaskInfo.getObj().getCurrent() == 1) {
                                mTitaTaskList.clear();
                                mTitaTaskList = mmList;
                            } else {
                                mTitaTaskList.addAll(mmList);
                                if (mTitaTaskInfo.getObj().getCurrent() == mTitaTaskInfo.getObj().getPages()) {
                                    isCanLoadMore = false;
                                }
                            }
                            // A null or empty record list shows the empty layout, whose tap
                            // retries the load.
                            if (mTitaTaskList != null && mTitaTaskList.size() > 0) {
                                mTodayPlanListAdapter.setmList(mTitaTaskList);
                                mStatusLayoutManager.showSuccessLayout();
                            } else {
                                mStatusLayoutManager.showEmptyLayout();
                            }
                        } else {
                            ZJToastUtil.showShort(mTitaTaskInfo.getMsg());
                            mStatusLayoutManager.showErrorLayout();
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    mStatusLayoutManager.showErrorLayout();
                }

            }

            @Override
            public void onComplete(String error) {
                stopRefresh();
                mStatusLayoutManager.showErrorLayout();
            }
        });
    }


    @Override
    public void onDetach() {
        super.onDetach();

    }

    @Override
    protected int setContentView() {
        return R.layout.fragment_today_plan;
    }

    public interface OnFragmentInteractionListener {
        void onFragmentInteraction(Uri uri);
    }

}
