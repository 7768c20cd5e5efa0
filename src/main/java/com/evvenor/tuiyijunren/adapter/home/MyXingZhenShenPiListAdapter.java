/*
 * Shows four rows built from the same item_myshenpi_view layout as MyShenPiListAdapter. It differs
 * only in hiding the tv_wengao view, and it binds no data.
 */
package com.evvenor.tuiyijunren.adapter.home;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.evvenor.tuiyijunren.R;

public class MyXingZhenShenPiListAdapter extends RecyclerView.Adapter<MyXingZhenShenPiListAdapter.ViewHolder> {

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
        return 4;
    }

    // 内部类viewHolder的实现。
    class ViewHolder extends RecyclerView.ViewHolder {
        TextView tv_wengao;        public ViewHolder(View itemView) {
            super(itemView);
            tv_wengao = itemView.findViewById(R.id.tv_wengao);
            // Hiding the view once per holder is enough, because nothing in onBindViewHolder makes
            // it visible again. Recycled rows therefore stay without it.
            tv_wengao.setVisibility(View.GONE);


        }
    }
}
