/*
 * Declares the binding for the item_tongzhi notice row. It exposes the cover image and the title,
 * publish-time and source text views as public final fields, and holds the callback and
 * TongzhiBean bound to them. A subclass supplies those views through the constructor and
 * implements the two setters. The static methods inflate the item_tongzhi layout or bind an
 * inflated view, using the default component when none is passed.
 */
package com.evvenor.tuiyijunren.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evvenor.tuiyijunren.R;
import com.evvenor.tuiyijunren.adapter.BindingViewHolder;
import com.evvenor.tuiyijunren.bean.TongzhiBean;

public abstract class ItemTongzhiBinding extends ViewDataBinding {
    /**
     * Views are handed in by the subclass constructor from its mapped array and cannot change
     * afterwards, so callers may keep references for the binding's lifetime.
     */
    @NonNull
    public final ImageView itemNewsCoverIv;
    @NonNull
    public final TextView itemNewsPublishTimeTv;
    @NonNull
    public final TextView itemNewsSourceTv;
    @NonNull
    public final TextView itemNewsTitleTv;
    @Bindable
    protected BindingViewHolder.BindingCallback mCallback;
    /**
     * The bound item; the shown subclass reads the title, source, publish date and banner from it.
     */
    @Bindable
    protected TongzhiBean mData;

    protected ItemTongzhiBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                 ImageView itemNewsCoverIv, TextView itemNewsPublishTimeTv, TextView itemNewsSourceTv,
                                 TextView itemNewsTitleTv) {
        super(_bindingComponent, _root, _localFieldCount);
        this.itemNewsCoverIv = itemNewsCoverIv;
        this.itemNewsPublishTimeTv = itemNewsPublishTimeTv;
        this.itemNewsSourceTv = itemNewsSourceTv;
        this.itemNewsTitleTv = itemNewsTitleTv;
    }

    /**
     * The shown implementation stores the callback and requests a rebind; it is consulted only
     * when the row is tapped.
     */
    public abstract void setCallback(@Nullable BindingViewHolder.BindingCallback Callback);

    @Nullable
    public BindingViewHolder.BindingCallback getCallback() {
        return mCallback;
    }

    public abstract void setData(@Nullable TongzhiBean Data);

    @Nullable
    public TongzhiBean getData() {
        return mData;
    }

    public static ItemTongzhiBinding inflate(@NonNull LayoutInflater inflater,
                                              @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemTongzhiBinding inflate(@NonNull LayoutInflater inflater,
                                              @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The other inflate overloads route here or to the parentless variant, both through
        // inflateInternal with R.layout.item_tongzhi.
        return ViewDataBinding.<ItemTongzhiBinding>inflateInternal(inflater, R.layout.item_tongzhi, root, attachToRoot, component);
    }

    public static ItemTongzhiBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemTongzhiBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Null parent and attachToRoot false: the caller decides where the root view goes.
        return ViewDataBinding.<ItemTongzhiBinding>inflateInternal(inflater, R.layout.item_tongzhi, null, false, component);
    }

    public static ItemTongzhiBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemTongzhiBinding bind(@NonNull View view, @Nullable Object component) {
        // Expects a view inflated from item_tongzhi; the base bind result is cast to this type.
        return (ItemTongzhiBinding)bind(component, view, R.layout.item_tongzhi);
    }
}
