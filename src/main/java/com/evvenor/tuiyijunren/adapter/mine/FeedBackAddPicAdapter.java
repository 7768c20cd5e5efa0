/*
 * Shows a square grid of picked picture or video thumbnails followed by one trailing add cell.
 * getItemCount is the URL count plus one, so every position before the last renders a thumbnail
 * with a delete button, and the last renders the add cell. Click handling is handed to the hosting
 * Context, which must implement View.OnClickListener. The delete button carries its URL as a tag
 * so the host can tell which item was tapped. setStrnig sets a label that becomes the add cell's
 * text and, when it equals the video tag, shows a video marker over thumbnails.
 */
package com.evvenor.tuiyijunren.adapter.mine;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.evvenor.tuiyijunren.R;
import com.evvenor.tuiyijunren.tools.DSImageUtils;
import com.evvenor.tuiyijunren.tools.DensityUtil;

import java.util.ArrayList;
import java.util.List;

public class FeedBackAddPicAdapter extends RecyclerView.Adapter<FeedBackAddPicAdapter.GridViewHolder> {


    /**
     * Starts empty rather than null. setPicUrlList may still store null, which getItemCount treats
     * as zero entries plus the add cell.
     */
    private List<String> mPicUrlList = new ArrayList<>();
    private Context mContext;
    /**
     * Label shown after the add prefix on the add cell. When it equals the video tag, thumbnails
     * also get the video marker.
     */
    private String mText = null;
    public FeedBackAddPicAdapter(Context context) {
        this.mContext = context;
    }

    public void setPicUrlList(List<String> picUrlList) {
        mPicUrlList = picUrlList;
        notifyDataSetChanged();
    }
    public void setStrnig(String text) {
        mText = text;
        notifyDataSetChanged();
    }


    @Override
    public GridViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_pick_picture_view, parent, false);
        ViewGroup.LayoutParams params = view.getLayoutParams();
        // Splits the screen width, less a 62dp allowance, into three columns. For example, if
        // dip2px(62) gives 186px on a 1080px screen, each cell is (1080 - 186) / 3 = 298px wide.
        params.width =  (DensityUtil.widthPixels - DensityUtil.dip2px(62)) / 3; // 设置单元格的宽度
        params.height = params.width; // 设置单元格的高度
        view.setLayoutParams(params);
        GridViewHolder gridViewHolder = new GridViewHolder(view);
        return gridViewHolder;
    }

    @Override
    public void onBindViewHolder(GridViewHolder holder, int position) {
        // The cast throws ClassCastException unless the context implements View.OnClickListener.
        holder.ll_select_pic.setOnClickListener((View.OnClickListener) mContext);
        holder.ll_select_pic.setOnClickListener((View.OnClickListener) mContext);
        String videoTag = "视频";
        // Every position except the last holds a picture; the last is always the add cell.
        if (position < getItemCount() - 1) {
            holder.iv_selected_pic.setVisibility(View.VISIBLE);
            holder.iv_btn_delete.setVisibility(View.VISIBLE);
            // isEmpty also covers a null label, so the marker shows only on an exact match with
            // the video tag.
            if (TextUtils.isEmpty(mText) || !mText.equals(videoTag)) {
                holder.iv_select_video.setVisibility(View.GONE);
            } else {
                holder.iv_select_video.setVisibility(View.VISIBLE);
            }
            DSImageUtils.loadCenterCrop(mContext, mPicUrlList.get(position), holder.iv_selected_pic);
            holder.ll_select_pic.setVisibility(View.GONE);

            // The URL tag lets the host's single shared click handler identify which picture to
            // delete.
            holder.iv_btn_delete.setTag(mPicUrlList.get(position));
            holder.iv_btn_delete.setOnClickListener((View.OnClickListener) mContext);
        } else {
            holder.ll_select_pic.setVisibility(View.VISIBLE);

            // With four URLs the picker layout in the add cell is hidden, capping selection at
            // four. For example, 3 URLs give 4 rows with the picker visible, while 4 URLs give 5
            // rows with the picker in the fifth hidden.
            if (mPicUrlList != null && mPicUrlList.size() == 4) {
                holder.ll_select_pic.setVisibility(View.GONE);
            }
            holder.iv_selected_pic.setVisibility(View.GONE);
            holder.iv_btn_delete.setVisibility(View.GONE);
            holder.iv_select_video.setVisibility(View.GONE);
        }

        // A null label leaves the add cell's text as it already is.
        if (mText != null) {
            holder.tv_camera.setText("添加" + mText);
        }


    }

    @Override
    public int getItemCount() {
        // The extra row is the add cell, so the count is never zero.
        return mPicUrlList == null ? 1 : mPicUrlList.size() + 1;
    }

    class GridViewHolder extends RecyclerView.ViewHolder {
        ImageView iv_btn_delete; //删除按钮
        ImageView iv_selected_pic; //封面
        LinearLayout ll_select_pic; //摄像机的布局
        TextView tv_camera;
        ImageView iv_select_video;
        public GridViewHolder(View view) {
            super(view);
            iv_btn_delete = view.findViewById(R.id.iv_btn_delete);
            iv_selected_pic = view.findViewById(R.id.iv_selected_pic);
            ll_select_pic = view.findViewById(R.id.ll_select_pic);
            tv_camera = view.findViewById(R.id.tv_camera);
            iv_select_video = view.findViewById(R.id.iv_select_video);
        }
    }
}
