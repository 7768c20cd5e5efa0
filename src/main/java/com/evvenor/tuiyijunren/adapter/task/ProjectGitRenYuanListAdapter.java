/*
 * Shows projects, each row holding the project name and a nested five-column grid of the project's
 * programmers. onBindViewHolder splits the programmer string on commas and hands the names to a
 * fresh ParticipantAdapter, which draws each name as a cell of the inner list. setList replaces
 * the outer list and redraws.
 */
package com.evvenor.tuiyijunren.adapter.task;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.evvenor.tuiyijunren.R;
import com.evvenor.tuiyijunren.bean.task.GitProjectInfo;

import java.util.Arrays;
import java.util.List;

public class ProjectGitRenYuanListAdapter extends RecyclerView.Adapter<ProjectGitRenYuanListAdapter.RenYuanViewHolder> {
    private Context mContext;
    List<GitProjectInfo.ObjBean.RecordsBean>  mList;
    public void setList(List<GitProjectInfo.ObjBean.RecordsBean> list) {
        mList = list;
        notifyDataSetChanged();
    }
    public ProjectGitRenYuanListAdapter(Context context) {
        mContext = context;
    }

    @Override
    public RenYuanViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_git_renyuna_list,parent,false);
        return new RenYuanViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RenYuanViewHolder holder, int position) {
        GitProjectInfo.ObjBean.RecordsBean recordsBean = mList.get(position);
        holder.tv_title.setText(recordsBean.getProjectname());
        // programmers come as a comma-separated list of names
        String name[] = recordsBean.getProgrammer().split(",");
        // A new inner adapter on each bind replaces whatever a recycled row showed before, so
        // names never carry over between projects.
        ParticipantAdapter adapter = new ParticipantAdapter(mContext);
        holder.recycler_list.setAdapter(adapter);
        // setList calls notifyDataSetChanged on the adapter that is already attached, so the grid
        // fills at once.
        adapter.setList(Arrays.asList(name));
    }

    @Override
    public int getItemCount() {
        if (mList == null) {
            return 0;
        }
        return mList.size();
    }

    class RenYuanViewHolder extends RecyclerView.ViewHolder {
        RecyclerView recycler_list;
        TextView tv_title;

        public RenYuanViewHolder(View itemView) {
            super(itemView);
            tv_title = itemView.findViewById(R.id.tv_title);
            recycler_list = itemView.findViewById(R.id.recycler_list);
            // The layout manager is set once per holder, since holders are reused across binds.
            // With five columns, seven programmers fill one row of five and a second row of two.
            GridLayoutManager layoutManager = new GridLayoutManager(mContext,5);
            recycler_list.setLayoutManager(layoutManager);
        }
    }
}
