/*
 * Receives job records through setList and binds each one into six text views. Only the detail
 * button reacts to taps, and it opens JobDetailActivity with the whole record under that
 * activity's JOB_DETAIL key. A null list is treated as empty.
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
import com.evvenor.tuiyijunren.bean.JobInfo;
import com.evvenor.tuiyijunren.ui.activity.home.JobDetailActivity;

import java.util.List;

/**
 * Adapter for job listings: each row shows one job and its detail button opens that job.
 */
public class JobListAdapter extends RecyclerView.Adapter<JobListAdapter.JobViewHolder> {
    private Context mContext;
    private List<JobInfo.ObjBean.RecordsBean> mDataList;

    public JobListAdapter(Context mContext) {
        this.mContext = mContext;
    }

    @NonNull
    @Override
    public JobViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_job_list_view, parent, false);
        return new JobViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull JobViewHolder holder, int position) {
        // The list is non-null here because binding only happens for positions below getItemCount,
        // which returns 0 while it is null.
        JobInfo.ObjBean.RecordsBean job = mDataList.get(position);
        holder.tv_job_name.setText(job.getJobname());
        // The deadline and salary strings are shown exactly as the record holds them, with no
        // formatting.
        holder.tv_job_time.setText(job.getDeadline());
        holder.tv_work_place.setText(job.getWorkplace());
        holder.tv_company.setText(job.getCompany());
        holder.tv_price.setText(job.getSalary());
        // The listener is set on the detail button, not the row. Because it is reattached on every
        // bind, a recycled holder always opens the job it currently shows.
        holder.tv_btn_detail.setOnClickListener((v) -> {
            Intent intent = new Intent(mContext, JobDetailActivity.class);
            // Using the activity's own key constant keeps the sender and the reader of this extra
            // in agreement.
            intent.putExtra(JobDetailActivity.JOB_DETAIL, job);
            mContext.startActivity(intent);
        });
    }

    /**
     * Replaces the list reference and redraws every row. Passing null clears the list.
     */
    public void setList(List<JobInfo.ObjBean.RecordsBean> mDataList) {
        this.mDataList = mDataList;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return mDataList == null ? 0 : mDataList.size();
    }

    class JobViewHolder extends RecyclerView.ViewHolder {
        private TextView tv_job_name;
        private TextView tv_job_time;
        private TextView tv_work_place;
        private TextView tv_company;
        private TextView tv_price;
        private TextView tv_btn_detail;

        public JobViewHolder(@NonNull View itemView) {
            super(itemView);

            tv_job_name = itemView.findViewById(R.id.tv_job_name);
            tv_job_time = itemView.findViewById(R.id.tv_job_time);
            tv_work_place = itemView.findViewById(R.id.tv_work_place);
            tv_company = itemView.findViewById(R.id.tv_company);
            tv_price = itemView.findViewById(R.id.tv_price);
            tv_btn_detail = itemView.findViewById(R.id.tv_btn_detail);
        }
    }
}
