/*
 * Shows a paged list of TongzhiBean items with a banner image, title and creation time, and opens
 * ActionDetailActivity with the item's fields when a row is tapped. The adapter owns its own list:
 * setRefreshData replaces its contents and setMoreData appends another page, each followed by a
 * full notifyDataSetChanged. A banner path that does not contain http is joined to a fixed server
 * base before the image is loaded.
 */
package com.evvenor.tuiyijunren.adapter.home;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.evvenor.tuiyijunren.R;
import com.evvenor.tuiyijunren.bean.TongzhiBean;
import com.evvenor.tuiyijunren.tools.DSImageUtils;
import com.evvenor.tuiyijunren.ui.activity.home.ActionDetailActivity;
import com.makeramen.roundedimageview.RoundedImageView;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class ActionListAdapter extends RecyclerView.Adapter<ActionListAdapter.ViewHolder> {

    /**
     * Created empty and never reassigned, so getItemCount never sees null; callers' lists are
     * copied in with addAll rather than kept.
     */
    private List<TongzhiBean> dataList = new ArrayList<>();

    /**
     * data must be non-null, since addAll throws NullPointerException on null.
     */
    public void setRefreshData(List<TongzhiBean> data) {
        dataList.clear();
        dataList.addAll(data);
        notifyDataSetChanged();
    }

    public void setMoreData(List<TongzhiBean> data) {
        dataList.addAll(data);
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_tuijian_list_view, parent, false);
        ViewHolder vh = new ViewHolder(v);
        return vh;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        final Context context = holder.itemView.getContext();

        final TongzhiBean mBean = dataList.get(position);


        String localUrl = "http://203.0.113.10:8772/tyjrjypx";

        String mIconUrl = null;
        // A banner containing http anywhere is used as a full URL; otherwise it is treated as a
        // path, so a banner of /img/a.jpg becomes the base string followed by /img/a.jpg.
        if (mBean.getBanner() != null && mBean.getBanner().contains("http")) {
            mIconUrl = mBean.getBanner();
        } else {
            mIconUrl = localUrl + mBean.getBanner();
        }

        // mIconUrl is assigned more than once and so is not effectively final; this copy lets the
        // click lambda capture the resolved URL.
        final String iconUrl = mIconUrl;
        DSImageUtils.loadCenterCrop(context, mIconUrl, holder.iv_img);

        holder.tv_title.setText(mBean.getTitle());
        holder.tv_collect_count.setText(mBean.getCreateTime());

        holder.itemView.setOnClickListener(view -> {
            // The title is passed twice, and the last argument is true unless getCanapply returns
            // exactly 是, so a null value also yields true.
            ActionDetailActivity.open(context, null, iconUrl,
                    mBean.getTitle(),
                    mBean.getActiveDate(),
                    mBean.getActiveAddress(),
                    mBean.getContent(),
                    mBean.getId(),
                    mBean.getTitle(),
                    !"是".equals(mBean.getCanapply())
            );
        });
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    public void clearAdapter() {
        EventBus.getDefault().unregister(this);
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        RoundedImageView iv_img;

        AppCompatTextView tv_title;
        AppCompatTextView tv_from_name;
        AppCompatTextView tv_collect_count;
        AppCompatTextView tv_read_count;

        public ViewHolder(View view) {
            super(view);
            iv_img = (RoundedImageView) view.findViewById(R.id.iv_img);
            tv_title = (AppCompatTextView) view.findViewById(R.id.tv_title);
            tv_from_name = (AppCompatTextView) view.findViewById(R.id.tv_from_name);
            tv_collect_count = (AppCompatTextView) view.findViewById(R.id.tv_collect_count);
            tv_read_count = (AppCompatTextView) view.findViewById(R.id.tv_read_count);
        }
    }
}
