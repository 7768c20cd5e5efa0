/*
 * Shows one month's payslip behind a login-password check. btn_commit sends the typed password to
 * checkPassWord. Only a passed check calls getPaySLipInfo and hides the password panel
 * rl_password_parent. getPaySLipInfo posts the user's true name and mCurrentMonth, and
 * setPaySlipInfo fills the text views from the first returned record. mCurrentMonth is the shared
 * state: it is set in onCreate, replaced by the month picker (which refetches at once), and passed
 * as the "month" extra to the base-pay and performance detail screens.
 */
package com.evvenor.tuiyijunren.ui.activity.home;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.evvenor.tuiyijunren.R;
import com.evvenor.tuiyijunren.app.MyToast;
import com.evvenor.tuiyijunren.base.DSBaseActivity;
import com.evvenor.tuiyijunren.bean.CheckPassWordInfo;
import com.evvenor.tuiyijunren.bean.PaySlipInfo;
import com.evvenor.tuiyijunren.tools.AccountUtils;
import com.evvenor.tuiyijunren.tools.CallBackUTF8;
import com.evvenor.tuiyijunren.tools.DSDataUtil;
import com.evvenor.tuiyijunren.tools.DSFactory;
import com.evvenor.tuiyijunren.tools.GsonUtil;
import com.evvenor.tuiyijunren.tools.okhttp.OkHttpManager;
import com.evvenor.tuiyijunren.ui.activity.mine.FeedBackActivity;

import java.io.IOException;
import java.net.URLEncoder;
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
 * 工资条
 */
public class PaySlipActivity extends DSBaseActivity {
    private TextView tv_true_pay;//实发工资
    private TextView tv_should_pay;//应发工资
    private TextView tv_accumulation_fund;//社保公积金
    private TextView tv_individual_income_tax;//个税
    private TextView tv_should_base_income;//基本应发工资
    private TextView tv_base_income;//基本底薪
    private TextView tv_jixiao_income;//绩效底薪
    private TextView tv_should_jixiao_income;//绩效应发工资
    private TextView tv_company_yanglao;//养老保险
    private TextView tv_company_yiliao;//医疗保险
    private TextView tv_company_shengyu;//生育保险
    private TextView tv_company_gongshang;//工伤保险
    private TextView tv_company_shiye;//失业保险
    private TextView tv_company_gongjijin;//住房公积金
    private TextView tv_company_total;//单位小计
    private TextView tv_personal_yanglao;//养老保险
    private TextView tv_personal_yiliao;//医疗保险
    private TextView tv_personal_shengyu;//生育保险
    private TextView tv_personal_gongshang;//工伤保险
    private TextView tv_personal_shiye;//失业保险
    private TextView tv_personal_gongjijin;//住房公积金
    private TextView tv_personal_total;//个人小计
    private TextView tv_geshui;//个人所得税
    private TextView tv_fuli;//福利
    private TextView tv_jiaban;//加班
    private TextView tv_baoxiao;//报销
    private TextView tv_feedback;//意见反馈

    /**
     * Content area that the status layout manager swaps for its loading, empty and error views.
     */
    private NestedScrollView scrollView;

    private LinearLayout ll_base_pay;
    private LinearLayout ll_performance;

    private StatusLayoutManager mStatusLayoutManager;
    /**
     * Tapping the empty or error view retries the payslip request. getPaySLipInfo shows the
     * loading view itself, so the retry needs nothing else.
     */
    private OnStatusChildClickListener mOnStatusChildClickListener = new OnStatusChildClickListener() {
        @Override
        public void onEmptyChildClick(View view) {
            getPaySLipInfo();
        }

        @Override
        public void onErrorChildClick(View view) {
            getPaySLipInfo();
        }

        @Override
        public void onCustomerChildClick(View view) {

        }
    };

    private RelativeLayout rl_password_parent;//密码输入框父布局
    //密码输入
    private EditText edit_psw;//密码
    private ImageView iv_clean;//清空密码
    private Button btn_commit;//确认
    private Button btn_cancel;//取消

