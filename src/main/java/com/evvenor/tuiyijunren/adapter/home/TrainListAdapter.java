/*
 * Shows training records as rows with publisher, title, location and period, plus a detail button
 * that opens TrainDetailActivity for that row's record. Rows arrive through setList, which either
 * replaces the list or appends a further page to it. The type given to the constructor, when
 * non-empty, replaces each record's own announcement type on the detail screen.
 */
package com.evvenor.tuiyijunren.adapter.home;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.GsonUtils;
import com.evvenor.tuiyijunren.R;
import com.evvenor.tuiyijunren.bean.home.JobTrainInfo;
import com.evvenor.tuiyijunren.ui.activity.home.TrainDetailActivity;

import java.util.ArrayList;
import java.util.List;

public class TrainListAdapter extends RecyclerView.Adapter<TrainListAdapter.JobViewHolder> {
    private Context mContext;
    /**
     * Created once and filled in place by setList, so it is never null within this class.
     */
    private List<JobTrainInfo.ObjBean.RecordsBean> mDataList = new ArrayList<>();
    /**
     * May be null or empty, in which case the detail screen gets the record's own announcement
     * type.
     */
    private String type;

    public TrainListAdapter(Context context, String type) {
        mContext = context;
        this.type = type;
    }

    @NonNull
    @Override
    public JobViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflates with the constructor's context rather than the parent's. attachToRoot is false
        // because the RecyclerView attaches the row itself.
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_train_list_view, parent, false);
        JobViewHolder jobViewHolder = new JobViewHolder(view);
        return jobViewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull JobViewHolder holder, int position) {
        JobTrainInfo.ObjBean.RecordsBean item = mDataList.get(position);
        holder.tv_company.setText(item.getPublishingUnit());
        holder.tv_job_name.setText(item.getNoticeTitle());
        holder.tv_diming.setText("培训地点：" + item.getTrainingLocation());
        // trainingPeriod is read as a field, not through a getter. For example, 30 shows as the
        // label, then "30", then the day unit.
        holder.tv_work_place.setText("学制：" + item.trainingPeriod + "天");
        // The lambda captures this position's item, so each rebind replaces the listener with one
        // for the current record.
        holder.tv_btn_detail.setOnClickListener(view -> {
            Log.d("TrainClick", "item = " + GsonUtils.toJson(item));
            // type wins only when it is non-empty. Constructed with "" or null, the adapter passes
            // the record's own announcement type through.
            TrainDetailActivity.Companion.open(mContext, item.getNoticeTitle(), item.getAnnouncementContent(), item.getClassId(),
                    TextUtils.isEmpty(type) ? item.getAnnouncementType() : type, item.trainingPeriod, item.getWorkflowId(), false);
        });
    }

    @Override
    public int getItemCount() {
        if (mDataList == null) return 0;
        return mDataList.size();
    }

    /**
     * With isLoadMore false the list is cleared first, so the call is a refresh. With true, the
     * page is appended after the existing rows. Either way the whole list is redrawn, and a null
     * list throws from addAll.
     */
    public void setList(List<JobTrainInfo.ObjBean.RecordsBean> list, boolean isLoadMore) {
        if (!isLoadMore) {
            mDataList.clear();
        }
        mDataList.addAll(list);
        notifyDataSetChanged();
    }

    class JobViewHolder extends RecyclerView.ViewHolder {
        private TextView tv_job_name;
        private TextView tv_job_time;
        private TextView tv_work_place;
        private TextView tv_company;
        private TextView tv_diming;
        private TextView tv_btn_detail;

        public JobViewHolder(@NonNull View itemView) {
            super(itemView);
            tv_job_name = itemView.findViewById(R.id.tv_job_name);
            tv_job_time = itemView.findViewById(R.id.tv_job_time);
            // tv_work_place is bound to R.id.tv_place, and onBindViewHolder puts the period text
            // in it.
            tv_work_place = itemView.findViewById(R.id.tv_place);
            tv_company = itemView.findViewById(R.id.tv_company);
            tv_diming = itemView.findViewById(R.id.tv_diming);
            tv_btn_detail = itemView.findViewById(R.id.tv_btn_detail);
        }
    }
}
