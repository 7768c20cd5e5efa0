/*
 * Lists task hour reports, each row showing the task name, end date, executor and declared hours.
 * setList supplies the records and rebinds all rows. Rows have no click action.
 */
package com.evvenor.tuiyijunren.adapter.task;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.evvenor.tuiyijunren.R;
import com.evvenor.tuiyijunren.bean.task.TaskHourInfo;

import java.util.List;

public class ReportTimeListAdapter extends RecyclerView.Adapter<ReportTimeListAdapter.ReportTimeViewHolder> {
    private Context mContext;
    /**
     * Null until setList, which getItemCount treats as an empty list.
     */
    private List<TaskHourInfo.ObjBean.RecordsBean> mList;

    public ReportTimeListAdapter(Context context) {
        mContext = context;
    }

    @NonNull
    @Override
    public ReportTimeViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_report_time_list, parent, false);
        return new ReportTimeViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ReportTimeViewHolder holder, int position) {
        TaskHourInfo.ObjBean.RecordsBean bean = mList.get(position);
        holder.tv_task_title.setText(bean.getTaskname());
        holder.tv_task_date.setText(bean.getEnddate());
        holder.tv_task_person_name.setText(bean.getExecutor());
        // Hours get a literal "h" appended, so a declared value of 8 shows as "8h".
        holder.tv_task_num.setText(bean.getDeclarehour() + "h");

    }

    @Override
    public int getItemCount() {
        return mList == null ? 0 : mList.size();
    }

    public void setList(List<TaskHourInfo.ObjBean.RecordsBean> list) {
        mList = list;
        // Replaces the reference and rebinds every row.
        notifyDataSetChanged();
    }

    /**
     * Looks up the four text views once per inflated row, so binding only sets text.
     */
    class ReportTimeViewHolder extends RecyclerView.ViewHolder {

        TextView tv_task_title;
        TextView tv_task_person_name;
        TextView tv_task_date;
        TextView tv_task_num;

        public ReportTimeViewHolder(@NonNull View itemView) {
            super(itemView);
            tv_task_title = itemView.findViewById(R.id.tv_task_title);
            tv_task_person_name = itemView.findViewById(R.id.tv_task_person_name);
            tv_task_date = itemView.findViewById(R.id.tv_task_date);
            tv_task_num = itemView.findViewById(R.id.tv_task_num);
        }
    }
}
