/*
 * Shows the signed-in user's to-do list in one RecyclerView, switching between an approval-task
 * list loaded by getApprover and a cotasking list loaded by getSynergy. isApprove records which
 * tab is selected, and the refresh, load-more and status-layout retry handlers all branch on it to
 * reload the matching list. Each loader shows the loading dialog and posts a JSON body for page 1
 * with an unlimited size. On the response it fills BacklogAdapter, sets the adapter's approve flag
 * and switches the status layout between content, empty and error. A CotaskingChangeSuccess event,
 * received between initView and onDestroy, reloads the cotasking list.
 */
package com.evvenor.tuiyijunren.ui.fragement.home;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.evvenor.tuiyijunren.R;
import com.evvenor.tuiyijunren.adapter.home.BacklogAdapter;
import com.evvenor.tuiyijunren.base.BaseLazyLoadFragment;
import com.evvenor.tuiyijunren.bean.BacklogDataBean;
import com.evvenor.tuiyijunren.event.CotaskingChangeSuccess;
import com.evvenor.tuiyijunren.tools.AccountUtils;
import com.evvenor.tuiyijunren.tools.CallBackUTF8;
import com.evvenor.tuiyijunren.tools.DSFactory;
import com.evvenor.tuiyijunren.tools.GsonUtil;
import com.evvenor.tuiyijunren.tools.ZJToastUtil;
import com.evvenor.tuiyijunren.tools.okhttp.OkHttpManager;
import com.evvenor.tuiyijunren.ui.activity.home.ApproveDetailsActivity;
import com.evvenor.tuiyijunren.ui.activity.home.CotaskingDetailsActivity;
import com.evvenor.tuiyijunren.ui.activity.home.ToDoHistoryActivity;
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

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 待办统计
 */
public class BacklogFragment extends BaseLazyLoadFragment {

    private AppCompatButton mBtAllBacklog;
    private AppCompatButton mBtApprovalTask;
    private AppCompatButton mBtCotasking;
    private AppCompatImageView mIcHistory;
    private RecyclerView mRvBacklog;
    private SmartRefreshLayout mSmartRefresh;
    private StatusLayoutManager mStatusLayoutManager;
    /**
     * Set only in onClick, by the approval and cotasking buttons, so later refreshes and retries
     * reload the list of the last tab chosen; it starts false to match initData loading the
     * approval list.
     */
    private boolean isApprove = false; // true，协同任务 false 审批任务
    private BacklogAdapter backlogAdapter;
    /**
     * Refresh and load-more do the same thing: both reload page 1 of the selected list in full, so
     * load-more brings in no further page.
     */
    private OnRefreshLoadmoreListener mOnRefreshLoadmoreListener = new OnRefreshLoadmoreListener() {
        @Override
        public void onLoadmore(RefreshLayout refreshLayout) {
            if (isApprove) {
                getSynergy();
            } else {
                getApprover();
            }
            refreshLayout.finishLoadmore(); // 加载更多完成
        }

        @Override
        public void onRefresh(RefreshLayout refreshLayout) {
            if (isApprove) {
                getSynergy();
            } else {
                getApprover();
            }
            mSmartRefresh.finishRefresh(); // 刷新完成
        }
    };
    /**
     * Retry taps on the empty and error layouts reload whichever list isApprove selects; the
     * custom-child click does nothing.
     */
    private OnStatusChildClickListener mOnStatusChildClickListener = new OnStatusChildClickListener() {
        @Override
        public void onEmptyChildClick(View view) {
            if (isApprove) {
                getSynergy();
            } else {
                getApprover();
            }
        }

        @Override
        public void onErrorChildClick(View view) {
            if (isApprove) {
                getSynergy();
            } else {
                getApprover();
            }
        }

        @Override
        public void onCustomerChildClick(View view) {

        }
    };

