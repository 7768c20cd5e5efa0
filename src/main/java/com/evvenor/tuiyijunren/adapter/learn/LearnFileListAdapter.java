/*
 * Lists learning files with name, creation time and a type icon, plus a share button that reports
 * to the Callback given at construction. A row tap first checks MyUtil.checkWps. If it passes, the
 * adapter prefixes a fixed server base to the file's relative url and opens the result through a
 * new WpsUtil. This adapter is the WpsInterface that receives the doRequest and doFinish
 * callbacks. If the check fails, a toast asks the user to install the app.
 */
package com.evvenor.tuiyijunren.adapter.learn;

import android.app.Activity;
import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.evvenor.tuiyijunren.R;
import com.evvenor.tuiyijunren.bean.learn.LearnFileInfo;
import com.evvenor.tuiyijunren.tools.MyUtil;
import com.evvenor.tuiyijunren.tools.WpsUtil;
import com.evvenor.tuiyijunren.tools.ZJToastUtil;

import java.util.List;

public class LearnFileListAdapter extends RecyclerView.Adapter<LearnFileListAdapter.LearnFileViewHolder> implements WpsUtil.WpsInterface{

    /**
     * Holds the caller's list by reference and is null until setList is called.
     */
    List<LearnFileInfo.ObjBean.RecordsBean> mList;

    private Context mContext;
    /**
     * May be null, in which case share taps are ignored.
     */
    Callback mCallback;
    /**
     * Replaced on each row tap, so doFinish acts on the most recently opened document only. It is
     * null before the first tap.
     */
    WpsUtil wpsUtil;

    public LearnFileListAdapter(Context context, Callback callback) {
        mContext = context;
        // mContext is later cast to Activity for WpsUtil, so it must be an Activity.
        mCallback = callback;
    }
    public void setList(List<LearnFileInfo.ObjBean.RecordsBean> list) {
        mList = list;
        notifyDataSetChanged();
    }


    @NonNull
    @Override
    public LearnFileViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_project_wbs_list, parent, false);

        return new LearnFileViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull LearnFileViewHolder holder, int position) {

        LearnFileInfo.ObjBean.RecordsBean learnFileInfo = mList.get(position);
        holder.tv_title.setText(learnFileInfo.getName());
        holder.tv_word_time.setText(learnFileInfo.getCreateTime());
        // The icon is chosen by substring: "doc" also matches docx, and "xl" matches xls and xlsx.
        // Any other form, or null, shows no icon.
        holder.iv_word_icon.setImageDrawable(null);
        if (learnFileInfo.getForm() != null) {
            if (learnFileInfo.getForm().contains("doc")) {
                holder.iv_word_icon.setImageResource(R.drawable.word_icon);
            } else if (learnFileInfo.getForm().contains("xl")) {
                holder.iv_word_icon.setImageResource(R.drawable.xls_icon);
            } else if (learnFileInfo.getForm().contains("pdf")) {
                holder.iv_word_icon.setImageResource(R.drawable.pdf_icon);
            }
        }
        holder.iv_share_img.setOnClickListener(v -> {
            if (mCallback != null) {
                mCallback.onShareClick(learnFileInfo);
            }
        });

        holder.itemView.setOnClickListener(view -> {
            if (MyUtil.checkWps()) {
                // The relative url is appended as is. For example, "/files/a.docx" becomes the
                // fixed base followed by that path.
                String url = "http://203.0.113.10:8772/tyjrjypx" + learnFileInfo.getUrl();
                wpsUtil = new WpsUtil(LearnFileListAdapter.this, "", url, false, (Activity) mContext);
                wpsUtil.openDocument();
            } else {
                ZJToastUtil.showShort("您还没安装WPS,请下载");
            }
        });
    }

    @Override
    public int getItemCount() {
        if (mList == null) return 0;
        return mList.size();
    }

    @Override
    public void doRequest(String s) {
        Log.d("WPS doRequest", "这里处理你的文件保存事件");
    }

    @Override
    public void doFinish() {
        wpsUtil.appBack();
    }

    class LearnFileViewHolder extends RecyclerView.ViewHolder {

        ImageView iv_word_icon;
        TextView tv_title;
        TextView tv_word_time;
        ImageView iv_share_img;

        public LearnFileViewHolder(@NonNull View itemView) {
            super(itemView);
            iv_word_icon = itemView.findViewById(R.id.iv_word_icon);
            tv_title = itemView.findViewById(R.id.tv_title);
            tv_word_time = itemView.findViewById(R.id.tv_word_time);
            iv_share_img = itemView.findViewById(R.id.iv_share_img);
        }
    }

    /**
     * Implemented by the host to handle sharing of a single record.
     */
    public interface Callback {
        void onShareClick(LearnFileInfo.ObjBean.RecordsBean data);
    }
}
