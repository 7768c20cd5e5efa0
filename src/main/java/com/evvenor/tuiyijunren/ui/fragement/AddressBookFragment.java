/*
 * Address-book tab with two lists, switched by a two-title tab strip. The people list is loaded
 * from the group tree endpoint into a pull-to-refresh RecyclerView, wrapped in a status layout
 * with loading, empty and error views. The project list starts hidden. There is no ViewPager: tab
 * clicks move the indicator by hand and swap which list is visible. Pulling to refresh and tapping
 * the empty or error view both call getAddressBookList again, and tapping the search row opens
 * SearchUserActivity.
 */
package com.evvenor.tuiyijunren.ui.fragement;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.evvenor.tuiyijunren.R;
import com.evvenor.tuiyijunren.adapter.AddressBookListAdapter;
import com.evvenor.tuiyijunren.adapter.XiangmuBookListAdapter;
import com.evvenor.tuiyijunren.base.BaseLazyLoadFragment;
import com.evvenor.tuiyijunren.bean.GroupInfo;
import com.evvenor.tuiyijunren.tools.CallBackUTF8;
import com.evvenor.tuiyijunren.tools.DSFactory;
import com.evvenor.tuiyijunren.tools.DensityUtil;
import com.evvenor.tuiyijunren.tools.GsonUtil;
import com.evvenor.tuiyijunren.tools.ZJToastUtil;
import com.evvenor.tuiyijunren.tools.okhttp.OkHttpManager;
import com.evvenor.tuiyijunren.ui.activity.SearchUserActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadmoreListener;

import java.io.IOException;
import java.util.Arrays;
import java.util.List;

import me.bakumon.statuslayoutmanager.library.OnStatusChildClickListener;
import me.bakumon.statuslayoutmanager.library.StatusLayoutManager;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView;

import okhttp3.Call;
import okhttp3.Response;

/**
 * 通讯录
 * 选项卡控制
 */
public class AddressBookFragment extends BaseLazyLoadFragment {


    // the fragment initialization parameters
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";
    /**
     * Tab titles. Index 0 is the people list and index 1 is the project list, matching the
     * visibility switch in the click handler.
     */
    private static String[] CHANNELS = new String[]{"人员通讯录", "项目通讯录"};

    private RecyclerView recycler_view;
    private AddressBookListAdapter mAddressBookListAdapter;
    private StatusLayoutManager mStatusLayoutManager;
    private SmartRefreshLayout smart_refresh;
    private RelativeLayout rl_search_parent;
    private RecyclerView recycler_list;
    private XiangmuBookListAdapter mXiangmuBookListAdapter;

    public AddressBookFragment() {
        // Required empty public constructor
    }

