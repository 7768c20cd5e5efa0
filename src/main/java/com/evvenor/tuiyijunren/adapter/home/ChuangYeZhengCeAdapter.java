/*
 * Shows exactly two rows of item_chuangye_zhangce_list_view and binds no data to them. Tapping
 * either row opens ZhengCeDetailActivity through its open helper, with both extra arguments null.
 */
package com.evvenor.tuiyijunren.adapter.home;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.evvenor.tuiyijunren.R;
import com.evvenor.tuiyijunren.ui.activity.home.ZhengCeDetailActivity;

public class ChuangYeZhengCeAdapter extends RecyclerView.Adapter<ChuangYeZhengCeAdapter.ViewHolder> {

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_chuangye_zhangce_list_view, parent, false);
        ViewHolder viewHolder = new ViewHolder(inflate);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // Takes the context from the row itself, so the adapter needs no Context field.
        holder.itemView.setOnClickListener(view -> ZhengCeDetailActivity.open(holder.itemView.getContext(), null,null ));
    }

    @Override
    public int getItemCount() {
        // The row count is fixed at 2, whatever data exists elsewhere.
        return 2;
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
        }
    }
}
