/*
 * Lists OCR recognition records, and each row shows a thumbnail, a title and a creation time. The
 * hosting screen passes a CallBack at construction and later calls setData. Each bound row
 * forwards taps on the row and on its "more" icon to that callback, together with the row's
 * record. Until setData supplies a list, getItemCount is zero and no row is bound.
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

public class OcrRecognitionAdapter extends RecyclerView.Adapter<OcrRecognitionAdapter.ViewHolder> {
    private CallBack callBack;
    List<OcrListBean.ObjBean.RecordsBean> mData;
    public void setData(List<OcrListBean.ObjBean.RecordsBean> mData){
        this.mData = mData;
        // The list is kept by reference and notifyDataSetChanged redraws every row. Later changes
        // the caller makes to the same list show up only after another notify.
        notifyDataSetChanged();
    }

    public OcrRecognitionAdapter(CallBack callBack) {
        this.callBack = callBack;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        private AppCompatImageView mIvImage;
        private AppCompatTextView mTvTitle;
        private AppCompatTextView mTvTime;
        private AppCompatImageView mIvMore;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            mIvImage = itemView.findViewById(R.id.iv_image);
            mTvTitle = itemView.findViewById(R.id.tv_title);
            mTvTime = itemView.findViewById(R.id.tv_time);
            mIvMore = itemView.findViewById(R.id.iv_more);
        }
    }


    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_ocr_recognition,parent,false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        OcrListBean.ObjBean.RecordsBean data = mData.get(position);
        // Both listeners are replaced on each bind, so a recycled holder reports the record it now
        // shows, not an earlier one. callBack is called directly and must not be null.
        holder.itemView.setOnClickListener(v->callBack.onItemClick(data));
        holder.mIvMore.setOnClickListener(v->callBack.onMoreClick(data));
        holder.mTvTitle.setText(data.getTitle());
        holder.mTvTime.setText(data.getCreateTime());
        // The image URL is a fixed server prefix with imgpath appended directly and no separator
        // added. imgpath is therefore expected to be the rest of the path after that prefix.
        DSImageUtils.loadCenterCrop(holder.mIvImage.getContext(), "http://203.0.113.10:8772/tyjrjypx"+data.getImgpath(),holder.mIvImage);
    }

    @Override
    public int getItemCount() {
        return mData == null? 0 : mData.size();
    }

    public interface CallBack{
        void onItemClick(OcrListBean.ObjBean.RecordsBean data);
        void onMoreClick(OcrListBean.ObjBean.RecordsBean data);
    }
}
