/*
 * Shows a project's tasks in pages of 20, with pull-to-refresh and load more. The listener and the
 * network callback share three pieces of state: mCurrentPage, isCanLoadMore and the growing
 * mTaskList. A refresh resets to page 1, and load more increments the page before requesting. When
 * a response arrives, the list is cleared if the server reports page 1, the new records are
 * appended, and isCanLoadMore is set from the server's current and total page counts. A network
 * failure on a later page rolls the counter back so the next load more asks for the same page
 * again.
 */
package com.evvenor.tuiyijunren.ui.fragement.task;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.evvenor.tuiyijunren.R;
import com.evvenor.tuiyijunren.adapter.task.ProjectTaskListAdapter;
import com.evvenor.tuiyijunren.base.BaseLazyLoadFragment;
import com.evvenor.tuiyijunren.bean.task.TitaTaskInfo;
import com.evvenor.tuiyijunren.tools.CallBackUTF8;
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

/**
 * 项目详情“项目任务”页：本项目的 WBS 任务（里程碑、执行人、完成时间），分页加载，点开是任务详情
 */
public class ProjectTaskFragment extends BaseLazyLoadFragment {
    /**
     * Only ARG_PARAM1 is read back in onCreate.
     */
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";

    /** 项目编号 */
    private String mParam1;
    private SmartRefreshLayout smart_refresh;
    private RecyclerView recycler_view;
    private StatusLayoutManager mStatusLayoutManager;
    private ProjectTaskListAdapter mProjectTaskListAdapter;
    /**
     * Holds every page loaded since the last page-1 response. The same list instance is handed to
     * the adapter after each page.
     */
    private final List<TitaTaskInfo.ObjBean.RecordsBean> mTaskList = new ArrayList<>();
    /**
     * A 1-based page number, always equal to the page most recently requested.
     */
    private int mCurrentPage = 1;
    /**
     * Set from the server's reply: true while the reported current page is below the total page
     * count.
     */
    private boolean isCanLoadMore = true;

    public static ProjectTaskFragment newInstance(String param1, String param2) {
        ProjectTaskFragment fragment = new ProjectTaskFragment();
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
        }
    }

    @Override
    protected void initView() {
        smart_refresh = findViewById(R.id.smart_refresh);
        recycler_view = findViewById(R.id.recycler_view);
        smart_refresh.setOnRefreshLoadmoreListener(new OnRefreshLoadmoreListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Clears the "no more data" footer state that finishLoadmoreWithNoMoreData set, so
                // load more works again after a refresh.
                smart_refresh.resetNoMoreData();
                mCurrentPage = 1;
                isCanLoadMore = true;
                getTaskList();
            }

            @Override
            public void onLoadmore(RefreshLayout refreshLayout) {
                // When the last page is already loaded, no request is sent and the footer just
                // shows "no more data".
                if (isCanLoadMore) {
                    // For example, with pages = 3 and page 2 loaded, isCanLoadMore is true, so
                    // page 3 is requested. After it loads, 3 < 3 is false, and the next load more
                    // stops here.
                    mCurrentPage++;
                    getTaskList();
                } else {
                    smart_refresh.finishLoadmoreWithNoMoreData();
                }
            }
        });
        recycler_view.setLayoutManager(new LinearLayoutManager(getActivity()));
        mProjectTaskListAdapter = new ProjectTaskListAdapter(getActivity());
        recycler_view.setAdapter(mProjectTaskListAdapter);
        mStatusLayoutManager = DSFactory.getStatusLayoutManager(smart_refresh, new OnStatusChildClickListener() {
            @Override
            public void onEmptyChildClick(View view) {
                // Retries with whatever page mCurrentPage currently holds.
                getTaskList();
            }

            @Override
            public void onErrorChildClick(View view) {
                getTaskList();
            }

            @Override
            public void onCustomerChildClick(View view) {
            }
        });
        mStatusLayoutManager.showLoadingLayout();
        getTaskList();
    }

    /**
     * A single callback serves both refresh and load more, so both indicators are ended together.
     */
    private void stopRefresh() {
        smart_refresh.finishRefresh();
        smart_refresh.finishLoadmore();
    }

    private void getTaskList() {
        // The body is nested as pager {current, size} and entity {docstatus, projectno}.
        Map<Object, Object> params = new HashMap<>();
        Map<Object, Object> pagerMap = new HashMap<>();
        Map<Object, Object> entityMap = new HashMap<>();
        params.put("pager", pagerMap);
        params.put("entity", entityMap);
        pagerMap.put("current", mCurrentPage);
        pagerMap.put("size", 20);
        entityMap.put("docstatus", 0);
        entityMap.put("projectno", mParam1);
        OkHttpManager.getInstance().postJson("http://203.0.113.10:8772/tyjrjypx/anbao/projectswbs/listing", params, new CallBackUTF8() {
            @Override
            public void onSuccess(Response response, String result) {
                stopRefresh();
                try {
                    TitaTaskInfo titaTaskInfo = GsonUtil.GsonToBean(result, TitaTaskInfo.class);
                    if (titaTaskInfo != null && "200".equals(titaTaskInfo.getStatus())) {
                        // Clearing is keyed on the page the server reports, not on mCurrentPage. A
                        // page-1 reply therefore replaces the old list.
                        if (titaTaskInfo.getObj().getCurrent() == 1) {
                            mTaskList.clear();
                        }
                        // A null record list makes addAll throw, and the catch shows the error
                        // view.
                        mTaskList.addAll(titaTaskInfo.getObj().getRecords());
                        // For example, current 2 with pages 2 gives false, so further load-more
                        // gestures make no request.
                        isCanLoadMore = titaTaskInfo.getObj().getCurrent() < titaTaskInfo.getObj().getPages();
                        // This checks the size of the whole accumulated list. An empty later page
                        // still leaves the earlier rows visible on the success view.
                        if (mTaskList.size() > 0) {
                            mProjectTaskListAdapter.setmList(mTaskList);
                            mStatusLayoutManager.showSuccessLayout();
                        } else {
                            mStatusLayoutManager.showEmptyLayout();
                        }
                    } else {
                        // Shows the server's message, or a fixed text when parsing returned null.
                        ZJToastUtil.showShort(titaTaskInfo == null ? "数据异常" : titaTaskInfo.getMsg());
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
                // A failed later page undoes the increment so the next load more retries that
                // page. The rows already shown stay, and the error view is used only when page 1
                // fails.
                if (mCurrentPage > 1) {
                    mCurrentPage--;
                } else {
                    mStatusLayoutManager.showErrorLayout();
                }
            }

            @Override
            public void onComplete(String msg) {
                stopRefresh();
                mStatusLayoutManager.showErrorLayout();
            }
        });
    }

    @Override
    protected int setContentView() {
        return R.layout.fragment_project_task;
    }
}
