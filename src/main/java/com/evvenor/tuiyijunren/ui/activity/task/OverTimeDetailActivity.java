/*
 * Shows one overtime application read-only. A RecordsBean passed as a Serializable extra under
 * OVERTIME_DETAIL fills labelled rows, then a list of approval step views. onCreate finds each
 * ApplyListRelativeLayout row and sets its label with setViewContext, and only after that calls
 * setDataOnView, which sets each row's value with setViewIntro. If the extra is missing, every row
 * keeps just its label and no steps are added. onViewClick finishes the activity when the view
 * with id img_back is clicked.
 */
package com.evvenor.tuiyijunren.ui.activity.task;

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
import com.evvenor.tuiyijunren.bean.OverTimeInfo;
import com.evvenor.tuiyijunren.ui.widget.ApplyListRelativeLayout;

public class OverTimeDetailActivity extends DSBaseActivity {


    private TextView tv_second_title;
    private ApplyListRelativeLayout rl_apply_name;
    private ApplyListRelativeLayout rl_chaosong_name;
    private ApplyListRelativeLayout rl_apply_state;
    private ApplyListRelativeLayout rl_apply_result;
    private ApplyListRelativeLayout rl_apply_number;
    private ApplyListRelativeLayout rl_is_fading_jieri;
    private ApplyListRelativeLayout rl_start_time;
    private ApplyListRelativeLayout rl_end_time;
    private ApplyListRelativeLayout rl_jiaban_shichang;
    private ApplyListRelativeLayout rl_jiaban_hesuan_type;
    private ApplyListRelativeLayout rl_apply_reason;
    private TextView tv_reason_descript;
    private TextView tv_state;
    private OverTimeInfo.ObjBean.RecordsBean mOverTimeInfo;
    /**
     * The extra key callers use to pass the RecordsBean; setDataOnView reads it back with
     * getSerializableExtra.
     */
    public static final String OVERTIME_DETAIL = "overtime_detail";
    private LinearLayout ll_scrollview_containor;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStatusbarColor(getResources().getColor(R.color.main_title_blue));
        setContentView(R.layout.activity_over_time_detail);
        initTitleView();
        tv_main_title.setText("加班申请");
        tv_second_title = findViewById(R.id.tv_second_title);
        tv_state = findViewById(R.id.tv_state);
        // Each row is found and given its fixed label here, and its value comes later from
        // setDataOnView, so this block must run before that call.
        rl_apply_name = findViewById(R.id.rl_apply_name);
        rl_apply_name.setViewContext("申请人：");
        rl_chaosong_name = findViewById(R.id.rl_chaosong_name);
        rl_chaosong_name.setViewContext("抄送人：");
        rl_apply_state = findViewById(R.id.rl_apply_state);
        rl_apply_state.setViewContext("审批状态：");
        rl_apply_result = findViewById(R.id.rl_apply_result);
        rl_apply_result.setViewContext("最终审批结果：");
        rl_apply_number = findViewById(R.id.rl_apply_number);
        rl_apply_number.setViewContext("审批编号：");
        rl_is_fading_jieri = findViewById(R.id.rl_is_fading_jieri);
        rl_is_fading_jieri.setViewContext("是否法定节假日：");
        rl_start_time = findViewById(R.id.rl_start_time);
        rl_start_time.setViewContext("开始时间：");
        rl_end_time = findViewById(R.id.rl_end_time);
        rl_end_time.setViewContext("结束时间：");
        rl_jiaban_shichang = findViewById(R.id.rl_jiaban_shichang);
        rl_jiaban_shichang.setViewContext("加班时长：");
        rl_jiaban_hesuan_type = findViewById(R.id.rl_jiaban_hesuan_type);
        rl_jiaban_hesuan_type.setViewContext("加班核算方式：");
        rl_apply_reason = findViewById(R.id.rl_apply_reason);
        rl_apply_reason.setViewContext("加班事由：");
        tv_reason_descript = findViewById(R.id.tv_reason_descript);
        setDataOnView();
    }

    /**
     * Fills every row from the record, then builds the approval timeline by inflating
     * over_time_shenpi_item once per step and adding it to ll_scrollview_containor.
     */
    private void setDataOnView() {
        Intent intent = getIntent();
        // Guarded so that opening the screen without the extra leaves the rows without values
        // instead of reading a record that was never passed.
        if (intent.hasExtra(OVERTIME_DETAIL)) {
            // The cast requires the caller to have put a RecordsBean under this key; any other
            // Serializable makes it throw ClassCastException.
            mOverTimeInfo = (OverTimeInfo.ObjBean.RecordsBean) intent.getSerializableExtra(OVERTIME_DETAIL);
            tv_second_title.setText(mOverTimeInfo.getApplicant() + "的加班申请");
            tv_state.setText(mOverTimeInfo.getApprovalstatus());
            rl_apply_name.setViewIntro(mOverTimeInfo.getApplicant());
            rl_chaosong_name.setViewIntro(mOverTimeInfo.getCopygive());
            rl_jiaban_hesuan_type.setViewIntro(mOverTimeInfo.getAccountingmethod());
            rl_is_fading_jieri.setViewIntro(mOverTimeInfo.getLegalholiday());
            rl_start_time.setViewIntro(mOverTimeInfo.getStarttime());
            rl_end_time.setViewIntro(mOverTimeInfo.getEndtime());
            // String.valueOf turns whatever getOvertimehour returns into text, so this row is
            // given a String like the others.
            rl_jiaban_shichang.setViewIntro(String.valueOf(mOverTimeInfo.getOvertimehour()));
            rl_apply_state.setViewIntro(mOverTimeInfo.getApprovalstatus());
            rl_apply_result.setViewIntro(mOverTimeInfo.getApprovalresult());
            tv_reason_descript.setText(mOverTimeInfo.getOvertimecause());
            rl_apply_number.setViewIntro(mOverTimeInfo.getApprovalnumber());
            tv_state.setText(mOverTimeInfo.getApprovalstatus());

            //加入动态添加审批步骤的视图
            ll_scrollview_containor = findViewById(R.id.ll_scrollview_containor);
            // Inflated with a null parent, so the item is not attached here; addView below puts it
            // into the container.
            View applicantView = LayoutInflater.from(this).inflate(R.layout.over_time_shenpi_item, null);
            TextView applicantTvStepInfo = applicantView.findViewById(R.id.tv_step_info);
            TextView applicantTvName = applicantView.findViewById(R.id.tv_name);
            ImageView applicantIvStepIcon = applicantView.findViewById(R.id.iv_step_icon);
            TextView applicantTvStepState = applicantView.findViewById(R.id.tv_step_state);
            TextView applicantTvBigName = applicantView.findViewById(R.id.tv_big_name);
            TextView applicantTvTime = applicantView.findViewById(R.id.tv_time);
            applicantTvBigName.setText(mOverTimeInfo.getApplicant());
            applicantTvName.setText(mOverTimeInfo.getApplicant());
            // The applicant step always shows the completed icon and the record's creation date,
            // whatever the approval status is.
            applicantIvStepIcon.setImageResource(R.drawable.complete_green_icon);
            applicantTvTime.setText(mOverTimeInfo.getCreatdate());
            ll_scrollview_containor.addView(applicantView);

            View approverView = LayoutInflater.from(this).inflate(R.layout.over_time_shenpi_item, null);
            TextView approverTvStepInfo = approverView.findViewById(R.id.tv_step_info);
            TextView approverTvName = approverView.findViewById(R.id.tv_name);
            ImageView approverIvStepIcon = approverView.findViewById(R.id.iv_step_icon);
            TextView approverTvStepState = approverView.findViewById(R.id.tv_step_state);
            TextView approverTvBigName = approverView.findViewById(R.id.tv_big_name);
            TextView approverTvTime = approverView.findViewById(R.id.tv_time);
            View lineView = approverView.findViewById(R.id.iv_line);
            // Only these two status texts are matched; for any other status this step keeps the
            // state text and icon from its layout.
            if ("已完成".equals(mOverTimeInfo.getApprovalstatus())) {
                approverTvStepState.setText("已完成");
                approverIvStepIcon.setImageResource(R.drawable.complete_green_icon);
            } else if ("进行中".equals(mOverTimeInfo.getApprovalstatus())) {
                approverTvStepState.setText("进行中");
                approverIvStepIcon.setImageResource(R.drawable.running_yellow_icon);
                // Only the in-progress state overrides the text colour, here to an orange-yellow.
                approverTvStepState.setTextColor(Color.parseColor("#FFA800"));
            }
            approverTvStepInfo.setText("审批人");
            approverTvBigName.setText(mOverTimeInfo.getApprover());
            approverTvName.setText(mOverTimeInfo.getApprover());
            // Unlike the applicant step, the approver step hides both its time and its iv_line
            // view.
            approverTvTime.setVisibility(View.GONE);
            lineView.setVisibility(View.GONE);
            ll_scrollview_containor.addView(approverView);

            View shoudongliuyongView = LayoutInflater.from(this).inflate(R.layout.over_time_shenpi_item, null);
            TextView shoudongliuyongTvStepInfo = shoudongliuyongView.findViewById(R.id.tv_step_info);
            TextView shoudongliuyongTvName = shoudongliuyongView.findViewById(R.id.tv_name);
            ImageView shoudongliuyongIvStepIcon = shoudongliuyongView.findViewById(R.id.iv_step_icon);
            TextView shoudongliuyongrTvStepState = shoudongliuyongView.findViewById(R.id.tv_step_state);
            TextView shoudongliuyongTvBigName = shoudongliuyongView.findViewById(R.id.tv_big_name);
        }
    }

    /**
     * Runs the base class handling first; of the clicked views, only img_back is acted on here, by
     * finishing this activity.
     */
    @Override
    public void onViewClick(View view) {
        super.onViewClick(view);
        switch (view.getId()) {
            case R.id.img_back:
                finish();
                break;
        }
    }
}
