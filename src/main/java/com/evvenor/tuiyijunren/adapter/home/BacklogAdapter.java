package com.evvenor.tuiyijunren.adapter.home;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.evvenor.tuiyijunren.R;
import com.evvenor.tuiyijunren.bean.BacklogDataBean;
import com.evvenor.tuiyijunren.ui.widget.MyCircleImageView;

import java.util.List;

/**
 * Rows come from the fixed count of 3, not from mData. setData still triggers a full redraw.
 */
public class BacklogAdapter extends RecyclerView.Adapter<BacklogAdapter.ViewHolder> {

    private List<BacklogDataBean.ObjBean.RecordsBean> mData;

    /**
     * Defaults to true until setApprove is called.
     */
    private boolean isApprove = true;

    public void setApprove(boolean isApprove) {
        this.isApprove = isApprove;
    }

    private CallBack callBack;

    public BacklogAdapter(CallBack callBack) {
        this.callBack = callBack;
    }

    /**
     * Stores the caller's list reference and redraws every row.
     */
    public void setData(List<BacklogDataBean.ObjBean.RecordsBean> data) {
        mData = data;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_backlog_task, parent, false);
        return new ViewHolder(inflate);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
    }

    @Override
    public int getItemCount() {
        return 3;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        private MyCircleImageView mIvHeader;
        private AppCompatTextView mTvName;
        private RelativeLayout mRlHeader;
        private AppCompatTextView mTvTime;
        private AppCompatImageView mIvMark;
        private AppCompatTextView mTvTitle;
        private AppCompatTextView mTvContent;

        public ViewHolder(@NonNull View view) {
            super(view);
            mIvHeader = view.findViewById(R.id.iv_header);
            mTvName = view.findViewById(R.id.tv_name);
            mRlHeader = view.findViewById(R.id.rl_header);
            mTvTime = view.findViewById(R.id.tv_time);
            mIvMark = view.findViewById(R.id.iv_mark);
            mTvTitle = view.findViewById(R.id.tv_title);
            mTvContent = view.findViewById(R.id.tv_content);
        }
    }

    /**
     * Click callbacks carry the record of the row that was tapped.
     */
    public interface CallBack {
        void onClickCotasking(BacklogDataBean.ObjBean.RecordsBean recordsBeans);

        void onClickApprove(BacklogDataBean.ObjBean.RecordsBean recordsBeans);
    }
}
