/*
 * Lists approval records of one of five kinds in a single shared item layout with thirteen labeled
 * rows; the kind is chosen by the type passed to the constructor. The ViewHolder is an inner
 * class: it reads that type when it is created, writes each row's label and hides the rows that
 * kind does not use. onBindViewHolder then writes the record's values into the same rows and hides
 * the same rows again. Records arrive through setmList, and tapping an item starts
 * ApprovalDetailBaseActivity with the record and the type. Labels and values are matched by row
 * position in two separate branch chains, so both chains must change together.
 */
package com.evvenor.tuiyijunren.adapter.home;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.evvenor.tuiyijunren.R;
import com.evvenor.tuiyijunren.bean.home.ApprovalDataInfo;
import com.evvenor.tuiyijunren.ui.activity.home.ApprovalDetailBaseActivity;
import com.evvenor.tuiyijunren.ui.widget.ApplyListRelativeLayout;

import java.util.List;

public class ApprovalBaseListAdapter extends RecyclerView.Adapter<ApprovalBaseListAdapter.LeaveViewHolder> {

    /**
     * Used for inflating rows and for startActivity in the click listener, in place of the
     * parent's context.
     */
    private Context mContext;
    /**
     * Null until setmList is called; the list reference is kept, not copied.
     */
    private List<ApprovalDataInfo.ObjBean.RecordsBean> mApprovalDataInfoList;

    //1 借款  2 培训  3 办公用品申领  4 外出登记  5 用印
    private int mType;

    /**
     * Nothing in the class changes mType after construction, so the labels a holder sets once in
     * its constructor stay matched with the values written on every bind.
     */
    public ApprovalBaseListAdapter(Context context,int type) {
        mContext = context;
        mType = type;
    }

    @Override
    public LeaveViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the view itself; parent only supplies
        // the layout params.
        View leaveView = LayoutInflater.from(mContext).inflate(R.layout.item_base_approval_list, parent, false);

