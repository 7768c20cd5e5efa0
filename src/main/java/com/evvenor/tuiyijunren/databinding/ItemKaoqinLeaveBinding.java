/*
 * Typed binding for the item_kaoqin_leave row. It holds the KaoQin item and the click callback
 * that a subclass binds, and it has static inflate and bind helpers that use the app's default
 * binding component. It exposes no view fields, so callers reach the row only through these
 * variables and getRoot.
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
 * Base binding for item_kaoqin_leave: one leave request of a student.
 */
public abstract class ItemKaoqinLeaveBinding extends ViewDataBinding {
  /**
   * Written only by the subclass's setCallback. getCallback returns the last value, or null before
   * any set.
   */
  protected com.evvenor.tuiyijunren.adapter.BindingViewHolder.BindingCallback mCallback;

  /**
   * Written only by the subclass's setData. getData returns the last value, or null before any
   * set.
   */
  protected com.evvenor.tuiyijunren.bean.KaoQin mData;

  /**
   * The subclass passes 0 for _localFieldCount, so no observable field of the item is watched.
   */
  protected ItemKaoqinLeaveBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setCallback(@Nullable com.evvenor.tuiyijunren.adapter.BindingViewHolder.BindingCallback callback);

  @Nullable
  public com.evvenor.tuiyijunren.adapter.BindingViewHolder.BindingCallback getCallback() {
    return mCallback;
  }

  public abstract void setData(@Nullable com.evvenor.tuiyijunren.bean.KaoQin data);

  @Nullable
  public com.evvenor.tuiyijunren.bean.KaoQin getData() {
    return mData;
  }

  @NonNull
  public static ItemKaoqinLeaveBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Returns the subclass instance created for this layout id. A non-null root with attachToRoot
    // false still resolves layout params against that container.
    return ViewDataBinding.<ItemKaoqinLeaveBinding>inflateInternal(inflater, R.layout.item_kaoqin_leave, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemKaoqinLeaveBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the row is not attached and its layout params are not resolved against any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemKaoqinLeaveBinding bind(@NonNull View view) {
    // The view must be the root of an inflated item_kaoqin_leave layout.
    return (ItemKaoqinLeaveBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_kaoqin_leave);
  }
}
