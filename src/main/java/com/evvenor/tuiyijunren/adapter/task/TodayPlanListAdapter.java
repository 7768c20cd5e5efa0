/*
 * Lists planned tasks, with one row for each TitaTaskInfo.ObjBean.RecordsBean showing a title, the
 * executor and a day count against the plan end. onBindViewHolder takes the title from the deepest
 * non-empty task level. It asks DSDataUtil for the day difference between now and getPlanend and
 * renders that count as HTML. A tap opens TaskDetailActivity with the record and the title shown
 * on the row. Rows arrive through setmList, which keeps the given list and redraws everything.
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

/**
 * 计划列表
 */
public class TodayPlanListAdapter extends RecyclerView.Adapter<TodayPlanListAdapter.ItemViewHolder> {

    private List<TitaTaskInfo.ObjBean.RecordsBean> mList;
    private Context mContext;

    public TodayPlanListAdapter(Context mContext) {
        this.mContext = mContext;
    }

    @Override
    public ItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_today_plan_list, parent, false);
        return new ItemViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ItemViewHolder holder, int position) {
        TitaTaskInfo.ObjBean.RecordsBean recordsBean = mList.get(position);
        // The level fields are tried from seven down to three, then getProjectphase, then
        // getMilepost, and the first non-null, non-empty one wins. For example, an empty
        // sevenleveltask and a sixleveltask of "A" give "A". If every field is empty, the title
        // stays "".
        String recordsBeanTitle = "";
        if (recordsBean.getSevenleveltask() != null && recordsBean.getSevenleveltask().length() > 0) {
            recordsBeanTitle = recordsBean.getSevenleveltask();
        } else if (recordsBean.getSixleveltask() != null && recordsBean.getSixleveltask().length() > 0) {
            recordsBeanTitle = recordsBean.getSixleveltask();
        } else if (recordsBean.getFiveleveltask() != null && recordsBean.getFiveleveltask().length() > 0) {
            recordsBeanTitle = recordsBean.getFiveleveltask();
        } else if (recordsBean.getFourleveltask() != null && recordsBean.getFourleveltask().length() > 0) {
            recordsBeanTitle = recordsBean.getFourleveltask();
        } else if (recordsBean.getThreeleveltask() != null && recordsBean.getThreeleveltask().length() > 0) {
            recordsBeanTitle = recordsBean.getThreeleveltask();
        } else if (recordsBean.getProjectphase() != null && recordsBean.getProjectphase().length() > 0) {
            recordsBeanTitle = recordsBean.getProjectphase();
        } else if (recordsBean.getMilepost() != null && recordsBean.getMilepost().length() > 0) {
            recordsBeanTitle = recordsBean.getMilepost();
        }

        holder.tv_title.setText(recordsBeanTitle);
        holder.tv_name.setText(recordsBean.getTaskexcutor());
        // getDayNum receives the current time and the record's plan end, and the sign of its
        // result picks the wording below.
        long dayNum = DSDataUtil.getDayNum(DSDataUtil.getDateTime(), recordsBean.getPlanend());
        String format = "";
        // A day count is shown only when the status does not contain 已完成. Otherwise the fixed text
        // 已完成 is shown.
        if (recordsBean.getTaskstatus() != null && !recordsBean.getTaskstatus().contains("已完成")) {
            // A negative count is shown as its absolute value inside a font tag colored #1381F0;
            // for example, -3 gives 已过期, a blue 3, then 天. A count of exactly 0 matches neither
            // branch, so the empty format leaves the text blank.
            if (dayNum < 0) {
                format = "已过期<font color=\"#1381F0\">" + Math.abs(dayNum) + "</font>天";
            }
            if (dayNum > 0) {
                format = "还剩<font color=\"#1381F0\">" + dayNum + "</font>天";
            }
        } else {
            format = String.format("已完成");
        }
        // Html.fromHtml turns the font tag into colored text instead of literal markup.
        holder.tv_day_num.setText(Html.fromHtml(format));
        holder.itemView.setOnClickListener(v -> {
            Intent intent = new Intent(mContext, TaskDetailActivity.class);
            intent.putExtra("task_info", recordsBean);
            // Reads back the title set earlier in this bind, so the detail screen gets the same
            // level name the row shows.
            intent.putExtra("task_name", holder.tv_title.getText().toString());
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

    /**
     * Keeps the caller's list reference rather than a copy and redraws every row. A null argument
     * makes getItemCount return 0.
     */
    public void setmList(List<TitaTaskInfo.ObjBean.RecordsBean> mList) {
        this.mList = mList;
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
