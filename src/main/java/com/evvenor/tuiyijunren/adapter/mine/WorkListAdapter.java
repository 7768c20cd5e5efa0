/*
 * Supplies a RecyclerView with exactly two rows inflated from item_work_list; it holds no data and
 * binds nothing, so each row shows only the layout's own static content.
 */
package com.evvenor.tuiyijunren.adapter.mine;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.evvenor.tuiyijunren.R;

/**
 * 工作经历列表（简历中心），行沿用 item_work_list 的模板文字，与教育经历、专业技能列表一样显示两行
 */
public class WorkListAdapter extends RecyclerView.Adapter<WorkListAdapter.WorkViewHolder> {

    @NonNull
    @Override
    public WorkViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row to the parent itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_work_list, parent, false);
        return new WorkViewHolder(view);
    }

    /**
     * Left empty, so recycled rows keep the layout's content unchanged.
     */
    @Override
    public void onBindViewHolder(@NonNull WorkViewHolder holder, int position) {
    }

    @Override
    public int getItemCount() {
        // Hard-coded, so the list always has two rows whatever data exists.
        return 2;
    }

    static class WorkViewHolder extends RecyclerView.ViewHolder {
        WorkViewHolder(@NonNull View itemView) {
            super(itemView);
        }
    }
}
