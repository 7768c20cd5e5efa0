/*
 * Lists one month's attendance records for the signed-in user. onCreate sets up the list,
 * pull-to-refresh and a status layout. When a "month" extra is present, it shows the loading
 * layout and calls getDailyInfo. getDailyInfo posts one sorted page query, then switches the
 * status layout to success, empty or error depending on the response. Pull-to-refresh and taps on
 * the empty or error layouts call getDailyInfo again; without the extra, the first request waits
 * for one of these.
 */
package com.evvenor.tuiyijunren.ui.activity.home;

import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.evvenor.tuiyijunren.R;
import com.evvenor.tuiyijunren.adapter.home.AttendanceRecordAdapter;
import com.evvenor.tuiyijunren.base.DSBaseActivity;
import com.evvenor.tuiyijunren.bean.task.DailyInfo;
import com.evvenor.tuiyijunren.tools.AccountUtils;
import com.evvenor.tuiyijunren.tools.CallBackUTF8;
import com.evvenor.tuiyijunren.tools.DSFactory;
import com.evvenor.tuiyijunren.tools.GsonUtil;
import com.evvenor.tuiyijunren.tools.okhttp.OkHttpManager;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadmoreListener;

import java.io.IOException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.bakumon.statuslayoutmanager.library.OnStatusChildClickListener;
import me.bakumon.statuslayoutmanager.library.StatusLayoutManager;

import okhttp3.Call;
import okhttp3.Response;

public class AttendanceRecordActivity extends DSBaseActivity {

    private RecyclerView recycler_view;
    private SmartRefreshLayout smart_refresh;
    /**
     * Month text from the intent. It is used both in the title and as the attendanceday query
     * parameter, and stays null when the extra is absent.
     */
    private String mCurrentMonth;
    private AttendanceRecordAdapter mAttendanceRecordAdapter;
    private StatusLayoutManager mStatusLayoutManager;

    /**
     * 进入Activity
     *
     * @param savedInstanceState
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStatusbarColor(getResources().getColor(R.color.main_title_blue));
        setContentView(R.layout.activity_attendance_record);

        initTitleView();
        tv_main_title.setText("3月考勤情况");

        recycler_view = (RecyclerView) findViewById(R.id.recycler_view);
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(this);
        recycler_view.setLayoutManager(mLayoutManager);
        mAttendanceRecordAdapter = new AttendanceRecordAdapter(this);
        recycler_view.setAdapter(mAttendanceRecordAdapter);

        mAttendanceRecordAdapter.notifyDataSetChanged();

        smart_refresh = (SmartRefreshLayout) findViewById(R.id.smart_refresh);
        smart_refresh.setOnRefreshLoadmoreListener(mOnRefreshLoadmoreListener);
        // Load-more is turned off and onLoadmore is empty, so each request returns a single page
        // of at most 100 records.
        smart_refresh.setEnableLoadmore(false);

        // Wraps the refresh area so loading, empty, error and success layouts can replace it.
        // Retry taps arrive through mOnStatusChildClickListener.
        mStatusLayoutManager = DSFactory.getStatusLayoutManager(smart_refresh, mOnStatusChildClickListener);

        if (this.getIntent().hasExtra("month")) {
            mCurrentMonth = getIntent().getStringExtra("month");
            tv_main_title.setText(mCurrentMonth+"考勤情况");
            getDailyInfo();
            // The loading layout shown here stays until the request callback switches the status
            // layout.
            mStatusLayoutManager.showLoadingLayout();
        }
    }

    private OnRefreshLoadmoreListener mOnRefreshLoadmoreListener = new OnRefreshLoadmoreListener() {
        @Override
        public void onRefresh(RefreshLayout refreshlayout) {
            getDailyInfo();
        }

        @Override
        public void onLoadmore(RefreshLayout refreshlayout) {

        }
    };

    private OnStatusChildClickListener mOnStatusChildClickListener = new OnStatusChildClickListener() {

        // Tapping the empty or error layout retries the same request and shows the loading layout
        // again.
        @Override
        public void onEmptyChildClick(View view) {
            getDailyInfo();
            mStatusLayoutManager.showLoadingLayout();
        }

        @Override
        public void onErrorChildClick(View view) {
            getDailyInfo();
            mStatusLayoutManager.showLoadingLayout();
        }

        @Override
        public void onCustomerChildClick(View view) {

        }
    };

    /**
     * The JSON body asks for page 1 of size 100, with one sortProps entry on attendanceday whose
     * value is false. The employee name and month go into the query string instead.
     */
    public void getDailyInfo() {
        Map<Object, Object> singleArguments = new HashMap<>();
        singleArguments.put("current", 1);
        singleArguments.put("size", 100);
        Map<Object, Object> singleChild = new HashMap<>();
        singleChild.put("key", "attendanceday");
        singleChild.put("value", false);
        List singleList = new ArrayList();
        singleList.add(singleChild);
        singleArguments.put("sortProps", singleList);

        // Only the user's real name is URL-encoded; the month is appended as it is.
        String otherSearch = "?employeename=" + URLEncoder.encode(AccountUtils.getUser().getTrueName()) + "&attendanceday=" + mCurrentMonth;
        OkHttpManager.getInstance().postJson("http://203.0.113.10:8772/tyjrjypx/anbao/attereportinfo/list" + otherSearch, singleArguments, new CallBackUTF8() {
            @Override
            public void onSuccess(Response response, String result) {
                // Every callback calls finishRefresh, so the pull-down header stops spinning
                // whichever way the request ends.
                smart_refresh.finishRefresh();
                try {
                    DailyInfo info = GsonUtil.GsonToBean(result, DailyInfo.class);
                    Log.d("getDailyInfo", " result = "+result);
                    // A null parse result leaves the status layout unchanged. A status other than
                    // "200" shows the error layout. A "200" with null or empty records shows the
                    // empty layout.
                    if (info != null) {
                        if ("200".equals(info.getStatus())) {
                            if (info.getObj().getRecords() != null && info.getObj().getRecords().size() > 0) {
                                List<DailyInfo.ObjBean.RecordsBean> dailyInfoList = info.getObj().getRecords();
                                mAttendanceRecordAdapter.setList(dailyInfoList);
                                mStatusLayoutManager.showSuccessLayout();
                            } else {
                                mStatusLayoutManager.showEmptyLayout();
                            }
                        } else {
                            mStatusLayoutManager.showErrorLayout();
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    mStatusLayoutManager.showErrorLayout();
                }
            }

            @Override
            public void onError(Call call, IOException e) {
                smart_refresh.finishRefresh();
                mStatusLayoutManager.showErrorLayout();
            }

            @Override
            public void onComplete(String result) {
                smart_refresh.finishRefresh();
                mStatusLayoutManager.showErrorLayout();
            }
        });
    }

    /**
     * 点击事件
     * @param view
     */
    @Override
    public void onViewClick(View view) {
        super.onViewClick(view);
        switch (view.getId()) {
            // The back arrow closes the screen.
            case R.id.img_back:
                finish();
                break;
            default:
                break;
        }
    }
}
