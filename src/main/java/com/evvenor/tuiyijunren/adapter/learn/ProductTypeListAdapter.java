/*
 * Lists product types by name; tapping one opens ProductListActivity with that type record as the
 * "product_type" extra. The setter setmList replaces the shown list and redraws every row, and a
 * null list shows nothing.
 */
package com.evvenor.tuiyijunren.adapter.learn;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.evvenor.tuiyijunren.R;
import com.evvenor.tuiyijunren.bean.ProductTypeInfo;
import com.evvenor.tuiyijunren.ui.activity.learn.ProductListActivity;

import java.util.List;

public class ProductTypeListAdapter extends RecyclerView.Adapter<ProductTypeListAdapter.ProductViewHolder> {

    private Context mContext; //上下文对象
    private List<ProductTypeInfo.ObjBean.RecordsBean> mProductList;

    public ProductTypeListAdapter(Context context) {
        this.mContext = context;
    }

    public void setmList(List<ProductTypeInfo.ObjBean.RecordsBean> list) {
        this.mProductList = list;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ProductViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        //item 布局
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_product_list_view, viewGroup, false);
        return new ProductViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ProductViewHolder viewHolder, int i) {
        // Each bind sets a new click listener tied to this position's record, replacing the one
        // left over from a recycled row.
        final ProductTypeInfo.ObjBean.RecordsBean model = mProductList.get(i);
            viewHolder.tv_title.setText(model.getTypename());
            viewHolder.itemView.setOnClickListener(v -> {
                Intent intent = new Intent(mContext, ProductListActivity.class);
                intent.putExtra("product_type", model);
                mContext.startActivity(intent);
            });
    }


    @Override
    public int getItemCount() {
        if (mProductList == null)
            return 0;
        return mProductList.size();
    }

    /**
     * Holds only the title view, found once per inflated row so binding skips repeated lookups.
     */
    class ProductViewHolder extends RecyclerView.ViewHolder {

        TextView tv_title;

        public ProductViewHolder(@NonNull View itemView) {
            super(itemView);
            tv_title = itemView.findViewById(R.id.tv_title);
        }
    }
}
