/*
 * Shows one approval request passed in through the intent. The type extra picks the title word.
 * The serialized record fills the header texts. setDataOnView then appends one label/value row per
 * field into ll_detail_containor, and addSteps appends an applicant step and an approver step into
 * ll_scrollview_containor. Both builders read mDetailInfo, so they run only after it has been
 * taken from the intent. Without the DETAIL_INFO extra, the screen sets only its title.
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
import com.evvenor.tuiyijunren.bean.home.ApprovalDataInfo;
import com.evvenor.tuiyijunren.ui.widget.ApplyListRelativeLayout;

/**
 * 借款/培训/物品申领/外出/用章申请的详情：按 type（同 ApprovalBaseActivity）列出申请内容，下面是申请人、审批人两步流程
 */
public class ApprovalDetailBaseActivity extends DSBaseActivity {

    public static final String DETAIL_INFO = "detail_info";
    /**
     * Indexed directly by the type extra. Slot 0 is blank so that a missing extra, which defaults
     * to 0, yields no name.
     */
    private static final String[] TYPE_NAME = {"", "借款", "培训", "物品申领", "外出", "用章"};

    /**
     * Set once in onCreate from the DETAIL_INFO extra, then read by setDataOnView and addSteps.
     */
    private ApprovalDataInfo.ObjBean.RecordsBean mDetailInfo;
    private LinearLayout ll_detail_containor;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStatusbarColor(getResources().getColor(R.color.main_title_blue));
        setContentView(R.layout.activity_approval_detail_base);
        initTitleView();
        ll_detail_containor = (LinearLayout) findViewById(R.id.ll_detail_containor);

