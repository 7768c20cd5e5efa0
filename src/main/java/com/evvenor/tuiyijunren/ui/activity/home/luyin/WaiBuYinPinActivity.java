/*
 * Lets the user pick audio from three sources shown as tabs, each tab a WaiBuFileFragment page
 * inside a ViewPager. onCreate fills typeStr with the tab labels, then initViewPager builds the
 * pages and initMagicTab builds a scrolling title strip whose count comes from typeStr and binds
 * it to the pager, so labels and pages must stay in the same order. Tapping the search row reads
 * the page now showing and hands that fragment's song list to SearchFileActivity.
 */
package com.evvenor.tuiyijunren.ui.activity.home.luyin;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.evvenor.tuiyijunren.R;
import com.evvenor.tuiyijunren.adapter.home.CouponViewPagerAdapter;
import com.evvenor.tuiyijunren.base.DSBaseActivity;
import com.evvenor.tuiyijunren.bean.Song;
import com.evvenor.tuiyijunren.tools.DensityUtil;
import com.evvenor.tuiyijunren.ui.fragement.home.WaiBuFileFragment;

import java.io.Serializable;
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
 * 导入外部音频的页面
 */
public class WaiBuYinPinActivity extends DSBaseActivity{

    private MagicIndicator tl_tabs;
    private ViewPager view_pager;
    /**
     * Tab labels by page index; getCount and getTitleView read it, so it must be filled before
     * initMagicTab runs.
     */
    private final List<String> typeStr = new ArrayList<>();
    private WaiBuFileFragment mAllWaiBuFileFragment;//系统的音频
    private WaiBuFileFragment mQQWaiBuFileFragment;//qq的音频
    private WaiBuFileFragment mWeiXinWaiBuFileFragment;//微信的音频
    private RelativeLayout rl_search_parent;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setStatusbarColor("#ffffff");
        super.onCreate(savedInstanceState);
        setStatusbarColor(getResources().getColor(R.color.main_title_blue));
        setContentView(R.layout.activity_wai_bu_yin_pin);
        initTitleView();
        tv_main_title.setText("导入音频");
        tl_tabs = findViewById(R.id.tl_tabs);
        view_pager = findViewById(R.id.view_pager);
        rl_search_parent = findViewById(R.id.rl_search_parent);
        // Clicks on the search row are handled by the rl_search_parent case in onViewClick.
        rl_search_parent.setOnClickListener(this);
        typeStr.add("系统");
        typeStr.add("微信");
        typeStr.add("QQ");

        initViewPager();
        initMagicTab();
    }

    /**
     * The add order here sets the page indexes 0, 1 and 2, which must line up with the labels in
     * typeStr and with the index checks onViewClick uses to pick which fragment's list to search.
     */
    private void initViewPager() {
        List<Fragment> fragments = new ArrayList<>();
        mAllWaiBuFileFragment = WaiBuFileFragment.newInstance("1", "1");
        mWeiXinWaiBuFileFragment = WaiBuFileFragment.newInstance("2", "2");
        mQQWaiBuFileFragment = WaiBuFileFragment.newInstance("3", "3");
        fragments.add(mAllWaiBuFileFragment);
        fragments.add(mWeiXinWaiBuFileFragment);
        fragments.add(mQQWaiBuFileFragment);

        CouponViewPagerAdapter adapter = new CouponViewPagerAdapter(getSupportFragmentManager(), fragments);
        view_pager.setAdapter(adapter);
    }

    /**
     * Set on title taps, but swipes never touch it, so onViewClick reloads it from the pager
     * before using it.
     */
    private int mCurrentTabIndex = 0;
    /**
     * Overwritten by each getTitleView call, so once the strip is built it holds only the last
     * title view created.
     */
    SimplePagerTitleView simplePagerTitleView = null;

    private void initMagicTab() {
        CommonNavigator commonNavigator = new CommonNavigator(this);
        // With adjust mode off the titles keep their own widths and the strip scrolls instead of
        // stretching them across the screen; the pivot keeps the selected title at about a quarter
        // of the strip's width.
        commonNavigator.setAdjustMode(false);
        commonNavigator.setScrollPivotX(0.25f);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {

            @Override
            public int getCount() {
                return typeStr.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                // A color-transition title blends from the normal to the selected color while the
                // page is swiped.
                simplePagerTitleView = new ColorTransitionPagerTitleView(context);
                simplePagerTitleView.setNormalColor(getResources().getColor(R.color.color_333333));
                simplePagerTitleView.setSelectedColor(getResources().getColor(R.color.blue_1A88EB));
                simplePagerTitleView.setText(typeStr.get(index));
                simplePagerTitleView.setTextSize(16);
                simplePagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // index is final, so each listener keeps its own tab: tapping the third
                        // title shows page 2.
                        view_pager.setCurrentItem(index);
                        mCurrentTabIndex = index;
                    }
                });
                return simplePagerTitleView;
            }



            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                // MODE_EXACTLY draws the line at the fixed 30 dp width rather than at the title's
                // width.
                indicator.setLineWidth(DensityUtil.dip2px(30));
                indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
                indicator.setYOffset(DensityUtil.dip2px(1.5f));
                indicator.setColors(getResources().getColor(R.color.blue_1A88EB));
                return indicator;
            }

            @Override
            public float getTitleWeight(Context context, int index) {
                return 2.0f;
            }
        });

        tl_tabs.setNavigator(commonNavigator);
        // Binding makes the strip follow pager swipes, so the indicator moves even when no title
        // is tapped.
        ViewPagerHelper.bind(tl_tabs, view_pager);
    }

    @Override
    public void onViewClick(View v) {
        super.onViewClick(v);
        switch (v.getId()){
            case R.id.img_back:
                finish();
                break;
            case R.id.rl_search_parent:
                // Reads the page from the pager because swipes change pages without updating
                // mCurrentTabIndex.
                mCurrentTabIndex = view_pager.getCurrentItem();
                // An index outside 0 to 2 leaves mDatas null, and null is then sent as the extra.
                List<Song> mDatas = null;
                if (mCurrentTabIndex == 0) {
                    mDatas = mAllWaiBuFileFragment.getmList();
                } else if (mCurrentTabIndex == 1) {
                    mDatas = mWeiXinWaiBuFileFragment.getmList();
                } else if (mCurrentTabIndex == 2) {
                    mDatas = mQQWaiBuFileFragment.getmList();
                }
                Intent searchIntent = new Intent(this, SearchFileActivity.class);
                // The cast compiles for any List but throws ClassCastException at run time if
                // getmList returns a list class that is not Serializable.
                searchIntent.putExtra("file_list", (Serializable) mDatas);
                startActivity(searchIntent);

                break;
            default:
        }
    }
}
