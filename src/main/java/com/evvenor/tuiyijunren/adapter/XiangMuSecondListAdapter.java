/*
 * Shows project group records as rows with a title and a count, and opens the member screen for a
 * tapped group. setList keeps the caller's list by reference and refreshes; a null list counts as
 * zero rows. Every row except the last shows a divider below it.
 */
package com.evvenor.tuiyijunren.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.evvenor.tuiyijunren.R;
import com.evvenor.tuiyijunren.bean.XiangmuBookInfo;
import com.evvenor.tuiyijunren.ui.activity.XiangmuBookMemeberActivity;

import java.util.List;

public class XiangMuSecondListAdapter extends RecyclerView.Adapter<XiangMuSecondListAdapter.AddressBookListItemView> {
    private Context mContext;
    private List<XiangmuBookInfo.ObjBean.RecordsBean> mGroupList;

    public XiangMuSecondListAdapter(Context context) {
        mContext = context;
    }

    @Override
    public AddressBookListItemView onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_xiangmu_book_list, parent, false);
        return new AddressBookListItemView(view);
    }

    @Override
    public void onBindViewHolder(AddressBookListItemView holder, int position) {
        XiangmuBookInfo.ObjBean.RecordsBean group = mGroupList.get(position);
        holder.tv_group_name.setText(group.getTitle());
        holder.tv_count_num.setText(group.getCount());
        // Compared with the current item count, so with five records only position 4 hides the
        // line. A row rebound after the list grows gets its divider back.
        if (position == getItemCount() - 1) {
            holder.view_bottom_line.setVisibility(View.GONE);
        } else {
            holder.view_bottom_line.setVisibility(View.VISIBLE);
        }
        holder.itemView.setOnClickListener(v->{
            // The activity is started from the row's own context, not mContext. The whole record
            // goes along as the "param" extra.
            Context context = holder.itemView.getContext();
            Intent intent = new Intent(context, XiangmuBookMemeberActivity.class);
            intent.putExtra("param", group);
            context.startActivity(intent);
        });
    }

    @Override
    public int getItemCount() {
        return mGroupList == null ? 0 : mGroupList.size();
    }

    /**
     * The list is stored, not copied, so later edits to it show only after another refresh.
     */
    public void setList(List<XiangmuBookInfo.ObjBean.RecordsBean> groupList) {
        mGroupList = groupList;
        this.notifyDataSetChanged();
    }

    class AddressBookListItemView extends RecyclerView.ViewHolder {
        private ImageView iv_left_icon;
        private TextView tv_group_name;
        private TextView tv_count_num;
        private View view_bottom_line;

        public AddressBookListItemView(View itemView) {
            super(itemView);
            iv_left_icon = (ImageView) itemView.findViewById(R.id.iv_left_icon);
            tv_group_name = (TextView) itemView.findViewById(R.id.tv_group_name);
            view_bottom_line = itemView.findViewById(R.id.view_bottom_line);
            tv_count_num = (TextView) itemView.findViewById(R.id.tv_count_num);
        }
    }
}
