/*
 * Binds a list of account records to RecyclerView rows, each row showing the record's name, number
 * and password text from AccountInfo.ObjBean.RecordsBean. The list starts null, so the adapter
 * reports zero rows until setList supplies data. setList replaces the reference and triggers a
 * full rebind. Rows are inflated with the Context given to the constructor, not the parent's.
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
import com.evvenor.tuiyijunren.bean.AccountInfo;

import java.util.List;

public class AccountListManageAdapter extends RecyclerView.Adapter<AccountListManageAdapter.AccountItemViewHolder> {


    /**
     * Held by reference, not copied. It is null until setList is called, which getItemCount treats
     * as an empty list.
     */
    private List<AccountInfo.ObjBean.RecordsBean> mList;

    private Context mContext;
    public AccountListManageAdapter(Context context) {
        this.mContext = context;
    }

    @Override
    public AccountItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Passing parent with attachToRoot false gives the root layout params from the parent
        // without adding it, since RecyclerView attaches the row itself.
        View view = LayoutInflater.from(mContext).inflate(R.layout.account_list_item_view, parent, false);
        AccountItemViewHolder accountItemViewHolder = new AccountItemViewHolder(view);
        return accountItemViewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull AccountItemViewHolder holder, int position) {
        // Position is always below getItemCount, so mList is non-null here whenever any row
        // exists.
        AccountInfo.ObjBean.RecordsBean recordsBean = mList.get(position);
        holder.tv_account_name.setText(recordsBean.getAccountname());
        holder.tv_account_info.setText(recordsBean.getAccountnumeber());
        holder.tv_account_psw.setText(recordsBean.getAcountpassword());
    }

    @Override
    public int getItemCount() {
        return mList == null ? 0 : mList.size();
    }

    class AccountItemViewHolder extends RecyclerView.ViewHolder{

        private TextView tv_account_info,tv_account_name,tv_account_psw;
        public AccountItemViewHolder(@NonNull View itemView) {
            super(itemView);
            tv_account_info = itemView.findViewById(R.id.tv_account_info);
            tv_account_name = itemView.findViewById(R.id.tv_account_name);
            tv_account_psw = itemView.findViewById(R.id.tv_account_psw);
        }
    }

    /**
     * Replaces the whole list and reports a full data change, so every visible row rebinds. Later
     * edits to the passed list are not shown until another notify call.
     */
    public void setList(List<AccountInfo.ObjBean.RecordsBean> list) {
        mList = list;
        notifyDataSetChanged();
    }
}
