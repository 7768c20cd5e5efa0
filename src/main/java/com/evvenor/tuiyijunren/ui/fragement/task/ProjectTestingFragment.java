/*
 * Shows a project's test-problem list in three filter tabs (not closed, closed, all), each with
 * its own RecyclerView and adapter, paged from the server ten records at a time. Tab clicks,
 * pull-to-refresh and the retry buttons on the empty and error views all restart at page one
 * through getListHead, while load-more increments mCurrentPage and calls getTestList directly.
 * mCurrentType, mCurrentPage, isCanLoadMore and mTestInfoList are shared with the asynchronous
 * reply handler, which replaces or extends the list, picks the success, empty or error view, and
 * hands the list and a total-count line to the current tab.
 */
package com.evvenor.tuiyijunren.ui.fragement.task;

import android.net.Uri;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.evvenor.tuiyijunren.R;
import com.evvenor.tuiyijunren.adapter.task.ProjectTestListAdapter;
import com.evvenor.tuiyijunren.base.BaseLazyLoadFragment;
import com.evvenor.tuiyijunren.bean.TestInfo;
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
 *安保问题--问题检查列表
 */
public class ProjectTestingFragment extends BaseLazyLoadFragment {

    /**
     * Bundle keys that newInstance writes the two string arguments under and onCreate reads them
     * back from.
     */
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";

    // TODO: Rename and change types of parameters
    private String mParam1;//项目编号
    private String mParam2;
    /**
     * Tab selectors stored in mCurrentType; getTestList maps 1 to questionstate=opened, 2 to
     * questionstate=closed and 3 to no state filter.
     */
    private final static int TYPE_NOT_CLOSE = 1;//--未关闭
    private final static int TYPE_CLOSED = 2;//--已关闭
    private final static int TYPE_ALL = 3;//--全部
    private SmartRefreshLayout smart_refresh;
    /**
     * Built in initView around smart_refresh; it switches among loading, success, empty and error
     * views, and clicks on its empty and error views go to mOnStatusChildClickListener.
     */
    private StatusLayoutManager mStatusLayoutManager;
    //未关闭
    private RecyclerView recycler_has_not_close;
    private ProjectTestListAdapter mHasNotCloseListAdapter;
    //已关闭
    private RecyclerView recycler_closed;
    private ProjectTestListAdapter mClosedListAdapter;
    //全部
    private RecyclerView recycler_all;
    private ProjectTestListAdapter mAllListAdapter;

    /**
     * 标签
     */
    private TextView tv_has_not_close,tv_closed,tv_all;
    /**
     * Label currently drawn as selected; reSetTabBtnStyle restyles it as normal before selecting
     * another, so it must be set before any tab click, which initView does.
     */
    private TextView mCurrentTextView;
    private TextView tv_error_num;
    /**
     * Read when building the request URL and again by the reply callback, which drops any reply
     * whose request was made under a different type.
     */
    private int mCurrentType;//1--未关闭，2--已关闭,3--全部
    /**
     * 1-based page sent as "current"; onLoadmore increments it before the request and onError
     * steps it back when a later page fails, so the next load-more asks for the same page again.
     */
    private int mCurrentPage=1;//当前页
    /**
     * Set false when the loaded page equals pages. getListHead sets it back to
     * true.
     */
    private boolean isCanLoadMore=true;//是否可以加载下一页

    /**
     * Records of the loaded pages of the current tab; the page-one records replace it, later pages
     * extend it, and it is passed whole to the tab's adapter.
     */
    private List<TestInfo.ObjBean.RecordsBean> mTestInfoList;
    public ProjectTestingFragment() {
        // Required empty public constructor
    }

    // TODO: Rename and change types and number of parameters
    public static ProjectTestingFragment newInstance(String param1, String param2) {
        // Arguments go into a Bundle so the framework keeps them across fragment recreation;
        // onCreate copies them into mParam1 and mParam2.
        ProjectTestingFragment fragment = new ProjectTestingFragment();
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
        smart_refresh=findViewById(R.id.smart_refresh);
        smart_refresh .setOnRefreshLoadmoreListener(mOnRefreshLoadmoreListener);
        //未关闭
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        recycler_has_not_close=findViewById(R.id.recycler_has_not_close);
        recycler_has_not_close.setLayoutManager(layoutManager);
        mHasNotCloseListAdapter=new ProjectTestListAdapter(getActivity());
        recycler_has_not_close.setAdapter(mHasNotCloseListAdapter);
        //已关闭
        LinearLayoutManager closedLayoutManager = new LinearLayoutManager(getActivity());
        recycler_closed=findViewById(R.id.recycler_closed);
        recycler_closed.setLayoutManager(closedLayoutManager);
        mClosedListAdapter=new ProjectTestListAdapter(getActivity());
        recycler_closed.setAdapter(mClosedListAdapter);
        //全部
        LinearLayoutManager allLayoutManager = new LinearLayoutManager(getActivity());
        recycler_all=findViewById(R.id.recycler_all);
        recycler_all.setLayoutManager(allLayoutManager);
        mAllListAdapter=new ProjectTestListAdapter(getActivity());
        recycler_all.setAdapter(mAllListAdapter);
        tv_has_not_close=findViewById(R.id.tv_has_not_close);
        tv_closed=findViewById(R.id.tv_closed);
        tv_all=findViewById(R.id.tv_all);

        tv_has_not_close.setOnClickListener(this);
        tv_closed.setOnClickListener(this);
        tv_all.setOnClickListener(this);
         //默认选中状态
        mCurrentType=TYPE_NOT_CLOSE;
        mCurrentTextView=tv_has_not_close;
        tv_has_not_close.setBackgroundResource(R.drawable.project_info_selected_bg);
        tv_has_not_close.setTextColor(getResources().getColor(R.color.main_title_blue));
        tv_error_num=findViewById(R.id.tv_error_num);
        getListHead();



        // The status manager wraps smart_refresh and starts on the loading view until a reply
        // switches it to success, empty or error.
        mStatusLayoutManager = DSFactory.getStatusLayoutManager(smart_refresh, mOnStatusChildClickListener);
        mStatusLayoutManager.showLoadingLayout();
    }