    /**
     * The arguments bundle is left empty, and this fragment never reads it.
     */
    public static BacklogFragment newInstance() {
        BacklogFragment fragment = new BacklogFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int setContentView() {
        return R.layout.fragment_backlog;
    }

    /**
     * Registers with EventBus here, paired with the unregister in onDestroy; the status layout
     * manager is built around mSmartRefresh, and initData runs last, after the adapter is
     * attached.
     */
    @Override
    protected void initView() {
        EventBus.getDefault().register(this);
        mBtAllBacklog = findViewById(R.id.bt_all_backlog);
        mBtApprovalTask = findViewById(R.id.bt_approval_task);
        mBtCotasking = findViewById(R.id.bt_cotasking);
        mIcHistory = findViewById(R.id.ic_history);
        mRvBacklog = findViewById(R.id.rv_backlog);
        mSmartRefresh = findViewById(R.id.smart_refresh);

        mBtAllBacklog.setOnClickListener(this);
        mBtApprovalTask.setOnClickListener(this);
        mBtCotasking.setOnClickListener(this);
        mIcHistory.setOnClickListener(this);

        mStatusLayoutManager = DSFactory.getStatusLayoutManagerMessage(mSmartRefresh, mOnStatusChildClickListener);
        mSmartRefresh.setOnRefreshLoadmoreListener(mOnRefreshLoadmoreListener);

        mRvBacklog.setLayoutManager(new LinearLayoutManager(getActivity()));
        // An approval row opens ApproveDetailsActivity with the record and arg_history set to
        // false; a cotasking row opens CotaskingDetailsActivity with only the record.
        backlogAdapter = new BacklogAdapter(new BacklogAdapter.CallBack() {
            @Override
            public void onClickApprove(BacklogDataBean.ObjBean.RecordsBean recordsBean) {
                Intent intent = new Intent(getActivity(), ApproveDetailsActivity.class);
                intent.putExtra("arg_data", recordsBean);
                intent.putExtra("arg_history", false);
                startActivity(intent);
            }

            @Override
            public void onClickCotasking(BacklogDataBean.ObjBean.RecordsBean recordsBean) {
                Intent intent = new Intent(getActivity(), CotaskingDetailsActivity.class);
                intent.putExtra("arg_data", recordsBean);
                startActivity(intent);
            }
        });
        mRvBacklog.setAdapter(backlogAdapter);
        initData();
    }

    /**
     * Loads the approval list first, matching the default isApprove value of false.
     */
    private void initData() {
        getApprover();
    }

    /**
     * Loads the cotasking list: the body is {entity:{loginuser, dustatus}, pager:{current, size,
     * sortProps:[{key:"id", value:false}]}}, and the response is parsed into BacklogDataBean.
     */
    private void getSynergy() {
        mLoadingDialog.show(); // 显示加载框
        Map<Object, Object> hashMap = new HashMap<>();
        Map<Object, Object> entityMap = new HashMap<>();
        Map<Object, Object> pagerMap = new HashMap<>();

        hashMap.put("entity", entityMap);
        hashMap.put("pager", pagerMap);

        entityMap.put("loginuser", AccountUtils.getsUserId()); // 用户id
        entityMap.put("dustatus", "5");

        pagerMap.put("current", 1);
        // With current 1 and size Integer.MAX_VALUE, a single request asks for every matching
        // record, so the list is always replaced whole and never appended to.
        pagerMap.put("size", Integer.MAX_VALUE);

        List<Map<String, Object>> mapList = new ArrayList<>();// String是key,Object 是value
        Map<String, Object> map = new HashMap<>();
        map.put("key", "id");
        map.put("value", false);
        mapList.add(map);
        pagerMap.put("sortProps", mapList);

        OkHttpManager.getInstance().postJson("http://203.0.113.10:8772/tyjrjypx", hashMap, new CallBackUTF8() {
            @Override
            public void onError(Call call, IOException e) {
                mLoadingDialog.dismiss(); // 隐藏加载框
                mStatusLayoutManager.showErrorLayout();
            }

            @Override
            public void onComplete(String message) {
                // The CallBackUTF8 message is shown to the user as a short toast.
                ZJToastUtil.showShort(message);
            }

            @Override
            public void onSuccess(Response response, String result) {
                Log.d("TAG", "onSuccess: " + result);
                mLoadingDialog.dismiss(); // 隐藏加载框
                // Closes the refresh indicator again after the response arrives; onRefresh also
                // closes it right after sending the request.
                mSmartRefresh.finishRefresh(); // 刷新完成
                BacklogDataBean dataBean = GsonUtil.GsonToBean(result, BacklogDataBean.class);
                // When the response reports failure, the adapter keeps its old rows and only the
                // error layout is shown.
                if (dataBean.isSuccess()) {
                    List<BacklogDataBean.ObjBean.RecordsBean> recordsBeans = dataBean.getObj().getRecords();
                    // A null or empty record list shows the empty layout, but the list, even a
                    // null one, is still passed to the adapter on the next line.
                    if (recordsBeans != null && recordsBeans.size() > 0) {
                        mStatusLayoutManager.showSuccessLayout();
                    } else {
                        mStatusLayoutManager.showEmptyLayout();
                    }
                    backlogAdapter.setData(recordsBeans);
                    // The adapter's flag is false for this list, the opposite of isApprove, which
                    // is true while this list is selected.
                    backlogAdapter.setApprove(false);
                } else {
                    mStatusLayoutManager.showErrorLayout();
                }
            }
        });
    }

    /**
     * Runs on the main thread because it touches views; it reloads the cotasking list whichever
     * tab is currently selected.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(CotaskingChangeSuccess event) {
        getSynergy();
    }

    /**
     * Posts an entity with only username and a page-1, unlimited-size pager; all three callbacks
     * are empty, so the response changes nothing in the UI.
     */
    private void getBgColor(String userId) {
        Map<Object, Object> hashMap = new HashMap<>();
        Map<Object, Object> entityMap = new HashMap<>();
        Map<Object, Object> pagerMap = new HashMap<>();

        hashMap.put("entity", entityMap);
        hashMap.put("pager", pagerMap);

        pagerMap.put("current", 1);
        pagerMap.put("size", Integer.MAX_VALUE);

        entityMap.put("username", userId);

        Log.d("TAG", "getBgColor: " + hashMap.toString());
        OkHttpManager.getInstance().postJson("http://203.0.113.10:8772/tyjrjypx", hashMap, new CallBackUTF8() {
            @Override
            public void onError(Call call, IOException e) {

            }

            @Override
            public void onComplete(String message) {

            }

            @Override
            public void onSuccess(Response response, String result) {

            }
        });
    }

    /**
     * Loads the approval list: the entity filters by flowUser with the current user id, and rows
     * are sorted by the "tjshrq" key with value false; unlike getSynergy it does not close the
     * refresh indicator in its callback.
     */
    private void getApprover() {
        mLoadingDialog.show(); // 显示加载框
        Map<Object, Object> hashMap = new HashMap<>();
        Map<Object, Object> entityMap = new HashMap<>();
        Map<Object, Object> pagerMap = new HashMap<>();

        hashMap.put("entity", entityMap);
        hashMap.put("pager", pagerMap);

        entityMap.put("flowUser", AccountUtils.getsUserId()); // 用户id

        pagerMap.put("current", 1);
        pagerMap.put("size", Integer.MAX_VALUE);

        List<Map<String, Object>> mapList = new ArrayList<>();// String是key,Object 是value
        Map<String, Object> map = new HashMap<>();
        map.put("key", "tjshrq");
        map.put("value", false);
        mapList.add(map);
        pagerMap.put("sortProps", mapList);

        Log.d("TAG", "getApprover: " + hashMap.toString());
        OkHttpManager.getInstance().postJson("http://203.0.113.10:8772/tyjrjypx", hashMap, new CallBackUTF8() {
            @Override
            public void onError(Call call, IOException e) {
                mLoadingDialog.dismiss();
                mStatusLayoutManager.showErrorLayout();
            }

            @Override
            public void onComplete(String message) {

            }

            @Override
            public void onSuccess(Response response, String result) {
                mLoadingDialog.dismiss();
                BacklogDataBean dataBean = GsonUtil.GsonToBean(result, BacklogDataBean.class);
                // On success the adapter gets the data and the approve flag true before the status
                // layout is switched; a null or empty list gives the empty layout.
                if (dataBean.isSuccess()) {
                    List<BacklogDataBean.ObjBean.RecordsBean> recordsBeans = dataBean.getObj().getRecords();
                    backlogAdapter.setData(recordsBeans);
                    backlogAdapter.setApprove(true);
                    if (recordsBeans != null && recordsBeans.size() > 0) {
                        mStatusLayoutManager.showSuccessLayout();
                    } else {
                        mStatusLayoutManager.showEmptyLayout();
                    }
                } else {
                    mStatusLayoutManager.showErrorLayout();
                }
            }
        });
    }

    /**
     * The all-backlog button only changes the highlight; it neither loads data nor changes
     * isApprove. The other two tabs set isApprove before loading, so later refreshes and retries
     * target the same list.
     */
    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.bt_all_backlog:
                showFilter(mBtAllBacklog);
                break;
            case R.id.bt_approval_task:
                isApprove = false;
                showFilter(mBtApprovalTask);
                getApprover();
                break;
            case R.id.bt_cotasking:
                isApprove = true;
                showFilter(mBtCotasking);
                getSynergy();
                break;
            case R.id.ic_history:
                startActivity(new Intent(getActivity(), ToDoHistoryActivity.class));
                break;
        }
    }

    /**
     * Puts all three filter buttons back to the gray text and gray rounded background.
     */
    private void hideFilter() {
        mBtAllBacklog.setTextColor(Color.parseColor("#AEAEAE"));
        mBtApprovalTask.setTextColor(Color.parseColor("#AEAEAE"));
        mBtCotasking.setTextColor(Color.parseColor("#AEAEAE"));

        mBtAllBacklog.setBackgroundResource(R.drawable.shape_gray_radius180);
        mBtApprovalTask.setBackgroundResource(R.drawable.shape_gray_radius180);
        mBtCotasking.setBackgroundResource(R.drawable.shape_gray_radius180);
    }

    /**
     * Resets all buttons first, so only the button passed in ends up blue with white text.
     */
    private void showFilter(Button button) {
        hideFilter();

        button.setBackgroundResource(R.drawable.shape_blue_radius180);
        button.setTextColor(Color.WHITE);
    }

    /**
     * Unregisters the subscription made in initView, so no CotaskingChangeSuccess event reaches
     * this fragment after it is destroyed.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
}
