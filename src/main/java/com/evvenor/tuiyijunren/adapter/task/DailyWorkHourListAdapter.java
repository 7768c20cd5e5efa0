/*
 * Shows daily work-hour records as rows with a date-based heading and a task line carrying its
 * estimated hours. setList keeps the given list and redraws everything. getItemCount reads zero
 * while the list is null, so binding only happens after setList.
 */
package com.evvenor.tuiyijunren.adapter.task;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.evvenor.tuiyijunren.R;
import com.evvenor.tuiyijunren.bean.task.TaskHourInfo;
import com.evvenor.tuiyijunren.tools.DSDataUtil;

import java.util.List;

public class DailyWorkHourListAdapter extends RecyclerView.Adapter<DailyWorkHourListAdapter.DailyWorkViewHolder> {
    private Context mContext;
    List<TaskHourInfo.ObjBean.RecordsBean> mList;
    public DailyWorkHourListAdapter(Context context) {
        this.mContext = context;

    }

    @Override
    public DailyWorkViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_daily_work_hour_list,parent,false);
        return new DailyWorkViewHolder(view);
    }

    @Override
    public void onBindViewHolder(DailyWorkViewHolder holder, int position) {
        TaskHourInfo.ObjBean.RecordsBean recordsBean = mList.get(position);
        // The start date goes through DSDataUtil.translateTime before the daily-report suffix is
        // appended, so the heading's date format is whatever that helper produces.
        holder.tv_work_title.setText(DSDataUtil.translateTime(recordsBean.getStartdate()) + "日报");
        // The task name is followed by the estimate in brackets. For example, a task named
        // "Design" with a daily hour of 2 reads "Design(预估2小时)".
        holder.tv_work_hour_into.setText(recordsBean.getTaskname()+"(预估" + recordsBean.getDailyhour()+"小时)");
    }

    @Override
    public int getItemCount() {
        if (mList == null) {
            return 0;
        }
        return mList.size();
    }
    /**
     * Replaces the reference without copying it, so later changes the caller makes to the list
     * show up on the next rebind.
     */
    public void setList(List<TaskHourInfo.ObjBean.RecordsBean> list) {
        mList =list;
        notifyDataSetChanged();
    }

    class DailyWorkViewHolder extends RecyclerView.ViewHolder {
        TextView tv_work_title;
        TextView tv_work_hour_into;

        public DailyWorkViewHolder(View itemView) {
            super(itemView);
            tv_work_title = itemView.findViewById(R.id.tv_work_title);
            tv_work_hour_into = itemView.findViewById(R.id.tv_work_hour_into);
        }
    }
}
