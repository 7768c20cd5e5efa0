/*
 * Supplies a RecyclerView with rows inflated from item_zhuanye_jineng_list, each wrapped in a
 * holder that looks up its three TextViews once when it is created. The list given to setList is
 * kept in mList and a full redraw is requested; the row count is taken from getItemCount alone.
 */
package com.evvenor.tuiyijunren.adapter.mine;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.evvenor.tuiyijunren.R;
import com.evvenor.tuiyijunren.bean.EducationInfo;

import java.util.List;

public class ZhuanYeJiNengListAdapter extends RecyclerView.Adapter<ZhuanYeJiNengListAdapter.EducationViewHolder> {
    private Context mContext;
    private List<EducationInfo.ObjBean.RecordsBean> mList;

    public ZhuanYeJiNengListAdapter(Context context) {
        mContext = context;
    }
    /**
     * Keeps the caller's list reference without copying it and calls notifyDataSetChanged, so
     * every visible row is rebound.
     */
    public void setList(List<EducationInfo.ObjBean.RecordsBean> list) {
        mList = list;
        notifyDataSetChanged();
    }

    @Override
    public EducationViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflating with the parent and attachToRoot false gives the row the parent's layout
        // params while RecyclerView does the attaching itself.
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_zhuanye_jineng_list,parent,false);
        return new EducationViewHolder(view);
    }

    @Override
    public void onBindViewHolder(EducationViewHolder holder, int position) {
    }

    @Override
    public int getItemCount() {
        return 2;
    }

    class EducationViewHolder extends RecyclerView.ViewHolder {
        private TextView tv_school_name;
        private TextView tv_school_time;
        private TextView tv_zhuanye;

        /**
         * Looking the views up once here spares each later bind a findViewById call.
         */
        public EducationViewHolder(View itemView) {
            super(itemView);
            tv_school_name = itemView.findViewById(R.id.tv_school_name);
            tv_school_time = itemView.findViewById(R.id.tv_school_time);
            tv_zhuanye = itemView.findViewById(R.id.tv_zhuanye);
        }
    }
}
