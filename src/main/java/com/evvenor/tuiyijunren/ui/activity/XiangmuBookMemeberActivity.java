/*
 * Shows the members of one project, passed in through the intent, as two lists: leaders and
 * ordinary members. onCreate sets up two RecyclerViews, each with its own
 * XiangmuMemberListAdapter. It then reads the project record from the PARAM extra and starts
 * getMemberUserList. That method posts a single paged JSON request keyed by the project's
 * contractno. On success it splits the returned records by their leader flag and gives each
 * adapter its share. A loading dialog is shown before the request and dismissed from every
 * callback.
 */
package com.evvenor.tuiyijunren.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.evvenor.tuiyijunren.R;
import com.evvenor.tuiyijunren.adapter.XiangmuMemberListAdapter;
import com.evvenor.tuiyijunren.base.DSBaseActivity;
import com.evvenor.tuiyijunren.bean.XiangmuBookInfo;
import com.evvenor.tuiyijunren.bean.XiangmuBookMember;
import com.evvenor.tuiyijunren.tools.CallBackUTF8;
import com.evvenor.tuiyijunren.tools.GsonUtil;
import com.evvenor.tuiyijunren.tools.ZJToastUtil;
import com.evvenor.tuiyijunren.tools.okhttp.OkHttpManager;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Response;

/**
 * 项目成员列表
 */
public class XiangmuBookMemeberActivity extends DSBaseActivity {

    /**
     * Intent extra key. Its value must be a Serializable XiangmuBookInfo.ObjBean.RecordsBean,
     * because onCreate casts the result of getSerializableExtra to that type.
     */
    public static final String PARAM = "param";  //传递参数

    private SmartRefreshLayout smart_refresh;

    private RecyclerView recycler_view;
    private RecyclerView recycler_member;
    private XiangmuMemberListAdapter mAddressBookListAdapter;  //普通成员适配器
    private XiangmuMemberListAdapter mGroupMemberListAdapter;  //负责人适配器
    private XiangmuBookInfo.ObjBean.RecordsBean mGroupInfo; //项目信息
    private TextView tv_member;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStatusbarColor(getResources().getColor(R.color.main_title_blue));
        setContentView(R.layout.activity_xiangmu_book_memeber);
        initTitleView();
        smart_refresh = findViewById(R.id.smart_refresh);
        // Pull-to-refresh and load-more are both turned off, so the list loads exactly once. The
        // finishRefresh calls in the callbacks only clear any refresh state.
        smart_refresh.setEnableLoadmore(false);
        smart_refresh.setEnableRefresh(false);
        recycler_view = findViewById(R.id.recycler_view);
        tv_member = findViewById(R.id.tv_member);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        recycler_view.setLayoutManager(linearLayoutManager);
        // Both lists use the same adapter class. recycler_view holds ordinary members and
        // recycler_member holds leaders, matching the split done in getMemberUserList.
        mAddressBookListAdapter = new XiangmuMemberListAdapter(this);
        recycler_view.setAdapter(mAddressBookListAdapter);
        recycler_member = findViewById(R.id.recycler_member);
        LinearLayoutManager linearLayoutManager2 = new LinearLayoutManager(this);
        recycler_member.setLayoutManager(linearLayoutManager2);
        mGroupMemberListAdapter = new XiangmuMemberListAdapter(this);
        recycler_member.setAdapter(mGroupMemberListAdapter);

        Intent intent = getIntent();
        // Without the extra, no request is made and the title keeps its layout value.
        // getMemberUserList also returns early on its own if mGroupInfo is null.
        if (intent.hasExtra(PARAM)) {
            mGroupInfo = (XiangmuBookInfo.ObjBean.RecordsBean) intent.getSerializableExtra(PARAM);
            getMemberUserList();
            tv_main_title.setText(mGroupInfo.getTitle());
        }
    }

    //获取项目成员列表
    private void getMemberUserList() {
        if (mGroupInfo == null) {
            return;
        }

        // Builds the body {"entity":{"contractno":...},"pager":{"current":1,"size":1000}}. Only
        // the first page of up to 1000 records is requested, so any members beyond that are never
        // shown.
        Map<Object, Object> params = new HashMap<>();
        Map<Object, Object> entity = new HashMap<>();
        Map<Object, Object> pager = new HashMap<>();

        params.put("entity", entity);
        params.put("pager", pager);

        entity.put("contractno", mGroupInfo.getContractno());
        pager.put("current", 1);
        pager.put("size", 1000);
        // The dialog is dismissed in onSuccess, onError and onComplete, so it closes on both the
        // success and the failure paths.
        mLoadingDialog.show();
        OkHttpManager.getInstance().postJson("http://203.0.113.10:8772/tyjrjypx/anbao/jmetaprojectusers/listing", params, new CallBackUTF8() {
            @Override
            public void onSuccess(Response response, String result) {
                try {
                    smart_refresh.finishRefresh();
                    mLoadingDialog.dismiss();
                    XiangmuBookMember xiangmuBookInfo = GsonUtil.GsonToBean(result, XiangmuBookMember.class);
                    if (xiangmuBookInfo != null) {
                        // The status is compared as the string "200"; any other value shows the
                        // server's msg as a toast.
                        if ("200".equals(xiangmuBookInfo.getStatus())) {
                            List<XiangmuBookMember.ObjBean.RecordsBean> list = xiangmuBookInfo.getObj().getRecords();
                            // An empty or null record list leaves both adapters untouched, so
                            // whatever they held before stays on screen.
                            if (list != null && list.size() > 0) {
                                List<XiangmuBookMember.ObjBean.RecordsBean> listLeader = new ArrayList<>();
                                List<XiangmuBookMember.ObjBean.RecordsBean> listOther = new ArrayList<>();
                                for (int i= 0; i < list.size(); i++){
                                    XiangmuBookMember.ObjBean.RecordsBean bean = list.get(i);
                                    // Only the leader flag string decides the group. "1" goes to
                                    // leaders, "0" goes to ordinary members, and any other value,
                                    // including null, is dropped from both. For example, flags
                                    // "1", "0", "2" give one leader, one member, and a third
                                    // record that is not shown.
                                    if("1".equals(bean.getLeader())){
                                        //负责人
                                        listLeader.add(bean);
                                    }else if("0".equals(bean.getLeader())){
                                        //普通成员
                                        listOther.add(bean);
                                    }
                                }
                                mGroupMemberListAdapter.setList(listLeader);
                                mAddressBookListAdapter.setList(listOther);
                            }
                        } else {
                            ZJToastUtil.showShort(xiangmuBookInfo.getMsg());
                        }
                    }
                } catch (Exception e) {
                    // Any exception thrown while parsing or splitting lands here, for instance
                    // getObj() returning null on a "200" reply. The user then sees the
                    // parse-failure toast.
                    e.printStackTrace();
                    ZJToastUtil.showShort("数据解析失败");
                }
            }

            @Override
            public void onError(Call call, IOException e) {
                // A network failure only clears the loading state; no message is shown to the
                // user.
                smart_refresh.finishRefresh();
                mLoadingDialog.dismiss();
            }

            @Override
            public void onComplete(String result) {
                smart_refresh.finishRefresh();
                mLoadingDialog.dismiss();
            }
        });
    }
}
