/*
 * Shows a fixed grid of three shortcuts. For each position the label comes from ITEM_NAME and the
 * icon from ITEM_ICON_RES, and a tap starts an activity chosen by a switch on that same position.
 * The two arrays and the switch are indexed in parallel, so all three must stay aligned.
 */
package com.evvenor.tuiyijunren.adapter.home;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.evvenor.tuiyijunren.R;
import com.evvenor.tuiyijunren.ui.activity.home.LeaveApprovalActivity;
import com.evvenor.tuiyijunren.ui.activity.home.MyShenPiActivity;
import com.evvenor.tuiyijunren.ui.activity.home.MyShenQingActivity;

public class ApprovalBottomBlockAdapter extends RecyclerView.Adapter<ApprovalBottomBlockAdapter.TopBlocakItemViewHolder> {

    /**
     * Labels by position. The length of this array is the item count, so ITEM_ICON_RES and the
     * click switch need an entry for every index here.
     */
    private static final String[] ITEM_NAME = new String[]{
            "我的审批", "我的申请", "抄送我的"
    };

    private static final int[] ITEM_ICON_RES = new int[]{
            R.drawable.wode_shenpi_icon, R.drawable.wode_shenqing_icon, R.drawable.chaosong_wode_icon
    };

    /**
     * Used both to inflate rows and to call startActivity, so it must be a context that can launch
     * activities.
     */
    private Context mContext;

    public ApprovalBottomBlockAdapter(Context mContext) {
        this.mContext = mContext;
    }

    @Override
    public TopBlocakItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Passing false for attachToRoot lets RecyclerView add the row to the parent itself, while
        // the parent's layout params still apply.
        View view = LayoutInflater.from(mContext).inflate(R.layout.home_item_top_view, parent, false);
        return new TopBlocakItemViewHolder(view);
    }


    @Override
    public void onBindViewHolder(TopBlocakItemViewHolder holder, int position) {
        final String itemName = ITEM_NAME[position];
        holder.tv_item_name.setText(itemName);
        final int iconRes = ITEM_ICON_RES[position];
        holder.iv_item_pic.setImageResource(iconRes);

        // The listener keeps the position it had at bind time. The list never changes, so that
        // position always matches the row.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                // Position 0 opens MyShenPiActivity, 1 opens MyShenQingActivity and 2 opens
                // LeaveApprovalActivity. No extras are added for any of them.
                switch (position) {
                    case 0:
                        intent.setClass(mContext, MyShenPiActivity.class);
                        break;
                    case 1:
                        intent.setClass(mContext, MyShenQingActivity.class);
                        break;
                    case 2:
                        intent.setClass(mContext, LeaveApprovalActivity.class);
                        break;
                }
                mContext.startActivity(intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        return ITEM_NAME.length;
    }

    /**
     * Looks up the label and icon views once per inflated row, so binding only sets their
     * contents.
     */
    class TopBlocakItemViewHolder extends RecyclerView.ViewHolder {

        private TextView tv_item_name;
        private ImageView iv_item_pic;

        public TopBlocakItemViewHolder(View itemView) {
            super(itemView);
            tv_item_name = itemView.findViewById(R.id.tv_item_name);
            iv_item_pic = itemView.findViewById(R.id.iv_item_pic);
        }
    }
}
