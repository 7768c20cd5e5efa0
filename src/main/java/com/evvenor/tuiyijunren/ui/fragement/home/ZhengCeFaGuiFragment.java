/*
 * Loads policy records whose chinalname is "政策法规" and shows them in a RecyclerView. initView
 * attaches an empty ZhengCeListAdapter and then calls getList. getList posts a single-page request
 * (current 1, size 20) and, on success, passes the returned records to the adapter. The shared
 * mLoadingDialog is closed in each callback.
 */
package com.evvenor.tuiyijunren.ui.fragement.home;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.evvenor.tuiyijunren.R;
import com.evvenor.tuiyijunren.adapter.ZhengCeListAdapter;
import com.evvenor.tuiyijunren.base.BaseLazyLoadFragment;
import com.evvenor.tuiyijunren.bean.ZhengCeInfo;
import com.evvenor.tuiyijunren.tools.CallBackUTF8;
import com.evvenor.tuiyijunren.tools.GsonUtil;
import com.evvenor.tuiyijunren.tools.okhttp.OkHttpManager;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.io.IOException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Response;

/**
 * A simple {@link Fragment} subclass.
 * Use the {@link ZhengCeFaGuiFragment#newInstance} factory method to
 * create an instance of this fragment.
 */
public class ZhengCeFaGuiFragment extends BaseLazyLoadFragment {
    // TODO: Rename parameter arguments, choose names that match
    // the fragment initialization parameters, e.g. ARG_ITEM_NUMBER
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";

    // TODO: Rename and change types of parameters
    private String mParam1;
    /**
     * Read from the arguments in onCreate.
     */
    private String mParam2;

    private SmartRefreshLayout smart_refresh;
    private RecyclerView recycler_list;
    private ZhengCeListAdapter mAdapter;

    public ZhengCeFaGuiFragment() {
        // Required empty public constructor
    }

    /**
     * Use this factory method to create a new instance of
     * this fragment using the provided parameters.
     *
     * @param param1 Parameter 1.
     * @param param2 Parameter 2.
     * @return A new instance of fragment ZhengCeFaGuiFragment.
     */
    // TODO: Rename and change types and number of parameters
    public static ZhengCeFaGuiFragment newInstance(String param1, String param2) {
        ZhengCeFaGuiFragment fragment = new ZhengCeFaGuiFragment();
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
        return R.layout.fragment_zheng_ce_fa_gui;
    }

    @Override
    protected void initView() {
        smart_refresh = (SmartRefreshLayout) findViewById(R.id.smart_refresh);
        recycler_list = (RecyclerView) findViewById(R.id.recycler_list);
        // 设置recyclerView的布局管理器
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        recycler_list.setLayoutManager(layoutManager);

        // 设置recyclerView的适配器
        mAdapter = new ZhengCeListAdapter();
        // The adapter is attached empty so the list exists before any response arrives; getList
        // fills it later.
        recycler_list.setAdapter(mAdapter);

        // Called on every initView, so each view creation sends a new request for the same first
        // page.
        getList();
    }

    private void getList() {
        // Body sent: {"pager":{"current":1,"size":20},"entity":{"chinalname":"政策法规"}}. The
        // category string is what selects this tab's records.
        final Map<Object, Object> param = new HashMap<>();
        Map<Object, Object> entityMap = new HashMap<>();
        Map<Object, Object> pageMap = new HashMap<>();

        param.put("pager", pageMap);
        param.put("entity", entityMap);

        entityMap.put("chinalname", "政策法规");

        pageMap.put("current", 1);
        // At most 20 records are shown, since only this one page is requested.
        pageMap.put("size", 20);

        OkHttpManager.getInstance().postJson("http://203.0.113.10:8772/tyjrjypx/zenggu/relevantpolicies/listing", param, new CallBackUTF8() {
            @Override
            public void onSuccess(Response response, String jsonString) {
                // Any exception while parsing or reading the response, such as a null obj, is
                // printed and swallowed, leaving the list unchanged. If GsonToBean itself throws,
                // the dismiss below is skipped.
                try {
                    ZhengCeInfo zhengCeInfo = GsonUtil.GsonToBean(jsonString, ZhengCeInfo.class);
                    mLoadingDialog.dismiss();
                    // A null or empty records list leaves whatever the adapter already shows.
                    if (zhengCeInfo != null) {
                        List<ZhengCeInfo.ObjBean.RecordsBean> records = zhengCeInfo.getObj().getRecords();
                        if (records != null && records.size() > 0) {
                            mAdapter.setDatas(records);
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onComplete(String jsonString) {
                // The remaining two callbacks only close the dialog; no message is shown to the
                // user.
                mLoadingDialog.dismiss();
            }

            @Override
            public void onError(Call call, IOException ioException) {
                mLoadingDialog.dismiss();
            }
        });
    }
}
