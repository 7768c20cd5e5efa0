/*
 * Shows the signed-in user's to-do history as one list that switches between approval tasks and
 * cooperative tasks. onCreate builds the views and the shared BacklogAdapter, loads approval
 * history straight away, and then builds a drop-down filter popup whose buttons reload the list
 * through getApprover or getSynergy. Both loaders post one request for the whole result set and
 * drop records whose dustatus is "5". They pass the rest to the adapter with a flag for the task
 * kind, then swap between the list and an empty placeholder. Tapping a row opens the matching
 * detail screen with the record attached.
 */
package com.evvenor.tuiyijunren.ui.activity.home;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.evvenor.tuiyijunren.R;
import com.evvenor.tuiyijunren.adapter.home.BacklogAdapter;
import com.evvenor.tuiyijunren.base.DSBaseActivity;
import com.evvenor.tuiyijunren.bean.BacklogDataBean;
import com.evvenor.tuiyijunren.tools.AccountUtils;
import com.evvenor.tuiyijunren.tools.CallBackUTF8;
import com.evvenor.tuiyijunren.tools.GsonUtil;
import com.evvenor.tuiyijunren.tools.ZJToastUtil;
import com.evvenor.tuiyijunren.tools.okhttp.OkHttpManager;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Response;

public class ToDoHistoryActivity extends DSBaseActivity {

