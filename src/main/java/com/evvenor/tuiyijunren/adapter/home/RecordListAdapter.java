/*
 * Lists OCR records in the same type as OcrRecognitionAdapter, using rows from item_record_list.
 * Only a title and a creation time are bound to each row. The screen passes a CallBack when
 * constructing the adapter and supplies data through setData. Until then getItemCount is zero.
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

import java.util.List;

public class RecordListAdapter extends RecyclerView.Adapter<RecordListAdapter.ViewHolder> {
    private CallBack callBack;
    List<OcrListBean.ObjBean.RecordsBean> mData;

    public RecordListAdapter(CallBack callBack) {
        this.callBack = callBack;
    }

    public void setData(List<OcrListBean.ObjBean.RecordsBean> mData){
        // The caller's list is kept by reference and every row is redrawn. A null list is accepted
        // and shows nothing.
        this.mData = mData;
        notifyDataSetChanged();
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
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_record_list,parent,false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        OcrListBean.ObjBean.RecordsBean data = mData.get(position);
        // Both listeners are replaced on every bind and pass the record bound at that moment, so
        // taps on recycled rows reach the callback with the right record. callBack must not be
        // null, because taps call it directly.
        holder.itemView.setOnClickListener(v->callBack.onItemClick(data));
        holder.mIvMore.setOnClickListener(v->callBack.onMoreClick(data));
        holder.mTvTitle.setText(data.getTitle());
        holder.mTvTime.setText(data.getCreateTime());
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
