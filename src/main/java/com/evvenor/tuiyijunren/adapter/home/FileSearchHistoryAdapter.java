/*
 * Shows a list of strings as rows and reports which string was tapped. The caller passes a
 * CallBack when building the adapter, then hands the list to setData, which redraws every row.
 * Each bound row sends its own text to the callback on click.
 */
package com.evvenor.tuiyijunren.adapter.home;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.evvenor.tuiyijunren.R;

import java.util.List;

public class FileSearchHistoryAdapter extends RecyclerView.Adapter<FileSearchHistoryAdapter.ViewHolder> {

    /**
     * Held by reference rather than copied, and null until setData is called; getItemCount treats
     * null as zero rows.
     */
    private List<String> mData;
    private CallBack callBack;

    public FileSearchHistoryAdapter(CallBack callBack) {
        this.callBack = callBack;
    }

    public void setData(List<String> data){
        this.mData= data;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_file_search_history,parent,false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        String s = mData.get(position);
        holder.mTvContent.setText(s);
        // The callback is called without a null check, so the adapter must be built with a
        // non-null CallBack; the lambda captures the string shown in this row.
        holder.itemView.setOnClickListener(view -> callBack.onClickContent(s));
    }

    @Override
    public int getItemCount() {
        return mData==null?0:mData.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder{

        private AppCompatTextView mTvContent;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            mTvContent = itemView.findViewById(R.id.tv_content);
        }
    }

    public interface CallBack{
        /**点击内容*/
        void onClickContent(String content);
    }
}
