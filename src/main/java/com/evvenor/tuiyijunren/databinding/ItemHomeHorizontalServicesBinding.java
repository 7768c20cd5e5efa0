/*
 * Typed binding for the item_home_horizontal_services row. It holds the row's RecyclerView and a
 * nullable HomeHorizontalServiceEntity slot, and a subclass supplies setData. Callers get
 * instances only through the static inflate and bind methods, which go through ViewDataBinding
 * with the app's default binding component, because the constructor is protected.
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

/**
 * Base binding for item_home_horizontal_services: the horizontal service strip of the home list.
 */
public abstract class ItemHomeHorizontalServicesBinding extends ViewDataBinding {
  /**
   * Non-null because the layout declares this id. The subclass constructor sets it once from the
   * views it mapped, and it never changes after that.
   */
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView homeItemHorizontalServicesRcv;

  /**
   * Only the subclass setter writes this slot, and getData returns the last value set, or null
   * before any set.
   */
  @Nullable
  @Bindable
  protected com.evvenor.tuiyijunren.ui.fragement.newhome.entities.HomeHorizontalServiceEntity mData;

  /**
   * _localFieldCount is the number of observable fields the subclass watches. The subclass passes
   * 0.
   */
  protected ItemHomeHorizontalServicesBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.recyclerview.widget.RecyclerView homeItemHorizontalServicesRcv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.homeItemHorizontalServicesRcv = homeItemHorizontalServicesRcv;
  }

  public abstract void setData(@Nullable com.evvenor.tuiyijunren.ui.fragement.newhome.entities.HomeHorizontalServiceEntity data);

  @Nullable
  public com.evvenor.tuiyijunren.ui.fragement.newhome.entities.HomeHorizontalServiceEntity getData() {
    return mData;
  }

  @NonNull
  public static ItemHomeHorizontalServicesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Returns the subclass instance that the layout inflation creates. A non-null root with
    // attachToRoot false still lets the root's layout params be resolved against that container.
    return ViewDataBinding.<ItemHomeHorizontalServicesBinding>inflateInternal(inflater, R.layout.item_home_horizontal_services, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemHomeHorizontalServicesBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the row is not attached and its layout params are not resolved against any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeHorizontalServicesBinding bind(@NonNull View view) {
    // The view must be the root of an inflated item_home_horizontal_services layout.
    return (ItemHomeHorizontalServicesBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_home_horizontal_services);
  }
}
