/*
 * Lists project files, showing the name, the creation time with the size, and an icon chosen from
 * the file suffix. Tapping a row builds a URL from a fixed server base plus the file path and
 * opens it in an external office app when MyUtil.checkWps reports that app present; otherwise a
 * toast is shown. setList stores the list and redraws.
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

import androidx.recyclerview.widget.RecyclerView;

import com.evvenor.tuiyijunren.R;
import com.evvenor.tuiyijunren.bean.WeeklyFileInfo;
import com.evvenor.tuiyijunren.tools.MyUtil;
import com.evvenor.tuiyijunren.tools.ZJToastUtil;

import java.util.List;

public class ProjectDocumentListAdapter extends RecyclerView.Adapter<ProjectDocumentListAdapter.ProjectDocumentViewHolder> {
    private Context mContext;
    List<WeeklyFileInfo.ObjBean.RecordsBean> mWeeklyFlieList;

    public ProjectDocumentListAdapter(Context context) {
        mContext = context;

    }
    public void setList(List<WeeklyFileInfo.ObjBean.RecordsBean> list) {
        mWeeklyFlieList = list;
        notifyDataSetChanged();
    }
    @Override
    public ProjectDocumentViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_project_document_list,parent,false);
        return new ProjectDocumentViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ProjectDocumentViewHolder holder, int position) {
        //数据
        WeeklyFileInfo.ObjBean.RecordsBean recordsBean = mWeeklyFlieList.get(position);
        holder.tv_title.setText(recordsBean.getFilename());
        // Creation time and size share one line, separated by three spaces.
        holder.tv_word_time.setText(recordsBean.getCreateTime() + "   " + recordsBean.getFilesize() + "");
        // Clearing the image first stops a recycled row from keeping the previous file's icon when
        // this suffix matches no case below.
        holder.iv_word_icon.setImageDrawable(null);
        if (recordsBean.getSuffix() != null){
            // These are substring tests checked in order: "doc" covers doc and docx, "xl" covers
            // xls and xlsx, and "pdf" covers pdf. Any other suffix leaves the icon cleared.
            if (recordsBean.getSuffix().contains("doc")   ){//word
                holder.iv_word_icon.setImageResource(R.drawable.word_icon);
            }else if (recordsBean.getSuffix().contains("xl")  ){
                holder.iv_word_icon.setImageResource(R.drawable.xls_icon);
            }else if (recordsBean.getSuffix().contains("pdf")   ){
                holder.iv_word_icon.setImageResource(R.drawable.pdf_icon);
            }
        }

        holder.itemView.setOnClickListener(v -> {
            if (MyUtil.checkWps()) {
                // open the file in WPS Office
                Intent intent = mContext.getPackageManager().getLaunchIntentForPackage("cn.wps.moffice_eng");
                Bundle bundle=new Bundle();
                // The file path is concatenated directly after the base, with no separator added.
                intent.setData(Uri.parse("http://203.0.113.10:8772/tyjrjypx" + recordsBean.getFilepath()));
                intent.putExtras(bundle);
                mContext.startActivity(intent);
            } else {
                // Shown when the app check fails, asking the user to install the app; nothing is
                // opened.
                ZJToastUtil.showShort("您还没安装WPS,请下载");
            }
        });
    }

    @Override
    public int getItemCount() {
        if (mWeeklyFlieList == null) {
            return 0;
        }
        return mWeeklyFlieList.size();
    }

    class ProjectDocumentViewHolder extends RecyclerView.ViewHolder {
        TextView tv_title;
        TextView tv_word_time;
        ImageView iv_word_icon;

        public ProjectDocumentViewHolder(View itemView) {
            super(itemView);
            tv_title = itemView.findViewById(R.id.tv_title);
            tv_word_time = itemView.findViewById(R.id.tv_word_time);
            iv_word_icon = itemView.findViewById(R.id.iv_word_icon);
        }
    }
}