        Intent intent = getIntent();
        int type = intent.getIntExtra(ApprovalBaseActivity.TYPE_INFO, 0);
        // The bounds check keeps out-of-range types from indexing past the array. Type 3 gives
        // "物品申领" and the title "物品申领审批". Values of 0, below 0, or 6 and above give an empty name
        // and the title "审批".
        String typeName = type > 0 && type < TYPE_NAME.length ? TYPE_NAME[type] : "";
        tv_main_title.setText(typeName + "审批");
        if (intent.hasExtra(DETAIL_INFO)) {
            mDetailInfo = (ApprovalDataInfo.ObjBean.RecordsBean) intent.getSerializableExtra(DETAIL_INFO);
            ((TextView) findViewById(R.id.tv_second_title)).setText(mDetailInfo.getApplicant() + "的" + typeName + "申请");
            ((TextView) findViewById(R.id.tv_state)).setText(mDetailInfo.getApprovalstatus());
            ((TextView) findViewById(R.id.tv_reason_descript)).setText(mDetailInfo.getApplycause());
            // Both builders are called only inside this branch, after mDetailInfo is assigned,
            // because both dereference it.
            setDataOnView(type);
            addSteps();
        }
    }

    /**
     * 申请内容，每类申请各自的字段
     */
    private void setDataOnView(int type) {
        // The number and applicant rows come first for every type. The branch below adds the
        // type-specific rows, and the common rows after it close the list. A type matching none of
        // the constants gets only the common rows.
        addRow("审批编号：", mDetailInfo.getApprovalnumber());
        addRow("申请人：", mDetailInfo.getApplicant());
        if (type == ApprovalBaseActivity.TYPE_JIEKUAN) {
            // The amount is prefixed with a yuan sign as plain text; no number formatting is
            // applied.
            addRow("借款金额：", "¥" + mDetailInfo.getLoanamount());
            addRow("项目编号：", mDetailInfo.getProjectno());
        } else if (type == ApprovalBaseActivity.TYPE_TRAIN) {
            addRow("培训类别：", mDetailInfo.getTraintype());
            addRow("培训人数：", mDetailInfo.getTrainnum());
            addRow("培训开始时间：", mDetailInfo.getStartdate());
            addRow("培训结束时间：", mDetailInfo.getEnddate());
            addRow("培训内容：", mDetailInfo.getTraincontent());
        } else if (type == ApprovalBaseActivity.TYPE_WUPIN_SHENLING) {
            addRow("申领用途：", mDetailInfo.getPurpose());
            addRow("物品名称：", mDetailInfo.getGoodsname());
            addRow("物品份数：", mDetailInfo.getGoodsnum());
        } else if (type == ApprovalBaseActivity.TYPE_WAI_CHU) {
            // The duration is shown as the raw value followed by "小时".
            addRow("外出时长：", mDetailInfo.getTimeout() + "小时");
            addRow("开始时间：", mDetailInfo.getStartdate());
            addRow("结束时间：", mDetailInfo.getEnddate());
        } else if (type == ApprovalBaseActivity.TYPE_YONG_ZHANG) {
            addRow("文件名称：", mDetailInfo.getFilename());
            addRow("文件类型：", mDetailInfo.getFiletype());
            addRow("文件份数：", mDetailInfo.getFilecount());
            addRow("印章类型：", mDetailInfo.getSealtype());
            addRow("用印部门：", mDetailInfo.getDepartment());
        }
        addRow("创建时间：", mDetailInfo.getCreatedate());
        addRow("审批状态：", mDetailInfo.getApprovalstatus());
        addRow("最终审批结果：", mDetailInfo.getApprovalresult());
        // This row carries only the label, with a blank value. The cause text itself goes into
        // tv_reason_descript in onCreate.
        addRow("申请事由：", "");
    }

    /**
     * Each call creates a new ApplyListRelativeLayout, sets title as its content text and value as
     * its intro text, and appends it. Rows therefore appear in call order.
     */
    private void addRow(String title, String value) {
        ApplyListRelativeLayout row = new ApplyListRelativeLayout(this);
        row.setViewContext(title);
        row.setViewIntro(value);
        ll_detail_containor.addView(row);
    }

    /**
     * 审批流程：申请人（已提交），审批人（按审批状态显示已完成/进行中）
     */
    private void addSteps() {
        LinearLayout ll_scrollview_containor = (LinearLayout) findViewById(R.id.ll_scrollview_containor);
        // The applicant step is always shown as done, with the green icon and the creation time.
        View applicant = LayoutInflater.from(this).inflate(R.layout.over_time_shenpi_item, null);
        ((TextView) applicant.findViewById(R.id.tv_step_info)).setText("申请人");
        ((TextView) applicant.findViewById(R.id.tv_big_name)).setText(mDetailInfo.getApplicant());
        ((TextView) applicant.findViewById(R.id.tv_name)).setText(mDetailInfo.getApplicant());
        ((ImageView) applicant.findViewById(R.id.iv_step_icon)).setImageResource(R.drawable.complete_green_icon);
        ((TextView) applicant.findViewById(R.id.tv_time)).setText(mDetailInfo.getCreatedate());
        ll_scrollview_containor.addView(applicant);

        View approver = LayoutInflater.from(this).inflate(R.layout.over_time_shenpi_item, null);
        TextView tv_step_state = (TextView) approver.findViewById(R.id.tv_step_state);
        ImageView iv_step_icon = (ImageView) approver.findViewById(R.id.iv_step_icon);
        // Only the exact strings "已完成" and "进行中" change the approver step. Any other status leaves
        // the state text and icon as the item layout defines them.
        if ("已完成".equals(mDetailInfo.getApprovalstatus())) {
            tv_step_state.setText("已完成");
            iv_step_icon.setImageResource(R.drawable.complete_green_icon);
        } else if ("进行中".equals(mDetailInfo.getApprovalstatus())) {
            tv_step_state.setText("进行中");
            iv_step_icon.setImageResource(R.drawable.running_yellow_icon);
            tv_step_state.setTextColor(Color.parseColor("#FFA800"));
        }
        ((TextView) approver.findViewById(R.id.tv_step_info)).setText("审批人");
        ((TextView) approver.findViewById(R.id.tv_big_name)).setText(mDetailInfo.getApprover());
        ((TextView) approver.findViewById(R.id.tv_name)).setText(mDetailInfo.getApprover());
        // The approver is the last step, so its time and connecting line are hidden.
        approver.findViewById(R.id.tv_time).setVisibility(View.GONE);
        approver.findViewById(R.id.iv_line).setVisibility(View.GONE);
        ll_scrollview_containor.addView(approver);
    }

    @Override
    public void onViewClick(View v) {
        super.onViewClick(v);
        // Only the back button is handled here; other clicks reach only the base class.
        if (v.getId() == R.id.img_back) {
            finish();
        }
    }
}
