/*
 * Abstract binding for fragment_junren_fenlei that exposes only its RecyclerView,
 * junrenFengcaiFenleiRcv, and declares no variables. The concrete binding passes the list in
 * through the protected constructor. The static inflate and bind methods reach inflateInternal or
 * the base bind with this layout id, and fill in DataBindingUtil's default component where no
 * component is given.
 */
package com.evvenor.tuiyijunren.databinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.evvenor.tuiyijunren.R;
/**
 * Base binding for fragment_junren_fenlei: the list junrenFengcaiFenleiRcv (junren_fengcai_fenlei_rcv); the title bar include is read by id.
 */
public abstract class FragmentJunrenFenleiBinding extends ViewDataBinding {
  /**
   * Typed RecyclerView, so an adapter and a layout manager can be set on it directly.
   */
  @NonNull
  public final RecyclerView junrenFengcaiFenleiRcv;
  protected FragmentJunrenFenleiBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView junrenFengcaiFenleiRcv) {
    // The local field count goes to the base class, which sizes its observer tracking from it.
    super(_bindingComponent, _root, _localFieldCount);
    this.junrenFengcaiFenleiRcv = junrenFengcaiFenleiRcv;
  }
  @NonNull
  public static FragmentJunrenFenleiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether the inflated view is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static FragmentJunrenFenleiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentJunrenFenleiBinding>inflateInternal(inflater, R.layout.fragment_junren_fenlei, root, attachToRoot, component);
  }
  @NonNull
  public static FragmentJunrenFenleiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static FragmentJunrenFenleiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attach set to false, the caller adds the returned root itself.
    return ViewDataBinding.<FragmentJunrenFenleiBinding>inflateInternal(inflater, R.layout.fragment_junren_fenlei, null, false, component);
  }
  public static FragmentJunrenFenleiBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  public static FragmentJunrenFenleiBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from this layout.
    return (FragmentJunrenFenleiBinding)bind(component, view, R.layout.fragment_junren_fenlei);
  }
}
