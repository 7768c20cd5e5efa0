/*
 * Supplies banner pages that each show a bundled image with a title underneath. The banner library
 * keeps the DataBean list passed to the constructor and calls onCreateHolder and onBindView for
 * each page.
 */
package com.evvenor.tuiyijunren.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.evvenor.tuiyijunren.R;
import com.evvenor.tuiyijunren.bean.DataBean;
import com.youth.banner.adapter.BannerAdapter;

import java.util.List;

public class ImageTitleAdapter extends BannerAdapter<DataBean, ImageTitleAdapter.ImageTitleHolder> {
    public ImageTitleAdapter(List<DataBean> datas) {
        super(datas);
    }

    //自定义的布局
    @Override
    public ImageTitleHolder onCreateHolder(ViewGroup parent, int viewType) {
        // Inflates from the parent's context, so the adapter needs no Context field of its own.
        ImageTitleHolder holder = new ImageTitleHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.banner_image_title, parent, false));
        return holder;
    }

    @Override
    public void onBindView(ImageTitleHolder holder, DataBean data, int position, int size) {
        //图片加载自己实现
        holder.imageView.setImageResource(data.imageRes);
        // imageRes must be a valid drawable resource id, because it is passed straight to
        // setImageResource. The title is shown as given.
        holder.title.setText(data.title);
    }

    public class ImageTitleHolder extends RecyclerView.ViewHolder {
        public ImageView imageView;
        public TextView title;
        public ImageTitleHolder(View view) {
            super(view);
            imageView = view.findViewById(R.id.image);
            title = view.findViewById(R.id.bannerTitle);
        }
    }
}
