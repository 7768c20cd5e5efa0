/*
 * Builds a fixed set of home-screen shortcut tiles that needs no outside data. Each tile's label
 * and icon come from two static arrays indexed by adapter position. Tapping a tile starts the
 * activity chosen by a switch on that same position. The row count comes from the label array, so
 * labels, icons and switch cases must stay in the same order and agree in length.
 */
package com.evvenor.tuiyijunren.adapter;

import android.annotation.SuppressLint;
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
import com.evvenor.tuiyijunren.ui.activity.NoticeMessageActivity;
import com.evvenor.tuiyijunren.ui.activity.TalentRecommendationActivity;
import com.evvenor.tuiyijunren.ui.activity.home.ApprovalCenterActivity;
import com.evvenor.tuiyijunren.ui.activity.home.BusinessOpportunityActivity;
import com.evvenor.tuiyijunren.ui.activity.home.DailyAttendanceRecordActivity;
import com.evvenor.tuiyijunren.ui.activity.home.LuYinActivity;
import com.evvenor.tuiyijunren.ui.activity.home.MyFilingCabinetActivity;
import com.evvenor.tuiyijunren.ui.activity.home.OcrActivity;
import com.evvenor.tuiyijunren.ui.activity.home.PaySlipActivity;
import com.evvenor.tuiyijunren.ui.activity.home.ProjectManagerActivity;
import com.evvenor.tuiyijunren.ui.activity.home.SignInActivity;
import com.evvenor.tuiyijunren.ui.activity.home.XieTongWenGaoActivity;

public class HomeTopBlockAdapter extends RecyclerView.Adapter<HomeTopBlockAdapter.TopBlocakItemViewHolder> {
    private Context mContext;

    public HomeTopBlockAdapter(Context context) {
        this.mContext = context;
    }

    @NonNull
    @Override
    public TopBlocakItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.home_item_top_view, parent, false);
        return new TopBlocakItemViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull TopBlocakItemViewHolder holder, @SuppressLint("RecyclerView") int position) {
        // The position indexes both parallel arrays. ITEM_ICON_RES needs at least as many entries
        // as ITEM_NAME, since getItemCount is based on ITEM_NAME alone.
        String item_name = ITEM_NAME[position];

        holder.tv_item_name.setText(item_name);
        int iconId = ITEM_ICON_RES[position];
        holder.iv_item_pic.setImageResource(iconId);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A fresh Intent is built on each tap, and only its target class differs between
                // cases.
                Intent intent = new Intent();
                // Case numbers follow the order of ITEM_NAME. For example, a tap on position 3
                // shows "工资条" and opens PaySlipActivity, so reordering the array without the
                // switch would open the wrong screen. A position outside 0 to 11 matches no case
                // and the tap does nothing.
                switch (position) {
                    case 0: //项目管理
                        intent.setClass(mContext, ProjectManagerActivity.class);
                        mContext.startActivity(intent);
                        break;
                    case 1: //考勤日报
                        intent.setClass(mContext, DailyAttendanceRecordActivity.class);
                        mContext.startActivity(intent);
                        break;
                    case 2: //审批中心
                        intent.setClass(mContext, ApprovalCenterActivity.class);
                        mContext.startActivity(intent);
                        break;
                    case 3: //工资条
                        intent.setClass(mContext, PaySlipActivity.class);
                        mContext.startActivity(intent);
                        break;
                    case 4: //商机
                        intent.setClass(mContext, BusinessOpportunityActivity.class);
                        mContext.startActivity(intent);
                        break;
                    case 5: //通知公告
                        intent.setClass(mContext, NoticeMessageActivity.class);
                        mContext.startActivity(intent);
                        break;
                    case 6: //人才推荐
                        intent.setClass(mContext, TalentRecommendationActivity.class);
                        mContext.startActivity(intent);
                        break;
                    case 7: //签到
                        intent.setClass(mContext, SignInActivity.class);
                        mContext.startActivity(intent);
                        break;
                    case 8: //协同文稿
                        intent.setClass(mContext, XieTongWenGaoActivity.class);
                        mContext.startActivity(intent);
                        break;
                    case 9: //录音转写
                        intent.setClass(mContext, LuYinActivity.class);
                        mContext.startActivity(intent);
                        break;
                    case 10: //OCR识别
                        intent.setClass(mContext, OcrActivity.class);
                        mContext.startActivity(intent);
                        break;
                    case 11: //文件柜
                        intent.setClass(mContext, MyFilingCabinetActivity.class);
                        mContext.startActivity(intent);
                        break;
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // To add a tile, add a name here, a matching icon at the same index, and a matching switch
        // case.
        return ITEM_NAME.length;
    }

    /**
     * Holds the label and icon views found once when the tile layout is inflated.
     */
    class TopBlocakItemViewHolder extends RecyclerView.ViewHolder {
        private TextView tv_item_name;
        private ImageView iv_item_pic;

        public TopBlocakItemViewHolder(@NonNull View itemView) {
            super(itemView);
            tv_item_name = itemView.findViewById(R.id.tv_item_name);
            iv_item_pic = itemView.findViewById(R.id.iv_item_pic);
        }
    }

    /**
     * Array order defines what each position means: ITEM_NAME[i], ITEM_ICON_RES[i] and switch case
     * i all describe the same tile.
     */
    private static final String[] ITEM_NAME = new String[]{
            "项目管理",
            "考勤日报",
            "审批中心",
            "工资条",
            "商机",
            "通知公告",
            "人才推荐",
            "签到",
            "协同文稿",
            "录音转写",
            "OCR识别",
            "文件柜"
    };

    /**
     * Icons are matched to labels purely by index, and entries 6 and 7 use the same drawable.
     */
    private static final int[] ITEM_ICON_RES = new int[]{
            R.drawable.paiban_icon,
            R.drawable.kaoqin_icon,
            R.drawable.gongzi_tiao_icon,
            R.drawable.ribo_icon,
            R.drawable.xuncha_icon,
            R.drawable.notcie_msg_icon,
            R.drawable.tuijan_icon,
            R.drawable.tuijan_icon,
            R.drawable.xietong_home_icon,
            R.drawable.luyin_home_icon,
            R.drawable.ocr_home_icon,
            R.drawable.wenjian_home_icon
    };
}
