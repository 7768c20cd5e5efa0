/*
 * Shows weekly work-hour records. Each row gives the week's date range, the predicted hours, the
 * declared hours and the gap between them. The screen fills the list through setPersonalList.
 * Before that call, or after passing null, getItemCount reports zero, so onBindViewHolder never
 * reads a null list.
 */
package com.evvenor.tuiyijunren.adapter.home;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.evvenor.tuiyijunren.R;
import com.evvenor.tuiyijunren.bean.task.PersonalPerformance;

import java.util.List;

public class PerformanceListAdapter extends RecyclerView.Adapter<PerformanceListAdapter.PerformanceViewHolder> {

    private Context mContext;
    List<PersonalPerformance.ObjBean.RecordsBean> mList;

    public PerformanceListAdapter(Context context) {
        mContext = context;
    }

    @Override
    public PerformanceViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The layout is inflated with the Context given at construction, not with the parent's
        // context.
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_performance_view, parent, false);
        PerformanceViewHolder viewHolder = new PerformanceViewHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(final PerformanceViewHolder holder, final int position) {
        PersonalPerformance.ObjBean.RecordsBean bean = mList.get(position);
        // The range text is mondaydate, a tilde, then sundaydate, read straight from the bean's
        // fields rather than through getters.
        holder.tv_date_range.setText(bean.mondaydate+"~"+bean.sundaydate);
        holder.tv_work_time.setText(String.valueOf(bean.getPredicthour()));
        holder.tv_true_hour.setText(String.valueOf(bean.getDeclarehour()));

        // The gap is predicted minus declared, shown without its sign. For example, predicted 40
        // and declared 37 give "3.0", and predicted 35 and declared 40 give "5.0". The row does
        // not show which side is larger.
        double differentHour = bean.getPredicthour() - bean.getDeclarehour();
        String differentHourStr = String.valueOf(Math.abs(differentHour));
        holder.tv_work_time_diffrent.setText(differentHourStr);

    }

    @Override
    public int getItemCount() {

        if (mList == null) {
            return 0;
        }
        return mList.size();
    }

    public void setPersonalList(List<PersonalPerformance.ObjBean.RecordsBean> list) {

        this.mList = list;
        notifyDataSetChanged();
    }

    // 内部类viewHolder的实现。
    class PerformanceViewHolder extends RecyclerView.ViewHolder {


        private TextView tv_date_range, tv_work_time, tv_true_hour, tv_work_time_diffrent;

        public PerformanceViewHolder(View itemView) {
            super(itemView);
            tv_date_range = itemView.findViewById(R.id.tv_date_range);
            tv_work_time = itemView.findViewById(R.id.tv_work_time);
            tv_true_hour = itemView.findViewById(R.id.tv_true_hour);
            tv_work_time_diffrent = itemView.findViewById(R.id.tv_work_time_diffrent);

        }
    }
}
