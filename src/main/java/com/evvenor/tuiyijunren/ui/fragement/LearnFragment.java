/*
 * Builds a tabbed learning screen. initView adds seven tab titles, initViewPager creates one child
 * fragment per title in the same order and gives them to the ViewPager through the child fragment
 * manager, and initMagicIndicator builds a scrolling title strip bound to that pager. The title at
 * index i and the page at index i must stay aligned, because tapping a title selects the page with
 * the same index. The class also holds WebView plumbing: a settings routine, a client that shows a
 * loading dialog while pages load and keeps navigation inside the view, a JavascriptInterface
 * method that turns JSON messages into activity launches, and teardown in onDestroy when a WebView
 * is set.
 */
package com.evvenor.tuiyijunren.ui.fragement;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.http.SslError;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.webkit.GeolocationPermissions;
import android.webkit.JavascriptInterface;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import com.evvenor.tuiyijunren.R;
import com.evvenor.tuiyijunren.adapter.TigerViewPagerAdapter;
import com.evvenor.tuiyijunren.base.BaseLazyLoadFragment;
import com.evvenor.tuiyijunren.tools.DensityUtil;
import com.evvenor.tuiyijunren.tools.GsonUtil;
import com.evvenor.tuiyijunren.ui.activity.learn.InductionTrainingActivity;
import com.evvenor.tuiyijunren.ui.activity.learn.ProductListActivity;
import com.evvenor.tuiyijunren.ui.fragement.learn.InductionTrainingFragment;
import com.evvenor.tuiyijunren.ui.fragement.learn.LearnFileFragment;
import com.evvenor.tuiyijunren.ui.fragement.learn.ProblemFragment;
import com.evvenor.tuiyijunren.ui.fragement.learn.ProductFragment;

import java.util.ArrayList;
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

/*
*学习
* */
public class LearnFragment extends BaseLazyLoadFragment {


    private MagicIndicator magic_indicator;
    private ViewPager viewpager;
    /**
     * Holds the tab titles in display order; the navigator adapter reads its count and texts from
     * here, so the order must match the page list built in initViewPager.
     */
    private final List<String> typeStr =new ArrayList<>();

    /**
     * Read only by initWebView and onDestroy in this class; onDestroy skips all WebView teardown
     * while it is null.
     */
    private WebView webView;
    private WebSettings webSettings;
    private ProductFragment mProductFragment;
    private InductionTrainingFragment mInductionTrainingFragment;//入职
    private InductionTrainingFragment mInductionTrainingFragment1;//晋级
    private InductionTrainingFragment mInductionTrainingFragment2;//转正
    private ProblemFragment mProblemFragment;
    private LearnFileFragment mLearnFileFragment1;
    private LearnFileFragment mLearnFileFragment2;

    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";

