/*
 * Shows one reimbursement request's details and a short approval timeline, all taken from a record
 * passed in the launching intent. No data is fetched. onCreate binds the labelled rows and sets
 * their labels, then setDataOnView fills in the values and inflates step rows into the scroll
 * container. The timeline holds an applicant step, always shown as complete with its creation
 * time, then an approver step whose icon and text follow the approval status.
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
import com.evvenor.tuiyijunren.bean.ReimbursementInfo;
import com.evvenor.tuiyijunren.ui.widget.ApplyListRelativeLayout;

public class ReimbursementApplyDetailActivity extends DSBaseActivity {

    /**
     * Intent extra key for the serialized request record; callers must put a
     * ReimbursementInfo.ObjBean.RecordsBean under it.
     */
    public static final String REIMBURSEMENT_INFO = "reimbursement";

    private TextView tv_second_title;
    private TextView tv_state;

    private ApplyListRelativeLayout rl_apply_name;
    private ApplyListRelativeLayout rl_chaosong_name;
    private ApplyListRelativeLayout rl_apply_state;
    private ApplyListRelativeLayout rl_apply_result;
    private ApplyListRelativeLayout rl_apply_number;
    private ApplyListRelativeLayout rl_is_fading_jieri;
    private ApplyListRelativeLayout rl_jiaban_shichang;
    private ApplyListRelativeLayout rl_apply_reason;
    private TextView tv_reason_descript;
    private LinearLayout ll_scrollview_containor;

    private ReimbursementInfo.ObjBean.RecordsBean mReimbursementInfo;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_reimbursement_apply_detail);
        setStatusbarColor(getResources().getColor(R.color.main_title_blue));
        initTitleView();
        tv_main_title.setText("报销审批");

        tv_second_title = findViewById(R.id.tv_second_title);
        tv_state = findViewById(R.id.tv_state);


        // Each row gets its fixed label first; setDataOnView later adds the value beside it with
        // setViewIntro.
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
        rl_is_fading_jieri.setViewContext("报销类型：");
        rl_jiaban_shichang = findViewById(R.id.rl_jiaban_shichang);
        rl_jiaban_shichang.setViewContext("报销总额（元）：");
        rl_apply_reason = findViewById(R.id.rl_apply_reason);
        rl_apply_reason.setViewContext("申请事由：");
        tv_reason_descript = findViewById(R.id.tv_reason_descript);

        // Must run after every row above is bound, because it writes into those views.
        setDataOnView();
    }

    private void setDataOnView(){
        Intent intent = getIntent();
        // Without the extra, nothing is filled in, so each row shows only its label and no
        // timeline steps are added.
        if (intent.hasExtra(REIMBURSEMENT_INFO)){
            // The cast fails with ClassCastException if the extra holds any other serializable
            // type.
            mReimbursementInfo = (ReimbursementInfo.ObjBean.RecordsBean)intent.getSerializableExtra(REIMBURSEMENT_INFO);
            // The header joins the applicant's name with a fixed suffix: applicant "X" gives
            // "X的报销申请".
            tv_second_title.setText(mReimbursementInfo.getApplicant()+"的报销申请");
            tv_state.setText(mReimbursementInfo.getApprovalstatus());
            rl_apply_name.setViewIntro(mReimbursementInfo.getApplicant());
            rl_chaosong_name.setViewIntro(mReimbursementInfo.getCopygive());
            rl_apply_state.setViewIntro(mReimbursementInfo.getApprovalstatus());
            rl_apply_result.setViewIntro(mReimbursementInfo.getApprovalresult());
            rl_apply_number.setViewIntro(mReimbursementInfo.getApprovalnumber());



            rl_is_fading_jieri.setViewIntro(mReimbursementInfo.getReimbursetype());

            tv_second_title = findViewById(R.id.tv_second_title);
            tv_state = findViewById(R.id.tv_state);

            // String.valueOf turns the amount into display text; an amount of 150.5, for example,
            // shows as "150.5".
            rl_jiaban_shichang.setViewIntro(String.valueOf(mReimbursementInfo.getReimburseamount()));
            tv_reason_descript.setText(mReimbursementInfo.getApplycause());



            ll_scrollview_containor = findViewById(R.id.ll_scrollview_containor);

            // Inflated with no parent, so the item takes its size from the container when addView
            // attaches it.
            View inflate = LayoutInflater.from(this).inflate(R.layout.over_time_shenpi_item, null);
            TextView tv_step_info = inflate.findViewById(R.id.tv_step_info);
            TextView tv_name = inflate.findViewById(R.id.tv_name);
            ImageView iv_step_icon = inflate.findViewById(R.id.iv_step_icon);
            TextView tv_step_state = inflate.findViewById(R.id.tv_step_state);
            TextView tv_big_name = inflate.findViewById(R.id.tv_big_name);
            TextView tv_time = inflate.findViewById(R.id.tv_time);

            tv_big_name.setText(mReimbursementInfo.getApplicant());
            tv_name.setText(mReimbursementInfo.getApplicant());
            // The applicant step always gets the green complete icon and the record's creation
            // date, whatever the approval status.
            iv_step_icon.setImageResource(R.drawable.complete_green_icon);

            tv_time.setText(mReimbursementInfo.getCreatdate());

            ll_scrollview_containor.addView(inflate);

            View inflate1 = LayoutInflater.from(this).inflate(R.layout.over_time_shenpi_item, null);
            TextView tv_step_info1 = inflate1.findViewById(R.id.tv_step_info);
            TextView tv_name1 = inflate1.findViewById(R.id.tv_name);
            ImageView iv_step_icon1 = inflate1.findViewById(R.id.iv_step_icon);
            TextView tv_step_state1 = inflate1.findViewById(R.id.tv_step_state);
            TextView tv_big_name1 = inflate1.findViewById(R.id.tv_big_name);
            TextView tv_time1 = inflate1.findViewById(R.id.tv_time);
            View iv_line = inflate1.findViewById(R.id.iv_line);

            // Only the exact statuses "已完成" and "进行中" change this step; any other value keeps the
            // layout's default state text and icon.
            if ("已完成".equals(mReimbursementInfo.getApprovalstatus())){
                tv_step_state1.setText("已完成");
                iv_step_icon1.setImageResource(R.drawable.complete_green_icon);

            }else if ("进行中".equals(mReimbursementInfo.getApprovalstatus())){
                tv_step_state1.setText("进行中");
                iv_step_icon1.setImageResource(R.drawable.running_yellow_icon);
                // In-progress shows the yellow running icon and orange state text, so it stands
                // apart from the green complete state.
                tv_step_state1.setTextColor(Color.parseColor("#FFA800"));
            }

            tv_step_info1.setText("审批人");
            tv_big_name1.setText(mReimbursementInfo.getApprover());
            tv_name1.setText(mReimbursementInfo.getApprover());
            // The approver step has no time to show, and as the last step added it needs no
            // connector line below it, so both are hidden.
            tv_time1.setVisibility(View.GONE);
            iv_line.setVisibility(View.GONE);

            ll_scrollview_containor.addView(inflate1);

            View inflate2 = LayoutInflater.from(this).inflate(R.layout.over_time_shenpi_item, null);
            TextView tv_step_info2 = inflate2.findViewById(R.id.tv_step_info);
            TextView tv_name2 = inflate2.findViewById(R.id.tv_name);
            ImageView iv_step_icon2 = inflate2.findViewById(R.id.iv_step_icon);
            TextView tv_step_state2 = inflate2.findViewById(R.id.tv_step_state);
            TextView tv_big_name2 = inflate2.findViewById(R.id.tv_big_name);



        }


    }


    /**
     * Only the back image is handled here; it finishes the activity, and other clicks go only to
     * the base class.
     */
    @Override
    public void onViewClick(View v) {
        super.onViewClick(v);
        switch (v.getId()){
            case R.id.img_back:
                finish();
                break;

        }
    }
}
