/*
 * Shows one approval request: a header with the requester's name, a tinted avatar with the name's
 * first character, and a status icon, above a three-tab pager of detail, cooperation and approval
 * fragments. onCreate runs initView, initToolbar and initData in that order. initView creates the
 * fragments and the pager adapter. initToolbar fills the shared title list and binds the tab strip
 * to the pager. initData reads the record from the intent and gives each fragment its arguments.
 * While registered with EventBus, the activity redraws the header from each
 * ApproveDetailsBean.ObjBean event; only that path sets the status icon.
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
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewpager.widget.ViewPager;

import com.evvenor.tuiyijunren.R;
import com.evvenor.tuiyijunren.adapter.FragementInstanceAdapter;
import com.evvenor.tuiyijunren.base.BaseLazyLoadFragment;
import com.evvenor.tuiyijunren.base.DSBaseActivity;
import com.evvenor.tuiyijunren.bean.ApproveDetailsBean;
import com.evvenor.tuiyijunren.bean.BacklogDataBean;
import com.evvenor.tuiyijunren.tools.MyUtil;
import com.evvenor.tuiyijunren.ui.fragement.home.ApproveDetailsFragment;
import com.evvenor.tuiyijunren.ui.fragement.home.CooperationDetailsFragment;
import com.evvenor.tuiyijunren.ui.fragement.home.ExaminationDetailsFragment;
import com.evvenor.tuiyijunren.ui.widget.MyCircleImageView;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.UIUtil;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.badge.BadgePagerTitleView;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ApproveDetailsActivity extends DSBaseActivity {
    private ImageView mImgBack;
    private TextView mTvMainTitle;
    private ProgressBar mProgressBar1;
    private TextView mTvRight;
    private ImageView mImgRight;
    private View mViewTopTitleLine;
    private RelativeLayout mRlMainTitle;
    private MagicIndicator mMagicIndicator;
    private ViewPager mViewpager;
    /**
     * Tab titles. initView hands this list to the pager adapter while it is still empty, and the
     * three titles are added to it afterwards in initToolbar.
     */
    private List<String> strTitle = new ArrayList<>();
    /**
     * Pages in tab order: index 0 details, 1 cooperation, 2 approval, matching the indices of
     * strTitle.
     */
    private List<BaseLazyLoadFragment> fragments = new ArrayList<>();
    private ApproveDetailsFragment approveDetailsFragment;
    private CooperationDetailsFragment cooperationDetailsFragment;
    private ExaminationDetailsFragment examinationDetailsFragment;
    private BacklogDataBean.ObjBean.RecordsBean recordsBean;
    private MyCircleImageView mIvHeader;
    private AppCompatImageView mIvState;
    private AppCompatTextView mTvTitle;
    private AppCompatTextView mTvUserName;
    private AppCompatTextView mTvName;
    /**
     * Intent extra keys. initData also writes the same literal strings as the argument keys of the
     * details fragment.
     */
    public static final String ARG_DATA = "arg_data";
    public static final String ARG_HISTORY = "arg_history";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStatusbarColor("#FBFAFA");
        setContentView(R.layout.activity_approve_details);
        // Registered here and unregistered in onDestroy, so onEvent is only delivered while the
        // activity is alive.
        EventBus.getDefault().register(this);

        initView();
        initToolbar();
        initData();
    }

    /**
     * 销毁方法
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * 流程详情
     *
     * @param recordsBean
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(ApproveDetailsBean.ObjBean recordsBean) {

        // Chooses the display name. When cyr is non-empty, fqr is shown; otherwise cjrmc is shown.
        // Example: cyr "" and cjrmc "Ab" show "Ab" and the initial "A".
        String cyr = recordsBean.getCyr();
        if (cyr != null && !"".equals(cyr)) {
            String fqr = recordsBean.getFqr();
            mTvUserName.setText(fqr);
            // The title is the chosen name followed by a fixed suffix. String concatenation
            // renders a null name as the text "null".
            mTvTitle.setText(fqr + "的文稿发布申请");

            // The initial and tint are set only for a non-empty name, because substring(0, 1)
            // throws on an empty string. If the name is null or empty, the previous initial and
            // tint stay.
            if (fqr != null && !"".equals(fqr)) {
                String substring = fqr.substring(0, 1);
                mTvName.setText(substring);
                // getRanColor's result goes straight into Color.parseColor, so it must be a color
                // string that parseColor accepts, or an IllegalArgumentException is thrown here.
                mIvHeader.setColorFilter(Color.parseColor(MyUtil.getRanColor(fqr)));
            }
        } else {
            String cjrmc = recordsBean.getCjrmc();
            mTvUserName.setText(cjrmc);
            mTvTitle.setText(cjrmc + "的文稿发布申请");

            if (cjrmc != null && !"".equals(cjrmc)) {
                String substring = cjrmc.substring(0, 1);
                mTvName.setText(substring);
                mIvHeader.setColorFilter(Color.parseColor(MyUtil.getRanColor(cjrmc)));
            }
        }

        // Status codes map to icons: "1" audit, "11" completed, "10" ongoing, "5" rejected. "3"
        // and any other value leave the current icon unchanged.
        String status = recordsBean.getStatus();
        if ("1".equals(status)) {
            mIvState.setImageResource(R.drawable.ic_approve_audit);
        } else if ("11".equals(status)) {
            mIvState.setImageResource(R.drawable.ic_approve_completed);
        } else if ("3".equals(status)) {

        } else if ("10".equals(status)) {
            mIvState.setImageResource(R.drawable.ic_approve_ongoing);
        } else if ("5".equals(status)) {
            mIvState.setImageResource(R.drawable.ic_approve_rejected);
        }

    }

    /**
     * Builds the tab strip. Each title becomes a color-transition text view wrapped in a badge
     * container, and clicking a title moves the pager to that index. The final bind keeps the
     * selected title in step with swipes.
     */
    private void initToolbar() {
        strTitle.add("详情");
        strTitle.add("协作");
        strTitle.add("审批");

        CommonNavigator commonNavigator = new CommonNavigator(this);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                // Reads strTitle on every call, so the count is 3 once the titles above are added.
                return strTitle.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                BadgePagerTitleView badgePagerTitleView = new BadgePagerTitleView(context);
                SimplePagerTitleView simplePagerTitleView = new ColorTransitionPagerTitleView(context);
                simplePagerTitleView.setNormalColor(Color.parseColor("#000000"));
                simplePagerTitleView.setSelectedColor(Color.parseColor("#1381F0"));
                simplePagerTitleView.setText(strTitle.get(index));
                simplePagerTitleView.setTextSize(14);
                simplePagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // index is captured per title view, so each view always jumps to its own
                        // page.
                        mViewpager.setCurrentItem(index);
                    }
                });
                badgePagerTitleView.setInnerPagerTitleView(simplePagerTitleView);
                return badgePagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                // No indicator shape is drawn; only the change from normal to selected text color
                // marks the current tab.
                return null;
            }
        });
        mMagicIndicator.setNavigator(commonNavigator);

        // getTitleContainer returns the container that setNavigator builds, which is why this call
        // has to come after it.
        LinearLayout titleContainer = commonNavigator.getTitleContainer(); // must after setNavigator
        titleContainer.setShowDividers(LinearLayout.SHOW_DIVIDER_MIDDLE);
        // The divider is a ColorDrawable with the default transparent color. Its only effect is a
        // 15dp gap between titles, which comes from its intrinsic width.
        titleContainer.setDividerDrawable(new ColorDrawable() {
            @Override
            public int getIntrinsicWidth() {
                return UIUtil.dip2px(ApproveDetailsActivity.this, 15);
            }
        });

        ViewPagerHelper.bind(mMagicIndicator, mViewpager);
    }

    private void initView() {
        mImgBack = (ImageView) findViewById(R.id.img_back);
        mTvMainTitle = (TextView) findViewById(R.id.tv_main_title);
        mProgressBar1 = (ProgressBar) findViewById(R.id.progressBar1);
        mTvRight = (TextView) findViewById(R.id.tv_right);
        mImgRight = (ImageView) findViewById(R.id.img_right);
        mViewTopTitleLine = (View) findViewById(R.id.view_top_title_line);
        mRlMainTitle = (RelativeLayout) findViewById(R.id.rl_main_title);
        mRlMainTitle.setBackgroundColor(Color.parseColor("#FBFAFA"));
        // The back arrow simply finishes the activity.
        mImgBack.setOnClickListener(v -> {
            finish();
        });
        mTvMainTitle.setText("详情");

        mIvHeader = (MyCircleImageView) findViewById(R.id.iv_header);
        mIvState = (AppCompatImageView) findViewById(R.id.iv_state);
        mTvTitle = (AppCompatTextView) findViewById(R.id.tv_title);
        mTvUserName = (AppCompatTextView) findViewById(R.id.tv_user_name);
        mTvName = (AppCompatTextView) findViewById(R.id.tv_name);

        mMagicIndicator = (MagicIndicator) findViewById(R.id.magic_indicator);
        mViewpager = (ViewPager) findViewById(R.id.viewpager);

        // New fragment instances are made on every onCreate, and their arguments are filled in
        // later by initData.
        approveDetailsFragment = ApproveDetailsFragment.newInstance();
        cooperationDetailsFragment = CooperationDetailsFragment.newInstance();
        examinationDetailsFragment = ExaminationDetailsFragment.newInstance();

        fragments.add(approveDetailsFragment);
        fragments.add(cooperationDetailsFragment);
        fragments.add(examinationDetailsFragment);

        // The adapter receives the same fragments and strTitle lists that initToolbar and initData
        // later use.
        FragementInstanceAdapter fragementInstanceAdapter = new FragementInstanceAdapter(getSupportFragmentManager(), fragments, strTitle);
        mViewpager.setAdapter(fragementInstanceAdapter);
    }

    private void initData() {
        Intent intent = this.getIntent();
        // If ARG_DATA is missing, recordsBean is null: the header stays blank and no fragment
        // receives arguments.
        recordsBean = (BacklogDataBean.ObjBean.RecordsBean) intent.getSerializableExtra(ARG_DATA);
        // Defaults to false when the caller does not pass the history flag.
        boolean isHistory = intent.getBooleanExtra(ARG_HISTORY, false);

        if (recordsBean != null) {
            String cyr = recordsBean.getCyr();
            // Same name selection as onEvent: fqr when cyr is non-empty, otherwise cjrmc.
            if (cyr != null && !"".equals(cyr)) {
                String fqr = recordsBean.getFqr();
                mTvUserName.setText(fqr);
                mTvTitle.setText(fqr + "的文稿发布申请");

                if (fqr != null && !"".equals(fqr)) {
                    String substring = fqr.substring(0, 1);
                    mTvName.setText(substring);
                    mIvHeader.setColorFilter(Color.parseColor(MyUtil.getRanColor(fqr)));
                }
            } else {
                String cjrmc = recordsBean.getCjrmc();
                mTvUserName.setText(cjrmc);
                mTvTitle.setText(cjrmc + "的文稿发布申请");

                if (cjrmc != null && !"".equals(cjrmc)) {
                    String substring = cjrmc.substring(0, 1);
                    mTvName.setText(substring);

                    mIvHeader.setColorFilter(Color.parseColor(MyUtil.getRanColor(cjrmc)));
                }
            }

            // The details fragment gets the whole record plus the history flag. The cooperation
            // and approval fragments each get only the record id under "arg_id".
            Bundle bundle = new Bundle();
            bundle.putSerializable("arg_data", recordsBean);
            bundle.putBoolean("arg_history", isHistory);
            approveDetailsFragment.setArguments(bundle);

            Bundle args = new Bundle();
            args.putString("arg_id", recordsBean.getId());
            cooperationDetailsFragment.setArguments(args);

            Bundle args2 = new Bundle();
            args2.putString("arg_id", recordsBean.getId());
            examinationDetailsFragment.setArguments(args2);
        }
    }


}
