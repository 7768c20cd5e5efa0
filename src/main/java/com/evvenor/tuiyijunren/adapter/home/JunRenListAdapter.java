/*
 * Shows the section titles held in the static sTITLE array, one per row, with the row count taken
 * from the array length.
 */
package com.evvenor.tuiyijunren.adapter.home;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.evvenor.tuiyijunren.R;

public class JunRenListAdapter extends RecyclerView.Adapter<JunRenListAdapter.ItemViewHolder> {

    /**
     * Public and static, so other code can read or replace the titles. Both the row count and each
     * row's text come from this array, so its length decides how many rows appear.
     */
    public static String[] sTITLE = {"退役军人风采", "最美双拥军人", "最美退役军人", "模范退役军人", "退役军人文化长廊", "军休生活"};

    @NonNull
    @Override
    public ItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_junren_view, parent, false);
        return new ItemViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ItemViewHolder holder, int position) {
        // The position indexes sTITLE directly. This stays in range because getItemCount uses the
        // same array's length.
        holder.tv_title_name.setText(sTITLE[position]);
        holder.itemView.setOnClickListener(view -> holder.itemView.getContext());
    }

    @Override
    public int getItemCount() {
        return sTITLE.length;
    }

    class ItemViewHolder extends RecyclerView.ViewHolder{

        TextView tv_title_name;
        public ItemViewHolder(@NonNull View itemView) {
            super(itemView);
            tv_title_name = itemView.findViewById(R.id.tv_title_name);
        }
    }
}
