/*
 * Shows one news category as a list with pull-to-refresh and load-more paging over static JSON
 * files. mParam1 names the category and selects the base URL, and mCurrentPage selects the file
 * suffix. initView wires the adapter, whose item click opens ZhengCeDetailActivity with the title
 * and URL, then calls autoRefresh, which runs onRefresh and loads page 1. Results are filtered by
 * the search keyword held in the parent NewsFragment. Page 1 replaces the list and later pages
 * append to it. The parent calls search, and onResume also reloads page 1.
 */
package com.evvenor.tuiyijunren.ui.fragement.home;

import android.os.Bundle;
import android.util.Log;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.evvenor.tuiyijunren.R;
import com.evvenor.tuiyijunren.adapter.BindingAdapter;
import com.evvenor.tuiyijunren.base.BaseLazyLoadFragment;
import com.evvenor.tuiyijunren.bean.Doclist;
import com.evvenor.tuiyijunren.bean.NewsData;
import com.evvenor.tuiyijunren.databinding.ItemNewsListViewBinding;
import com.evvenor.tuiyijunren.tools.CallBackUTF8;
import com.evvenor.tuiyijunren.tools.GsonUtil;
import com.evvenor.tuiyijunren.tools.okhttp.OkHttpManager;
import com.evvenor.tuiyijunren.ui.activity.home.ZhengCeDetailActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadmoreListener;

import java.io.IOException;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

/**
 * 新闻二级页
 */
public class NewsChildFragment extends BaseLazyLoadFragment {

    // the fragment initialization parameters, e.g. ARG_ITEM_NUMBER
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";
    private static final int PAGE_SIZE = 10;

    private String mParam1;
    private String mParam2;
    private BindingAdapter<ItemNewsListViewBinding, Doclist> adapter;
    private SmartRefreshLayout smart_refresh;
    private RecyclerView recycler_list;
    /**
     * The page counter is 1-based. Load-more raises it before the request, and failed or empty
     * pages step it back.
     */
    private int mCurrentPage = 1;
    private boolean isCanLoadMore = true;


