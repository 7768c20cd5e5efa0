/*
 * Shows participants as a round avatar tinted with a color that MyUtil.getRanColor picks from the
 * name. The avatar carries the name's first character, and the full name appears beside it.
 * setData swaps in the caller's list and refreshes all rows; a null list gives zero rows.
 */
package com.evvenor.tuiyijunren.adapter;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.evvenor.tuiyijunren.R;
import com.evvenor.tuiyijunren.bean.ParticipantDataBean;
import com.evvenor.tuiyijunren.tools.MyUtil;
import com.evvenor.tuiyijunren.ui.widget.MyCircleImageView;

import java.util.List;

public class ParticipantListAdapter extends RecyclerView.Adapter<ParticipantListAdapter.ViewHolder> {
    private List<ParticipantDataBean.ObjBean.RecordsBean> mData;

    /**
     * Keeps the caller's list reference as is and redraws every row.
     */
    public void setData(List<ParticipantDataBean.ObjBean.RecordsBean> mData) {
        this.mData = mData;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_data_participant, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // The name from getCyr drives both the text views and the avatar tint below.
        String name = mData.get(position).getCyr();
        // Null or empty names clear both text views.
        if (name != null && !"".equals(name)) {
            // substring(0, 1) takes the first UTF-16 char, e.g. "Li Lei" puts "L" on the avatar;
            // the non-empty check above keeps this index in range.
            holder.mTvName.setText(name.substring(0, 1));
            holder.mTvUserName.setText(name);
        } else {
            holder.mTvName.setText("");
            holder.mTvUserName.setText("");
        }
        // The tint is applied even when the name is null or empty, passing that value to
        // getRanColor. Its result must be a string Color.parseColor accepts, or parseColor throws
        // IllegalArgumentException.
        holder.mIvImage.setColorFilter(Color.parseColor(MyUtil.getRanColor(name)));
    }

    @Override
    public int getItemCount() {
        return mData == null ? 0 : mData.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        private MyCircleImageView mIvImage;
        private AppCompatTextView mTvName;
        private RelativeLayout mRlHeader;
        private AppCompatTextView mTvUserName;

        public ViewHolder(View view) {
            super(view);
            this.mIvImage = view.findViewById(R.id.iv_image);
            this.mTvName = view.findViewById(R.id.tv_name);
            this.mRlHeader = view.findViewById(R.id.rl_header);
            this.mTvUserName = view.findViewById(R.id.tv_user_name);
        }
    }
}
