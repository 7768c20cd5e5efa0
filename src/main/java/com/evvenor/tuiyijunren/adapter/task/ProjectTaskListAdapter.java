/*
 * Shows task records in a RecyclerView and opens a detail screen when a row is tapped. The owner
 * calls setmList to hand over the records. getItemCount reports 0 until then, so binding only runs
 * once a list is present. Each bound row shows the record's milepost, executor and hdopntime
 * texts, and its click listener carries that same record to TaskDetailActivity.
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
import com.evvenor.tuiyijunren.bean.task.TitaTaskInfo;
import com.evvenor.tuiyijunren.ui.activity.task.TaskDetailActivity;

import java.util.List;

public class ProjectTaskListAdapter extends RecyclerView.Adapter<ProjectTaskListAdapter.TaskItemViewHolder> {
    private Context mContext;
    /**
     * Held by reference, not copied, so edits to the caller's list show only after setmList or
     * another notify call rebinds rows.
     */
    private List<TitaTaskInfo.ObjBean.RecordsBean> mTitaTaskInfoList;

    public ProjectTaskListAdapter(Context context) {
        mContext = context;
    }

    public void setmList(List<TitaTaskInfo.ObjBean.RecordsBean> list) {
        mTitaTaskInfoList = list;
        // Rebinds every visible row, since the adapter tracks no per-item changes.
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public TaskItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_project_task_list, parent, false);
        return new TaskItemViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull TaskItemViewHolder holder, int position) {
        final TitaTaskInfo.ObjBean.RecordsBean bean = mTitaTaskInfoList.get(position);
        holder.tv_task_title.setText(bean.getMilepost());
        holder.tv_task_person_name.setText(bean.getTaskexcutor());
        holder.tv_task_date.setText(bean.getHdopntime());
        // A new listener is set on each bind, so a recycled row opens the record it now shows, not
        // the one it held before.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mContext, TaskDetailActivity.class);
                // This putExtra overload accepts the record only because its type is Serializable
                // or Parcelable; "task_level" is sent as the String "2", so the receiver must read
                // it as a string extra, not an int.
                intent.putExtra("task_info", bean);
                intent.putExtra("task_level", "2");
                mContext.startActivity(intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        return mTitaTaskInfoList == null ? 0 : mTitaTaskInfoList.size();
    }

    class TaskItemViewHolder extends RecyclerView.ViewHolder {
        private TextView tv_task_date;
        private TextView tv_task_title;
        private TextView tv_task_person_name;
        private TextView tv_task_num;

        public TaskItemViewHolder(@NonNull View itemView) {
            super(itemView);
            tv_task_date = itemView.findViewById(R.id.tv_task_date);
            tv_task_title = itemView.findViewById(R.id.tv_task_title);
            tv_task_person_name = itemView.findViewById(R.id.tv_task_person_name);
            tv_task_num = itemView.findViewById(R.id.tv_task_num);
        }
    }
}
