/*
 * Declares the binding for item_daka_center, which holds a MyTrain record and a BindingCallback2
 * in protected fields. The setters are abstract and the getters return the stored values. Inflate
 * passes DataBindingUtil's default component to inflateInternal with this layout id, and bind
 * wraps a view that is already inflated.
 */
package com.evvenor.tuiyijunren.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evvenor.tuiyijunren.R;

/**
 * Base binding for item_daka_center: one ongoing class of mine with its clock-in and leave buttons.
 */
public abstract class ItemDakaCenterBinding extends ViewDataBinding {
  /**
   * Protected so the concrete binding can store into it; its click listeners read it.
   */
  protected com.evvenor.tuiyijunren.adapter.BindingViewHolder.BindingCallback2 mCallback;

  /**
   * The row's class record; null until set.
   */
  protected com.evvenor.tuiyijunren.bean.MyTrain mData;

  /**
   * The local field count passes unchanged to ViewDataBinding; the concrete binding passes 0.
   */
  protected ItemDakaCenterBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setCallback(@Nullable com.evvenor.tuiyijunren.adapter.BindingViewHolder.BindingCallback2 callback);

  @Nullable
  public com.evvenor.tuiyijunren.adapter.BindingViewHolder.BindingCallback2 getCallback() {
    return mCallback;
  }

  public abstract void setData(@Nullable com.evvenor.tuiyijunren.bean.MyTrain data);

  @Nullable
  public com.evvenor.tuiyijunren.bean.MyTrain getData() {
    return mData;
  }

  @NonNull
  public static ItemDakaCenterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is always used; no overload takes a caller's component.
    return ViewDataBinding.<ItemDakaCenterBinding>inflateInternal(inflater, R.layout.item_daka_center, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemDakaCenterBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and attachToRoot false, so the row comes back detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDakaCenterBinding bind(@NonNull View view) {
    // The view must be the root of an inflated item_daka_center layout.
    return (ItemDakaCenterBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_daka_center);
  }
}
