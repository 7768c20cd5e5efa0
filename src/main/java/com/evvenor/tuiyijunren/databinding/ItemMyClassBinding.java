/*
 * Declares the item_my_class binding as other code sees it: the callback and MyClass data it
 * holds, plus static inflate and bind factories. The factories return the concrete binding the
 * data-binding library creates for the layout. Setters are abstract so the subclass can mark its
 * views stale and schedule a rebind, while the getters only return the protected fields.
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
 * Base binding for item_my_class: one class I run, with its progress and attendance buttons.
 */
public abstract class ItemMyClassBinding extends ViewDataBinding {
  /**
   * Stored by setCallback and read by the subclass when one of the row's buttons is clicked.
   */
  protected com.evvenor.tuiyijunren.adapter.BindingViewHolder.BindingCallback2 mCallback;

  /**
   * May be null, in which case the subclass writes null text into the views.
   */
  protected com.evvenor.tuiyijunren.bean.MyClass mData;

  protected ItemMyClassBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setCallback(@Nullable com.evvenor.tuiyijunren.adapter.BindingViewHolder.BindingCallback2 callback);

  @Nullable
  public com.evvenor.tuiyijunren.adapter.BindingViewHolder.BindingCallback2 getCallback() {
    return mCallback;
  }

  public abstract void setData(@Nullable com.evvenor.tuiyijunren.bean.MyClass data);

  @Nullable
  public com.evvenor.tuiyijunren.bean.MyClass getData() {
    return mData;
  }

  @NonNull
  public static ItemMyClassBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Inflates through the library, so the result is this layout's binding with its views already
    // mapped.
    return ViewDataBinding.<ItemMyClassBinding>inflateInternal(inflater, R.layout.item_my_class, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemMyClassBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so no parent layout params are applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMyClassBinding bind(@NonNull View view) {
    // The view must be the root of an inflated item_my_class layout.
    return (ItemMyClassBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_my_class);
  }
}
