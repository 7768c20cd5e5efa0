/*
 * Lists test question records, each row showing the question name, its labels, the author and
 * assignee, and a state tag. setList supplies the records and rebinds everything. Until it is
 * called, getItemCount returns 0. Rows have no click handling.
 */
package com.evvenor.tuiyijunren.adapter.task;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.evvenor.tuiyijunren.R;
import com.evvenor.tuiyijunren.bean.TestInfo;

import java.util.List;

public class ProjectTestListAdapter extends RecyclerView.Adapter<ProjectTestListAdapter.TestItemView> {
    private Context mContext;
    /**
     * Kept as the caller's own list; null means no rows.
     */
    private List<TestInfo.ObjBean.RecordsBean> mList;

    public ProjectTestListAdapter(Context context) {
        mContext = context;
    }

    @NonNull
    @Override
    public TestItemView onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_project_test_list, parent, false);
        return new TestItemView(view);
    }

    @Override
    public void onBindViewHolder(@NonNull TestItemView holder, int position) {
        TestInfo.ObjBean.RecordsBean bean = mList.get(position);
        holder.tv_title_name.setText(bean.getQuestionname());
        holder.tv_flag_1.setText(bean.getLabels());
        // Both names go into one line. For example, author A and assignee B give "提出者：A   处理者：B",
        // with three spaces before the second label. A null name shows as the text "null".
        holder.tv_num_and_create_person.setText("提出者：" + bean.getAuthor() + "   处理者：" + bean.getAssignee());
        // Only "closed" and "opened" set the state text. Any other value, including null, clears
        // it.
        if ("closed".equals(bean.getQuestionstate())) {
            holder.tv_flag_had_right.setText("已关闭");
        } else if ("opened".equals(bean.getQuestionstate())) {
            holder.tv_flag_had_right.setText("未关闭");
        } else {
            // Clearing matters because holders are reused: without it, a row with an unknown state
            // would keep the tag of the record shown there before.
            holder.tv_flag_had_right.setText("");
        }
    }

    @Override
    public int getItemCount() {
        return mList == null ? 0 : mList.size();
    }

    public void setList(List<TestInfo.ObjBean.RecordsBean> list) {
        mList = list;
        // Replaces the list reference and rebinds all rows at once.
        notifyDataSetChanged();
    }

    /**
     * Holds the row's text views, looked up once per inflated row so that binding does no view
     * search.
     */
    class TestItemView extends RecyclerView.ViewHolder {
        private TextView tv_num_and_create_person;
        private TextView tv_title_name;
        private TextView tv_flag_1;
        private TextView tv_flag_had_right;
        private TextView tv_flag_3;
        private TextView tv_flag_4;

        public TestItemView(@NonNull View itemView) {
            super(itemView);
            tv_num_and_create_person = itemView.findViewById(R.id.tv_num_and_create_person);
            tv_title_name = itemView.findViewById(R.id.tv_title_name);
            tv_flag_1 = itemView.findViewById(R.id.tv_flag_1);
            tv_flag_had_right = itemView.findViewById(R.id.tv_flag_had_right);
            tv_flag_3 = itemView.findViewById(R.id.tv_flag_3);
            tv_flag_4 = itemView.findViewById(R.id.tv_flag_4);
        }
    }
}
