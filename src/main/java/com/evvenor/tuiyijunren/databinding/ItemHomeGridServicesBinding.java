/*
 * Abstract binding for item_home_grid_services that exposes the RecyclerView found by its id and
 * holds a HomeGridServiceEntity as a bindable field. The static factories inflate the layout with
 * the default binding component or bind an existing view. The subclass implements setData.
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
 * Base binding for item_home_grid_services: the four-column service grid of the home list.
 */
public abstract class ItemHomeGridServicesBinding extends ViewDataBinding {
  /**
   * Assigned once in the constructor from the view mapped by its id. Callers attach the grid's
   * adapter and layout manager through this field.
   */
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView homeItemGridServicesRcv;

  @Nullable
  @Bindable
  protected com.evvenor.tuiyijunren.ui.fragement.newhome.entities.HomeGridServiceEntity mData;

  protected ItemHomeGridServicesBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.recyclerview.widget.RecyclerView homeItemGridServicesRcv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.homeItemGridServicesRcv = homeItemGridServicesRcv;
  }

  public abstract void setData(@Nullable com.evvenor.tuiyijunren.ui.fragement.newhome.entities.HomeGridServiceEntity data);

  @Nullable
  public com.evvenor.tuiyijunren.ui.fragement.newhome.entities.HomeGridServiceEntity getData() {
    return mData;
  }

  @NonNull
  public static ItemHomeGridServicesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default binding component, so binding adapters registered there apply.
    return ViewDataBinding.<ItemHomeGridServicesBinding>inflateInternal(inflater, R.layout.item_home_grid_services, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemHomeGridServicesBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is not attached and no container resolves its layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeGridServicesBinding bind(@NonNull View view) {
    // The view must be the root of an inflated item_home_grid_services layout.
    return (ItemHomeGridServicesBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_home_grid_services);
  }
}
