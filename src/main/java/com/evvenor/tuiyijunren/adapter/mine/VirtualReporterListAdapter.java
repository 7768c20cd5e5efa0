/*
 * Lists users in the same item layout as ShangXiaJiListAdapter, showing a two-character name
 * badge, the full true name and an optional avatar. Unlike that adapter, the holder leaves the
 * delete label visible. Tapping it hands the row's bean to the OnDeleteVirtualReportListener from
 * the constructor. Tapping elsewhere on the row opens UserCardActivity with the bean as the
 * "user_info" extra. setList replaces the list by reference and rebinds all rows.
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

public class VirtualReporterListAdapter extends RecyclerView.Adapter<VirtualReporterListAdapter.ReporterViewHolder> {


    private List<UserInfo.ObjBean> mList;
    /**
     * May be null, in which case delete taps do nothing.
     */
    private OnDeleteVirtualReportListener mOnDeleteVirtualReportListener;
    private Context mContext;
    public VirtualReporterListAdapter(Context context, OnDeleteVirtualReportListener onDeleteVirtualReportListener) {
        this.mContext = context;
        this.mOnDeleteVirtualReportListener = onDeleteVirtualReportListener;
    }

    @Override
    public ReporterViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_superior_and_subordinate_view, parent, false);
        ReporterViewHolder reporterViewHolder = new ReporterViewHolder(view);
        return reporterViewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull ReporterViewHolder holder, int position) {
        // Declared final so both click lambdas capture the bean bound at this position.
        final UserInfo.ObjBean objBean = mList.get(position);
        // Shows the first two characters of the true name, fewer or none when it is shorter or missing.
        String trueName = objBean.getTrueName() == null ? "" : objBean.getTrueName();
        holder.tv_left_big_name.setText(trueName.substring(0, Math.min(2, trueName.length())));
        holder.tv_right_name.setText(objBean.getTrueName());
        String headUrl = objBean.getHeadUrl();
        // A null or empty URL hides the avatar. The logo is still set so a recycled holder does
        // not keep an earlier user's image.
        if (headUrl == null || headUrl.isEmpty()) {
            holder.iv_header.setImageResource(R.drawable.login_logo);
            holder.iv_header.setVisibility(View.GONE);
        } else {
            // The relative path is joined to a fixed server base with no check for an absolute
            // URL.
            DSImageUtils.loadCenterCrop(mContext, "http://203.0.113.10:8772/tyjrjypx" + headUrl,  holder.iv_header);
            holder.iv_header.setVisibility(View.VISIBLE);

        }
        // Each bind replaces both listeners, so a recycled holder never reports the bean it showed
        // before.
        holder.tv_delete.setOnClickListener(v-> {
            if (mOnDeleteVirtualReportListener != null) {
                mOnDeleteVirtualReportListener.onDeleteVirtualReportClick(objBean);
            }
        });

        holder.itemView.setOnClickListener(v -> {
            Intent intent = new Intent(mContext, UserCardActivity.class);
            intent.putExtra("user_info", objBean);
            mContext.startActivity(intent);
        });
    }

    @Override
    public int getItemCount() {
        return mList == null ? 0 : mList.size();
    }


    public void setList(List<UserInfo.ObjBean> list) {
        mList = list;
        notifyDataSetChanged();
    }

    class ReporterViewHolder extends RecyclerView.ViewHolder{
        private TextView tv_left_big_name, tv_right_name, tv_delete;
        MyCircleImageView iv_header;
        public ReporterViewHolder(@NonNull View itemView) {
            super(itemView);
            tv_left_big_name = itemView.findViewById(R.id.tv_left_big_name);
            tv_right_name = itemView.findViewById(R.id.tv_right_name);
            // Left visible here, which is what makes the delete callback reachable from a row.
            tv_delete = itemView.findViewById(R.id.tv_delete);
            iv_header = itemView.findViewById(R.id.iv_header);
        }
    }

    /**
     * Receives the user whose delete label was tapped; what follows is up to the implementer.
     */
    public interface OnDeleteVirtualReportListener {
        void onDeleteVirtualReportClick(UserInfo.ObjBean userInfoBean);
    }
}
