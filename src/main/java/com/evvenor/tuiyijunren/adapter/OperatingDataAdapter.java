/*
 * Renders operation log records as a vertical timeline. Each row shows a time string, a
 * "user:type" title, an optional message and a marker drawn on a TimelineView. The view type for
 * each position comes from the timeline library, based on the position and item count, and is
 * handed to the holder so its connecting line is set once when the row is created. The first row
 * gets a green active marker and every later row a grey one.
 */
package com.evvenor.tuiyijunren.adapter;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.github.vipulasri.timelineview.TimelineView;
import com.evvenor.tuiyijunren.R;
import com.evvenor.tuiyijunren.event.OperatingDataBean;
import com.evvenor.tuiyijunren.tools.VectorDrawableUtils;

import java.util.List;

public class OperatingDataAdapter extends RecyclerView.Adapter<OperatingDataAdapter.ViewHolder> {

    List<OperatingDataBean.ObjBean.RecordsBean> mData;

    /**
     * Replaces the backing list and refreshes everything, which also makes RecyclerView re-query
     * view types, since the first and last positions may have moved.
     */
    public void setData(List<OperatingDataBean.ObjBean.RecordsBean> mData) {
        this.mData = mData;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_operating_data, parent, false), viewType);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        OperatingDataBean.ObjBean.RecordsBean recordsBean = mData.get(position);
        holder.mTextTimelineDate.setText(recordsBean.getTimeStr());
        // The two parts are joined with a colon, e.g. user "A" and type "B" shows "A:B".
        holder.mTextTitle.setText(recordsBean.getUserName() + ":" + recordsBean.getTypeName());

        // A null or empty message hides the content view so the row collapses. Otherwise the text
        // is shown and visibility is reset, undoing any GONE left by a recycled row.
        if (recordsBean.getMessage() != null && !"".equals(recordsBean.getMessage())) {
            holder.mTextContent.setVisibility(View.VISIBLE);
            holder.mTextContent.setText(recordsBean.getMessage());
        } else {
            holder.mTextContent.setVisibility(View.GONE);
        }
        // Only the top entry, position 0, is marked active; the marker is set on every bind
        // because holders are recycled between positions.
        if (position == 0) {
            Drawable marker = VectorDrawableUtils.getDrawable(holder.itemView.getContext(), R.drawable.ic_marker_active, Color.parseColor("#00E266"));
            holder.mTimeline.setMarker(marker);
        } else {
            Drawable marker = VectorDrawableUtils.getDrawable(holder.itemView.getContext(), R.drawable.ic_marker, Color.parseColor("#bbbbbb"));
            holder.mTimeline.setMarker(marker);
        }

    }

    @Override
    public int getItemViewType(int position) {
        return TimelineView.getTimeLineViewType(position, getItemCount());
    }

    @Override
    public int getItemCount() {
        return mData == null ? 0 : mData.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        private AppCompatTextView mTextTimelineDate;
        private AppCompatTextView mTextTitle;
        private AppCompatTextView mTextContent;
        private TimelineView mTimeline;

        public ViewHolder(View view, int viewType) {
            super(view);
            this.mTimeline = view.findViewById(R.id.timeline);
            this.mTextTimelineDate = view.findViewById(R.id.text_timeline_date);
            this.mTextTitle = view.findViewById(R.id.text_title);
            this.mTextContent = view.findViewById(R.id.text_content);
            // Runs once per holder; the line shape depends on the view type chosen in
            // getItemViewType, not on the bound record.
            mTimeline.initLine(viewType);
        }
    }
}
