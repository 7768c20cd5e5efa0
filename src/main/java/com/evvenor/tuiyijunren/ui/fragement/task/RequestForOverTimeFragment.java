/*
 * Shows the signed-in user's overtime applications as a paged list with pull-to-refresh and
 * load-more, at twenty records per page. initView sets up the adapter, refresh layout and status
 * layout, shows the loading view, and fetches the first page directly. getListHead resets paging
 * and fetches again. Refresh and the status-view retry clicks go through it, while load-more
 * increments mCurrentPage first. Each response replaces or appends to the list based on the page
 * the server echoes back, clears isCanLoadMore at or past the last page, and selects the empty,
 * success or error view.
 */
package com.evvenor.tuiyijunren.ui.fragement.task;

import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.evvenor.tuiyijunren.R;
import com.evvenor.tuiyijunren.adapter.task.RequestForOverTimeListAdapter;
import com.evvenor.tuiyijunren.base.BaseLazyLoadFragment;
import com.evvenor.tuiyijunren.bean.OverTimeInfo;
import com.evvenor.tuiyijunren.tools.AccountUtils;
import com.evvenor.tuiyijunren.tools.CallBackUTF8;
import com.evvenor.tuiyijunren.tools.DSFactory;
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

import me.bakumon.statuslayoutmanager.library.OnStatusChildClickListener;
import me.bakumon.statuslayoutmanager.library.StatusLayoutManager;

import okhttp3.Call;
import okhttp3.Response;

/**
 * 申请加班
 * Use the {@link RequestForOverTimeFragment#newInstance} factory method to
 * create an instance of this fragment.
 */
public class RequestForOverTimeFragment extends BaseLazyLoadFragment {
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";

    private String mParam1;
    private String mParam2;

    private OnFragmentInteractionListener mListener;

    private RecyclerView recycler_view;
    private SmartRefreshLayout smart_refresh;
    private RequestForOverTimeListAdapter mRequestForOverTimeListAdapter;
    /**
     * Records gathered across pages. On a page-1 response the field is pointed at the server's
     * record list, and later pages are appended to it.
     */
    private List<OverTimeInfo.ObjBean.RecordsBean> mOverTimeInfoList;
    /**
     * One-based page number sent as "current". getListHead resets it, load-more raises it, and
     * onError steps it back when a later page fails.
     */
    private int mCurrentPage = 1;
    /**
     * Cleared once the echoed page reaches the page count. While it is false, load-more only shows
     * the no-more-data footer.
     */
    private boolean isCanLoadMore = true;
    /**
     * Created in initView before the first request, because every callback switches views through
     * it.
     */
    private StatusLayoutManager mStatusLayoutManager;


    public RequestForOverTimeFragment() {
        // Required empty public constructor
    }

