/*
 * Shows one backlog record per row: a one-character avatar tinted by the name, a title, the
 * document name and a time. The isApprove mode flag decides which name field is used, which title
 * suffix and which time field are shown, and which CallBack method receives a tap. Data arrives
 * through setData; the callback comes in through the constructor.
 */
package com.evvenor.tuiyijunren.adapter.home;

import android.graphics.Color;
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
import com.evvenor.tuiyijunren.tools.MyUtil;
import com.evvenor.tuiyijunren.ui.widget.MyCircleImageView;

import java.util.List;

/**
 * One row per record of mData; a tap hands the record to the approval or co-task callback.
 */
public class BacklogAdapter extends RecyclerView.Adapter<BacklogAdapter.ViewHolder> {

    private List<BacklogDataBean.ObjBean.RecordsBean> mData;

    /**
     * Defaults to approval mode. setApprove does not refresh rows that are already bound, so call
     * it before setData, or notify afterwards, for the display to follow the new mode.
     */
    private boolean isApprove = true;

    public void setApprove(boolean isApprove) {
        this.isApprove = isApprove;
    }

    private CallBack callBack;

    public BacklogAdapter(CallBack callBack) {
        this.callBack = callBack;
    }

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
        BacklogDataBean.ObjBean.RecordsBean bean = mData.get(position);
        // 审批任务：有参与人时显示发起人，否则显示采集人；协同任务显示发起人
        String name = isApprove && (bean.getCyr() == null || "".equals(bean.getCyr())) ? bean.getCjrmc() : bean.getFqr();
        // The avatar shows only the first character of the chosen name, and nothing when the name
        // is null or empty.
        holder.mTvName.setText(name == null || "".equals(name) ? "" : name.substring(0, 1));
        // The tint is a colour string that MyUtil.getRanColor derives from the name.
        // Color.parseColor throws IllegalArgumentException if it does not recognise the string.
        holder.mIvHeader.setColorFilter(Color.parseColor(MyUtil.getRanColor(name)));
        holder.mTvTitle.setText(name + (isApprove ? "的文稿发布申请" : "的协同文稿"));
        holder.mTvContent.setText(bean.getManuname());
        // Approval rows show tjshrq as the time, and co-task rows show xtfqrq.
        holder.mTvTime.setText(isApprove ? bean.getTjshrq() : bean.getXtfqrq());
        // The lambda reads isApprove when the tap happens, not when the row was bound, so the
        // current mode picks the callback.
        holder.itemView.setOnClickListener(v -> {
            if (isApprove) {
                callBack.onClickApprove(bean);
            } else {
                callBack.onClickCotasking(bean);
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so no rows are bound before setData.
        return mData == null ? 0 : mData.size();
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
     * Implemented by the host screen. It receives the tapped record, and the adapter's mode
     * decides which of the two methods is called.
     */
    public interface CallBack {
        void onClickCotasking(BacklogDataBean.ObjBean.RecordsBean recordsBeans);

        void onClickApprove(BacklogDataBean.ObjBean.RecordsBean recordsBeans);
    }
}
