/*
 * Shows a fixed ten rows that are not filled with any per-row data. Every row opens
 * NewsDetailActivity when tapped. setDatas only forces a redraw, and clearAdapter detaches this
 * adapter from the default EventBus.
 */
package com.evvenor.tuiyijunren.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.evvenor.tuiyijunren.R;
import com.evvenor.tuiyijunren.ui.activity.NewsDetailActivity;
import com.makeramen.roundedimageview.RoundedImageView;

import org.greenrobot.eventbus.EventBus;

public class MyNewsListAdapter extends RecyclerView.Adapter<MyNewsListAdapter.ViewHolder> {
    /**
     * The adapter holds no data, so a redraw leaves the same ten rows.
     */
    public void setDatas() {
        notifyDataSetChanged();
    }
    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_my_news_list_view, parent, false);
        ViewHolder viewHolder = new ViewHolder(inflate);
        return viewHolder;
    }
    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // Takes the Context from the item view, so the adapter keeps no Context field.
        Context context = holder.itemView.getContext();
        holder.itemView.setOnClickListener(v -> {
            // No extras are added, so the detail screen receives nothing identifying which row was
            // tapped.
            context.startActivity(new Intent(context, NewsDetailActivity.class));
        });
    }

    public void clearAdapter() {
        // Unregisters this adapter from the default EventBus so it stops receiving events once the
        // owning screen tears down.
        EventBus.getDefault().unregister(this);
    }
    @Override
    public int getItemCount() {
        // The row count is fixed at 10, whatever data exists.
        return 10;
    }
    /**
     * Caches the row's image and text views at inflation time.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        RoundedImageView iv_img;
        AppCompatTextView tv_title, tv_from_name, tv_collect_count, tv_read_count, tv_time;
        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            iv_img = itemView.findViewById(R.id.iv_img);
            tv_title = itemView.findViewById(R.id.tv_title);
            tv_from_name = itemView.findViewById(R.id.tv_from_name);
            tv_collect_count = itemView.findViewById(R.id.tv_collect_count);
            tv_read_count = itemView.findViewById(R.id.tv_read_count);
            tv_time = itemView.findViewById(R.id.tv_time);
        }
    }

}
