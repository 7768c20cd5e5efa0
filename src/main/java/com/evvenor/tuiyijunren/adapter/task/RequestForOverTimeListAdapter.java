/*
 * Shows a list of overtime requests in a RecyclerView, with one card for each
 * OverTimeInfo.ObjBean.RecordsBean. The caller builds the adapter with a Context and passes rows
 * in through setmList, which stores the list and redraws every row. Until setmList is called,
 * getItemCount reports zero. Each holder looks up its views and sets their fixed labels once.
 * onBindViewHolder fills in the values and wires a tap that opens OverTimeDetailActivity with the
 * tapped record under the "overtime_detail" extra.
 */
package com.evvenor.tuiyijunren.adapter.task;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.evvenor.tuiyijunren.R;
import com.evvenor.tuiyijunren.bean.OverTimeInfo;
import com.evvenor.tuiyijunren.ui.activity.task.OverTimeDetailActivity;
import com.evvenor.tuiyijunren.ui.widget.ApplyListRelativeLayout;

import java.util.List;

public class RequestForOverTimeListAdapter extends RecyclerView.Adapter<RequestForOverTimeListAdapter.OverTimeListViewHolder> {

    /**
     * Used both to inflate rows and to start the detail screen. Because startActivity is called
     * with no new-task flag, this should be an Activity.
     */
    private Context mContext;
    /**
     * Stays null until setmList is first called. It holds the caller's own list, not a copy, so
     * changes to that list appear only after another setmList or notify call.
     */
    List<OverTimeInfo.ObjBean.RecordsBean> mList;

    public RequestForOverTimeListAdapter(Context mContext) {
        this.mContext = mContext;
    }

    @Override
    public OverTimeListViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_request_for_overtime_list, parent, false);
        return new OverTimeListViewHolder(view);
    }

    @Override
    public void onBindViewHolder(OverTimeListViewHolder holder, int position) {
        // RecyclerView asks only for positions 0 to getItemCount()-1. Because getItemCount returns
        // 0 while mList is null, this get never runs on a null list.
        OverTimeInfo.ObjBean.RecordsBean recordsBean = mList.get(position);
        holder.tv_overtime_title.setText(recordsBean.getApprovalnumber());
        // The approval status appears twice: here in the header and again in the rl_apply_state
        // row below.
        holder.tv_shenpi_state.setText(recordsBean.getApprovalstatus());
        holder.rl_shenqingren.setViewIntro(recordsBean.getApplicant());
        holder.rl_type.setViewIntro(recordsBean.getAccountingmethod());
        holder.rl_shifou_fadingjia.setViewIntro(recordsBean.getLegalholiday());
        holder.rl_start_time.setViewIntro(recordsBean.getStarttime());
        holder.rl_end_time.setViewIntro(recordsBean.getEndtime());
        //加班时长
        holder.rl_jiaban_shichang.setViewIntro(String.valueOf(recordsBean.getOvertimehour()));
        holder.rl_create_time.setViewIntro(recordsBean.getCreatdate());
        holder.rl_apply_state.setViewIntro(recordsBean.getApprovalstatus());
        holder.rl_apply_result.setViewIntro(recordsBean.getApprovalresult());
        holder.rl_overtime_reason.setViewIntro(recordsBean.getOvertimecause());
        holder.rl_overtime_reason.setIntroTextLine(1);
        // The lambda captures this bind's recordsBean, so a tap opens the record last bound to
        // this holder. Rebinding a recycled holder replaces the listener.
        holder.itemView.setOnClickListener(v -> {
            Intent intent = new Intent(mContext, OverTimeDetailActivity.class);
            // The bean travels as an Intent extra, so RecordsBean must be Serializable or
            // Parcelable for this putExtra overload to accept it.
            intent.putExtra("overtime_detail",recordsBean);
            mContext.startActivity(intent);
        });
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so the view shows no rows before data arrives.
        if (mList == null) {
            return 0;
        }
        return mList.size();
    }

    /**
     * Replaces the reference and redraws every row with notifyDataSetChanged. Passing null empties
     * the view, because getItemCount then returns 0.
     */
    public void setmList(List<OverTimeInfo.ObjBean.RecordsBean> mList) {
        this.mList = mList;
        notifyDataSetChanged();
    }

    class OverTimeListViewHolder extends RecyclerView.ViewHolder {
        private TextView tv_overtime_title;
        private TextView tv_shenpi_state;
        private ApplyListRelativeLayout rl_shenqingren;
        private ApplyListRelativeLayout rl_type;
        private ApplyListRelativeLayout rl_shifou_fadingjia;
        private ApplyListRelativeLayout rl_start_time;
        private ApplyListRelativeLayout rl_end_time;
        private ApplyListRelativeLayout rl_jiaban_shichang;
        private ApplyListRelativeLayout rl_create_time;
        private ApplyListRelativeLayout rl_apply_state;
        private ApplyListRelativeLayout rl_apply_result;
        private ApplyListRelativeLayout rl_overtime_reason;

        /**
         * Each row label is the same for every record, so it is set once here when the holder is
         * created. onBindViewHolder only supplies the value text through setViewIntro.
         */
        public OverTimeListViewHolder(View itemView) {
            super(itemView);
            tv_overtime_title = itemView.findViewById(R.id.tv_overtime_title);
            tv_shenpi_state = itemView.findViewById(R.id.tv_shenpi_state);
            rl_shenqingren = itemView.findViewById(R.id.rl_shenqingren);
            rl_shenqingren.setViewContext("申请人：");
            rl_type = itemView.findViewById(R.id.rl_type);
            rl_type.setViewContext("加班核算方式：");
            rl_shifou_fadingjia = itemView.findViewById(R.id.rl_shifou_fadingjia);
            rl_shifou_fadingjia.setViewContext("是否法定假日：");
            rl_start_time = itemView.findViewById(R.id.rl_start_time);
            rl_start_time.setViewContext("开始时间：");
            rl_end_time = itemView.findViewById(R.id.rl_end_time);
            rl_end_time.setViewContext("结束时间：");
            rl_jiaban_shichang = itemView.findViewById(R.id.rl_jiaban_shichang);
            rl_jiaban_shichang.setViewContext("加班时长：");
            rl_create_time = itemView.findViewById(R.id.rl_create_time);
            rl_create_time.setViewContext("创建时间：");
            rl_apply_state = itemView.findViewById(R.id.rl_apply_state);
            rl_apply_state.setViewContext("审批状态：");
            rl_apply_result = itemView.findViewById(R.id.rl_apply_result);
            rl_apply_result.setViewContext("最终审批结果：");
            rl_overtime_reason = itemView.findViewById(R.id.rl_overtime_reason);
            rl_overtime_reason.setViewContext("加班事由：");
        }
    }
}
