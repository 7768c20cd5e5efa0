/*
 * Lists group entries as rows that show each group's name, and a tap on a row opens either a
 * subgroup screen or a member screen for that group. Callers supply the list through setList,
 * which refreshes every row. Until then getItemCount reports zero, so onBindViewHolder never reads
 * the null list.
 */
package com.evvenor.tuiyijunren.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.evvenor.tuiyijunren.R;
import com.evvenor.tuiyijunren.bean.GroupInfo;
import com.evvenor.tuiyijunren.ui.activity.GroupActivity;
import com.evvenor.tuiyijunren.ui.activity.GroupMemberActivity;

import java.util.List;

public class AddressBookListAdapter extends RecyclerView.Adapter<AddressBookListAdapter.AddressBookListItemView> {

    private Context mContext;
    private List<GroupInfo.ObjBean> mGroupList;

    public AddressBookListAdapter(Context context) {
        this.mContext = context;
    }

    /**
     * 创建视图
     */
    @NonNull
    @Override
    public AddressBookListItemView onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_address_book_list, parent, false);
        return new AddressBookListItemView(view);
    }

    @Override
    public void onBindViewHolder(@NonNull AddressBookListItemView holder, int position) {
        GroupInfo.ObjBean objBean = mGroupList.get(position);

        holder.tv_group_name.setText(objBean.getName());

        // Only the last row hides its bottom divider. The else branch shows it again because
        // holders are recycled, and a row once used as the last would otherwise keep the line
        // hidden.
        if (position == getItemCount() - 1) {
            holder.view_bottom_line.setVisibility(View.GONE);
        } else {
            holder.view_bottom_line.setVisibility(View.VISIBLE);
        }

        // Routes by children: a non-null, non-empty getChildren() list opens GroupActivity, while
        // null or empty opens GroupMemberActivity; both receive the tapped bean under the
        // "group_info" extra.
        holder.itemView.setOnClickListener(v -> {
            List<GroupInfo.ObjBean> list = objBean.getChildren();
            if (list != null && list.size() > 0) {
                Intent intent = new Intent(mContext, GroupActivity.class);
                intent.putExtra("group_info", objBean);
                mContext.startActivity(intent);
            } else {
                Intent intent = new Intent(mContext, GroupMemberActivity.class);
                intent.putExtra("group_info", objBean);
                mContext.startActivity(intent);
            }

        });
    }

    @Override
    public int getItemCount() {
        if (mGroupList == null) return 0;
        return mGroupList.size();
    }

    class AddressBookListItemView extends RecyclerView.ViewHolder {


        private ImageView iv_left_icon;
        private TextView tv_group_name;
        private View view_bottom_line;

        public AddressBookListItemView(@NonNull View itemView) {
            super(itemView);
            iv_left_icon = (ImageView) itemView.findViewById(R.id.iv_left_icon);
            tv_group_name = (TextView) itemView.findViewById(R.id.tv_group_name);
            view_bottom_line = (View) itemView.findViewById(R.id.view_bottom_line);
        }
    }


    /**
     * Keeps the caller's list by reference rather than copying it, so later changes to that list
     * show only after another notify call.
     */
    public void setList(List<GroupInfo.ObjBean> list) {
        this.mGroupList = list;
        notifyDataSetChanged();
    }


}
