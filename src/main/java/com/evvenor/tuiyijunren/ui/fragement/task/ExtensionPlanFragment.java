/*
 * Shows a paged list of the current user's tasks, filtered by a date, a document status and the
 * user's true name, with pull-to-refresh and load-more. initView builds the list and loads page 1.
 * onRefresh and onChangeDate restart from page 1 through getListHead. onLoadmore steps
 * mCurrentPage forward until isCanLoadMore turns false. Each request posts a pager of 20 rows with
 * an entity filter. Page 1 replaces mTitaTaskList and later pages are appended before the adapter
 * gets the list.
 */
package com.evvenor.tuiyijunren.ui.fragement.task;

import android.net.Uri;
import android.os.Bundle;
import android.util.Log;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.evvenor.tuiyijunren.R;
import com.evvenor.tuiyijunren.adapter.task.ExtensionPlanListAdapter;
import com.evvenor.tuiyijunren.app.MyToast;
import com.evvenor.tuiyijunren.base.BaseLazyLoadFragment;
import com.evvenor.tuiyijunren.bean.task.TitaTaskInfo;
import com.evvenor.tuiyijunren.tools.AccountUtils;
import com.evvenor.tuiyijunren.tools.CallBackUTF8;
import com.evvenor.tuiyijunren.tools.DSDataUtil;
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

import okhttp3.Call;
import okhttp3.Response;

public class ExtensionPlanFragment extends BaseLazyLoadFragment {
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";

    private String mParam1;
    private String mParam2;

    private RecyclerView recycler_view;
    private SmartRefreshLayout smart_refresh;
    private ExtensionPlanListAdapter mExtensionPlanListAdapter;
    private List<TitaTaskInfo.ObjBean.RecordsBean> mTitaTaskList;
    /**
     * 1-based page sent as pager.current; getListHead resets it to 1 and onLoadmore raises it
     * before each request.
     */
    private int mCurrentPage = 1;
    /**
     * Sent as planendBT2; when empty, getTaskList fills it from DSDataUtil.getDateTime(), and that
     * value then stays for later pages and refreshes until onChangeDate replaces it.
     */
    private String mCurrentDate;
    /**
     * Cleared once an appended page equals the server's page count; getListHead sets it back to
     * true.
     */
    private boolean isCanLoadMore = true;


    private OnRefreshLoadmoreListener mOnRefreshLoadmoreListener = new OnRefreshLoadmoreListener() {
        @Override
        public void onLoadmore(RefreshLayout refreshLayout) {
            // Example: with pages 3, loading page 3 clears the flag, so the next pull only shows
            // the no-more-data footer and sends nothing.
            if (isCanLoadMore) {
                mCurrentPage++;
                getTaskList();
            } else {
                smart_refresh.finishLoadmoreWithNoMoreData();
            }

        }

        @Override
        public void onRefresh(RefreshLayout refreshLayout) {
            // Clears an earlier no-more-data state so load-more can work again after the reload.
            smart_refresh.resetNoMoreData();
            getListHead();
        }
    };

    public ExtensionPlanFragment() {
        // Required empty public constructor
    }


    public static ExtensionPlanFragment newInstance(String param1, String param2) {
        ExtensionPlanFragment fragment = new ExtensionPlanFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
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
        smart_refresh = (SmartRefreshLayout) findViewById(R.id.smart_refresh);
        smart_refresh.setEnableLoadmore(false);
        recycler_view = (RecyclerView) findViewById(R.id.recycler_view);
        smart_refresh.setOnRefreshLoadmoreListener(mOnRefreshLoadmoreListener);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        recycler_view.setLayoutManager(layoutManager);
        mExtensionPlanListAdapter = new ExtensionPlanListAdapter(getActivity());
        recycler_view.setAdapter(mExtensionPlanListAdapter);
        getListHead();
    }


    public void onChangeDate(String date) {
        mCurrentDate = date;
        // A null or empty date is stored but starts no load; smart_refresh is null until initView
        // runs, so a date given earlier is kept and used by the first load there.
        if (mCurrentDate != null && mCurrentDate.length() > 0) {
            if (smart_refresh != null)
                getListHead();
        }
    }

    private void getListHead() {
        mCurrentPage = 1;
        isCanLoadMore = true;
        getTaskList();
    }

    /**
     * Ends whichever animation is running; it is called on success, error and completion, so the
     * indicator stops whatever the outcome.
     */
    private void stopRefresh() {
        smart_refresh.finishRefresh();
        smart_refresh.finishLoadmore();
    }

    private void getTaskList() {

        if (mCurrentDate == null || mCurrentDate.length() == 0) {
            mCurrentDate = DSDataUtil.getDateTime();
        }

        Map<Object, Object> map = new HashMap<>();

        Map<Object, Object> pager = new HashMap<>();
        Map<Object, Object> entity = new HashMap<>();

        // Body shape: {pager:{current,size:20}, entity:{docstatus:0,planendBT2,taskexcutor}},
        // posted to the same listing endpoint the child-task list uses, but without query
        // parameters.
        map.put("pager", pager);
        map.put("entity", entity);

        pager.put("current", mCurrentPage);
        pager.put("size", 20);

        entity.put("docstatus", 0);
        entity.put("planendBT2", mCurrentDate);
        // AccountUtils.getUser() is used without a null check, so a user must be set before any
        // load.
        entity.put("taskexcutor", AccountUtils.getUser().getTrueName());


        OkHttpManager.getInstance().postJson("http://203.0.113.10:8772/tyjrjypx/anbao/projectswbs/listing", map, new CallBackUTF8() {

            @Override
            public void onSuccess(Response call, String result) {
                try {
                    Log.d("getTaskList", "result" + result);
                    // Stopped before parsing, so the indicator ends even if the body fails to
                    // parse.
                    stopRefresh();
                    TitaTaskInfo netInfo = GsonUtil.GsonToBean(result, TitaTaskInfo.class);
                    if (netInfo != null) {
                        if ("200".equals(netInfo.getStatus())) {
                            if (mTitaTaskList == null) {
                                mTitaTaskList = new ArrayList<>();
                            }
                            List<TitaTaskInfo.ObjBean.RecordsBean> listData = netInfo.getObj().getRecords();
                            // Example: page 1 replaces the list with the server's list object;
                            // page 2 of 5 appends its rows and keeps load-more on; page 5 of 5
                            // appends and clears isCanLoadMore.
                            if (netInfo.getObj().getCurrent() == 1) {
                                mTitaTaskList.clear();
                                mTitaTaskList = listData;
                            } else {
                                mTitaTaskList.addAll(listData);
                                if (netInfo.getObj().getCurrent() == netInfo.getObj().getPages()) {
                                    isCanLoadMore = false;
                                }
                            }
                            mExtensionPlanListAdapter.setmList(mTitaTaskList);
                        } else {
                            // A status other than "200" shows the server message and keeps the
                            // current list.
                            MyToast.show(netInfo.getMsg());
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(Call call, IOException e) {
                stopRefresh();
            }

            @Override
            public void onComplete(String result) {
                stopRefresh();
            }
        });
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }

    public interface OnFragmentInteractionListener {
        void onFragmentInteraction(Uri uri);
    }

    @Override
    protected int setContentView() {
        return R.layout.fragment_extension_plan;
    }

}
