/*
 * Declares the binding for the item_service row layout. It holds the callback and the ServiceBean
 * that the row shows, and offers static ways to inflate that layout or to attach to a view already
 * inflated from it. The setters are left to a subclass, which stores the value and schedules a
 * rebind; the getters just return the stored fields.
 */
package com.evvenor.tuiyijunren.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evvenor.tuiyijunren.R;
import com.evvenor.tuiyijunren.adapter.BindingViewHolder;
import com.evvenor.tuiyijunren.bean.home.ServiceBean;

public abstract class ItemServiceBinding extends ViewDataBinding {
    /**
     * Read at tap time by the subclass click handler, which passes mData to it.
     */
    @Bindable
    protected BindingViewHolder.BindingCallback mCallback;
    @Bindable
    protected ServiceBean mData;

    protected ItemServiceBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    /**
     * The shown subclass stores the value and requests a rebind but redraws no view for it.
     */
    public abstract void setCallback(@Nullable BindingViewHolder.BindingCallback Callback);

    @Nullable
    public BindingViewHolder.BindingCallback getCallback() {
        return mCallback;
    }

    public abstract void setData(@Nullable ServiceBean Data);

    @Nullable
    public ServiceBean getData() {
        return mData;
    }

    /**
     * Overloads without a component substitute DataBindingUtil.getDefaultComponent(), so each
     * inflate path ends in inflateInternal with R.layout.item_service.
     */
    public static ItemServiceBinding inflate(@NonNull LayoutInflater inflater,
                                              @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemServiceBinding inflate(@NonNull LayoutInflater inflater,
                                              @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemServiceBinding>inflateInternal(inflater, R.layout.item_service, root, attachToRoot, component);
    }

    public static ItemServiceBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemServiceBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is given and attachToRoot is false, so the returned root view is not added to
        // any ViewGroup.
        return ViewDataBinding.<ItemServiceBinding>inflateInternal(inflater, R.layout.item_service, null, false, component);
    }

    public static ItemServiceBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The view must come from the item_service layout; the result of the base bind is cast to this
     * type.
     */
    @Deprecated
    public static ItemServiceBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemServiceBinding)bind(component, view, R.layout.item_service);
    }
}
