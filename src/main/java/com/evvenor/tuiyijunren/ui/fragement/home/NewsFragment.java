/*
 * News home tab with a search box, a four-page ViewPager of NewsChildFragment, an indicator bound
 * to the pager, and an icon that opens notice messages next to a new-message dot. initView fills
 * typeStr with four category names and builds the pages from the same names. Each name is both a
 * tab title and the child's mParam1, which picks its feed. Pressing search on the keyboard tells
 * visible children to reload, and they read the keyword back through getSearchKeywords. onResume
 * refreshes the dot each time the tab resumes.
 */
package com.evvenor.tuiyijunren.ui.fragement.home;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import com.evvenor.tuiyijunren.R;
import com.evvenor.tuiyijunren.adapter.TigerViewPagerAdapter;
import com.evvenor.tuiyijunren.base.BaseLazyLoadFragment;
import com.evvenor.tuiyijunren.tools.DensityUtil;
import com.evvenor.tuiyijunren.tools.MessageStatusHelper;
import com.evvenor.tuiyijunren.ui.activity.NoticeMessageActivity;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView;

/**
 * 新闻
 */
public class NewsFragment extends BaseLazyLoadFragment {

    // the fragment initialization parameters, e.g. ARG_ITEM_NUMBER
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";

    /**
     * Tab titles are kept in the same order as fragmentList, so the title at index i switches to
     * page i.
     */
    private final List<String> typeStr = new ArrayList<>();
    private EditText searchEdt;
    private MagicIndicator magic_indicator;
    private ViewPager viewpager;
    private ImageView iv_scan;
    private NewsChildFragment mNewsChildFragment1;
    private NewsChildFragment mNewsChildFragment2;
    private NewsChildFragment mNewsChildFragment3;
    private NewsChildFragment mNewsChildFragment4;
    private NewsChildFragment mNewsChildFragment5;
    private String mParam1;
    private String mParam2;
    /**
     * Pages in tab order; every entry is a NewsChildFragment, which the cast in searchNews relies
     * on.
     */
    private List<Fragment> fragmentList = new ArrayList<>();

