/*
 * Shows news records as rows with an optional cover image, a title, a source and a publish time
 * trimmed to its date part. Tapping a row opens a detail page for that record's title and URL.
 * Data arrives through setDatas, which either replaces the backing list or appends to it for
 * paging, then refreshes every row. The backing list is created once and only cleared or extended,
 * so getItemCount never finds it null.
 */
package com.evvenor.tuiyijunren.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.evvenor.tuiyijunren.R;
import com.evvenor.tuiyijunren.bean.home.BannerInfo;
import com.evvenor.tuiyijunren.tools.DSImageUtils;
import com.evvenor.tuiyijunren.ui.activity.home.ZhengCeDetailActivity;
import com.makeramen.roundedimageview.RoundedImageView;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 新闻列表
 */
public class NewsListAdapter extends RecyclerView.Adapter<NewsListAdapter.ViewHolder> {

    /**
     * Owned by the adapter: incoming items are added with addAll, so the caller's list object
     * itself is not kept.
     */
    private List<BannerInfo.ObjBean.RecordsBean> mList = new ArrayList<>();

    /**
     * With isLoadMore false the old items are dropped first, so a refresh that returns null or an
     * empty page leaves an empty list. With true the new page follows the existing rows, e.g. 10
     * shown plus a page of 10 gives 20.
     */
    public void setDatas(List<BannerInfo.ObjBean.RecordsBean> list, boolean isLoadMore) {
        if (!isLoadMore) {
            mList.clear();
        }
        if (list == null){
            list = new ArrayList<>();
        }
        mList.addAll(list);
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_news_list_view, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        Context context = holder.itemView.getContext();
        BannerInfo.ObjBean.RecordsBean model = mList.get(position);

        // Only values containing "http" are treated as loadable image addresses. Anything else,
        // including null, hides the image view, so a recycled row does not keep showing a previous
        // record's picture.
        String appendixImg = model.getAppendixImg();
        if (appendixImg != null && appendixImg.contains("http")){
            DSImageUtils.loadCenterCrop(context, model.getAppendixImg(), holder.iv_img);
            holder.iv_img.setVisibility(View.VISIBLE);
        }else{
            holder.iv_img.setVisibility(View.GONE);
        }

        holder.tv_title.setText(model.getTitle());
        holder.tv_from_name.setText(model.getSourceNew());

        // Keeps only the first 10 characters when the string is at least that long, e.g. a
        // 19-character timestamp becomes its leading 10; shorter values are shown unchanged.
        String publishTime = model.getPublishTime();
        if (publishTime != null && publishTime.length() >= 10)
            publishTime = publishTime.substring(0, 10);

        holder.tv_time.setText("发布时间："+publishTime);
        // The listener is rebound on every bind and captures this position's model and the row's
        // context, so a recycled row opens the record it currently shows.
        holder.itemView.setOnClickListener(view -> {
            ZhengCeDetailActivity.open(context,
                    model.getTitle(),
                    model.getUrl());
        });
    }

    @Override
    public int getItemCount() {
        if (mList == null) {
            return 0;
        }
        return mList.size();
    }

    public void clearAdapter() {
        EventBus.getDefault().unregister(this);
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        RoundedImageView iv_img;
        AppCompatTextView tv_title;
        AppCompatTextView tv_from_name;
        AppCompatTextView tv_read_count;
        AppCompatTextView tv_collect_count;
        AppCompatTextView tv_time;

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
