/*
 * Shows one row per attendance record from setList, dated by clockdate. Each row holds both the
 * on-duty and the off-duty punch, each with a time, an address and a remark.
 * SignInHistoryListAdapter labels rows by position, but here each record carries both punches, so
 * every row is filled the same way whatever its position.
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

public class SignInHistoryListNewAdapter extends RecyclerView.Adapter<SignInHistoryListNewAdapter.HistoryViewHolder> {

    private Context mContext;
    private List<SignInInfo.ObjBean.RecordsBean> mList;

    public SignInHistoryListNewAdapter(Context context) {
        mContext = context;
    }
    public void setList(List<SignInInfo.ObjBean.RecordsBean> list){
        mList = list;
        notifyDataSetChanged();
    }

    @Override
    public HistoryViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.layout_sign_in_history_list_new,parent,false);
        HistoryViewHolder historyViewHolder = new HistoryViewHolder(view);
        return historyViewHolder;
    }

    @Override
    public void onBindViewHolder(HistoryViewHolder holder, int position) {
        SignInInfo.ObjBean.RecordsBean bean = mList.get(position);
        holder.tv_date.setText(bean.getClockdate());

        // Each address is written as the address followed by the remark in full-width brackets.
        // For example, address A with remark B gives "A（备注：B）". A null part appears as "null"
        // through string concatenation.
        holder.tv_sign_address.setText(bean.getLocationinfo()+"（备注："+bean.getRemark()+"）");
        holder.tv_sign_off_address.setText(bean.getOffworkaddr()+"（备注："+bean.getOffremark()+"）");
        // Both time lines put a fixed label first, then two spaces, then the time text from the
        // record.
        holder.tv_sign_in_time.setText("上班打卡  " +bean.getSignTime());
        holder.tv_sign_off_time.setText("下班打卡  " +bean.getOffworktime());

    }

    @Override
    public int getItemCount() {
        if (mList==null)
            return 0;
        return mList.size();
    }

    class HistoryViewHolder extends RecyclerView.ViewHolder{

        private TextView tv_sign_in_time,tv_sign_address,tv_sign_off_time,tv_sign_off_address,tv_date;

        public HistoryViewHolder(View itemView) {
            super(itemView);
            tv_sign_in_time = itemView.findViewById(R.id.tv_sign_in_time);
            tv_sign_address = itemView.findViewById(R.id.tv_sign_address);
            tv_sign_off_time = itemView.findViewById(R.id.tv_sign_off_time);
            tv_sign_off_address = itemView.findViewById(R.id.tv_sign_off_address);
            tv_date = itemView.findViewById(R.id.tv_date);

        }
    }
}
