/*
 * Lists alarm records, using the same row layout as the notice message list, with each record's
 * title and its police time behind an alarm-time label. Tapping a row starts
 * HandPoliceInfoActivity with the full record attached under "police_info". The list stays null,
 * giving zero rows, until setList supplies one. The constructor's context is used both to inflate
 * rows and to start the activity.
 */
package com.evvenor.tuiyijunren.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.evvenor.tuiyijunren.R;
import com.evvenor.tuiyijunren.bean.PoliceRecordInfo;
import com.evvenor.tuiyijunren.ui.activity.HandPoliceInfoActivity;

import java.util.List;

public class PoliceRecordListAdapter extends RecyclerView.Adapter<PoliceRecordListAdapter.RecordViewHolder> {

    private List<PoliceRecordInfo.ObjBean.RecordsBean> mPoliceRecordInfoList;
    private Context mContext;
    public PoliceRecordListAdapter(Context context){
        this.mContext = context;
    }
    /**
     * Keeps the caller's list reference as is and redraws every row.
     */
    public void setList(List<PoliceRecordInfo.ObjBean.RecordsBean> mList) {
        this.mPoliceRecordInfoList = mList;
        notifyDataSetChanged();
    }
    @NonNull
    @Override
    public RecordViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Reuses item_notice_msg, so the holder looks up that layout's ids; changing that layout
        // affects both this list and the notice list.
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_notice_msg,parent,false);
        return new RecordViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecordViewHolder holder, int position) {
        PoliceRecordInfo.ObjBean.RecordsBean recordsBean = mPoliceRecordInfoList.get(position);
        holder.tv_title_name.setText(recordsBean.getTitle());
        // The label comes before the value, e.g. a police time "T" shows as "报警时间：T".
        holder.tv_msg_time.setText("报警时间："+recordsBean.getPolicetime());
        // Set on every bind so the listener captures the record now at this position; putExtra
        // accepts the bean only because its type is Serializable or Parcelable.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(mContext, HandPoliceInfoActivity.class);
                intent.putExtra("police_info",recordsBean);
                mContext.startActivity(intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        if (mPoliceRecordInfoList == null){
            return 0;
        }
        return mPoliceRecordInfoList.size();
    }
    class RecordViewHolder extends RecyclerView.ViewHolder{
        private TextView tv_title_name;
        private TextView tv_msg_time;
        private View view_bottom_line;

        public RecordViewHolder(@NonNull View view) {
            super(view);
            tv_title_name = view.findViewById(R.id.tv_title_name);
            tv_msg_time = view.findViewById(R.id.tv_msg_time);
            view_bottom_line = view.findViewById(R.id.view_bottom_line);

        }
    }
}
