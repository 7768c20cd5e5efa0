/*
 * Shows the options of one question as a single-choice list with a check icon per option, and can
 * reveal the right answer. setList loads a question's options and seeds the selection from the
 * stored user answer; tapping an unchecked icon makes that option the only one selected and
 * reports the question id and option text to the OnItemSelectListener. setAnswerFinish switches to
 * review mode, where the right option turns red with a label and taps are ignored. mSelectFlags
 * runs parallel to mList, one flag per option, and binding relies on both having the same length.
 */
package com.evvenor.tuiyijunren.adapter.learn;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.evvenor.tuiyijunren.R;
import com.evvenor.tuiyijunren.bean.learn.SubjectInfo;

import java.util.ArrayList;
import java.util.List;

public class SubjectInnerListAdapter extends RecyclerView.Adapter<SubjectInnerListAdapter.SubjectInnerViewHolder> {

    private Context mContext; //上下文对象

    List<String> mList;
    SubjectInfo.ObjBean mSubjectInfo;
    /**
     * Same indexing as mList: true marks a selected option; after a tap exactly one entry is true,
     * while setList marks every option equal to the stored answer.
     */
    private ArrayList<Boolean> mSelectFlags = new ArrayList<>();
    private boolean isAnswerFinish = false;

    public SubjectInnerListAdapter(Context context, OnItemSelectListener listener) {
        this.mContext = context;
        this.mOnItemSelectListener = listener;
    }

    public void setAnswerFinish(boolean isAnswerFinish) {
        this.isAnswerFinish = isAnswerFinish;
        notifyDataSetChanged();
    }

    public void setList(SubjectInfo.ObjBean info) {
        if (info == null) {
            return;
        }
        // Identity, not equals: flags are kept only when the very same question object is set
        // again with an unchanged option count, so a rebind does not wipe a tapped choice; for
        // example tapping option 2 and rebinding the same object keeps flag 2 set.
        boolean sameQuestion = info == mSubjectInfo;
        this.mSubjectInfo = info;
        mList = mSubjectInfo.getOptionArray();
        // When getOptionArray returns null the flags are left as they were and the list shows zero
        // rows.
        if (mList != null && !(sameQuestion && mSelectFlags.size() == mList.size())) {
            mSelectFlags.clear();
            for (int i = 0; i < mList.size(); i++) {
                // For options A, B, C with stored answer B the flags become false, true, false; a
                // null stored answer matches nothing, so all start false.
                if (mList.get(i).equals(mSubjectInfo.getEntrycheck().getUseranswer())) {
                    mSelectFlags.add(i, true);
                } else {
                    mSelectFlags.add(i, false);
                }
            }
        }
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public SubjectInnerViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        //item 布局
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_inner_subject_list, viewGroup, false);
        return new SubjectInnerViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull SubjectInnerViewHolder viewHolder, final int i) {
        final String model = mList.get(i);
        viewHolder.tv_subject_name.setText(model);
        if (mSelectFlags.get(i)) {
            viewHolder.iv_check.setImageResource(R.drawable.check_selected);
        } else {
            viewHolder.iv_check.setImageResource(R.drawable.check_normal);
        }
        // Review mode colours and labels the option equal to the right key, while the check icon
        // still follows the flags, so the user's pick stays visible beside the correct one.
        if (isAnswerFinish) {
            if (model.equals(mSubjectInfo.getEntrycheck().getRightkey())) {
                viewHolder.tv_subject_name.setTextColor(mContext.getResources().getColor(R.color.red_ff654a));
                viewHolder.tv_subject_name.setText(model + "(正确答案)");
            } else {
                viewHolder.tv_subject_name.setTextColor(mContext.getResources().getColor(R.color.text_color_black));
            }
            // Clearing the listener stops a recycled row from keeping a tap handler set while
            // answering.
            viewHolder.iv_check.setOnClickListener(null);
        } else {
            // The colour is reset because a recycled row may still carry the red set in review
            // mode.
            viewHolder.tv_subject_name.setTextColor(mContext.getResources().getColor(R.color.text_color_black));
            viewHolder.iv_check.setOnClickListener(v -> {
                //判断 如果之前没有选中
                if (mSelectFlags.get(i) == false) {
                    for (int j = 0; j < mSelectFlags.size(); j++) {
                        if (j == i) {
                            mSelectFlags.set(j, true);
                        } else {
                            mSelectFlags.set(j, false);
                        }
                    }
                    if (mOnItemSelectListener != null) {
                        mOnItemSelectListener.onSelect(mSubjectInfo.getEntrycheck().getId(), mList.get(i));
                    }
                    // A full redraw is needed because the previously checked row, wherever it is,
                    // must lose its check mark.
                    notifyDataSetChanged();
                }


            });
        }

    }

    @Override
    public int getItemCount() {
        if (mList == null)
            return 0;
        return mList.size();
    }

    class SubjectInnerViewHolder extends RecyclerView.ViewHolder {

        ImageView iv_check;
        TextView tv_subject_name;

        public SubjectInnerViewHolder(@NonNull View itemView) {
            super(itemView);
            iv_check = itemView.findViewById(R.id.iv_check);
            tv_subject_name = itemView.findViewById(R.id.tv_subject_name);
        }
    }

    private OnItemSelectListener mOnItemSelectListener;

    public interface OnItemSelectListener {
        void onSelect(String questionId, String selectId);
    }
}
