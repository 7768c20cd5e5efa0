/*
 * Shows a paged, searchable list of job postings with pull-to-refresh and load-more. getListHeader
 * restarts at page 1, and getJobList sends the page number and a page size of 10, adding the
 * search text as a jobname query parameter. Replies for page 1 replace mDataList, and later pages
 * append to it. mPage, isCanLoadMore and mSearchInfo are shared by the refresh listener, the
 * search box and the network callbacks. A failed page request steps mPage back so that the same
 * page is requested again.
 */
package com.evvenor.tuiyijunren.ui.activity.home;

import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.evvenor.tuiyijunren.R;
import com.evvenor.tuiyijunren.adapter.JobListAdapter;
import com.evvenor.tuiyijunren.base.DSBaseActivity;
import com.evvenor.tuiyijunren.bean.JobInfo;
import com.evvenor.tuiyijunren.tools.CallBackUTF8;
import com.evvenor.tuiyijunren.tools.CommonUtils;
import com.evvenor.tuiyijunren.tools.GsonUtil;
import com.evvenor.tuiyijunren.tools.ZJToastUtil;
import com.evvenor.tuiyijunren.tools.okhttp.OkHttpManager;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadmoreListener;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Response;

public class JobListActivity extends DSBaseActivity {
    private ImageView iv_search_clear;
    private EditText edit_search;

    private RecyclerView recycler_view;

