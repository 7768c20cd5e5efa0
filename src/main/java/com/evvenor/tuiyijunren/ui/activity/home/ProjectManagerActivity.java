/*
 * Shows a searchable list of projects that the signed-in user leads or takes part in, or all
 * projects for an administrator. onCreate wires up a spinner, a search box and a pull-to-refresh
 * list. Each of these, like the retry buttons of the status layout, ends in getProjectList, which
 * posts a JSON filter built from mPosition, mSearchInfo and mCurrentPage. The response callback
 * fills mTitaProjectList, hands it to ProjectListAdapter and switches the status layout between
 * loading, content, empty and error. mStatusLayoutManager must exist before the first request,
 * because the callbacks and the paths that start requests use it.
 */
package com.evvenor.tuiyijunren.ui.activity.home;

import android.graphics.Color;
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
import com.evvenor.tuiyijunren.adapter.ProjectListAdapter;
import com.evvenor.tuiyijunren.base.DSBaseActivity;
import com.evvenor.tuiyijunren.bean.task.TitaProjectInfo;
import com.evvenor.tuiyijunren.tools.AccountUtils;
import com.evvenor.tuiyijunren.tools.CallBackUTF8;
import com.evvenor.tuiyijunren.tools.CommonUtils;
import com.evvenor.tuiyijunren.tools.DSFactory;
import com.evvenor.tuiyijunren.tools.DensityUtil;
import com.evvenor.tuiyijunren.tools.GsonUtil;
import com.evvenor.tuiyijunren.tools.ZJToastUtil;
import com.evvenor.tuiyijunren.tools.okhttp.OkHttpManager;
import com.evvenor.tuiyijunren.ui.widget.DividerLinearItemDecoration;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadmoreListener;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

import me.bakumon.statuslayoutmanager.library.OnStatusChildClickListener;
import me.bakumon.statuslayoutmanager.library.StatusLayoutManager;

import okhttp3.Call;
import okhttp3.Response;

import org.angmarch.views.NiceSpinner;
import org.angmarch.views.OnSpinnerItemSelectedListener;

/**
 * 项目管理
 */
