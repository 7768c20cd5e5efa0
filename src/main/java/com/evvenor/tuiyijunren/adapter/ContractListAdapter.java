/*
 * Shows contract records as rows with a title and a customer line, and opens ProjectDetailActivity
 * for the tapped record. setList swaps in a new list and refreshes all rows. Before that,
 * getItemCount is zero, so nothing reads the null list.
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
import com.evvenor.tuiyijunren.bean.task.CrmProject;
import com.evvenor.tuiyijunren.ui.activity.task.ProjectDetailActivity;

import java.util.List;

public class ContractListAdapter extends RecyclerView.Adapter<ContractListAdapter.ItemContractViewHolder> {

    private Context mContext;
    private List<CrmProject.ObjBean.RecordsBean> mList;

    public ContractListAdapter(Context mContext) {
        this.mContext = mContext;
    }

    public void setList(List<CrmProject.ObjBean.RecordsBean> list) {
        this.mList = list;
        notifyDataSetChanged();
    }

    @Override
    public ItemContractViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflates with attachToRoot false because RecyclerView adds the row itself; parent only
        // supplies layout params.
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_contact_list_view, parent, false);
        return new ItemContractViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ItemContractViewHolder holder, int position) {
        CrmProject.ObjBean.RecordsBean recordsBean = mList.get(position);
        holder.tv_title.setText(recordsBean.getContracttitle());
        holder.tv_intro.setText(recordsBean.getCustomer());
        // The listener is set anew on every bind, replacing the one from the row's previous item,
        // so a recycled row always opens the record it now shows.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mContext, ProjectDetailActivity.class);
                // The "project_name" extra carries the value of getProjectno(), not the title
                // shown in the row.
                intent.putExtra("project_name", recordsBean.getProjectno());
                mContext.startActivity(intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        if (mList == null) {
            return 0;
        }
        return mList.size();
    }

    class ItemContractViewHolder extends RecyclerView.ViewHolder {

        TextView tv_title;
        TextView tv_intro;

        public ItemContractViewHolder(@NonNull View itemView) {
            super(itemView);
            tv_title = itemView.findViewById(R.id.tv_title);
            tv_intro = itemView.findViewById(R.id.tv_intro);
        }
    }
}
