/*
 * Lists the three fixed project categories in TITLE and opens XiangmuBookActivity for the tapped
 * one, passing its name under "param". Rows use the address-book row layout. The item count is the
 * array length, so adding a title adds a row.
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
import com.evvenor.tuiyijunren.ui.activity.XiangmuBookActivity;

public class XiangmuBookListAdapter extends RecyclerView.Adapter<XiangmuBookListAdapter.ViewHolder> {
    private Context mContext;
    /**
     * Public and static, so other code can read the same names. The array order is the row order.
     */
    public static final String TITLE[] = {
            "自建产品项目", "销售项目", "体系服务项目"
    };

    public XiangmuBookListAdapter(Context context) {
        mContext = context;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_address_book_list, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // The position indexes TITLE directly and stays in range because getItemCount returns
        // TITLE.length.
        String groupName = TITLE[position];
        holder.tv_group_name.setText(groupName);
        // With three titles, only position 2 hides its divider.
        if (position == getItemCount() - 1) {
            holder.view_bottom_line.setVisibility(View.GONE);
        } else {
            holder.view_bottom_line.setVisibility(View.VISIBLE);
        }
        holder.itemView.setOnClickListener(v->{
            // Started from the row's context. The extra carries the display name itself, so
            // renaming a title changes what the next screen receives.
            Context context = holder.itemView.getContext();
            Intent intent = new Intent(context, XiangmuBookActivity.class);
            intent.putExtra("param", groupName);
            context.startActivity(intent);
        });
    }

    @Override
    public int getItemCount() {
        return TITLE.length;
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        private ImageView iv_left_icon;
        private TextView tv_group_name;
        private View view_bottom_line;

        public ViewHolder(View itemView) {
            super(itemView);
            iv_left_icon = (ImageView) itemView.findViewById(R.id.iv_left_icon);
            tv_group_name = (TextView) itemView.findViewById(R.id.tv_group_name);
            view_bottom_line = itemView.findViewById(R.id.view_bottom_line);
        }
    }
}