    /**
     * Use this factory method to create a new instance of
     * this fragment using the provided parameters.
     *
     * @param param1 Parameter 1.
     * @param param2 Parameter 2.
     * @return A new instance of fragment NewsFragment.
     */
    public static NewsFragment newInstance(String param1, String param2) {
        NewsFragment fragment = new NewsFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int setContentView() {
        return R.layout.fragment_news;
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
        // 初始化搜索框
        searchEdt = (EditText) findViewById(R.id.news_search_edit);
        
        magic_indicator = (MagicIndicator) findViewById(R.id.magic_indicator);
        viewpager = (ViewPager) findViewById(R.id.viewpager);

        typeStr.add("时政要闻");
        typeStr.add("工作动态");
        typeStr.add("重大会议");
        typeStr.add("全区动态");

        // The pager gets its adapter before the indicator is built and bound to it.
        initViewPager();
        initMagicIndicator();

        iv_scan = (ImageView) findViewById(R.id.iv_scan);
        iv_scan.setOnClickListener(this);

        // 设置搜索框的回车事件
        searchEdt.setOnEditorActionListener((v, actionId, event) -> {
            // 添加调试日志
            Log.d("KeyEvent", "actionId = " + actionId + ", event = " + event);
            boolean handled = false;
            // Only the keyboard's search action is handled. Returning false for any other action
            // leaves it to the default editor handling.
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                // 执行搜索操作
                searchNews();
                // 隐藏软键盘
                InputMethodManager imm = (InputMethodManager) searchEdt.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                // The window token of the search box is used to hide the keyboard it opened.
                imm.hideSoftInputFromWindow(searchEdt.getWindowToken(), 0);
                // 取消搜索框焦点
                searchEdt.clearFocus();
                handled = true;
            }
            return handled;
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // The dot is set up first. The sync then runs the callback, which shows or hides the same
        // view from hasNewMessage.
        MessageStatusHelper.INSTANCE.setupRedDot(findViewById(R.id.new_message_dot_iv));
        MessageStatusHelper.INSTANCE.syncMessageStatus(() -> {
            findViewById(R.id.new_message_dot_iv).setVisibility(MessageStatusHelper.INSTANCE.hasNewMessage() ? View.VISIBLE : View.GONE);
            return null;
        });
    }

    /**
     * 获取搜索关键词
     */
    public String getSearchKeywords() {
        // Returns the raw text, untrimmed, so spaces take part in the children's contains match; "
        // 会议" only matches titles containing that leading space. searchEdt is assigned in
        // initView, so it must have run first.
        return searchEdt.getText().toString();
    }

    /**
     * 执行搜索操作
     */
    private void searchNews() {
        // 通知当前可见的子Fragment执行搜索操作
        for (Fragment fragment : fragmentList) {
            // Only pages that are added and visible reload now. The others pick up the current
            // keyword on their next load, through onResume or their first display.
            if (fragment.isAdded() && fragment.isVisible()) {
                ((NewsChildFragment) fragment).search();
            }
        }
    }

    @Override
    public void onViewClick(View v) {
        super.onViewClick(v);
        switch (v.getId()) {
            // The icon stored as iv_scan opens the notice message list.
            case R.id.iv_scan:
                //跳转到通知消息页面
                startActivity(new Intent(getActivity(), NoticeMessageActivity.class));
                break;
        }
    }

    private void initViewPager() {
        // Clearing first keeps a repeated call from adding duplicate pages.
        fragmentList.clear();
        // These names must match the strings NewsChildFragment.getNewsList compares, or that page
        // requests an empty URL.
        fragmentList.add(NewsChildFragment.newInstance("时政要闻",""));
        fragmentList.add(NewsChildFragment.newInstance("工作动态",""));
        fragmentList.add(NewsChildFragment.newInstance("重大会议",""));
        fragmentList.add(NewsChildFragment.newInstance("全区动态",""));

        // The child fragment manager nests the pages inside this fragment, so their
        // getParentFragment returns it, which the keyword lookup depends on.
        FragmentManager manager = getChildFragmentManager();
        TigerViewPagerAdapter adapter = new TigerViewPagerAdapter(manager, fragmentList);
        viewpager.setAdapter(adapter);
    }

    private void initMagicIndicator() {
        magic_indicator = (MagicIndicator) findViewById(R.id.magic_indicator);
        magic_indicator.setBackgroundColor(getResources().getColor(R.color.white));
        CommonNavigator commonNavigator = new CommonNavigator(getActivity());
        commonNavigator.setScrollPivotX(0.25f);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {

            @Override
            public int getCount() {
                // The tab count comes from typeStr, which holds four names, matching the four
                // pages.
                return typeStr.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                SimplePagerTitleView colorTransitionPagerTitleView = new ColorTransitionPagerTitleView(context);
                colorTransitionPagerTitleView.setNormalColor(getResources().getColor(R.color.color_333333));
                colorTransitionPagerTitleView.setSelectedColor(getResources().getColor(R.color.main_blue));
                colorTransitionPagerTitleView.setText(typeStr.get(index));
                colorTransitionPagerTitleView.setTextSize(15);
                colorTransitionPagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Tapping a title switches the page, and ViewPagerHelper.bind below keeps
                        // the indicator following swipes.
                        viewpager.setCurrentItem(index);
                    }
                });
                return colorTransitionPagerTitleView;
            }

            @Override
            public float getTitleWeight(Context context, int index) {
                return 2.0f;
            }


            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                // The line is a fixed 65dp wide, converted to pixels, because MODE_EXACTLY uses
                // the set width instead of the title width.
                indicator.setLineWidth(DensityUtil.dip2px(65));
                indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
                indicator.setYOffset(DensityUtil.dip2px(1));
                indicator.setColors(getResources().getColor(R.color.main_blue));
                return indicator;
            }
        });
        magic_indicator.setNavigator(commonNavigator);
        // Binding links page scroll and selection events to the indicator so it tracks the pager.
        ViewPagerHelper.bind(magic_indicator, viewpager);
    }
}
