/*
 * Lists users in a RecyclerView with a short name label, the full name and an optional round
 * avatar, and opens a user card when a row is tapped. setList keeps the caller's list by reference
 * and refreshes; getItemCount treats a missing list as empty. Each click passes the bound
 * UserInfo.ObjBean itself to UserCardActivity as the "user_info" extra.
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
import com.evvenor.tuiyijunren.tools.DSImageUtils;
import com.evvenor.tuiyijunren.ui.activity.mine.UserCardActivity;
import com.evvenor.tuiyijunren.ui.widget.MyCircleImageView;

import java.util.List;

public class UserCardXiajiAdapter extends RecyclerView.Adapter<UserCardXiajiAdapter.UserCardItemView> {
    private Context mContext;
    /**
     * Shared with the caller, not copied; changes to it show only after setList or another notify
     * call.
     */
    List<UserInfo.ObjBean> mList;

    public UserCardXiajiAdapter(Context context) {
        mContext = context;
    }

    public void setList(List<UserInfo.ObjBean> list) {
        mList = list;
        notifyDataSetChanged();
    }

    @Override
    public UserCardItemView onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_user_card_xiaji, parent, false);
        return new UserCardItemView(view);
    }

    @Override
    public void onBindViewHolder(UserCardItemView holder, int position) {
        UserInfo.ObjBean user = mList.get(position);
        // The large label is the first two characters of the true name, e.g. "张三丰" gives "张三". The
        // label shows fewer characters, or none, when the name is shorter or missing.
        String trueName = user.getTrueName() == null ? "" : user.getTrueName();
        holder.tv_big_name.setText(trueName.substring(0, Math.min(2, trueName.length())));
        // The full name is set as returned. A null name therefore leaves this label empty, while
        // the big label gets the empty-string fallback.
        holder.tv_name.setText(user.getTrueName());
        String headUrl = user.getHeadUrl();
        // With no head URL, the avatar is reset to the logo, which replaces any image left from a
        // recycled row, and then hidden. A non-empty URL is appended to a fixed base address and
        // loaded center-crop.
        if (headUrl == null || headUrl.isEmpty()){
            holder.iv_header.setImageResource(R.drawable.login_logo);
            holder.iv_header.setVisibility(View.GONE);
        }else {
            // Visibility is set back on explicitly because a recycled holder may have been hidden
            // by the branch above.
            holder.iv_header.setVisibility(View.VISIBLE);
            DSImageUtils.loadCenterCrop(mContext, "http://203.0.113.10:8772/tyjrjypx" + headUrl, holder.iv_header);
        }
        holder.itemView.setOnClickListener(v -> {
            Intent intent = new Intent(mContext, UserCardActivity.class);
            // The bound bean itself travels as the "user_info" extra; XiangmuMemberListAdapter
            // uses the same key.
            intent.putExtra("user_info", user);
            mContext.startActivity(intent);
        });
    }

    @Override
    public int getItemCount() {
        return mList == null ? 0 : mList.size();
    }

    class UserCardItemView extends RecyclerView.ViewHolder {
        private MyCircleImageView iv_header;
        private TextView tv_big_name;
        private TextView tv_name;

        public UserCardItemView(View itemView) {
            super(itemView);
            tv_big_name = (TextView) itemView.findViewById(R.id.tv_big_name);
            tv_name = (TextView) itemView.findViewById(R.id.tv_name);
            iv_header = (MyCircleImageView) itemView.findViewById(R.id.iv_header);
        }
    }
}
