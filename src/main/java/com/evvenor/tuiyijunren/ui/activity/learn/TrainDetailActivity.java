/*
 * Shows one training record on a detail screen: a video player at the top, a title and publisher
 * line, and four swipeable tabs whose labels come from typeStr. onCreate builds the pager and the
 * tab strip first. Then, only when the launching Intent carries the record under DETAIL_INFO, it
 * configures the player and hands the record to the info, file and video fragments. The player
 * callbacks set isPlay and enable orientation tracking once playback is prepared. The lifecycle
 * overrides pause, resume, release and rotate the player, guarded by isPlay or a null check, so a
 * screen opened without a record never touches an unbuilt player.
 */
package com.evvenor.tuiyijunren.ui.activity.learn;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.evvenor.tuiyijunren.R;
import com.evvenor.tuiyijunren.adapter.TigerViewPagerAdapter;
import com.evvenor.tuiyijunren.base.DSBaseActivity;
import com.evvenor.tuiyijunren.bean.learn.TrainInfo;
import com.evvenor.tuiyijunren.tools.DensityUtil;
import com.evvenor.tuiyijunren.ui.fragement.learn.TrainCheckFragment;
import com.evvenor.tuiyijunren.ui.fragement.learn.TrainFileFragment;
import com.evvenor.tuiyijunren.ui.fragement.learn.TrainInfoFragment;
import com.evvenor.tuiyijunren.ui.fragement.learn.TrainVideoFragment;
import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.builder.GSYVideoOptionBuilder;
import com.shuyu.gsyvideoplayer.listener.GSYSampleCallBack;
import com.shuyu.gsyvideoplayer.listener.LockClickListener;
import com.shuyu.gsyvideoplayer.utils.OrientationUtils;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView;

public class TrainDetailActivity extends DSBaseActivity {

    private ImageView img_back;
    private TextView tv_title;
    private TextView tv_time;
    private MagicIndicator magic_indicator;
    private ViewPager viewpager;
    /**
     * Tab titles in display order. Index i must match the i-th fragment added in initViewPager,
     * because the indicator labels page i with typeStr.get(i).
     */
    private final List<String> typeStr = new ArrayList<>();
    private TrainInfoFragment mTrainInfoFragment;
    private TrainFileFragment mTrainFileFragment;
    private TrainCheckFragment mTrainCheckFragment;

    public static final String DETAIL_INFO = "detail_info";
    private TrainInfo.ObjBean.RecordsBean mTrainInfo;
    private StandardGSYVideoPlayer video_player;
    OrientationUtils orientationUtils;
    /**
     * Set to true only in onPrepared, so it also means video_player and orientationUtils were
     * built. onDestroy and onConfigurationChanged check it before touching the player.
     */
    private boolean isPlay;

