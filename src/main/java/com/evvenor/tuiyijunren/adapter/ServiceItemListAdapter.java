/*
 * Shows service menu entries as titles in a RecyclerView and decides, when one is tapped, where it
 * leads. setData refills the adapter's own list and refreshes the view. onBindViewHolder sets the
 * title and attaches a click handler that picks a web screen, a QR-code dialog or a detail screen,
 * based on the entry's link type and menu name. Rows, the dialog and every started screen all use
 * the Context given to the constructor.
 */
package com.evvenor.tuiyijunren.adapter;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.evvenor.tuiyijunren.R;
import com.evvenor.tuiyijunren.bean.home.ServiceBean;
import com.evvenor.tuiyijunren.tools.DSImageUtils;
import com.evvenor.tuiyijunren.tools.GsonUtil;
import com.evvenor.tuiyijunren.ui.activity.CommonWebActivity;
import com.evvenor.tuiyijunren.ui.activity.home.TokenWebActivity;
import com.evvenor.tuiyijunren.ui.activity.service.ServiceDetialActivity;

import java.util.ArrayList;
import java.util.List;

public class ServiceItemListAdapter extends RecyclerView.Adapter<ServiceItemListAdapter.ViewHolder>{

    private Context mContext;
    /**
     * The adapter owns this list and never replaces it; setData refills it, so the adapter does
     * not share the caller's list.
     */
    private List<ServiceBean> dataList = new ArrayList<>();

    public ServiceItemListAdapter(Context context)
    {
        mContext = context;
    }

    /**
     * Copies the given entries in order. data must not be null, since addAll on null throws. Later
     * changes to the caller's list do not show until setData is called again.
     */
    public void setData(List<ServiceBean> data)
    {
        this.dataList.clear();
        this.dataList.addAll(data);
        notifyDataSetChanged();
    }

    @Override
    public ServiceItemListAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_service_list, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ServiceItemListAdapter.ViewHolder holder, int position) {
        final ServiceBean bean = dataList.get(position);

        // A null or empty menu name shows as "..." so the row is never blank.
        String name = TextUtils.isEmpty(bean.getMenuName()) ? "..." : bean.getMenuName();
        holder.tv_title.setText(name);
        // An entry counts as an external link only when its link type matches and its outer URL is
        // non-empty. So an entry of type "外部链接" with an empty outerurl skips both web screens and
        // the QR check, and falls through to the detail page.
        holder.itemView.setOnClickListener(v->{
            Log.d("serviceClick",GsonUtil.GsonString(bean));

            // 链接类型为外部链接
            if("外部链接".equals(bean.getLinkType()) && !TextUtils.isEmpty(bean.getOuterurl()))
            {
                // 跳转外部链接
                if("祭扫申请".equals(bean.getMenuName()))
                {
                    // Only the menu named "祭扫申请" goes to TokenWebActivity. Every other external
                    // link opens CommonWebActivity. Both receive the URL under the "url" extra.
                    Intent intent = new Intent(mContext, TokenWebActivity.class);
                    Log.d("serviceClick","onBindViewHolder: outer url = " + bean.getOuterurl());
                    intent.putExtra("url", bean.getOuterurl());
                    mContext.startActivity(intent);
                }
                else
                {   // 内置浏览器打开
                    Intent intent = new Intent(mContext, CommonWebActivity.class);
                    Log.d("serviceClick","onBindViewHolder: outer url = " + bean.getOuterurl());
                    intent.putExtra("url", bean.getOuterurl());
                    mContext.startActivity(intent);
                }

            }
            else if("二维码".equals(bean.getLinkType()))
            {
                showQrCode(bean);
            }
            else
            {
                // 跳转服务详情页面
                Intent intent = new Intent(mContext, ServiceDetialActivity.class);
                // The whole bean goes to the detail screen as a JSON string under "serviceData",
                // so that screen has to parse it back.
                intent.putExtra("serviceData", GsonUtil.GsonString(bean));
                mContext.startActivity(intent);
            }
        });

    }

    /**
     * Inflates the QR layout with no parent and loads the image fit-center from a fixed base
     * address followed by the bean's qrcode path. It then shows the view in an AlertDialog built
     * on mContext.
     */
    private void showQrCode(ServiceBean data) {
        View contentView = LayoutInflater.from(mContext).inflate(R.layout.dialog_qr_code,null);
        android.widget.ImageView ivQrCode = contentView.findViewById(R.id.dialog_qrcode_iv);
        DSImageUtils.loadFitCenter(mContext,"http://203.0.113.10:8772/tyjrjypx"+data.getQrcode()
                ,ivQrCode);
        AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
        builder.setView(contentView);
        builder.show();
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    /**
     * Looks up the title view once for each inflated row, so binding does not repeat findViewById.
     */
    class ViewHolder extends RecyclerView.ViewHolder
    {
        private TextView tv_title;

        public ViewHolder(View itemView) {
            super(itemView);
            tv_title = (TextView)itemView.findViewById(R.id.tv_title);
        }
    }

}
