/*
 * Shows a paged, pull-to-refresh list of the logged-in user's approval requests of one kind,
 * chosen by an int extra. onCreate maps that kind to an endpoint, a column id and a title, builds
 * the adapter for it, and fetches page one. getLeaveInfoList posts a JSON body that is kept in
 * mQueryMap and reused on every call. On success it either replaces or extends the held list,
 * depending on the page the server reports. Refresh and taps on the empty or error views restart
 * from page 1 through getListHead, while load-more increments mCurrentPage before fetching;
 * isCanLoadMore, cleared on the last page, stops further loads.
 */
package com.evvenor.tuiyijunren.ui.activity.home;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.evvenor.tuiyijunren.R;
import com.evvenor.tuiyijunren.adapter.home.ApprovalBaseListAdapter;
import com.evvenor.tuiyijunren.app.MyToast;
import com.evvenor.tuiyijunren.base.DSBaseActivity;
import com.evvenor.tuiyijunren.bean.home.ApprovalDataInfo;
import com.evvenor.tuiyijunren.tools.AccountUtils;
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

public class ApprovalBaseActivity extends DSBaseActivity {

    /**
     * 列表的类型
     */
    public static final String TYPE_INFO = "type";
    /**
     * Values for the TYPE_INFO extra; each one selects the endpoint, column id and title in
     * onCreate, and is also handed to the adapter.
     */
    public static final int TYPE_JIEKUAN = 1;
    public static final int TYPE_TRAIN = 2;
    public static final int TYPE_WUPIN_SHENLING = 3;
    public static final int TYPE_WAI_CHU = 4;
    public static final int TYPE_YONG_ZHANG = 5;

