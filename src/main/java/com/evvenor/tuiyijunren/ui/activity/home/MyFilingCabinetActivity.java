/*
 * Shows a two-tab filing cabinet screen: a ViewPager holding a recording-transcription page and an
 * OCR page, with a MagicIndicator tab strip above it. onCreate calls initView, which wires the
 * back and search actions and builds the pager adapter from the fragments and strTitle lists. It
 * then calls initData, which fills the titles and builds the tab navigator. The two lists are
 * matched by index, so tab 0 pairs the first title with the recording fragment and tab 1 pairs the
 * second title with the OCR fragment. ViewPagerHelper.bind links the indicator and the pager, so
 * swipes move the indicator and title clicks move the pager.
 */
package com.evvenor.tuiyijunren.ui.activity.home;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.ViewPager;

import com.evvenor.tuiyijunren.R;
import com.evvenor.tuiyijunren.adapter.FragementInstanceAdapter;
import com.evvenor.tuiyijunren.base.BaseLazyLoadFragment;
import com.evvenor.tuiyijunren.base.DSBaseActivity;
import com.evvenor.tuiyijunren.tools.DensityUtil;
import com.evvenor.tuiyijunren.ui.fragement.OcrRecognitionFragment;
import com.evvenor.tuiyijunren.ui.fragement.RecordingTranscriptionFragment;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.UIUtil;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.badge.BadgePagerTitleView;

/**
 * 文件柜
 */
public class MyFilingCabinetActivity extends DSBaseActivity {

    private TextView mTvMainTitle;
    private ImageView mImgBack;
    private MagicIndicator mMagicIndicator;
    private ViewPager mViewpager;
    private RelativeLayout mRlSearchParent;
    /**
     * Tab titles, filled in initData. Their index order has to match fragments, and their size
     * sets the tab count in the navigator.
     */
    private List<String> strTitle=new ArrayList<>();
    private List<BaseLazyLoadFragment> fragments = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStatusbarColor(ContextCompat.getColor(this,R.color.main_title_blue));
        setContentView(R.layout.activity_my_filing_cabinet);
        // initView must run first, because initData uses mMagicIndicator and mViewpager, which
        // initView looks up.
        initView();
        initData();
    }
    private void initView() {
        mTvMainTitle = (TextView) findViewById(R.id.tv_main_title);
        mImgBack = (ImageView) findViewById(R.id.img_back);
        mImgBack.setOnClickListener(view -> { finish(); });
        mTvMainTitle.setText("我的文件柜");
        mMagicIndicator = (MagicIndicator) findViewById(R.id.magic_indicator);
        mViewpager = (ViewPager) findViewById(R.id.viewpager);
        mRlSearchParent = (RelativeLayout) findViewById(R.id.rl_search_parent);
        mRlSearchParent.setOnClickListener(view -> {
            startActivity(new Intent(this, FileCabinetSearchActivity.class));
            });
        RecordingTranscriptionFragment recordingTranscriptionFragment = RecordingTranscriptionFragment.newInstance();
        OcrRecognitionFragment ocrRecognitionFragment = OcrRecognitionFragment.newInstance();
        fragments.add(recordingTranscriptionFragment);
        fragments.add(ocrRecognitionFragment);
        // The adapter gets the strTitle list object while it is still empty. The two titles are
        // added to that same list object in initData, which onCreate calls right after initView.
        FragementInstanceAdapter fragementInstanceAdapter=new FragementInstanceAdapter(getSupportFragmentManager(),fragments,strTitle);
        mViewpager.setAdapter(fragementInstanceAdapter);
    }
    private void initData() {
        strTitle.add("录音转写");
        strTitle.add("OCR识别");
        CommonNavigator commonNavigator = new CommonNavigator(this);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                // The tab count comes from the titles, 2 here, which matches the two fragments
                // added in initView.
                return strTitle.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                // The colored title is wrapped in a BadgePagerTitleView, which can show a badge on
                // a tab; no badge is set here.
                BadgePagerTitleView badgePagerTitleView = new BadgePagerTitleView(context);
                // ColorTransitionPagerTitleView blends between the normal black and the selected
                // blue as a page scrolls in or out.
                SimplePagerTitleView simplePagerTitleView = new ColorTransitionPagerTitleView(context);
                simplePagerTitleView.setNormalColor(Color.parseColor("#000000"));
                simplePagerTitleView.setSelectedColor(Color.parseColor("#1381F0"));
                simplePagerTitleView.setText(strTitle.get(index));
                simplePagerTitleView.setTextSize(16);
                simplePagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // index is final so each listener captures its own tab position; clicking
                        // tab 1 shows the OCR page.
                        mViewpager.setCurrentItem(index);
                    }
                });
                badgePagerTitleView.setInnerPagerTitleView(simplePagerTitleView);
                return badgePagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                indicator.setLineHeight(DensityUtil.dip2px(1.5f));
                // MODE_EXACTLY draws the line at the fixed width set next, 25 dp, instead of
                // sizing it to the title.
                indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
                indicator.setLineWidth(DensityUtil.dip2px(25f));
                indicator.setColors(getResources().getColor(R.color.main_title_blue));
                return indicator;

            }
        });
        mMagicIndicator.setNavigator(commonNavigator);
        LinearLayout titleContainer = commonNavigator.getTitleContainer();
        // SHOW_DIVIDER_MIDDLE draws dividers only between titles, so the two tabs get exactly one
        // gap.
        titleContainer.setShowDividers(LinearLayout.SHOW_DIVIDER_MIDDLE);
        // This ColorDrawable has no color set, so it draws nothing visible. Only its reported
        // width of 15 dp matters, and it acts as spacing between the titles.
        titleContainer.setDividerDrawable(new ColorDrawable() {
            @Override
            public int getIntrinsicWidth() {
                return UIUtil.dip2px(MyFilingCabinetActivity.this, 15);
            }
        });
        // Binding is done last, after the navigator is set on the indicator, so page scroll and
        // selection events from the pager reach it.
        ViewPagerHelper.bind(mMagicIndicator, mViewpager);
    }
}
