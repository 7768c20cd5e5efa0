/*
 * Abstract binding for the item_daka_leave row. It holds the click callback and the KaoQin record,
 * and its static factories tie a view tree to the item_daka_leave layout resource. The subclass
 * implements the setters, which store the value and schedule a rebind. The getters here only
 * return the stored fields.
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
 * Base binding for item_daka_leave: one leave record of mine.
 */
public abstract class ItemDakaLeaveBinding extends ViewDataBinding {
  /**
   * Read again on every click and handed the current record; while it is null, clicks do nothing.
   */
  protected com.evvenor.tuiyijunren.adapter.BindingViewHolder.BindingCallback mCallback;

  /**
   * Record shown in the row. Null clears all three texts on the next pass.
   */
  protected com.evvenor.tuiyijunren.bean.KaoQin mData;

  protected ItemDakaLeaveBinding(Object _bindingComponent, View _root, int _localFieldCount) {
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
  public static ItemDakaLeaveBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default binding component, so binding adapters registered there apply to
    // this layout.
    return ViewDataBinding.<ItemDakaLeaveBinding>inflateInternal(inflater, R.layout.item_daka_leave, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemDakaLeaveBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is not attached and its layout params are not resolved against a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDakaLeaveBinding bind(@NonNull View view) {
    // The view must be the root of an inflated item_daka_leave layout.
    return (ItemDakaLeaveBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_daka_leave);
  }
}
