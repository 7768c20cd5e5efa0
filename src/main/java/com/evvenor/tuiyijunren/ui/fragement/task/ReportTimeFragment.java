/*
 * Shows a list of reported work hours that another screen supplies through setList. This fragment
 * sends no request of its own, and refresh and load more are both turned off. Because setList may
 * be called before the view exists, the list is kept in mList and handed to the adapter in
 * initView. After that, setList updates the adapter directly.
 */
package com.evvenor.tuiyijunren.ui.fragement.task;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.evvenor.tuiyijunren.R;
import com.evvenor.tuiyijunren.adapter.task.ReportTimeListAdapter;
import com.evvenor.tuiyijunren.base.BaseLazyLoadFragment;
import com.evvenor.tuiyijunren.bean.task.TaskHourInfo;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.List;

/**
 * 任务详情“报工工时”页：申报的工时（列表由 TaskDetailActivity 查询后交给 setList）
 */
public class ReportTimeFragment extends BaseLazyLoadFragment {
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";

    private SmartRefreshLayout smart_refresh;
    private RecyclerView recycler_view;
    private ReportTimeListAdapter mAdapter;
    /**
     * The latest list from setList. It is null if setList was never called before initView, and it
     * is passed to the adapter as is.
     */
    private List<TaskHourInfo.ObjBean.RecordsBean> mList;

    public static ReportTimeFragment newInstance(String param1, String param2) {
        ReportTimeFragment fragment = new ReportTimeFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void initView() {
        smart_refresh = findViewById(R.id.smart_refresh);
        smart_refresh.setEnableRefresh(false);
        smart_refresh.setEnableLoadmore(false);
        recycler_view = findViewById(R.id.recycler_view);
        recycler_view.setLayoutManager(new LinearLayoutManager(getActivity()));
        mAdapter = new ReportTimeListAdapter(getActivity());
        recycler_view.setAdapter(mAdapter);
        // Applies a list that arrived before the view was built.
        mAdapter.setList(mList);
    }

    /**
     * 页面还没显示过时先记下，显示时再填进列表
     */
    public void setList(List<TaskHourInfo.ObjBean.RecordsBean> list) {
        mList = list;
        // mAdapter is null until initView runs. In that case the list is only stored, and initView
        // applies it.
        if (mAdapter != null) {
            mAdapter.setList(list);
        }
    }

    @Override
    protected int setContentView() {
        return R.layout.fragment_report_time;
    }
}
