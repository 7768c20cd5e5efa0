/*
 * Lists the contracts whose working period includes a selected date and whose project members
 * include the current user's real name, in one request of up to 1000 records. mCurrentDate is the
 * shared state. onChangeDate sets it and reloads once the view exists, and getProjectList falls
 * back to DSDataUtil.getDateTime() when it is empty. Each request captures the date it was sent
 * for, and a success response whose date no longer matches is dropped. This keeps a slow reply for
 * an earlier day from overwriting the list for the day now selected.
 */
package com.evvenor.tuiyijunren.ui.fragement.task;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.evvenor.tuiyijunren.R;
import com.evvenor.tuiyijunren.adapter.task.TodayProjectListAdapter;
import com.evvenor.tuiyijunren.base.BaseLazyLoadFragment;
import com.evvenor.tuiyijunren.bean.task.TitaProjectInfo;
import com.evvenor.tuiyijunren.tools.AccountUtils;
import com.evvenor.tuiyijunren.tools.CallBackUTF8;
import com.evvenor.tuiyijunren.tools.DSDataUtil;
import com.evvenor.tuiyijunren.tools.DSFactory;
import com.evvenor.tuiyijunren.tools.GsonUtil;
import com.evvenor.tuiyijunren.tools.ZJToastUtil;
import com.evvenor.tuiyijunren.tools.okhttp.OkHttpManager;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.io.IOException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.bakumon.statuslayoutmanager.library.OnStatusChildClickListener;
import me.bakumon.statuslayoutmanager.library.StatusLayoutManager;

import okhttp3.Call;
import okhttp3.Response;

/**
 * 任务页“今日项目”：所选日期在起止日期之内、我参与的项目（合同）
 */
public class TodayProjectFragment extends BaseLazyLoadFragment {
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";

    private SmartRefreshLayout smart_refresh;
    private RecyclerView recycler_view;
    private StatusLayoutManager mStatusLayoutManager;
    private TodayProjectListAdapter mTodayProjectListAdapter;
    /**
     * Null or empty until onChangeDate supplies a date. getProjectList then fills it from
     * DSDataUtil.getDateTime().
     */
    private String mCurrentDate;

    public static TodayProjectFragment newInstance(String param1, String param2) {
        TodayProjectFragment fragment = new TodayProjectFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void initView() {
        smart_refresh = findViewById(R.id.smart_refresh);
        recycler_view = findViewById(R.id.recycler_view);
        // Only refresh is enabled, since a single request returns up to 1000 records.
        smart_refresh.setEnableLoadmore(false);
        smart_refresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                getProjectList();
            }
        });
        recycler_view.setLayoutManager(new LinearLayoutManager(getActivity()));
        mTodayProjectListAdapter = new TodayProjectListAdapter(getActivity());
        recycler_view.setAdapter(mTodayProjectListAdapter);
        mStatusLayoutManager = DSFactory.getStatusLayoutManager(smart_refresh, new OnStatusChildClickListener() {
            @Override
            public void onEmptyChildClick(View view) {
                getProjectList();
            }

            @Override
            public void onErrorChildClick(View view) {
                getProjectList();
            }

            @Override
            public void onCustomerChildClick(View view) {
            }
        });
        // No explicit loading call is needed here, because getProjectList shows the loading view
        // on every call.
        getProjectList();
    }

    /**
     * 日历选了另一天：记下日期，页面已建好时重新查询
     */
    public void onChangeDate(String date) {
        mCurrentDate = date;
        // A non-null mStatusLayoutManager means initView has run. Before that, only the date is
        // stored, and the first load in initView uses it. An empty date never triggers a reload.
        if (mStatusLayoutManager != null && mCurrentDate != null && mCurrentDate.length() > 0) {
            getProjectList();
        }
    }

    /**
     * Builds the nested pager/entity body and posts it. The reply is applied only if the date it
     * was requested for is still current.
     */
    private void getProjectList() {
        if (mCurrentDate == null || mCurrentDate.length() == 0)
            mCurrentDate = DSDataUtil.getDateTime();
        // The loading view replaces the list on every call, including a pull-to-refresh or a date
        // change.
        mStatusLayoutManager.showLoadingLayout();
        Map<Object, Object> params = new HashMap<>();
        Map<Object, Object> pagerMap = new HashMap<>();
        Map<Object, Object> entityMap = new HashMap<>();
        params.put("pager", pagerMap);
        params.put("entity", entityMap);
        pagerMap.put("current", 1);
        pagerMap.put("size", 1000);
        entityMap.put("docstatus", 0);
        entityMap.put("columnid", "1262303719829921793");
        entityMap.put("projectmembers", AccountUtils.getUser().getTrueName());
        // 所选日期落在 startdate~enddate 之间的项目
        entityMap.put("workdate", mCurrentDate);
        // Captured per request. For example, if the user picks day A and then day B before A's
        // reply arrives, A's reply finds mCurrentDate equal to B and is ignored.
        final String date = mCurrentDate;
        OkHttpManager.getInstance().postJson("http://203.0.113.10:8772/tyjrjypx/anbao/crmcontractinfo/getList", params, new CallBackUTF8() {
            @Override
            public void onSuccess(Response response, String result) {
                // The spinner is stopped even for a reply that is then discarded.
                smart_refresh.finishRefresh();
                // 日历已换到另一天：这份应答作废，等那一天的应答
                if (!date.equals(mCurrentDate)) {
                    return;
                }
                try {
                    TitaProjectInfo titaProjectInfo = GsonUtil.GsonToBean(result, TitaProjectInfo.class);
                    // Success here is judged by isSuccess(), not by a status string.
                    if (titaProjectInfo != null && titaProjectInfo.isSuccess()) {
                        List<TitaProjectInfo.ObjBean.RecordsBean> list = titaProjectInfo.getObj().getRecords();
                        // A null or empty record list shows the empty view, and the adapter keeps
                        // its previous rows.
                        if (list != null && list.size() > 0) {
                            mTodayProjectListAdapter.setmList(list);
                            mStatusLayoutManager.showSuccessLayout();
                        } else {
                            mStatusLayoutManager.showEmptyLayout();
                        }
                    } else {
                        ZJToastUtil.showShort(titaProjectInfo == null ? "数据异常" : titaProjectInfo.getMsg());
                        mStatusLayoutManager.showErrorLayout();
                    }
                } catch (Exception e) {
                    // A parse failure or null getObj() ends on the error view.
                    e.printStackTrace();
                    mStatusLayoutManager.showErrorLayout();
                }
            }

            @Override
            public void onError(Call call, IOException e) {
                smart_refresh.finishRefresh();
                mStatusLayoutManager.showErrorLayout();
            }

            @Override
            public void onComplete(String msg) {
                smart_refresh.finishRefresh();
                mStatusLayoutManager.showErrorLayout();
            }
        });
    }

    @Override
    protected int setContentView() {
        return R.layout.fragment_today_project;
    }
}
