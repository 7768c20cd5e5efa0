/*
 * Draws an approval history as a vertical timeline with one row per step, choosing each row's text
 * and marker icon from the step's position, its passed flag and its type name. getItemViewType
 * reports each row's place in the timeline, so the holder can set up its connecting line once when
 * it is created. setData replaces the steps and redraws all rows.
 */
package com.evvenor.tuiyijunren.adapter;

import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.github.vipulasri.timelineview.TimelineView;
import com.evvenor.tuiyijunren.R;
import com.evvenor.tuiyijunren.bean.ApprovalProgressBean;
import com.evvenor.tuiyijunren.ui.widget.MyCircleImageView;

import java.util.List;

public class ExaminationDetailsAdapter extends RecyclerView.Adapter<ExaminationDetailsAdapter.ViewHolder> {

    private List<ApprovalProgressBean.ObjBean> mData;

    public void setData(List<ApprovalProgressBean.ObjBean> objBeans) {
        this.mData = objBeans;
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_examination_details, parent, false), viewType);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        ApprovalProgressBean.ObjBean bean = mData.get(position);
        String typeName = bean.getTypeName();
        // The first row is always the start marker labelled "开始", with the header and the proposer
        // name hidden, whatever the bean holds.
        if (position == 0) {
            holder.mRlHeader.setVisibility(View.GONE);
            holder.mTvProposerName.setVisibility(View.GONE);
            holder.mTvContent.setText("开始");
            Drawable drawable = ContextCompat.getDrawable(holder.itemView.getContext(), R.drawable.ic_approve_start);
            holder.mTimeline.setMarker(drawable);

        } else {
            // For a passed step ("1"), "同意" or "提交" gets the consent icon, "驳回" gets the disagree
            // icon, and any other type gets the in-progress icon; all three show getNodeName().
            if ("1".equals(bean.getPassed())) {
                if ("同意".equals(typeName) || ("提交").equals(typeName)) {
                    holder.mTvContent.setText(bean.getNodeName());
                    Drawable drawable = ContextCompat.getDrawable(holder.itemView.getContext(), R.drawable.ic_approve_consent);
                    holder.mTimeline.setMarker(drawable);
                } else if ("驳回".equals(typeName)) {
                    holder.mTvContent.setText(bean.getNodeName());
                    Drawable drawable = ContextCompat.getDrawable(holder.itemView.getContext(), R.drawable.ic_approve_disagree);
                    holder.mTimeline.setMarker(drawable);
                } else {
                    Drawable drawable = ContextCompat.getDrawable(holder.itemView.getContext(), R.drawable.ic_approve_underway);
                    holder.mTimeline.setMarker(drawable);
                    holder.mTvContent.setText(bean.getNodeName());
                }
            } else {
                // For a step that is not passed, only the last row becomes an end marker. It reads
                // "已完成" with the finish icon when its type is "已完成", and otherwise "结束" with the
                // grey icon; with 4 steps, for example, that is position 3.
                if (position + 1 == mData.size()) {
                    if ("已完成".equals(typeName)) {
                        holder.mTvContent.setText("已完成");
                        Drawable drawable = ContextCompat.getDrawable(holder.itemView.getContext(), R.drawable.ic_approve_finish);
                        holder.mTimeline.setMarker(drawable);
                    } else {
                        holder.mTvContent.setText("结束");
                        Drawable drawable = ContextCompat.getDrawable(holder.itemView.getContext(), R.drawable.ic_approve_finish_gray);
                        holder.mTimeline.setMarker(drawable);
                    }
                } else if ("驳回".equals(typeName)) {
                    holder.mTvContent.setText(bean.getNodeName());
                    Drawable drawable = ContextCompat.getDrawable(holder.itemView.getContext(), R.drawable.ic_approve_disagree);
                    holder.mTimeline.setMarker(drawable);
                } else {
                    holder.mTvContent.setText(bean.getNodeName());
                    Drawable drawable = ContextCompat.getDrawable(holder.itemView.getContext(), R.drawable.ic_approve_unreviewed);
                    holder.mTimeline.setMarker(drawable);
                }
            }
        }

    }

    @Override
    public int getItemViewType(int position) {
        // TimelineView classifies the row by its index within the count: first, middle, last or
        // only row. With 3 steps, positions 0, 1 and 2 get three different types. Because the type
        // differs, RecyclerView reuses holders only among rows in the same place, which keeps the
        // line set up in the constructor correct.
        return TimelineView.getTimeLineViewType(position, getItemCount());
    }

    @Override
    public int getItemCount() {
        // A null list before setData counts as empty.
        return mData == null ? 0 : mData.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        private TimelineView mTimeline;
        private MyCircleImageView mIvHeader;
        private AppCompatTextView mTvProposerSurname;
        private RelativeLayout mRlHeader;
        private AppCompatTextView mTvProposerName;
        private AppCompatTextView mTvContent;


        /**
         * viewType comes from getItemViewType and is used only for initLine, which fixes the line
         * style for the holder's lifetime.
         */
        public ViewHolder(View itemView, int viewType) {
            super(itemView);

            mTimeline = (TimelineView) itemView.findViewById(R.id.timeline);
            mIvHeader = (MyCircleImageView) itemView.findViewById(R.id.iv_header);
            mTvProposerSurname = (AppCompatTextView) itemView.findViewById(R.id.tv_proposer_surname);
            mRlHeader = (RelativeLayout) itemView.findViewById(R.id.rl_header);
            mTvProposerName = (AppCompatTextView) itemView.findViewById(R.id.tv_proposer_name);
            mTvContent = (AppCompatTextView) itemView.findViewById(R.id.tv_content);
            mTimeline.initLine(viewType);
        }
    }
}
