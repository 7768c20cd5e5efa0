/*
 * Declares the abstract binding for the item_train_new layout. It holds a click callback and a
 * Peixun record as bindable fields, offers getters, and leaves the setters to a subclass. Each
 * inflate or bind overload that takes no component fetches DataBindingUtil's default component and
 * delegates to the overload that takes one, which resolves R.layout.item_train_new through
 * ViewDataBinding.
 */
package com.evvenor.tuiyijunren.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.evvenor.tuiyijunren.R;

public abstract class ItemTrainNewBinding extends ViewDataBinding {
    /**
     * This field is protected so the subclass setter can assign it directly before it schedules a
     * rebind. getCallback returns it as stored, possibly null.
     */
    @Bindable
    protected com.evvenor.tuiyijunren.adapter.BindingViewHolder.BindingCallback mCallback;
    @Bindable
    protected com.evvenor.tuiyijunren.bean.Peixun mData;

    /**
     * _localFieldCount is the number of observable fields the subclass tracks, and it is passed
     * unchanged to ViewDataBinding.
     */
    protected ItemTrainNewBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    public abstract void setCallback(@Nullable com.evvenor.tuiyijunren.adapter.BindingViewHolder.BindingCallback Callback);
    @Nullable
    public com.evvenor.tuiyijunren.adapter.BindingViewHolder.BindingCallback getCallback() {
        return mCallback;
    }
    public abstract void setData(@Nullable com.evvenor.tuiyijunren.bean.Peixun Data);
    @Nullable
    public com.evvenor.tuiyijunren.bean.Peixun getData() {
        return mData;
    }

    @NonNull
    public static ItemTrainNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemTrainNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is false, root only supplies layout params and the inflated row is not
        // added to it.
        return androidx.databinding.ViewDataBinding.<ItemTrainNewBinding>inflateInternal(inflater, R.layout.item_train_new, root, attachToRoot, component);
    }
    @NonNull
    public static ItemTrainNewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemTrainNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is given, so the row is returned detached and gets no layout params from a
        // container.
        return androidx.databinding.ViewDataBinding.<ItemTrainNewBinding>inflateInternal(inflater, R.layout.item_train_new, null, false, component);
    }
    public static ItemTrainNewBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemTrainNewBinding bind(@NonNull View view, @Nullable Object component) {
        // Wraps a view that was already inflated from this layout. The cast relies on the base
        // returning a binding for R.layout.item_train_new.
        return (ItemTrainNewBinding)bind(component, view, R.layout.item_train_new);
    }
}
