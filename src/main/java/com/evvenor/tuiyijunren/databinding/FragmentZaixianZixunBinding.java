/*
 * Abstract binding type for the fragment_zaixian_zixun layout. It exposes six of the layout's
 * views as public final fields, which are assigned once in the constructor from the views a
 * subclass passes in. The static inflate and bind overloads follow the same pattern of forwarding
 * to the default component, and each returns the binding for R.layout.fragment_zaixian_zixun. It
 * declares no variables, so callers configure these views directly.
 */
package com.evvenor.tuiyijunren.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.evvenor.tuiyijunren.R;

@SuppressWarnings("deprecation")
public abstract class FragmentZaixianZixunBinding extends ViewDataBinding {

  @NonNull
  public final LinearLayout cityOptionLl;

  @NonNull
  public final TextView cityOptionTv;

  @NonNull
  public final TextView noRoomTv;

  @NonNull
  public final RecyclerView zaixianZixunRcv;

  @NonNull
  public final ImageView zixunBannerIv;

  @NonNull
  public final TextView zixunCityTv;

  /**
   * The view parameters are assigned to fields by position, so a subclass must pass them in this
   * exact order. The fields are final, so the views cannot be swapped after construction.
   */
  protected FragmentZaixianZixunBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout cityOptionLl, TextView cityOptionTv, TextView noRoomTv,
      RecyclerView zaixianZixunRcv, ImageView zixunBannerIv, TextView zixunCityTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cityOptionLl = cityOptionLl;
    this.cityOptionTv = cityOptionTv;
    this.noRoomTv = noRoomTv;
    this.zaixianZixunRcv = zaixianZixunRcv;
    this.zixunBannerIv = zixunBannerIv;
    this.zixunCityTv = zixunCityTv;
  }

  @NonNull
  public static FragmentZaixianZixunBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentZaixianZixunBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // inflateInternal inflates the layout into root, attaching it only when attachToRoot is true,
    // and returns the binding created for this layout id.
    return ViewDataBinding.<FragmentZaixianZixunBinding>inflateInternal(inflater, R.layout.fragment_zaixian_zixun, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static FragmentZaixianZixunBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentZaixianZixunBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // The parent is null and the view is not attached, so the caller adds the root to a container
    // itself.
    return ViewDataBinding.<FragmentZaixianZixunBinding>inflateInternal(inflater, R.layout.fragment_zaixian_zixun, null, false, bindingComponent);
  }

  public static FragmentZaixianZixunBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentZaixianZixunBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The cast holds only for views inflated from fragment_zaixian_zixun, because bind looks up
    // the binding by this layout id.
    return (FragmentZaixianZixunBinding)bind(bindingComponent, view, R.layout.fragment_zaixian_zixun);
  }
}