    private SmartRefreshLayout smart_refresh;
    private RecyclerView recycler_view;
    private String mStrHttpUrl;
    private String mColumnid;
    private List<ApprovalDataInfo.ObjBean.RecordsBean> mApprovalDataInfoList;
    private StatusLayoutManager mStatusLayoutManager;
    private ApprovalBaseListAdapter mApprovalBaseListAdapter;
    private int mType;
    /**
     * One-based page index sent as pager.current; load-more increments it, getListHead resets it
     * to 1, and a failed later page steps it back.
     */
    private int mCurrentPage = 1;
    public static final int PAGE_SIZE = 20;
    private boolean isCanLoadMore = true; // 是否能上拉加载
    /**
     * Request body with the shape {entity: {applicant, columnid, docstatus}, pager: {current,
     * size}}; it is built once and then mutated on each call.
     */
    private Map<Object, Object> mQueryMap;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_approval_base);
        setStatusbarColor(getResources().getColor(R.color.main_title_blue));
        initTitleView();

        smart_refresh = findViewById(R.id.smart_refresh);
        smart_refresh.setOnRefreshLoadmoreListener(mOnRefreshLoadmoreListener);
        recycler_view = findViewById(R.id.recycler_view);

        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        recycler_view.setLayoutManager(layoutManager);

        mStatusLayoutManager = DSFactory.getStatusLayoutManager(smart_refresh, mOnStatusChildClickListener);
        // The loading layout stays up until the first response switches it to success, empty or
        // error.
        mStatusLayoutManager.showLoadingLayout();

        // 获取intent 判断列表上显示的信息
        Intent intent = getIntent();
        // Without the extra, or with a value outside 1–5, mType stays 0 and no URL, column id or
        // title is set before the request below.
        if (intent.hasExtra(TYPE_INFO)) {
            mType = intent.getIntExtra(TYPE_INFO, 0);
            switch (mType) {
                case TYPE_YONG_ZHANG:// 用章申请
                    mStrHttpUrl = "http://203.0.113.10:8772/tyjrjypx/anbao/sealmanage/listing";
                    mColumnid = "1273071351347666945";
                    tv_main_title.setText("用章申请");
                    break;
                case TYPE_WAI_CHU:// 外出申请
                    mStrHttpUrl = "http://203.0.113.10:8772/tyjrjypx/anbao/gooutmanage/listing";
                    mColumnid = "1273071224432222209";
                    tv_main_title.setText("外出申请");
                    break;
                case TYPE_WUPIN_SHENLING:// 物品申领
                    mStrHttpUrl = "http://203.0.113.10:8772/tyjrjypx/anbao/itemclaimmanage/listing";
                    mColumnid = "1273070988200632322";
                    tv_main_title.setText("物品申领");
                    break;
                case TYPE_TRAIN:// 培训申请
                    mStrHttpUrl = "http://203.0.113.10:8772/tyjrjypx/anbao/trainmanage/listing";
                    mColumnid = "1264724864645586945";
                    tv_main_title.setText("培训申请");
                    break;
                case TYPE_JIEKUAN:// 借款申请
                    mStrHttpUrl = "http://203.0.113.10:8772/tyjrjypx/anbao/loanmanage/listing";
                    mColumnid = "1264724773692104706";
                    tv_main_title.setText("借款申请");
                    break;
            }
        }

        // 根据列表类型创建适配器
        mApprovalBaseListAdapter = new ApprovalBaseListAdapter(this, mType);
        recycler_view.setAdapter(mApprovalBaseListAdapter);

        // First fetch, with mCurrentPage still 1.
        getLeaveInfoList();
    }

    /**
     * 获取审批信息的列表
     */
    private void getLeaveInfoList() {
        // On the first call both nested maps are created and stored; later calls fetch them back
        // and overwrite their keys, so each request carries the current page.
        Map<Object, Object> mapEntity, mapPager;
        if (mQueryMap == null) {
            mQueryMap = new HashMap<>();
            mapEntity = new HashMap<>();
            mapPager = new HashMap<>();
            mQueryMap.put("entity", mapEntity);
            mQueryMap.put("pager", mapPager);
        } else {
            mapEntity = (Map<Object, Object>) mQueryMap.get("entity");
            mapPager = (Map<Object, Object>) mQueryMap.get("pager");
        }
        // Filters sent to the server are the user's true name, the column id chosen by type, and
        // docstatus "0".
        mapEntity.put("applicant", AccountUtils.getUser().getTrueName());
        mapEntity.put("columnid", mColumnid);
        mapEntity.put("docstatus", "0");
        // Example: after two load-mores current is 3 and size is 20, which asks for records 41 to
        // 60.
        mapPager.put("current", mCurrentPage);
        mapPager.put("size", PAGE_SIZE);
        OkHttpManager.getInstance().postJson(mStrHttpUrl, mQueryMap, new CallBackUTF8() {
            @Override
            public void onSuccess(Response response, String text) {
                try {
                    // Both spinners are stopped before parsing, so an exception below still leaves
                    // the layout idle.
                    stopRefresh();
                    ApprovalDataInfo approvalDataInfo = GsonUtil.GsonToBean(text, ApprovalDataInfo.class);
                    if (approvalDataInfo != null) {
                        // Status is compared as a string; any other value shows the server's msg
                        // and the error layout.
                        if ("200".equals(approvalDataInfo.getStatus())) {
                            if (mApprovalDataInfoList == null) {
                                mApprovalDataInfoList = new ArrayList<>();
                            }
                            // Page 1 replaces the held list with the server's records; later pages
                            // append to it, so pages must be requested in order for the list to
                            // match.
                            if (approvalDataInfo.getObj().getCurrent() == 1) {
                                mApprovalDataInfoList.clear();
                                mApprovalDataInfoList = approvalDataInfo.getObj().getRecords();
                            } else {
                                mApprovalDataInfoList.addAll(approvalDataInfo.getObj().getRecords());
                            }
                            // 判断是否是最后一页数据
                            if (approvalDataInfo.getObj().getCurrent() == approvalDataInfo.getObj().getPages()) {
                                // Example: if the server reports 3 pages, the response for current
                                // 3 clears the flag and the next pull-up only shows the
                                // no-more-data footer.
                                isCanLoadMore = false;
                            }

                            // An empty or null result shows the empty layout; the adapter is not
                            // given the empty list.
                            if (mApprovalDataInfoList != null && mApprovalDataInfoList.size() > 0) {
                                mApprovalBaseListAdapter.setmList(mApprovalDataInfoList);
                                mStatusLayoutManager.showSuccessLayout();
                            } else {
                                mStatusLayoutManager.showEmptyLayout();
                            }
                        } else {
                            MyToast.show(approvalDataInfo.getMsg());
                            mStatusLayoutManager.showErrorLayout();
                        }
                    } else {
                        mStatusLayoutManager.showErrorLayout();
                    }
                } catch (Exception e) {
                    // Any exception while parsing or reading the result, such as a null obj, ends
                    // in the error layout.
                    e.printStackTrace();
                    mStatusLayoutManager.showErrorLayout();
                }

            }

            @Override
            public void onError(Call call, IOException e) {
                stopRefresh();
                // A failed later page undoes the increment from onLoadmore, so the next pull-up
                // retries that same page and the rows already shown stay visible; a failed first
                // page shows the error layout instead.
                if (mCurrentPage > 1) {
                    mCurrentPage--;
                } else {
                    mStatusLayoutManager.showErrorLayout();
                }
            }

            @Override
            public void onComplete(String text) {
                stopRefresh();
                mStatusLayoutManager.showErrorLayout();
            }
        });
    }

    /**
     * Both indicators are stopped because the same request serves refresh and load-more.
     */
    private void stopRefresh() {
        smart_refresh.finishRefresh();
        smart_refresh.finishLoadmore();
    }

    /**
     * Restarts from page 1 and re-enables paging; the page-1 response then replaces the list.
     */
    private void getListHead() {
        mCurrentPage = 1;
        isCanLoadMore = true;
        getLeaveInfoList();
    }

    private OnStatusChildClickListener mOnStatusChildClickListener = new OnStatusChildClickListener() {
        @Override
        public void onEmptyChildClick(View view) {
            getListHead();
            // The loading layout is set after the request is sent; the asynchronous callback
            // replaces it later.
            mStatusLayoutManager.showLoadingLayout();
        }

        @Override
        public void onErrorChildClick(View view) {
            getListHead();
            mStatusLayoutManager.showLoadingLayout();
        }

        @Override
        public void onCustomerChildClick(View view) {

        }
    };

    private OnRefreshLoadmoreListener mOnRefreshLoadmoreListener = new OnRefreshLoadmoreListener() {
        @Override
        public void onLoadmore(RefreshLayout refreshLayout) {
            // When paging is exhausted no request is sent.
            if (isCanLoadMore) {
                mCurrentPage++;
                getLeaveInfoList();
            } else {
                smart_refresh.finishLoadmoreWithNoMoreData();
            }
        }

        @Override
        public void onRefresh(RefreshLayout refreshLayout) {
            // Clears the no-more-data footer so load-more works again after a refresh.
            smart_refresh.resetNoMoreData();
            getListHead();
        }
    };

    @Override
    public void onViewClick(View view) {
        super.onViewClick(view);
        // Only the back image is handled here; the base class sees every click first.
        if (view.getId() == R.id.img_back) {
            finish();
        }
    }
}
