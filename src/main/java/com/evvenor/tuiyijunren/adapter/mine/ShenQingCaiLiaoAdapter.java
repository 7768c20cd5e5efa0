/*
 * Displays a list of strings as single-title rows, trimming surrounding whitespace before showing
 * each one. The list starts null, giving zero rows, until setList stores a new reference and
 * triggers a full rebind.
 */
package com.evvenor.tuiyijunren.adapter.mine;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.evvenor.tuiyijunren.R;

import java.util.List;

public class ShenQingCaiLiaoAdapter extends RecyclerView.Adapter<ShenQingCaiLiaoAdapter.AccountItemViewHolder> {


    private List<String> mList;

    private Context mContext;
    public ShenQingCaiLiaoAdapter(Context context) {
        this.mContext = context;
    }

    @Override
    public AccountItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_shenqing_cailiao, parent, false);
        AccountItemViewHolder accountItemViewHolder = new AccountItemViewHolder(view);
        return accountItemViewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull AccountItemViewHolder holder, int position) {
        // trim is called directly, so every entry must be non-null or binding throws.
        String s = mList.get(position);
        holder.tv_title.setText(s.trim());
    }

    @Override
    public int getItemCount() {
        return mList == null ? 0 : mList.size();
    }

    class AccountItemViewHolder extends RecyclerView.ViewHolder{

        private TextView tv_title;
        public AccountItemViewHolder(@NonNull View itemView) {
            super(itemView);
            tv_title = itemView.findViewById(R.id.tv_title);
        }
    }

    /**
     * Stores the caller's list by reference. Later changes to it appear only after another notify.
     */
    public void setList(List<String> list) {
        mList = list;
        notifyDataSetChanged();
    }
}
