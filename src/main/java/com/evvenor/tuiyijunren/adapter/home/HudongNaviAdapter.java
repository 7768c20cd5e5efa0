/*
 * Shows navigation entries, each an icon and a label from a HuDongFragment.HudongNavi, and hands
 * the tapped entry to a listener. The constructor takes only a Context. The click handler reads
 * the listener field at click time, so setListener can be called before or after binding. setList
 * replaces the list and redraws every row.
 */
package com.evvenor.tuiyijunren.adapter.home;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.evvenor.tuiyijunren.R;
import com.evvenor.tuiyijunren.ui.fragement.hudong.HuDongFragment;

import java.util.List;

public class HudongNaviAdapter extends RecyclerView.Adapter<HudongNaviAdapter.HodongNaviViewHolder> {

    private Context mContext;
    private List<HuDongFragment.HudongNavi> mList;
    private NaviClickListener listener;

    /**
     * Returns this so the call can be chained right after the constructor.
     */
    public HudongNaviAdapter setListener(NaviClickListener listener) {
        this.listener = listener;
        return this;
    }

    public HudongNaviAdapter(Context context) {
        mContext = context;
    }

    public void setList(List<HuDongFragment.HudongNavi> list) {
        mList = list;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public HodongNaviViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_hudong_navi, parent, false);
        return new HodongNaviViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull HodongNaviViewHolder holder, int position) {
        HuDongFragment.HudongNavi bean = mList.get(position);
        // getIcon is passed to setImageResource, so it must be a drawable resource id.
        holder.icon.setImageResource(bean.getIcon());
        holder.label.setText(bean.getLabel());

        // The handler is set on the inner LinearLayout rather than itemView, so only taps inside
        // that layout count.
        holder.item.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Without a listener, taps do nothing, so the adapter also works before
                // setListener is called.
                if(listener != null){
                    listener.OnItemClick(bean);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return mList == null? 0 : mList.size();
    }

    class HodongNaviViewHolder extends RecyclerView.ViewHolder {
        private ImageView icon;
        private TextView label;
        private LinearLayout item;

        public HodongNaviViewHolder(@NonNull View itemView) {
            super(itemView);
            icon = itemView.findViewById(R.id.item_hudong_navi_icon);
            label = itemView.findViewById(R.id.item_hudong_navi_label);
            item = itemView.findViewById(R.id.item_hudong_navi);
        }
    }

    public interface NaviClickListener{
        void OnItemClick(HuDongFragment.HudongNavi bean);
    }

}
