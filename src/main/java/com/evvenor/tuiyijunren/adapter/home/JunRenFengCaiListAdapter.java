/*
 * Lists Doclist entries as cards, each with a rounded picture, a title and a publish time. Tapping
 * a card opens ZhengCeDetailActivity with that entry's title and URL. setList swaps the list and
 * redraws every row. Contexts are taken from the parent or the item view, so the adapter needs no
 * constructor arguments.
 */
package com.evvenor.tuiyijunren.adapter.home;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.evvenor.tuiyijunren.R;
import com.evvenor.tuiyijunren.tools.DSImageUtils;
import com.evvenor.tuiyijunren.ui.activity.home.ZhengCeDetailActivity;
import com.evvenor.tuiyijunren.bean.Doclist;
import com.makeramen.roundedimageview.RoundedImageView;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class JunRenFengCaiListAdapter extends RecyclerView.Adapter<JunRenFengCaiListAdapter.ViewHolder> {

    private List<Doclist> mList;

    public void setList(List<Doclist> list) {
        mList = list;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_junren_list_view, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        Context context = holder.itemView.getContext();
        Doclist data = mList.get(position);
        holder.tv_title.setText(data.getDoctitle());
        // The publish time is written into the view named for a collect count.
        holder.tv_collect_count.setText(data.getDocpubtime());
        String imgUrl = data.getPicappendix();
        // Every branch makes the image visible and calls loadCenterCrop with the same arguments,
        // so a null or empty URL is passed to the loader as well.
        if (imgUrl != null && imgUrl.length() > 0) {
            holder.iv_img.setVisibility(View.VISIBLE);
            if (imgUrl.contains("http")) {
                DSImageUtils.loadCenterCrop(context, imgUrl, holder.iv_img);
            }else{
                DSImageUtils.loadCenterCrop(context, imgUrl, holder.iv_img);
            }
        }else{
            holder.iv_img.setVisibility(View.VISIBLE);
            DSImageUtils.loadCenterCrop(context, imgUrl, holder.iv_img);
        }
        holder.itemView.setOnClickListener(view -> {
            // Uses the item view's context, so the detail screen starts from whatever hosts this
            // list.
            ZhengCeDetailActivity.open(context, data.getDoctitle(),data.getDocpuburl());
        });
    }

    @Override
    public int getItemCount() {
        return mList==null?0:mList.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        RoundedImageView iv_img;
        AppCompatTextView tv_title;
        AppCompatTextView tv_collect_count;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            iv_img = itemView.findViewById(R.id.iv_img);
            tv_title = itemView.findViewById(R.id.tv_title);
            tv_collect_count = itemView.findViewById(R.id.tv_collect_count);
        }
    }

    /**
     * Unregisters this adapter from the default EventBus; callers use it when they tear the list
     * down.
     */
    public void clearAdapter() {
        EventBus.getDefault().unregister(this);
    }
}
