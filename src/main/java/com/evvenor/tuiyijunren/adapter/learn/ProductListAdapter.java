/*
 * Shows product records with name, number and unit price, and opens ProductDetailActivity with the
 * tapped record as the "detail" extra. The list comes in through setList, which redraws all rows;
 * a null list shows none. Number and price sit behind fixed Chinese labels, so a product numbered
 * P01 priced 12.5 shows as 产品编号：P01 and 标准单价：¥12.5.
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
import com.evvenor.tuiyijunren.bean.ProductInfo;
import com.evvenor.tuiyijunren.ui.activity.learn.ProductDetailActivity;

import java.util.List;

public class ProductListAdapter extends RecyclerView.Adapter<ProductListAdapter.ProductViewHolder> {

    private Context mContext; //上下文对象
    List<ProductInfo.ObjBean.RecordsBean> mList;

    public ProductListAdapter(Context context) {
        this.mContext = context;
    }

    public void setList(List<ProductInfo.ObjBean.RecordsBean> list) {
        this.mList = list;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ProductViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        //item 布局
        View view = LayoutInflater.from(mContext).inflate(R.layout.product_list_view, viewGroup, false);
        return new ProductViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ProductViewHolder viewHolder, int i) {
        final ProductInfo.ObjBean.RecordsBean model = mList.get(i);
        viewHolder.tv_title.setText(model.getProductname());
        // String concatenation turns a null number or price into the text "null" instead of
        // throwing.
        viewHolder.tv_number.setText("产品编号：" + model.getProductnumber());
        viewHolder.tv_price.setText("标准单价：¥" + model.getPrice());
        viewHolder.itemView.setOnClickListener(v -> {
            Intent intent = new Intent(mContext, ProductDetailActivity.class);
            intent.putExtra("detail", model);
            mContext.startActivity(intent);
        });
    }

    @Override
    public int getItemCount() {
        // A null list, before setList or after setList(null), yields zero rows, so
        // onBindViewHolder is never asked to read from it.
        if (mList == null)
            return 0;
        return mList.size();
    }

    /**
     * Looks up the three text views once per inflated row so that binding does not repeat
     * findViewById.
     */
    class ProductViewHolder extends RecyclerView.ViewHolder {

        TextView tv_title;
        TextView tv_number;
        TextView tv_price;

        public ProductViewHolder(@NonNull View itemView) {
            super(itemView);
            tv_title = itemView.findViewById(R.id.tv_title);
            tv_number = itemView.findViewById(R.id.tv_number);
            tv_price = itemView.findViewById(R.id.tv_price);
        }
    }
}
