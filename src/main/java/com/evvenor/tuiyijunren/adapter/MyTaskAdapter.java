/*
 * Holds a list of task records supplied by setmList and exposes them to a RecyclerView, inflating
 * one item_task_view row per record. Each row's holder looks up its title, name and day-count text
 * views when it is created. The list is replaced wholesale rather than merged, and every
 * replacement asks for a full refresh.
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
import com.evvenor.tuiyijunren.bean.task.TitaTaskInfo;

import java.util.List;

public class MyTaskAdapter extends RecyclerView.Adapter<MyTaskAdapter.MyItemViewHolder> {
    /**
     * Null until setmList is first called; getItemCount reports zero in that state, so no bind
     * runs against it.
     */
    private List<TitaTaskInfo.ObjBean.RecordsBean> mList;
    private Context mContext;
    /**
     * This context is the one used to inflate every row.
     */
    public MyTaskAdapter(Context mContext){
        this.mContext = mContext;
    }
    @NonNull
    @Override
    public MyItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_task_view,parent,false);
        return new MyItemViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull MyItemViewHolder holder, int position) {
        TitaTaskInfo.ObjBean.RecordsBean recordsBean = mList.get(position);

    }

    @Override
    public int getItemCount() {
        if (mList == null) return 0;
        return mList.size();
    }

    /**
     * Keeps the caller's list reference as is and redraws all rows; changes made to that list
     * elsewhere only appear after another notify call.
     */
    public void setmList(List<TitaTaskInfo.ObjBean.RecordsBean> mList) {
        this.mList = mList;
        notifyDataSetChanged();
    }

    class MyItemViewHolder extends RecyclerView.ViewHolder {
        private TextView tv_title;
        private TextView tv_name;
        private TextView tv_day_num;
        public MyItemViewHolder(@NonNull View view) {
            super(view);
            tv_title = view.findViewById(R.id.tv_title);
            tv_name = view.findViewById(R.id.tv_name);
            tv_day_num = view.findViewById(R.id.tv_day_num);
        }
    }
}
