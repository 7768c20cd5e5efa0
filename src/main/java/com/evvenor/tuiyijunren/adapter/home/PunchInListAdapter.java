/*
 * Lists clock-in approval records as cards. Each card shows the approval number and status at the
 * top, with labelled rows below for applicant, punch-in type, approver, creation time, status,
 * final result and reason. Row labels are set once when a holder is created, and each bind only
 * writes values into those rows, so a recycled card keeps its labels. setmList replaces the whole
 * list and refreshes it. Tapping a card opens PunchInDetailActivity with the full record.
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
import com.evvenor.tuiyijunren.bean.PunchInInfo;
import com.evvenor.tuiyijunren.ui.activity.home.PunchInDetailActivity;
import com.evvenor.tuiyijunren.ui.widget.ApplyListRelativeLayout;

import java.util.List;

public class PunchInListAdapter extends RecyclerView.Adapter<PunchInListAdapter.PunchInViewHolder> {

    private Context mContext;
    private List<PunchInInfo.ObjBean.RecordsBean> mLeaveList;

    public PunchInListAdapter(Context context) {
        mContext = context;
    }

    @Override
    public PunchInViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_leave_list, parent, false);
        PunchInViewHolder viewHolder = new PunchInViewHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(final PunchInViewHolder holder, final int position) {
        PunchInInfo.ObjBean.RecordsBean recordsBean = mLeaveList.get(position);
        holder.tv_title_num.setText(recordsBean.getApprovalnumber());
        holder.tv_shenpi_state.setText(recordsBean.getApprovalstatus());
        //申请人名称
        holder.rl_baoxiao_type.setViewIntro(recordsBean.getApplicant());
        // Rows are reused under other field names: rl_count_money carries the punch-in type and
        // rl_leave_date_num carries the approver, matching the labels set in the holder.
        holder.rl_count_money.setViewIntro(recordsBean.getPunchintype());
        holder.rl_leave_date_num.setViewIntro(String.valueOf(recordsBean.getApprover()));
        holder.rl_create_time.setViewIntro(recordsBean.getCreatedate());
        // The approval status appears twice: in the header text view and in this labelled row.
        holder.rl_apply_state.setViewIntro(recordsBean.getApprovalstatus());
        holder.rl_apply_result.setViewIntro(recordsBean.getApprovalresult());
        holder.rl_apply_reason.setViewIntro(recordsBean.getApplycause());
        holder.rl_apply_reason.setIntroTextLine(1);
        // The listener is set on each bind and captures this row's record, so reused cards open
        // the right request.
        holder.itemView.setOnClickListener(v -> {
            Intent intent = new Intent(mContext, PunchInDetailActivity.class);
            // Putting the record into an Intent extra requires the bean to be Serializable or
            // Parcelable. The detail screen gets it back under the key "leave_info".
            intent.putExtra("leave_info", recordsBean);
            // mContext should be an Activity. Android requires FLAG_ACTIVITY_NEW_TASK to start an
            // activity from other contexts, and this intent does not set it.
            mContext.startActivity(intent);
        });
    }

    @Override
    public int getItemCount() {

        if (mLeaveList == null) {
            return 0;
        }
        return mLeaveList.size();
    }

    public void setmList(List<PunchInInfo.ObjBean.RecordsBean> list) {

        this.mLeaveList = list;
        notifyDataSetChanged();
    }

    // 内部类viewHolder的实现。
    class PunchInViewHolder extends RecyclerView.ViewHolder {

        private TextView tv_title_num, tv_shenpi_state;
        private ApplyListRelativeLayout rl_baoxiao_type,rl_count_money, rl_start_time, rl_end_time,rl_create_time,rl_leave_date_num,rl_apply_state,
                rl_apply_result,rl_apply_reason;

        public PunchInViewHolder(View itemView) {
            super(itemView);
            tv_title_num = itemView.findViewById(R.id.tv_title_num);
            tv_shenpi_state = itemView.findViewById(R.id.tv_shenpi_state);

            rl_baoxiao_type = itemView.findViewById(R.id.rl_baoxiao_type);
            rl_baoxiao_type.setViewContext("申请人：");

            rl_count_money = itemView.findViewById(R.id.rl_count_money);
            rl_count_money.setViewContext("补打卡类型：");

            // The start-time and end-time rows exist in the item_leave_list layout but are hidden
            // here, because no record field is bound to them.
            rl_start_time = itemView.findViewById(R.id.rl_start_time);
            rl_start_time.setViewContext("开始时间");
            rl_start_time.setVisibility(View.GONE);

            rl_end_time = itemView.findViewById(R.id.rl_end_time);
            rl_end_time.setViewContext("结束时间：");
            rl_end_time.setVisibility(View.GONE);

            rl_create_time = itemView.findViewById(R.id.rl_create_time);
            rl_create_time.setViewContext("创建时间：");
            rl_leave_date_num = itemView.findViewById(R.id.rl_leave_date_num);
            rl_leave_date_num.setViewContext("审批人：");

            rl_apply_state = itemView.findViewById(R.id.rl_apply_state);
            rl_apply_state.setViewContext("审批状态：");
            rl_apply_result = itemView.findViewById(R.id.rl_apply_result);
            rl_apply_result.setViewContext("最终审批结果：");
            rl_apply_reason = itemView.findViewById(R.id.rl_apply_reason);
            rl_apply_reason.setViewContext("申请事由：");

        }
    }
}
