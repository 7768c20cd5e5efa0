/*
 * Lists project files with filename, creation time and a type icon chosen from the file suffix. A
 * row tap first checks MyUtil.checkWps. If it passes, the adapter gets the document app's launch
 * intent by package name, sets the file's full URL (a fixed server base plus filepath) as the data
 * and starts it. Otherwise a toast asks the user to install the app. Unlike LearnFileListAdapter,
 * it has no share button or callback.
 */
package com.evvenor.tuiyijunren.adapter.learn;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.evvenor.tuiyijunren.R;
import com.evvenor.tuiyijunren.bean.learn.ProjectFileInfo;
import com.evvenor.tuiyijunren.tools.MyUtil;
import com.evvenor.tuiyijunren.tools.ZJToastUtil;

import java.util.List;

public class LearnProjectFileListAdapter extends RecyclerView.Adapter<LearnProjectFileListAdapter.FileViewHolder> {

    /**
     * Holds the caller's list by reference and is null until setList is called.
     */
    List<ProjectFileInfo.ObjBean.RecordsBean> mList;

    private Context mContext;

    public LearnProjectFileListAdapter(Context context) {
        mContext = context;
    }
    public void setList(List<ProjectFileInfo.ObjBean.RecordsBean> list) {
        mList = list;
        notifyDataSetChanged();
    }


    @NonNull
    @Override
    public FileViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Uses the same row layout as LearnFileListAdapter, but this holder never looks up the
        // share image.
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_project_wbs_list, parent, false);

        return new FileViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull FileViewHolder holder, int position) {

        ProjectFileInfo.ObjBean.RecordsBean projectFile = mList.get(position);
        holder.tv_title.setText(projectFile.getFilename());
        holder.tv_word_time.setText(projectFile.getCreateTime());
        // The icon comes from a substring of the suffix. A null or unmatched suffix shows no
        // icon.
        holder.iv_word_icon.setImageDrawable(null);
        if (projectFile.getSuffix() != null) {
            // The checks run in the order doc, xl, pdf, and the first hit wins. For example,
            // "docx" matches doc and "xlsx" matches xl.
            if (projectFile.getSuffix().contains("doc")) {
                holder.iv_word_icon.setImageResource(R.drawable.word_icon);
            } else if (projectFile.getSuffix().contains("xl")) {
                holder.iv_word_icon.setImageResource(R.drawable.xls_icon);
            } else if (projectFile.getSuffix().contains("pdf")) {
                holder.iv_word_icon.setImageResource(R.drawable.pdf_icon);
            }
        }
        holder.itemView.setOnClickListener(view -> {
            if (MyUtil.checkWps()) {
                // The intent targets the app by its package name, and the URL goes in as the
                // intent's data for that app to load.
                Intent intent = mContext.getPackageManager().getLaunchIntentForPackage("cn.wps.moffice_eng");
                Bundle bundle = new Bundle();
                intent.setData(Uri.parse("http://203.0.113.10:8772/tyjrjypx" + projectFile.getFilepath()));
                intent.putExtras(bundle);
                // Started from mContext, so an Activity context is expected here.
                mContext.startActivity(intent);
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


    class FileViewHolder extends RecyclerView.ViewHolder {

        ImageView iv_word_icon;
        TextView tv_title;
        TextView tv_word_time;

        public FileViewHolder(@NonNull View itemView) {
            super(itemView);
            iv_word_icon = itemView.findViewById(R.id.iv_word_icon);
            tv_title = itemView.findViewById(R.id.tv_title);
            tv_word_time = itemView.findViewById(R.id.tv_word_time);
        }
    }
}
