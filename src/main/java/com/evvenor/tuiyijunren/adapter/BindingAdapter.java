/*
 * Generic RecyclerView adapter that inflates one data-binding layout per row and hands each item
 * to a BindingViewHolder, which pushes the item into the layout. Items live in an owned dataList
 * that setData either replaces or extends.
 */
package com.evvenor.tuiyijunren.adapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.evvenor.tuiyijunren.paging.PagingListData;

import java.util.ArrayList;
import java.util.List;

/**
 * 数据视图绑定组器适配器
 *
 * @param <DB>
 * @param <T>
 */
public class BindingAdapter<DB extends ViewDataBinding, T> extends RecyclerView.Adapter<BindingViewHolder<DB, T>> {
    private BindingViewHolder.BindingCallback<T> callback;
    private BindingViewHolder.BindingCallback2<T> callback2;
    private int layoutId;
    protected final List<T> dataList = new ArrayList<>();

    public BindingAdapter(int layoutId) {
        this.layoutId = layoutId;
    }

    public BindingAdapter(int layoutId, BindingViewHolder.BindingCallback2<T> callback2) {
        this.callback2 = callback2;
        this.layoutId = layoutId;
    }

    public BindingAdapter(int layoutId, BindingViewHolder.BindingCallback<T> callback) {
        this.callback = callback;
        this.layoutId = layoutId;
    }

    public void setCallback(BindingViewHolder.BindingCallback<T> callback) {
        this.callback = callback;
    }

    /**
     * When isAppend is false the list is cleared first. data must be non-null for addAll, and all
     * rows are rebound however many items were added.
     */
    public void setData(List<T> data, boolean isAppend) {
        if (!isAppend) {
            dataList.clear();
        }
        dataList.addAll(data);
        notifyDataSetChanged();
    }

    public void delete(T data) {
        // indexOf matches by equals and takes the first match. The item must be present, since
        // remove(-1) throws IndexOutOfBoundsException.
        int position = dataList.indexOf(data);
        dataList.remove(position);
        notifyItemRemoved(position);
    }

    @NonNull
    @Override
    public BindingViewHolder<DB, T> onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // callback wins when both are set, for example after setCallback on an adapter built with
        // callback2; with neither set, the holder gets no callback variable.
        if (callback != null) {
            return BindingViewHolder.create(parent, layoutId, callback);
        }
        if (callback2 != null) {
            return BindingViewHolder.create(parent, layoutId, callback2);
        }
        return BindingViewHolder.create(parent, layoutId);
    }

    @Override
    public void onBindViewHolder(@NonNull BindingViewHolder<DB, T> holder, int position) {
        holder.bind(dataList.get(position));
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    /**
     * dataList 配合分页 PagingLiveData 使用
     */
    public void setupWithPagedLiveData(LiveData<PagingListData<T>> liveData, LifecycleOwner owner) {
        // Page 1 replaces the list and later pages append: page 1 with 10 items shows 10, then
        // page 2 with 10 more shows 20. A null list counts as empty.
        liveData.observe(owner, data -> setData(data.getDataList() == null ? new ArrayList<>() : data.getDataList(), data.getPage() > 1));
    }

    /**
     * 还有控制 emptyView 为空数据时的视图展示
     */
    public void setupWithPagedLiveData(LiveData<PagingListData<T>> liveData, LifecycleOwner owner, View emptyView) {
        liveData.observe(owner, data -> {
            setData(data.getDataList() == null ? new ArrayList<>() : data.getDataList(), data.getPage() > 1);
            // The empty view shows only for an empty first page; an empty later page keeps it
            // hidden, because the earlier pages stay displayed.
            if (data.getPage() == 1 && (data.getDataList() == null || data.getDataList().isEmpty())) {
                emptyView.setVisibility(View.VISIBLE);
            } else {
                emptyView.setVisibility(View.GONE);
            }
        });
    }
}
