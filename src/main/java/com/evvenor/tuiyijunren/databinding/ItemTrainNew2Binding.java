/*
 * Declares the binding for the item_train_new_2 layout, holding a callback and a Peixun item as
 * bindable fields, with getters and abstract setters left to a subclass. The static inflate and
 * bind methods load that layout or attach to a view already inflated from it. The overloads
 * without a component pass DataBindingUtil.getDefaultComponent().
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
import com.evvenor.tuiyijunren.bean.Peixun;

public abstract class ItemTrainNew2Binding extends ViewDataBinding {
    /**
     * Protected, so a subclass can read it when binding views and handling taps.
     */
    @Bindable
    protected BindingViewHolder.BindingCallback mCallback;
    @Bindable
    protected Peixun mData;

    /**
     * _localFieldCount tells the base class how many observable fields to track.
     */
    protected ItemTrainNew2Binding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setCallback(@Nullable BindingViewHolder.BindingCallback Callback);

    @Nullable
    public BindingViewHolder.BindingCallback getCallback() {
        return mCallback;
    }

    public abstract void setData(@Nullable Peixun Data);

    @Nullable
    public Peixun getData() {
        return mData;
    }

    public static ItemTrainNew2Binding inflate(@NonNull LayoutInflater inflater,
                                                @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemTrainNew2Binding inflate(@NonNull LayoutInflater inflater,
                                                @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Both inflate paths use R.layout.item_train_new_2; attachToRoot true adds the root to the
        // given parent.
        return ViewDataBinding.<ItemTrainNew2Binding>inflateInternal(inflater, R.layout.item_train_new_2, root, attachToRoot, component);
    }

    public static ItemTrainNew2Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemTrainNew2Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes no parent and attachToRoot false, so the root is returned detached.
        return ViewDataBinding.<ItemTrainNew2Binding>inflateInternal(inflater, R.layout.item_train_new_2, null, false, component);
    }

    public static ItemTrainNew2Binding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemTrainNew2Binding bind(@NonNull View view, @Nullable Object component) {
        // The view must come from item_train_new_2; the base bind result is cast to this type.
        return (ItemTrainNew2Binding)bind(component, view, R.layout.item_train_new_2);
    }
}
