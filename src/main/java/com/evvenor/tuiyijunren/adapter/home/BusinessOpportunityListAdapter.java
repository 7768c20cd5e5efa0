/*
 * Lists sales-opportunity records, one per row: title, customer, date and sales stage. Tapping a
 * row opens BusinessOpportunityDetailActivity and passes the whole record to it. The list is
 * supplied later through setList; until then the adapter reports no rows.
 */
package com.evvenor.tuiyijunren.adapter.home;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.evvenor.tuiyijunren.R;
import com.evvenor.tuiyijunren.bean.CrmBusioppoInfo;
import com.evvenor.tuiyijunren.ui.activity.home.BusinessOpportunityDetailActivity;

import java.util.List;

public class BusinessOpportunityListAdapter extends RecyclerView.Adapter<BusinessOpportunityListAdapter.BussinessViewHolder> {

    private Context mContext;

    private List<CrmBusioppoInfo.ObjBean.RecordsBean> mList;

    public BusinessOpportunityListAdapter(Context context) {
        mContext = context;
    }

    @NonNull
    @Override
    public BussinessViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_bussiness_opportunity_view, viewGroup, false);
        return new BussinessViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull BussinessViewHolder bussinessViewHolder, int i) {
        // Declared final so the click lambda below can capture the record bound to this row.
        final CrmBusioppoInfo.ObjBean.RecordsBean recordsBean = mList.get(i);
        bussinessViewHolder.tv_bussiness_name.setText(recordsBean.getBusioppotitle());
        // The customer name is shown after a fixed "客户：" prefix.
        bussinessViewHolder.tv_bussiness_kehu.setText("客户：" + recordsBean.getCustomer());
        bussinessViewHolder.tv_bussiness_time.setText(recordsBean.getBusioppogetdate());
        bussinessViewHolder.tv_bussiness_status.setText(recordsBean.getSalesstage());

        bussinessViewHolder.itemView.setOnClickListener(view -> {
            Intent intent = new Intent(mContext, BusinessOpportunityDetailActivity.class);
            // The record itself travels as the "detail_name" extra, which needs it to be
            // Serializable or Parcelable for this putExtra overload. The detail screen must read
            // it back under the same key.
            intent.putExtra("detail_name",recordsBean);
            mContext.startActivity(intent);
        });
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so binding cannot run before setList.
        if (mList == null) {
            return 0;
        } else {
            return mList.size();
        }
    }

    /**
     * Keeps the caller's list reference and redraws every row.
     */
    public void setList(List<CrmBusioppoInfo.ObjBean.RecordsBean> list) {
        mList = list;
        notifyDataSetChanged();
    }

    class BussinessViewHolder extends RecyclerView.ViewHolder {

        private TextView tv_bussiness_name;
        private TextView tv_bussiness_kehu;
        private TextView tv_bussiness_time;
        private TextView tv_bussiness_status;

        public BussinessViewHolder(@NonNull View itemView) {
            super(itemView);
            tv_bussiness_name = itemView.findViewById(R.id.tv_bussiness_name);
            tv_bussiness_kehu = itemView.findViewById(R.id.tv_bussiness_kehu);
            tv_bussiness_time = itemView.findViewById(R.id.tv_bussiness_time);
            tv_bussiness_status = itemView.findViewById(R.id.tv_bussiness_status);
        }
    }
}
