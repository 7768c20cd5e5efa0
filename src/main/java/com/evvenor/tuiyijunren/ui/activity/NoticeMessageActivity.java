/*
 * Shows the signed-in user's messages in a paged list with pull-to-refresh and load-more. Each
 * page request posts a JSON body with the user id, the page number, a page size of 10 and a sort
 * item on createTime. The response replaces the list when the server reports page 1 and appends to
 * it otherwise. mCurrentPage is the shared page cursor: load-more raises it before the request,
 * refresh and the status-view retries set it to 1, and onError and onComplete lower it when it is
 * above 1. A StatusLayoutManager wraps the refresh view and switches between the success, empty
 * and error views.
 */
package com.evvenor.tuiyijunren.ui.activity;

import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.reflect.TypeToken;
import com.evvenor.tuiyijunren.R;
import com.evvenor.tuiyijunren.adapter.home.HomeNoticeAdapter;
import com.evvenor.tuiyijunren.app.MyToast;
import com.evvenor.tuiyijunren.base.DSBaseActivity;
import com.evvenor.tuiyijunren.bean.HttpResBean;
import com.evvenor.tuiyijunren.bean.PageResponse;
import com.evvenor.tuiyijunren.bean.PushMessageBean;
import com.evvenor.tuiyijunren.tools.AccountUtils;
import com.evvenor.tuiyijunren.tools.CallBackUTF8;
import com.evvenor.tuiyijunren.tools.GsonUtil;
import com.evvenor.tuiyijunren.tools.MessageStatusHelper;
import com.evvenor.tuiyijunren.tools.okhttp.OkHttpManager;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadmoreListener;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.bakumon.statuslayoutmanager.library.OnStatusChildClickListener;
import me.bakumon.statuslayoutmanager.library.StatusLayoutManager;

import okhttp3.Call;
import okhttp3.Response;

public class NoticeMessageActivity extends DSBaseActivity {

    /**
     * Sent as a string in the pager map on every request, together with the current page.
     */
    private static final int PAGE_SIZE = 10;
    private RecyclerView msg_list;
    private HomeNoticeAdapter mHomeNoticeAdapter;
    private List<PushMessageBean> mMsgList;
    private SmartRefreshLayout smart_refresh;
    private Map<Object, Object> mQueryMap;
    /**
     * 1-based page cursor for the next request; the page number in the server's reply, not this
     * field, decides whether records replace or extend the list.
     */
    private int mCurrentPage = 1;
    /**
     * Checked by onLoadmore before it advances to the next page.
     */
    private boolean isCanLoadMore = true;

    private OnRefreshLoadmoreListener mOnRefreshLoadmoreListener = new OnRefreshLoadmoreListener() {
        @Override
        public void onLoadmore(RefreshLayout refreshLayout) {
            // The page is raised before the request, so a failed load of page 3 is brought back to
            // 2 by the failure callbacks and the next load-more asks for page 3 again.
            if (isCanLoadMore) {
                mCurrentPage++;
                getMsgList();
            } else {
                smart_refresh.finishLoadmoreWithNoMoreData();
            }
        }

        @Override
        public void onRefresh(RefreshLayout refreshLayout) {
            // Clears the no-more-data footer state set by finishLoadmoreWithNoMoreData, so
            // load-more can run again after a refresh.
            smart_refresh.resetNoMoreData();
            mCurrentPage = 1;
            getMsgList();
        }
    };

