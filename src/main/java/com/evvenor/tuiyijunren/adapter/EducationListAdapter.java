/*
 * Adapter for education entries whose rows inflate item_education and hold views for school name,
 * school time and tv_zhuanye; setList stores the given records and refreshes every row.
 */
package com.evvenor.tuiyijunren.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.evvenor.tuiyijunren.R;
import com.evvenor.tuiyijunren.bean.EducationInfo;

import java.util.List;

public class EducationListAdapter extends RecyclerView.Adapter<EducationListAdapter.EducationViewHolder> {

    private Context mContext;
    private List<EducationInfo.ObjBean.RecordsBean> mList;

    public EducationListAdapter(Context mContext) {
        this.mContext = mContext;
    }

    /**
     * Stores the reference without copying it, and calls notifyDataSetChanged so RecyclerView
     * queries getItemCount again and rebinds the visible rows.
     */
    public void setList(List<EducationInfo.ObjBean.RecordsBean> mList) {
        this.mList = mList;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public EducationViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflates through the stored Context, not the parent's, with attachToRoot false since
        // RecyclerView attaches rows itself.
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_education, parent, false);
        return new EducationViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull EducationViewHolder holder, int position) {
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
         * Looks up the three text views once per holder, so later binds can reuse them instead of
         * searching the row each time.
         */
        public EducationViewHolder(@NonNull View itemView) {
            super(itemView);

            tv_school_name = (TextView) itemView.findViewById(R.id.tv_school_name);
            tv_school_time = (TextView) itemView.findViewById(R.id.tv_school_time);
            tv_zhuanye = (TextView) itemView.findViewById(R.id.tv_zhuanye);


        }
    }
}
