/*
 * Shows the product categories as a vertical list. initView attaches ProductTypeListAdapter and
 * sends one POST. The reply is parsed into ProductTypeInfo, and its records are passed to the
 * adapter through setmList. Failures never change the list: a non-200 status shows the server's
 * message, and a parse failure or a network error shows a fixed toast.
 */
package com.evvenor.tuiyijunren.ui.fragement.learn;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.evvenor.tuiyijunren.R;
import com.evvenor.tuiyijunren.adapter.learn.ProductTypeListAdapter;
import com.evvenor.tuiyijunren.base.BaseLazyLoadFragment;
import com.evvenor.tuiyijunren.bean.ProductTypeInfo;
import com.evvenor.tuiyijunren.tools.CallBackUTF8;
import com.evvenor.tuiyijunren.tools.GsonUtil;
import com.evvenor.tuiyijunren.tools.ZJToastUtil;
import com.evvenor.tuiyijunren.tools.okhttp.OkHttpManager;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Response;

/**
 * 产品列表页：产品分类，点一个分类看它的产品
 */
public class ProductFragment extends BaseLazyLoadFragment {

    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";

    private String mParam1;
    private String mParam2;

    private RecyclerView recycler_view;
    private ProductTypeListAdapter mProductTypeListAdapter;

    public ProductFragment() {
        // Required empty public constructor
    }

    /**
     * Both strings go into the arguments bundle so they come back after recreation; onCreate
     * restores them.
     */
    public static ProductFragment newInstance(String param1, String param2) {
        ProductFragment fragment = new ProductFragment();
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
        mProductTypeListAdapter = new ProductTypeListAdapter(getActivity());
        recycler_view.setAdapter(mProductTypeListAdapter);
        // Fired after setAdapter because onSuccess fills mProductTypeListAdapter directly.
        getProductTypeList();
    }

    /**
     * 取第 1 页的 100 个分类（分页参数在 body 里，旧接口的写法）。
     */
    private void getProductTypeList() {
        // Flat body with only paging, {current: 1, size: 100}. No filter and no sort rule are
        // sent, so the order is whatever the server returns.
        Map<String, Object> map = new HashMap<>();
        map.put("current", 1);
        map.put("size", 100);
        OkHttpManager.getInstance().postJson("http://203.0.113.10:8772/tyjrjypx/anbao/producttype/list", map, new CallBackUTF8() {
            @Override
            public void onSuccess(Response response, String result) {
                try {
                    ProductTypeInfo info = GsonUtil.GsonToBean(result, ProductTypeInfo.class);
                    if (info != null) {
                        // Success is only the string "200"; a null status goes to the else branch.
                        if ("200".equals(info.getStatus())) {
                            // This adapter takes its list through setmList rather than setList.
                            mProductTypeListAdapter.setmList(info.getObj().getRecords());
                        } else {
                            ZJToastUtil.showShort(info.getMsg());
                        }
                    }
                } catch (Exception e) {
                    // Reached on a parse error, or on a reply without obj where getRecords throws.
                    e.printStackTrace();
                    ZJToastUtil.showShort("数据加载失败");
                }
            }

            @Override
            public void onComplete(String result) {
            }

            @Override
            public void onError(Call call, IOException e) {
                // On a network failure only a toast appears.
                ZJToastUtil.showShort("网络异常，请稍后重试");
            }
        });
    }
}
