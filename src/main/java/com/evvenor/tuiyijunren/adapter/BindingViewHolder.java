package com.evvenor.tuiyijunren.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Item 视图组器
 * 实现了 BindAble，传入的 T 是具体 bean 类型
 *
 * @param <DB> 布局对应的绑定类型
 * @param <T>  绑定的数据类型
 */
public class BindingViewHolder<DB extends ViewDataBinding, T> extends RecyclerView.ViewHolder implements BindAble<T> {
    protected DB viewDb;
    protected T data;

    public BindingViewHolder(DB viewDb) {
        super(viewDb.getRoot());
        this.viewDb = viewDb;
    }

    /**
     * 带有单个 callback 回调方法 Item 组器
     *
     * @param viewDb
     * @param callback
     */
    public BindingViewHolder(DB viewDb, BindingCallback<T> callback) {
        // The single-argument callback is stored in the same binding variable as BindingCallback2,
        // so a layout takes one or the other.
        super(viewDb.getRoot());
        this.viewDb = viewDb;
        // 1 为布局中 callback 变量的绑定 id
        viewDb.setVariable(1, callback);
    }

    /**
     * 带有双个 callback 回调方法Item 组器
     *
     * @param viewDb
     * @param callback2
     */
    public BindingViewHolder(DB viewDb, BindingCallback2<T> callback2) {
        super(viewDb.getRoot());
        this.viewDb = viewDb;
        viewDb.setVariable(1, callback2);
    }

    /**
     * 实现了 BindAble 接口，将数据设置到布局并立即刷新绑定
     *
     * @param data
     */
    @Override
    public void bind(T data) {
        // Kept so subclasses can reach the bound item after bind.
        this.data = data;
        // 4 为布局中 data 变量的绑定 id
        viewDb.setVariable(4, data);
        // Binds now instead of on the next frame, so the row has its data before RecyclerView
        // measures and draws it.
        viewDb.executePendingBindings();
    }

    /**
     * Item 视图 快速启用工厂接口
     *
     * @param parent
     * @param layoutId
     * @param callback
     * @param <DB>
     * @param <T>
     * @return BindingViewHolder<DB, T>
     */
    public static <DB extends ViewDataBinding, T> BindingViewHolder<DB, T> create(ViewGroup parent, @LayoutRes int layoutId, BindingCallback<T> callback) {
        // Inflates with the parent's Context and does not attach the view, because RecyclerView
        // adds the root itself.
        return new BindingViewHolder<>(DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), layoutId, parent, false), callback);
    }

    public static <DB extends ViewDataBinding, T> BindingViewHolder<DB, T> create(ViewGroup parent, @LayoutRes int layoutId, BindingCallback2<T> callback2) {
        return new BindingViewHolder<>(DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), layoutId, parent, false), callback2);
    }

    public static <DB extends ViewDataBinding, T> BindingViewHolder<DB, T> create(ViewGroup parent, @LayoutRes int layoutId) {
        // This variant sets no callback variable, so the layout's callback stays unset.
        return new BindingViewHolder<>(DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), layoutId, parent, false));
    }

    public interface BindingCallback<T> {
        void onClick(T data);
    }

    public interface BindingCallback2<T> {
        void onClick(T data, String action);
    }
}
