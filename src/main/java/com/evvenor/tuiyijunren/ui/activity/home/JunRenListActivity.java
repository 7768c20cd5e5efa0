/*
 * Shows a paged list of records fetched by JSON POST, optionally filtered by a channel name passed
 * in the launching intent. onCreate wires the list, status overlay and refresh listener, then asks
 * for page 1 through getListHead. Pull-to-refresh and the status overlay's retry clicks also go
 * through getListHead, which resets paging; load-more bumps the inherited mCurrentPage before
 * calling getJunRenFengCai. The response callback replaces or appends to mList, based on the page
 * number the server reports, and hands the converted list to the adapter, while isCanLoadMore
 * stops further paging once a later page comes back empty.
 */
package com.evvenor.tuiyijunren.ui.activity.home;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.evvenor.tuiyijunren.R;
import com.evvenor.tuiyijunren.adapter.home.JunRenFengCaiListAdapter;
import com.evvenor.tuiyijunren.base.DSBaseActivity;
import com.evvenor.tuiyijunren.bean.home.JunRenFengCai;
import com.evvenor.tuiyijunren.tools.CallBackUTF8;
import com.evvenor.tuiyijunren.tools.DSFactory;
import com.evvenor.tuiyijunren.tools.GsonUtil;
import com.evvenor.tuiyijunren.tools.okhttp.OkHttpManager;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadmoreListener;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.bakumon.statuslayoutmanager.library.OnStatusChildClickListener;
import me.bakumon.statuslayoutmanager.library.StatusLayoutManager;

import okhttp3.Call;
import okhttp3.Response;

public class JunRenListActivity extends DSBaseActivity {
    /**
     * Intent extra key for the channel name; when present it becomes the title and a request
     * filter.
     */
    public static final String PARAM = "param";

    private String mChanelName;
    private JunRenFengCaiListAdapter mAdapter;
    /**
     * Accumulates records across pages; created lazily on the first successful response.
     */
    private List<JunRenFengCai.ObjBean.RecordsBean> mList;
    private RecyclerView recycler_list;
    private SmartRefreshLayout smart_refresh;
    private StatusLayoutManager mStatusLayoutManager;

    /**
     * Cleared only when a page after the first returns no records; getListHead sets it again.
     */
    private boolean isCanLoadMore = true;

