/*
 * Drives the home screen: initView looks up views from the layout that setContentView names, then
 * wires tap targets, two RecyclerViews and a banner, and finally sends two JSON POST requests.
 * Their callbacks fill the banner with news records and the notice list with military-style
 * records, and both callbacks share the base class's mLoadingDialog. onResume refreshes a
 * new-message red dot through MessageStatusHelper each time the fragment comes back into view.
 * Taps on the wired views reach onViewClick, which picks an activity to start from the view id.
 */
package com.evvenor.tuiyijunren.ui.fragement;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.evvenor.tuiyijunren.R;
import com.evvenor.tuiyijunren.adapter.home.ActionListAdapter;
import com.evvenor.tuiyijunren.adapter.home.JunRenFengCaiListAdapter;
import com.evvenor.tuiyijunren.adapter.home.MyBannerAdapter;
import com.evvenor.tuiyijunren.base.BaseLazyLoadFragment;
import com.evvenor.tuiyijunren.bean.home.BannerInfo;
import com.evvenor.tuiyijunren.bean.home.JunRenFengCai;
import com.evvenor.tuiyijunren.tools.CallBackUTF8;
import com.evvenor.tuiyijunren.tools.GsonUtil;
import com.evvenor.tuiyijunren.tools.MessageStatusHelper;
import com.evvenor.tuiyijunren.tools.okhttp.OkHttpManager;
import com.evvenor.tuiyijunren.ui.activity.JobHuntingActivity;
import com.evvenor.tuiyijunren.ui.activity.NewsActivity;
import com.evvenor.tuiyijunren.ui.activity.NoticeMessageActivity;
import com.evvenor.tuiyijunren.ui.activity.home.ActionActivity;
import com.evvenor.tuiyijunren.ui.activity.home.JunRenFengCaiActivity;
import com.evvenor.tuiyijunren.ui.activity.home.XiangGuanZhengCeActivity;
import com.evvenor.tuiyijunren.ui.activity.home.ZhaoPinActivity;
import com.evvenor.tuiyijunren.ui.activity.home.ZhengWuGongKaiActivity;
import com.youth.banner.Banner;

import java.io.IOException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Response;

/**
 * Home tab fragment; its layout, lazy loading and click plumbing come from BaseLazyLoadFragment.
 */
public class HomeFragment extends BaseLazyLoadFragment {
    private RecyclerView recyclerview_top_block;

    /**
     * Adapter for the top block list; nothing in this class gives it data.
     */
    private ActionListAdapter mTuiJianListAdapter;
    /**
     * Tappable rows; each registers this fragment as its listener, and its id is a case in
     * onViewClick.
     */
    private RelativeLayout rl_zhaopin,rl_job,rl_zhengwu,rl_xiangguan_zhengce,rl_tongzhixiaoxi;

    private ImageView iv_scan;
    private TextView tv_junren_more,tv_home_name;
    private TextView tv_activity_more;
    private RecyclerView recycler_notice;
    /**
     * Filled asynchronously by getJunRenFengCai once a response with status "200" arrives.
     */
    private JunRenFengCaiListAdapter mJunRenFengCaiListAdapter;

    // TODO: Rename parameter arguments, choose names that match
    // the fragment initialization parameters, e.g. ARG_ITEM_NUMBER
    private static final String ARG_PARAM1 = "param1";
    /**
     * Bundle keys that newInstance uses to store its two string arguments.
     */
    private static final String ARG_PARAM2 = "param2";

    /**
     * Created in initView with no data; getBannerList replaces its data on success.
     */
    private MyBannerAdapter mMyBannerAdapter;
    public HomeFragment() {
        // Required empty public constructor
    }

