/*
 * Lists project records with a combined title, the project leader, and a countdown to the end
 * date. setmList swaps the backing list and redraws everything. onBindViewHolder gets a signed day
 * difference from DSDataUtil for the current time and the record's end date, and the sign picks
 * the label. Tapping a row opens ProjectDetailActivity with the contract title.
 */
package com.evvenor.tuiyijunren.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.evvenor.tuiyijunren.R;
import com.evvenor.tuiyijunren.bean.task.TitaProjectInfo;
import com.evvenor.tuiyijunren.tools.DSDataUtil;
import com.evvenor.tuiyijunren.ui.activity.task.ProjectDetailActivity;

import java.util.List;

public class MyPaiBanAdapter extends RecyclerView.Adapter<MyPaiBanAdapter.MyPaiBanItemViewHolder> {
    private Context mContext;
    private List<TitaProjectInfo.ObjBean.RecordsBean> mList;

    public MyPaiBanAdapter(Context context) {
        this.mContext = context;
    }

    /**
     * Keeps the caller's list reference and refreshes every row. Passing null clears the list.
     */
    public void setmList(List<TitaProjectInfo.ObjBean.RecordsBean> mList) {
        this.mList = mList;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public MyPaiBanItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_task_view, parent, false);
        return new MyPaiBanItemViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull MyPaiBanItemViewHolder holder, int position) {
        TitaProjectInfo.ObjBean.RecordsBean recordsBean = mList.get(position);
        // The contract title and project number are joined with no separator. For example, "A" and
        // "001" show as "A001".
        holder.tv_title.setText(recordsBean.getContracttitle() + recordsBean.getProjectno());
        holder.tv_name.setText(recordsBean.getProjectleader());

        // The sign of dayNum picks the label. A value of 5 gives "还剩5天", -3 gives "已超时3天" by
        // taking the absolute value, and 0 leaves the label empty.
        long dayNum = DSDataUtil.getDayNum(DSDataUtil.getDateTime(),recordsBean.getEnddate());
        // The label is cleared first so a zero-day result, or a recycled holder, does not keep
        // text from an earlier bind.
        holder.tv_day_num.setText("");
        if (dayNum > 0){
            holder.tv_day_num.setText("还剩" + dayNum + "天");
        }
        if (dayNum < 0){
            holder.tv_day_num.setText("已超时" + Math.abs(dayNum) + "天");
        }
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mContext, ProjectDetailActivity.class);
                // Only the contract title is sent, under "project_name". The project number shown
                // in the row is not passed on.
                intent.putExtra("project_name", recordsBean.getContracttitle());
                mContext.startActivity(intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        // The adapter reports no rows until setmList has supplied a list.
        if (mList == null) {
            return 0;
        }
        return mList.size();
    }

    class MyPaiBanItemViewHolder extends RecyclerView.ViewHolder {
        private TextView tv_title;
        private TextView tv_name;
        private TextView tv_day_num;

        public MyPaiBanItemViewHolder(@NonNull View itemView) {
            super(itemView);
            tv_title = itemView.findViewById(R.id.tv_title);
            tv_name = itemView.findViewById(R.id.tv_name);
            tv_day_num = itemView.findViewById(R.id.tv_day_num);
        }
    }
}
