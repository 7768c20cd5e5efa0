/*
 * Lists file-cabinet search results that come in two kinds. A record with no voice path is shown
 * as an image row, and any other record as an audio row. getItemViewType chooses the kind,
 * onCreateViewHolder inflates the matching layout, and onBindViewHolder fills it in by checking
 * the holder's class. A tap goes to the matching CallBack method, with the record attached.
 */
package com.evvenor.tuiyijunren.adapter.home;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.evvenor.tuiyijunren.R;
import com.evvenor.tuiyijunren.bean.OcrListBean;
import com.evvenor.tuiyijunren.tools.DSImageUtils;

import java.util.List;

public class FileCabinetSearchAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * View-type codes returned by getItemViewType and checked in onCreateViewHolder.
     */
    public static final int AUDIO_ITEM = 2;
    public static final int OCR_ITEM = 1;

    private List<OcrListBean.ObjBean.RecordsBean> mData;

    private CallBack callBack;

    public FileCabinetSearchAdapter(CallBack callBack) {
        this.callBack = callBack;
    }

    public void setData(List<OcrListBean.ObjBean.RecordsBean> data) {
        mData = data;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        RecyclerView.ViewHolder viewHolder;
        // Every view type other than OCR_ITEM, not only AUDIO_ITEM, gets the audio layout.
        if (OCR_ITEM == viewType) {
            View inflate = layoutInflater.inflate(R.layout.item_ocr_recognition, parent, false);
            viewHolder = new OcrViewHolder(inflate);
        } else {
            View inflate = layoutInflater.inflate(R.layout.item_record_list, parent, false);
            viewHolder = new AudioViewHolder(inflate);
        }

        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {

        // The record is read once, and the holder's class, not the view type, decides which branch
        // fills it.
        OcrListBean.ObjBean.RecordsBean objBean = mData.get(position);
        if (holder instanceof OcrViewHolder) {
            OcrViewHolder viewHolder = (OcrViewHolder) holder;
            viewHolder.mTvTitle.setText(objBean.getTitle());
            viewHolder.mTvTime.setText(objBean.getCreateTime());
            // The image URL is a fixed server prefix followed by the record's imgpath.
            // DSImageUtils loads it center-cropped into the row.
            DSImageUtils.loadCenterCrop(viewHolder.mIvImage.getContext(), "http://203.0.113.10:8772/tyjrjypx" + objBean.getImgpath(), viewHolder.mIvImage);
            // The more icon is hidden in both row kinds, so neither row offers that action here.
            viewHolder.mIvMore.setVisibility(View.GONE);
            holder.itemView.setOnClickListener(v -> callBack.onOcrClick(objBean));
        } else if (holder instanceof AudioViewHolder) {
            AudioViewHolder viewHolder = (AudioViewHolder) holder;
            viewHolder.mTvTitle.setText(objBean.getTitle());
            viewHolder.mTvTime.setText(objBean.getCreateTime());
            viewHolder.mIvMore.setVisibility(View.GONE);
            holder.itemView.setOnClickListener(v -> callBack.onAudioClick(objBean));
        }
    }

    @Override
    public int getItemViewType(int position) {
        // Only a null voice path makes an image row. Any non-null value, even an empty string,
        // makes an audio row. This is only called while getItemCount is above zero, so mData is
        // not null here.
        if (mData.get(position).getVoicepath() == null) {
            return OCR_ITEM;
        } else {
            return AUDIO_ITEM;
        }
    }


    @Override
    public int getItemCount() {
        // A null list gives no rows, which also keeps getItemViewType from running before setData.
        if (mData == null) {
            return 0;
        } else {
            return mData.size();
        }
    }

    class AudioViewHolder extends RecyclerView.ViewHolder {

        private AppCompatImageView mIvImage;
        private AppCompatTextView mTvTitle;
        private AppCompatTextView mTvTime;
        private AppCompatImageView mIvMore;

        public AudioViewHolder(@NonNull View itemView) {
            super(itemView);
            mIvImage = itemView.findViewById(R.id.iv_image);
            mTvTitle = itemView.findViewById(R.id.tv_title);
            mTvTime = itemView.findViewById(R.id.tv_time);
            mIvMore = itemView.findViewById(R.id.iv_more);
        }
    }


    class OcrViewHolder extends RecyclerView.ViewHolder {

        private AppCompatImageView mIvImage;
        private AppCompatTextView mTvTitle;
        private AppCompatTextView mTvTime;
        private AppCompatImageView mIvMore;

        public OcrViewHolder(@NonNull View itemView) {
            super(itemView);
            mIvImage = itemView.findViewById(R.id.iv_image);
            mTvTitle = itemView.findViewById(R.id.tv_title);
            mTvTime = itemView.findViewById(R.id.tv_time);
            mIvMore = itemView.findViewById(R.id.iv_more);
        }
    }

    /**
     * Implemented by the host screen. Each method receives the record of the tapped row, split by
     * the row's kind.
     */
    public interface CallBack {

        void onAudioClick(OcrListBean.ObjBean.RecordsBean recordsBeans);

        void onOcrClick(OcrListBean.ObjBean.RecordsBean recordsBeans);
    }
}
