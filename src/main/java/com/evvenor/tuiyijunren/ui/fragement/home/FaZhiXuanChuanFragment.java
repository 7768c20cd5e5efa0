/*
 * Shows one page of legal-publicity policy records in a vertical list, fetched when the view is
 * set up. initView finds the views, attaches a ZhengCeListAdapter and calls getList. getList posts
 * a JSON body with an entity filter and a pager to a listing endpoint. The success callback parses
 * the reply with GsonUtil and passes non-empty records to the adapter. Each callback dismisses the
 * loading dialog the base class provides.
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
 * 法制宣传
 */
public class FaZhiXuanChuanFragment extends BaseLazyLoadFragment {
    // the fragment initialization parameters, e.g. ARG_ITEM_NUMBER
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";

    private String mParam1;
    private String mParam2;
    private SmartRefreshLayout smart_refresh;
    private RecyclerView recycler_list;

    private ZhengCeListAdapter mAdapter;

    /**
     * Use this factory method to create a new instance of
     * this fragment using the provided parameters.
     *
     * @param param1 Parameter 1.
     * @param param2 Parameter 2.
     * @return A new instance of fragment FaZhiXuanChuanFragment.
     */
    public static FaZhiXuanChuanFragment newInstance(String param1, String param2) {
        FaZhiXuanChuanFragment fragment = new FaZhiXuanChuanFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int setContentView() {
        return R.layout.fragment_fa_zhi_xuan_chuan;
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
        recycler_list = (RecyclerView) findViewById(R.id.recycler_list);

        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        recycler_list.setLayoutManager(layoutManager);
        mAdapter = new ZhengCeListAdapter();
        recycler_list.setAdapter(mAdapter);

        // Runs once per initView call, so the list reflects whatever the server returned at that
        // moment.
        getList();
    }

    /**
     * chinalname=法制宣传
     */
    private void getList() {

        // The nested maps give a body of the form
        // {"pager":{"current":1,"size":20},"entity":{"chinalname":"法制宣传"}}. The inner maps are put
        // into the outer one before they are filled, which works because the outer map holds
        // references and serialization happens later in postJson.
        Map<Object, Object> objectObjectMap = new HashMap<>();

        Map<Object, Object> entity = new HashMap<>();
        Map<Object, Object> pager = new HashMap<>();

        objectObjectMap.put("pager", pager);
        objectObjectMap.put("entity", entity);

        entity.put("chinalname", "法制宣传");
        // Only the first 20 records are requested; no later page is fetched anywhere in this
        // class.
        pager.put("current", 1);
        pager.put("size", 20);


        OkHttpManager.getInstance().postJson("http://203.0.113.10:8772/tyjrjypx/zenggu/relevantpolicies/listing", objectObjectMap, new CallBackUTF8() {
            @Override
            public void onSuccess(Response response, String result) {
                try {
                    // A parse failure throws into the catch below, which skips the dismiss on the
                    // next line, so the dialog is left to onComplete.
                    ZhengCeInfo bean = GsonUtil.GsonToBean(result, ZhengCeInfo.class);
                    mLoadingDialog.dismiss();
                    if (bean != null) {
                        // A reply whose obj is null throws here and is swallowed by the catch,
                        // leaving the list unchanged.
                        List<ZhengCeInfo.ObjBean.RecordsBean> datas = bean.getObj().getRecords();
                        // A null or empty record list leaves the adapter's current contents in
                        // place rather than clearing them.
                        if (datas != null && datas.size() > 0) {
                            mAdapter.setDatas(datas);
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(Call call, IOException e) {
                mLoadingDialog.dismiss();
            }

            @Override
            public void onComplete(String result) {
                mLoadingDialog.dismiss();
            }
        });
    }
}