    // TODO: Rename and change types and number of parameters
    public static HomeFragment newInstance(String param1, String param2) {
        // Factory that stores param1 and param2 in the fragment's arguments Bundle under
        // ARG_PARAM1 and ARG_PARAM2.
        HomeFragment fragment = new HomeFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void initView() {

        // Every lookup here expects the id to exist in R.layout.home_fragment; a missing id gives
        // null and the following setter call throws.
        recyclerview_top_block = findViewById(R.id.recyclerview_top_block);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        recyclerview_top_block.setLayoutManager(linearLayoutManager);
        mTuiJianListAdapter = new ActionListAdapter();
        recyclerview_top_block.setAdapter(mTuiJianListAdapter);
        // Runs before any data is set, so the list starts empty.
        mTuiJianListAdapter.notifyDataSetChanged();


        rl_zhaopin = findViewById(R.id.rl_zhaopin);
        // Passes the fragment itself as listener, so one handler serves all the views wired below.
        rl_zhaopin.setOnClickListener(this);


        rl_job = findViewById(R.id.rl_job);
        rl_job.setOnClickListener(this);


        iv_scan = findViewById(R.id.iv_scan);
        iv_scan.setOnClickListener(this);


        tv_activity_more = findViewById(R.id.tv_activity_more);
        tv_activity_more.setOnClickListener(this);


        tv_junren_more = findViewById(R.id.tv_junren_more);
        tv_junren_more.setOnClickListener(this);

        rl_zhengwu = findViewById(R.id.rl_zhengwu);
        rl_zhengwu.setOnClickListener(this);



        rl_xiangguan_zhengce = findViewById(R.id.rl_xiangguan_zhengce);
        rl_xiangguan_zhengce.setOnClickListener(this);


        rl_tongzhixiaoxi = findViewById(R.id.rl_tongzhixiaoxi);
        rl_tongzhixiaoxi.setOnClickListener(this);

        tv_home_name = findViewById(R.id.tv_home_name);
        tv_home_name.setOnClickListener(this);

        // Must run before getJunRenFengCai, whose callback writes into mJunRenFengCaiListAdapter.
        initNoticeView();

        // The banner starts with null data and ties itself to this fragment's lifecycle through
        // addBannerLifecycleObserver.
        mMyBannerAdapter = new MyBannerAdapter(null);
        ((Banner) findViewById(R.id.home_banner)).setAdapter(mMyBannerAdapter).addBannerLifecycleObserver(this);
        // Both requests start only after their adapters exist, because the callbacks use them
        // directly.
        getBannerList();

        getJunRenFengCai();

    }

    @Override
    public void onResume() {
        super.onResume();
        
        // Initialize and sync message status
        MessageStatusHelper.INSTANCE.setupRedDot(findViewById(R.id.new_message_dot_iv));
        // The callback has to return a value, so it returns null; the dot is VISIBLE when
        // hasNewMessage() is true and GONE otherwise.
        MessageStatusHelper.INSTANCE.syncMessageStatus(
            () -> {
                ((ImageView) findViewById(R.id.new_message_dot_iv))
                        .setVisibility(MessageStatusHelper.INSTANCE.hasNewMessage() ? View.VISIBLE : View.GONE);
                return null;
            }
        );
    }

    /**
     * Sets up a vertical list whose adapter is filled later by getJunRenFengCai.
     */
    private void initNoticeView() {
        recycler_notice = findViewById(R.id.recycler_notice);
        LinearLayoutManager linear = new LinearLayoutManager(getActivity());
        recycler_notice.setLayoutManager(linear);
        mJunRenFengCaiListAdapter = new JunRenFengCaiListAdapter();
        recycler_notice.setAdapter(mJunRenFengCaiListAdapter);

    }

    private void getBannerList() {

        // Builds the body {"pager":{"current":1,"size":20},"entity":{}}, which asks for the first
        // page of 20 with an empty entity filter.
        Map<Object, Object> map = new HashMap<>();
        Map<Object, Object> entity = new HashMap<>();
        Map<Object, Object> pager = new HashMap<>();
        map.put("pager", pager);
        map.put("entity", entity);
        pager.put("current", 1);
        pager.put("size", 20);
        OkHttpManager.getInstance().postJson("http://203.0.113.10:8772/tyjrjypx/zenggu/appnews/listing", map, new CallBackUTF8() {
            @Override
            public void onSuccess(Response response, String result) {
                try {
                    // The dialog is dismissed right after parsing, so the early return below still
                    // hides it.
                    BannerInfo bannerInfo = GsonUtil.GsonToBean(result, BannerInfo.class);
                    mLoadingDialog.dismiss();
                    if (bannerInfo == null) {
                        return;
                    }
                    // A null obj throws here, the catch swallows it, and the banner keeps its
                    // earlier data.
                    List<BannerInfo.ObjBean.RecordsBean> records = bannerInfo.getObj().getRecords();
                    if (records!=null&&records.size()>0){
                        // show at most the first four banners
                        mMyBannerAdapter.setDatas(records.subList(0, Math.min(4, records.size())));
                        mMyBannerAdapter.notifyDataSetChanged();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(Call call, IOException e) {
                // Network failure hides the loading dialog and leaves the banner unchanged.
                mLoadingDialog.dismiss();
            }

            @Override
            public void onComplete(String result) {
                // Dismisses again on completion; the success path has already done so.
                mLoadingDialog.dismiss();
            }
        });
    }
    /**
     * Loads the records for the notice list with the same request shape as getBannerList.
     */
    private void getJunRenFengCai() {

        Map<Object, Object> map = new HashMap<>();
        Map<Object, Object> entity = new HashMap<>();
        Map<Object, Object> pager = new HashMap<>();
        map.put("pager", pager);
        map.put("entity", entity);
        pager.put("current", 1);
        // Asks only for page 1 with 3 items, the short preview shown on the home screen.
        pager.put("size", 3);
        OkHttpManager.getInstance().postJson("http://203.0.113.10:8772/tyjrjypx/zenggu/militarystyle/listing", map, new CallBackUTF8() {
            @Override
            public void onSuccess(Response response, String result) {
                try {
                    JunRenFengCai junRenFengCai = GsonUtil.GsonToBean(result, JunRenFengCai.class);
                    // Unlike getBannerList, the success path never dismisses the dialog and relies
                    // on onComplete to do it.
                    if (junRenFengCai == null) {
                        return;
                    }
                    String status = junRenFengCai.getStatus();
                    // Any status other than "200" leaves the list as it was.
                    if ("200".equals(status)){
                        List<JunRenFengCai.ObjBean.RecordsBean> records = junRenFengCai.getObj().getRecords();
                        mJunRenFengCaiListAdapter.setList(JunRenFengCai.ObjBean.RecordsBean.toDoclist(records));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(Call call, IOException e) {
                mLoadingDialog.dismiss();
            }

            @Override
            public void onComplete(String result) {
                mLoadingDialog.dismiss();
            }
        });
    }

    @Override
    public void onViewClick(View v) {
        // Calls the base handler first, then starts the activity for the tapped id; ids that are
        // not listed do nothing here.
        super.onViewClick(v);

        switch (v.getId()){
            case R.id.rl_zhaopin:
                Intent zhaoPinIntent = new Intent(getActivity(), ZhaoPinActivity.class);
                // Passes pageIndex as the string "1", not as an int.
                zhaoPinIntent.putExtra("pageIndex","1");
                startActivity(zhaoPinIntent);
                break;
            case R.id.rl_job:
                Intent jobIntent = new Intent(getActivity(), JobHuntingActivity.class);
                startActivity(jobIntent);
                break;
            case R.id.iv_scan:
                // The scan icon opens NoticeMessageActivity.
                Intent intent = new Intent(getActivity(), NoticeMessageActivity.class);
                startActivity(intent);
                break;
            case R.id.tv_activity_more:
                Intent zhaoPinIntent1 = new Intent(getActivity(), ActionActivity.class);
                startActivity(zhaoPinIntent1);
                break;
            case R.id.tv_junren_more:
                Intent zhaoPinIntent2 = new Intent(getActivity(), JunRenFengCaiActivity.class);
                startActivity(zhaoPinIntent2);
                break;

            case R.id.rl_zhengwu:
                Intent zhengwu = new Intent(getActivity(), ZhengWuGongKaiActivity.class);
                startActivity(zhengwu);
                break;
            case R.id.rl_xiangguan_zhengce:
                Intent rl_xiangguan_zhengce = new Intent(getActivity(), XiangGuanZhengCeActivity.class);
                startActivity(rl_xiangguan_zhengce);
                break;
            case R.id.tv_home_name:
                Intent newsIntent = new Intent(getActivity(), NewsActivity.class);
                startActivity(newsIntent);
                break;
            case R.id.rl_tongzhixiaoxi:
                Intent rl_tongzhixiaoxi = new Intent(getActivity(), ActionActivity.class);
                startActivity(rl_tongzhixiaoxi);
                break;
        }

    }

    @Override
    protected int setContentView() {
        // The layout inflated for this fragment, where every id looked up in initView and onResume
        // must exist.
        return R.layout.home_fragment;
    }

}
