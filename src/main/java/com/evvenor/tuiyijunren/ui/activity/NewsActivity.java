/*
 * Shows two news lists as swipeable pages with a tab strip above them. onCreate fills the two tab
 * titles, then builds the ViewPager of two MyNewsFragment pages, then the indicator, whose adapter
 * reads the title list; so typeStr must be filled before initMagicIndicator runs. Title index i
 * labels page i, and ViewPagerHelper keeps the strip and the pager in sync both ways.
 */
package com.evvenor.tuiyijunren.ui.activity;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import com.evvenor.tuiyijunren.R;
import com.evvenor.tuiyijunren.adapter.TigerViewPagerAdapter;
import com.evvenor.tuiyijunren.base.DSBaseActivity;
import com.evvenor.tuiyijunren.tools.DensityUtil;
import com.evvenor.tuiyijunren.ui.MyNewsFragment;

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

public class NewsActivity extends DSBaseActivity {

    private MagicIndicator magic_indicator;
    private ViewPager viewpager;

    /**
     * Tab titles in page order; its size is the indicator's tab count.
     */
    private final List<String> typeStr = new ArrayList<>();

    private MyNewsFragment mNewsChildFragment1;
    private MyNewsFragment mNewsChildFragment2;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStatusbarColor("#ED201D");
        setContentView(R.layout.activity_news);

        initTitleView();

        tv_main_title.setText("新闻公告");

        magic_indicator = findViewById(R.id.magic_indicator);
        viewpager = findViewById(R.id.viewpager);

        typeStr.add("最新新闻");
        typeStr.add("通知公告");

        initViewPager();

        initMagicIndicator();
    }


    private void initViewPager() {
        List<Fragment> list = new ArrayList<>();

        mNewsChildFragment1 = MyNewsFragment.newInstance("时政要闻", "");
        mNewsChildFragment2 = MyNewsFragment.newInstance("工作动态", "");

        list.add(mNewsChildFragment1);
        list.add(mNewsChildFragment2);

        FragmentManager fragmentManager = getSupportFragmentManager();
        // The list order decides page order, which must line up with typeStr.
        TigerViewPagerAdapter pagerAdapter = new TigerViewPagerAdapter(fragmentManager, list);
        viewpager.setAdapter(pagerAdapter);
    }

    private void initMagicIndicator() {
        magic_indicator = findViewById(R.id.magic_indicator);

        magic_indicator.setBackgroundColor(getResources().getColor(R.color.white));
        CommonNavigator commonNavigator = new CommonNavigator(this);
        // Adjust mode spreads the titles across the full width instead of letting them scroll.
        commonNavigator.setAdjustMode(true);
        commonNavigator.setScrollPivotX(0.25f);

        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return typeStr.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, int index) {
                ColorTransitionPagerTitleView simplePagerTitleView = new ColorTransitionPagerTitleView(context);
                simplePagerTitleView.setNormalColor(getResources().getColor(R.color.color_333333));
                simplePagerTitleView.setSelectedColor(getResources().getColor(R.color.main_red));
                simplePagerTitleView.setText(typeStr.get(index));

                simplePagerTitleView.setTextSize(16);
                simplePagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Tapping a title moves the pager to the same index; the indicator then
                        // follows through the bind below.
                        viewpager.setCurrentItem(index);
                    }
                });
                return simplePagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator linePagerIndicator = new LinePagerIndicator(context);
                linePagerIndicator.setLineWidth(DensityUtil.dip2px(65));
                // MODE_EXACTLY draws the underline at the fixed 65dp width rather than the title's
                // width.
                linePagerIndicator.setMode(LinePagerIndicator.MODE_EXACTLY);
                linePagerIndicator.setYOffset(DensityUtil.dip2px(1));
                linePagerIndicator.setColors(getResources().getColor(R.color.main_red));
                return linePagerIndicator;
            }

            @Override
            public float getTitleWeight(Context context, int index) {
                // Every title returns the same weight, so in adjust mode each tab gets an equal
                // share of the width.
                return 2;
            }
        });
        magic_indicator.setNavigator(commonNavigator);
        // Binding forwards page scroll and selection events to the indicator so the underline and
        // title colours track swipes.
        ViewPagerHelper.bind(magic_indicator, viewpager);
    }
}
