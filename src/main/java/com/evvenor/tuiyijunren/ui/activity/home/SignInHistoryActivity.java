/*
 * Shows one month of sign-in history. The date label starts at the current year and month, and
 * that month is loaded at once through SignInPresenter. Tapping the label opens a year-month
 * picker, and choosing a month rewrites the label and reloads the list for that month. The
 * presenter hands the records to onSignInSuc, which puts them into the adapter unchanged.
 */
package com.evvenor.tuiyijunren.ui.activity.home;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.evvenor.tuiyijunren.R;
import com.evvenor.tuiyijunren.adapter.home.SignInHistoryListNewAdapter;
import com.evvenor.tuiyijunren.base.DSBaseActivity;
import com.evvenor.tuiyijunren.bean.SignInInfo;
import com.evvenor.tuiyijunren.presenter.SignInPresenter;
import com.evvenor.tuiyijunren.tools.DSDataUtil;
import com.evvenor.tuiyijunren.uiinterface.ISignInView;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class SignInHistoryActivity extends DSBaseActivity implements ISignInView {
    private SignInHistoryListNewAdapter mSignInHistoryListNewAdapter;
    private TextView tv_date;
    private TimePickerView mTimePickerView;
    private RecyclerView recycler_view;
    private SignInPresenter mSignInPresenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sign_in_history);
        setStatusbarColor(getResources().getColor(R.color.main_title_blue));
        initTitleView();
        tv_main_title.setText("签到记录");
        recycler_view = (RecyclerView) findViewById(R.id.recycler_view);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        recycler_view.setLayoutManager(linearLayoutManager);
        mSignInHistoryListNewAdapter = new SignInHistoryListNewAdapter(this);
        recycler_view.setAdapter(mSignInHistoryListNewAdapter);
        mSignInPresenter = new SignInPresenter(this);
        tv_date = (TextView) findViewById(R.id.tv_date);
        // The label and the first request use the same year-month string, so the screen opens on
        // the current month.
        tv_date.setText(DSDataUtil.getYearAndMonthTime());
        tv_date.setOnClickListener(this);
        mSignInPresenter.getHistoryList(DSDataUtil.getYearAndMonthTime());
    }

    /**
     * Builds the picker only on the first tap and reuses it afterwards; it shows only year and
     * month columns, limits choices from the fixed start year up to the current date, and is
     * attached to the rl_memeber_root layout rather than shown as a dialog.
     */
    private void showBirthDayPickView() {

        if (mTimePickerView == null) {
            Calendar selectedDate = Calendar.getInstance();//系统当前时间
            Calendar startDate = Calendar.getInstance();
            Calendar endDate = Calendar.getInstance();
            // Calendar months are zero-based, so month 0 is the first month of the start year.
            startDate.set(1910, 0, 1);
            mTimePickerView = new TimePickerBuilder(this, new OnTimeSelectListener() {
                @Override
                public void onTimeSelect(Date date, View v) {

                    // The chosen date is formatted as yyyy-MM, and that one string is used both
                    // for the label and for the history request.
                    SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM");
                    tv_date.setText(simpleDateFormat.format(date));
                    mSignInPresenter.getHistoryList(simpleDateFormat.format(date));
                }
            })
                    //年月日时分秒 的显示与否，不设置则默认全部显示
                    .setType(new boolean[]{true, true, false, false, false, false})
                    .setDecorView((ViewGroup) findViewById(R.id.rl_memeber_root))
                    .setCancelText("取消")
                    .setSubmitText("确认")
                    .setContentTextSize(18)
                    .setTitleSize(20)
                    .setTitleText("")
                    .setOutSideCancelable(false)
                    .isCyclic(false)
                    .setTitleColor(getResources().getColor(R.color.main_title_blue))
                    .setSubmitColor(getResources().getColor(R.color.main_title_blue))
                    .setCancelColor(getResources().getColor(R.color.color_909090))
                    .setTitleBgColor(Color.WHITE)
                    .setBgColor(Color.WHITE)
                    .setDate(selectedDate)
                    .setRangDate(startDate, selectedDate)
                    .setLabel("年", "月", "日", "时", "分", "秒")
                    .isCenterLabel(false)
                    .isDialog(false)//是否显示为对话框样式
                    .setOutSideCancelable(true)
                    .build();
        }
        mTimePickerView.show();

    }

    @Override
    public void onViewClick(View v) {
        super.onViewClick(v);
        switch (v.getId()) {
            case R.id.img_back:
                finish();
                break;
            case R.id.tv_date:
                showBirthDayPickView();
                break;
            default:
                break;
        }
    }

    @Override
    public void onSignInSuc(List<SignInInfo.ObjBean.RecordsBean> list) {
        // Records are shown as given, one row each, unlike the check-in screen, which splits
        // off-work data into a second row.
        mSignInHistoryListNewAdapter.setList(list);
    }

    @Override
    public void onSignInErr() {

    }
}
