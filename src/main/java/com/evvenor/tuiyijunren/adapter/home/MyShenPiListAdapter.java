/*
 * Shows a list of exactly four rows, each inflated from item_myshenpi_view. Binding leaves every
 * row as the layout defines it, because onBindViewHolder sets nothing and the holder keeps no
 * views.
 */
package com.evvenor.tuiyijunren.adapter.home;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.evvenor.tuiyijunren.R;

public class MyShenPiListAdapter extends RecyclerView.Adapter<MyShenPiListAdapter.ViewHolder> {

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ViewHolder viewHolder = new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_myshenpi_view, parent, false));
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {

    }

    @Override
    public int getItemCount() {
        // The count is fixed, so the list shows four rows whatever data exists elsewhere.
        return 4;
    }

    // 内部类viewHolder的实现。
    class ViewHolder extends RecyclerView.ViewHolder {

        public ViewHolder(View itemView) {
            super(itemView);


        }
    }
}
