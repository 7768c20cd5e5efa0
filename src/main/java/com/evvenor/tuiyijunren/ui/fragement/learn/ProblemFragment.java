/*
 * Shows the common-problem list, newest modification first, in a vertical list. initView wires the
 * list and adapter and then posts a single query; the callback parses ProblemInfo and passes its
 * records to the adapter. A non-200 status shows the server's message, while parse and network
 * failures show fixed toasts. In every failure case the list stays unchanged.
 */
package com.evvenor.tuiyijunren.ui.fragement.learn;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.evvenor.tuiyijunren.R;
import com.evvenor.tuiyijunren.adapter.learn.ProblemListAdapter;
import com.evvenor.tuiyijunren.base.BaseLazyLoadFragment;
import com.evvenor.tuiyijunren.bean.learn.ProblemInfo;
import com.evvenor.tuiyijunren.tools.CallBackUTF8;
import com.evvenor.tuiyijunren.tools.GsonUtil;
import com.evvenor.tuiyijunren.tools.ZJToastUtil;
import com.evvenor.tuiyijunren.tools.okhttp.OkHttpManager;

import java.io.IOException;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Response;

/**
 * 常见问题：问题列表，点一条看详情
 */
public class ProblemFragment extends BaseLazyLoadFragment {

    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";

    private String mParam1;
    private String mParam2;

    private RecyclerView recycler_view;
    private ProblemListAdapter mProblemListAdapter;

    public ProblemFragment() {
        // Required empty public constructor
    }

    /**
     * Keeps both strings in the arguments bundle; onCreate copies them into mParam1 and mParam2.
     */
    public static ProblemFragment newInstance(String param1, String param2) {
        ProblemFragment fragment = new ProblemFragment();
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
    protected int setContentView() {
        // 只需要一个列表，与培训文档页同一布局
        return R.layout.fragment_train_file;
    }

    @Override
    protected void initView() {
        recycler_view = findViewById(R.id.recycler_view);
        recycler_view.setLayoutManager(new LinearLayoutManager(getActivity()));
        mProblemListAdapter = new ProblemListAdapter(getActivity());
        recycler_view.setAdapter(mProblemListAdapter);
        // Called once the adapter is set, since onSuccess writes into it.
        getProblemList();
    }

    /**
     * 取最近修改的 100 个问题。
     */
    private void getProblemList() {
        // Nested body like the document list, but with no column id: entity only filters on
        // docstatus "0", and pager asks for page 1 of 100.
        Map<String, Object> map = new HashMap<>();
        Map<String, Object> entity = new HashMap<>();
        Map<String, Object> pager = new HashMap<>();
        map.put("entity", entity);
        map.put("pager", pager);
        entity.put("docstatus", "0");
        pager.put("current", 1);
        pager.put("size", 100);
        Map<String, Object> sort = new HashMap<>();
        sort.put("key", "modifyTime");
        sort.put("value", false);
        // Here the sort rule goes inside pager, not at the top level as in the training list body.
        // Value false on modifyTime puts the latest changes first, e.g. pager = {current: 1, size:
        // 100, sortProps: [{key: modifyTime, value: false}]}.
        pager.put("sortProps", Collections.singletonList(sort));
        OkHttpManager.getInstance().postJson("http://203.0.113.10:8772/tyjrjypx/anbao/commonproblem/listing", map, new CallBackUTF8() {
            @Override
            public void onSuccess(Response response, String result) {
                try {
                    ProblemInfo info = GsonUtil.GsonToBean(result, ProblemInfo.class);
                    if (info != null) {
                        // The status is compared as a string with the literal first, so a null
                        // status falls through to the message toast.
                        if ("200".equals(info.getStatus())) {
                            mProblemListAdapter.setList(info.getObj().getRecords());
                        } else {
                            ZJToastUtil.showShort(info.getMsg());
                        }
                    }
                } catch (Exception e) {
                    // Reached on a parse error, or when obj is missing and getRecords throws.
                    e.printStackTrace();
                    ZJToastUtil.showShort("数据加载失败");
                }
            }

            @Override
            public void onComplete(String result) {
            }

            @Override
            public void onError(Call call, IOException e) {
                // On a transport failure only a toast appears; there is no retry.
                ZJToastUtil.showShort("网络异常，请稍后重试");
            }
        });
    }
}