    private OnRefreshLoadmoreListener mOnRefreshLoadmoreListener = new OnRefreshLoadmoreListener() {
        @Override
        public void onLoadmore(RefreshLayout refreshLayout) {
            if (isCanLoadMore) {
                // The page is advanced before the request, so showError steps it back if that page
                // fails; for example, 2 becomes 3, and a failure returns it to 2.
                mCurrentPage++;
                getJunRenFengCai();
            } else {
                smart_refresh.finishLoadmoreWithNoMoreData();
            }

        }

        @Override
        public void onRefresh(RefreshLayout refreshLayout) {
            // Re-enables load-more in the refresh view after an earlier no-more-data state.
            smart_refresh.resetNoMoreData();
            getListHead();
        }
    };
    private OnStatusChildClickListener mOnStatusChildClickListener = new OnStatusChildClickListener() {
        @Override
        public void onEmptyChildClick(View view) {
            getListHead();
        }

        @Override
        public void onErrorChildClick(View view) {
            getListHead();
        }

        @Override
        public void onCustomerChildClick(View view) {

        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStatusbarColor("#ffffff");
        setContentView(R.layout.activity_jun_ren_list);
        initTitleView();

        Intent intent = getIntent();
        smart_refresh = findViewById(R.id.smart_refresh);
        recycler_list = findViewById(R.id.recycler_list);
        recycler_list.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new JunRenFengCaiListAdapter();
        recycler_list.setAdapter(mAdapter);

        // The status manager wraps the refresh layout, so loading, empty and error screens cover
        // the list.
        mStatusLayoutManager = DSFactory.getStatusLayoutManager(smart_refresh, mOnStatusChildClickListener);

        smart_refresh.setOnRefreshLoadmoreListener(mOnRefreshLoadmoreListener);

        if (intent.hasExtra(PARAM)) {
            mChanelName = intent.getStringExtra(PARAM);
            tv_main_title.setText(mChanelName);
            getListHead();
            mStatusLayoutManager.showLoadingLayout();
        } else {
            tv_main_title.setText("军人风采");
            getListHead();
            mStatusLayoutManager.showLoadingLayout();
        }


    }

    /**
     * Resets paging and load-more state before fetching, so every restart begins at page 1.
     */
    private void getListHead() {
        mCurrentPage = 1;
        isCanLoadMore = true;
        getJunRenFengCai();
    }

    private void getJunRenFengCai() {
        Map<Object, Object> params = new HashMap<>();
        Map<Object, Object> filter = new HashMap<>();
        Map<Object, Object> pager = new HashMap<>();

        // newest first by publish time
        ArrayList<Object> sortProps = new ArrayList<>();
        Map<Object, Object> sortProp = new HashMap<>();
        sortProp.put("key", "publishTime");
        // A false value asks for descending order, per the comment above.
        sortProp.put("value", false);
        sortProps.add(sortProp);
        pager.put("sortProps", sortProps);
        params.put("pager", pager);
        params.put("entity", filter);

        // An absent or empty channel name sends an empty entity map, which requests unfiltered
        // records.
        if (!TextUtils.isEmpty(mChanelName)) {
            filter.put("chinalname", mChanelName);
        }
        pager.put("current", mCurrentPage);
        pager.put("size", PAGE_SIZE);

        OkHttpManager.getInstance().postJson("http://203.0.113.10:8772/tyjrjypx/zenggu/militarystyle/listing", params, new CallBackUTF8() {
            @Override
            public void onSuccess(Response response, String result) {
                try {
                    stopRefresh();
                    mStatusLayoutManager.showSuccessLayout();
                    JunRenFengCai junRenFengCai = GsonUtil.GsonToBean(result, JunRenFengCai.class);
                    if (junRenFengCai != null && "200".equals(junRenFengCai.getStatus())) {
                        mStatusLayoutManager.showSuccessLayout();
                        if (mList == null) {
                            mList = new ArrayList<>();
                        }
                        List<JunRenFengCai.ObjBean.RecordsBean> records = junRenFengCai.getObj().getRecords();
                        // Uses the server's reported page instead of mCurrentPage to decide
                        // between replacing and appending.
                        if (junRenFengCai.getObj().getCurrent() == 1) {
                            // An empty first page shows the empty screen; mList keeps any earlier
                            // items.
                            if (null != records && records.size() != 0) {
                                mList.clear();
                                mList.addAll(records);
                            } else {
                                mStatusLayoutManager.showEmptyLayout();
                            }
                        } else {
                            if (null != records && records.size() != 0) {
                                mList.addAll(records);
                            } else {
                                smart_refresh.finishLoadmoreWithNoMoreData();
                                isCanLoadMore = false;
                            }
                        }
                        // The adapter gets a converted copy of the whole accumulated list on every
                        // success, not just the new page.
                        mAdapter.setList(JunRenFengCai.ObjBean.RecordsBean.toDoclist(mList));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    showError();
                }

            }

            @Override
            public void onError(Call call, IOException e) {
                mLoadingDialog.dismiss();
                stopRefresh();
                showError();
            }

            @Override
            public void onComplete(final String result) {
                mLoadingDialog.dismiss();
                stopRefresh();
            }
        });
    }

    private void stopRefresh() {
        smart_refresh.finishRefresh();
        smart_refresh.finishLoadmore();
    }

    /**
     * On a failed later page, the counter rolls back so the next load-more retries that page. On
     * page 1 there is nothing to fall back to, so the error screen appears and its retry click
     * calls getListHead.
     */
    private void showError() {
        if (mCurrentPage > 1) {
            mCurrentPage--;
        } else {
            mStatusLayoutManager.showErrorLayout();
        }
    }
}
