/*
 * Shows records as rows of title and creation time. Tapping a row opens XueLiJiaoYuDetailActivity
 * with the record's announcement content as the "content" extra. Data arrives through
 * setRefreshData, which replaces the rows, or through setMoreData, which appends a further page.
 * Both redraw the whole list.
 */
package com.evvenor.tuiyijunren.adapter.home;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.evvenor.tuiyijunren.R;
import com.evvenor.tuiyijunren.bean.home.JobTrainInfo;
import com.evvenor.tuiyijunren.ui.activity.home.XueLiJiaoYuDetailActivity;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class XueXiJiaoYuListAdapter extends RecyclerView.Adapter<XueXiJiaoYuListAdapter.ViewHolder> {

    /**
     * Never reassigned, so getItemCount needs no null check. The setters copy elements into this
     * list, so later changes to the caller's list don't show.
     */
    private List<JobTrainInfo.ObjBean.RecordsBean> mDataList = new ArrayList<>();

    public XueXiJiaoYuListAdapter() {
    }

    /**
     * The clear comes before addAll, so refreshing with an empty list empties the view. A null
     * list throws from addAll.
     */
    public void setRefreshData(List<JobTrainInfo.ObjBean.RecordsBean> data) {
        mDataList.clear();
        mDataList.addAll(data);
        notifyDataSetChanged();
    }

    public void setMoreData(List<JobTrainInfo.ObjBean.RecordsBean> data) {
        mDataList.addAll(data);
        notifyDataSetChanged();
    }
    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_xuexijiaoyu_list_view, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // Taken from the row's view, so the adapter keeps no context of its own.
        Context context = holder.itemView.getContext();


        JobTrainInfo.ObjBean.RecordsBean recordsBean = mDataList.get(position);

        holder.tv_title.setText(recordsBean.getNoticeTitle());

        holder.tv_time.setText(recordsBean.getCreateTime());

        //查看详情
        holder.itemView.setOnClickListener(v -> {
            // Only the announcement content travels to the detail screen; the title and time are
            // not passed.
            Intent intent = new Intent(context, XueLiJiaoYuDetailActivity.class);
            intent.putExtra("content", recordsBean.getAnnouncementContent());
            context.startActivity(intent);
        });
    }

    @Override
    public int getItemCount() {
        return mDataList.size();
    }

    public void clearAdapter() {
        // Removes this adapter as a subscriber of the default EventBus instance.
        EventBus.getDefault().unregister(this);
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        AppCompatTextView tv_title;
        AppCompatTextView tv_time;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            tv_title = itemView.findViewById(R.id.tv_title);
            tv_time = itemView.findViewById(R.id.tv_time);
        }
    }
}