    /**
     * Stores both strings in the arguments bundle, which Android restores with the fragment if it
     * is recreated.
     */
    public static LearnFragment newInstance(String param1, String param2) {
        LearnFragment fragment = new LearnFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int setContentView() {
        return R.layout.fragment_learn;
    }

    @Override
    protected void initView() {
        // Both views come from fragment_learn, the layout returned by setContentView.
        magic_indicator = (MagicIndicator) findViewById(R.id.magic_indicator);
        viewpager = (ViewPager) findViewById(R.id.viewpager);

        // Each title's index must match the page added at the same index in initViewPager; for
        // example, index 0 pairs with ProductFragment and index 4 with ProblemFragment.
        typeStr.add("产品列表");
        typeStr.add("入职培训");
        typeStr.add("晋级培训");
        typeStr.add("转正培训");
        typeStr.add("常见问题");
        typeStr.add("岗位知识");
        typeStr.add("项目文档");
        initViewPager();
        initMagicIndicator();
    }

    private void initViewPager() {
        // Pages are collected in the same order as typeStr. The three InductionTrainingFragment
        // pages are built with identical empty arguments, so they differ only by position.
        List<Fragment> list = new ArrayList<>();
        mProductFragment = ProductFragment.newInstance("", "");
        mInductionTrainingFragment = InductionTrainingFragment.newInstance("", "");
        mInductionTrainingFragment1 = InductionTrainingFragment.newInstance("", "");
        mInductionTrainingFragment2 = InductionTrainingFragment.newInstance("", "");
        mProblemFragment = ProblemFragment.newInstance("", "");
        // The two LearnFileFragment pages differ only in the first argument passed to newInstance.
        mLearnFileFragment1 = LearnFileFragment.newInstance("1264727753799622658", "");
        mLearnFileFragment2 = LearnFileFragment.newInstance("1264727863979794433", "");

        list.add(mProductFragment);
        list.add(mInductionTrainingFragment);
        list.add(mInductionTrainingFragment1);
        list.add(mInductionTrainingFragment2);
        list.add(mProblemFragment);
        list.add(mLearnFileFragment1);
        list.add(mLearnFileFragment2);
        // The child fragment manager ties the pages' lifecycle to this fragment rather than to the
        // hosting activity.
        FragmentManager manager = getChildFragmentManager();
        TigerViewPagerAdapter adapter = new TigerViewPagerAdapter(manager, list);
        viewpager.setAdapter(adapter);
    }

    private void initMagicIndicator() {
        magic_indicator.setBackgroundColor(getResources().getColor(R.color.white));
        CommonNavigator commonNavigator = new CommonNavigator(getActivity());
        // A pivot of 0.25 anchors scrolling a quarter of the way across the strip instead of at
        // its centre.
        commonNavigator.setScrollPivotX(0.25f);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return typeStr.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                SimplePagerTitleView simplePagerTitleView = new ColorTransitionPagerTitleView(context);
                simplePagerTitleView.setNormalColor(getResources().getColor(R.color.black));
                simplePagerTitleView.setSelectedColor(getResources().getColor(R.color.main_title_blue));
                simplePagerTitleView.setText(typeStr.get(index));
                simplePagerTitleView.setTextSize(15);
                simplePagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        viewpager.setCurrentItem(index);
                    }
                });
                return simplePagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                indicator.setLineWidth(DensityUtil.dip2px(50));
                indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
                indicator.setYOffset(DensityUtil.dip2px(1));
                indicator.setColors(getResources().getColor(R.color.main_title_blue));
                return indicator;
            }

            @Override
            public float getTitleWeight(Context context, int index) {
                return 2.0f;
            }
        });

        magic_indicator.setNavigator(commonNavigator);
        // The binding forwards pager scroll and selection events to the strip, so a swipe moves
        // the highlight just as a title tap moves the pager.
        ViewPagerHelper.bind(magic_indicator, viewpager);
    }


    /**
     * 初始化Web
     */
    private void initWebView() {
        // webView must already be assigned, or this first call throws; the settings are applied
        // before the two clients are attached.
        webSettings = webView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setUseWideViewPort(true);
        // Wide viewport with overview mode lays the page out at its own width and zooms out to fit
        // the screen; the next three calls turn zoom support and both kinds of zoom controls off.
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setAllowFileAccess(true);
        webSettings.setSupportZoom(false);
        webSettings.setBuiltInZoomControls(false);
        webSettings.setDisplayZoomControls(false);
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        webSettings.setLoadsImagesAutomatically(true);
        webSettings.setDefaultTextEncodingName("utf-8");
        // DOM storage lets page scripts keep data in web storage across loads.
        webSettings.setDomStorageEnabled(true);
        webSettings.setCacheMode(WebSettings.LOAD_DEFAULT);
        // A fixed desktop browser user agent replaces the device default, so servers see a desktop
        // client.
        webSettings.setUserAgentString("Mozilla/5.0 (Windows NT 10.0; Win64; x64; rv:54.0) Gecko/20100101 Firefox/54.0");
        webView.setWebChromeClient(new CustomWebChromeClient());
        webView.setWebViewClient(mWebViewClient);
    }

    /**
     * Webview 回调
     */
    public WebViewClient mWebViewClient = new WebViewClient() {
        // On any certificate error the load is cancelled rather than continued.
        @Override
        public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
            handler.cancel();
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);
            // Every page start shows the loading dialog and every finish dismisses it, so the show
            // and dismiss calls pair up with page loads.
            mLoadingDialog.show();
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            view.getSettings().setBlockNetworkImage(false);
            mLoadingDialog.dismiss();
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // Loading the URL into the same view and returning true keeps link navigation inside
            // this WebView instead of handing it to another app.
            view.loadUrl(url);
            return true;
        }
    };

    /**
     * Attached by initWebView; its only change is geolocation handling.
     */
    public class CustomWebChromeClient extends WebChromeClient {
        @Override
        public void onGeolocationPermissionsShowPrompt(String origin, GeolocationPermissions.Callback callback) {
            // 接受当前域名的地理位置
            callback.invoke(origin, true, false);
            // Allow true with retain false grants location to the requesting origin for this
            // request only, with no prompt shown.
            super.onGeolocationPermissionsShowPrompt(origin, callback);
        }
    }


    /*
     * 接收 VUE Touch Message
     * */
    @JavascriptInterface
    public void receiveVUEMessage(String jsontext) {
        // A null map or a missing method key makes the call a no-op, and so does any method other
        // than the two handled below.
        Map map = GsonUtil.GsonToMaps(jsontext);
        if (map != null && map.get("method") != null) {
           // For example, a message with method product and value x opens ProductListActivity with
           // the extra web_param set to x; method learn opens InductionTrainingActivity with the
           // same extra.
           if ("product".equals(map.get("method"))) {
                Intent intent = new Intent(getActivity(), ProductListActivity.class);
                intent.putExtra("web_param", (String) map.get("value"));
                startActivity(intent);
            } else if ("learn".equals(map.get("method"))) {
                Intent intent = new Intent(getActivity(), InductionTrainingActivity.class);
                intent.putExtra("web_param", (String) map.get("value"));
                startActivity(intent);
            }
        }

    }


    /**
     * super.onDestroy runs first; the WebView teardown below runs only when a view was assigned.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (this.webView != null) {
            // Detaching from the parent before destroy takes the view out of the hierarchy, so it
            // is neither drawn nor sent events while it is torn down.
            ViewParent parent = this.webView.getParent();
            if (parent != null) {
                ((ViewGroup) parent).removeView(this.webView);
            }
            // Loading is stopped and JavaScript disabled so that no page code runs during
            // teardown; history and child views are cleared before destroy.
            this.webView.stopLoading();
            this.webSettings.setJavaScriptEnabled(false);
            this.webView.clearHistory();
            this.webView.loadUrl("");
            this.webView.removeAllViews();
            // Any Throwable from destroy is only printed, so fragment destruction still completes.
            try {
                this.webView.destroy();
            } catch (Throwable ex) {
                ex.printStackTrace();
            }
        }
    }
}
