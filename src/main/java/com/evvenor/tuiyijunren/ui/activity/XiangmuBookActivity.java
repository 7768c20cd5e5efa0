/*
 * Lists the projects of one category passed in the "param" extra. onCreate wires pull-to-refresh,
 * the RecyclerView adapter and a StatusLayoutManager around the refresh layout. It then shows the
 * loading view and calls getProjectList, and nothing loads when the extra is missing.
 * getProjectList posts a JSON body with entity.projecttype and a single page, and its callback
 * stops the refresh, switches the status view and fills the adapter. Pull-to-refresh and taps on
 * the empty or error view call getProjectList again.
 */
package com.evvenor.tuiyijunren.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.evvenor.tuiyijunren.R;
import com.evvenor.tuiyijunren.adapter.XiangMuSecondListAdapter;
import com.evvenor.tuiyijunren.base.DSBaseActivity;
import com.evvenor.tuiyijunren.bean.XiangmuBookInfo;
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

/**
 * 项目通讯录：某一类项目（XiangmuBookListAdapter 传入的类别名 "param"）下的项目及成员数，
 * 点击项目进入项目成员列表（XiangMuSecondListAdapter → XiangmuBookMemeberActivity）
 */
public class XiangmuBookActivity extends DSBaseActivity {

    /**
     * The same value becomes the page title in onCreate.
     */
    public static final String PARAM = "param";  //项目类别

    private SmartRefreshLayout smart_refresh;
    private RecyclerView recycler_view;
    private XiangMuSecondListAdapter mXiangMuSecondListAdapter;
    private StatusLayoutManager mStatusLayoutManager;
    private String mProjectType;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_xiangmu_book);
        setStatusbarColor(getResources().getColor(R.color.main_title_blue));
        initTitleView();

        smart_refresh = findViewById(R.id.smart_refresh);
        // Only pull-to-refresh is enabled, with no load-more, because one request fetches the
        // whole page.
        smart_refresh.setEnableLoadmore(false);
        smart_refresh.setOnRefreshListener(mOnRefreshListener);
        recycler_view = findViewById(R.id.recycler_view);
        recycler_view.setLayoutManager(new LinearLayoutManager(this));
        mXiangMuSecondListAdapter = new XiangMuSecondListAdapter(this);
        recycler_view.setAdapter(mXiangMuSecondListAdapter);
        // The status manager swaps loading, empty, error and success views in place of
        // smart_refresh. Its retry taps go to mOnStatusChildClickListener.
        mStatusLayoutManager = DSFactory.getStatusLayoutManager(smart_refresh, mOnStatusChildClickListener);

        Intent intent = getIntent();
        if (intent.hasExtra(PARAM)) {
            mProjectType = intent.getStringExtra(PARAM);
            // The title and the request filter both use the category name from the extra.
            tv_main_title.setText(mProjectType);
            mStatusLayoutManager.showLoadingLayout();
            getProjectList();
        }
    }

    //获取该类别下的项目
    private void getProjectList() {
        // The body has the shape {"entity":{"projecttype":...},"pager":{"current":1,"size":1000}}.
        Map<Object, Object> params = new HashMap<>();
        Map<Object, Object> entity = new HashMap<>();
        Map<Object, Object> pager = new HashMap<>();
        params.put("entity", entity);
        params.put("pager", pager);
        entity.put("projecttype", mProjectType);
        // Always asks for page 1 with a page size of 1000. No later pages are requested.
        pager.put("current", 1);
        pager.put("size", 1000);

        OkHttpManager.getInstance().postJson("http://203.0.113.10:8772/tyjrjypx/anbao/jmetaprojectusers/getProjects", params, new CallBackUTF8() {
            @Override
            public void onSuccess(Response response, String result) {
                try {
                    // The refresh stops and the success view is shown before parsing, so an empty
                    // list or a parse error then replaces it.
                    smart_refresh.finishRefresh();
                    mStatusLayoutManager.showSuccessLayout();
                    XiangmuBookInfo info = GsonUtil.GsonToBean(result, XiangmuBookInfo.class);
                    // A null parse result leaves the success view and the current list unchanged.
                    if (info != null) {
                        // The status is compared as the string "200". Any other status shows the
                        // server message as a toast and keeps the current list.
                        if ("200".equals(info.getStatus())) {
                            List<XiangmuBookInfo.ObjBean.RecordsBean> list = info.getObj().getRecords();
                            // A null or empty list shows the empty view. setList is not called, so
                            // earlier items stay in the adapter.
                            if (list != null && list.size() > 0) {
                                mXiangMuSecondListAdapter.setList(list);
                            } else {
                                mStatusLayoutManager.showEmptyLayout();
                            }
                        } else {
                            ZJToastUtil.showShort(info.getMsg());
                        }
                    }
                } catch (Exception e) {
                    // Any exception from parsing or from reading the result shows the error view.
                    e.printStackTrace();
                    mStatusLayoutManager.showErrorLayout();
                }
            }

            @Override
            public void onError(Call call, IOException e) {
                // Network failure stops the refresh spinner and shows the error view.
                smart_refresh.finishRefresh();
                mStatusLayoutManager.showErrorLayout();
            }

            @Override
            public void onComplete(String result) {
                // Handled the same way as onError.
                smart_refresh.finishRefresh();
                mStatusLayoutManager.showErrorLayout();
            }
        });
    }

    /**
     * Instance field initializers run when the activity is constructed, before onCreate, so this
     * listener exists when onCreate registers it.
     */
    private OnRefreshListener mOnRefreshListener = new OnRefreshListener() {
        @Override
        public void onRefresh(RefreshLayout refreshLayout) {
            getProjectList();
        }
    };

    private OnStatusChildClickListener mOnStatusChildClickListener = new OnStatusChildClickListener() {
        @Override
        public void onEmptyChildClick(View view) {
            // The loading view is shown first, and the request callback later replaces it with the
            // result view.
            mStatusLayoutManager.showLoadingLayout();
            getProjectList();
        }

        @Override
        public void onErrorChildClick(View view) {
            mStatusLayoutManager.showLoadingLayout();
            getProjectList();
        }

        @Override
        public void onCustomerChildClick(View view) {
        }
    };

    @Override
    public void onViewClick(View v) {
        super.onViewClick(v);
        // The base class handles the click first. Only the back image is handled here, and it
        // closes the page.
        if (v.getId() == R.id.img_back) {
            finish();
        }
    }
}
