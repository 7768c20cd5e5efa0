/*
 * Shows a fixed set of four application rows whose status label is chosen purely by position, not
 * by any data. onBindViewHolder maps each position to a background, a text color and a status
 * text, and getItemCount always returns 4.
 */
package com.evvenor.tuiyijunren.adapter;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.evvenor.tuiyijunren.R;

public class XiangMuShenQingListAdapter extends RecyclerView.Adapter<XiangMuShenQingListAdapter.ViewHolder> {

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_xiangmu_shenqing_view, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // Each position from 0 to 3 has its own branch, and getItemCount keeps positions in that
        // range. Positions 1 and 3 share the same background and color and differ only in text:
        // "已驳回" versus "已撤销".
        if (position == 0) {
            holder.tv_type.setBackgroundResource(R.drawable.shenqing_type_bg);
            holder.tv_type.setTextColor(Color.parseColor("#FFC516"));
            holder.tv_type.setText("审核中");
        } else if (position == 1) {
            holder.tv_type.setBackgroundResource(R.drawable.shenqing_type_bg3);
            holder.tv_type.setTextColor(Color.parseColor("#A0A5A7"));
            holder.tv_type.setText("已驳回");
        } else if (position == 2) {
            holder.tv_type.setBackgroundResource(R.drawable.shenqing_type_bg2);
            holder.tv_type.setTextColor(Color.parseColor("#15E29D"));
            holder.tv_type.setText("完成");
        } else if (position == 3) {
            holder.tv_type.setBackgroundResource(R.drawable.shenqing_type_bg3);
            holder.tv_type.setTextColor(Color.parseColor("#A0A5A7"));
            holder.tv_type.setText("已撤销");
        }
    }

    @Override
    public int getItemCount() {
        return 4;
    }

    /**
     * tv_type is package-private and is read directly by onBindViewHolder.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        TextView tv_type;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            tv_type = (TextView) itemView.findViewById(R.id.tv_type);
        }
    }
}
