/*
 * Lists weekly report files and opens the tapped one in an external app. It works like the WBS
 * list adapter. setList supplies records, and each bind shows the file name, a line with creation
 * time and size, and a suffix-based icon. A tap either launches the package named in the code with
 * a URL made from a fixed base plus the record's path, or shows a toast when MyUtil.checkWps()
 * returns false. Only the title source (getFilename) and the path getter (getPath) differ.
 */
package com.evvenor.tuiyijunren.adapter.task;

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
import com.evvenor.tuiyijunren.bean.WeeklyFileInfo;
import com.evvenor.tuiyijunren.tools.MyUtil;
import com.evvenor.tuiyijunren.tools.ZJToastUtil;

import java.util.List;

public class ProjectWeeklyReportListAdapter extends RecyclerView.Adapter<ProjectWeeklyReportListAdapter.ProjectWeeklyReportViewHolder> {
    /**
     * Null until setList; getItemCount then reports zero rows.
     */
    List<WeeklyFileInfo.ObjBean.RecordsBean> mWeeklyFlieList;
    private Context mContext;

    public ProjectWeeklyReportListAdapter(Context context) {
        mContext = context;
    }

    public void setList(List<WeeklyFileInfo.ObjBean.RecordsBean> list) {
        mWeeklyFlieList = list;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ProjectWeeklyReportViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_project_weeekly_report_list, parent, false);
        return new ProjectWeeklyReportViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ProjectWeeklyReportViewHolder holder, int position) {
        final WeeklyFileInfo.ObjBean.RecordsBean bean = mWeeklyFlieList.get(position);
        holder.tv_title.setText(bean.getFilename());
        // Three spaces separate the two values; a null creation time or size prints as "null".
        holder.tv_word_time.setText(bean.getCreateTime() + "   " + bean.getFilesize());
        // Cleared before matching because holders are reused; a suffix that matches none of the
        // checks would otherwise keep the previous row's icon.
        holder.iv_word_icon.setImageDrawable(null);
        // Checks run by substring in a fixed order, so "docx" takes word_icon and "xlsx" takes
        // xls_icon. A suffix containing both "doc" and "pdf" gets word_icon, since "doc" is tested
        // first.
        if (bean.getSuffix() != null) {
            if (bean.getSuffix().contains("doc")) {
                holder.iv_word_icon.setImageResource(R.drawable.word_icon);
            } else if (bean.getSuffix().contains("xl")) {
                holder.iv_word_icon.setImageResource(R.drawable.xls_icon);
            } else if (bean.getSuffix().contains("pdf")) {
                holder.iv_word_icon.setImageResource(R.drawable.pdf_icon);
            }
        }

        // A fresh lambda per bind captures this row's bean, so recycled rows open the right file.
        holder.itemView.setOnClickListener(v -> {
            if (MyUtil.checkWps()) {
                Intent launchIntentForPackage = mContext.getPackageManager().getLaunchIntentForPackage("cn.wps.moffice_eng");
                Bundle bundle = new Bundle();
                // Base and path are joined with no separator added, so any leading slash must come
                // from getPath().
                launchIntentForPackage.setData(Uri.parse("http://203.0.113.10:8772/tyjrjypx" + bean.getPath()));
                launchIntentForPackage.putExtras(bundle);
                mContext.startActivity(launchIntentForPackage);
            } else {
                ZJToastUtil.showShort("您还没安装WPS,请下载");
            }
        });
    }

    @Override
    public int getItemCount() {
        return mWeeklyFlieList == null ? 0 : mWeeklyFlieList.size();
    }

    class ProjectWeeklyReportViewHolder extends RecyclerView.ViewHolder {
        ImageView iv_word_icon;
        TextView tv_title;
        TextView tv_word_time;

        public ProjectWeeklyReportViewHolder(@NonNull View itemView) {
            super(itemView);
            tv_title = itemView.findViewById(R.id.tv_title);
            tv_word_time = itemView.findViewById(R.id.tv_word_time);
            iv_word_icon = itemView.findViewById(R.id.iv_word_icon);
        }
    }
}
