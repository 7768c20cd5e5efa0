/*
 * Lazy-loading fragment that shows a vertical list. newInstance stores two strings in the argument
 * Bundle and onCreate reads them back. setContentView supplies the fragment_my_news layout id, and
 * initView attaches a LinearLayoutManager and a new MyNewsListAdapter to recycler_list.
 */
package com.evvenor.tuiyijunren.ui;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.evvenor.tuiyijunren.R;
import com.evvenor.tuiyijunren.adapter.MyNewsListAdapter;
import com.evvenor.tuiyijunren.base.BaseLazyLoadFragment;

/**
 * 旧版新闻公告（NewsActivity）的一页：新闻列表，点一条打开新闻详情。
 */
public class MyNewsFragment extends BaseLazyLoadFragment {

    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";

    private String mParam1;
    private String mParam2;
    private MyNewsListAdapter mAdapter;

    /**
     * The values travel in the argument Bundle, so they are kept when the framework recreates the
     * fragment.
     */
    public static MyNewsFragment newInstance(String param1, String param2) {
        MyNewsFragment fragment = new MyNewsFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments, for example when the fragment is created directly, both fields stay
        // null.
        if (getArguments() != null) {
            mParam1 = getArguments().getString(ARG_PARAM1);
            mParam2 = getArguments().getString(ARG_PARAM2);
        }
    }

    @Override
    protected int setContentView() {
        return R.layout.fragment_my_news;
    }

    @Override
    protected void initView() {
        RecyclerView recycler_list = findViewById(R.id.recycler_list);
        recycler_list.setLayoutManager(new LinearLayoutManager(getActivity()));
        // The adapter starts empty, and nothing in this class fills it.
        mAdapter = new MyNewsListAdapter();
        recycler_list.setAdapter(mAdapter);
    }
}
