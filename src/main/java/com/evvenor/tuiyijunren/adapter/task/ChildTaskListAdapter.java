/*
 * Lists child tasks from TitaTaskInfo records, each row showing a title, the executor and a time
 * field, and opens TaskDetailActivity on tap. setmList stores the records together with the
 * current task level and triggers a full rebind. onBindViewHolder reads the records, and the click
 * handler passes the record, the displayed title and the level one deeper to the detail screen.
 * getItemCount reports zero until a list is given, so no bind runs before mList is set.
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
import com.evvenor.tuiyijunren.bean.task.TitaTaskInfo;
import com.evvenor.tuiyijunren.ui.activity.task.TaskDetailActivity;

import java.util.List;

public class ChildTaskListAdapter extends RecyclerView.Adapter<ChildTaskListAdapter.ChildTaskViewHolder>  {
    private Context mContext;
    private List<TitaTaskInfo.ObjBean.RecordsBean> mList;
    private String mLevel;

    public ChildTaskListAdapter(Context context) {
        mContext = context;
    }
    /**
     * level may be null; it is stored as given and is only parsed when a row is tapped.
     */
    public void setmList(String level, List<TitaTaskInfo.ObjBean.RecordsBean> list){
        mList = list;
        mLevel = level;
        notifyDataSetChanged();
    }

    @Override
    public ChildTaskViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_child_task_list,parent,false);
        return new ChildTaskViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ChildTaskViewHolder holder, int position) {
        TitaTaskInfo.ObjBean.RecordsBean recordsBean = mList.get(position);
        // the title is the row's deepest filled WBS level, the child task's own name
        String title = "";
        // The array runs from the shallowest level to the deepest, and each later non-empty name
        // overwrites the one before. For example, milepost "A", projectphase "B" and every deeper
        // field null or empty give the title "B". If every field is empty, the title stays "".
        for (String name : new String[]{recordsBean.getMilepost(), recordsBean.getProjectphase(), recordsBean.getThreeleveltask(),
                recordsBean.getFourleveltask(), recordsBean.getFiveleveltask(), recordsBean.getSixleveltask(), recordsBean.getSevenleveltask()}) {
            if (name != null && name.length() > 0) {
                title = name;
            }
        }
        holder.tv_task_title.setText(title);
        holder.tv_task_person_name.setText(recordsBean.getTaskexcutor());
        holder.tv_task_date.setText(recordsBean.getHdopntime());

        // The listener is rebuilt on every bind, so it captures this position's record and a
        // recycled row never opens an older one.
        holder.itemView.setOnClickListener(v -> {
            // mLevel must parse as an integer when given; a detail opened without a level (from
            // 今日计划) has none, and its children are opened without one too. For example, level
            // "2" sends the extra "3" as a String.
            Intent intent = new Intent(mContext, TaskDetailActivity.class);
            intent.putExtra("task_info", recordsBean);
            // The title is read back from the TextView, so the detail screen gets exactly the text
            // the row displayed.
            intent.putExtra("task_name", holder.tv_task_title.getText().toString());
            // the detail screen shows the next task level down
            if (mLevel != null) {
                intent.putExtra("task_level", (Integer.valueOf(mLevel) +1)+"");
            }
            mContext.startActivity(intent);
        });
    }

    @Override
    public int getItemCount() {
        // A null list means no rows, so mList.get is never reached before setmList.
        if (mList == null) {
            return 0;
        }
        return mList.size();
    }

    class ChildTaskViewHolder extends RecyclerView.ViewHolder {
        private TextView tv_task_title;
        private TextView tv_task_person_name;
        private TextView tv_task_date;

        public ChildTaskViewHolder(View itemView) {
            super(itemView);
            tv_task_title = itemView.findViewById(R.id.tv_task_title);
            tv_task_person_name = itemView.findViewById(R.id.tv_task_person_name);
            tv_task_date = itemView.findViewById(R.id.tv_task_date);
        }
    }
}
