/*
 * Supplies a constant two rows inflated from item_zhengce_zixun_view, each opening
 * ZhengCeZiXunDetailActivity when tapped. The view holder finds image, title, source,
 * collect-count and read-count views, but nothing is written to them, so each row shows the
 * layout's own content. clearAdapter unregisters the adapter from the default EventBus.
 */
package com.evvenor.tuiyijunren.adapter.mine;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.evvenor.tuiyijunren.R;
import com.evvenor.tuiyijunren.ui.activity.mine.ZhengCeZiXunDetailActivity;
import com.makeramen.roundedimageview.RoundedImageView;

import org.greenrobot.eventbus.EventBus;

public class ZhengCeZiXunListAdapter extends RecyclerView.Adapter<ZhengCeZiXunListAdapter.ViewHolder> {

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Uses the parent's context, so the adapter needs no Context passed in.
        final View rootView = LayoutInflater.from(parent.getContext()).
                inflate(R.layout.item_zhengce_zixun_view, parent, false);
        return new ViewHolder(rootView);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // The context is taken from the row itself, so starting the activity needs no adapter
        // field.
        final Context context = holder.itemView.getContext();

        // The intent has no extras, so the detail screen is not told which row was tapped.
        holder.itemView.setOnClickListener(v -> context.startActivity(new Intent(context, ZhengCeZiXunDetailActivity.class)));
    }

    /**
     * 解除一些绑定
     */
    public void clearAdapter() {
        EventBus.getDefault().unregister(this);
    }

    @Override
    public int getItemCount() {
        // The row count is fixed at 2 whatever data exists.
        return 2;
    }

     class ViewHolder extends RecyclerView.ViewHolder {
        RoundedImageView iv_img;//圆角图片
        AppCompatTextView tv_title;//标题
        AppCompatTextView tv_from_name;//来源,姓名
        AppCompatTextView tv_collect_count;//收藏数量
        AppCompatTextView tv_read_count;//阅读数量

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            iv_img = itemView.findViewById(R.id.iv_img);
            tv_title = itemView.findViewById(R.id.tv_title);
            tv_from_name = itemView.findViewById(R.id.tv_from_name);
            tv_collect_count = itemView.findViewById(R.id.tv_collect_count);
            tv_read_count = itemView.findViewById(R.id.tv_read_count);
        }
    }

}
