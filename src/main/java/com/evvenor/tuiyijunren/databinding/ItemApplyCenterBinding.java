/*
 * Declares the binding for one row of item_apply_center, which holds an ApplyBean and a
 * BindingCallback2. The setters are abstract, so storing a value and scheduling a rebind belong to
 * the concrete binding, while the getters return whatever is stored. The inflate and bind
 * overloads all resolve to inflateInternal or bind with this layout id.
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
import com.evvenor.tuiyijunren.adapter.BindingViewHolder.BindingCallback2;
import com.evvenor.tuiyijunren.ui.fragement.apply.ApplyBean;

/**
 * Base binding for R.layout.item_apply_center: one of my activity sign-ups, with the click
 * callback for its detail and cancel buttons.
 */
public abstract class ItemApplyCenterBinding extends ViewDataBinding {
  /**
   * The row's sign-up record; null until the adapter sets it.
   */
  @Nullable
  @Bindable
  protected ApplyBean mData;

  /**
   * Receives the row's button clicks; null until set.
   */
  @Nullable
  @Bindable
  protected BindingCallback2 mCallback;

  /**
   * The local field count passes unchanged to ViewDataBinding; the concrete binding passes 0.
   */
  protected ItemApplyCenterBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Abstract: the subclass stores data and marks the text views for a rebind.
   */
  public abstract void setData(@Nullable ApplyBean data);

  @Nullable
  public ApplyBean getData() {
    // Returns the last stored record, or null if none has been set.
    return mData;
  }

  /**
   * Abstract: the subclass stores the callback that its click listeners read.
   */
  public abstract void setCallback(@Nullable BindingCallback2 callback);

  @Nullable
  public BindingCallback2 getCallback() {
    // Returns the stored callback, or null if none has been set.
    return mCallback;
  }

  @NonNull
  public static ItemApplyCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is filled in; attachToRoot decides whether the row joins root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemApplyCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Uses the caller's component instead of the default one.
    return ViewDataBinding.<ItemApplyCenterBinding>inflateInternal(inflater, R.layout.item_apply_center, root, attachToRoot, component);
  }

  @NonNull
  public static ItemApplyCenterBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemApplyCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false gives a detached row root.
    return ViewDataBinding.<ItemApplyCenterBinding>inflateInternal(inflater, R.layout.item_apply_center, null, false, component);
  }

  public static ItemApplyCenterBinding bind(@NonNull View view) {
    // The view must be the root of an inflated item_apply_center layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemApplyCenterBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view's binding was made for this layout id.
    return (ItemApplyCenterBinding)bind(component, view, R.layout.item_apply_center);
  }
}