        LeaveViewHolder viewHolder = new LeaveViewHolder(leaveView);
        return viewHolder;
    }


    @Override
    public void onBindViewHolder(LeaveViewHolder holder, int position) {
        // Final so the click lambda can capture this row's record; the listener is replaced on
        // every bind.
        final ApprovalDataInfo.ObjBean.RecordsBean mBean = mApprovalDataInfoList.get(position);
        holder.tv_title_num.setText(mBean.getApprovalnumber());
        // The header shows the approval number and status for every type; the type branches below
        // fill only the labeled rows.
        holder.tv_shenpi_state.setText(mBean.getApprovalstatus());

        // Each branch writes values in the same row order as the matching label branch in
        // LeaveViewHolder. In type 1, for example, rl_count_money carries the 借款金额 label and here
        // gets ¥ followed by the loan amount. A type outside 1 to 5 matches no branch, leaving the
        // rows with their layout defaults.
        if (mType==1){
            holder.rl_baoxiao_type.setViewIntro(mBean.getApplicant());
            holder.rl_count_money.setViewIntro("¥"+mBean.getLoanamount());
            holder.rl_start_time.setViewIntro(mBean.getCreatedate());
            holder.rl_end_time.setViewIntro(mBean.getApprovalstatus());
            holder.rl_create_time.setViewIntro(mBean.getApprovalresult());
            holder.rl_leave_date_num.setViewIntro(mBean.getApplycause());
            holder.rl_apply_state.setViewIntro(mBean.getApprover());
            //暂时为空
            holder.rl_apply_result.setViewIntro("");
            holder.rl_apply_reason.setViewIntro(mBean.getProjectno());
            holder.rl_remark_1.setVisibility(View.GONE);
            holder.rl_remark_2.setVisibility(View.GONE);
            holder.rl_remark_3.setVisibility(View.GONE);
            holder.rl_remark_4.setVisibility(View.GONE);
        }else if (mType==2){
            holder.rl_baoxiao_type.setViewIntro(mBean.getApplicant());
            holder.rl_count_money.setViewIntro(mBean.getTraintype());
            holder.rl_start_time.setViewIntro(mBean.getTrainnum());
            holder.rl_end_time.setViewIntro(mBean.getStartdate());
            holder.rl_create_time.setViewIntro(mBean.getEnddate());
            holder.rl_leave_date_num.setViewIntro(mBean.getTraincontent());
            holder.rl_apply_state.setViewIntro(mBean.getCreatedate());
            holder.rl_apply_result.setViewIntro(mBean.getApprovalstatus());
            holder.rl_apply_reason.setViewIntro(mBean.getApprovalresult());
            holder.rl_remark_1.setViewIntro(mBean.getApplycause());
            holder.rl_remark_2.setViewIntro(mBean.getApprover());
            holder.rl_remark_3.setViewIntro("");
            holder.rl_remark_4.setVisibility(View.GONE);
        }else if (mType==3){
            holder.rl_baoxiao_type.setViewIntro(mBean.getApplicant());
            holder.rl_count_money.setViewIntro(mBean.getPurpose());
            holder.rl_start_time.setViewIntro(mBean.getGoodsname());
            holder.rl_end_time.setViewIntro(mBean.getGoodsnum());
            holder.rl_create_time.setViewIntro(mBean.getCreatedate());
            holder.rl_leave_date_num.setViewIntro(mBean.getApprovalstatus());
            holder.rl_apply_state.setViewIntro(mBean.getApprovalresult());
            holder.rl_apply_result.setViewIntro(mBean.getApplycause());
            holder.rl_apply_reason.setVisibility(View.GONE);
            holder.rl_remark_1.setVisibility(View.GONE);
            holder.rl_remark_2.setVisibility(View.GONE);
            holder.rl_remark_3.setVisibility(View.GONE);
            holder.rl_remark_4.setVisibility(View.GONE);

        }else if (mType==4){
            holder.rl_baoxiao_type.setViewIntro(mBean.getApplicant());
            // The timeout is shown with an hours suffix, so a value of 3 reads 3小时.
            holder.rl_count_money.setViewIntro(mBean.getTimeout()+"小时");
            holder.rl_start_time.setViewIntro(mBean.getStartdate());
            holder.rl_end_time.setViewIntro(mBean.getEnddate());
            holder.rl_create_time.setViewIntro(mBean.getCreatedate());
            holder.rl_leave_date_num.setViewIntro(mBean.getApprovalstatus());
            holder.rl_apply_state.setViewIntro(mBean.getApprovalresult());
            holder.rl_apply_result.setViewIntro(mBean.getApplycause());
            holder.rl_apply_reason.setVisibility(View.GONE);
            holder.rl_remark_1.setVisibility(View.GONE);
            holder.rl_remark_2.setVisibility(View.GONE);
            holder.rl_remark_3.setVisibility(View.GONE);
            holder.rl_remark_4.setVisibility(View.GONE);
        }else if (mType==5){
            holder.rl_baoxiao_type.setViewIntro(mBean.getApplicant());
            holder.rl_count_money.setViewIntro(mBean.getFilename());
            holder.rl_start_time.setViewIntro(mBean.getFiletype());
            holder.rl_end_time.setViewIntro(mBean.getFilecount());
            holder.rl_create_time.setViewIntro(mBean.getSealtype());
            holder.rl_leave_date_num.setViewIntro(mBean.getDepartment());
            holder.rl_apply_state.setViewIntro(mBean.getCreatedate());
            holder.rl_apply_result.setViewIntro(mBean.getApprovalstatus());
            holder.rl_apply_reason.setViewIntro(mBean.getApprovalresult());
            holder.rl_remark_1.setViewIntro(mBean.getApplycause());
            holder.rl_remark_2.setVisibility(View.GONE);
            holder.rl_remark_3.setVisibility(View.GONE);
            holder.rl_remark_4.setVisibility(View.GONE);
        }

        // The extras detail_info and type are what ApprovalDetailBaseActivity receives, and it is
        // started through mContext.
        holder.itemView.setOnClickListener(view -> {
            Intent intent = new Intent(mContext, ApprovalDetailBaseActivity.class);
            // This putExtra overload needs RecordsBean to be Serializable or Parcelable.
            intent.putExtra("detail_info",mBean);
            intent.putExtra("type",mType);
            mContext.startActivity(intent);
        });
    }

    @Override
    public int getItemCount() {
        // No rows until setmList supplies a list; passing null later also empties the view.
        if (mApprovalDataInfoList==null){
            return 0;
        }else {
            return mApprovalDataInfoList.size();
        }
    }

    /**
     * Replaces the whole list reference and redraws all rows; later changes to the passed list
     * show only after another notify call.
     */
    public void setmList(List<ApprovalDataInfo.ObjBean.RecordsBean> mApprovalDataInfoList) {
        this.mApprovalDataInfoList = mApprovalDataInfoList;
        notifyDataSetChanged();
    }


    /**
     * Inner rather than static, so it can read the adapter's mType while it is being built; the
     * constructor sets mType before any holder can exist.
     */
    class LeaveViewHolder extends RecyclerView.ViewHolder {

        //标题
        private TextView tv_title_num;
        //审批状态
        private TextView tv_shenpi_state;
        /**
         * These rows keep their field names for every type while their meaning depends on mType;
         * rl_count_money, for example, is the loan amount in type 1 but the file name in type 5.
         */
        private ApplyListRelativeLayout rl_baoxiao_type;
        private ApplyListRelativeLayout rl_count_money;
        private ApplyListRelativeLayout rl_start_time;
        private ApplyListRelativeLayout rl_end_time;
        private ApplyListRelativeLayout rl_create_time;
        private ApplyListRelativeLayout rl_leave_date_num;
        private ApplyListRelativeLayout rl_apply_state;
        private ApplyListRelativeLayout rl_apply_result;
        private ApplyListRelativeLayout rl_apply_reason;
        private ApplyListRelativeLayout rl_remark_1;
        private ApplyListRelativeLayout rl_remark_2;
        private ApplyListRelativeLayout rl_remark_3;
        private ApplyListRelativeLayout rl_remark_4;

        public LeaveViewHolder(View itemView) {
            super(itemView);

            tv_title_num = (TextView) itemView.findViewById(R.id.tv_title_num);
            tv_shenpi_state = (TextView) itemView.findViewById(R.id.tv_shenpi_state);
            rl_baoxiao_type = (ApplyListRelativeLayout) itemView.findViewById(R.id.rl_baoxiao_type);
            rl_count_money = (ApplyListRelativeLayout) itemView.findViewById(R.id.rl_count_money);
            rl_start_time = (ApplyListRelativeLayout) itemView.findViewById(R.id.rl_start_time);
            rl_end_time = (ApplyListRelativeLayout) itemView.findViewById(R.id.rl_end_time);
            rl_create_time = (ApplyListRelativeLayout) itemView.findViewById(R.id.rl_create_time);
            rl_leave_date_num = (ApplyListRelativeLayout) itemView.findViewById(R.id.rl_leave_date_num);
            rl_apply_state = (ApplyListRelativeLayout) itemView.findViewById(R.id.rl_apply_state);
            rl_apply_result = (ApplyListRelativeLayout) itemView.findViewById(R.id.rl_apply_result);
            rl_apply_reason = (ApplyListRelativeLayout) itemView.findViewById(R.id.rl_apply_reason);
            rl_remark_1 = (ApplyListRelativeLayout) itemView.findViewById(R.id.rl_remark_1);
            rl_remark_2 = (ApplyListRelativeLayout) itemView.findViewById(R.id.rl_remark_2);
            rl_remark_3 = (ApplyListRelativeLayout) itemView.findViewById(R.id.rl_remark_3);
            rl_remark_4 = (ApplyListRelativeLayout) itemView.findViewById(R.id.rl_remark_4);



            // Labels are written once per holder because mType does not change. Rows hidden here
            // are hidden again in onBindViewHolder and are never made visible, so a row's
            // visibility depends on mType alone.
            if (mType==1){
                rl_baoxiao_type.setViewContext("申请人：");
                rl_count_money.setViewContext("借款金额：");
                rl_start_time.setViewContext("创建时间：");
                rl_end_time.setViewContext("审批状态：");
                rl_create_time.setViewContext("最终审批结果：");
                rl_leave_date_num.setViewContext("借款事由：");
                rl_apply_state.setViewContext("审批人：");
                rl_apply_result.setViewContext("抄送人：");
                rl_apply_reason.setViewContext("项目编号：");
                rl_remark_1.setVisibility(View.GONE);
                rl_remark_2.setVisibility(View.GONE);
                rl_remark_3.setVisibility(View.GONE);
                rl_remark_4.setVisibility(View.GONE);
            }else if (mType==2){
                rl_baoxiao_type.setViewContext("申请人：");
                rl_count_money.setViewContext("培训类别：");
                rl_start_time.setViewContext("培训人数：");
                rl_end_time.setViewContext("培训开始时间：");
                rl_create_time.setViewContext("培训结束时间：");
                rl_leave_date_num.setViewContext("培训内容：");
                rl_apply_state.setViewContext("创建时间：");
                rl_apply_result.setViewContext("审批状态：");
                rl_apply_reason.setViewContext("最终审批结果：");
                rl_remark_1.setViewContext("申请事由：");
                rl_remark_2.setViewContext("审批人：");
                rl_remark_3.setViewContext("抄送人：");
                rl_remark_4.setVisibility(View.GONE);
            }else if (mType==3){
                rl_baoxiao_type.setViewContext("申请人：");
                rl_count_money.setViewContext("申领用途：");
                rl_start_time.setViewContext("物品名称：");
                rl_end_time.setViewContext("物品份数：");
                rl_create_time.setViewContext("创建时间：");
                rl_leave_date_num.setViewContext("审批状态：");
                rl_apply_state.setViewContext("最终审批结果：");
                rl_apply_result.setViewContext("申领事由：");
                rl_apply_reason.setVisibility(View.GONE);
                rl_remark_1.setVisibility(View.GONE);
                rl_remark_2.setVisibility(View.GONE);
                rl_remark_3.setVisibility(View.GONE);
                rl_remark_4.setVisibility(View.GONE);

            }else if (mType==4){
                rl_baoxiao_type.setViewContext("申请人：");
                rl_count_money.setViewContext("外出时长：");
                rl_start_time.setViewContext("开始时间：");
                rl_end_time.setViewContext("结束时间：");
                rl_create_time.setViewContext("创建时间：");
                rl_leave_date_num.setViewContext("审批状态：");
                rl_apply_state.setViewContext("最终审批结果：");
                rl_apply_result.setViewContext("请假事由：");
                rl_apply_reason.setVisibility(View.GONE);
                rl_remark_1.setVisibility(View.GONE);
                rl_remark_2.setVisibility(View.GONE);
                rl_remark_3.setVisibility(View.GONE);
                rl_remark_4.setVisibility(View.GONE);
            }else if (mType==5){
                rl_baoxiao_type.setViewContext("申请人：");
                rl_count_money.setViewContext("文件名称：");
                rl_start_time.setViewContext("文件类型：");
                rl_end_time.setViewContext("文件份数：");
                rl_create_time.setViewContext("印章类型：");
                rl_leave_date_num.setViewContext("用印部门：");
                rl_apply_state.setViewContext("创建时间：");
                rl_apply_result.setViewContext("审批状态：");
                rl_apply_reason.setViewContext("最终审批结果：");
                rl_remark_1.setViewContext("申请事由：");
                rl_remark_2.setVisibility(View.GONE);
                rl_remark_3.setVisibility(View.GONE);
                rl_remark_4.setVisibility(View.GONE);
            }
        }
    }
}
