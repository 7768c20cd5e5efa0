/*
 * Shows sign-in records from setList, using the row position to choose the label. The first row is
 * labelled as the start-of-work punch and the second as the end-of-work punch. Every row shows the
 * location followed by the remark in full-width brackets.
 */
package com.evvenor.tuiyijunren.adapter.home;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.evvenor.tuiyijunren.R;
import com.evvenor.tuiyijunren.bean.SignInInfo;

import java.util.List;

public class SignInHistoryListAdapter extends RecyclerView.Adapter<SignInHistoryListAdapter.HistoryViewHolder> {

    private Context mContext;
    private List<SignInInfo.ObjBean.RecordsBean> mList;

    public SignInHistoryListAdapter(Context context) {
        mContext = context;
    }
    public void setList(List<SignInInfo.ObjBean.RecordsBean> list){
        mList = list;
        notifyDataSetChanged();
    }

    @Override
    public HistoryViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.layout_sign_in_history_list,parent,false);
        HistoryViewHolder historyViewHolder = new HistoryViewHolder(view);
        return historyViewHolder;
    }

    @Override
    public void onBindViewHolder(HistoryViewHolder holder, int position) {
        SignInInfo.ObjBean.RecordsBean bean = mList.get(position);
        // With Java string concatenation, a null location or remark appears as the text "null".
        holder.tv_sign_address.setText(bean.getLocationinfo()+"（备注："+bean.getRemark()+"）");
        // Only positions 0 and 1 set the time line. From position 2 on, the time text is not
        // written here, so the row shows whatever its layout or a previous bind left.
        if (position==0)
            holder.tv_sign_in_time.setText("上班打卡  " +bean.getSignTime());
        else if(position==1) {
            holder.tv_sign_in_time.setText("下班打卡  " +bean.getSignTime());

        }
    }

    @Override
    public int getItemCount() {
        if (mList==null)
            return 0;
        return mList.size();
    }

    class HistoryViewHolder extends RecyclerView.ViewHolder{

        private TextView tv_sign_in_time,tv_sign_address;
        public HistoryViewHolder(View itemView) {
            super(itemView);

            tv_sign_in_time = itemView.findViewById(R.id.tv_sign_in_time);
            tv_sign_address = itemView.findViewById(R.id.tv_sign_address);

        }
    }
}
