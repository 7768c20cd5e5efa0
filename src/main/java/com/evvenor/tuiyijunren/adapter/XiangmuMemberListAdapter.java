/*
 * Lists project members with a name, a type label and a fixed icon, and opens a user card when a
 * row is tapped. setList keeps the caller's list by reference, and a null list gives zero rows.
 * The click builds a new UserInfo.ObjBean and sets only the member's user id on it.
 * UserCardActivity thus gets the same "user_info" extra as from UserCardXiajiAdapter, but carrying
 * just the id.
 */
package com.evvenor.tuiyijunren.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.evvenor.tuiyijunren.R;
import com.evvenor.tuiyijunren.bean.UserInfo;
import com.evvenor.tuiyijunren.bean.XiangmuBookMember;
import com.evvenor.tuiyijunren.tools.DensityUtil;
import com.evvenor.tuiyijunren.ui.activity.mine.UserCardActivity;
import com.makeramen.roundedimageview.RoundedImageView;

import java.util.List;

public class XiangmuMemberListAdapter extends RecyclerView.Adapter<XiangmuMemberListAdapter.GroupMemberViewHolder> {
    private Context mContext;
    private List<XiangmuBookMember.ObjBean.RecordsBean> mList;

    public XiangmuMemberListAdapter(Context context) {
        mContext = context;
    }

    public void setList(List<XiangmuBookMember.ObjBean.RecordsBean> list) {
        mList = list;
        notifyDataSetChanged();
    }

    @Override
    public GroupMemberViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_group_member_list, parent, false);
        return new GroupMemberViewHolder(view);
    }

    @Override
    public void onBindViewHolder(GroupMemberViewHolder holder, int position) {
        XiangmuBookMember.ObjBean.RecordsBean groupMember = mList.get(position);

        holder.tv_group_name.setText(groupMember.getTruename());
        holder.tv_zhiwei.setText(groupMember.getType());
        // Every member gets the same icon, inset by 7 dp converted to pixels through DensityUtil
        // on all four sides.
        holder.iv_left_icon.setImageResource(R.drawable.male_icon);
        int padding = DensityUtil.dip2px(7.0F);
        holder.iv_left_icon.setPadding(padding, padding, padding, padding);
        // The last row hides its divider; other rows show it again when rebound.
        if (position == getItemCount() - 1) {
            holder.view_bottom_line.setVisibility(View.GONE);
        } else {
            holder.view_bottom_line.setVisibility(View.VISIBLE);
        }
        holder.itemView.setOnClickListener(v -> {
            Intent intent = new Intent(mContext, UserCardActivity.class);
            // Only the user id is copied from the record; nothing else from it is passed to the
            // card screen.
            UserInfo.ObjBean user = new UserInfo.ObjBean();
            user.setId(groupMember.getUserid());
            intent.putExtra("user_info", user);
            mContext.startActivity(intent);
        });
    }

    @Override
    public int getItemCount() {

        return mList == null ? 0 : mList.size();
    }

    class GroupMemberViewHolder extends RecyclerView.ViewHolder {
        private RoundedImageView iv_left_icon;
        private TextView tv_group_name;
        private TextView tv_zhiwei;

        private View view_bottom_line;

        public GroupMemberViewHolder(View itemView) {
            super(itemView);
            iv_left_icon = (RoundedImageView) itemView.findViewById(R.id.iv_left_icon);
            tv_group_name = (TextView) itemView.findViewById(R.id.tv_group_name);
            tv_zhiwei = (TextView) itemView.findViewById(R.id.tv_zhiwei);
            view_bottom_line = itemView.findViewById(R.id.view_bottom_line);
        }
    }
}
