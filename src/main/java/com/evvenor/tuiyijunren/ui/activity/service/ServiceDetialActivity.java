/*
 * Shows the detail page for one service item passed in as a JSON string under the "serviceData"
 * intent extra. onCreate parses that string into a ServiceBean, fills four header TextViews from
 * it, and wires the commit button to open a training screen chosen by the item's name. The same
 * raw JSON string is handed on to three tab fragments that a ViewPager hosts. A MagicIndicator tab
 * strip built from typeStr is bound to that pager. onCreate finds the pager before calling
 * initViewPager, and initMagicIndicator runs after it, so the binding works on a pager that
 * already has its adapter.
 */
package com.evvenor.tuiyijunren.ui.activity.service;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import com.evvenor.tuiyijunren.R;
import com.evvenor.tuiyijunren.adapter.TigerViewPagerAdapter;
import com.evvenor.tuiyijunren.base.DSBaseActivity;
import com.evvenor.tuiyijunren.bean.home.ServiceBean;
import com.evvenor.tuiyijunren.tools.DensityUtil;
import com.evvenor.tuiyijunren.tools.GsonUtil;
import com.evvenor.tuiyijunren.ui.activity.FragmentContainerActivity;
import com.evvenor.tuiyijunren.ui.activity.home.TrainActivity;
import com.evvenor.tuiyijunren.ui.fragement.GeXingPeiXunFragment;
import com.evvenor.tuiyijunren.ui.fragement.service.BanLiLiuChengFragment;
import com.evvenor.tuiyijunren.ui.fragement.service.ShenQingCaiLiaoFragment;
import com.evvenor.tuiyijunren.ui.fragement.service.ShouLiTiaoJianFragment;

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

public class ServiceDetialActivity extends DSBaseActivity {

    private MagicIndicator magic_indicator;
    private ViewPager viewpager;
    private TextView serviceItemName;
    private TextView bumenTv;
    private TextView banshiDidianTv;
    private TextView banliShijianTv;
    /**
     * Tab titles in page order: entry i labels fragment i added in initViewPager, so both lists
     * must keep the same length and order.
     */
    private final List<String> typeStr = new ArrayList<>();
    private ShenQingCaiLiaoFragment mShenQingCaiLiaoFragment;
    private BanLiLiuChengFragment mBanLiLiuChengFragment;
    private ShouLiTiaoJianFragment mShouLiTiaoJianFragment;
    /**
     * Parsed once in onCreate and read by the commit click handler and the header views; the
     * fragments get the raw JSON string instead of this object.
     */
    private ServiceBean serviceData;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStatusbarColor("#ffffff");
        setContentView(R.layout.activity_service_detial);
        initTitleView();
        // Read as a JSON string; initViewPager reads the same extra again for each fragment rather
        // than reusing s.
        String s = getIntent().getStringExtra("serviceData");
        serviceData = GsonUtil.GsonToBean(s, ServiceBean.class);
        tv_main_title.setText("事项详情");
        // Dispatches on the exact item name. Five names open TrainActivity with that same name as
        // both param_loction and type, a sixth opens GeXingPeiXunFragment in a container activity,
        // and any other name makes the click do nothing. For example, 订单式培训 and 学历教育 start
        // TrainActivity without the newUi extra, while the other three training names set newUi to
        // true.
        findViewById(R.id.tv_commit).setOnClickListener(v -> {
            // equals is called on the literal, so a null item name falls through every branch
            // instead of throwing.
            if ("适应性培训".equals(serviceData.getItemName())) {
                Intent intent = new Intent(ServiceDetialActivity.this, TrainActivity.class);
                intent.putExtra("param_loction", "适应性培训");
                intent.putExtra("type", "适应性培训");
                intent.putExtra("newUi", true);
                startActivity(intent);
            } else if ("职业技能培训".equals(serviceData.getItemName())) {
                Intent intent = new Intent(ServiceDetialActivity.this, TrainActivity.class);
                intent.putExtra("param_loction", "职业技能培训");
                intent.putExtra("type", "职业技能培训");
                intent.putExtra("newUi", true);
                startActivity(intent);
            } else if ("订单式培训".equals(serviceData.getItemName())) {
                Intent intent = new Intent(ServiceDetialActivity.this, TrainActivity.class);
                intent.putExtra("param_loction", "订单式培训");
                intent.putExtra("type", "订单式培训");
                startActivity(intent);
            } else if ("学历教育".equals(serviceData.getItemName())) {
                Intent intent = new Intent(ServiceDetialActivity.this, TrainActivity.class);
                intent.putExtra("param_loction", "学历教育");
                intent.putExtra("type", "学历教育");
                startActivity(intent);
            } else if ("创业培训".equals(serviceData.getItemName())) {
                Intent intent = new Intent(ServiceDetialActivity.this, TrainActivity.class);
                intent.putExtra("param_loction", "创业培训");
                intent.putExtra("type", "创业培训");
                intent.putExtra("newUi", true);
                startActivity(intent);
            } else if ("个性化培训".equals(serviceData.getItemName())) {
                // This case goes through FragmentContainerActivity's builder with a white status
                // bar instead of starting TrainActivity.
                FragmentContainerActivity.newExecutor(ServiceDetialActivity.this, GeXingPeiXunFragment.class)
                        .setStatusBarColor(R.color.white)
                        .open();
            }

        });

