/*
 * Lists project records with their contract title and project leader, and opens
 * ProjectDetailActivity for the tapped project. setList installs the caller's list and refreshes
 * all rows; with no list the adapter reports zero rows. Each holder looks up its row views once
 * and caps its progress bar at 100 when created.
 */
package com.evvenor.tuiyijunren.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.evvenor.tuiyijunren.R;
import com.evvenor.tuiyijunren.bean.task.TitaProjectInfo;
import com.evvenor.tuiyijunren.ui.activity.task.ProjectDetailActivity;

import java.util.List;

public class ProjectListAdapter extends RecyclerView.Adapter<ProjectListAdapter.ProjecViewHolder> {

    private List<TitaProjectInfo.ObjBean.RecordsBean> mList;
    private Context mContext;
    /**
     * This context is used both to inflate rows and to start the detail activity.
     */
    public ProjectListAdapter(Context context){
        this.mContext = context;
    }

    /**
     * Keeps the caller's list reference and redraws all rows; passing null empties the list.
     */
    public void setList(List<TitaProjectInfo.ObjBean.RecordsBean> mList) {
        this.mList = mList;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ProjecViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_project_list,parent,false);
        return new ProjecViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ProjecViewHolder holder, int position) {
        // Only getContracttitle and getProjectleader are bound per row.
        TitaProjectInfo.ObjBean.RecordsBean recordsBean = mList.get(position);
        holder.tv_project_name.setText(recordsBean.getContracttitle());
        holder.tv_fuze_ren.setText(recordsBean.getProjectleader());
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(mContext, ProjectDetailActivity.class);
                // The detail screen receives the project number under the key "project_name", so
                // any reader of that extra gets getProjectno's value, not the title.
                intent.putExtra("project_name",recordsBean.getProjectno());
                mContext.startActivity(intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        if (mList == null) return 0;
        return mList.size();
    }

    class ProjecViewHolder extends RecyclerView.ViewHolder {
        private ImageView iv_left_pic;
        private TextView tv_project_name;
        private RelativeLayout rl_project_intro;
        private TextView tv_progress;
        private TextView tv_yuqi_num;
        private TextView tv_fuze_ren;
        private ProgressBar progressBar;

        public ProjecViewHolder(@NonNull View view) {
            super(view);
            iv_left_pic = view.findViewById(R.id.iv_left_pic);
            tv_project_name = view.findViewById(R.id.tv_project_name);
            rl_project_intro = view.findViewById(R.id.rl_project_intro);
            tv_progress = view.findViewById(R.id.tv_progress);
            tv_yuqi_num = view.findViewById(R.id.tv_yuqi_num);
            tv_fuze_ren = view.findViewById(R.id.tv_fuze_ren);
            progressBar = view.findViewById(R.id.progressBar);
            // Set once per holder, so any progress assigned later is measured against 100, e.g. 45
            // fills just under half the bar.
            progressBar.setMax(100);
        }
    }
}
