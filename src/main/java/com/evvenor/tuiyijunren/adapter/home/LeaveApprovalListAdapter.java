/*
 * Shows leave requests as cards of labelled fields, and a tap opens LeaveDetailActivity with the
 * request in the Intent. Labels are set once when a holder is created, and onBindViewHolder fills
 * in only the values, so a recycled card keeps its labels. setmList replaces the list and redraws
 * every row; a null list shows no rows.
 */
package com.evvenor.tuiyijunren.adapter.home;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.evvenor.tuiyijunren.R;
import com.evvenor.tuiyijunren.bean.LeaveInfo;
import com.evvenor.tuiyijunren.ui.activity.home.LeaveDetailActivity;
import com.evvenor.tuiyijunren.ui.widget.ApplyListRelativeLayout;

import java.util.List;

public class LeaveApprovalListAdapter extends RecyclerView.Adapter<LeaveApprovalListAdapter.LeaveViewHolder> {

    /**
     * Null until setmList is called; getItemCount treats null as an empty list.
     */
    private List<LeaveInfo.ObjBean.RecordsBean> mLeaveList;
    private Context mContext;

    public LeaveApprovalListAdapter(Context context) {
        mContext = context;
    }

    @NonNull
    @Override
    public LeaveViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_leave_list, parent, false);
        return new LeaveViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull LeaveViewHolder holder, int position) {
        LeaveInfo.ObjBean.RecordsBean bean = mLeaveList.get(position);
        holder.tv_title_num.setText(bean.getApprovalnumber());
        // The approval status appears twice: once in the header text and once in the
        // rl_apply_state field.
        holder.tv_shenpi_state.setText(bean.getApprovalstatus());
        // The field names do not match their contents: rl_baoxiao_type holds the applicant and
        // rl_count_money the leave type, as their labels in the holder show.
        holder.rl_baoxiao_type.setViewIntro(bean.getApplicant());
        holder.rl_count_money.setViewIntro(bean.getLeavetype());
        // Leave days goes through String.valueOf, so a value of 3 shows as "3".
        holder.rl_leave_date_num.setViewIntro(String.valueOf(bean.getLeavedays()));
        holder.rl_start_time.setViewIntro(bean.getStarttime());
        holder.rl_end_time.setViewIntro(bean.getEndtime());
        holder.rl_create_time.setViewIntro(bean.getCreatdate());
        holder.rl_apply_state.setViewIntro(bean.getApprovalstatus());
        holder.rl_apply_result.setViewIntro(bean.getApprovalresult());
        holder.rl_apply_reason.setViewIntro(bean.getLeavecause());
        // Limits the reason to one line so long text does not make the card taller.
        holder.rl_apply_reason.setIntroTextLine(1);
        holder.itemView.setOnClickListener(view -> {
            Intent intent = new Intent(mContext, LeaveDetailActivity.class);
            // The bean is put in the Intent directly, so it must be Serializable or Parcelable;
            // the detail screen reads it under "leave_info".
            intent.putExtra("leave_info", bean);
            mContext.startActivity(intent);
        });
    }

    @Override
    public int getItemCount() {
        return mLeaveList == null ? 0 : mLeaveList.size();
    }

    /**
     * Stores the list by reference and redraws all rows.
     */
    public void setmList(List<LeaveInfo.ObjBean.RecordsBean> list){
        mLeaveList = list;
        notifyDataSetChanged();
    }

    class LeaveViewHolder extends RecyclerView.ViewHolder{
        private TextView tv_title_num;
        private TextView tv_shenpi_state;
        private ApplyListRelativeLayout rl_baoxiao_type;
        private ApplyListRelativeLayout rl_count_money;
        private ApplyListRelativeLayout rl_start_time;
        private ApplyListRelativeLayout rl_end_time;
        private ApplyListRelativeLayout rl_create_time;
        private ApplyListRelativeLayout rl_leave_date_num;
        private ApplyListRelativeLayout rl_apply_state;
        private ApplyListRelativeLayout rl_apply_result;
        private ApplyListRelativeLayout rl_apply_reason;

        public LeaveViewHolder(@NonNull View itemView) {
            super(itemView);
            tv_title_num = itemView.findViewById(R.id.tv_title_num);
            tv_shenpi_state = itemView.findViewById(R.id.tv_shenpi_state);
            rl_baoxiao_type = itemView.findViewById(R.id.rl_baoxiao_type);
            // Each label is fixed text set once per holder, while onBindViewHolder changes only
            // the value part through setViewIntro.
            rl_baoxiao_type.setViewContext("申请人：");

            rl_count_money = itemView.findViewById(R.id.rl_count_money);
            rl_count_money.setViewContext("请假类型：");

            rl_start_time = itemView.findViewById(R.id.rl_start_time);
            rl_start_time.setViewContext("开始时间");

            rl_end_time = itemView.findViewById(R.id.rl_end_time);
            rl_end_time.setViewContext("结束时间：");

            rl_create_time = itemView.findViewById(R.id.rl_create_time);
            rl_create_time.setViewContext("创建时间：");

            rl_leave_date_num = itemView.findViewById(R.id.rl_leave_date_num);
            rl_leave_date_num.setViewContext("请假天数：");

            rl_apply_state = itemView.findViewById(R.id.rl_apply_state);
            rl_apply_state.setViewContext("审批状态：");

            rl_apply_result = itemView.findViewById(R.id.rl_apply_result);
            rl_apply_result.setViewContext("最终审批结果：");

            rl_apply_reason = itemView.findViewById(R.id.rl_apply_reason);
            rl_apply_reason.setViewContext("申请事由：");
        }
    }
}
