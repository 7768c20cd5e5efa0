/*
 * Shows a list of git project records as rows of captioned fields. The caller supplies the records
 * through setList, which swaps the list and redraws every row. Each holder looks up its views once
 * and sets the fixed captions once; onBindViewHolder then only writes the current record's values.
 * A null list counts as empty, so nothing is bound until a list arrives.
 */
package com.evvenor.tuiyijunren.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.evvenor.tuiyijunren.R;
import com.evvenor.tuiyijunren.bean.task.GitProjectInfo;
import com.evvenor.tuiyijunren.ui.widget.MultiRelativeLayout;

import java.util.List;

public class GitProjectListAdapter extends RecyclerView.Adapter<GitProjectListAdapter.GitViewHolder> {
    private Context mContext;
    private List<GitProjectInfo.ObjBean.RecordsBean> mProjectInfoList;

    public GitProjectListAdapter(Context context) {
        this.mContext = context;
    }


    /**
     * Keeps the caller's list reference rather than a copy, so later changes to that list are not
     * shown until setList or a notify call runs again; passing null empties the view.
     */
    public void setList(List<GitProjectInfo.ObjBean.RecordsBean> mProjectInfoList) {
        this.mProjectInfoList = mProjectInfoList;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public GitProjectListAdapter.GitViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_git_project_list, parent, false);
        return new GitViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull GitProjectListAdapter.GitViewHolder holder, int position) {
        // The list is non-null here because RecyclerView only binds positions below getItemCount,
        // which returns 0 while the list is null.
        GitProjectInfo.ObjBean.RecordsBean bean = mProjectInfoList.get(position);
        // The header TextView shows the project name, and the same value also fills
        // rl_git_project_name below.
        holder.tv_git_group_name.setText(bean.getProjectname());

        // Each record value goes through setViewIntro, while the matching caption was already
        // passed to setViewContext when the holder was built, so binding only changes the value
        // side.
        holder.rl_git_group_name.setViewIntro(bean.getGroupname());
        holder.rl_git_group_descript.setViewIntro(bean.getGroupdesc());
        holder.rl_git_group_path.setViewIntro(bean.getGrouppath());
        holder.rl_git_project_name.setViewIntro(bean.getProjectname());
        holder.rl_git_project_descript.setViewIntro(bean.getProjectdesc());
        holder.rl_git_url.setViewIntro(bean.getProjecturl());


    }

    @Override
    public int getItemCount() {
        // The list stays null until setList is first called, and the adapter reports no rows until
        // then.
        if (mProjectInfoList == null) {
            return 0;
        }
        return mProjectInfoList.size();
    }

    /**
     * Caches the row's views so findViewById and the caption setup run once per inflated row, not
     * on every bind.
     */
    class GitViewHolder extends RecyclerView.ViewHolder {
        private TextView tv_git_group_name;

        private MultiRelativeLayout rl_git_group_name;
        private MultiRelativeLayout rl_git_group_descript;
        private MultiRelativeLayout rl_git_group_path;

        private MultiRelativeLayout rl_git_project_name;
        private MultiRelativeLayout rl_git_project_descript;
        private MultiRelativeLayout rl_git_url;

        public GitViewHolder(@NonNull View itemView) {
            super(itemView);
            tv_git_group_name = itemView.findViewById(R.id.tv_git_group_name);

            rl_git_group_name = itemView.findViewById(R.id.rl_git_group_name);
            // Captions are the same for every record, so they are set here once and stay on the
            // holder when it is recycled for another position.
            rl_git_group_name.setViewContext("群组名称：");
            rl_git_group_descript = itemView.findViewById(R.id.rl_git_group_descript);
            rl_git_group_descript.setViewContext("群组描述：");
            rl_git_group_path = itemView.findViewById(R.id.rl_git_group_path);
            rl_git_group_path.setViewContext("群组路径：");

            rl_git_project_name = itemView.findViewById(R.id.rl_git_project_name);
            rl_git_project_name.setViewContext("项目名称：");
            rl_git_project_descript = itemView.findViewById(R.id.rl_git_project_descript);
            rl_git_project_descript.setViewContext("项目描述：");
            rl_git_url = itemView.findViewById(R.id.rl_git_url);
            rl_git_url.setViewContext("URL：");

        }
    }
}
