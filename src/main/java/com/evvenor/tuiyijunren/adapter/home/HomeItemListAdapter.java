/*
 * Builds one block per entry of a string array, with an optional left icon taken from a parallel
 * array of drawable ids, and reports clicks by position. The text array alone sets the row count,
 * and the icon array may be shorter or absent. Neither setter notifies the RecyclerView, so new
 * arrays show only after the adapter is attached or the caller triggers a refresh.
 */
package com.evvenor.tuiyijunren.adapter.home;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.evvenor.tuiyijunren.R;
import com.evvenor.tuiyijunren.ui.widget.HomeRelativeLayout;

public class HomeItemListAdapter extends RecyclerView.Adapter<HomeItemListAdapter.TextViewHolder> {

    private Context mContext;
    private String[] mArrText;
    private int[] mResIds;
    private OnItemViewClickedListener mOnItemViewClickedListener;

    public HomeItemListAdapter(Context context, OnItemViewClickedListener onItemViewClickedListener) {
        mContext = context;
        mOnItemViewClickedListener = onItemViewClickedListener;
    }

    /**
     * Stores the array by reference with no notify call; its length becomes the row count.
     */
    public void setmArrText(String[] mArrText) {
        this.mArrText = mArrText;
    }

    /**
     * Icons are matched to texts by index, so both arrays must use the same order.
     */
    public void setmResIds(int[] mResIds) {
        this.mResIds = mResIds;
    }

    @NonNull
    @Override
    public TextViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.layout_home_item_block, parent, false);
        return new TextViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull TextViewHolder holder, int position) {
        String text = mArrText[position];//第1个item的position = 0
        holder.rl_item.setViewContext(text);
        // Icons are matched by index, guarded by the length check. For example, with 5 texts and 3
        // ids, rows 0 to 2 get an icon and rows 3 and 4 are bound without setting one.
        if (mResIds != null && position < mResIds.length) {
            int drawable = mResIds[position];
            holder.rl_item.setLeftIconRes(drawable);
        }
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mOnItemViewClickedListener != null) {
                    // Reports the position captured when the row was bound, not the holder's
                    // current adapter position.
                    mOnItemViewClickedListener.onItemClick(position);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return mArrText == null ? 0 : mArrText.length;
    }

    public interface OnItemViewClickedListener {
        void onItemClick(int pos);
    }

    class TextViewHolder extends RecyclerView.ViewHolder {
        private HomeRelativeLayout rl_item;

        public TextViewHolder(@NonNull View itemView) {
            super(itemView);
            rl_item = itemView.findViewById(R.id.rl_item);
        }
    }
}
