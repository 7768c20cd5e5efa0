/*
 * Lists weekly performance records for one month, passed in as the "month" extra. onCreate wires a
 * pull-to-refresh layout with load-more disabled, a status layout for the loading, empty and error
 * views, and the list adapter. It then requests data only if the extra is present.
 * getPersonalPerformanceList keys the request on a date derived from the month's first day. It
 * keeps only the weeks that touch the month and hands them to PerformanceListAdapter.
 * Pull-to-refresh and taps on the empty or error view repeat the same request.
 */
package com.evvenor.tuiyijunren.ui.activity.home;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.evvenor.tuiyijunren.R;
import com.evvenor.tuiyijunren.adapter.home.PerformanceListAdapter;
import com.evvenor.tuiyijunren.app.MyToast;
import com.evvenor.tuiyijunren.base.DSBaseActivity;
import com.evvenor.tuiyijunren.bean.task.PersonalPerformance;
import com.evvenor.tuiyijunren.tools.CallBackUTF8;
import com.evvenor.tuiyijunren.tools.DSDataUtil;
import com.evvenor.tuiyijunren.tools.DSFactory;
import com.evvenor.tuiyijunren.tools.GsonUtil;
import com.evvenor.tuiyijunren.tools.okhttp.OkHttpManager;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadmoreListener;

import java.io.IOException;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.bakumon.statuslayoutmanager.library.OnStatusChildClickListener;
import me.bakumon.statuslayoutmanager.library.StatusLayoutManager;

import okhttp3.Call;
import okhttp3.Response;

/**
 * 绩效
 */
