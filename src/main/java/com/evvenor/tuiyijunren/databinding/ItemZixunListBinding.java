/*
 * Declares the typed binding for the item_zixun_list row. It keeps a BindingCallback and a ZiXun
 * in bindable fields and leaves their setters to the generated subclass. The inflate and bind
 * overloads all end in ViewDataBinding or DataBindingUtil with this layout's id. The ones without
 * a component use DataBindingUtil's default one.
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
import com.evvenor.tuiyijunren.ui.fragement.zixun.ZiXun;

/**
 * Base for the item_zixun_list row (留言咨询 list): holds the callback and ZiXun data and offers
 * the inflate and bind entry points.
 */
public abstract class ItemZixunListBinding extends ViewDataBinding {
    /**
     * Carries no nullability annotation, though getCallback and setCallback are marked nullable.
     */
    @Bindable
    protected BindingViewHolder.BindingCallback mCallback;
    /**
     * Also unannotated, while its getter and setter accept and return null.
     */
    @Bindable
    protected ZiXun mData;

    /**
     * _localFieldCount is passed through unchanged. It is the count of fields the subclass
     * observes.
     */
    protected ItemZixunListBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    public abstract void setCallback(@Nullable BindingViewHolder.BindingCallback Callback);
    @Nullable
    public BindingViewHolder.BindingCallback getCallback() {
        return mCallback;
    }
    public abstract void setData(@Nullable ZiXun Data);
    @Nullable
    public ZiXun getData() {
        return mData;
    }

    /**
     * attachToRoot decides whether the row is added to root immediately. root gives layout params
     * either way.
     */
    @NonNull
    public static ItemZixunListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemZixunListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemZixunListBinding>inflateInternal(inflater, R.layout.item_zixun_list, root, attachToRoot, component);
    }
    /**
     * Inflates without a parent, so no parent layout params are applied at this point.
     */
    @NonNull
    public static ItemZixunListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemZixunListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ItemZixunListBinding>inflateInternal(inflater, R.layout.item_zixun_list, null, false, component);
    }
    /**
     * Uses the default component to wrap an existing view.
     */
    public static ItemZixunListBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemZixunListBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds to a view already inflated from item_zixun_list.
        return (ItemZixunListBinding)bind(component, view, R.layout.item_zixun_list);
    }
}
