/*
 * Lists reimbursement applications as cards and opens a detail screen for the tapped one. Each
 * ItemViewHolder sets its row labels once when it is created. After that, every bind fills only
 * the values from the record. setmList swaps in the records and rebinds all rows. A tap passes the
 * whole record to ReimbursementApplyDetailActivity under the key "reimbursement".
 */
package com.evvenor.tuiyijunren.adapter.task;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.evvenor.tuiyijunren.R;
import com.evvenor.tuiyijunren.bean.ReimbursementInfo;
import com.evvenor.tuiyijunren.ui.activity.task.ReimbursementApplyDetailActivity;
import com.evvenor.tuiyijunren.ui.widget.ApplyListRelativeLayout;

import java.util.List;

public class ReimbursementApplyListAdapter extends RecyclerView.Adapter<ReimbursementApplyListAdapter.ItemViewHolder> {
    private Context mContext;
    /**
     * Null until setmList; getItemCount returns 0 then, so bind never reads a null list.
     */
    private List<ReimbursementInfo.ObjBean.RecordsBean> mList;

    public ReimbursementApplyListAdapter(Context context) {
        mContext = context;
    }

    @NonNull
    @Override
    public ItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_reimbursement_list, parent, false);
        return new ItemViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ItemViewHolder holder, int position) {
        final ReimbursementInfo.ObjBean.RecordsBean bean = mList.get(position);
        holder.tv_title_num.setText(bean.getApprovalnumber());
        // The approval status appears twice per row: here as the header tag, and again in
        // rl_apply_state below.
        holder.tv_shenpi_state.setText(bean.getApprovalstatus());

        holder.rl_baoxiao_type.setViewIntro(bean.getReimbursetype());
        // String.valueOf turns the amount into text whatever type its getter returns, since
        // setViewIntro is called with a String here.
        holder.rl_count_money.setViewIntro(String.valueOf(bean.getReimburseamount()));
        holder.rl_create_time.setViewIntro(bean.getCreatdate());
        holder.rl_apply_state.setViewIntro(bean.getApprovalstatus());
        holder.rl_apply_result.setViewIntro(bean.getApprovalresult());
        holder.rl_apply_reason.setViewIntro(bean.getApplycause());
        // setIntroTextLine is applied on every bind, only to the reason row, with the value 1.
        holder.rl_apply_reason.setIntroTextLine(1);

        // The lambda captures this bind's final bean and replaces the previous listener, so a
        // reused holder opens the record it now shows.
        holder.itemView.setOnClickListener(view -> {
            Intent intent = new Intent(mContext, ReimbursementApplyDetailActivity.class);
            // This putExtra overload accepts the record only because its type is Serializable or
            // Parcelable; the detail screen must read it back under the same key.
            intent.putExtra("reimbursement", bean);
            mContext.startActivity(intent);
        });

    }

    @Override
    public int getItemCount() {
        return mList == null ? 0 : mList.size();
    }

    public void setmList(List<ReimbursementInfo.ObjBean.RecordsBean> list) {
        mList = list;
        // Rebinds all rows because the adapter tracks no per-item changes.
        notifyDataSetChanged();
    }

    class ItemViewHolder extends RecyclerView.ViewHolder {
        private TextView tv_title_num;//.getApprovalnumber()
        private TextView tv_shenpi_state;//bean.getApprovalstatus()
        private ApplyListRelativeLayout rl_baoxiao_type;//.getReimbursetype()
        private ApplyListRelativeLayout rl_count_money;//bean.getReimburseamount()
        private ApplyListRelativeLayout rl_create_time;//bean.getCreatdate()
        private ApplyListRelativeLayout rl_apply_state;//bean.getApprovalstatus()
        private ApplyListRelativeLayout rl_apply_result;//bean.getApprovalresult()
        private ApplyListRelativeLayout rl_apply_reason;//bean.getApplycause()

        /**
         * Labels are fixed strings, so they are set once here rather than in onBindViewHolder;
         * bind then changes only the value side of each row.
         */
        public ItemViewHolder(@NonNull View itemView) {
            super(itemView);
            tv_title_num = itemView.findViewById(R.id.tv_title_num);
            tv_shenpi_state = itemView.findViewById(R.id.tv_shenpi_state);

            rl_baoxiao_type = itemView.findViewById(R.id.rl_baoxiao_type);
            // Each findViewById result is used right away, so item_reimbursement_list must provide
            // each of these ids as an ApplyListRelativeLayout.
            rl_baoxiao_type.setViewContext("报销类型：");
            rl_count_money = itemView.findViewById(R.id.rl_count_money);
            rl_count_money.setViewContext("报销总额（元）：");
            rl_create_time = itemView.findViewById(R.id.rl_create_time);
            rl_create_time.setViewContext("创建时间：");
            rl_apply_state = itemView.findViewById(R.id.rl_apply_state);
            rl_apply_state.setViewContext("审批状态：");
            rl_apply_result = itemView.findViewById(R.id.rl_apply_result);
            rl_apply_result.setViewContext("最终审批结果：");
            rl_apply_reason = itemView.findViewById(R.id.rl_apply_reason);
            rl_apply_reason.setViewContext("申请事由：");
        }
    }
}
