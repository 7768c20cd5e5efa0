/*
 * Shows a fixed grid of nine approval types. The label and icon come from parallel arrays indexed
 * by position, and a tap starts the activity that matches that position. Positions 0 to 3 each
 * open their own activity. Positions 4 to 8 all open ApprovalBaseActivity and tell it which form
 * to show through an integer "type" extra.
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
import com.evvenor.tuiyijunren.ui.activity.home.ApprovalBaseActivity;
import com.evvenor.tuiyijunren.ui.activity.home.LeaveApprovalActivity;
import com.evvenor.tuiyijunren.ui.activity.home.OverTimeApprovalActivity;
import com.evvenor.tuiyijunren.ui.activity.home.PunchInActivity;
import com.evvenor.tuiyijunren.ui.activity.home.ReimbursementApprovalActivity;

public class ApprovalCenterBlockAdapter extends RecyclerView.Adapter<ApprovalCenterBlockAdapter.TopBlocakItemViewHolder> {

    /**
     * The order of this array defines each position, and so the activity a tap opens. Inserting a
     * label means shifting ITEM_ICON_RES and the switch cases to match.
     */
    private static final String[] ITEM_NAME = new String[]{
            "加班", "报销", "请假", "补打卡", "借款", "培训", "物品申领", "外出", "用章申请"
    };

    /**
     * One drawable per label, in the same order. If this array is shorter than ITEM_NAME,
     * onBindViewHolder throws ArrayIndexOutOfBoundsException.
     */
    private static final int[] ITEM_ICON_RES = new int[]{
            R.drawable.jiaban_icon, R.drawable.baoxiao_icon, R.drawable.qingjia_icon, R.drawable.budaka_icon, R.drawable.jiekuan_icon,
            R.drawable.peixun_icon, R.drawable.wupin_shenling_icon, R.drawable.wai_chu_icon, R.drawable.yong_zhang_icon
    };

    private Context mContext;

    public ApprovalCenterBlockAdapter(Context mContext) {
        this.mContext = mContext;
    }

    @Override
    public TopBlocakItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Uses the same row layout as ApprovalBottomBlockAdapter, so the layout must contain
        // tv_item_name and iv_item_pic.
        View view = LayoutInflater.from(mContext).inflate(R.layout.home_item_top_view, parent, false);
        return new TopBlocakItemViewHolder(view);
    }


    @Override
    public void onBindViewHolder(TopBlocakItemViewHolder holder, int position) {
        final String itemName = ITEM_NAME[position];
        holder.tv_item_name.setText(itemName);
        final int iconRes = ITEM_ICON_RES[position];
        holder.iv_item_pic.setImageResource(iconRes);

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                // Positions 0 to 3 map to OverTimeApprovalActivity, ReimbursementApprovalActivity,
                // LeaveApprovalActivity and PunchInActivity, in that order, with no extras.
                switch (position) {
                    case 0:
                        intent.setClass(mContext, OverTimeApprovalActivity.class);
                        break;
                    case 1:
                        intent.setClass(mContext, ReimbursementApprovalActivity.class);
                        break;
                    case 2:
                        intent.setClass(mContext, LeaveApprovalActivity.class);
                        break;
                    case 3:
                        intent.setClass(mContext, PunchInActivity.class);
                        break;
                    // Positions 4 to 8 differ only in the "type" extra, which equals position
                    // minus 3. For example, position 6 sends type 3, and position 8 sends type 5.
                    case 4:
                        intent.setClass(mContext, ApprovalBaseActivity.class);
                        intent.putExtra("type", 1);
                        break;
                    case 5:
                        intent.setClass(mContext, ApprovalBaseActivity.class);
                        intent.putExtra("type", 2);
                        break;
                    case 6:
                        intent.setClass(mContext, ApprovalBaseActivity.class);
                        intent.putExtra("type", 3);
                        break;
                    case 7:
                        intent.setClass(mContext, ApprovalBaseActivity.class);
                        intent.putExtra("type", 4);
                        break;
                    case 8:
                        intent.setClass(mContext, ApprovalBaseActivity.class);
                        intent.putExtra("type", 5);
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
