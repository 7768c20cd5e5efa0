/*
 * Shows learning video records in a RecyclerView list, one row per record with its name, creation
 * time and a fixed video icon. The owner hands in records through setList, which keeps the given
 * list and redraws every row. Tapping a row opens DetailPlayer with the record's url as the "url"
 * extra, while tapping the share icon hands the record to the Callback given at construction. The
 * adapter also implements WpsUtil.WpsInterface, whose two methods sit near the end of the class.
 */
package com.evvenor.tuiyijunren.adapter.learn;

import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.evvenor.tuiyijunren.R;
import com.evvenor.tuiyijunren.bean.learn.LearnFileInfo;
import com.evvenor.tuiyijunren.tools.WpsUtil;
import com.evvenor.tuiyijunren.ui.activity.learn.DetailPlayer;

import java.util.List;

public class LearnVideoListAdapter extends RecyclerView.Adapter<LearnVideoListAdapter.LearnFileViewHolder>

        implements WpsUtil.WpsInterface {


    private Context mContext; //上下文对象

    /**
     * Receives share taps; it may be null, and then the share icon does nothing when tapped.
     */
    Callback mCallback;
    WpsUtil wpsUtil;

    public LearnVideoListAdapter(Context context,Callback callback) {
        this.mContext = context;
        mCallback = callback;
    }

    List<LearnFileInfo.ObjBean.RecordsBean> mList;

    /**
     * Stores the reference passed in; null is allowed and makes getItemCount report zero rows.
     */
    public void setList(List<LearnFileInfo.ObjBean.RecordsBean> list) {
        this.mList = list;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public LearnFileViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        //item 布局
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_project_wbs_list, viewGroup, false);
        return new LearnFileViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull LearnFileViewHolder viewHolder, int i) {
        final LearnFileInfo.ObjBean.RecordsBean model = mList.get(i);
        String fileName = model.getName();
        viewHolder.tv_title.setText(fileName);
        viewHolder.tv_word_time.setText(model.getCreateTime());
        viewHolder.iv_word_icon.setImageResource(R.drawable.video_icon);
        // The listener captures this row's record, so each rebind of a recycled row replaces it
        // with one for the record now shown.
        viewHolder.itemView.setOnClickListener(v -> {
            Intent intent = new Intent(mContext, DetailPlayer.class);
            intent.putExtra("url", model.getUrl());
            mContext.startActivity(intent);
        });
        viewHolder.iv_share_img.setOnClickListener(v ->{
            if(mCallback!=null)
                mCallback.onShareClick(model);
        });


    }

    @Override
    public int getItemCount() {
        if (mList == null)
            return 0;
        return mList.size();
    }

    class LearnFileViewHolder extends RecyclerView.ViewHolder {

        ImageView iv_word_icon, iv_share_img;
        TextView tv_title;
        TextView tv_word_time;

        public LearnFileViewHolder(@NonNull View itemView) {
            super(itemView);
            iv_word_icon = itemView.findViewById(R.id.iv_word_icon);
            tv_title = itemView.findViewById(R.id.tv_title);
            tv_word_time = itemView.findViewById(R.id.tv_word_time);
            iv_share_img = itemView.findViewById(R.id.iv_share_img);
        }
    }

    @Override
    public void doRequest(String path) {
        Log.d("WPS doRequest", "这里处理你的文件保存事件");
    }

    @Override
    public void doFinish() {
        //此处方法用于关闭金山app
        wpsUtil.appBack();
    }

    /**
     * Implemented by the screen that owns the list, which decides how a single record is shared.
     */
    public interface Callback {
        void onShareClick(LearnFileInfo.ObjBean.RecordsBean bean);
    }
}