    @Override
    protected int setContentView() {
        return R.layout.fragment_project_testing;
    }

    @Override
    public void onViewClick(View view) {
        super.onViewClick(view);
        // Each case returns early if its tab is already selected, so repeated taps do not reload;
        // otherwise it restyles the labels, shows only that tab's list, and sets mCurrentType
        // before getListHead so the new request is built and tagged for that tab.
        switch (view.getId()){
            case R.id.tv_has_not_close:
                if (mCurrentType==TYPE_NOT_CLOSE) return;
                reSetTabBtnStyle(tv_has_not_close);
                recycler_has_not_close.setVisibility(View.VISIBLE);
                recycler_closed.setVisibility(View.GONE);
                recycler_all.setVisibility(View.GONE);
                mCurrentType=TYPE_NOT_CLOSE;
                getListHead();
                mStatusLayoutManager.showLoadingLayout();
                break;
            case R.id.tv_closed:
                if (mCurrentType==TYPE_CLOSED) return;
                reSetTabBtnStyle(tv_closed);
                recycler_closed.setVisibility(View.VISIBLE);
                recycler_has_not_close.setVisibility(View.GONE);
                recycler_all.setVisibility(View.GONE);
                mCurrentType=TYPE_CLOSED;
                getListHead();
                mStatusLayoutManager.showLoadingLayout();
                break;
            case R.id.tv_all:
                if (mCurrentType==TYPE_ALL) return;
                reSetTabBtnStyle(tv_all);
                recycler_all.setVisibility(View.VISIBLE);
                recycler_has_not_close.setVisibility(View.GONE);
                recycler_closed.setVisibility(View.GONE);
                mCurrentType=TYPE_ALL;
                getListHead();
                mStatusLayoutManager.showLoadingLayout();
                break;
        }
    }
    /**
     * 重置标签按钮样式
     */
    private void reSetTabBtnStyle(TextView textView) {
        // Reselecting the current label changes nothing.
        if (mCurrentTextView==textView)return;
        mCurrentTextView.setBackgroundResource(R.drawable.project_info_normal_bg);
        mCurrentTextView.setTextColor(getResources().getColor(R.color.black));
        textView.setBackgroundResource(R.drawable.project_info_selected_bg);
        textView.setTextColor(getResources().getColor(R.color.main_title_blue));
        mCurrentTextView=textView;
    }

