/*
 * Shows a list of questions, each row holding its title and a nested RecyclerView of options
 * driven by SubjectInnerListAdapter. Choices made in any row flow through one shared listener into
 * mAnswerMap, keyed by question id with the chosen option text as value, which the owner reads
 * through getmAnswerMap. setAnswerFinish is forwarded to each inner adapter at bind time, so a
 * single call turns every row into review mode.
 */
package com.evvenor.tuiyijunren.adapter.learn;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.evvenor.tuiyijunren.R;
import com.evvenor.tuiyijunren.bean.learn.SubjectInfo;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SubjectListAdapter extends RecyclerView.Adapter<SubjectListAdapter.SubjectViewHolder> {

    private Context mContext; //上下文对象
    List<SubjectInfo.ObjBean> mList;
    private boolean isAnswerFinish = false;
    /**
     * Stays null until the first option is picked, so getmAnswerMap returns null when nothing was
     * answered; picking again for the same question replaces its earlier entry.
     */
    private Map<String, String> mAnswerMap;

    public SubjectListAdapter(Context context) {
        this.mContext = context;

    }

    public void setList(List<SubjectInfo.ObjBean> list) {
        this.mList = list;
        notifyDataSetChanged();
    }

    public void setAnswerFinish(boolean isAnswerFinish) {
        this.isAnswerFinish = isAnswerFinish;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public SubjectViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        //item 布局
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_subject_list, viewGroup, false);
        return new SubjectViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull SubjectViewHolder viewHolder, int i) {
        final SubjectInfo.ObjBean model = mList.get(i);
        viewHolder.tv_subject_name.setText(model.getEntrycheck().getTitle());
        // The inner layout manager and adapter are created once per row view and reused when the
        // row is recycled, only being pointed at the new question.
        if (viewHolder.inner_recycler_view.getAdapter() == null) {
            LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
            viewHolder.inner_recycler_view.setLayoutManager(layoutManager);
            SubjectInnerListAdapter adapter = new SubjectInnerListAdapter(mContext, mOnItemSelectListener);
            viewHolder.inner_recycler_view.setAdapter(adapter);
            // Review mode is set before the options so the redraw triggered by setList already
            // uses it.
            adapter.setAnswerFinish(isAnswerFinish);
            adapter.setList(model);
        } else {
            SubjectInnerListAdapter adapter = (SubjectInnerListAdapter) viewHolder.inner_recycler_view.getAdapter();
            adapter.setAnswerFinish(isAnswerFinish);
            adapter.setList(model);
        }

    }

    public Map<String, String> getmAnswerMap() {
        return mAnswerMap;
    }

    @Override
    public int getItemCount() {
        if (mList == null)
            return 0;
        return mList.size();
    }

    class SubjectViewHolder extends RecyclerView.ViewHolder {

        ImageView img_dot1;
        TextView tv_subject_name;
        RecyclerView inner_recycler_view;

        public SubjectViewHolder(@NonNull View itemView) {
            super(itemView);
            img_dot1 = itemView.findViewById(R.id.img_dot1);
            tv_subject_name = itemView.findViewById(R.id.tv_subject_name);
            inner_recycler_view = itemView.findViewById(R.id.inner_recycler_view);
        }
    }

    /**
     * A single listener instance serves every inner adapter, so all rows write into the same map.
     */
    private SubjectInnerListAdapter.OnItemSelectListener mOnItemSelectListener = new SubjectInnerListAdapter.OnItemSelectListener() {
        @Override
        public void onSelect(String questionId, String selectId) {
            if (mAnswerMap == null)
                mAnswerMap = new HashMap<>();
            mAnswerMap.put(questionId, selectId);
        }
    };
}