    /**
     * Use this factory method to create a new instance of
     * this fragment using the provided parameters.
     *
     * @param param1 Parameter 1.
     * @param param2 Parameter 2.
     * @return A new instance of fragment NewsChildFragment.
     */
    public static NewsChildFragment newInstance(String param1, String param2) {
        NewsChildFragment fragment = new NewsChildFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int setContentView() {
        return R.layout.fragment_news_child;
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
        smart_refresh = (SmartRefreshLayout) findViewById(R.id.smart_refresh);
        recycler_list = (RecyclerView) findViewById(R.id.recycler_list);
        recycler_list.setLayoutManager(new LinearLayoutManager(getActivity()));
        // Each item click passes the Doclist's title and published URL to the detail screen.
        adapter = new BindingAdapter<>(R.layout.item_news_list_view, (doclist) ->
                ZhengCeDetailActivity.open(requireContext(), doclist.getDoctitle(), doclist.getDocpuburl()));
        recycler_list.setAdapter(adapter);

        smart_refresh.setOnRefreshLoadmoreListener(new OnRefreshLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshLayout) {
                // The page is raised before the request so getNewsList builds the next file name.
                mCurrentPage++;
                getNewsList();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                mCurrentPage = 1;
                getNewsList();
            }
        });
        // 页面第一次可见时才初始化（BaseLazyLoadFragment），此时加载第一页
        smart_refresh.autoRefresh();
    }

    private void getNewsList() {
        String url = "";
        // mParam1 must be set through newInstance; a null value throws here. A name outside these
        // four leaves url empty, and the request then goes to ".json" alone.
        if (mParam1.equals("时政要闻")) {
            url = "http://news-site.example/sjwy/xwdt_sj/szyw_sj/jsonapp_7613";
        } else if (mParam1.equals("工作动态")) {
            url = "http://news-site.example/sjwy/xwdt_sj/gzdt_sj/jsonapp_7613";
        } else if (mParam1.equals("重大会议")) {
            url = "http://news-site.example/sjwy/xwdt_sj/zdhy_sj/jsonapp_7613";
        } else if (mParam1.equals("全区动态")) {
            url = "http://news-site.example/sjwy/xwdt_sj/qqdt_sj/jsonapp_7613";
        }

        // 第一页无页码后缀，之后为 _1、_2 ...
        if (mCurrentPage == 1) {
            // For example, page 1 gives .../jsonapp_7613.json, and page 3 gives
            // .../jsonapp_7613_2.json.
            url = url + ".json";
        } else {
            url = url + "_" + (mCurrentPage - 1) + ".json";
        }

        Log.d("BaseLazyLoadFragment", "getNewsList: url =" + url);
        OkHttpManager.getInstance().get(url, new CallBackUTF8() {
            @Override
            public void onSuccess(Response response, String result) {
                try {
                    Log.d("getNews", "result= " + result);
                    NewsData bean = GsonUtil.GsonToBean(result, NewsData.class);
                    mLoadingDialog.dismiss();
                    if (bean != null) {
                        // removeIf below edits this list in place. It drops null entries and null
                        // titles, and an empty keyword keeps every other item because contains("")
                        // is always true.
                        List<Doclist> datas = bean.getDoclist();
                        // 按搜索关键词筛选标题
                        if (datas != null) datas.removeIf(d -> d == null || d.getDoctitle() == null || !d.getDoctitle().contains(getSearchKeywords()));
                        // Both indicators are stopped because this request may come from either a
                        // refresh or a load-more.
                        smart_refresh.finishLoadmore();
                        smart_refresh.finishRefresh();
                        // The second argument is true only after page 1, so page 1 replaces the
                        // data and later pages append.
                        adapter.setData(datas, mCurrentPage > 1);

                        // A page that is empty after filtering steps the counter back. For
                        // example, if no title on page 3 matches, mCurrentPage returns to 2 and
                        // the next load-more requests _2.json again.
                        if ((datas == null || datas.isEmpty()) && mCurrentPage > 1) {
                            mCurrentPage--;
                        }
                    } else {
                        smart_refresh.finishLoadmore();
                        smart_refresh.finishRefresh();
                        if (mCurrentPage > 1) {
                            mCurrentPage--;
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    smart_refresh.finishLoadmore();
                    smart_refresh.finishRefresh();
                    // A parse failure gets the same rollback so the failed page can be requested
                    // again.
                    if (mCurrentPage > 1) {
                        mCurrentPage--;
                    }
                }
            }

            @Override
            public void onError(Call call, IOException e) {
                mLoadingDialog.dismiss();
                smart_refresh.finishLoadmore();
                smart_refresh.finishRefresh();
                if (mCurrentPage > 1) {
                    mCurrentPage--;
                }
            }

            @Override
            public void onComplete(String result) {
                // Same cleanup as onError: both indicators stop, and the page steps back when it
                // is past 1.
                mLoadingDialog.dismiss();
                smart_refresh.finishLoadmore();
                smart_refresh.finishRefresh();
                if (mCurrentPage > 1) {
                    mCurrentPage--;
                }
            }
        });
    }

    /**
     * 获取父Fragment中的搜索关键词
     */
    private String getSearchKeywords() {
        // The fragment returns "" when it is detached or nested under any other parent, which
        // keeps every titled item.
        if (isAdded() && getParentFragment() instanceof NewsFragment) {
            return ((NewsFragment) getParentFragment()).getSearchKeywords();
        }
        return "";
    }

    /**
     * 执行搜索操作
     */
    public void search() {
        // Reloads page 1; a page not shown yet searches when it is first shown.
        mCurrentPage = 1;
        // smart_refresh stays null until initView runs, so calling this earlier only resets the
        // page number.
        if (smart_refresh != null) getNewsList();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Each resume triggers autoRefresh, which fires onRefresh and reloads page 1; a page not
        // shown yet has no views (initView has not run) and loads when first shown.
        if (smart_refresh != null) smart_refresh.autoRefresh();
    }
}