    /**
     * Use this factory method to create a new instance of
     * this fragment using the provided parameters.
     *
     * @param param1 Parameter 1.
     * @param param2 Parameter 2.
     * @return A new instance of fragment RequestForOverTimeFragment.
     */
    public static RequestForOverTimeFragment newInstance(String param1, String param2) {
        // The arguments go through a Bundle so they are restored when the system recreates the
        // fragment through the empty constructor.
        RequestForOverTimeFragment fragment = new RequestForOverTimeFragment();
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
    protected void initView() {
        mRequestForOverTimeListAdapter = new RequestForOverTimeListAdapter(getActivity());
        smart_refresh = (SmartRefreshLayout) findViewById(R.id.smart_refresh);
        smart_refresh.setOnRefreshLoadmoreListener(mOnRefreshLoadmoreListener);
        recycler_view = (RecyclerView) findViewById(R.id.recycler_view);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        recycler_view.setLayoutManager(linearLayoutManager);
        recycler_view.setAdapter(mRequestForOverTimeListAdapter);
        mStatusLayoutManager = DSFactory.getStatusLayoutManager(smart_refresh, mOnStatusChildClickListener);
        mStatusLayoutManager.showLoadingLayout();
        // The first load calls getOverTimeList directly, because mCurrentPage and isCanLoadMore
        // already hold their starting values of 1 and true.
        getOverTimeList();
    }

    /**
     * 加班申请列表
     */
    private void getOverTimeList() {
        Map<String, Object> params = new HashMap<>();
        params.put("current", mCurrentPage);
        // The page number and a size of twenty go in the JSON body. The applicant name and filters
        // go in the query string through %s.
        params.put("size", 20);
        String trueName = AccountUtils.getUser().getTrueName();
        String baseUrl = "http://203.0.113.10:8772/tyjrjypx/anbao/overtimemanage/list" + "?applicant=%s&columnid=1264724275756916738&docstatus=0";
        String requestUrl = String.format(baseUrl, trueName);
        OkHttpManager.getInstance().postJson(requestUrl, params, new CallBackUTF8() {
            @Override
            public void onSuccess(Response response, String result) {
                try {
                    // Both animations are ended before parsing, so they stop whichever gesture
                    // started the request, even if parsing throws.
                    stopRefresh();
                    OverTimeInfo overTypeInfo = GsonUtil.GsonToBean(result, OverTimeInfo.class);
                    if (overTypeInfo != null) {
                        if ("200".equals(overTypeInfo.getStatus())) {
                            if (mOverTimeInfoList == null) {
                                mOverTimeInfoList = new ArrayList<>();
                            }
                            // For example, page 1 replaces the list with up to 20 records, and
                            // page 2 appends up to 20 more, for up to 40 shown.
                            if (overTypeInfo.getObj().getCurrent() == 1) {
                                mOverTimeInfoList.clear();
                                mOverTimeInfoList = overTypeInfo.getObj().getRecords();
                            } else {
                                mOverTimeInfoList.addAll(overTypeInfo.getObj().getRecords());
                            }
                            // With >=, paging also stops when the echoed page is beyond the count.
                            // For example, current 1 with pages 0 for an empty result clears the
                            // flag as well.
                            if (overTypeInfo.getObj().getCurrent() >= overTypeInfo.getObj().getPages()) {
                                isCanLoadMore = false;
                            }

                            // A null or empty result shows the empty view. Otherwise the whole
                            // accumulated list goes to the adapter and the success view is shown.
                            if (mOverTimeInfoList == null || mOverTimeInfoList.size() <= 0) {
                                mStatusLayoutManager.showEmptyLayout();
                            } else {
                                mRequestForOverTimeListAdapter.setmList(mOverTimeInfoList);
                                mStatusLayoutManager.showSuccessLayout();
                            }
                        } else {
                            // A non-200 status shows the server's message and the error view. A
                            // null parse result leaves the view unchanged.
                            ZJToastUtil.showShort(overTypeInfo.getMsg());
                            mStatusLayoutManager.showErrorLayout();
                        }
                    }
                } catch (Exception e) {
                    // Any exception while reading the response, such as a null obj, ends in the
                    // error view.
                    e.printStackTrace();
                    mStatusLayoutManager.showErrorLayout();
                }
            }

            @Override
            public void onError(Call call, IOException e) {
                stopRefresh();
                // A failed load-more rolls the page back so the same page is requested next time,
                // keeping the loaded list on screen. Only a page-1 failure shows the error view.
                if (mCurrentPage > 1) {
                    mCurrentPage--;
                } else {
                    mStatusLayoutManager.showErrorLayout();
                }
            }

            @Override
            public void onComplete(String result) {
                stopRefresh();
                mStatusLayoutManager.showErrorLayout();
            }
        });
    }


    /**
     * 停止刷新
     */
    private void stopRefresh() {
        // Both are finished because refresh and load-more requests share this callback path.
        smart_refresh.finishRefresh();
        smart_refresh.finishLoadmore();
    }

    @Override
    protected int setContentView() {
        return R.layout.fragment_request_for_over_time;
    }


    private OnStatusChildClickListener mOnStatusChildClickListener = new OnStatusChildClickListener() {
        @Override
        public void onEmptyChildClick(View view) {
            // Retrying from the empty view restarts at page 1, then shows the loading view while
            // the request runs.
            getListHead();
            // 显示加载中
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
            // The page is incremented before the request. onError decrements it again if that
            // request fails.
            if (isCanLoadMore) {
                mCurrentPage++;
                getOverTimeList();
            } else {
                smart_refresh.finishLoadmoreWithNoMoreData();
            }
        }

        @Override
        public void onRefresh(RefreshLayout refreshLayout) {
            // Only this path clears the footer's no-more-data state. getListHead in this fragment
            // does not clear it, so retries from the status views leave the footer as it was.
            smart_refresh.resetNoMoreData();
            getListHead();

        }
    };

    /**
     * 获取列表头部数据
     */
    private void getListHead() {
        // Resets paging so that a retry or refresh after the last page can fetch from the start
        // and load more again.
        mCurrentPage = 1;
        isCanLoadMore = true;
        getOverTimeList();
    }

    public interface OnFragmentInteractionListener {
        void onFragmentInteraction(Uri uri);
    }
}
