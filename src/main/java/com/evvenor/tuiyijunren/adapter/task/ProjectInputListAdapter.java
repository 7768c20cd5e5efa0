/*
 * Shows a fixed table of eleven cost categories, one row per entry in mTitleArr, with used and
 * remaining amounts taken from mList at the same index. The row count comes from the title array,
 * not the data, so the titles appear even before setList. Records are matched to categories only
 * by position. setList replaces the list and redraws every row.
 */
package com.evvenor.tuiyijunren.adapter.task;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.evvenor.tuiyijunren.R;
import com.evvenor.tuiyijunren.bean.task.ProejectProfitAndLossInfo;

import java.util.List;

public class ProjectInputListAdapter  extends RecyclerView.Adapter<ProjectInputListAdapter.ProjectInputViewHolder> {
    private Context mContext;
    /**
     * Record i is shown under title i, so the order of this array fixes how incoming records are
     * labelled.
     */
    private  final  static String[] mTitleArr = {"人力成本","采购费","销售费用","兼职费用","差旅费","餐费","交通费","其他费用","税金","累计成本","加班费"};
    List< ProejectProfitAndLossInfo.ObjBean.RecordsBean> mList;

    public ProjectInputListAdapter(Context context) {
        mContext = context;
    }
    public void setList(List< ProejectProfitAndLossInfo.ObjBean.RecordsBean> list) {
        mList = list;
        notifyDataSetChanged();
    }

    @Override
    public ProjectInputViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_project_input_list,parent,false);
        return new ProjectInputViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ProjectInputViewHolder holder, int position) {
        //成本类型的名称
        holder.tv_cost_money_info.setText(mTitleArr[position]);

        // Before setList, or for rows past the end of mList, only the title is written and the
        // amounts are cleared. This check keeps get(position) in range.
        if (mList != null && mList.size() > position){
            // String.valueOf renders the amounts as plain text with no formatting or units.
            holder.tv_cost_invested_money.setText(String.valueOf(mList.get(position).getUsedcost()));
            holder.tv_cost_not_invested_money.setText(String.valueOf(mList.get(position).getSurpluscost()));
        } else {
            holder.tv_cost_invested_money.setText("");
            holder.tv_cost_not_invested_money.setText("");
        }
    }

    @Override
    public int getItemCount() {
        // This is fixed at 11 whatever the size of mList. With 5 records, rows 5 through 10 show
        // their titles and empty amounts.
        return mTitleArr.length;
    }

    class ProjectInputViewHolder extends RecyclerView.ViewHolder {
        private TextView tv_cost_money_info;
        private TextView tv_cost_invested_money;
        private TextView tv_hours_put_in_money;
        private TextView tv_cost_not_invested_money;
        private TextView tv_hours_not_put_in_money;

        public ProjectInputViewHolder(View itemView) {
            super(itemView);
            tv_cost_money_info = itemView.findViewById(R.id.tv_cost_money_info);
            tv_cost_invested_money = itemView.findViewById(R.id.tv_cost_invested_money);
            tv_hours_put_in_money = itemView.findViewById(R.id.tv_hours_put_in_money);
            tv_cost_not_invested_money = itemView.findViewById(R.id.tv_cost_not_invested_money);
            tv_hours_not_put_in_money = itemView.findViewById(R.id.tv_hours_not_put_in_money);
        }
    }
}
