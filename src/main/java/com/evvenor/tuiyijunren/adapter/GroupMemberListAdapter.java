/*
 * Lists the members of a group with avatar, real name and role name, and opens a member's user
 * card when the row is tapped. setList swaps the backing list and redraws everything, and
 * getItemCount reports zero while no list has been set. Avatars are fetched from a fixed server
 * base plus the member's head path, falling back to a bundled drawable. The last row hides its
 * divider.
 */
package com.evvenor.tuiyijunren.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.evvenor.tuiyijunren.R;
import com.evvenor.tuiyijunren.bean.GroupMemberInfo;
import com.evvenor.tuiyijunren.tools.DSImageUtils;
import com.evvenor.tuiyijunren.ui.activity.mine.UserCardActivity;
import com.makeramen.roundedimageview.RoundedImageView;

import java.util.List;

public class GroupMemberListAdapter extends RecyclerView.Adapter<GroupMemberListAdapter.GroupMemberViewHolder> {
    private Context mContext;
    private List<GroupMemberInfo.ObjBean.RecordsBean> mList;

    public GroupMemberListAdapter(Context mContext) {
        this.mContext = mContext;
    }

    public void setList(List<GroupMemberInfo.ObjBean.RecordsBean> mList) {
        this.mList = mList;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public GroupMemberViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_group_member_list, parent, false);
        return new GroupMemberViewHolder(view);
    }

    @SuppressLint("CheckResult")
    @Override
    public void onBindViewHolder(@NonNull GroupMemberListAdapter.GroupMemberViewHolder holder, int position) {
        // Every record is expected to carry a user object, because its fields are read below
        // without a null check.
        GroupMemberInfo.ObjBean.RecordsBean bean = mList.get(position);

        holder.tv_group_name.setText(bean.getUser().getTrueName() );
        holder.tv_zhiwei.setText(bean.getUser().getRoleName());
        String imgUrl = bean.getUser().getHeadUrl();
        // The head URL is treated as a path and appended to a fixed server base. Setting the
        // fallback image in the else branch also clears an avatar left on a recycled holder.
        if (imgUrl != null && !imgUrl.isEmpty()) {
            DSImageUtils.loadCenterCrop(mContext,"http://203.0.113.10:8772/tyjrjypx" + imgUrl, holder.iv_left_icon);
        } else {
            holder.iv_left_icon.setImageResource(R.drawable.login_logo);
        }
        // Only the last row hides its divider. For example, with 5 members position 4 hides it and
        // positions 0 to 3 show it. Both branches are needed because holders are reused across
        // positions.
        if (position == getItemCount() - 1) {
            holder.view_bottom_line.setVisibility(View.GONE);
        } else {
            holder.view_bottom_line.setVisibility(View.VISIBLE);
        }

        // The lambda captures this bind's bean, and each bind replaces the listener, so a recycled
        // row always opens the member it currently shows. The "user_info" key must match the key
        // UserCardActivity reads.
        holder.itemView.setOnClickListener((v) -> {

            Intent intent = new Intent(mContext,UserCardActivity.class);
            intent.putExtra("user_info", bean.getUser());
            mContext.startActivity(intent);
        });
    }

    @Override
    public int getItemCount() {
        if (mList == null) {
            return 0;
        }
        return mList.size();
    }

    class GroupMemberViewHolder extends RecyclerView.ViewHolder {
        private RoundedImageView iv_left_icon;
        private TextView tv_group_name;
        private TextView tv_zhiwei;
        private View view_bottom_line;

        public GroupMemberViewHolder(@NonNull View itemView) {
            super(itemView);
            iv_left_icon = itemView.findViewById(R.id.iv_left_icon);
            tv_group_name = itemView.findViewById(R.id.tv_group_name);
            tv_zhiwei = itemView.findViewById(R.id.tv_zhiwei);
            view_bottom_line = itemView.findViewById(R.id.view_bottom_line);
        }
    }
}
