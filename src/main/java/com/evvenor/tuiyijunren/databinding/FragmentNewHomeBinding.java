/*
 * Holds the two views of fragment_new_home that callers drive directly: the RecyclerView and the
 * SmartRefreshLayout that wraps it. Both inflate overloads go to inflateInternal with the default
 * binding component, and the shorter one inflates with no parent and no attaching. bind turns a
 * root already inflated from this layout back into this binding.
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
 * Base binding for fragment_new_home: the home tab, a pull-to-refresh list of home sections.
 */
public abstract class FragmentNewHomeBinding extends ViewDataBinding {
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView newHomeRcv;
  @NonNull
  public final com.scwang.smartrefresh.layout.SmartRefreshLayout newHomeSrf;

  /**
   * Only a generated subclass calls this, passing the two views it found in the layout; the fields
   * are final and are never reassigned afterwards.
   */
  protected FragmentNewHomeBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.recyclerview.widget.RecyclerView newHomeRcv, com.scwang.smartrefresh.layout.SmartRefreshLayout newHomeSrf) {
    super(_bindingComponent, _root, _localFieldCount);
    this.newHomeRcv = newHomeRcv;
    this.newHomeSrf = newHomeSrf;
  }

  @NonNull
  public static FragmentNewHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<FragmentNewHomeBinding>inflateInternal(inflater, R.layout.fragment_new_home, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentNewHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNewHomeBinding bind(@NonNull View view) {
    // The view must be the root of an inflated fragment_new_home layout.
    return (FragmentNewHomeBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_new_home);
  }
}
