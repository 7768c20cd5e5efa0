/*
 * Lists notices in a paged, pull-to-refresh list driven by TongzhiPresenter, which calls back into
 * the TongzhiView methods below. Refresh and load-more gestures are forwarded to the presenter.
 * Its results either replace or extend the BindingAdapter's data, and they also toggle the empty
 * view and load-more availability. Tapping a notice opens its external page if it has a noticeUrl.
 * Otherwise it opens ActionDetailActivity with a flag that hides the sign-up button.
 */
package com.evvenor.tuiyijunren.ui.activity.home;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.evvenor.tuiyijunren.R;
import com.evvenor.tuiyijunren.adapter.BindingAdapter;
import com.evvenor.tuiyijunren.app.MyToast;
import com.evvenor.tuiyijunren.base.DSBaseActivity;
import com.evvenor.tuiyijunren.bean.TongzhiBean;
import com.evvenor.tuiyijunren.contract.TongzhiContract;
import com.evvenor.tuiyijunren.databinding.ItemTongzhiBinding;
import com.evvenor.tuiyijunren.presenter.TongzhiPresenter;
import com.evvenor.tuiyijunren.tools.GsonUtil;
import com.evvenor.tuiyijunren.ui.activity.CommonWebActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.List;

public class ActionActivity extends DSBaseActivity implements TongzhiContract.Companion.TongzhiView {

    private SmartRefreshLayout smart_refresh;
    private RecyclerView recycler_list;
    private View emptyView;
    private TongzhiContract.Companion.TongzhiPresenter presenter;
    private BindingAdapter<ItemTongzhiBinding, TongzhiBean> adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStatusbarColor(getResources().getColor(R.color.white));
        setContentView(R.layout.activity_action);
        initTitleView();
        emptyView = findViewById(R.id.paging_no_data);
        tv_main_title.setText("通知公告");
        view_top_title_line.setVisibility(View.VISIBLE);

        smart_refresh = findViewById(R.id.smart_refresh);
        recycler_list = findViewById(R.id.recycler_list);

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        recycler_list.setLayoutManager(linearLayoutManager);
        // Item click: a non-empty noticeUrl takes priority and opens CommonWebActivity, so the
        // expiry check below runs only for notices without a URL.
        adapter = new BindingAdapter<ItemTongzhiBinding, TongzhiBean>(R.layout.item_tongzhi, bean -> {
            if (!TextUtils.isEmpty(bean.getNoticeUrl())) {
                Intent intent = new Intent(ActionActivity.this, CommonWebActivity.class);
                intent.putExtra("url", bean.getNoticeUrl());
                startActivity(intent);
                return;
            }
            // 判断是否过期
            Log.d("Gonggao", "onCreate: " + GsonUtil.GsonString(bean));
            boolean isOutMaxDate;
            // activeDate is parsed in the device time zone with the pattern yyyy-MM-dd HH:mm:ss,
            // and the notice counts as expired once the current time passes it.
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            try {
                long endD = simpleDateFormat.parse(bean.getActiveDate()).getTime();
                // true 过期
                isOutMaxDate = System.currentTimeMillis() > endD;
            } catch (ParseException | NullPointerException e) {
                e.printStackTrace();
                isOutMaxDate = false;
            }
            // The sign-up button is hidden if the notice is expired or if canapply is not exactly
            // "是". For example, a future date with canapply "否" still hides it. The title is
            // passed twice, once as the display title and once as notificationTitle.
            ActionDetailActivity.open(ActionActivity.this, bean.getPublishingUnit(),
                    bean.getBanner(),
                    bean.getTitle(), bean.getActiveDate(), bean.getActiveAddress(), bean.getContent(), bean.getId(), bean.getTitle(),isOutMaxDate || !"是".equals(bean.getCanapply()));
        });
        recycler_list.setAdapter(adapter);

        // The listeners read the presenter field only when a gesture fires, so assigning the
        // presenter after them works as long as it is set before the first refresh.
        smart_refresh.setOnRefreshListener(refreshLayout -> presenter.refresh());

        smart_refresh.setOnLoadmoreListener(refreshLayout -> presenter.loadMore());
        presenter = new TongzhiPresenter();
        presenter.setView(this);
        attachPresenter(presenter);

        // Triggers the refresh listener after a 300 ms delay, which calls presenter.refresh() for
        // the first page.
        smart_refresh.autoRefresh(300);
    }

    @Override
    public void showRefreshData(List<TongzhiBean> list) {
        smart_refresh.finishRefresh();
        // An empty first page shows the empty view and disables load-more. A non-empty one
        // re-enables load-more, which showNoData may have switched off earlier.
        if (list.isEmpty()) {
            emptyView.setVisibility(View.VISIBLE);
            smart_refresh.setEnableLoadmore(false);
        } else {
            smart_refresh.setEnableLoadmore(true);
            emptyView.setVisibility(View.GONE);
        }
        // The refresh path passes false and the load-more path passes true; that flag is the only
        // difference between the two calls to setData.
        adapter.setData(list, false);

    }

    @Override
    public void showMoreData(List<TongzhiBean> list) {
        smart_refresh.finishLoadmore();

        adapter.setData(list, true);
    }

    @Override
    public void showNoData() {
        // The empty view appears only if nothing is listed, so reaching the end after earlier
        // pages keeps the existing list visible. Load-more stays off until a later non-empty
        // refresh.
        emptyView.setVisibility(adapter.getItemCount() == 0 ? View.VISIBLE : View.GONE);
        smart_refresh.setEnableLoadmore(false);
        smart_refresh.finishRefresh();
        smart_refresh.finishLoadmore();
        MyToast.show(this, "没有数据了");
    }

    @Override
    public void showError(Exception e) {
        // Both indicators are finished because the error may come from either a refresh or a
        // load-more.
        smart_refresh.finishRefresh();
        smart_refresh.finishLoadmore();
        MyToast.show(this, "出错了 : " + e.getMessage());
    }
}
