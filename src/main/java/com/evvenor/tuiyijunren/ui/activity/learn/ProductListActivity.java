/*
 * Lists the products of one product type, filtered by a name search. The type record arrives in
 * the intent under PRODUCT_TYPE and triggers a first load; after that, every edit of the search
 * box stores the trimmed text in mSearchInfo and reloads. getProductList sends the type name and
 * search text as encoded query parameters, and only the reply to the most recent request reaches
 * the adapter, tracked through mRequestSeq.
 */
package com.evvenor.tuiyijunren.ui.activity.learn;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.evvenor.tuiyijunren.R;
import com.evvenor.tuiyijunren.adapter.learn.ProductListAdapter;
import com.evvenor.tuiyijunren.app.MyToast;
import com.evvenor.tuiyijunren.base.DSBaseActivity;
import com.evvenor.tuiyijunren.bean.ProductInfo;
import com.evvenor.tuiyijunren.bean.ProductTypeInfo;
import com.evvenor.tuiyijunren.tools.CallBackUTF8;
import com.evvenor.tuiyijunren.tools.GsonUtil;
import com.evvenor.tuiyijunren.tools.okhttp.OkHttpManager;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.HashMap;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Response;

/**
 * 产品列表
 */
public class ProductListActivity extends DSBaseActivity {
    private ProductListAdapter mProductListAdapter;
    private RecyclerView recycler_view;
    private EditText edit_search;
    /**
     * Current search text, trimmed; starts empty so the first load sends an empty product name.
     */
    private String mSearchInfo = "";
    /**
     * Counter of issued requests; a reply is used only if its number still equals this value.
     */
    private int mRequestSeq = 0;

    ProductTypeInfo.ObjBean.RecordsBean mProductInfo;
    public static final String PRODUCT_TYPE = "product_type";
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStatusbarColor(getResources().getColor(R.color.main_title_blue));
        setContentView(R.layout.activity_product_list);
        initTitleView();
        tv_main_title.setText("产品列表");
        edit_search = (EditText) findViewById(R.id.edit_search);
        recycler_view = (RecyclerView) findViewById(R.id.recycler_view);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        recycler_view.setLayoutManager(linearLayoutManager);
        mProductListAdapter = new ProductListAdapter(this);
        recycler_view.setAdapter(mProductListAdapter);
        edit_search.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Each edit reloads, so several requests can be in flight at once; the sequence
                // check in getProductList keeps only the last.
                mSearchInfo = edit_search.getText().toString().trim();
                getProductList();
            }
        });
        Intent intent = getIntent();
        if(intent.hasExtra(PRODUCT_TYPE)){
            mProductInfo = (ProductTypeInfo.ObjBean.RecordsBean) intent.getSerializableExtra(PRODUCT_TYPE);
            getProductList();
        }

    }

    private void getProductList(){
        Map<String, Object> CollectionMap = new HashMap<>();
        // Paging values sent in the JSON body: page 1 with size 300.
        CollectionMap.put("current", 1);
        CollectionMap.put("size", 300);
        // Example: typing "a" then "ab" issues requests 1 and 2; if reply 1 arrives after reply 2,
        // 1 no longer equals mRequestSeq and is dropped, so the list matches "ab".
        final int seq = ++mRequestSeq;
        String url = "?producttype="+encode(mProductInfo.getTypename())+"&productname="+encode(mSearchInfo);
        OkHttpManager.getInstance().postJson("http://203.0.113.10:8772/tyjrjypx/anbao/product/list"+url, CollectionMap, new CallBackUTF8() {
            @Override
            public void onSuccess(Response response, String data) {
                if (seq != mRequestSeq) {
                    return;
                }
                try {
                    ProductInfo productInfo = GsonUtil.GsonToBean(data, ProductInfo.class);
                    if(productInfo != null) {
                        // Status is compared as a string; any other status shows the server's
                        // message as a toast and leaves the list unchanged.
                        if("200".equals(productInfo.getStatus())) {
                            mProductListAdapter.setList(productInfo.getObj().getRecords());
                        }else{
                            MyToast.show(productInfo.getMsg());
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(Call call, IOException e) {

            }

            @Override
            public void onComplete(String data) {

            }
        });
    }

    /**
     * 对查询参数做 URL 编码
     */
    private static String encode(String value){
        // Encodes the value for a query string, e.g. a space becomes "+"; a null value is first
        // turned into the text "null" by String.valueOf.
        try {
            return URLEncoder.encode(String.valueOf(value), "UTF-8");
        } catch (UnsupportedEncodingException e) {
            // UTF-8 is a required charset on Java platforms, so this fallback, which sends the raw
            // text, is not expected to run.
            return String.valueOf(value);
        }
    }

    @Override
    public void onViewClick(View view) {
        super.onViewClick(view);
        switch (view.getId()){
            case R.id.img_back:
                finish();
                break;
        }
    }
}
