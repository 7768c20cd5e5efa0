/*
 * Provides the binding type for the item_junren_fengcai_fenlei layout, which exposes no view
 * fields and carries two bindable variables: a click callback and a JunRenFengCaiFenLeiChinallist
 * item. Subclass setters write the protected fields and the getters here read them back. The
 * static overloads inflate the layout or bind an existing view, each resolving to the layout id
 * with the default or a supplied binding component.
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
import com.evvenor.tuiyijunren.ui.fragement.JunRenFengCaiFenLeiChinallist;

public abstract class ItemJunrenFengcaiFenleiBinding extends ViewDataBinding {
    /**
     * The subclass reads this at click time, so replacing it takes effect on the next click
     * without rebinding views.
     */
    @Bindable
    protected BindingViewHolder.BindingCallback mCallback;
    /**
     * Supplies the text the item shows and is passed to the callback when the item is clicked.
     */
    @Bindable
    protected JunRenFengCaiFenLeiChinallist mData;

    /**
     * No view handles are passed up, since the subclass looks up no view of this layout by id.
     */
    protected ItemJunrenFengcaiFenleiBinding(Object _bindingComponent, View _root,
        int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setCallback(@Nullable BindingViewHolder.BindingCallback callback);

    @Nullable
    public BindingViewHolder.BindingCallback getCallback() {
        return mCallback;
    }

    public abstract void setData(@Nullable JunRenFengCaiFenLeiChinallist data);

    @Nullable
    public JunRenFengCaiFenLeiChinallist getData() {
        return mData;
    }

    /**
     * Delegates with the default component; attachToRoot true adds the inflated view to root.
     */
    @NonNull
    public static ItemJunrenFengcaiFenleiBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @NonNull
    @Deprecated
    public static ItemJunrenFengcaiFenleiBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemJunrenFengcaiFenleiBinding>inflateInternal(inflater, R.layout.item_junren_fengcai_fenlei, root, attachToRoot, component);
    }

    @NonNull
    public static ItemJunrenFengcaiFenleiBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @NonNull
    @Deprecated
    public static ItemJunrenFengcaiFenleiBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // A null parent and false give the caller a detached root view.
        return ViewDataBinding.<ItemJunrenFengcaiFenleiBinding>inflateInternal(inflater, R.layout.item_junren_fengcai_fenlei, null, false, component);
    }

    @NonNull
    public static ItemJunrenFengcaiFenleiBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @Deprecated
    public static ItemJunrenFengcaiFenleiBinding bind(@NonNull View view,
        @Nullable Object component) {
        return (ItemJunrenFengcaiFenleiBinding)bind(component, view, R.layout.item_junren_fengcai_fenlei);
    }
}
