/*
 * Wraps the RecyclerView of fragment_service_list as the only typed field, and declares no
 * variables. The overloads without a component forward to the deprecated ones with
 * DataBindingUtil's default component, and the layout id is fixed only there. The single-argument
 * inflate passes a null parent and false for attaching. bind wraps a root that was already
 * inflated from this layout.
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
 * Holds the service list of fragment_service_list. The title bar is an include without an id, so
 * its views are looked up by id instead.
 */
public abstract class FragmentServiceListBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView serviceListRcv;

  /**
   * Only generated subclasses construct this, passing the list view they located in the inflated
   * tree.
   */
  protected FragmentServiceListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView serviceListRcv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.serviceListRcv = serviceListRcv;
  }

  @NonNull
  public static FragmentServiceListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentServiceListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentServiceListBinding>inflateInternal(inflater, R.layout.fragment_service_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentServiceListBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards through the component overload, so the inflated root is detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentServiceListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentServiceListBinding>inflateInternal(inflater, R.layout.fragment_service_list, null, false, component);
  }

  /**
   * The view should be the root inflated from fragment_service_list, because the two-argument form
   * casts the result to this type.
   */
  public static FragmentServiceListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentServiceListBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentServiceListBinding)bind(component, view, R.layout.fragment_service_list);
  }
}