public class PerformanceActivity extends DSBaseActivity {
    private RecyclerView recycler_view;
    private SmartRefreshLayout smart_refresh;
    private StatusLayoutManager mStatusLayoutManager;
    /**
     * Empty and error taps first start the request, then show the loading view; the callback
     * replaces it later.
     */
    private OnStatusChildClickListener mOnStatusChildClickListener = new OnStatusChildClickListener() {
        @Override
        public void onEmptyChildClick(View view) {
            getPersonalPerformanceList();
            mStatusLayoutManager.showLoadingLayout();
        }

        @Override
        public void onErrorChildClick(View view) {
            getPersonalPerformanceList();
            mStatusLayoutManager.showLoadingLayout();
        }

        @Override
        public void onCustomerChildClick(View view) {

        }
    };
    /**
     * Only refresh is handled. Load-more is switched off in onCreate, so its empty callback is not
     * used.
     */
    private OnRefreshLoadmoreListener mOnRefreshLoadmoreListener = new OnRefreshLoadmoreListener() {
        @Override
        public void onRefresh(RefreshLayout refreshLayout) {
            getPersonalPerformanceList();
        }

        @Override
        public void onLoadmore(RefreshLayout refreshLayout) {

        }
    };
    private PerformanceListAdapter mPerformanceListAdapter;
    /**
     * Month text from the intent. It must read as "yyyy-MM", because "-01" is appended before
     * parsing it as "yyyy-MM-dd".
     */
    private String mCurrentMonth;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_performance);
        setStatusbarColor(getResources().getColor(R.color.main_title_blue));
        initTitleView();
        recycler_view = (RecyclerView) findViewById(R.id.recycler_view);
        smart_refresh = (SmartRefreshLayout) findViewById(R.id.smart_refresh);
        smart_refresh.setOnRefreshLoadmoreListener(mOnRefreshLoadmoreListener);
        smart_refresh.setEnableLoadmore(false);
        // The status views wrap the refresh layout, replacing the list while loading or when the
        // result is empty or failed.
        mStatusLayoutManager = DSFactory.getStatusLayoutManager(smart_refresh, mOnStatusChildClickListener);

        LinearLayoutManager layoutManager = new LinearLayoutManager(PerformanceActivity.this);
        recycler_view.setLayoutManager(layoutManager);
        mPerformanceListAdapter = new PerformanceListAdapter(PerformanceActivity.this);
        recycler_view.setAdapter(mPerformanceListAdapter);

        // Without the extra, nothing is fetched and no status view is shown.
        if (getIntent().hasExtra("month")) {
            mCurrentMonth = getIntent().getStringExtra("month");
            // The title joins the month to the fixed suffix.
            tv_main_title.setText(mCurrentMonth + "考勤情况");
            getPersonalPerformanceList();
            mStatusLayoutManager.showLoadingLayout();
        }
    }

    /**
     * 获取绩效列表
     */
    private void getPersonalPerformanceList() {
        Map<String, Object> paramsMap = new HashMap<>();
        paramsMap.put("current", 1);
        // One large page is requested because load-more is disabled and no further pages are ever
        // asked for.
        paramsMap.put("size", 1000);
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        Calendar calendar = Calendar.getInstance();
        Date date;
        try {
            // Parses the first day of the month. If the text does not parse, the method returns
            // before any request is made, and the loading view shown by the caller stays.
            date = format.parse(mCurrentMonth + "-01");
            calendar.setTime(date);
        } catch (ParseException e) {
            e.printStackTrace();
            return;
        }
        // The mondaydate query value is DSDataUtil.getPastDate(7, date), computed from the month's
        // first day.
        String monday = DSDataUtil.getPastDate(7, date);
        String url = "http://203.0.113.10:8772/tyjrjypx/anbao/psweeklyachievements/list" + "?mondaydate=" + monday;

        OkHttpManager.getInstance().postJson(url, paramsMap, new CallBackUTF8() {
            @Override
            public void onSuccess(Response response, String result) {
                try {
                    // The refresh spinner is stopped in the success, error and complete callbacks
                    // alike.
                    smart_refresh.finishRefresh();
                    PersonalPerformance personalPerformance = GsonUtil.GsonToBean(result, PersonalPerformance.class);
                    if (personalPerformance != null) {
                        if ("200".equals(personalPerformance.getStatus())) {
                            if (personalPerformance.getObj().getRecords() != null && personalPerformance.getObj().getRecords().size() > 0) {
                                List<PersonalPerformance.ObjBean.RecordsBean> recordsBeans = personalPerformance.getObj().getRecords();
                                //移除不属于当前月份的周记录
                                for (int i = 0; i < recordsBeans.size(); i++) {
                                    // A week is kept if either its monday or its sunday date text
                                    // contains the month string, so weeks that span the month
                                    // boundary stay. Both fields must be non-null, or the catch
                                    // below shows the error view.
                                    PersonalPerformance.ObjBean.RecordsBean recordsBean = recordsBeans.get(i);
                                    if (!recordsBean.mondaydate.contains(mCurrentMonth) && !recordsBean.sundaydate.contains(mCurrentMonth)) {
                                        recordsBeans.remove(i);
                                        // After a removal the next element moves into slot i, so i
                                        // is stepped back to check it. With [A, B, C] and A
                                        // removed at i = 0, i becomes -1, the loop raises it to 0,
                                        // and B is checked.
                                        i--;
                                    }
                                }
                                // Records are filtered in place and passed on. If every week was
                                // removed, an empty list is still shown under the success view.
                                mPerformanceListAdapter.setPersonalList(recordsBeans);
                                mStatusLayoutManager.showSuccessLayout();
                            } else {
                                // No records from the server shows the tappable empty view, which
                                // retries.
                                mStatusLayoutManager.showEmptyLayout();
                            }
                        } else {
                            // A status other than "200" toasts the server message and shows the
                            // retryable error view.
                            MyToast.show(personalPerformance.getMsg());
                            mStatusLayoutManager.showErrorLayout();
                        }
                    }
                } catch (Exception ex) {
                    ex.printStackTrace();
                    // Any exception while parsing, reading or filtering the response ends in the
                    // error view.
                    mStatusLayoutManager.showErrorLayout();
                }
            }

            @Override
            public void onError(Call call, IOException e) {
                // A network failure stops the spinner and shows the error view, which retries on
                // tap.
                smart_refresh.finishRefresh();
                mStatusLayoutManager.showErrorLayout();
            }

            @Override
            public void onComplete(String e) {
                smart_refresh.finishRefresh();
                mStatusLayoutManager.showErrorLayout();
            }
        });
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