public class ProjectManagerActivity extends DSBaseActivity {
    private StatusLayoutManager mStatusLayoutManager;
    private SmartRefreshLayout smart_refresh;
    private RecyclerView recycler_view;
    private ProjectListAdapter mProjectListAdapter;
    /**
     * Rows currently shown. A page-1 response replaces this list and later pages are appended to
     * it.
     */
    private List<TitaProjectInfo.ObjBean.RecordsBean> mTitaProjectList;
    /**
     * One-based page number sent as pager.current. Only onLoadmore advances it and getListHead
     * resets it.
     */
    private int mCurrentPage = 1;
    /**
     * Cleared once a later page reports that it is the last one. onLoadmore checks it.
     */
    private boolean isCanLoadMore = true;
    private EditText edit_search;
    private ImageView iv_search_clear;
    private NiceSpinner niceSpinner;
    private int mPosition = 0;//我负责的为0，我参与的为1，全部为2
    /**
     * Trimmed search text. When it is non-empty it is sent as the contracttitle filter.
     */
    private String mSearchInfo;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_project_manager);
        setStatusbarColor(getResources().getColor(R.color.main_title_blue));
        initTitleView();
        tv_main_title.setText("项目管理");
        edit_search = (EditText) findViewById(R.id.edit_search);
        iv_search_clear = (ImageView) findViewById(R.id.iv_search_clear);
        iv_search_clear.setOnClickListener(this);

        niceSpinner = (NiceSpinner) findViewById(R.id.niceSpinner);
        // Administrators get a third option, so spinner position 2, which adds no leader or member
        // filter, exists only for them.
        List<String> dataset;
        //普通用户只有"我负责的", "我参与的"
        if (!"管理员".equals(AccountUtils.getUser().getRoleName())) {
            dataset = new LinkedList<>(Arrays.asList("我负责的", "我参与的"));
        } else {
            dataset = new LinkedList<>(Arrays.asList("我负责的", "我参与的", "全部"));
        }
        niceSpinner.attachDataSource(dataset);
        niceSpinner.setOnSpinnerItemSelectedListener(new OnSpinnerItemSelectedListener() {
            @Override
            public void onItemSelected(NiceSpinner parent, View view, int position, long id) {
                // The spinner index maps directly onto the filter codes noted at mPosition.
                // mCurrentPage is not reset here, and with load-more disabled it stays at 1.
                mPosition = position;
                getProjectList(position);
                mStatusLayoutManager.showLoadingLayout();
            }
        });


        smart_refresh = (SmartRefreshLayout) findViewById(R.id.smart_refresh);
        smart_refresh.setOnRefreshLoadmoreListener(mOnRefreshLoadmoreListener);
        smart_refresh.setEnableLoadmore(false); // 关闭加载更多
        recycler_view = (RecyclerView) findViewById(R.id.recycler_view);
        recycler_view.addItemDecoration(new DividerLinearItemDecoration(this, 0, DensityUtil.dip2px(10), Color.parseColor("#F5F5F5")));
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        recycler_view.setLayoutManager(linearLayoutManager);
        mProjectListAdapter = new ProjectListAdapter(this);
        recycler_view.setAdapter(mProjectListAdapter);
        edit_search.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Shows the clear button only while there is text. The search itself runs only on
                // the keyboard action, not on every keystroke.
                iv_search_clear.setVisibility(s.length() > 0 ? View.VISIBLE : View.GONE);
                mSearchInfo = edit_search.getText().toString().trim();
            }
        });

        //设置软键盘监听回车键
        edit_search.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // IME_ACTION_UNSPECIFIED also covers the hardware Enter key. A null event comes
                // from soft keyboard actions, and the ACTION_DOWN check stops an Enter press from
                // firing a second time on key-up.
                if (actionId == EditorInfo.IME_ACTION_UNSPECIFIED || actionId == EditorInfo.IME_ACTION_SEARCH) {
                    //隐藏键盘
                    if (event == null || event.getAction() == KeyEvent.ACTION_DOWN) {
                        hideSoftInput();//收起键盘
                        // Repeated submissions in quick succession are consumed without starting
                        // another request.
                        if (CommonUtils.isFastDoubleClick()) {
                            return true;
                        }
                        String name = edit_search.getText().toString().trim();
                        // An empty box clears mSearchInfo, so the next request drops the
                        // contracttitle filter and lists everything for the current spinner
                        // choice.
                        if (name.length() > 0) {
                            mSearchInfo = name;
                            getProjectList(mPosition);
                            mStatusLayoutManager.showLoadingLayout();
                        } else {
                            mSearchInfo = "";
                            getProjectList(mPosition);
                            mStatusLayoutManager.showLoadingLayout();
                        }
                        return true;
                    }
                }
                return false;
            }
        });

        //无网络》错误》空数据》正常 布局切换控制
        mStatusLayoutManager = DSFactory.getStatusLayoutManager(smart_refresh, mOnStatusChildClickListener);
        // Starts from page 1 with paging re-enabled. The loading layout shown next stays until the
        // response callback picks another layout.
        getListHead();
        mStatusLayoutManager.showLoadingLayout();
    }

    /**
     * Resets paging and requests page 1 with the current spinner choice. It is used for the first
     * load, pull-to-refresh and the retry buttons.
     */
    private void getListHead() {
        mCurrentPage = 1;
        isCanLoadMore = true;
        getProjectList(mPosition);
    }

    /**
     * Builds {pager:{current,size}, entity:{filters}} and posts it. Position 0 filters by
     * projectleader and 1 by projectmembers, both set to the user's real name. Any other value,
     * such as 2 for administrators, adds neither filter. With a page size of 1000 and load-more
     * disabled, the list is fetched as a single page of up to 1000 rows.
     */
    private void getProjectList(int position) {
        Map<Object, Object> map = new HashMap<>();
        Map<Object, Object> pageMap = new HashMap<>();
        Map<Object, Object> resultMap = new HashMap<>();
        map.put("pager", pageMap);
        map.put("entity", resultMap);
        pageMap.put("current", mCurrentPage);
        pageMap.put("size", 1000);

        if (mSearchInfo != null && mSearchInfo.length() > 0) {
            resultMap.put("contracttitle", mSearchInfo);
        }
        // docstatus 0 and the fixed columnid are sent with every request, whatever the other
        // filters are.
        resultMap.put("docstatus", 0);
        resultMap.put("columnid", "1262303719829921793");

        if (position == 0) {
            //我负责的
            resultMap.put("projectleader", AccountUtils.getUser().getTrueName());
        } else if (position == 1) {
            //我参与的
            resultMap.put("projectmembers", AccountUtils.getUser().getTrueName());
        }

        if (!"管理员".equals(AccountUtils.getUser().getRoleName())) {
        } else {
        }
        OkHttpManager.getInstance().postJson("http://203.0.113.10:8772/tyjrjypx/anbao/crmcontractinfo/getList", map, new CallBackUTF8() {
            @Override
            public void onSuccess(Response response, String resultData) {
                try {
                    // The indicators are stopped first so they end even if parsing below throws.
                    stopRefresh();
                    TitaProjectInfo titaProjectInfo = GsonUtil.GsonToBean(resultData, TitaProjectInfo.class);
                    if (titaProjectInfo != null) {
                        if (titaProjectInfo.isSuccess()) {
                            if (mTitaProjectList == null) {
                                mTitaProjectList = new ArrayList<>();
                            }
                            // Page 1 replaces the list with the response's records list. Later
                            // pages append, and when the returned page equals the page count (for
                            // example current 3 of pages 3) further loads are stopped.
                            if (titaProjectInfo.getObj().getCurrent() == 1) {
                                mTitaProjectList.clear();
                                mTitaProjectList = titaProjectInfo.getObj().getRecords();
                            } else {
                                mTitaProjectList.addAll(titaProjectInfo.getObj().getRecords());
                                if (titaProjectInfo.getObj().getCurrent() == titaProjectInfo.getObj().getPages()) {
                                    isCanLoadMore = false;
                                }
                            }
                            // A null or empty record list shows the empty layout, whose retry
                            // button calls getListHead.
                            if (mTitaProjectList != null && mTitaProjectList.size() > 0) {
                                mProjectListAdapter.setList(mTitaProjectList);
                                mStatusLayoutManager.showSuccessLayout();
                            } else {
                                mStatusLayoutManager.showEmptyLayout();
                            }
                        } else {
                            // A failed result shows the server's message and the error layout.
                            ZJToastUtil.showShort(titaProjectInfo.getMsg());
                            mStatusLayoutManager.showErrorLayout();
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    mStatusLayoutManager.showErrorLayout();
                }

            }

            @Override
            public void onError(Call call, IOException exception) {
                // A network failure stops the indicators and shows the error layout with its retry
                // button.
                stopRefresh();
                mStatusLayoutManager.showErrorLayout();
            }

            @Override
            public void onComplete(String result) {
                stopRefresh();
                mStatusLayoutManager.showErrorLayout();
            }
        });
    }

    /**
     * Ends both the pull-to-refresh and the load-more indicators, since either one may have
     * started the request.
     */
    private void stopRefresh() {
        smart_refresh.finishRefresh();
        smart_refresh.finishLoadmore();
    }

    /**
     * Retry buttons on the empty and error layouts reload page 1 and show the loading layout until
     * the response arrives.
     */
    private OnStatusChildClickListener mOnStatusChildClickListener = new OnStatusChildClickListener() {
        @Override
        public void onCustomerChildClick(View view) {
            //暂无数据、网络异常、加载等布局中的自定义子控件点击事件
        }

        @Override
        public void onEmptyChildClick(View view) {
            getListHead();
            mStatusLayoutManager.showLoadingLayout();
        }

        @Override
        public void onErrorChildClick(View view) {
            getListHead();
            mStatusLayoutManager.showLoadingLayout();
        }
    };

    /**
     * Load-more is disabled in onCreate, so in this screen only onRefresh is reached from the
     * gesture. onRefresh clears the no-more-data state before reloading page 1.
     */
    private OnRefreshLoadmoreListener mOnRefreshLoadmoreListener = new OnRefreshLoadmoreListener() {
        @Override
        public void onLoadmore(RefreshLayout refreshlayout) {
            if (isCanLoadMore) {
                mCurrentPage++;
                getProjectList(mPosition);
            } else {
                //没有更多数据，更新加载结束的UI
                smart_refresh.finishLoadmoreWithNoMoreData();
            }
        }

        @Override
        public void onRefresh(RefreshLayout refreshlayout) {
            smart_refresh.resetNoMoreData();//取消无更多数据的状态，才能继续加载
            getListHead();
        }
    };

    @Override
    public void onViewClick(View v) {
        super.onViewClick(v);
        // The clear button empties the box. The text watcher then hides the button and sets
        // mSearchInfo to empty, but no reload starts until the next keyboard search.
        switch (v.getId()) {
            case R.id.img_back:
                finish();
                break;
            case R.id.iv_search_clear:
                edit_search.setText("");
                break;
        }
    }
}