    private SmartRefreshLayout smart_refresh;
    private JobListAdapter mJobListAdapter;
    /**
     * 1-based page index sent as current. It is raised before a load-more request and lowered
     * again on failure.
     */
    private int mPage = 1;
    /**
     * Records accumulated across all loaded pages. The list is created on the first successful
     * reply and handed to the adapter as the same object each time.
     */
    List<JobInfo.ObjBean.RecordsBean> mDataList;
    /**
     * Turns false once a later page comes back empty. onLoadmore then stops sending requests until
     * getListHeader sets it back to true.
     */
    private boolean isCanLoadMore = true;
    /**
     * Kept in step with the search box on every edit, so a pull-to-refresh or load-more uses the
     * text currently typed even if search was never pressed.
     */
    private String mSearchInfo;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setStatusbarColor("#ffffff");
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_job_list);
        initTitleView();
        tv_main_title.setText("招聘信息");

        smart_refresh = (SmartRefreshLayout) findViewById(R.id.smart_refresh);
        recycler_view = (RecyclerView) findViewById(R.id.recycler_view);
        LinearLayoutManager manager = new LinearLayoutManager(this);
        recycler_view.setLayoutManager(manager);
        mJobListAdapter = new JobListAdapter(this);
        recycler_view.setAdapter(mJobListAdapter);
        edit_search = (EditText) findViewById(R.id.edit_search);
        iv_search_clear = (ImageView) findViewById(R.id.iv_search_clear);

        iv_search_clear.setOnClickListener(this);

        view_top_title_line.setVisibility(View.VISIBLE);

        smart_refresh.setOnRefreshLoadmoreListener(mOnRefreshLoadmoreListener);

        edit_search.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // The clear icon is shown only while the box holds text.
                iv_search_clear.setVisibility(s.length() > 0 ? View.VISIBLE : View.GONE);

                mSearchInfo = edit_search.getText().toString().trim();

            }
        });

        edit_search.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // 发起搜索
                if (actionId == 0 || actionId == EditorInfo.IME_ACTION_SEARCH) {

                    // A hardware enter key comes with a KeyEvent, the soft keyboard's search key
                    // with a null event.
                    if (event != null || actionId == EditorInfo.IME_ACTION_SEARCH) {
                        hideSoftInput();
                        // When CommonUtils.isFastDoubleClick reports a repeat, the action is
                        // consumed but no request is sent.
                        if (CommonUtils.isFastDoubleClick()) {
                            return true;
                        }
                        String info = edit_search.getText().toString().trim();
                        int len = info.length();

                        mSearchInfo = info;
                        getListHeader();
                        return true;
                    }
                }
                // Returning false for any other action lets the editor apply its default handling.
                return false;
            }
        });

        getListHeader();
    }


    private void getJobList() {

        Map<Object, Object> map = new HashMap<>();
        // current is sent as a number and size as the string "10", so each request asks for ten
        // records.
        map.put("current", mPage);
        map.put("size", "10");

        String url = "http://203.0.113.10:8772/tyjrjypx";

        String params = "";
        if (mSearchInfo != null && mSearchInfo.length() > 0) {
            // Uri.encode escapes the search text so that spaces and non-ASCII characters survive
            // in the query string.
            params = "?jobname=" + Uri.encode(mSearchInfo);
        }
        url = url + params;
        OkHttpManager.getInstance().postJson(url, map, new CallBackUTF8() {
            @Override
            public void onSuccess(Response response, String body) {
                try {
                    stopFresh();
                    JobInfo jobInfo = GsonUtil.GsonToBean(body, JobInfo.class);
                    if (jobInfo != null) {
                        if ("200".equals(jobInfo.getStatus())) {
                            List<JobInfo.ObjBean.RecordsBean> list = jobInfo.getObj().getRecords();

                            if (mDataList == null) {
                                mDataList = new ArrayList<>();
                            }
                            // The page number echoed by the server, not mPage, decides between
                            // replacing and appending. For example, page 1 with 10 records
                            // replaces the list, while page 3 with 0 records leaves the list as is
                            // and marks no more data.
                            if (jobInfo.getObj().getCurrent() == 1) {//刷新
                                if (list == null || list.size() == 0) {
                                    mDataList.clear();
                                } else {
                                    mDataList.clear();
                                    mDataList.addAll(list);
                                }
                            } else {
                                if (list == null || list.size() == 0) {
                                    smart_refresh.finishLoadmoreWithNoMoreData();
                                    isCanLoadMore = false;
                                } else {
                                    mDataList.addAll(list);
                                }
                            }
                            mJobListAdapter.setList(mDataList);

                        } else {
                            ZJToastUtil.showShort(jobInfo.getMsg());
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    // Rolling back means the next load-more asks for the same page. For example, a
                    // failure at mPage 3 returns it to 2, and the next onLoadmore raises it to 3
                    // again.
                    if (mPage > 1) {
                        mPage--;
                    }
                }
            }

            @Override
            public void onComplete(String result) {
                // Applies the same page rollback and indicator reset as the error path below.
                if (mPage > 1) {
                    mPage--;
                }
                stopFresh();
            }

            @Override
            public void onError(Call call, IOException e) {
                if (mPage > 1) {
                    mPage--;
                }
                stopFresh();
            }
        });
    }

    private void stopFresh() {
        // Ends both the refresh header and the load-more footer, whichever one is running.
        smart_refresh.finishRefresh();
        smart_refresh.finishLoadmore();
    }

    /**
     * 获取职位列表第一页
     */
    private void getListHeader() {
        isCanLoadMore = true;
        // Clears an earlier no-more-data footer state so that load-more works again after a new
        // search or refresh.
        smart_refresh.resetNoMoreData();
        mPage = 1;
        getJobList();
    }

    /**
     * 下拉刷新、加载更多回调
     */
    private OnRefreshLoadmoreListener mOnRefreshLoadmoreListener = new OnRefreshLoadmoreListener() {

        @Override
        public void onRefresh(RefreshLayout refreshlayout) {

            getListHeader();

        }

        @Override
        public void onLoadmore(RefreshLayout refreshlayout) {
            // When the last page came back empty, the footer is closed straight away instead of
            // requesting a page beyond the end.
            if (isCanLoadMore) {
                mPage++;
                getJobList();
            } else {
                smart_refresh.finishLoadmoreWithNoMoreData();
            }

        }
    };

    @Override
    public void onViewClick(View v) {
        super.onViewClick(v);
        switch (v.getId()) {
            case R.id.img_back:
                finish();
                break;

            case R.id.iv_search_clear:
                // Changing the text fires afterTextChanged, which hides this icon and blanks
                // mSearchInfo. The list itself is reloaded only on the next refresh or search.
                edit_search.setText("");
                break;

            default:
                break;
        }
    }

}
