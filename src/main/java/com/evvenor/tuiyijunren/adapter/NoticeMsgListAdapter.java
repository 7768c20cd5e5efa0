/*
 * Lists notice messages with their title and creation time. Tapping a row starts
 * NoticeMessageDetailActivity with the whole record attached as an extra under "msg_info". setList
 * swaps in the caller's list and refreshes every row; until it is called the list is null and
 * getItemCount reports zero. Rows are inflated and activities are started from the context passed
 * to the constructor.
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
import com.evvenor.tuiyijunren.bean.MsgInfo;
import com.evvenor.tuiyijunren.ui.activity.NoticeMessageDetailActivity;

import java.util.List;

public class NoticeMsgListAdapter extends RecyclerView.Adapter<NoticeMsgListAdapter.MsgViewHolder> {

    private List<MsgInfo.ObjBean.RecordsBean> mMsgList;

    private Context mContext;

    public NoticeMsgListAdapter(Context mContext){
        this.mContext = mContext;
    }

    /**
     * The list reference is kept as is, not copied, so the adapter shows the caller's list as it
     * stands at each notify.
     */
    public void setList(List<MsgInfo.ObjBean.RecordsBean> mList) {
        this.mMsgList = mList;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public MsgViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_notice_msg,parent,false);
        return new MsgViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull MsgViewHolder holder, int position) {
        // The bean fetched for this position is captured by the click listener below, so a tap
        // opens the record the row currently shows.
        MsgInfo.ObjBean.RecordsBean recordsBean = mMsgList.get(position);
        holder.tv_title_name.setText(recordsBean.getTitle());
        holder.tv_msg_time.setText(recordsBean.getCreateTime());

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(mContext, NoticeMessageDetailActivity.class);
                // putExtra only accepts the record because its type is Serializable or Parcelable;
                // the key "msg_info" ties it to the receiving screen.
                intent.putExtra("msg_info",recordsBean);
                mContext.startActivity(intent);
            }
        });

    }



    @Override
    public int getItemCount() {
        if (mMsgList == null){
            return 0;
        }
        return mMsgList.size();
    }

    class MsgViewHolder extends RecyclerView.ViewHolder {
        private TextView tv_title_name;
        private TextView tv_msg_time;
        private View view_bottom_line;

        public MsgViewHolder(@NonNull View view) {
            super(view);
            tv_title_name = view.findViewById(R.id.tv_title_name);
            tv_msg_time = view.findViewById(R.id.tv_msg_time);
            view_bottom_line = view.findViewById(R.id.view_bottom_line);

        }
    }
}
