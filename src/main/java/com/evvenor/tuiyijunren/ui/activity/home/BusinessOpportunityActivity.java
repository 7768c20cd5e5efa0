/*
 * Shows a paged list of business opportunity records fetched from a server, filtered by a
 * sales-stage spinner and by the signed-in user. onCreate wires the pull-to-refresh layout, the
 * RecyclerView adapter, a status-layout overlay and the spinner, then calls getListHead for the
 * first page. getListHead resets the paging state and calls getBusinessOpportunityList, which
 * posts the page number and size and, on success, either replaces or extends mTitaProjectList
 * depending on the page number the server reports. The fields mCurrentPage, isCanLoadMore and
 * mPosition are shared by the refresh listener, the spinner listener and the response callback.
 */
package com.evvenor.tuiyijunren.ui.activity.home;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.evvenor.tuiyijunren.R;
import com.evvenor.tuiyijunren.adapter.home.BusinessOpportunityListAdapter;
import com.evvenor.tuiyijunren.app.MyToast;
import com.evvenor.tuiyijunren.base.DSBaseActivity;
import com.evvenor.tuiyijunren.bean.CrmBusioppoInfo;
import com.evvenor.tuiyijunren.tools.AccountUtils;
import com.evvenor.tuiyijunren.tools.CallBackUTF8;
import com.evvenor.tuiyijunren.tools.DSFactory;
import com.evvenor.tuiyijunren.tools.GsonUtil;
import com.evvenor.tuiyijunren.tools.okhttp.OkHttpManager;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadmoreListener;

import java.io.IOException;
import java.net.URLEncoder;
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

public class BusinessOpportunityActivity extends DSBaseActivity {

    private SmartRefreshLayout smart_refresh;
    private RecyclerView recycler_view;
    private BusinessOpportunityListAdapter mBusinessOpportunityListAdapter;
    private StatusLayoutManager mStatusLayoutManager;
    private NiceSpinner niceSpinner;
    /**
     * Rows gathered across pages; replaced by the server's list when page 1 arrives and appended
     * to for later pages.
     */
    private List<CrmBusioppoInfo.ObjBean.RecordsBean> mTitaProjectList;
    private String mType;
    /**
     * Sent as the "size" parameter on every request.
     */
    public static final int PAGE_SIZE = 10;
    /**
     * 1-based page number sent as "current"; getListHead resets it to 1 and load-more raises it
     * before each request.
     */
    private int mCurrentPage = 1;
    /**
     * Cleared once the server reports that its current page is at or past its last page, so later
     * load-more pulls end at once with the no-more-data footer.
     */
    private boolean isCanLoadMore = true;
    /**
     * Index into mDataset chosen in the spinner; 0 means no sales-stage filter.
     */
    private int mPosition = 0;

    /**
     * Retry handlers for the empty and error overlays: they re-request the page held in
     * mCurrentPage without resetting it, then show the loading layout.
     */
    private OnStatusChildClickListener mOnStatusChildClickListener = new OnStatusChildClickListener() {
        @Override
        public void onEmptyChildClick(View view) {
            getBusinessOpportunityList();
            mStatusLayoutManager.showLoadingLayout();
        }

        @Override
        public void onErrorChildClick(View view) {
            getBusinessOpportunityList();
            mStatusLayoutManager.showLoadingLayout();
        }

        @Override
        public void onCustomerChildClick(View view) {

        }
    };


    private OnRefreshLoadmoreListener mOnRefreshLoadmoreListener = new OnRefreshLoadmoreListener() {
        @Override
        public void onLoadmore(final RefreshLayout refreshLayout) {
            // Example: with 3 pages, pulls ask for pages 2 and 3; the page-3 reply sets
            // isCanLoadMore false, so a fourth pull only finishes with no more data.
            if (isCanLoadMore) {
                mCurrentPage++;
                getBusinessOpportunityList();
            } else {
                smart_refresh.finishLoadmoreWithNoMoreData();
            }
        }

        @Override
        public void onRefresh(final RefreshLayout refreshLayout) {
            smart_refresh.resetNoMoreData();
            getListHead();
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_business_opportunity);

        setStatusbarColor(getResources().getColor(R.color.main_title_blue));

        initTitleView();

        tv_main_title.setText("全部商机");

        img_right.setImageResource(R.drawable.search_icon);
        img_right.setOnClickListener(this);
        img_right.setVisibility(View.INVISIBLE);

        smart_refresh = (SmartRefreshLayout) findViewById(R.id.smart_refresh);

        smart_refresh.setOnRefreshLoadmoreListener(mOnRefreshLoadmoreListener);

        recycler_view = (RecyclerView) findViewById(R.id.recycler_view);

        LinearLayoutManager manager = new LinearLayoutManager(this);

        recycler_view.setLayoutManager(manager);

        mBusinessOpportunityListAdapter = new BusinessOpportunityListAdapter(this);
        recycler_view.setAdapter(mBusinessOpportunityListAdapter);

        mBusinessOpportunityListAdapter.notifyDataSetChanged();

        // The overlay wraps the refresh layout, so loading, empty and error states replace the
        // list area; its retry taps go to mOnStatusChildClickListener.
        mStatusLayoutManager = DSFactory.getStatusLayoutManager(smart_refresh, mOnStatusChildClickListener);

        // Spinner labels; the entry at the selected index is sent as the salesstage filter, and
        // the first entry means no filter. It must be assigned before the first request, since
        // getBusinessOpportunityList reads it.
        mDataset = new LinkedList<>(Arrays.asList("全部", "报价", "初步接洽", "方案", "供应商入围", "坏账", "开工催合同", "客户执行合同流程", "立项", "免费支持", "内部竞谈", "输单", "完工催合同", "围标", "赢单", "赢单合并合同", "暂停", "招投标", "自建"));

        niceSpinner = (NiceSpinner) findViewById(R.id.niceSpinner);

        niceSpinner.attachDataSource(mDataset);

        niceSpinner.setOnSpinnerItemSelectedListener(new OnSpinnerItemSelectedListener() {
            @Override
            public void onItemSelected(NiceSpinner parent, View view, int position, long id) {
                // A new choice restarts from page 1, so rows for the old filter are replaced
                // rather than appended.
                mPosition = position;
                getListHead();
                mStatusLayoutManager.showLoadingLayout();
            }

        });
        getListHead();

        mStatusLayoutManager.showLoadingLayout();
    }

