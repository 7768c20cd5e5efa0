/*
 * Lists users as rows with an avatar, true name and group name. Clicks go to the
 * OnUserItemClickListener given at construction when it is non-null. Otherwise the adapter itself
 * opens UserCardActivity with the bean as the "user_info" extra, so a caller may pass null to get
 * that default. Avatars load through DSImageUtils with a default head placeholder, and setList
 * swaps the whole data list.
 */
package com.evvenor.tuiyijunren.adapter.mine;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.evvenor.tuiyijunren.R;
import com.evvenor.tuiyijunren.bean.UserInfo;
import com.evvenor.tuiyijunren.tools.DSImageUtils;
import com.evvenor.tuiyijunren.ui.activity.mine.UserCardActivity;
import com.evvenor.tuiyijunren.ui.widget.MyCircleImageView;

import java.util.List;

public class UserListAdapter extends RecyclerView.Adapter<UserListAdapter.UserViewHolder> {


    private List<UserInfo.ObjBean> mList;

    private Context mContext;

    private OnUserItemClickListener mClickListener;

    public UserListAdapter(Context context, OnUserItemClickListener clickListener) {
        this.mContext = context;
        this.mClickListener = clickListener;
    }
    /**
     * Replaces the list reference and rebinds all rows. A null list yields zero rows.
     */
    public void setList(List<UserInfo.ObjBean> list) {
        mList = list;
        notifyDataSetChanged();
    }

    @Override
    public UserViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(mContext).inflate(R.layout.user_item_view, parent, false);
        UserViewHolder userViewHolder = new UserViewHolder(view);
        return userViewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull UserViewHolder holder, int position) {
        UserInfo.ObjBean objBean = mList.get(position);
        holder.tv_user_name.setText(objBean.getTrueName());
        // There are three avatar cases. A null URL loads a local resource. A URL containing "http"
        // anywhere, not just at the start, is loaded as given. Any other value is prefixed with
        // the server base, so "/img/a.png" becomes the base followed by "/img/a.png".
        if (objBean.getHeadUrl() != null) {
            if (objBean.getHeadUrl().contains("http")) {
                DSImageUtils.loadFitCenterWithPlaceHolder(mContext, objBean.getHeadUrl(), holder.iv_user_header, R.drawable.moren_touxiang);
            } else {
                DSImageUtils.loadFitCenterWithPlaceHolder(mContext, "http://203.0.113.10:8772/tyjrjypx"+objBean.getHeadUrl(), holder.iv_user_header, R.drawable.moren_touxiang);
            }
        } else {
            // With no head URL a bundled drawable is shown instead of a network image.
            DSImageUtils.loadRes(mContext, R.drawable.loading_move, holder.iv_user_header);
        }
        holder.tv_user_department.setText(objBean.getGroupName());

        // The listener is checked on each tap, so a null listener falls back to opening the card
        // screen directly.
        holder.itemView.setOnClickListener(v -> {
            if (mClickListener != null) {
                mClickListener.onUserItemClick(objBean);
            } else {
                Intent intent = new Intent(mContext, UserCardActivity.class);
                intent.putExtra("user_info", objBean);
                mContext.startActivity(intent);
            }

        });
    }

    @Override
    public int getItemCount() {
        return mList == null ? 0 : mList.size();
    }

    class UserViewHolder extends RecyclerView.ViewHolder{
        private MyCircleImageView iv_user_header;
        private TextView tv_user_name, tv_user_department;
        public UserViewHolder(@NonNull View itemView) {
            super(itemView);
            iv_user_header = itemView.findViewById(R.id.iv_user_header);
            tv_user_name = itemView.findViewById(R.id.tv_user_name);
            tv_user_department = itemView.findViewById(R.id.tv_user_department);
        }
    }

    public interface OnUserItemClickListener {
        void onUserItemClick(UserInfo.ObjBean userInfoBean);
    }
}
