/*
 * Adapter that inflates item_add_pic_view rows for a RecyclerView, with a holder that declares an
 * image view and a notice text view; the row count and the binding are left to getItemCount and
 * onBindViewHolder.
 */
package com.evvenor.tuiyijunren.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.evvenor.tuiyijunren.R;

public class AddOtherPicListAdapter extends RecyclerView.Adapter<AddOtherPicListAdapter.AddItemViewHolder> {

    private Context mContext;

    public AddOtherPicListAdapter(Context context) {
        this.mContext = context;
    }

    @NonNull
    @Override
    public AddItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflates through the stored Context with attachToRoot false, since RecyclerView attaches
        // the row itself; parent is passed only so the layout's params are resolved.
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_add_pic_view, parent, false);
        return new AddItemViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull AddItemViewHolder holder, int position) {

    }

    @Override
    public int getItemCount() {
        return 0;
    }


    class AddItemViewHolder extends RecyclerView.ViewHolder {

        private ImageView iv_id_zheng;
        private TextView tv_noctice;

        public AddItemViewHolder(@NonNull View itemView) {
            super(itemView);
        }
    }
}
