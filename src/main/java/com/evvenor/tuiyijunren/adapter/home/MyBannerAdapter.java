/*
 * Feeds banner records into the carousel from the youth banner library: onCreateHolder inflates an
 * image-with-title page, and onBindView fills that page from one record and makes it open a detail
 * screen. The records come only through the constructor and are handed to BannerAdapter, which
 * manages positions. This class keeps no list of its own.
 */
package com.evvenor.tuiyijunren.adapter.home;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.evvenor.tuiyijunren.R;
import com.evvenor.tuiyijunren.bean.home.BannerInfo;
import com.evvenor.tuiyijunren.tools.DSImageUtils;
import com.evvenor.tuiyijunren.ui.activity.home.ZhengCeDetailActivity;
import com.youth.banner.adapter.BannerAdapter;

import java.util.List;

public class MyBannerAdapter extends BannerAdapter<BannerInfo.ObjBean.RecordsBean, MyBannerAdapter.ImageTitleHolder> {
    public MyBannerAdapter(List<BannerInfo.ObjBean.RecordsBean> datas) {

        super(datas);
    }

    @Override
    public ImageTitleHolder onCreateHolder(ViewGroup parent, int viewType) {
        return new ImageTitleHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.banner_image_title, parent, false));
    }

    @Override
    public void onBindView(ImageTitleHolder holder, BannerInfo.ObjBean.RecordsBean data, int position, int size) {
        // The context comes from the bound view, so the image loader and the launched screen both
        // use the context that the view lives in.
        Context context = holder.imageView.getContext();
        DSImageUtils.loadCenterCrop(context,data.getAppendixImg(),holder.imageView);
        holder.title.setText(data.getTitle());
        // The click target uses doctitle and docpuburl, not the title shown on the page. The
        // listener is set again on every bind, so a reused holder always opens the record it
        // currently shows.
        holder.itemView.setOnClickListener(v->ZhengCeDetailActivity.open(context,data.getDoctitle(),data.getDocpuburl()));
    }

    public class ImageTitleHolder extends RecyclerView.ViewHolder {
        public ImageView imageView;
        public TextView title;

        public ImageTitleHolder(@NonNull View view) {
            super(view);
            imageView = view.findViewById(R.id.image);
            title = view.findViewById(R.id.bannerTitle);
        }
    }
}
