/*
 * Lists records handed in through setDatas and shows the title, source and publish date of each;
 * tapping a row opens ZhengCeDetailActivity with the record's title and URL. The adapter keeps the
 * caller's list reference rather than a copy. After that list changes, setDatas must be called
 * again, because it is what calls notifyDataSetChanged.
 */
package com.evvenor.tuiyijunren.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.evvenor.tuiyijunren.R;
import com.evvenor.tuiyijunren.bean.ZhengCeInfo;
import com.evvenor.tuiyijunren.ui.activity.home.ZhengCeDetailActivity;

import java.util.List;

public class ZhengCeListAdapter extends RecyclerView.Adapter<ZhengCeListAdapter.ViewHolder> {

    private List<ZhengCeInfo.ObjBean.RecordsBean> mList;

    public void setDatas(List<ZhengCeInfo.ObjBean.RecordsBean> mList){
        this.mList = mList;
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_zhengce_list_view, parent, false);
        ViewHolder vh = new ViewHolder(v);
        return vh;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        final Context context = holder.itemView.getContext();
        ZhengCeInfo.ObjBean.RecordsBean mBean = mList.get(position);
        holder.tv_title.setText(mBean.getTitle());
        holder.tv_from_name.setText("来源："+mBean.getSourceNew());


        //获取前10位
        String tempUrl = mBean.getPublishTime();
        // Keeps only the first ten characters, so a 19-character timestamp string is cut to its
        // 10-character start; shorter strings are shown whole, and a null value is appended as the
        // text null.
        if (tempUrl!=null && tempUrl.length()>=10){
            tempUrl = tempUrl.substring(0,10);
        }
        holder.tv_time.setText("发布时间："+tempUrl);





        // mBean is a local captured by the lambda, so each row's listener opens the record bound
        // at that moment rather than looking up the position later.
        holder.itemView.setOnClickListener(view -> ZhengCeDetailActivity.open(context,mBean.getTitle(),mBean.getUrl()));

    }

    @Override
    public int getItemCount() {
        // mList is null until the first setDatas call, and the list then shows no rows.
        if (mList==null){
            return 0;
        }
        return mList.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {


        private AppCompatTextView tv_title;

        private TextView tv_from_name;

        private TextView tv_time;

        public ViewHolder(View view) {
            super(view);

            tv_title = (AppCompatTextView) view.findViewById(R.id.tv_title);
            tv_from_name = (TextView) view.findViewById(R.id.tv_from_name);
            tv_time = (TextView) view.findViewById(R.id.tv_time);
        }
    }
}
