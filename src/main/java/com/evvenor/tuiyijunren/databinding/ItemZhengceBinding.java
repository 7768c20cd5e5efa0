/*
 * Declares the abstract binding for the item_zhengce layout. Unlike the other item bindings here,
 * it exposes three AppCompatTextView fields, tvFromName, tvTime and tvTitle, which the constructor
 * sets once. It also holds bindable callback and Doclist fields with abstract setters. The static
 * inflate and bind overloads fall back to DataBindingUtil's default component and then resolve
 * R.layout.item_zhengce through ViewDataBinding.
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
import com.evvenor.tuiyijunren.bean.Doclist;

public abstract class ItemZhengceBinding extends ViewDataBinding {
    /**
     * These views are public and final, so callers can read them directly, and they are fixed at
     * construction.
     */
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvFromName;
    public final androidx.appcompat.widget.AppCompatTextView tvTime;
    public final androidx.appcompat.widget.AppCompatTextView tvTitle;

    /**
     * This field is protected so the subclass setter can assign it before scheduling a rebind.
     * getCallback returns it as stored, possibly null.
     */
    @Bindable
    protected BindingViewHolder.BindingCallback mCallback;
    @Bindable
    protected Doclist mData;

    /**
     * The subclass supplies the three views. The base constructor runs first, and then each field
     * is assigned from its parameter.
     */
    protected ItemZhengceBinding(Object _bindingComponent, View _root, int _localFieldCount,
        @NonNull androidx.appcompat.widget.AppCompatTextView tvFromName,
        @NonNull androidx.appcompat.widget.AppCompatTextView tvTime,
        @NonNull androidx.appcompat.widget.AppCompatTextView tvTitle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvFromName = tvFromName;
        this.tvTime = tvTime;
        this.tvTitle = tvTitle;
    }
    public abstract void setCallback(@Nullable BindingViewHolder.BindingCallback Callback);
    @Nullable
    public BindingViewHolder.BindingCallback getCallback() {
        return mCallback;
    }
    public abstract void setData(@Nullable Doclist Data);
    @Nullable
    public Doclist getData() {
        return mData;
    }

    @NonNull
    public static ItemZhengceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component; the deprecated overload below does the actual inflation.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemZhengceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // attachToRoot decides whether the inflated row is added to root or only takes layout
        // params from it.
        return ViewDataBinding.<ItemZhengceBinding>inflateInternal(inflater, R.layout.item_zhengce, root, attachToRoot, component);
    }
    @NonNull
    public static ItemZhengceBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemZhengceBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes a null parent and false, so the row comes back detached.
        return ViewDataBinding.<ItemZhengceBinding>inflateInternal(inflater, R.layout.item_zhengce, null, false, component);
    }
    public static ItemZhengceBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemZhengceBinding bind(@NonNull View view, @Nullable Object component) {
        // Wraps an existing view of this layout. The cast assumes the binding found for
        // R.layout.item_zhengce is of this type.
        return (ItemZhengceBinding)bind(component, view, R.layout.item_zhengce);
    }
}
