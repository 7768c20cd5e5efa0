/*
 * Renders a fixed menu of titles taken from sTITLE. Every row opens ZhengWuDeatilActivity with no
 * extras, whatever its position, so the opened screen does not learn which title was tapped.
 */
package com.evvenor.tuiyijunren.adapter.home;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.evvenor.tuiyijunren.R;
import com.evvenor.tuiyijunren.ui.activity.home.ZhengWuDeatilActivity;

public class ZhengWuGongKaiListAdapter extends RecyclerView.Adapter<ZhengWuGongKaiListAdapter.ViewHolder> {

    /**
     * A public, mutable static array that drives both the row count and the labels, so adding a
     * title adds a row.
     */
    public static String[] sTITLE = new String[]{"政府信息公开指南", "政府信息公开制度", "法定主动公开内容", "政府信息公开年报"};

    public ZhengWuGongKaiListAdapter() {
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_zhengwu_view, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // position runs from 0 to sTITLE.length - 1 because getItemCount returns that length.
        holder.tv_title_name.setText(sTITLE[position]);

        holder.itemView.setOnClickListener(view -> {
            // Read at click time from the row view, so the adapter holds no context.
            Context context = holder.itemView.getContext();

            Intent intent = new Intent(context, ZhengWuDeatilActivity.class);

            context.startActivity(intent);
        });
    }

    @Override
    public int getItemCount() {
        return sTITLE.length;
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        TextView tv_title_name;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);

            tv_title_name = itemView.findViewById(R.id.tv_title_name);
        }
    }
}
