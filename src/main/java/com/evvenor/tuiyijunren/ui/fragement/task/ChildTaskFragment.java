/*
 * Shows the tasks one level below a given parent task in a list whose pull-to-refresh and
 * load-more are both turned off. The host passes the parent through setTaskInfo, and this must
 * happen before onActivityCreated. onActivityCreated builds the adapter and sends the only
 * request. The request asks for page 1 with size 1000. The records go into mTitaTaskList and reach
 * the adapter together with the first argument given to newInstance.
 */
package com.evvenor.tuiyijunren.ui.fragement.task;

import android.net.Uri;
import android.os.Bundle;
import android.util.Log;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.evvenor.tuiyijunren.R;
import com.evvenor.tuiyijunren.adapter.task.ChildTaskListAdapter;
import com.evvenor.tuiyijunren.app.MyToast;
import com.evvenor.tuiyijunren.base.BaseLazyLoadFragment;
import com.evvenor.tuiyijunren.bean.task.TitaTaskInfo;
import com.evvenor.tuiyijunren.tools.CallBackUTF8;
import com.evvenor.tuiyijunren.tools.GsonUtil;
import com.evvenor.tuiyijunren.tools.okhttp.OkHttpManager;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Response;

public class ChildTaskFragment extends BaseLazyLoadFragment {
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";

    public static final String LEVEL_TWO = "2";
    public static final String LEVEL_THREE = "3";
    public static final String LEVEL_FOUR = "4";
    public static final String LEVEL_FIVE = "5";
    public static final String LEVEL_SIX = "6";


    private String mParam1;
    private String mParam2;

    private RecyclerView recycler_view;
    private SmartRefreshLayout smart_refresh;
    private TitaTaskInfo.ObjBean.RecordsBean mTaskInfo;
    private ChildTaskListAdapter mChildTaskListAdapter;
    private List<TitaTaskInfo.ObjBean.RecordsBean> mTitaTaskList;

    public ChildTaskFragment() {
        // Required empty public constructor
    }

    /**
     * Stores both strings in the arguments bundle so they come back after the fragment is
     * re-created; onCreate reads them into mParam1 and mParam2.
     */
    public static ChildTaskFragment newInstance(String param1, String param2) {
        ChildTaskFragment fragment = new ChildTaskFragment();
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
        // Both gestures are off, so the list is filled only by the single load started in
        // onActivityCreated.
        smart_refresh.setEnableLoadmore(false);
        smart_refresh.setEnableRefresh(false);
        recycler_view = (RecyclerView) findViewById(R.id.recycler_view);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        recycler_view.setLayoutManager(layoutManager);
        recycler_view.setAdapter(mChildTaskListAdapter);
    }

    /**
     * Only stores the reference; a call made after onActivityCreated sends no new request.
     */
    public void setTaskInfo(TitaTaskInfo.ObjBean.RecordsBean rb) {
        mTaskInfo = rb;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Made here, not in initView: the answer may come before the page is first shown.
        mChildTaskListAdapter = new ChildTaskListAdapter(getActivity());
        getChildTaskList();
    }

    private void getChildTaskList() {

        // With no parent there is no id or project number to query, so nothing is sent and the
        // list stays empty.
        if (mTaskInfo == null) {
            return;
        }

        Map<Object, Object> map = new HashMap<>();

        // Page 1 with size 1000 is meant to fetch all children at once; no later page is ever
        // asked for.
        map.put("current", 1);
        map.put("size", 1000);
        // The project's WBS listing: the tasks one level below this one, of the same project number.
        String url = "http://203.0.113.10:8772/tyjrjypx/anbao/projectswbs/listing?parentid=" + mTaskInfo.getId() + "&projectno=" + mTaskInfo.getProjectno();

        OkHttpManager.getInstance().postJson(url, map, new CallBackUTF8() {

            @Override
            public void onSuccess(Response call, String result) {
                try {
                    Log.d("getChildTaskList", "result" + result);
                    TitaTaskInfo netInfo = GsonUtil.GsonToBean(result, TitaTaskInfo.class);
                    if (netInfo != null) {
                        if ("200".equals(netInfo.getStatus())) {
                            // Created on the first good answer so that clear below has a list to
                            // act on.
                            if (mTitaTaskList == null) {
                                mTitaTaskList = new ArrayList<>();
                            }
                            List<TitaTaskInfo.ObjBean.RecordsBean> listData = netInfo.getObj().getRecords();
                            // Because the request asks for page 1, an answer echoing current 1
                            // replaces the list: the old one is emptied, then the field takes the
                            // server's list object itself.
                            if (netInfo.getObj().getCurrent() == 1) {
                                mTitaTaskList.clear();
                                mTitaTaskList = listData;
                            } else {
                                mTitaTaskList.addAll(listData);
                                if (netInfo.getObj().getCurrent() == netInfo.getObj().getPages()) {
                                }
                            }
                            mChildTaskListAdapter.setmList(mParam1, mTitaTaskList);
                        } else {
                            // Any status other than "200" shows the server's message as a toast
                            // and keeps the current list.
                            MyToast.show(netInfo.getMsg());
                        }
                    }
                } catch (Exception e) {
                    // A parse error or a missing obj ends here with only a printed trace, so the
                    // adapter is not updated.
                    e.printStackTrace();
                }
            }

            // Network failures are ignored and the list keeps what it showed.
            @Override
            public void onError(Call call, IOException e) {

            }

            @Override
            public void onComplete(String result) {

            }
        });
    }


    public interface OnFragmentInteractionListener {
        void onFragmentInteraction(Uri uri);
    }

    @Override
    protected int setContentView() {
        return R.layout.fragment_child_task;
    }

}
