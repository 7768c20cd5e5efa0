/*
 * Shows one group passed in through the intent, with its sub-groups in one list and its member
 * users in a second list below. onCreate attaches both RecyclerViews to their adapters before it
 * reads the GROUP_INFO extra, because the extra's children and the network result are both pushed
 * straight into those adapters. getMemberUserList posts a JSON query for the group's id. On
 * success it fills the member adapter and shows the members header only when at least one record
 * comes back. Load-more and refresh are both disabled, so the finishRefresh calls only reset the
 * layout's state, and the search row opens SearchUserActivity.
 */
package com.evvenor.tuiyijunren.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.evvenor.tuiyijunren.R;
import com.evvenor.tuiyijunren.adapter.AddressBookListAdapter;
import com.evvenor.tuiyijunren.adapter.GroupMemberListAdapter;
import com.evvenor.tuiyijunren.base.DSBaseActivity;
import com.evvenor.tuiyijunren.bean.GroupInfo;
import com.evvenor.tuiyijunren.bean.GroupMemberInfo;
import com.evvenor.tuiyijunren.tools.CallBackUTF8;
import com.evvenor.tuiyijunren.tools.GsonUtil;
import com.evvenor.tuiyijunren.tools.ZJToastUtil;
import com.evvenor.tuiyijunren.tools.okhttp.OkHttpManager;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.io.IOException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Response;

public class GroupActivity extends DSBaseActivity {

    /**
     * Intent extra key for a serialized GroupInfo.ObjBean; GroupMemberActivity reads its group
     * under this same key.
     */
    public static final String GROUP_INFO = "group_info";
    private RelativeLayout rl_search_parent;
    private RecyclerView recycler_view;
    private TextView tv_member;
    private RecyclerView recycler_member;
    private SmartRefreshLayout smart_refresh;
    private AddressBookListAdapter mAddressBookListAdapter;
    private GroupMemberListAdapter mGroupMemberListAdapter;
    /**
     * Set only from the intent; when the extra is absent no title is set, no request is made and
     * neither list is filled.
     */
    private GroupInfo.ObjBean mGroupInfo;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_group);
        initTitleView();
        setStatusbarColor(getResources().getColor(R.color.main_title_blue));

        smart_refresh = findViewById(R.id.smart_refresh);
        // Refresh and load-more are both off, so this layout is only a container here, though the
        // request callbacks still call finishRefresh on it.
        smart_refresh.setEnableLoadmore(false);
        smart_refresh.setEnableRefresh(false);

        rl_search_parent = findViewById(R.id.rl_search_parent);
        // The activity itself is the click listener, and the search row's id is matched in
        // onViewClick.
        rl_search_parent.setOnClickListener(this);


        recycler_view = findViewById(R.id.recycler_view);
        tv_member = findViewById(R.id.tv_member);
        LinearLayoutManager tNoticeInfoAdapter = new LinearLayoutManager(this);
        recycler_view.setLayoutManager(tNoticeInfoAdapter);
        mAddressBookListAdapter = new AddressBookListAdapter(this);
        recycler_view.setAdapter(mAddressBookListAdapter);

        recycler_member = findViewById(R.id.recycler_member);
        LinearLayoutManager tZhengCeInfoAdapter = new LinearLayoutManager(this);
        recycler_member.setLayoutManager(tZhengCeInfoAdapter);
        mGroupMemberListAdapter = new GroupMemberListAdapter(this);
        recycler_member.setAdapter(mGroupMemberListAdapter);


        if (getIntent().hasExtra(GROUP_INFO)) {
            mGroupInfo = (GroupInfo.ObjBean) getIntent().getSerializableExtra(GROUP_INFO);
            // The cast assumes the extra is a GroupInfo.ObjBean; any other Serializable under this
            // key throws ClassCastException.
            tv_main_title.setText(mGroupInfo.getName());

            // The member request and the sub-group list are independent, so filling the children
            // after starting the request does not affect either list.
            getMemberUserList();

            List<GroupInfo.ObjBean> obj = mGroupInfo.getChildren();
            // A null or empty children list leaves the sub-group adapter as constructed.
            if (obj != null && obj.size() > 0) {
                mAddressBookListAdapter.setList(obj);
            }

        }
    }

    /**
     * 获取组织下的人员信息
     */
    private void getMemberUserList() {
        // Builds the body {"entity":{"groupId":id},"pager":{"current":1,"size":1000}}; the inner
        // maps can be filled after being put because the outer map holds them by reference.
        Map<Object,Object> map = new HashMap();
        Map<Object,Object> entity = new HashMap<>();
        Map<Object,Object> pager = new HashMap<>();

        map.put("entity",entity);
        map.put("pager",pager);

        entity.put("groupId",mGroupInfo.getId());


        // Only page 1 with a size of 1000 is requested and no further page is ever fetched.
        pager.put("current",1);
        pager.put("size",1000);

        OkHttpManager.getInstance().postJson("http://203.0.113.1:8772/tyjrjypx/member/grpUser/getUser", map, new CallBackUTF8() {
            @Override
            public void onSuccess(Response response, String result) {
                try {
                    // Called first so the refresh state is reset even if parsing below throws.
                    smart_refresh.finishRefresh();

                    GroupMemberInfo nti = GsonUtil.GsonToBean(result, GroupMemberInfo.class);
                    if (nti != null) {
                        // Status is compared as the string "200"; a null status goes to the else
                        // branch and shows the server message.
                        if ("200".equals(nti.getStatus())) {
                            // A null obj throws here and is caught below, which shows the failure
                            // toast.
                            List<GroupMemberInfo.ObjBean.RecordsBean> records = nti.getObj().getRecords();

                            if (records != null && records.size() > 0) {
                                mGroupMemberListAdapter.setList(records);
                                // The header is shown only when there is at least one record; 0
                                // records, or a null list, hides it.
                                tv_member.setVisibility(View.VISIBLE);
                            } else {
                                tv_member.setVisibility(View.GONE);
                            }

                        } else {
                            // On a non-200 status the member list keeps whatever it showed before.
                            ZJToastUtil.showShort(nti.getMsg());
                        }
                    }
                } catch (Exception e) {
                    // Any exception raised while parsing or walking the response ends here.
                    e.printStackTrace();
                    ZJToastUtil.showShort("获取人员信息失败");
                }

            }

            @Override
            public void onError(Call call, IOException e) {
                // A network failure only resets the refresh state and shows no message.
                smart_refresh.finishRefresh();

            }

            @Override
            public void onComplete(String s) {
                smart_refresh.finishRefresh();

            }
        });
    }

    @Override
    public void onViewClick(View v) {
        // The base class handles its shared clicks first, then the ids are matched here.
        super.onViewClick(v);
        switch (v.getId()) {
            case R.id.img_back:
                finish();
                break;
            case R.id.rl_search_parent:
                startActivity(new Intent(this,SearchUserActivity.class));
                break;
        }
    }
}
