/*
 * Lists the member users of the group passed in the intent, with pull-to-refresh and a status
 * layout that switches between loading, content, empty and error views. onCreate sets up the list
 * and the status manager, then shows loading and calls getMemberUserList when the
 * GroupActivity.GROUP_INFO extra is present. Each request posts the same JSON query as
 * GroupActivity, and the callbacks pick a status view from the outcome. Pulling down, or tapping
 * the empty or error view, sends the request again. mGroupInfo is set only from the intent, so
 * every request reuses that group's id.
 */
package com.evvenor.tuiyijunren.ui.activity;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.evvenor.tuiyijunren.R;
import com.evvenor.tuiyijunren.adapter.GroupMemberListAdapter;
import com.evvenor.tuiyijunren.base.DSBaseActivity;
import com.evvenor.tuiyijunren.bean.GroupInfo;
import com.evvenor.tuiyijunren.bean.GroupMemberInfo;
import com.evvenor.tuiyijunren.tools.CallBackUTF8;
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

public class GroupMemberActivity extends DSBaseActivity {

    private RecyclerView recycler_view;
    private SmartRefreshLayout smart_refresh;
    private GroupInfo.ObjBean mGroupInfo;
    private GroupMemberListAdapter mGroupMemberListAdapter;
    /**
     * Wraps smart_refresh, so switching status changes what the refresh area shows.
     */
    private StatusLayoutManager mStatusLayoutManager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_group_member);
        setStatusbarColor(getResources().getColor(R.color.main_title_blue));

        initTitleView();
        smart_refresh = findViewById(R.id.smart_refresh);
        smart_refresh.setEnableLoadmore(false);
        // Load-more is off and refresh stays on. The listener field is already set here because
        // field initialisers run when the activity object is constructed, before onCreate.
        smart_refresh.setOnRefreshListener(mOnRefreshListener);

        recycler_view = findViewById(R.id.recycler_view);
        LinearLayoutManager tNoticeInfoAdapter = new LinearLayoutManager(this);
        recycler_view.setLayoutManager(tNoticeInfoAdapter);
        mGroupMemberListAdapter = new GroupMemberListAdapter(this);
        recycler_view.setAdapter(mGroupMemberListAdapter);

        // Created after the adapter is attached and wrapped around the refresh layout;
        // mOnStatusChildClickListener is already initialised for the same reason as the refresh
        // listener.
        mStatusLayoutManager = DSFactory.getStatusLayoutManager(smart_refresh, mOnStatusChildClickListener);

        // The sender must put the group under GroupActivity's key, because this activity defines
        // no key of its own.
        if (getIntent().hasExtra(GroupActivity.GROUP_INFO)) {
            mGroupInfo = (GroupInfo.ObjBean) getIntent().getSerializableExtra(GroupActivity.GROUP_INFO);
            tv_main_title.setText(mGroupInfo.getName());

            // The loading view stays up until one of the callbacks below switches it.
            mStatusLayoutManager.showLoadingLayout();
            getMemberUserList();
        }
    }

    /**
     * 获取组织下的人员信息
     */
    private void getMemberUserList() {
        // Same body as in GroupActivity: entity.groupId, first page, size 1000.
        Map<Object,Object> map = new HashMap();
        Map<Object,Object> entity = new HashMap<>();
        Map<Object,Object> pager = new HashMap<>();

        map.put("entity",entity);
        map.put("pager",pager);

        entity.put("groupId",mGroupInfo.getId());


        pager.put("current",1);
        pager.put("size",1000);

        OkHttpManager.getInstance().postJson("http://203.0.113.1:8772/tyjrjypx/member/grpUser/getUser", map, new CallBackUTF8() {
            @Override
            public void onSuccess(Response response, String result) {
                try {
                    // The refresh is ended and the content view shown before parsing, so a non-200
                    // reply leaves the content view up and only shows a toast.
                    smart_refresh.finishRefresh();
                    mStatusLayoutManager.showSuccessLayout();
                    GroupMemberInfo nti = GsonUtil.GsonToBean(result, GroupMemberInfo.class);
                    if (nti != null) {
                        if ("200".equals(nti.getStatus())) {
                            List<GroupMemberInfo.ObjBean.RecordsBean> records = nti.getObj().getRecords();

                            // With at least one record the list is replaced and the content view
                            // shown; zero or null records show the empty view, whose tap sends the
                            // request again.
                            if (records != null && records.size() > 0) {
                                mGroupMemberListAdapter.setList(records);
                                mStatusLayoutManager.showSuccessLayout();
                            } else {
                                mStatusLayoutManager.showEmptyLayout();
                            }

                        } else {
                            ZJToastUtil.showShort(nti.getMsg());
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    // A parse error, or a null obj, switches to the error view, whose tap retries.
                    mStatusLayoutManager.showErrorLayout();
                }

            }

            @Override
            public void onError(Call call, IOException e) {
                smart_refresh.finishRefresh();
                // A network failure shows the error view and stops the refresh indicator.
                mStatusLayoutManager.showErrorLayout();
            }

            @Override
            public void onComplete(String s) {
                smart_refresh.finishRefresh();
                mStatusLayoutManager.showErrorLayout();
            }
        });
    }

    private OnRefreshListener mOnRefreshListener = new OnRefreshListener() {

        @Override
        public void onRefresh(RefreshLayout refreshLayout) {
            // Pulling down sends the same request again; the callbacks end the refresh animation.
            getMemberUserList();
        }
    };
    private OnStatusChildClickListener mOnStatusChildClickListener = new OnStatusChildClickListener() {

        // No custom status view is given an action.
        @Override
        public void onCustomerChildClick(View view) {
        }

        public void onEmptyChildClick(View view) {
            // Sends the request again and switches to the loading view until a callback replaces
            // it.
            getMemberUserList();
            mStatusLayoutManager.showLoadingLayout();
        }

        // Same retry as the empty view: request again, then show loading.
        public void onErrorChildClick(View view) {
            getMemberUserList();
            mStatusLayoutManager.showLoadingLayout();
        }
    };

    @Override
    public void onViewClick(View v) {
        super.onViewClick(v);
        switch (v.getId()) {
            case R.id.img_back:
                finish();
                break;
        }
    }
}
