/*
 * Declares the abstract binding for the item_zaixian_zixun_record layout. It holds a
 * BindingViewHolder.BindingCallback and a ZaiXianZiXun record as bindable fields, with plain
 * getters and abstract setters. The static inflate and bind overloads that take no component fetch
 * DataBindingUtil's default component and delegate to the variants that take one. Those variants
 * resolve R.layout.item_zaixian_zixun_record through ViewDataBinding.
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
import com.evvenor.tuiyijunren.adapter.BindingViewHolder;
import com.evvenor.tuiyijunren.bean.ZaiXianZiXun;

public abstract class ItemZaixianZixunRecordBinding extends ViewDataBinding {
    /**
     * This field is protected so the concrete setter can store the callback before marking it
     * dirty. The getter returns whatever was last set, including null.
     */
    @Bindable
    protected BindingViewHolder.BindingCallback mCallback;
    @Bindable
    protected ZaiXianZiXun mData;

    /**
     * _localFieldCount is handed straight to ViewDataBinding as the number of observable fields
     * the subclass tracks.
     */
    protected ItemZaixianZixunRecordBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    public abstract void setCallback(@Nullable BindingViewHolder.BindingCallback Callback);
    @Nullable
    public BindingViewHolder.BindingCallback getCallback() {
        return mCallback;
    }
    public abstract void setData(@Nullable ZaiXianZiXun Data);
    @Nullable
    public ZaiXianZiXun getData() {
        return mData;
    }

    @NonNull
    public static ItemZaixianZixunRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemZaixianZixunRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // root supplies layout params. Only when attachToRoot is true does it also become the
        // parent the row is added to.
        return ViewDataBinding.<ItemZaixianZixunRecordBinding>inflateInternal(inflater, R.layout.item_zaixian_zixun_record, root, attachToRoot, component);
    }
    @NonNull
    public static ItemZaixianZixunRecordBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemZaixianZixunRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent, so the row comes back detached and without container layout
        // params.
        return ViewDataBinding.<ItemZaixianZixunRecordBinding>inflateInternal(inflater, R.layout.item_zaixian_zixun_record, null, false, component);
    }
    public static ItemZaixianZixunRecordBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemZaixianZixunRecordBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds to a view already inflated from this layout. The cast assumes the base produced a
        // binding for that layout id.
        return (ItemZaixianZixunRecordBinding)bind(component, view, R.layout.item_zaixian_zixun_record);
    }
}
