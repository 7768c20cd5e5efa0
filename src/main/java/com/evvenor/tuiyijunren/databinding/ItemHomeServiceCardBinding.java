/*
 * Declares the typed binding for the item_home_service_card layout. It keeps a ServiceBean and a
 * BindingCallback in bindable fields, exposes getters, and leaves the setters abstract so the
 * generated subclass can mark them dirty and rebind. Each inflate and bind overload ends in
 * ViewDataBinding or DataBindingUtil with this layout's id. The forms without a component use
 * DataBindingUtil's default one.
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
import com.evvenor.tuiyijunren.adapter.BindingViewHolder.BindingCallback;
import com.evvenor.tuiyijunren.bean.home.ServiceBean;

/**
 * Base binding for one card of the home service grid (icon over name): the icon and the menu name of a ServiceBean; a
 * click hands the bean to the callback.
 */
public abstract class ItemHomeServiceCardBinding extends ViewDataBinding {
  /**
   * Nullable. The subclass then shows no URL image and no name, and a click hands null to the
   * callback.
   */
  @Nullable
  @Bindable
  protected ServiceBean mData;

  /**
   * When null, the subclass ignores taps on the card.
   */
  @Nullable
  @Bindable
  protected BindingCallback mCallback;

  /**
   * The subclass passes 0 here because it observes no fields of its own.
   */
  protected ItemHomeServiceCardBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Implemented by the subclass, which also schedules the icon and name to be rewritten.
   */
  public abstract void setData(@Nullable ServiceBean data);

  @Nullable
  public ServiceBean getData() {
    return mData;
  }

  public abstract void setCallback(@Nullable BindingCallback callback);

  @Nullable
  public BindingCallback getCallback() {
    return mCallback;
  }

  /**
   * Whether the card joins root right away follows attachToRoot. root also supplies layout params.
   */
  @NonNull
  public static ItemHomeServiceCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHomeServiceCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemHomeServiceCardBinding>inflateInternal(inflater, R.layout.item_home_service_card, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so no parent's layout params apply yet.
   */
  @NonNull
  public static ItemHomeServiceCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHomeServiceCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemHomeServiceCardBinding>inflateInternal(inflater, R.layout.item_home_service_card, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout, using the default component.
   */
  public static ItemHomeServiceCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemHomeServiceCardBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the view was inflated from item_home_service_card.
    return (ItemHomeServiceCardBinding)bind(component, view, R.layout.item_home_service_card);
  }
}
