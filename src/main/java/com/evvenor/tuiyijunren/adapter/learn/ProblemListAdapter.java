/*
 * Lists problem records by question name and modification time, and opens ProblemDetailActivity
 * for a tapped row. setList swaps in the list to show and redraws every row; until it is called,
 * or when it is given null, no rows appear. The whole record goes to the detail screen as the
 * "msg_info" extra, which for putExtra to compile requires the record type to be Serializable or
 * Parcelable.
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
import com.evvenor.tuiyijunren.bean.learn.ProblemInfo;
import com.evvenor.tuiyijunren.ui.activity.learn.ProblemDetailActivity;

import java.util.List;

public class ProblemListAdapter extends RecyclerView.Adapter<ProblemListAdapter.ProblemViewHolder> {


    private Context mContext; //上下文对象

    public ProblemListAdapter(Context context) {
        this.mContext = context;

    }

    List<ProblemInfo.ObjBean.RecordsBean> mList;

    public void setList(List<ProblemInfo.ObjBean.RecordsBean> list) {
        this.mList = list;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ProblemViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        //item 布局
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_problem_list, viewGroup, false);
        return new ProblemViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ProblemViewHolder viewHolder, int i) {
        // Position i is always below getItemCount, so mList is non-null whenever this runs.
        final ProblemInfo.ObjBean.RecordsBean model = mList.get(i);
        String questionname = model.getQuestionname();
        viewHolder.tv_title.setText(questionname);
        viewHolder.tv_word_time.setText(model.getModifyTime());
        // A fresh listener is set on every bind so a recycled row opens the record it now shows,
        // not the one it held before.
        viewHolder.itemView.setOnClickListener(v -> {
            //跳转到详情
            Intent intent = new Intent(mContext, ProblemDetailActivity.class);
            intent.putExtra("msg_info",model);
            mContext.startActivity(intent);

        });


    }

    @Override
    public int getItemCount() {
        if (mList == null)
            return 0;
        return mList.size();
    }

    /**
     * iv_word_icon is looked up here but never set in onBindViewHolder, so it keeps whatever image
     * the layout defines.
     */
    class ProblemViewHolder extends RecyclerView.ViewHolder {

        ImageView iv_word_icon;
        TextView tv_title;
        TextView tv_word_time;

        public ProblemViewHolder(@NonNull View itemView) {
            super(itemView);
            iv_word_icon = itemView.findViewById(R.id.iv_word_icon);
            tv_title = itemView.findViewById(R.id.tv_title);
            tv_word_time = itemView.findViewById(R.id.tv_word_time);
        }
    }
}
