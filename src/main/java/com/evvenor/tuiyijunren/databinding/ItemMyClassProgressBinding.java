/*
 * Declares the item_my_class_progress binding as other code sees it: a callback and a
 * ClassProgress record, plus static inflate and bind factories. The factories return the concrete
 * binding the library creates for that layout. Setters are abstract so the subclass can flag its
 * views for a rebind, while the getters only return the stored fields.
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
 * Base binding for item_my_class_progress: one teaching-progress record.
 */
public abstract class ItemMyClassProgressBinding extends ViewDataBinding {
  /**
   * Kept through setCallback, although the subclass binds no click listener that would use it.
   */
  protected com.evvenor.tuiyijunren.adapter.BindingViewHolder.BindingCallback2 mCallback;

  /**
   * May be null, in which case every bound text is cleared to null.
   */
  protected com.evvenor.tuiyijunren.bean.ClassProgress mData;

  protected ItemMyClassProgressBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setCallback(@Nullable com.evvenor.tuiyijunren.adapter.BindingViewHolder.BindingCallback2 callback);

  @Nullable
  public com.evvenor.tuiyijunren.adapter.BindingViewHolder.BindingCallback2 getCallback() {
    return mCallback;
  }

  public abstract void setData(@Nullable com.evvenor.tuiyijunren.bean.ClassProgress data);

  @Nullable
  public com.evvenor.tuiyijunren.bean.ClassProgress getData() {
    return mData;
  }

  @NonNull
  public static ItemMyClassProgressBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Inflates through the library so the returned object is already mapped to the layout's views.
    return ViewDataBinding.<ItemMyClassProgressBinding>inflateInternal(inflater, R.layout.item_my_class_progress, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemMyClassProgressBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMyClassProgressBinding bind(@NonNull View view) {
    // The view must be the root of an inflated item_my_class_progress layout.
    return (ItemMyClassProgressBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_my_class_progress);
  }
}
