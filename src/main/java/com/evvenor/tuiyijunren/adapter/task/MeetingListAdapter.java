/*
 * Shows meeting records as rows of title, host and meeting date, each copied straight from the
 * record's getters. setmList keeps the list and requests a full rebind. getItemCount gives zero
 * for a null list, so onBindViewHolder only indexes a list that has been set. Rows have no click
 * handling.
 */
package com.evvenor.tuiyijunren.adapter.task;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.evvenor.tuiyijunren.R;
import com.evvenor.tuiyijunren.bean.task.MeetingInfo;

import java.util.List;

public class MeetingListAdapter extends RecyclerView.Adapter<MeetingListAdapter.ItemViewHolder> {
    private Context mContext;
    private List<MeetingInfo.ObjBean.RecordsBean> mList;

    public MeetingListAdapter(Context context) {
        mContext = context;
    }

    @Override
    public ItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_meeting_list, parent, false);
        return new ItemViewHolder(view);
    }

    /**
     * Keeps the caller's list reference without copying it, then asks every visible row to rebind.
     */
    public void setmList(List<MeetingInfo.ObjBean.RecordsBean> list) {
        mList = list;
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(ItemViewHolder holder, int position) {
        MeetingInfo.ObjBean.RecordsBean recordsBean = mList.get(position);
        holder.tv_title.setText(recordsBean.getTitle());
        holder.tv_name.setText(recordsBean.getHost());
        // tv_day_num here receives the meeting date string unchanged, with no day arithmetic as in
        // the task lists.
        holder.tv_day_num.setText(recordsBean.getMeetingdate());
    }

    @Override
    public int getItemCount() {
        // Zero rows until setmList runs, which keeps mList.get from ever seeing a null list.
        return mList == null ? 0 : mList.size();
    }

    class ItemViewHolder extends RecyclerView.ViewHolder {
        private TextView tv_title;
        private TextView tv_name;
        private TextView tv_day_num;

        public ItemViewHolder(View itemView) {
            super(itemView);
            tv_title = itemView.findViewById(R.id.tv_title);
            tv_name = itemView.findViewById(R.id.tv_name);
            tv_day_num = itemView.findViewById(R.id.tv_day_num);
        }
    }
}