    private TrainVideoFragment mTrainVideoFragment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStatusbarColor("#FFFFFF");
        setContentView(R.layout.activity_train_detail);
        img_back = findViewById(R.id.img_back);
        img_back.setOnClickListener(this);
        tv_title = findViewById(R.id.tv_title);
        tv_time = findViewById(R.id.tv_time);
        // The titles are added before initMagicIndicator runs, so the tab count is already four
        // when the indicator is built.
        typeStr.add("详情");
        typeStr.add("相关文档");
        typeStr.add("相关视频");
        typeStr.add("考核");
        magic_indicator = findViewById(R.id.magic_indicator);
        viewpager = findViewById(R.id.viewpager);
        // The pager must exist before initMagicIndicator, which binds the indicator to it. Both
        // run before the record check, so the tabs appear even without a record.
        initViewPager();
        initMagicIndicator();
        Intent intent = getIntent();
        // Without the extra, mTrainInfo stays null and the player is never built, which leaves
        // video_player null for the lifecycle methods below.
        if (intent.hasExtra(DETAIL_INFO)) {
            mTrainInfo = (TrainInfo.ObjBean.RecordsBean) intent.getSerializableExtra(DETAIL_INFO);
            // initVideoView reads mTrainInfo, so the cast record must be assigned before this
            // call.
            initVideoView();
            tv_title.setText(mTrainInfo.getTitle());
            tv_time.setText("发布人：" + mTrainInfo.getCrUser() + "  |  发布时间：" + mTrainInfo.getCreateTime());
            // The fragments already exist here because initViewPager created them. Only the info,
            // file and video fragments receive the record in this method.
            mTrainInfoFragment.setTrainInfo(mTrainInfo);
            mTrainFileFragment.setTrainInfo(mTrainInfo);
            mTrainVideoFragment.setTrainInfo(mTrainInfo);
        }
    }

    /**
     * 加载视频
     */
    private void initVideoView() {
        video_player = (StandardGSYVideoPlayer) findViewById(R.id.video_player);
        GSYVideoOptionBuilder gsyVideoOption = new GSYVideoOptionBuilder();
        ImageView coverImage = new ImageView(this);
        // The record's video path is appended to the fixed server base. The same full URL is used
        // as the stream source and, through Glide, to grab the cover frame.
        String videoUrl = "http://203.0.113.10:8772/tyjrjypx" + mTrainInfo.getVideo();
        loadCover(coverImage, videoUrl);
        // An Android view can have only one parent, so the thumbnail is detached from any parent
        // before the player takes it as its cover.
        if (coverImage.getParent() != null) {
            ViewGroup viewGroup = (ViewGroup) coverImage.getParent();
            viewGroup.removeView(coverImage);
        }
        // orientationUtils drives rotation for this player and is shared with onBackPressed,
        // onDestroy and onConfigurationChanged. It stays disabled until onPrepared turns it on.
        orientationUtils = new OrientationUtils(this, video_player);
        //初始化不打开外部的旋转
        orientationUtils.setEnable(false);
        Map<String, String> header = new HashMap<>();
        header.put("ee", "33");
        GSYVideoManager.instance().setNeedMute(false);
        // The builder collects every option and applies them to video_player only when build is
        // called at the end of the chain.
        gsyVideoOption.setIsTouchWiget(true)
                .setThumbImageView(coverImage)
                .setUrl(videoUrl)
                .setVideoTitle("")
                .setCacheWithPlay(false)
                .setRotateViewAuto(true)
                .setLockLand(false)
                .setAutoFullWithSize(true)
                .setMapHeadData(header)
                .setShowFullAnimation(true)
                .setNeedLockFull(true)
                .setVideoAllCallBack(new GSYSampleCallBack() {
                    @Override
                    public void onPrepared(String url, Object... objects) {
                        super.onPrepared(url, objects);
                        //开始播放了才能旋转和全屏
                        if (!video_player.isIfCurrentIsFullscreen()) {
                            //不静音
                            GSYVideoManager.instance().setNeedMute(false);
                        }
                        //如果不需要横竖屏可以设置为false
                        orientationUtils.setEnable(true);
                        // From here on onDestroy releases the player and onConfigurationChanged
                        // forwards rotations to it.
                        isPlay = true;
                    }

                    @Override
                    public void onQuitFullscreen(String url, Object... objects) {
                        super.onQuitFullscreen(url, objects);
                        //不静音
                        GSYVideoManager.instance().setNeedMute(false);
                        if (null != orientationUtils) {
                            orientationUtils.backToProtVideo();
                        }
                    }

                    @Override
                    public void onEnterFullscreen(String url, Object... objects) {
                        super.onEnterFullscreen(url, objects);
                        //全屏不静音
                        GSYVideoManager.instance().setNeedMute(false);
                        //全屏，显示标题
                        video_player.getCurrentPlayer().getTitleTextView().setText((String) objects[0]);
                    }
                })
                .setLockClickListener(new LockClickListener() {
                    @Override
                    public void onClick(View view, boolean lock) {
                        //配合下方的onConfigurationChanged
                        if (null != orientationUtils) {
                            // Locking disables auto-rotation and unlocking re-enables it; for
                            // example, lock=true gives setEnable(false).
                            orientationUtils.setEnable(!lock);
                        }
                    }
                }).build(video_player);
        // The inline player hides its title and back button. Only the full-screen copy, reached
        // through getCurrentPlayer, gets a title in onEnterFullscreen.
        video_player.getTitleTextView().setVisibility(View.GONE);
        video_player.getBackButton().setVisibility(View.GONE);
        // Replaces the default full-screen click with startWindowFullscreen on this activity.
        video_player.getFullscreenButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                video_player.startWindowFullscreen(TrainDetailActivity.this, true, true);
            }
        });
    }

    private void loadCover(ImageView imageView, String url) {
        // A local placeholder shows at once and Glide replaces it when the frame decode finishes.
        // centerCrop on both the view and the request keeps the cover filling the thumbnail.
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        imageView.setImageResource(R.drawable.loading_move);
        Glide.with(this)
                .setDefaultRequestOptions(
                        new RequestOptions()
                                .frame(3000000)
                                .centerCrop())
                .load(url)
                .into(imageView);
    }

    private void initViewPager() {
        // The add order fixes the page indices 0 to 3 (info, file, video, check), and it must stay
        // in step with typeStr.
        List<Fragment> listFragment = new ArrayList<>();
        // Each newInstance gets two empty strings. The record arrives later through setTrainInfo
        // in onCreate.
        mTrainInfoFragment = TrainInfoFragment.newInstance("", "");
        mTrainFileFragment = TrainFileFragment.newInstance("", "");
        mTrainCheckFragment = TrainCheckFragment.newInstance("", "");
        mTrainVideoFragment = TrainVideoFragment.newInstance("", "");
        listFragment.add(mTrainInfoFragment);
        listFragment.add(mTrainFileFragment);
        listFragment.add(mTrainVideoFragment);
        listFragment.add(mTrainCheckFragment);
        FragmentManager fragmentManager = getSupportFragmentManager();
        TigerViewPagerAdapter viewPagerAdapter = new TigerViewPagerAdapter(fragmentManager, listFragment);
        viewpager.setAdapter(viewPagerAdapter);
    }

    private void initMagicIndicator() {
        magic_indicator.setBackgroundColor(getResources().getColor(R.color.white));
        CommonNavigator commonNavigator = new CommonNavigator(this);
        // Adjust mode spreads the tabs across the full width instead of making them scroll.
        commonNavigator.setAdjustMode(true);
        commonNavigator.setScrollPivotX(0.25f);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                // The tab count follows typeStr, so a title added without a matching fragment
                // would give a tab with no page.
                return typeStr.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                SimplePagerTitleView simplePagerTitleView = new ColorTransitionPagerTitleView(context);
                simplePagerTitleView.setNormalColor(getResources().getColor(R.color.black));
                simplePagerTitleView.setSelectedColor(getResources().getColor(R.color.main_title_blue));
                simplePagerTitleView.setText(typeStr.get(index));
                simplePagerTitleView.setTextSize(15f);
                simplePagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // index is final, so each title's listener jumps to its own page; for
                        // example, tapping the third title selects page 2, the video fragment.
                        viewpager.setCurrentItem(index);
                    }
                });
                return simplePagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                // With MODE_EXACTLY the underline keeps this fixed 65dp width instead of matching
                // the title text.
                indicator.setLineWidth(DensityUtil.dip2px(65));
                indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
                indicator.setYOffset(DensityUtil.dip2px(1));
                indicator.setColors(getResources().getColor(R.color.main_title_blue));
                return indicator;
            }

            @Override
            public float getTitleWeight(Context context, int index) {
                // Every tab gets the same weight, so in adjust mode the four tabs share the width
                // equally.
                return 2;
            }
        });
        magic_indicator.setNavigator(commonNavigator);
        // Binding makes page swipes move the underline and switch the title colours.
        ViewPagerHelper.bind(magic_indicator, viewpager);
    }

    @Override
    public void onViewClick(View v) {
        super.onViewClick(v);
        switch (v.getId()) {
            case R.id.img_back:
                finish();
                break;
        }
    }

    @Override
    public void onBackPressed() {
        // The orientation is restored first. If the player is full screen, backFromWindowFull
        // closes that window and returns true, so the back press stops there instead of finishing
        // the activity.
        if (orientationUtils != null)
            orientationUtils.backToProtVideo();
        if (GSYVideoManager.backFromWindowFull(this)) {
            return;
        }
        super.onBackPressed();
    }

    @Override
    protected void onPause() {
        // getCurrentPlayer targets the full-screen copy when one is showing, so pausing works in
        // either mode. The null check covers screens opened without a record.
        if (video_player != null)
            video_player.getCurrentPlayer().onVideoPause();
        super.onPause();
    }

    @Override
    protected void onResume() {
        // Mirrors onPause with the same null guard.
        if (video_player != null)
            video_player.getCurrentPlayer().onVideoResume(false);
        super.onResume();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The player is released only after onPrepared has set isPlay. orientationUtils' listener
        // is released whenever it was created, even if playback never prepared.
        if (isPlay) {
            video_player.getCurrentPlayer().release();
        }
        if (orientationUtils != null)
            orientationUtils.releaseListener();
    }


    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        //如果旋转了就全屏
        if (isPlay) {
            // Rotation is forwarded to the player only after playback has started, so the player
            // can enter or leave full screen with the device. Before that, rotation is ignored
            // here.
            video_player.onConfigurationChanged(this, newConfig, orientationUtils, true, true);
        }
    }
}