    /**
     * Built lazily on the first calendar tap and reused on every later tap.
     */
    private TimePickerView mTimePickerView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pay_slip);
        setStatusbarColor(getResources().getColor(R.color.main_title_blue));
        initTitleView();
        // The right title icon opens the month picker, handled under R.id.img_right in
        // onViewClick.
        img_right.setImageResource(R.drawable.small_rili);
        tv_true_pay = (TextView) findViewById(R.id.tv_true_pay);
        tv_should_pay = (TextView) findViewById(R.id.tv_should_pay);
        tv_accumulation_fund = (TextView) findViewById(R.id.tv_accumulation_fund);
        tv_individual_income_tax = (TextView) findViewById(R.id.tv_individual_income_tax);
        tv_should_base_income = (TextView) findViewById(R.id.tv_should_base_income);
        tv_base_income = (TextView) findViewById(R.id.tv_base_income);
        tv_jixiao_income = (TextView) findViewById(R.id.tv_jixiao_income);
        tv_should_jixiao_income = (TextView) findViewById(R.id.tv_should_jixiao_income);
        tv_company_yanglao = (TextView) findViewById(R.id.tv_company_yanglao);
        tv_company_yiliao = (TextView) findViewById(R.id.tv_company_yiliao);
        tv_company_shengyu = (TextView) findViewById(R.id.tv_company_shengyu);
        tv_company_gongshang = (TextView) findViewById(R.id.tv_company_gongshang);
        tv_company_shiye = (TextView) findViewById(R.id.tv_company_shiye);
        tv_company_gongjijin = (TextView) findViewById(R.id.tv_company_gongjijin);
        tv_company_total = (TextView) findViewById(R.id.tv_company_total);
        tv_personal_yanglao = (TextView) findViewById(R.id.tv_personal_yanglao);
        tv_personal_yiliao = (TextView) findViewById(R.id.tv_personal_yiliao);
        tv_personal_shengyu = (TextView) findViewById(R.id.tv_personal_shengyu);
        tv_personal_gongshang = (TextView) findViewById(R.id.tv_personal_gongshang);
        tv_personal_shiye = (TextView) findViewById(R.id.tv_personal_shiye);
        tv_personal_gongjijin = (TextView) findViewById(R.id.tv_personal_gongjijin);
        tv_personal_total = (TextView) findViewById(R.id.tv_personal_total);
        tv_geshui = (TextView) findViewById(R.id.tv_geshui);
        tv_fuli = (TextView) findViewById(R.id.tv_fuli);
        tv_jiaban = (TextView) findViewById(R.id.tv_jiaban);
        tv_baoxiao = (TextView) findViewById(R.id.tv_baoxiao);

        ll_base_pay = (LinearLayout) findViewById(R.id.ll_base_pay);
        ll_performance = (LinearLayout) findViewById(R.id.ll_performance);
        // Both rows open detail screens that receive the currently shown month.
        ll_base_pay.setOnClickListener(this);
        ll_performance.setOnClickListener(this);

        tv_feedback = (TextView) findViewById(R.id.tv_feedback);
        tv_feedback.setOnClickListener(this);
        //获取并设置当前时间
        mCurrentMonth = DSDataUtil.getYearAndMonthTime();
        // The picker later replaces mCurrentMonth and rebuilds the title with this same pattern.
        tv_main_title.setText(mCurrentMonth + "工资条");
        //初始化缺省页
        scrollView = (NestedScrollView) findViewById(R.id.scrollView);
        mStatusLayoutManager = DSFactory.getStatusLayoutManager(scrollView, mOnStatusChildClickListener);
        //初始化密码输入
        rl_password_parent = (RelativeLayout) findViewById(R.id.rl_password_parent);
        // Setting a listener, even a null one, makes the panel clickable. Taps on it are therefore
        // consumed instead of reaching the payslip views beneath.
        rl_password_parent.setOnClickListener(null);
        edit_psw = (EditText) findViewById(R.id.edit_psw);
        iv_clean = (ImageView) findViewById(R.id.iv_clean);
        // Hidden until the field holds text; the TextWatcher below toggles it.
        iv_clean.setVisibility(View.GONE);
        iv_clean.setOnClickListener(this);
        btn_commit = (Button) findViewById(R.id.btn_commit);
        btn_commit.setOnClickListener(this);
        btn_cancel = (Button) findViewById(R.id.btn_cancel);
        btn_cancel.setOnClickListener(this);

        edit_psw.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Shows the clear icon while the text is at least one character long. When
                // iv_clean empties the field, the length drops to 0 and the icon hides again.
                iv_clean.setVisibility((s.length() > 0) ? View.VISIBLE : View.GONE);
            }
        });
    }

    /**
     * Month whose payslip is shown. getPaySLipInfo reads it, and it is forwarded as the "month"
     * extra to the detail screens.
     */
    private String mCurrentMonth;

    /**
     * 核对密码
     *
     * @param password 登录密码
     */
    private void checkPassWord(String password) {
        // The true name and password are URL-encoded into the query string, and no body parameters
        // are sent (null map).
        String url = "http://203.0.113.10:8772/tyjrjypx/member/user/verificationPassword?name=" + URLEncoder.encode(AccountUtils.getUser().getTrueName()) + "&password=" + URLEncoder.encode(password);
        OkHttpManager.getInstance().postJson(url, null, new CallBackUTF8() {
            @Override
            public void onSuccess(Response response, String result) {
                try {
                    CheckPassWordInfo passWordInfo = GsonUtil.GsonToBean(result, CheckPassWordInfo.class);
                    if (passWordInfo != null) {
                        // Both the status "200" and the success flag must hold. If either fails,
                        // the server's message is toasted. A null parse result does nothing at
                        // all.
                        if ("200".equals(passWordInfo.getStatus())) {
                            if (passWordInfo.isSuccess()) {
                                //密码验证通过后，开始获取工资条信息
                                getPaySLipInfo();
                                // The panel hides only after a passed check, so a wrong password
                                // leaves it up for another attempt.
                                rl_password_parent.setVisibility(View.GONE);
                            } else {
                                MyToast.show(passWordInfo.getMsg());
                            }
                        } else {
                            MyToast.show(passWordInfo.getMsg());
                        }
                    }
                } catch (Exception ex) {
                    // A parse or getter failure is reported to the user as a failed password
                    // check.
                    ex.printStackTrace();
                    MyToast.show("密码验证失败，请稍后重试");
                }
            }

            @Override
            public void onError(Call call, IOException e) {
                // A network failure leaves the password panel showing, so the user can submit
                // again.
                MyToast.show("网络异常，请稍后重试");
            }

            @Override
            public void onComplete(String e) {
            }
        });
    }

    /**
     * 获取工资条
     */
    private void getPaySLipInfo() {
        // The loading view goes up before the request; the callbacks below replace it.
        mStatusLayoutManager.showLoadingLayout();
        Map<String, Object> paramsMap = new HashMap<>();
        // Asks for the first page of 10 records, but only the first record is ever displayed.
        paramsMap.put("current", 1);
        paramsMap.put("size", 10);
        // The name is URL-encoded, while mCurrentMonth is appended as is.
        String url = "http://203.0.113.10:8772/tyjrjypx/anbao/payslipinfo/list" + "?emname=" + URLEncoder.encode(AccountUtils.getUser().getTrueName()) + "&wagesmonth=" + mCurrentMonth;
        OkHttpManager.getInstance().postJson(url, paramsMap, new CallBackUTF8() {
            @Override
            public void onSuccess(Response response, String result) {
                try {
                    // The content is shown first so the values written by setPaySlipInfo are
                    // visible. The branches below may still swap in the empty or error view.
                    mStatusLayoutManager.showSuccessLayout();
                    PaySlipInfo paySlipInfo = GsonUtil.GsonToBean(result, PaySlipInfo.class);
                    if (paySlipInfo != null) {
                        if ("200".equals(paySlipInfo.getStatus())) {
                            List<PaySlipInfo.ObjBean.RecordsBean> sourceRecordsBeans = paySlipInfo.getObj().getRecords();
                            // A null or empty record list means there is no payslip for that
                            // month. The empty view is shown, and tapping it retries.
                            if (sourceRecordsBeans != null && sourceRecordsBeans.size() > 0) {
                                setPaySlipInfo(sourceRecordsBeans.get(0));
                                mStatusLayoutManager.showSuccessLayout();
                            } else {
                                mStatusLayoutManager.showEmptyLayout();
                            }
                        } else {
                            // A status other than "200" toasts the server message and shows the
                            // tappable error view.
                            MyToast.show(paySlipInfo.getMsg());
                            mStatusLayoutManager.showErrorLayout();
                        }
                    } else {
                        mStatusLayoutManager.showErrorLayout();
                    }
                } catch (Exception ex) {
                    // Any exception while parsing or reading the response, including a null
                    // getObj(), ends in the error view.
                    mStatusLayoutManager.showErrorLayout();
                    ex.printStackTrace();
                }
            }

            @Override
            public void onError(Call call, IOException e) {
                mStatusLayoutManager.showErrorLayout();
            }

            @Override
            public void onComplete(String e) {
                mStatusLayoutManager.showErrorLayout();
            }
        });
    }

    /**
     * 设置工资条数据
     *
     * @param objBean
     */
    private void setPaySlipInfo(PaySlipInfo.ObjBean.RecordsBean objBean) {
        // Values become text by string concatenation, so a double such as 5000.0 displays as
        // "5000.0".
        tv_true_pay.setText(objBean.getRealwages() + "");
        tv_should_pay.setText("应发工资\n" + objBean.getTotalwages());
        // Social security plus housing fund is the company subtotal plus the personal subtotal.
        // For example, 1200.5 + 800.0 gives 2000.5.
        double accumulationFund = objBean.getPbsubtotal() + objBean.getPssubtotal();//社保公积金
        tv_accumulation_fund.setText("社保公积金\n" + accumulationFund);
        tv_individual_income_tax.setText("个人所得税\n" + objBean.getPsincometax());
        tv_base_income.setText(objBean.getBasicwagebase() + "");
        tv_should_base_income.setText(objBean.getBasicwagepay() + "");
        tv_jixiao_income.setText(objBean.getPerfpaybase() + "");
        tv_should_jixiao_income.setText(objBean.getPerfwagepay() + "");

        // Company-paid contributions, one view per insurance type, ending with the company
        // subtotal.
        tv_company_yanglao.setText(objBean.getPbpension() + "");
        tv_company_yiliao.setText(objBean.getPbmedical() + "");
        tv_company_shengyu.setText(objBean.getPbbirth() + "");
        tv_company_gongshang.setText(objBean.getPbinjury() + "");
        tv_company_shiye.setText(objBean.getPbunemploy() + "");
        tv_company_gongjijin.setText(objBean.getPbcommonfund() + "");
        tv_company_total.setText(objBean.getPbsubtotal() + "");

        // Personal contributions in the same order, ending with the personal subtotal.
        tv_personal_yanglao.setText(objBean.getPspension() + "");
        tv_personal_yiliao.setText(objBean.getPsmedical() + "");
        tv_personal_shengyu.setText(objBean.getPsbirth() + "");
        tv_personal_gongshang.setText(objBean.getPsinjury() + "");
        tv_personal_shiye.setText(objBean.getPsunemploy() + "");
        tv_personal_gongjijin.setText(objBean.getPscommonfund() + "");
        tv_personal_total.setText(objBean.getPssubtotal() + "");

        tv_geshui.setText(objBean.getPsincometax() + "");
        // Welfare, overtime and reimbursement are not read from the record. Each shows the float
        // literal, which concatenates to "0.0".
        tv_fuli.setText(0.00f + "");
        tv_jiaban.setText(0.00f + "");
        tv_baoxiao.setText(0.00f + "");
    }

    /**
     * 显示年月选择器
     */
    private void showBirthDayPickView() {
        // The picker is built once; later calls only show the existing instance.
        if (mTimePickerView == null) {
            // startDate and selectedDate hold the current time, so the picker opens on the current
            // month and cannot go past it.
            Calendar startDate = Calendar.getInstance();
            Calendar endDate = Calendar.getInstance();
            Calendar selectedDate = Calendar.getInstance();
            //设置表示时间范围的日历实例
            endDate.set(1910, 0, 1);
            // setRangDate receives endDate, the early bound set above, first and startDate (now)
            // second. The later setOutSideCancelable(true) overrides the earlier false. The
            // setType flags cover year, month, day, hour, minute and second, so only the year and
            // month wheels appear.
            mTimePickerView = new TimePickerBuilder(PaySlipActivity.this, new OnTimeSelectListener() {
                @Override
                public void onTimeSelect(Date date, View v) {
                    // Only year and month are pickable, so the date is reduced to a "yyyy-MM"
                    // string. That string becomes the title and the wagesmonth query value.
                    SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM");
                    mCurrentMonth = formatter.format(date);
                    tv_main_title.setText(mCurrentMonth + "工资条");
                    // Refetches for the newly chosen month right away, without reopening the
                    // password panel.
                    getPaySLipInfo();
                }
            })
                    .setType(new boolean[]{true, true, false, false, false, false})
                    .setDecorView((RelativeLayout) findViewById(R.id.rl_memeber_root))
                    .setCancelText("取消")
                    .setSubmitText("确认")
                    .setContentTextSize(18)
                    .setTitleSize(20)
                    .setTitleText("")
                    .setOutSideCancelable(false)//点击外部不消失
                    .isCyclic(false)//不循环
                    .setTitleColor(getResources().getColor(R.color.main_title_blue))
                    .setSubmitColor(getResources().getColor(R.color.main_title_blue))
                    .setCancelColor(getResources().getColor(R.color.color_909090))
                    .setTitleBgColor(Color.WHITE)
                    .setBgColor(Color.WHITE)
                    .setDate(selectedDate)
                    .setRangDate(endDate, startDate)
                    .setLabel("年", "月", "日", "时", "分", "秒")
                    .isCenterLabel(false)
                    .isDialog(false)
                    .setOutSideCancelable(true)
                    .build();
        }
        // Shows the picker, whether it was just built or already existed.
        mTimePickerView.show();
    }

    @Override
    public void onViewClick(View v) {
        super.onViewClick(v);
        // Every view registered with this activity as its click listener arrives here, after the
        // base class handles the click first.
        switch (v.getId()) {
            case R.id.img_back:
                finish();
                break;
            case R.id.img_right:
                showBirthDayPickView();
                break;
            case R.id.iv_clean:
                edit_psw.setText("");
                break;
            case R.id.btn_commit:
                // An empty password is rejected locally with a toast and never sent.
                String password = edit_psw.getText().toString();
                if (TextUtils.isEmpty(password)) {
                    MyToast.show("请输入登录密码");
                    return;
                }
                checkPassWord(password);
                break;
            case R.id.btn_cancel:
                // Cancelling the password prompt leaves the payslip screen entirely.
                finish();
                break;
            case R.id.tv_feedback:
                startActivity(new Intent(PaySlipActivity.this, FeedBackActivity.class));
                break;
            case R.id.ll_base_pay:
                // The detail screen gets mCurrentMonth as it stands, so choosing a different month
                // first changes which month it loads.
                Intent baseIntent = new Intent(PaySlipActivity.this, AttendanceRecordActivity.class);
                baseIntent.putExtra("month", mCurrentMonth);
                startActivity(baseIntent);
                break;
            case R.id.ll_performance:
                Intent performanceIntent = new Intent(PaySlipActivity.this, PerformanceActivity.class);
                performanceIntent.putExtra("month", mCurrentMonth);
                startActivity(performanceIntent);
                break;
        }
    }
}
