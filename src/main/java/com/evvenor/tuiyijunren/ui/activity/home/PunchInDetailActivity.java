/*
 * Displays one make-up punch-in approval record that the caller passes as a serializable intent
 * extra. onCreate binds the labelled rows and hides the start-time, end-time and day-count rows.
 * It then calls setDataOnView, which fills the rows and builds a two-step approval timeline under
 * the scroll container. The timeline is made from two inflated copies of the same item layout: one
 * for the applicant and one for the approver. The back icon closes the screen.
 */
package com.evvenor.tuiyijunren.ui.activity.home;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.evvenor.tuiyijunren.R;
import com.evvenor.tuiyijunren.base.DSBaseActivity;
import com.evvenor.tuiyijunren.bean.PunchInInfo;
import com.evvenor.tuiyijunren.ui.widget.ApplyListRelativeLayout;

public class PunchInDetailActivity extends DSBaseActivity {

    /**
     * Intent extra key for the record to show; its value must be a
     * PunchInInfo.ObjBean.RecordsBean, because setDataOnView casts it to that type.
     */
    public static final String LEAVE_INFO="leave_info";
    private ApplyListRelativeLayout rl_apply_name;
    private ApplyListRelativeLayout rl_apply_number;
    private ApplyListRelativeLayout rl_apply_reason;
    private ApplyListRelativeLayout rl_apply_result;
    private ApplyListRelativeLayout rl_apply_state;
    private ApplyListRelativeLayout rl_chaosong_name;
    private ApplyListRelativeLayout rl_end_time;
    private ApplyListRelativeLayout rl_is_fading_jieri;
    private ApplyListRelativeLayout rl_jiaban_shichang;
    private ApplyListRelativeLayout rl_start_time;
    private TextView tv_reason_descript;
    private TextView tv_second_title;
    private TextView tv_state;
    /**
     * Record read from the intent; it stays null when the extra is absent, and then no getter is
     * ever called on it.
     */
    private PunchInInfo.ObjBean.RecordsBean mPunchInInfo;
    private LinearLayout ll_scrollview_containor;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_punch_in_detail);

        // The status bar takes the same blue as the title bar.
        setStatusbarColor(getResources().getColor(R.color.main_title_blue));
        initTitleView();
        tv_main_title.setText("补打卡审批");

        tv_second_title = (TextView) findViewById(R.id.tv_second_title);
        tv_state = (TextView) findViewById(R.id.tv_state);

        rl_apply_name = (ApplyListRelativeLayout) findViewById(R.id.rl_apply_name);
        rl_apply_name.setViewContext("申请人：");

        rl_chaosong_name = (ApplyListRelativeLayout) findViewById(R.id.rl_chaosong_name);
        rl_chaosong_name.setViewContext("抄送人：");

        rl_apply_state = (ApplyListRelativeLayout) findViewById(R.id.rl_apply_state);
        rl_apply_state.setViewContext("审批状态：");

        rl_apply_result = (ApplyListRelativeLayout) findViewById(R.id.rl_apply_result);
        rl_apply_result.setViewContext("最终审批结果：");

        rl_apply_number = (ApplyListRelativeLayout) findViewById(R.id.rl_apply_number);
        rl_apply_number.setViewContext("审批编号：");

        rl_is_fading_jieri = (ApplyListRelativeLayout) findViewById(R.id.rl_is_fading_jieri);
        rl_is_fading_jieri.setViewContext("补打卡类型：");

        // The start-time, end-time and duration rows are given labels but hidden, and
        // setDataOnView never shows them, so a punch-in record displays none of those fields.
        rl_start_time = (ApplyListRelativeLayout) findViewById(R.id.rl_start_time);
        rl_start_time.setViewContext("开始时间：");
        rl_start_time.setVisibility(View.GONE);

        rl_end_time = (ApplyListRelativeLayout) findViewById(R.id.rl_end_time);
        rl_end_time.setViewContext("结束时间：");
        rl_end_time.setVisibility(View.GONE);

        rl_jiaban_shichang = (ApplyListRelativeLayout) findViewById(R.id.rl_jiaban_shichang);
        rl_jiaban_shichang.setViewContext("请假天数：");
        rl_jiaban_shichang.setVisibility(View.GONE);

        rl_apply_reason = (ApplyListRelativeLayout) findViewById(R.id.rl_apply_reason);
        rl_apply_reason.setViewContext("请假事由：");

        tv_reason_descript = (TextView) findViewById(R.id.tv_reason_descript);

        // Runs after every view field is bound, because setDataOnView writes into those fields
        // without null checks.
        setDataOnView();

    }

    /**
     * Copies the record's fields into the rows, then builds the timeline. If the LEAVE_INFO extra
     * is missing, every row keeps only its label.
     */
    private void setDataOnView() {
        Intent intent = getIntent();
        if (intent.hasExtra(LEAVE_INFO)) {
            mPunchInInfo = (PunchInInfo.ObjBean.RecordsBean) intent.getSerializableExtra(LEAVE_INFO);

            // The subtitle joins the applicant name with a fixed suffix, and the status text is
            // shown both in the header and in the approval-status row.
            tv_second_title.setText(mPunchInInfo.getApplicant() + "的补打卡申请");
            tv_state.setText(mPunchInInfo.getApprovalstatus());
            rl_apply_name.setViewIntro(mPunchInInfo.getApplicant());
            rl_chaosong_name.setViewIntro(mPunchInInfo.getCopygive());
            rl_apply_state.setViewIntro(mPunchInInfo.getApprovalstatus());
            rl_apply_result.setViewIntro(mPunchInInfo.getApprovalresult());
            rl_apply_number.setViewIntro(mPunchInInfo.getApprovalnumber());
            rl_is_fading_jieri.setViewIntro(mPunchInInfo.getPunchintype());
            tv_reason_descript.setText(mPunchInInfo.getApplycause());

            ll_scrollview_containor = (LinearLayout) findViewById(R.id.ll_scrollview_containor);
            // Inflating with a null parent means the item's root layout parameters are not applied
            // here, so addView gives it the container's default parameters.
            View viewPingxing = LayoutInflater.from(this).inflate(R.layout.over_time_shenpi_item, null);
            TextView viewTitle = (TextView) viewPingxing.findViewById(R.id.tv_step_info);
            TextView tv_name = (TextView) viewPingxing.findViewById(R.id.tv_name);
            ImageView imageView = (ImageView) viewPingxing.findViewById(R.id.iv_step_icon);
            TextView tv_step_state = (TextView) viewPingxing.findViewById(R.id.tv_step_state);
            TextView tvBigName = (TextView) viewPingxing.findViewById(R.id.tv_big_name);
            TextView tvTime = (TextView) viewPingxing.findViewById(R.id.tv_time);

            // The applicant step always shows the completed green icon and the record's creation
            // date, whatever the approval status.
            tvBigName.setText(mPunchInInfo.getApplicant());
            tv_name.setText(mPunchInInfo.getApplicant());
            imageView.setImageResource(R.drawable.complete_green_icon);
            tvTime.setText(mPunchInInfo.getCreatedate());
            ll_scrollview_containor.addView(viewPingxing);

            // The second copy of the item is the approver step; its icon and state text depend on
            // the record's approval status.
            View viewJiabanshichang = LayoutInflater.from(this).inflate(R.layout.over_time_shenpi_item, null);
            TextView tv_step_info = (TextView) viewJiabanshichang.findViewById(R.id.tv_step_info);
            TextView tv_name_item = (TextView) viewJiabanshichang.findViewById(R.id.tv_name);
            ImageView iv_step_icon = (ImageView) viewJiabanshichang.findViewById(R.id.iv_step_icon);
            TextView tv_step_state_item = (TextView) viewJiabanshichang.findViewById(R.id.tv_step_state);
            TextView tv_big_name = (TextView) viewJiabanshichang.findViewById(R.id.tv_big_name);
            TextView tv_time_item = (TextView) viewJiabanshichang.findViewById(R.id.tv_time);
            View view = viewJiabanshichang.findViewById(R.id.iv_line);

            // Only the two exact status strings "completed" and "in progress" are matched; any
            // other value, including null, leaves the item layout's default icon and state text.
            // For example, "in progress" gives the yellow icon and text colour #FFA800.
            if ("已完成".equals(mPunchInInfo.getApprovalstatus())) {
                tv_step_state_item.setText("已完成");
                iv_step_icon.setImageResource(R.drawable.complete_green_icon);
            } else if ("进行中".equals(mPunchInInfo.getApprovalstatus())) {
                tv_step_state_item.setText("进行中");
                iv_step_icon.setImageResource(R.drawable.running_yellow_icon);
                tv_step_state_item.setTextColor(Color.parseColor("#FFA800"));
            }
            tv_step_info.setText("审批人");
            tv_big_name.setText(mPunchInInfo.getApprover());
            tv_name_item.setText(mPunchInInfo.getApprover());
            // The approver is the last step, so its time and the connecting line below it are
            // hidden.
            tv_time_item.setVisibility(View.GONE);
            view.setVisibility(View.GONE);
            ll_scrollview_containor.addView(viewJiabanshichang);

            View viewLeaveday = LayoutInflater.from(this).inflate(R.layout.over_time_shenpi_item, null);
            TextView tv_step_info3 = (TextView) viewLeaveday.findViewById(R.id.tv_step_info);
            TextView tv_name3 = (TextView) viewLeaveday.findViewById(R.id.tv_name);
            ImageView iv_step_icon3 = (ImageView) viewLeaveday.findViewById(R.id.iv_step_icon);
            TextView tv_step_state3 = (TextView) viewLeaveday.findViewById(R.id.tv_step_state);
            TextView tv_big_name3 = (TextView) viewLeaveday.findViewById(R.id.tv_big_name);
        }
    }

    @Override
    public void onViewClick(View v) {
        super.onViewClick(v);
        // The back icon closes the screen; other view ids go no further than the base class
        // handling.
        switch (v.getId()) {
            case R.id.img_back:
                finish();
                break;
        }
    }
}
