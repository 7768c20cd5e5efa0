/*
 * Lists task records with a title, the executor and a day count, and opens TaskDetailActivity on
 * tap with the record and the displayed title. setmList supplies the records and redraws. The day
 * count is worked out on each bind from today's date and the record's actual end date, then styled
 * with an HTML font tag so only the number is colored.
 */
package com.evvenor.tuiyijunren.adapter.task;

import android.content.Context;
import android.content.Intent;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.evvenor.tuiyijunren.R;
import com.evvenor.tuiyijunren.bean.task.TitaTaskInfo;
import com.evvenor.tuiyijunren.tools.DSDataUtil;
import com.evvenor.tuiyijunren.ui.activity.task.TaskDetailActivity;

import java.util.List;

public class ExtensionPlanListAdapter extends RecyclerView.Adapter<ExtensionPlanListAdapter.ItemViewHolder> {
    private Context mContext;
    private List<TitaTaskInfo.ObjBean.RecordsBean> mList;

    public ExtensionPlanListAdapter(Context context) {
        mContext = context;
    }

    @Override
    public ItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_extension_plan_list,parent,false);
        return new ItemViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ItemViewHolder holder, int position) {
        TitaTaskInfo.ObjBean.RecordsBean recordsBean = mList.get(position);
        // the title is the deepest non-empty task level
        String title = "";
        // The checks run from level seven up to the milepost, and the first non-empty field wins.
        // With sevenleveltask "" and sixleveltask "X", the title is "X". If every field is empty,
        // the title stays "".
        if (recordsBean.getSevenleveltask() != null && recordsBean.getSevenleveltask().length() > 0){
            title = recordsBean.getSevenleveltask();
        }else if (recordsBean.getSixleveltask() != null && recordsBean.getSixleveltask().length() > 0){
            title = recordsBean.getSixleveltask();
        }else if (recordsBean.getFiveleveltask() != null && recordsBean.getFiveleveltask().length() > 0){
            title = recordsBean.getFiveleveltask();
        }else if (recordsBean.getFourleveltask() != null && recordsBean.getFourleveltask().length() > 0){
            title = recordsBean.getFourleveltask();
        }else if (recordsBean.getThreeleveltask() != null && recordsBean.getThreeleveltask().length() > 0){
            title = recordsBean.getThreeleveltask();
        }else if (recordsBean.getProjectphase() != null && recordsBean.getProjectphase().length() > 0){
            title = recordsBean.getProjectphase();
        }else if (recordsBean.getMilepost() != null && recordsBean.getMilepost().length() > 0){
            title = recordsBean.getMilepost();
        }
        holder.tv_title.setText(title);
        holder.tv_name.setText(recordsBean.getTaskexcutor());
        // The result is read by sign below: a negative value counts as overdue and a positive one
        // as days remaining.
        long dayNum = DSDataUtil.getDayNum(DSDataUtil.getDateTime(),recordsBean.getActualend());
        String dayNumStr = "";
        // A null status falls to the else branch and shows the completed text, as does any status
        // containing the completed marker. A non-null status without the marker takes the
        // day-count path, where a dayNum of exactly 0 matches neither inner test and leaves the
        // text empty.
        if (recordsBean.getTaskstatus() != null && !recordsBean.getTaskstatus().contains("已完成")){
            if (dayNum < 0){
                // For a dayNum of -3, Math.abs drops the sign, so the overdue text shows 3 inside
                // the blue font tag.
                dayNumStr = String.format("已过期<font color=\"#1381F0\">" + Math.abs(dayNum) +"</font>天");
            }
            if (dayNum > 0){
                dayNumStr = String.format("还剩<font color=\"#1381F0\">" + dayNum +"</font>天");
            }
        }else {
            dayNumStr = String.format("已完成");
        }
        // Html.fromHtml turns the font tag into a colored span; without it the raw tag text would
        // be shown.
        holder.tv_day_num.setText(Html.fromHtml(dayNumStr));

        // Unlike the child task list, no task_level extra is sent here.
        holder.itemView.setOnClickListener(v -> {
            Intent intent = new Intent(mContext,TaskDetailActivity.class);
            intent.putExtra("task_info",recordsBean);
            intent.putExtra("task_name",holder.tv_title.getText().toString());
            mContext.startActivity(intent);
        });
    }

    @Override
    public int getItemCount() {
        if (mList == null) {
            return 0;
        }
        return mList.size();
    }

    public void setmList(List<TitaTaskInfo.ObjBean.RecordsBean> list) {
        mList = list;
        notifyDataSetChanged();
    }

    class ItemViewHolder extends RecyclerView.ViewHolder {
        private TextView tv_title;
        private TextView tv_name;
        private TextView tv_day_num;

        public ItemViewHolder(View itemView) {
            super(itemView);
            tv_title = itemView.findViewById(R.id.tv_title);
            tv_name = itemView.findViewById(R.id.tv_name);
            tv_day_num = itemView.findViewById(R.id.tv_day_num);
        }
    }
}
