/*
 * Abstract binding for item_ele_card that holds an EleCardBean and the click callback as bindable
 * fields. The subclass implements the setters, which store the value and schedule a rebind, while
 * the getters here return the stored fields. The static factories either inflate the layout or
 * bind an existing view. Each overload that takes no component falls back to the app-wide default
 * binding component.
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
import com.evvenor.tuiyijunren.bean.EleCardBean;

/**
 * Binding for item_ele_card: one electronic certificate (name, holder) with the click callback.
 */
public abstract class ItemEleCardBinding extends ViewDataBinding {
    /**
     * Read when the card is clicked. If it is null, the click is dropped.
     */
    @Bindable
    protected BindingViewHolder.BindingCallback mCallback;
    /**
     * Source of the card name and the holder name. Null clears both texts.
     */
    @Bindable
    protected EleCardBean mData;

    protected ItemEleCardBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setCallback(@Nullable BindingViewHolder.BindingCallback callback);

    @Nullable
    public BindingViewHolder.BindingCallback getCallback() {
        return mCallback;
    }

    public abstract void setData(@Nullable EleCardBean data);

    @Nullable
    public EleCardBean getData() {
        return mData;
    }

    @NonNull
    public static ItemEleCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates to the four-argument overload with the default component, so binding adapters
        // registered there apply.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemEleCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The given component is passed to the binding and its adapters; the other overloads pass
        // the default one.
        return ViewDataBinding.<ItemEleCardBinding>inflateInternal(inflater, R.layout.item_ele_card, root, attachToRoot, component);
    }

    @NonNull
    public static ItemEleCardBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates to the two-argument overload with the default component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemEleCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is given, so the root is neither attached nor given layout params from a
        // container.
        return ViewDataBinding.<ItemEleCardBinding>inflateInternal(inflater, R.layout.item_ele_card, null, false, component);
    }

    public static ItemEleCardBinding bind(@NonNull View view) {
        // Works only on a view tree inflated from item_ele_card.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemEleCardBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemEleCardBinding)bind(component, view, R.layout.item_ele_card);
    }
}