    /**
     * Restarts paging: page 1, load-more enabled again and the footer's no-more-data state
     * cleared, then fetches.
     */
    private void getListHead() {
        mCurrentPage = 1;
        isCanLoadMore = true;
        smart_refresh.resetNoMoreData();
        getBusinessOpportunityList();
    }

    List<String> mDataset;

    /**
     * Builds the request from the paging fields and the user filter, posts it as JSON, and updates
     * the list and overlays from the reply.
     */
    private void getBusinessOpportunityList() {
        Map<String, Object> params = new HashMap<>();

        params.put("current", mCurrentPage);
        params.put("size", PAGE_SIZE);
        String columnName="";
        // Users whose role name equals this fixed string get no query string, so they see
        // unfiltered records and the spinner choice does not change their request; any other user
        // is limited to their own URL-encoded real name, plus the selected stage when the index is
        // above 0.
        if(!"管理员".equals(AccountUtils.getUser().getRoleName())){
            if(mPosition == 0){
                columnName = "?columnid=1264724044311027713&member=" + URLEncoder.encode(AccountUtils.getUser().getTrueName());
            }else if(mPosition > 0){
                columnName = "?columnid=1264724044311027713&salesstage=" + mDataset.get(mPosition) + "&member=" + URLEncoder.encode(AccountUtils.getUser().getTrueName());
            }
        }

        OkHttpManager.getInstance().postJson("http://203.0.113.10:8772/tyjrjypx/anbao/crmbusioppoinfo/list" + columnName, params, new CallBackUTF8() {
            @Override
            public void onSuccess(Response response, String responseStr) {
                try {
                    // The dialog, refresh animations and overlay are settled before parsing, so a
                    // non-200 status leaves the success layout showing with only a toast.
                    mLoadingDialog.dismiss();
                    stopRefresh();
                    mStatusLayoutManager.showSuccessLayout();

                    CrmBusioppoInfo crmBusioppoInfo = GsonUtil.GsonToBean(responseStr, CrmBusioppoInfo.class);
                    if (crmBusioppoInfo != null) {
                        if ("200".equals(crmBusioppoInfo.getStatus())) {
                            List<CrmBusioppoInfo.ObjBean.RecordsBean> mList = crmBusioppoInfo.getObj().getRecords();
                            if (mTitaProjectList == null)
                                mTitaProjectList = new ArrayList<>();
                            // The page number the server echoes decides whether to replace or
                            // append, not mCurrentPage.
                            if (crmBusioppoInfo.getObj().getCurrent() == 1) {
                                mTitaProjectList.clear();
                                mTitaProjectList = mList;
                            } else {
                                mTitaProjectList.addAll(mList);
                            }
                            // Example: current 2 of pages 2 stops further load-more; an empty
                            // result with pages 0 and current 1 stops it too, since 1 >= 0.
                            if (crmBusioppoInfo.getObj().getCurrent() >= crmBusioppoInfo.getObj().getPages()) {
                                isCanLoadMore = false;
                            }
                            // An empty list shows the empty overlay, and tapping it retries the
                            // same page.
                            if (mTitaProjectList != null && mTitaProjectList.size() > 0) {
                                mBusinessOpportunityListAdapter.setList(mTitaProjectList);
                            } else {
                                mStatusLayoutManager.showEmptyLayout();
                            }
                        } else
                            MyToast.show(crmBusioppoInfo.getMsg());
                    }
                } catch (Exception e) {
                    // Any parse or UI exception is printed and the error layout is shown.
                    e.printStackTrace();
                    mStatusLayoutManager.showErrorLayout();
                }
            }

            @Override
            public void onError(Call call, IOException e) {
                // A network failure shows the error overlay; after a failed load-more,
                // mCurrentPage is already raised, so tapping retries that next page.
                mLoadingDialog.dismiss();
                stopRefresh();
                mStatusLayoutManager.showErrorLayout();
            }

            @Override
            public void onComplete(String result) {
                mLoadingDialog.dismiss();
                stopRefresh();
                mStatusLayoutManager.showErrorLayout();
            }
        });
    }

    /**
     * Ends both the pull-to-refresh and the load-more animations; each reply path calls it.
     */
    private void stopRefresh() {
        smart_refresh.finishRefresh();
        smart_refresh.finishLoadmore();
    }


    /**
     * After the base class handles the click, the back image closes the screen.
     */
    @Override
    public void onViewClick(View v) {
        super.onViewClick(v);
        if (v.getId() == R.id.img_back) {
            finish();
        }
    }
}
