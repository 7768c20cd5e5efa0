/*
 * Lists projects, with one row for each TitaProjectInfo.ObjBean.RecordsBean showing the contract
 * title joined to the project number, the project leader, and the days left or overdue against the
 * end date. setmList copies incoming rows into the adapter's own list. onBindViewHolder computes
 * the day count through DSDataUtil. A tap opens ProjectDetailActivity and passes only the project
 * number.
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
import com.evvenor.tuiyijunren.bean.task.TitaProjectInfo;
import com.evvenor.tuiyijunren.tools.DSDataUtil;
import com.evvenor.tuiyijunren.ui.activity.task.ProjectDetailActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * 项目列表
 */
public class TodayProjectListAdapter extends RecyclerView.Adapter<TodayProjectListAdapter.ItemViewHolder> {
    private List<TitaProjectInfo.ObjBean.RecordsBean> mList;
    private Context mContext;

    public TodayProjectListAdapter(Context mContext) {
        this.mContext = mContext;
    }

    /**
     * A null argument is ignored and the current rows stay. Otherwise the rows are copied into an
     * adapter-owned ArrayList, created on first use, so later edits to the caller's list do not
     * reach the adapter.
     */
    public void setmList(List<TitaProjectInfo.ObjBean.RecordsBean> list) {
        if (list != null) {
            if (this.mList == null) {
                mList = new ArrayList<>();
            }
            this.mList.clear();
            this.mList.addAll(list);
            notifyDataSetChanged();
        }
    }

    @Override
    public ItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_today_project_list, parent, false);
        return new ItemViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ItemViewHolder holder, int position) {
        TitaProjectInfo.ObjBean.RecordsBean recordsBean = mList.get(position);
        holder.tv_title.setText(recordsBean.getContracttitle() + recordsBean.getProjectno());
        holder.tv_name.setText(recordsBean.getProjectleader());
        long dayNum = DSDataUtil.getDayNum(DSDataUtil.getDateTime(), recordsBean.getEnddate());
        // The text is cleared first because a recycled holder may still show the previous row's
        // count. When dayNum is 0, neither branch below sets it.
        holder.tv_day_num.setText("");
        if (dayNum > 0) {
            // For example, a dayNum of 5 shows 还剩5天, and a dayNum of -2 shows 已超时2天 using the
            // absolute value.
            holder.tv_day_num.setText("还剩" + dayNum + "天");
        }
        if (dayNum < 0) {
            holder.tv_day_num.setText("已超时" + Math.abs(dayNum) + "天");
        }
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mContext, ProjectDetailActivity.class);
                // Only the project number goes to the detail screen, under the key "project_name".
                intent.putExtra("project_name",recordsBean.getProjectno());
                mContext.startActivity(intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so the view shows no rows until the first non-null
        // setmList.
        if (mList == null) {
            return 0;
        }
        return mList.size();
    }

    class ItemViewHolder extends RecyclerView.ViewHolder {
        private TextView tv_title;
        private TextView tv_name;
        private TextView tv_day_num;
        private TextView tv_state;

        public ItemViewHolder(View itemView) {
            super(itemView);
            tv_title = itemView.findViewById(R.id.tv_title);
            tv_name = itemView.findViewById(R.id.tv_name);
            tv_day_num = itemView.findViewById(R.id.tv_day_num);
            tv_state = itemView.findViewById(R.id.tv_state);
        }
    }
}
