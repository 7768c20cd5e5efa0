/*
 * Lists training records with a title, a line joining creation time and publisher, and a
 * centre-cropped cover image, and opens TrainDetailActivity with the tapped record as the
 * "detail_info" extra. setList replaces the shown list and redraws every row; a null list shows
 * none.
 */
package com.evvenor.tuiyijunren.adapter.learn;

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
import com.evvenor.tuiyijunren.bean.learn.TrainInfo;
import com.evvenor.tuiyijunren.tools.DSImageUtils;
import com.evvenor.tuiyijunren.ui.activity.learn.TrainDetailActivity;

import java.util.List;

public class TrainningListAdapter extends RecyclerView.Adapter<TrainningListAdapter.TrainViewHolder> {

    private Context mContext; //上下文对象
    private List<TrainInfo.ObjBean.RecordsBean> mTrainList;

    public TrainningListAdapter(Context context) {
        this.mContext = context;
    }

    public void setList(List<TrainInfo.ObjBean.RecordsBean> list) {
        this.mTrainList = list;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public TrainViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        //item 布局
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_induction_train_list, viewGroup, false);
        return new TrainViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull TrainViewHolder viewHolder, int i) {
        final TrainInfo.ObjBean.RecordsBean model = mTrainList.get(i);
        viewHolder.tv_title.setText(model.getTitle());
        // Plain concatenation: a record with time T and user U shows 发布时间：T   发布人：U, and a missing
        // value appears as the text null.
        viewHolder.tv_time.setText("发布时间：" + model.getCreateTime() + "   发布人：" + model.getCrUser());
        // The cover field is a path appended directly to a fixed server base, so a cover of /a.jpg
        // yields the base followed by /a.jpg; DSImageUtils loads it into the row's big image.
        DSImageUtils.loadCenterCrop(mContext, "http://203.0.113.1:8772/tyjrjypx" + model.getCover(),viewHolder.iv_big_pic);
        viewHolder.itemView.setOnClickListener(v -> {
            //跳转到详情
            Intent intent = new Intent(mContext, TrainDetailActivity.class);
            intent.putExtra("detail_info", model);
            mContext.startActivity(intent);

        });
    }

    @Override
    public int getItemCount() {
        if (mTrainList == null)
            return 0;
        return mTrainList.size();
    }

    class TrainViewHolder extends RecyclerView.ViewHolder {
        /**
         * iv_flag_icon is looked up but not set in onBindViewHolder, so it shows what the layout
         * defines.
         */
        ImageView iv_flag_icon, iv_big_pic;
        TextView tv_title, tv_time;

        public TrainViewHolder(@NonNull View itemView) {
            super(itemView);
            iv_flag_icon = itemView.findViewById(R.id.iv_flag_icon);
            tv_title = itemView.findViewById(R.id.tv_title);
            tv_time = itemView.findViewById(R.id.tv_time);
            iv_big_pic = itemView.findViewById(R.id.iv_big_pic);
        }
    }
}
