/*
 * Shows one leave request, passed in through the Intent under LEAVE_INFO as a serializable record.
 * onCreate finds each labelled row and sets its caption. setDataOnView then fills the rows from
 * the record and builds an approval timeline: it inflates the same item layout for the applicant
 * step and the approver step and appends both to a scroll container. Nothing is loaded from the
 * network. If the extra is absent, the rows keep only their captions and the timeline stays empty.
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
import com.evvenor.tuiyijunren.bean.LeaveInfo;
import com.evvenor.tuiyijunren.ui.widget.ApplyListRelativeLayout;

public class LeaveDetailActivity extends DSBaseActivity {

    /**
     * Intent extra key. The caller must store a LeaveInfo.ObjBean.RecordsBean under it, because
     * setDataOnView casts the extra to that type.
     */
    public static final String LEAVE_INFO = "leave_info";
    private TextView tv_second_title;
    private TextView tv_state;
    private ApplyListRelativeLayout rl_apply_name;
    private ApplyListRelativeLayout rl_chaosong_name;
    private ApplyListRelativeLayout rl_apply_state;
    private ApplyListRelativeLayout rl_apply_result;
    private ApplyListRelativeLayout rl_apply_number;
    private ApplyListRelativeLayout rl_is_fading_jieri;
    private ApplyListRelativeLayout rl_start_time;
    private ApplyListRelativeLayout rl_end_time;
    private ApplyListRelativeLayout rl_jiaban_shichang;
    private ApplyListRelativeLayout rl_apply_reason;
    private TextView tv_reason_descript;
    private LeaveInfo.ObjBean.RecordsBean mLeaveInfo;
    private LinearLayout ll_scrollview_containor;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStatusbarColor(getResources().getColor(R.color.main_title_blue));
        setContentView(R.layout.activity_leave_detail);
        initTitleView();
        tv_main_title.setText("请假审批");
        tv_second_title = (TextView) findViewById(R.id.tv_second_title);
        tv_state = (TextView) findViewById(R.id.tv_state);
        rl_apply_name = (ApplyListRelativeLayout) findViewById(R.id.rl_apply_name);
        // Only the row captions are set here. The values are filled in by setViewIntro in
        // setDataOnView, after every row has been found.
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
        rl_is_fading_jieri.setViewContext("请假类型：");

        rl_start_time = (ApplyListRelativeLayout) findViewById(R.id.rl_start_time);
        rl_start_time.setViewContext("开始时间：");

        rl_end_time = (ApplyListRelativeLayout) findViewById(R.id.rl_end_time);
        rl_end_time.setViewContext("结束时间：");

        rl_jiaban_shichang = (ApplyListRelativeLayout) findViewById(R.id.rl_jiaban_shichang);
        rl_jiaban_shichang.setViewContext("请假天数：");

        rl_apply_reason = (ApplyListRelativeLayout) findViewById(R.id.rl_apply_reason);
        rl_apply_reason.setViewContext("请假事由：");

        tv_reason_descript = (TextView) findViewById(R.id.tv_reason_descript);


        // Must run after all views above are found, since it writes into every one of them.
        setDataOnView();

    }

    /**
     * Reads the record from the Intent, fills the detail rows and builds the approval timeline.
     * Without the LEAVE_INFO extra it sets nothing.
     */
    private void setDataOnView() {
        Intent intent = getIntent();
        if (intent.hasExtra(LEAVE_INFO)) {
            mLeaveInfo = (LeaveInfo.ObjBean.RecordsBean) intent.getSerializableExtra(LEAVE_INFO);
            tv_second_title.setText(mLeaveInfo.getApplicant() + "的请假申请");
            // The approval status text appears twice, in the header and in its own row, and it
            // also decides the approver step's look further down.
            tv_state.setText(mLeaveInfo.getApprovalstatus());
            rl_apply_name.setViewIntro(mLeaveInfo.getApplicant());
            rl_chaosong_name.setViewIntro(mLeaveInfo.getCopygive());
            rl_apply_state.setViewIntro(mLeaveInfo.getApprovalstatus());
            rl_apply_result.setViewIntro(mLeaveInfo.getApprovalresult());
            rl_apply_number.setViewIntro(mLeaveInfo.getApprovalnumber());
            rl_is_fading_jieri.setViewIntro(mLeaveInfo.getLeavetype());
            rl_start_time.setViewIntro(mLeaveInfo.getStarttime());
            rl_end_time.setViewIntro(mLeaveInfo.getEndtime());
            // String.valueOf turns the day count into text whatever its declared type.
            rl_jiaban_shichang.setViewIntro(String.valueOf(mLeaveInfo.getLeavedays()));
            tv_reason_descript.setText(mLeaveInfo.getLeavecause());

            //审批人流程列表
            ll_scrollview_containor = (LinearLayout) findViewById(R.id.ll_scrollview_containor);
            //申请人
            View view = LayoutInflater.from(this).inflate(R.layout.over_time_shenpi_item, null);
            TextView tv_step_info = (TextView) view.findViewById(R.id.tv_step_info);
            TextView tv_name = (TextView) view.findViewById(R.id.tv_name);
            ImageView iv_step_icon = (ImageView) view.findViewById(R.id.iv_step_icon);
            TextView tv_step_state = (TextView) view.findViewById(R.id.tv_step_state);
            TextView tv_big_name = (TextView) view.findViewById(R.id.tv_big_name);
            TextView tv_time = (TextView) view.findViewById(R.id.tv_time);

            // The applicant step is always drawn as finished: its name is shown in both name
            // views, with the green completed icon and the record's creation date.
            tv_big_name.setText(mLeaveInfo.getApplicant());
            tv_name.setText(mLeaveInfo.getApplicant());
            iv_step_icon.setImageResource(R.drawable.complete_green_icon);
            tv_time.setText(mLeaveInfo.getCreatdate());
            // Items are appended in order, so the applicant step sits above the approver step.
            ll_scrollview_containor.addView(view);

            //审批人
            View view1 = LayoutInflater.from(this).inflate(R.layout.over_time_shenpi_item, null);
            TextView tv_step_info1 = (TextView) view1.findViewById(R.id.tv_step_info);
            TextView tv_name1 = (TextView) view1.findViewById(R.id.tv_name);
            ImageView iv_step_icon1 = (ImageView) view1.findViewById(R.id.iv_step_icon);
            TextView tv_step_state1 = (TextView) view1.findViewById(R.id.tv_step_state);
            TextView tv_big_name1 = (TextView) view1.findViewById(R.id.tv_big_name);
            TextView tv_time1 = (TextView) view1.findViewById(R.id.tv_time);
            View iv_line = view1.findViewById(R.id.iv_line);
            // Only the exact strings "已完成" and "进行中" change the approver step. Any other status
            // leaves the icon and state text as the item layout defines them.
            if ("已完成".equals(mLeaveInfo.getApprovalstatus())) {
                tv_step_state1.setText("已完成");
                iv_step_icon1.setImageResource(R.drawable.complete_green_icon);
            } else if ("进行中".equals(mLeaveInfo.getApprovalstatus())) {
                tv_step_state1.setText("进行中");
                iv_step_icon1.setImageResource(R.drawable.running_yellow_icon);
                // In-progress also gets an amber state colour. The completed branch keeps the
                // layout's default colour.
                tv_step_state1.setTextColor(Color.parseColor("#FFA800"));
            }
            tv_step_info1.setText("审批人");
            tv_big_name1.setText(mLeaveInfo.getApprover());
            tv_name1.setText(mLeaveInfo.getApprover());
            // The approver item hides its time and its connecting line, since it is the last step
            // added to the container.
            tv_time1.setVisibility(View.GONE);
            iv_line.setVisibility(View.GONE);
            ll_scrollview_containor.addView(view1);

            View view2 = LayoutInflater.from(this).inflate(R.layout.over_time_shenpi_item, null);
            TextView tv_step_info2 = (TextView) view2.findViewById(R.id.tv_step_info);
            TextView tv_name2 = (TextView) view2.findViewById(R.id.tv_name);
            ImageView iv_step_icon2 = (ImageView) view2.findViewById(R.id.iv_step_icon);
            TextView tv_step_state2 = (TextView) view2.findViewById(R.id.tv_step_state);
            TextView tv_big_name2 = (TextView) view2.findViewById(R.id.tv_big_name);

        }
    }

    @Override
    public void onViewClick(View v) {
        super.onViewClick(v);
        switch (v.getId()) {
            // The back button in the title bar closes the detail screen.
            case R.id.img_back:
                finish();
                break;


        }
    }
}
