/*
 * Abstract binding type for the fragment_youdai_ma layout, with static entry points that either
 * inflate the layout or attach to an already-inflated view. The overloads without a component
 * forward to the deprecated ones, passing DataBindingUtil.getDefaultComponent(). It declares no
 * view fields and no variables, so callers get only the root view.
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

@SuppressWarnings("deprecation")
public abstract class FragmentYoudaiMaBinding extends ViewDataBinding {

  /**
   * _localFieldCount is handed straight to ViewDataBinding; FragmentYoudaiMaBindingImpl passes 0
   * because it observes nothing.
   */
  protected FragmentYoudaiMaBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static FragmentYoudaiMaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentYoudaiMaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<FragmentYoudaiMaBinding>inflateInternal(inflater, R.layout.fragment_youdai_ma, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static FragmentYoudaiMaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentYoudaiMaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // With a null parent and attachToRoot false, the inflated root is not attached, and any layout
    // parameters that would come from a parent are not applied.
    return ViewDataBinding.<FragmentYoudaiMaBinding>inflateInternal(inflater, R.layout.fragment_youdai_ma, null, false, bindingComponent);
  }

  public static FragmentYoudaiMaBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentYoudaiMaBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The cast relies on the view having been inflated from fragment_youdai_ma; bind returns
    // whatever binding matches that layout id.
    return (FragmentYoudaiMaBinding)bind(bindingComponent, view, R.layout.fragment_youdai_ma);
  }
}
