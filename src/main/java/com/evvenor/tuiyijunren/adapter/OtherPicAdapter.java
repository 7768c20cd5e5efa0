/*
 * Shows picture tiles built from an array of relative image paths, loading each from a fixed
 * server base address with center crop. With no array, an empty array or a blank entry, a bundled
 * placeholder image is shown instead. The adapter reports one item when the array is missing or
 * empty, so the placeholder tile still appears. Every tile's delete icon is hidden but is still
 * tagged with its position and wired to the hosting context as its click listener.
 */
package com.evvenor.tuiyijunren.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.evvenor.tuiyijunren.R;
import com.evvenor.tuiyijunren.tools.DSImageUtils;

public class OtherPicAdapter extends RecyclerView.Adapter<OtherPicAdapter.OtherPicViewHolder> {

    private Context mContext;
    private String[] mPicArray;

    public OtherPicAdapter(Context context){
        this.mContext = context;
    }

    /**
     * Replaces the array and redraws every tile; null or an empty array falls back to the single
     * placeholder tile.
     */
    public void setmPicArray(String[] mPicArray) {
        this.mPicArray = mPicArray;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public OtherPicViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_other_pic,parent,false);
        return new OtherPicViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull OtherPicViewHolder holder, int position) {
        // The checks run in order, so an empty or null array is never indexed, e.g. a null array
        // with count 1 takes this branch without reading mPicArray.
        if (mPicArray == null || mPicArray.length == 0 || mPicArray[position] == null || mPicArray[position].length() == 0){
            holder.iv_delete.setVisibility(View.GONE);
            DSImageUtils.loadRes(mContext,R.drawable.id_pic_zhengmian,holder.iv_pic);
        }else{
            String picPath = mPicArray[position];
            // The stored path is appended to the base address as is, with no separator added.
            DSImageUtils.loadCenterCrop(mContext,"http://203.0.113.10:8772/tyjrjypx"+picPath,holder.iv_pic);
            holder.iv_delete.setVisibility(View.GONE);
        }
        // The position tag lets the shared click handler tell which tile's delete icon was tapped.
        holder.iv_delete.setTag(position);
        // The constructor's context must implement View.OnClickListener, otherwise this cast
        // throws ClassCastException during bind.
        holder.iv_delete.setOnClickListener((View.OnClickListener) mContext);
    }

    @Override
    public int getItemCount() {
        if (mPicArray == null || mPicArray.length == 0){
            return 1;
        }
        return mPicArray.length;
    }

    class OtherPicViewHolder extends RecyclerView.ViewHolder {
        private ImageView iv_pic;
        private ImageView iv_delete;
        public OtherPicViewHolder(@NonNull View view) {
            super(view);
            iv_pic = view.findViewById(R.id.iv_pic);
            iv_delete = view.findViewById(R.id.iv_delete);
        }
    }
}