    /**
     * Use this factory method to create a new instance of
     * this fragment using the provided parameters.
     */
    public static AddressBookFragment newInstance(String param1, String param2) {
        // Stores both strings in the arguments bundle, which Android keeps when the fragment is
        // recreated.
        AddressBookFragment fragment = new AddressBookFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void initView() {
        // Load more is turned off because the whole tree arrives in one response, so only pull to
        // refresh is used.
        smart_refresh = (SmartRefreshLayout) findViewById(R.id.smart_refresh);
        smart_refresh.setOnRefreshLoadmoreListener(mOnRefreshLoadmoreListener);
        smart_refresh.setEnableLoadmore(false);
        recycler_view = (RecyclerView) findViewById(R.id.recycler_view);
        LinearLayoutManager mLinearLayoutManager = new LinearLayoutManager(getActivity());
        recycler_view.setLayoutManager(mLinearLayoutManager);
        // The status manager wraps the refresh layout, so its loading, empty and error views cover
        // that area. Taps on those views reach mOnStatusChildClickListener.
        mStatusLayoutManager = DSFactory.getStatusLayoutManager(smart_refresh, mOnStatusChildClickListener);
        mAddressBookListAdapter = new AddressBookListAdapter(getActivity());
        recycler_view.setAdapter(mAddressBookListAdapter);
        // The request starts first, and the loading view then shows until a callback replaces it
        // with the list, the empty view or the error view.
        getAddressBookList();
        mStatusLayoutManager.showLoadingLayout();
        rl_search_parent = findViewById(R.id.rl_search_parent);
        rl_search_parent.setOnClickListener(this);

        recycler_list = findViewById(R.id.recycler_list);
        recycler_list.setLayoutManager(new LinearLayoutManager(getContext()));
        mXiangmuBookListAdapter = new XiangmuBookListAdapter(getContext());
        recycler_list.setAdapter(mXiangmuBookListAdapter);
        // Hidden at start because tab 0, the people list, is the one selected first.
        recycler_list.setVisibility(View.GONE);
        initMagicIndicator();

    }

    /**
     * Fixed-size list backed by CHANNELS. Adding or removing through it throws, so the array
     * itself must be changed to alter the tabs.
     */
    private List<String> mDataList = Arrays.asList(CHANNELS);
    MagicIndicator magicIndicator;

    private void initMagicIndicator() {
        magicIndicator = (MagicIndicator) findViewById(R.id.magic_indicator);
        CommonNavigator commonNavigator = new CommonNavigator(getActivity());
        commonNavigator.setAdjustMode(true);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return mDataList == null ? 0 : mDataList.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                SimplePagerTitleView simplePagerTitleView = new SimplePagerTitleView(context);
                simplePagerTitleView.setText(mDataList.get(index));
                simplePagerTitleView.setNormalColor(getResources().getColor(R.color.text_color_black));
                simplePagerTitleView.setSelectedColor(getResources().getColor(R.color.main_title_blue));
                simplePagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // No pager is bound, so the indicator is driven by hand. Selecting the tab
                        // and reporting a scroll with zero offset makes the underline jump
                        // straight to it.
                        magicIndicator.onPageSelected(index);
                        magicIndicator.onPageScrolled(index, 0, 0);
                        // first tab shows the people list, the other the project list
                        if (index == 0) {
                            smart_refresh.setVisibility(View.VISIBLE);
                            recycler_list.setVisibility(View.GONE);
                        } else {
                            recycler_list.setVisibility(View.VISIBLE);
                            smart_refresh.setVisibility(View.GONE);
                        }
                    }
                });
                return simplePagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                // The underline has a fixed width of 60dp, converted to pixels, and sits 1.5dp up
                // from the bottom.
                indicator.setLineWidth(DensityUtil.dip2px(60));
                indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
                indicator.setYOffset(DensityUtil.dip2px(1.5f));
                indicator.setColors(getResources().getColor(R.color.main_title_blue));
                return indicator;
            }
        });
        magicIndicator.setNavigator(commonNavigator);
    }

    private OnRefreshLoadmoreListener mOnRefreshLoadmoreListener = new OnRefreshLoadmoreListener() {
        @Override
        public void onRefresh(RefreshLayout refreshLayout) {
            // Clears any no-more-data flag before reloading the whole list.
            smart_refresh.resetNoMoreData();
            getAddressBookList();
        }

        @Override
        public void onLoadmore(RefreshLayout refreshLayout) {
        }
    };
    private OnStatusChildClickListener mOnStatusChildClickListener = new OnStatusChildClickListener() {
        @Override
        public void onEmptyChildClick(View view) {
            // The empty view and the error view retry the same way: reload, and show the loading
            // view until a callback answers.
            getAddressBookList();
            mStatusLayoutManager.showLoadingLayout();
        }

        @Override
        public void onErrorChildClick(View view) {
            getAddressBookList();
            mStatusLayoutManager.showLoadingLayout();
        }

        @Override
        public void onCustomerChildClick(View view) {

        }
    };

    @Override
    public void onViewClick(View view) {
        super.onViewClick(view);
        if (view.getId() == R.id.rl_search_parent) {
            // The search row opens the user search screen. Other clicks go only to the base
            // handler.
            startActivity(new Intent(getActivity(), SearchUserActivity.class));
        }
    }

    /**
     * Loads the whole group tree with one GET. On success the status overlay is cleared and the
     * refresh spinner stopped before parsing. A non-empty obj list fills the people adapter, and
     * an empty or null one shows the empty view. A status other than "200" shows the server
     * message, and a parse exception shows the error view.
     */
    private void getAddressBookList() {
        OkHttpManager.getInstance().get("http://203.0.113.10:8772/tyjrjypx/member/group/getGroupTree", new CallBackUTF8() {
            @Override
            public void onSuccess(Response response, String result) {
                try {
                    mStatusLayoutManager.showSuccessLayout();
                    smart_refresh.finishRefresh();
                    GroupInfo mGroupInfo = GsonUtil.GsonToBean(result, GroupInfo.class);
                    if (mGroupInfo != null) {

                        if ("200".equals(mGroupInfo.getStatus())) {
                            List<GroupInfo.ObjBean> obj = mGroupInfo.getObj();
                            if (obj != null && obj.size() > 0) {
                                mAddressBookListAdapter.setList(obj);
                            } else {
                                mStatusLayoutManager.showEmptyLayout();
                            }
                        } else {
                            // The layout stays on the success view here, still holding the
                            // previous list if there was one.
                            ZJToastUtil.showShort(mGroupInfo.getMsg());
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    mStatusLayoutManager.showErrorLayout();
                }
            }

            @Override
            public void onComplete(String result) {
                mStatusLayoutManager.showErrorLayout();
                smart_refresh.finishRefresh();
            }

            @Override
            public void onError(Call call, IOException e) {
                // On a network failure, show the error view, whose tap retries, and stop the
                // refresh spinner.
                mStatusLayoutManager.showErrorLayout();
                smart_refresh.finishRefresh();
            }
        });
    }

    @Override
    protected int setContentView() {
        // Layout resource for this fragment's view.
        return R.layout.fragment_address_book;
    }


}
