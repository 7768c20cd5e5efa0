/*
 * Shows four sample rows, one per status, with no data source behind them: RecyclerView asks for a
 * fixed four rows and the bind step picks each row's status text, text color and background from
 * its position alone.
 */
package com.evvenor.tuiyijunren.adapter;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.evvenor.tuiyijunren.R;

public class XingZhenShenQingListAdapter extends RecyclerView.Adapter<XingZhenShenQingListAdapter.ViewHolder> {

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_xingzhen_shenqing_view, parent, false);
        ViewHolder vh = new ViewHolder(v);
        return vh;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // Each branch sets background, color and text together, so a recycled holder never keeps
        // the look of the row it showed before; position 0 reads 审核中 (under review), 1 已驳回
        // (rejected), 2 完成 (completed) and 3 已撤销 (withdrawn).
        if (position==0){
            holder.tv_type.setBackgroundResource(R.drawable.shenqing_type_bg);
            holder.tv_type.setTextColor(Color.parseColor("#FFC516"));
            holder.tv_type.setText("审核中");
        }else if(position==1){
            holder.tv_type.setBackgroundResource(R.drawable.shenqing_type_bg3);
            holder.tv_type.setTextColor(Color.parseColor("#A0A5A7"));
            holder.tv_type.setText("已驳回");
        }else if(position==2){
            holder.tv_type.setBackgroundResource(R.drawable.shenqing_type_bg2);
            holder.tv_type.setTextColor(Color.parseColor("#15E29D"));
            holder.tv_type.setText("完成");
        }else if(position==3){
            holder.tv_type.setBackgroundResource(R.drawable.shenqing_type_bg3);
            holder.tv_type.setTextColor(Color.parseColor("#A0A5A7"));
            holder.tv_type.setText("已撤销");
        }
    }

    @Override
    public int getItemCount() {
        // Matches the four position branches in onBindViewHolder; any position above 3 matches no
        // branch and leaves tv_type as it was.
        return 4;
    }

    class ViewHolder extends RecyclerView.ViewHolder {


        TextView tv_type;

        public ViewHolder(View view) {
            super(view);

            tv_type = (TextView) view.findViewById(R.id.tv_type);
        }
    }
}
