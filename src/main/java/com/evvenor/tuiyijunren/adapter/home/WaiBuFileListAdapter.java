/*
 * Lists Song entries, each row showing a name, time info, size and year, with a button that hands
 * that row's Song to the registered OnItemClickListener. Both the list and the listener are set
 * from outside. Until setList is called, the adapter reports zero rows.
 */
package com.evvenor.tuiyijunren.adapter.home;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.evvenor.tuiyijunren.R;
import com.evvenor.tuiyijunren.bean.Song;

import java.util.List;

public class WaiBuFileListAdapter extends RecyclerView.Adapter<WaiBuFileListAdapter.ViewHolder> {
    /**
     * Called with the Song of the row whose button was tapped. The row itself is not clickable,
     * only the button.
     */
    public interface OnItemClickListener{
        void onItemClick(Song song);
    }
    List<Song> mList;
    private OnItemClickListener mOnItemClickListener;
    public void setList(List<Song> list) {
        // Keeps the caller's list reference without copying it, so later changes to that list show
        // only after another notify call.
        mList = list;
        notifyDataSetChanged();
    }

    public void setmOnItemClickListener(OnItemClickListener onItemClickListener) {
        mOnItemClickListener = onItemClickListener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_wai_bu_file_list_view, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        Song song = mList.get(position);
        holder.tv_big_title.setText(song.getFileName());
        // The fields do not map by view name. Time info goes into tv_file_count and the year into
        // tv_time.
        holder.tv_file_count.setText(song.getTimeInfo());
        holder.tv_file_size.setText(song.getSize());
        holder.tv_time.setText(song.getYear());
        holder.tv_btn_zhuanhuan.setOnClickListener(view -> {
            // With no listener set, the tap does nothing instead of throwing.
            if (mOnItemClickListener != null) {
                mOnItemClickListener.onItemClick(song);
            }
        });
    }

    @Override
    public int getItemCount() {
        // mList is null before the first setList, or after setList(null).
        if (mList == null) return 0;
        return mList.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        AppCompatTextView tv_big_title;
        AppCompatTextView tv_time;
        AppCompatTextView tv_file_size;
        AppCompatTextView tv_file_count;
        AppCompatTextView tv_btn_zhuanhuan;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            tv_big_title = itemView.findViewById(R.id.tv_big_title);
            tv_file_count = itemView.findViewById(R.id.tv_file_count);
            tv_file_size = itemView.findViewById(R.id.tv_file_size);
            tv_time = itemView.findViewById(R.id.tv_time);
            tv_btn_zhuanhuan = itemView.findViewById(R.id.tv_btn_zhuanhuan);
        }
    }
}
