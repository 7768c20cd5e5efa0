/*
 * Declares typed view handles and two bindable variables for the item_home_top_bar layout, plus
 * static factories that inflate that layout or wrap a view already inflated from it. The
 * constructor fills the public final fields once from views the concrete subclass has located, so
 * callers reach any of them without lookups. The subclass setters write the callback and data
 * variables into protected fields, and the getters here read them back. Every factory ends in the
 * four-argument inflate, the two-argument inflate or the two-argument bind, which hand the layout
 * id to the ViewDataBinding base.
 */
package com.evvenor.tuiyijunren.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evvenor.tuiyijunren.R;
import com.evvenor.tuiyijunren.adapter.BindingViewHolder;
import com.evvenor.tuiyijunren.ui.fragement.newhome.entities.HomeTopEntity;

/**
 * Abstract so that the subclass alone decides how setting a variable marks views for a rebind;
 * this type only exposes views, variables and factories.
 */
public abstract class ItemHomeTopBarBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout homeItemFixedFunctionsLl;
    @NonNull
    public final TextView homeItemLocationTv;
    @NonNull
    public final ImageView homeItemNotificationIv;
    @NonNull
    public final LinearLayout homeItemNotificationLl;
    @NonNull
    public final TextView homeItemSearchEdt;
    @NonNull
    public final LinearLayout homeItemTopBarFuwuJigouLl;
    @NonNull
    public final LinearLayout homeItemTopBarFuwuYoudaiLl;
    @NonNull
    public final LinearLayout homeItemTopBarLowLl;
    @NonNull
    public final LinearLayout homeItemTopBarTongzhiLl;
    @NonNull
    public final LinearLayout homeItemTopBarTrainLl;
    @NonNull
    public final LinearLayout homeItemTopBarZhaopinLl;
    @NonNull
    public final LinearLayout homeItemTopBarZixunLl;
    @NonNull
    public final ImageView newMessageDotIv;
    /**
     * Written by setCallback and returned unchanged by getCallback; this class reads it nowhere
     * else.
     */
    @Bindable
    protected BindingViewHolder.BindingCallback mCallback;
    /**
     * Source of the bound text: the subclass reads its city into homeItemLocationTv.
     */
    @Bindable
    protected HomeTopEntity mData;

    /**
     * The views arrive already cast, in the order the subclass picks them out of its bindings
     * array; _localFieldCount goes straight to the base.
     */
    protected ItemHomeTopBarBinding(Object _bindingComponent, View _root, int _localFieldCount,
        LinearLayout homeItemFixedFunctionsLl, TextView homeItemLocationTv,
        ImageView homeItemNotificationIv, LinearLayout homeItemNotificationLl,
        TextView homeItemSearchEdt, LinearLayout homeItemTopBarFuwuJigouLl,
        LinearLayout homeItemTopBarFuwuYoudaiLl, LinearLayout homeItemTopBarLowLl,
        LinearLayout homeItemTopBarTongzhiLl, LinearLayout homeItemTopBarTrainLl,
        LinearLayout homeItemTopBarZhaopinLl, LinearLayout homeItemTopBarZixunLl,
        ImageView newMessageDotIv) {
        super(_bindingComponent, _root, _localFieldCount);
        this.homeItemFixedFunctionsLl = homeItemFixedFunctionsLl;
        this.homeItemLocationTv = homeItemLocationTv;
        this.homeItemNotificationIv = homeItemNotificationIv;
        this.homeItemNotificationLl = homeItemNotificationLl;
        this.homeItemSearchEdt = homeItemSearchEdt;
        this.homeItemTopBarFuwuJigouLl = homeItemTopBarFuwuJigouLl;
        this.homeItemTopBarFuwuYoudaiLl = homeItemTopBarFuwuYoudaiLl;
        this.homeItemTopBarLowLl = homeItemTopBarLowLl;
        this.homeItemTopBarTongzhiLl = homeItemTopBarTongzhiLl;
        this.homeItemTopBarTrainLl = homeItemTopBarTrainLl;
        this.homeItemTopBarZhaopinLl = homeItemTopBarZhaopinLl;
        this.homeItemTopBarZixunLl = homeItemTopBarZixunLl;
        this.newMessageDotIv = newMessageDotIv;
    }

    public abstract void setCallback(@Nullable BindingViewHolder.BindingCallback callback);

    @Nullable
    public BindingViewHolder.BindingCallback getCallback() {
        return mCallback;
    }

    public abstract void setData(@Nullable HomeTopEntity data);

    @Nullable
    public HomeTopEntity getData() {
        return mData;
    }

    /**
     * Uses the default binding component; with attachToRoot true the inflated view is added to
     * root, otherwise root only supplies layout parameters.
     */
    @NonNull
    public static ItemHomeTopBarBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @NonNull
    @Deprecated
    public static ItemHomeTopBarBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemHomeTopBarBinding>inflateInternal(inflater, R.layout.item_home_top_bar, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent and without attaching, so the caller must add the returned root view
     * to a hierarchy itself.
     */
    @NonNull
    public static ItemHomeTopBarBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @NonNull
    @Deprecated
    public static ItemHomeTopBarBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<ItemHomeTopBarBinding>inflateInternal(inflater, R.layout.item_home_top_bar, null, false, component);
    }

    /**
     * Wraps an existing view, for example one inflated elsewhere from item_home_top_bar, instead
     * of inflating a new one.
     */
    @NonNull
    public static ItemHomeTopBarBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @Deprecated
    public static ItemHomeTopBarBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only when the view came from item_home_top_bar, since the base returns
        // the binding class that matches the layout id.
        return (ItemHomeTopBarBinding)bind(component, view, R.layout.item_home_top_bar);
    }
}
