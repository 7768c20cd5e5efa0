/*
 * Supplies the binding type for the item_kaoqin_daka layout, which exposes no view handles and
 * holds two bindable variables: a click callback and a KaoQin item. A subclass writes the
 * protected fields through the abstract setters, and the getters read them back. Every static
 * factory resolves to the layout id and a binding component, either the default one or one passed
 * in, and returns the matching binding.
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
import com.evvenor.tuiyijunren.bean.KaoQin;

public abstract class ItemKaoqinDakaBinding extends ViewDataBinding {
    /**
     * Returned unchanged by getCallback; this type reads it nowhere else.
     */
    @Bindable
    protected BindingViewHolder.BindingCallback mCallback;
    /**
     * Holds the KaoQin item last passed to setData, or null.
     */
    @Bindable
    protected KaoQin mData;

    protected ItemKaoqinDakaBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setCallback(@Nullable BindingViewHolder.BindingCallback callback);

    @Nullable
    public BindingViewHolder.BindingCallback getCallback() {
        return mCallback;
    }

    public abstract void setData(@Nullable KaoQin data);

    @Nullable
    public KaoQin getData() {
        return mData;
    }

    /**
     * With attachToRoot true the new view is added to root; otherwise root only supplies layout
     * parameters.
     */
    @NonNull
    public static ItemKaoqinDakaBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @NonNull
    @Deprecated
    public static ItemKaoqinDakaBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemKaoqinDakaBinding>inflateInternal(inflater, R.layout.item_kaoqin_daka, root, attachToRoot, component);
    }

    @NonNull
    public static ItemKaoqinDakaBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @NonNull
    @Deprecated
    public static ItemKaoqinDakaBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // No parent and no attach, so the caller must add the returned root view to a hierarchy.
        return ViewDataBinding.<ItemKaoqinDakaBinding>inflateInternal(inflater, R.layout.item_kaoqin_daka, null, false, component);
    }

    @NonNull
    public static ItemKaoqinDakaBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @Deprecated
    public static ItemKaoqinDakaBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast relies on the view having been inflated from item_kaoqin_daka.
        return (ItemKaoqinDakaBinding)bind(component, view, R.layout.item_kaoqin_daka);
    }
}