        serviceItemName = findViewById(R.id.service_detail_item_name);
        bumenTv = findViewById(R.id.service_detail_bumen_tv);
        banshiDidianTv = findViewById(R.id.service_detail_banshi_didian_tv);
        banliShijianTv = findViewById(R.id.service_detail_banli_shijian_tv);
        magic_indicator = findViewById(R.id.magic_indicator);
        viewpager = findViewById(R.id.viewpager);
        // Added in the same order as the fragments in initViewPager, so each title matches its
        // page.
        typeStr.add("申请材料");
        typeStr.add("办理流程");
        typeStr.add("受理条件");
        serviceItemName.setText(serviceData.getItemName());
        bumenTv.setText(serviceData.getDepartment());
        banshiDidianTv.setText(serviceData.getWorkLocation());
        banliShijianTv.setText(serviceData.getServiceHours());
        // Pager first, then indicator, so the indicator is bound to a pager that already has its
        // adapter.
        initViewPager();
        initMagicIndicator();
    }

    /**
     * Builds the three tab fragments, each given the full serviceData JSON string and an empty
     * second argument. It then hands them to a TigerViewPagerAdapter on the activity's support
     * FragmentManager.
     */
    private void initViewPager() {
        List<Fragment> fragments = new ArrayList<>();
        // 动态获取fragment的实例
        mShenQingCaiLiaoFragment = ShenQingCaiLiaoFragment.newInstance(getIntent().getStringExtra("serviceData"),"");
        mBanLiLiuChengFragment = BanLiLiuChengFragment.newInstance(getIntent().getStringExtra("serviceData"),"");
        mShouLiTiaoJianFragment = ShouLiTiaoJianFragment.newInstance(getIntent().getStringExtra("serviceData"),"");

        // 将fragment添加到数据中
        fragments.add(mShenQingCaiLiaoFragment);
        fragments.add(mBanLiLiuChengFragment);
        fragments.add(mShouLiTiaoJianFragment);

        FragmentManager fm = getSupportFragmentManager();
        // 使用TigerViewPagerAdapter将直接fragment数据传入并显示
        TigerViewPagerAdapter mAdapter = new TigerViewPagerAdapter(fm, fragments);
        // 给容器设置适配器
        viewpager.setAdapter(mAdapter);
    }

    /**
     * Builds a CommonNavigator whose titles come from typeStr and binds it to viewpager. Tapping a
     * title changes the page, and swiping a page moves the highlighted title and the underline.
     */
    private void initMagicIndicator() {
        magic_indicator = (MagicIndicator) findViewById(R.id.magic_indicator);
        magic_indicator.setBackgroundColor(getResources().getColor(R.color.white));
        CommonNavigator commonNavigator = new CommonNavigator(this);
        // With adjust mode on, the titles share the strip's width instead of scrolling, so the
        // weights from getTitleWeight decide each title's share.
        commonNavigator.setAdjustMode(true); //自适应大小
        // 滚动中心点，取值大于0小于1
        commonNavigator.setScrollPivotX(0.25f);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                // The count follows typeStr, which holds three entries once onCreate has filled
                // it.
                return typeStr == null ? 0 : typeStr.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                ColorTransitionPagerTitleView commonPagerTitleView = new ColorTransitionPagerTitleView(context);
                commonPagerTitleView.setNormalColor(getResources().getColor(R.color.color_333333));
                // The title's colour fades between the normal and selected colours as the pager
                // scrolls.
                commonPagerTitleView.setSelectedColor(getResources().getColor(R.color.main_blue));
                commonPagerTitleView.setText(typeStr.get(index));
                commonPagerTitleView.setTextSize(15);
                commonPagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // index is captured as final, so each title's click jumps to its own page.
                        viewpager.setCurrentItem(index);
                    }
                });
                return commonPagerTitleView;
            }

            @Override
            public float getTitleWeight(Context context, int index) {
                // Every title returns the same weight, so with three titles each one gets a third
                // of the strip.
                return 2;
            }


            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                // Together with MODE_EXACTLY below, the underline is drawn at this fixed 65dp
                // width, converted to pixels, rather than at the title's width.
                indicator.setLineWidth(DensityUtil.dip2px(65));
                indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
                indicator.setYOffset(DensityUtil.dip2px(1));
                indicator.setColors(getResources().getColor(R.color.main_blue));
                return indicator;
            }
        });

        magic_indicator.setNavigator(commonNavigator);
        // Forwards the pager's scroll and selection events to the indicator; tab clicks drive the
        // pager the other way through setCurrentItem in getTitleView.
        ViewPagerHelper.bind(magic_indicator, viewpager);
    }
}
