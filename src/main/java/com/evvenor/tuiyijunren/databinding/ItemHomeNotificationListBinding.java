/*
 * Typed binding for the item_home_notification_list row. It exposes the row's RecyclerView and its
 * "more" TextView as final fields, plus a nullable HomeNotificationListEntity slot that a subclass
 * sets. The static inflate and bind methods build or attach the binding through ViewDataBinding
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
 * Base binding for item_home_notification_list: the veteran-stories (军人风采) section of the home list with its "more" link.
 */
public abstract class ItemHomeNotificationListBinding extends ViewDataBinding {
  /**
   * Non-null because the layout declares this id. It is set once in the constructor from the
   * mapped views.
   */
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView homeItemTopNotificationListRcv;
  /**
   * The TextView with the junren_more_tv id. Any click handling must be attached by outside code,
   * since the layout binds no listener to it.
   */
  @NonNull
  public final android.widget.TextView junrenMoreTv;

  /**
   * Only the subclass setter writes this slot. getData returns the last value, or null before the
   * first set.
   */
  @Nullable
  @Bindable
  protected com.evvenor.tuiyijunren.ui.fragement.newhome.entities.HomeNotificationListEntity mData;

  /**
   * The subclass passes 0 for _localFieldCount because it watches no observable fields.
   */
  protected ItemHomeNotificationListBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.recyclerview.widget.RecyclerView homeItemTopNotificationListRcv, android.widget.TextView junrenMoreTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.homeItemTopNotificationListRcv = homeItemTopNotificationListRcv;
    this.junrenMoreTv = junrenMoreTv;
  }

  public abstract void setData(@Nullable com.evvenor.tuiyijunren.ui.fragement.newhome.entities.HomeNotificationListEntity data);

  @Nullable
  public com.evvenor.tuiyijunren.ui.fragement.newhome.entities.HomeNotificationListEntity getData() {
    return mData;
  }

  @NonNull
  public static ItemHomeNotificationListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Returns the subclass instance created for this layout id. A non-null root with attachToRoot
    // false still resolves layout params against that container.
    return ViewDataBinding.<ItemHomeNotificationListBinding>inflateInternal(inflater, R.layout.item_home_notification_list, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemHomeNotificationListBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the row is not attached and its layout params are not resolved against any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeNotificationListBinding bind(@NonNull View view) {
    // The view must be the root of an inflated item_home_notification_list layout.
    return (ItemHomeNotificationListBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_home_notification_list);
  }
}