    private StatusLayoutManager mStatusLayoutManager;
    private OnStatusChildClickListener mOnStatusChildClickListener = new OnStatusChildClickListener() {
        @Override
        public void onEmptyChildClick(View view) {
            // Tapping the empty or error view reloads from page 1.
            getListHead();
        }

        @Override
        public void onErrorChildClick(View view) {
            getListHead();
        }

        @Override
        public void onCustomerChildClick(View view) {

        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStatusbarColor("#ffffff");
        setContentView(R.layout.activity_notice_message);
        initTitleView();
        MessageStatusHelper.INSTANCE.setForceUpdate(true);
        tv_main_title.setText("我的消息");
        msg_list = findViewById(R.id.msg_list);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        msg_list.setLayoutManager(layoutManager);
        // The adapter calls back with the message to delete; deleting one message sends one
        // request.
        mHomeNoticeAdapter = new HomeNoticeAdapter(this, bean -> deleteMessage(bean));
        msg_list.setAdapter(mHomeNoticeAdapter);
        smart_refresh = findViewById(R.id.smart_refresh);
        // The status views take the place of smart_refresh, and the empty view's click target is
        // shown so the user can tap it to retry.
        mStatusLayoutManager = new StatusLayoutManager.Builder(smart_refresh)
                .setDefaultEmptyImg(R.drawable.ic_building)
                .setDefaultEmptyClickViewVisible(true)
                .setDefaultLayoutsBackgroundColor(getColor(R.color.color_f5f6fa))
                .setOnStatusChildClickListener(mOnStatusChildClickListener)
                .build();
        smart_refresh.setOnRefreshLoadmoreListener(mOnRefreshLoadmoreListener);
        // The delayed auto-refresh fires onRefresh, which makes the first page request; onCreate
        // makes no request itself.
        smart_refresh.autoRefresh(300);
    }

    private void deleteMessage(PushMessageBean bean) {
        String url = "http://203.0.113.10:8772/tyjrjypx/message/msg/unrealdelByIds1";
        // A single id goes into the ids query parameter.
        url = url + "?ids=" + bean.getId();
        OkHttpManager.getInstance().get(url, new CallBackUTF8() {
            @Override
            public void onSuccess(Response response, String result) {
                Log.d("deleteMessage", "result = " + result);
                HttpResBean httpResBean = GsonUtil.GsonToBean(result, HttpResBean.class);
                // GsonToBean can return null, so a missing body and a server failure are told
                // apart. After a failure the first page is reloaded so the list matches the server
                // again.
                if (httpResBean != null && httpResBean.isSuccess()) {
                    MyToast.show("删除成功");
                } else {
                    MyToast.show(httpResBean == null ? "删除失败" : httpResBean.getMsg());
                    getListHead();
                }
            }

            @Override
            public void onError(Call call, IOException e) {
                Log.e("deleteMessage", "error ", e);
            }

            @Override
            public void onComplete(String errorMsg) {
                Log.d("deleteMessage", "error = " + errorMsg);
            }
        });
    }

    private void getListHead() {
        mCurrentPage = 1;
        getMsgList();
    }

    private void getMsgList() {
        // The body is
        // {"entity":{"isDisplay":0,"receptionId":user},"pager":{"current":page,"size":"10","sortProps":[{"key":"createTime","value":false}]}}.
        Map<Object, Object> entity = new HashMap<>();
        Map<Object, Object> pager = new HashMap<>();
        Map<Object, Object> params = new HashMap<>();
        entity.put("isDisplay", 0);
        entity.put("receptionId", AccountUtils.getsUserId());
        pager.put("current", String.valueOf(mCurrentPage));
        pager.put("size", String.valueOf(PAGE_SIZE));
        Map<Object, Object> sortItem = new HashMap<>();
        sortItem.put("key", "createTime");
        sortItem.put("value", false);
        List<Object> sortProps = new ArrayList<Object>();
        sortProps.add(sortItem);
        pager.put("sortProps", sortProps);
        params.put("entity", entity);
        params.put("pager", pager);

        String url = "http://203.0.113.10:8772/tyjrjypx/message/msg/list1";

        OkHttpManager.getInstance().postJsonWithoutCookie(url, params, new CallBackUTF8() {
            @Override
            public void onSuccess(Response response, String result) {
                Log.d("Messages", "result = " + result);
                try {
                    // The spinners stop and the success view shows before parsing, so a failure
                    // reply only shows a toast and leaves the current list on screen.
                    stopRefresh();
                    mStatusLayoutManager.showSuccessLayout();

                    // The TypeToken keeps the generic type, so the records parse as
                    // PushMessageBean and not as plain maps.
                    PageResponse<PushMessageBean> pageResponse =
                            GsonUtil.GsonToBean(result, new TypeToken<PageResponse<PushMessageBean>>() {
                            });
                    if (pageResponse == null || !pageResponse.isSuccess()) {
                        MyToast.show(pageResponse == null ? "未知错误" : pageResponse.getMsg());
                        return;
                    }
                    mStatusLayoutManager.showSuccessLayout();
                    if (mMsgList == null) {
                        mMsgList = new ArrayList<>();
                    }
                    List<PushMessageBean> list = pageResponse.getObj().getRecords();
                    // Example: a refresh whose reply has current 1 and no records clears the list
                    // and shows the empty view; with 4 records, the list is replaced by those 4.
                    if (pageResponse.getObj().getCurrent() == 1) {
                        if (list == null || list.size() == 0) {
                            mMsgList.clear();
                            mStatusLayoutManager.showEmptyLayout();
                        } else {
                            mMsgList.clear();
                            mMsgList.addAll(list);
                        }
                    } else {
                        // A later page with no records ends load-more with the no-more-data
                        // footer. A page with 10 records grows a 10-item list to 20.
                        if (list == null || list.size() == 0) {
                            smart_refresh.finishLoadmoreWithNoMoreData();
                            isCanLoadMore = true;
                        } else {
                            mMsgList.addAll(list);
                        }
                    }
                    // The adapter gets the same list object every time; only its contents change.
                    mHomeNoticeAdapter.setmList(mMsgList);
                } catch (Exception e) {
                    e.printStackTrace();
                    showError();
                }

            }

            @Override
            public void onError(Call call, IOException e) {
                // Page 1 is never lowered, so a failed refresh still asks for page 1 next time.
                if (mCurrentPage > 1) {
                    mCurrentPage--;
                }
                stopRefresh();
                showError();
            }

            @Override
            public void onComplete(String errorMsg) {
                if (mCurrentPage > 1) {
                    mCurrentPage--;
                }
                stopRefresh();
                showError();
            }
        });

    }

    /**
     * The error view shows only when there is nothing to display; if items are already loaded, a
     * failure leaves them visible.
     */
    private void showError() {
        if (mMsgList == null || mMsgList.size() == 0) {
            mStatusLayoutManager.showErrorLayout();
        }
    }

    private void stopRefresh() {
        // Both animations end because the callback does not know whether a refresh or a load-more
        // started the request.
        smart_refresh.finishRefresh();
        smart_refresh.finishLoadmore();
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
}