    private ImageView mImgBack;
    private TextView mTvMainTitle;
    private ProgressBar mProgressBar1;
    private TextView mTvRight;
    private ImageView mImgRight;
    private View mViewTopTitleLine;
    private RelativeLayout mRlMainTitle;
    private LinearLayout mLlScreen;
    private RecyclerView mIdHistory;
    /**
     * Filter popup built in initPop and shown below mLlScreen when that bar is tapped.
     */
    private PopupWindow pop;
    private AppCompatTextView mTvTitle;
    /**
     * One adapter serves both task kinds; each load replaces its data and resets its approve flag.
     */
    private BacklogAdapter backlogAdapter;
    /**
     * Placeholder shown instead of the list when a load returns no records after filtering.
     */
    private LinearLayout ll_empty;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStatusbarColor(getResources().getColor(R.color.main_title_blue));
        setContentView(R.layout.activity_to_do_history);
        // initView must run before initData, because getApprover's callback uses backlogAdapter,
        // ll_empty and mIdHistory, which are created there.
        initView();
        initData();
        initPop();
    }

    private void initView() {
        mImgBack = (ImageView) findViewById(R.id.img_back);
        mTvMainTitle = (TextView) findViewById(R.id.tv_main_title);
        mProgressBar1 = (ProgressBar) findViewById(R.id.progressBar1);
        mTvRight = (TextView) findViewById(R.id.tv_right);
        mImgRight = (ImageView) findViewById(R.id.img_right);
        mViewTopTitleLine = (View) findViewById(R.id.view_top_title_line);
        mRlMainTitle = (RelativeLayout) findViewById(R.id.rl_main_title);
        mLlScreen = (LinearLayout) findViewById(R.id.ll_screen);
        mIdHistory = (RecyclerView) findViewById(R.id.id_history);
        mTvTitle = findViewById(R.id.tv_title);
        mImgBack.setOnClickListener(view -> {
            finish();
        });
        mTvMainTitle.setText("待办历史");
        mViewTopTitleLine.setVisibility(View.GONE);
        // pop is assigned in initPop, which onCreate calls before any tap can reach this listener.
        mLlScreen.setOnClickListener(view -> {
            pop.showAsDropDown(mLlScreen);
        });
        mIdHistory.setLayoutManager(new LinearLayoutManager(this));
        backlogAdapter = new BacklogAdapter(new BacklogAdapter.CallBack() {
            @Override
            public void onClickCotasking(BacklogDataBean.ObjBean.RecordsBean bean) {
                Intent intent = new Intent(ToDoHistoryActivity.this, CotaskingDetailsActivity.class);
                // The whole record travels as the arg_data extra, so RecordsBean has to stay
                // storable in an Intent.
                intent.putExtra("arg_data",bean);
                startActivity(intent);
            }

            @Override
            public void onClickApprove(BacklogDataBean.ObjBean.RecordsBean bean) {
                Intent intent = new Intent(ToDoHistoryActivity.this, ApproveDetailsActivity.class);
                intent.putExtra("arg_data",bean);
                // Only the approval path adds arg_history=true; the cooperative-task path sends
                // the record alone.
                intent.putExtra("arg_history",true);
                startActivity(intent);
            }
        });
        mIdHistory.setAdapter(backlogAdapter);
        ll_empty = findViewById(R.id.ll_empty);
        // Hidden until a load finishes, so it does not flash while the first request runs.
        ll_empty.setVisibility(View.GONE);
    }

    private void initData() {
        getApprover();
    }

    /**
     * Loads approval history for the current user and marks the adapter as holding approval items.
     */
    private void getApprover() {
        mLoadingDialog.show();
        Map<Object, Object> httpRequest = new HashMap<>();
        Map<Object, Object> entity = new HashMap<>();
        Map<Object, Object> pager = new HashMap<>();
        httpRequest.put("entity", entity);
        httpRequest.put("pager", pager);
        entity.put("historyAuditor", AccountUtils.getsUserId());
        pager.put("current", 1);
        // Page 1 with size Integer.MAX_VALUE asks for every matching record at once, so this
        // screen does no paging or load-more.
        pager.put("size", Integer.MAX_VALUE);
        List<Map<Object, Object>> sortProps = new ArrayList<>();
        Map<Object, Object> sortProp = new HashMap<>();
        sortProp.put("key", "tjshrq");
        // Single sort entry: key tjshrq with value false.
        sortProp.put("value", false);
        sortProps.add(sortProp);
        pager.put("sortProps", sortProps);
        OkHttpManager.getInstance().postJson("http://203.0.113.10:8772/tyjrjypx", httpRequest, new CallBackUTF8() {
            @Override
            public void onSuccess(Response response, String result) {
                Log.d("TAG", "onSuccess: " + result);
                mLoadingDialog.dismiss();
                BacklogDataBean backlogDataBean = GsonUtil.GsonToBean(result, BacklogDataBean.class);
                // When isSuccess is false, the list and the placeholder keep whatever the previous
                // load left.
                if(backlogDataBean.isSuccess()) {
                    List<BacklogDataBean.ObjBean.RecordsBean> records = backlogDataBean.getObj().getRecords();
                    if (records != null) {
                        // Iterator.remove drops entries while walking the list; removing through
                        // the list inside a for-each loop would throw
                        // ConcurrentModificationException.
                        for (Iterator<BacklogDataBean.ObjBean.RecordsBean> iterator = records.iterator(); iterator.hasNext();) {
                            BacklogDataBean.ObjBean.RecordsBean item = iterator.next();
                            if ("5".equals(item.getDustatus())) {
                                iterator.remove();
                            }
                        }
                    }
                    backlogAdapter.setData(records);
                    backlogAdapter.setApprove(true);
                    // The check runs after filtering. For example, 3 records that all have
                    // dustatus "5" leave an empty list, so the placeholder is shown.
                    if(records == null || records.size() == 0) {
                        ll_empty.setVisibility(View.VISIBLE);
                        mIdHistory.setVisibility(View.GONE);
                    } else {
                        ll_empty.setVisibility(View.GONE);
                        mIdHistory.setVisibility(View.VISIBLE);
                    }
                }
            }

            @Override
            public void onComplete(String result) {
                mLoadingDialog.dismiss();
            }

            @Override
            public void onError(Call call, IOException e) {
                mLoadingDialog.dismiss();
                // Network failure only shows a toast and leaves the current list in place.
                ZJToastUtil.showShort("网络异常，请稍后重试");
            }
        });
    }

    /**
     * Builds the filter popup and its button handling; the selected filter decides which loader
     * runs.
     */
    public void initPop() {
        View view = View.inflate(this, R.layout.pop_todo_screen, null);
        // Focusable plus outside-touchable means a tap outside the popup closes it.
        pop = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        pop.setOutsideTouchable(true);
        AppCompatButton bt_all_backlog = view.findViewById(R.id.bt_all_backlog);
        AppCompatButton bt_approval_task = view.findViewById(R.id.bt_approval_task);
        AppCompatButton bt_cotasking = view.findViewById(R.id.bt_cotasking);
        AppCompatTextView tv_cancel = view.findViewById(R.id.tv_cancel);

        // The all-backlog button is hidden, leaving two filters. Approval is highlighted first to
        // match the approval load that onCreate already started.
        bt_all_backlog.setVisibility(View.GONE);
        showFilter(bt_approval_task);
        View.OnClickListener listener = v -> {
            pop.dismiss();
            // Every button is reset to gray before the tapped one is highlighted, so at most one
            // filter looks selected.
            hideFilter(bt_all_backlog);
            hideFilter(bt_approval_task);
            hideFilter(bt_cotasking);
            switch (v.getId()) {
                // The all-backlog button only changes its highlight here and starts no reload.
                case R.id.bt_all_backlog:
                    showFilter(bt_all_backlog);
                    break;
                case R.id.bt_approval_task:
                    showFilter(bt_approval_task);
                    mTvTitle.setText("审批任务");
                    getApprover();
                    break;
                case R.id.bt_cotasking:
                    showFilter(bt_cotasking);
                    mTvTitle.setText("协同任务");
                    getSynergy();
                    break;
            }
        };
        bt_all_backlog.setOnClickListener(listener);
        bt_approval_task.setOnClickListener(listener);
        bt_cotasking.setOnClickListener(listener);
        tv_cancel.setOnClickListener(listener);
    }

    /**
     * Same request shape as getApprover, but it filters on loginuser, sorts by id and sets the
     * adapter's approve flag to false.
     */
    private void getSynergy() {
        mLoadingDialog.show();
        Map<Object, Object> httpRequest = new HashMap<>();
        Map<Object, Object> entity = new HashMap<>();
        Map<Object, Object> pager = new HashMap<>();
        httpRequest.put("entity", entity);
        httpRequest.put("pager", pager);
        entity.put("loginuser", AccountUtils.getsUserId());
        pager.put("current", 1);
        pager.put("size", Integer.MAX_VALUE);
        List<Map<Object, Object>> sortProps = new ArrayList<>();
        Map<Object, Object> sortProp = new HashMap<>();
        sortProp.put("key", "id");
        sortProp.put("value", false);
        sortProps.add(sortProp);
        pager.put("sortProps", sortProps);
        OkHttpManager.getInstance().postJson("http://203.0.113.10:8772/tyjrjypx", httpRequest, new CallBackUTF8() {
            @Override
            public void onSuccess(Response response, String result) {
                Log.d("TAG", "onSuccess: " + result);
                mLoadingDialog.dismiss();
                BacklogDataBean backlogDataBean = GsonUtil.GsonToBean(result, BacklogDataBean.class);
                if (backlogDataBean.isSuccess()) {
                    List<BacklogDataBean.ObjBean.RecordsBean> records = backlogDataBean.getObj().getRecords();
                    if (records != null) {
                        for (Iterator<BacklogDataBean.ObjBean.RecordsBean> iterator = records.iterator(); iterator.hasNext();) {
                            BacklogDataBean.ObjBean.RecordsBean item = iterator.next();
                            if ("5".equals(item.getDustatus())) {
                                iterator.remove();
                            }
                        }
                    }
                    backlogAdapter.setData(records);
                    backlogAdapter.setApprove(false);
                    if(records == null || records.size() == 0) {
                        ll_empty.setVisibility(View.VISIBLE);
                        mIdHistory.setVisibility(View.GONE);
                    } else {
                        ll_empty.setVisibility(View.GONE);
                        mIdHistory.setVisibility(View.VISIBLE);
                    }
                }
            }

            @Override
            public void onComplete(String result) {
                mLoadingDialog.dismiss();
                // Unlike getApprover, completion also shows the result string as a toast.
                ZJToastUtil.showShort(result);
            }

            @Override
            public void onError(Call call, IOException e) {
                mLoadingDialog.dismiss();
                ZJToastUtil.showShort("网络异常，请稍后重试");
            }
        });
    }

    /**
     * Unselected filter style: black text on a gray rounded background, the counterpart of
     * showFilter.
     */
    private void hideFilter(Button button) {
        button.setTextColor(Color.parseColor("#000000"));
        button.setBackgroundResource(R.drawable.shape_gray_radius180f2f2f2);
    }

    /**
     * Selected filter style: blue text inside a blue rounded frame.
     */
    private void showFilter(Button button) {
        button.setBackgroundResource(R.drawable.shape_blue_frame_radius180);
        button.setTextColor(Color.parseColor("#1A88EB"));
    }
}
