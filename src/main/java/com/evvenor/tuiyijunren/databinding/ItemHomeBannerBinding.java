/*
 * Abstract binding for item_home_banner that exposes the Banner view found by its id and holds a
 * HomeBannerEntity as a bindable field. The static factories inflate the layout with the default
 * binding component or bind an existing view. The subclass implements setData.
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
 * Base binding for item_home_banner: the banner carousel of the home list.
 */
public abstract class ItemHomeBannerBinding extends ViewDataBinding {
  /**
   * Assigned once in the constructor from the view mapped by its id. Callers configure the
   * carousel through this field.
   */
  @NonNull
  public final com.youth.banner.Banner homeBanner;

  @Nullable
  @Bindable
  protected com.evvenor.tuiyijunren.ui.fragement.newhome.entities.HomeBannerEntity mData;

  protected ItemHomeBannerBinding(Object _bindingComponent, View _root, int _localFieldCount, com.youth.banner.Banner homeBanner) {
    super(_bindingComponent, _root, _localFieldCount);
    this.homeBanner = homeBanner;
  }

  public abstract void setData(@Nullable com.evvenor.tuiyijunren.ui.fragement.newhome.entities.HomeBannerEntity data);

  @Nullable
  public com.evvenor.tuiyijunren.ui.fragement.newhome.entities.HomeBannerEntity getData() {
    return mData;
  }

  @NonNull
  public static ItemHomeBannerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default binding component, so binding adapters registered there apply.
    return ViewDataBinding.<ItemHomeBannerBinding>inflateInternal(inflater, R.layout.item_home_banner, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemHomeBannerBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is not attached and no container resolves its layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeBannerBinding bind(@NonNull View view) {
    // The view must be the root of an inflated item_home_banner layout.
    return (ItemHomeBannerBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_home_banner);
  }
}
