/*
 * Shows a list of names, writing each name into both a large and a small TextView of its row.
 * Names arrive either as a ready list through setList or as one comma-separated string through
 * setMembers. Either way the adapter replaces its list and redraws every row.
 */
package com.evvenor.tuiyijunren.adapter.task;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.evvenor.tuiyijunren.R;

import java.util.Arrays;
import java.util.List;

public class ParticipantAdapter extends RecyclerView.Adapter<ParticipantAdapter.ItemViewHolder> {
    private Context mContext;
    private List<String> mList;
    private int mNum = 0;

    public ParticipantAdapter(Context context) {
        mContext = context;
    }

    public void setNum(int num) {
        this.mNum = num;
    }

    @Override
    public ItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_particioant_list, parent, false);
        return new ItemViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ItemViewHolder holder, int position) {
        String name = mList.get(position);
        // The same name goes into both views; the layout decides how the two differ on screen.
        holder.tv_name_big.setText(name);
        holder.tv_name_small.setText(name);
    }

    @Override
    public int getItemCount() {
        // No rows exist before a list is given, so onBindViewHolder never indexes a null list.
        if (mList == null) {
            return 0;
        }
        return mList.size();
    }

    public void setList(List<String> list) {
        mList = list;
        notifyDataSetChanged();
    }
    /**
     * Sets the members from a comma-separated list of names.
     */
    public void setMembers(String names){
        // String.split drops trailing empty strings, so "a,b," gives two names, but "a,,b" keeps
        // an empty middle entry and "" gives a single empty name. Arrays.asList yields a
        // fixed-size list backed by the array. A null names throws on split.
        mList = Arrays.asList(names.split(","));
        notifyDataSetChanged();
    }

    class ItemViewHolder extends RecyclerView.ViewHolder {
        private TextView tv_name_big;
        private TextView tv_name_small;

        public ItemViewHolder(View itemView) {
            super(itemView);
            tv_name_big = itemView.findViewById(R.id.tv_name_big);
            tv_name_small = itemView.findViewById(R.id.tv_name_small);
        }
    }
}