    /**
     * 重置数据，请求列表头部数据
     */
    private void getListHead(){
        // Clearing the no-more-data flag lets load-more fire again after an earlier last page, for
        // example after switching away from a fully loaded tab.
        mCurrentPage=1;
        isCanLoadMore=true;
        smart_refresh.resetNoMoreData();
        getTestList();
    }
    private void getTestList(){
        // Paging goes in the JSON body (current, size 10) while the project number from mParam1
        // and the state filter go in the query string; type 2, for example, gives
        // ?projectno=<mParam1>&questionstate=closed.
        Map hashMap = new HashMap();
        hashMap.put("current", mCurrentPage);
        hashMap.put("size",10);
        String url="";
        if (mCurrentType==TYPE_NOT_CLOSE){//未关闭
           url = "?projectno=" + mParam1+"&questionstate=opened";
        }else if (mCurrentType==TYPE_CLOSED){
            url = "?projectno=" + mParam1+"&questionstate=closed";
        }else if (mCurrentType==TYPE_ALL){
            url = "?projectno=" + mParam1;
        }
        // Captured per request so a late reply for a previous tab is ignored instead of filling
        // the tab now shown.
        final int requestType=mCurrentType;
        OkHttpManager.getInstance().postJson("http://203.0.113.10:8772/tyjrjypx/anbao/testing/list" + url, hashMap, new CallBackUTF8() {
            @Override
            public void onSuccess(Response call, String response) {
                if (requestType!=mCurrentType) return;
                try {
                    // Spinners are stopped first so they end whatever the outcome; a null parse
                    // result then changes nothing else.
                    stopRefresh();
                    TestInfo testInfo = GsonUtil.GsonToBean(response, TestInfo.class);
                    if (testInfo!=null){
                        if ("200".equals(testInfo.getStatus())){
                            if (mTestInfoList==null){
                                mTestInfoList=new ArrayList<>();
                            }
                            // The page number is taken from the reply, not from mCurrentPage.
                            // Example: with pages = 3, replies for current 1 and 2 leave
                            // isCanLoadMore true, the reply for current 3 sets it false, and the
                            // next load-more gesture ends with no more data.
                            if (testInfo.getObj().getCurrent()==1){//第一页
                                mTestInfoList.clear();
                                mTestInfoList=testInfo.getObj().getRecords();
                                if (testInfo.getObj().getCurrent()==testInfo.getObj().getPages()){
                                    isCanLoadMore=false;
                                }
                            }else {//下一页
                                mTestInfoList.addAll(testInfo.getObj().getRecords());
                                if (testInfo.getObj().getCurrent()==testInfo.getObj().getPages()){//已经是最后一页了
                                    isCanLoadMore=false;
                                }
                            }
                            // An empty or null record list shows the empty view, whose click
                            // retries from page one.
                            if (mTestInfoList!=null&&mTestInfoList.size()>0){
                                mStatusLayoutManager.showSuccessLayout();
                                setDateOnView(testInfo,mTestInfoList);

                            }else {
                                mStatusLayoutManager.showEmptyLayout();
                            }
                         }else{
                            // A status other than "200" shows the server's msg as a toast along
                            // with the error view.
                            ZJToastUtil.showShort(testInfo.getMsg());
                            mStatusLayoutManager.showErrorLayout();
                        }
                    }

                } catch (Exception e) {
                    // Any exception while reading the reply, such as a missing obj, ends on the
                    // error view.
                    e.printStackTrace();
                    mStatusLayoutManager.showErrorLayout();
                }
            }

            @Override
            public void onError(Call call, IOException e) {
                stopRefresh();
                // A failed later page only rolls the page number back and keeps the rows already
                // shown; a failed first page shows the error view.
                if (mCurrentPage > 1) {
                    mCurrentPage--;
                } else {
                    mStatusLayoutManager.showErrorLayout();
                }
            }

            @Override
            public void onComplete(String response) {
                stopRefresh();
                mStatusLayoutManager.showErrorLayout();
            }
        });
    }
    //列表赋值
    private void setDateOnView(TestInfo testInfo,List<TestInfo.ObjBean.RecordsBean> list) {
        // The adapter is chosen from mCurrentType, which the stale-reply check has already matched
        // to this reply. Example: on the closed tab with total 25 the label reads 共25条已关闭测试问题,
        // with 25 colored by Html.fromHtml.
        String msg="";
        if (mCurrentType==TYPE_NOT_CLOSE){
            msg="未关闭";
            mHasNotCloseListAdapter.setList(list);

        }else if (mCurrentType==TYPE_CLOSED){
            msg="已关闭";
            mClosedListAdapter.setList(list);
        }else if (mCurrentType==TYPE_ALL){
            msg="全部";
            mAllListAdapter.setList(list);
        }
        // The total is the server's count for the whole filter, not the size of the loaded list.
        String final_text = "共<font color=\"#1381F0\">" +testInfo.getObj().getTotal()+"</font>"+ "条"+msg+"测试问题";
        String with_color_text = String.format(final_text);
        tv_error_num.setText(Html.fromHtml(with_color_text));

    }
    private void stopRefresh() {
        // Both are ended because one request path serves pull-to-refresh and load-more alike.
        smart_refresh.finishRefresh();
        smart_refresh.finishLoadmore();

    }
    private OnStatusChildClickListener mOnStatusChildClickListener = new OnStatusChildClickListener() {
        @Override
        public void onCustomerChildClick(View view) {
        }

        @Override
        public void onEmptyChildClick(View view) {
            // Retrying from the empty or error view restarts at page one and shows loading until
            // the reply arrives.
            getListHead();
            mStatusLayoutManager.showLoadingLayout();
        }

        @Override
        public void onErrorChildClick(View view) {
            getListHead();
            mStatusLayoutManager.showLoadingLayout();
        }
    };
    // TODO: Rename method, update argument and hook method into UI event
    public interface OnFragmentInteractionListener {
        // TODO: Update argument type and name
        void onFragmentInteraction(Uri uri);
    }

    private OnRefreshLoadmoreListener mOnRefreshLoadmoreListener=new OnRefreshLoadmoreListener() {
        @Override
        public void onLoadmore(RefreshLayout refreshlayout) {
            // Once the last page is loaded no request is made and the footer shows no more data;
            // resetNoMoreData in getListHead undoes this.
            if (isCanLoadMore){
                mCurrentPage++;
                getTestList();
            }else {
                smart_refresh.finishLoadmoreWithNoMoreData();
            }

        }

        @Override
        public void onRefresh(RefreshLayout refreshlayout) {
            // Pull-to-refresh reloads the current tab from page one.
            getListHead();
        }
    };
}
