/*
 * Shows one list of the project's Git repositories and the people working on them, fetched in a
 * single request. initView sets up pull-to-refresh, the adapter and a status layout wrapped around
 * the refresh layout, shows the loading view, then calls getParticipants. That request asks for
 * page 1 with up to 1000 records, and puts the project number from the fragment arguments in the
 * query string. Each callback stops the refresh spinner and switches the status layout to success,
 * empty or error. A pull-to-refresh, a tap on the empty view and a tap on the error view all
 * re-run the same request, and there is no paging.
 */
package com.evvenor.tuiyijunren.ui.fragement.task;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.evvenor.tuiyijunren.R;
import com.evvenor.tuiyijunren.adapter.task.ProjectGitRenYuanListAdapter;
import com.evvenor.tuiyijunren.base.BaseLazyLoadFragment;
import com.evvenor.tuiyijunren.bean.task.GitProjectInfo;
import com.evvenor.tuiyijunren.tools.CallBackUTF8;
import com.evvenor.tuiyijunren.tools.DSFactory;
import com.evvenor.tuiyijunren.tools.GsonUtil;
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
 * 项目详情“参与人员”页：本项目每个 Git 仓库和在上面开发的人员
 */
public class ProjectParticipantsFragment extends BaseLazyLoadFragment {
    /**
     * Both keys are written by newInstance, but onCreate reads back only ARG_PARAM1.
     */
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";

    /** 项目编号 */
    private String mParam1;
    private SmartRefreshLayout smart_refresh;
    private RecyclerView recycler_view;
    /**
     * Wraps smart_refresh so the list can be swapped for loading, empty or error views. It is
     * built in initView, so it is null before then.
     */
    private StatusLayoutManager mStatusLayoutManager;
    private ProjectGitRenYuanListAdapter mRenYuanListAdapter;

    /**
     * The arguments go into the Bundle so they survive the fragment being recreated. param1 is the
     * project number used in the request.
     */
    public static ProjectParticipantsFragment newInstance(String param1, String param2) {
        ProjectParticipantsFragment fragment = new ProjectParticipantsFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // With no arguments, mParam1 stays null, and Java string concatenation then puts the text
        // "null" into the query.
        if (getArguments() != null) {
            mParam1 = getArguments().getString(ARG_PARAM1);
        }
    }

    @Override
    protected void initView() {
        smart_refresh = findViewById(R.id.smart_refresh);
        // Load more is off because a single request already asks for up to 1000 records.
        smart_refresh.setEnableLoadmore(false);
        smart_refresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                getParticipants();
            }
        });
        recycler_view = findViewById(R.id.recycler_view);
        recycler_view.setLayoutManager(new LinearLayoutManager(getActivity()));
        mRenYuanListAdapter = new ProjectGitRenYuanListAdapter(getActivity());
        recycler_view.setAdapter(mRenYuanListAdapter);
        // Empty and error taps retry the same request. Custom-view taps do nothing.
        mStatusLayoutManager = DSFactory.getStatusLayoutManager(smart_refresh, new OnStatusChildClickListener() {
            @Override
            public void onEmptyChildClick(View view) {
                getParticipants();
            }

            @Override
            public void onErrorChildClick(View view) {
                getParticipants();
            }

            @Override
            public void onCustomerChildClick(View view) {
            }
        });
        // The loading view is shown only for the first load. A later pull-to-refresh keeps the
        // current list visible until the response arrives.
        mStatusLayoutManager.showLoadingLayout();
        getParticipants();
    }

    private void getParticipants() {
        Map<String, Object> params = new HashMap<>();
        // Page 1 with size 1000 fetches the whole list at once, so the page counter never changes.
        params.put("current", 1);
        params.put("size", 1000);
        OkHttpManager.getInstance().postJson("http://203.0.113.1:8772/tyjrjypx/anbao/gitprojectinfo/list?projectno=" + mParam1, params, new CallBackUTF8() {
            @Override
            public void onSuccess(Response response, String result) {
                // The spinner is stopped before parsing, so it ends whatever the outcome.
                smart_refresh.finishRefresh();
                try {
                    GitProjectInfo gitProjectInfo = GsonUtil.GsonToBean(result, GitProjectInfo.class);
                    // The status is compared as the string "200" with the literal first, so a null
                    // status simply counts as failure.
                    if (gitProjectInfo != null && "200".equals(gitProjectInfo.getStatus())) {
                        // If getObj() is null this throws, and the catch below shows the error
                        // view.
                        List<GitProjectInfo.ObjBean.RecordsBean> records = gitProjectInfo.getObj().getRecords();
                        // A null or empty record list shows the empty view. The adapter keeps
                        // whatever it showed before.
                        if (records != null && records.size() > 0) {
                            mRenYuanListAdapter.setList(records);
                            mStatusLayoutManager.showSuccessLayout();
                        } else {
                            mStatusLayoutManager.showEmptyLayout();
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
        return R.layout.fragment_project_participants;
    }
}
