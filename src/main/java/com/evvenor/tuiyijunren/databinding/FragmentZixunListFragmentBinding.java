/*
 * Gives access to the fragment_zixun_list_fragment layout, which declares no variables and exposes
 * no views by id. Inflate overloads with a parent respect attachToRoot, the parentless ones return
 * a detached root, and bind wraps a view that is already inflated. Each path uses this layout id,
 * and the short forms fill in DataBindingUtil's default component.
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
 * Binding of fragment_zixun_list_fragment: no fields and no variables, the layout only holds the
 * container of the message list.
 */
public abstract class FragmentZixunListFragmentBinding extends ViewDataBinding {
  /**
   * The local field count goes unchanged to ViewDataBinding; the concrete binding passes 0.
   */
  protected FragmentZixunListFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static FragmentZixunListFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is filled in here; attachToRoot decides whether the new view joins
    // root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentZixunListFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The caller's component is used for this inflation instead of the default one.
    return ViewDataBinding.<FragmentZixunListFragmentBinding>inflateInternal(inflater, R.layout.fragment_zixun_list_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentZixunListFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentZixunListFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the root comes back detached and without parent
    // layout parameters.
    return ViewDataBinding.<FragmentZixunListFragmentBinding>inflateInternal(inflater, R.layout.fragment_zixun_list_fragment, null, false, component);
  }

  public static FragmentZixunListFragmentBinding bind(@NonNull View view) {
    // The view must be the root of an inflated fragment_zixun_list_fragment layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentZixunListFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when the binding found for the view belongs to this layout id.
    return (FragmentZixunListFragmentBinding)bind(component, view, R.layout.fragment_zixun_list_fragment);
  }
}
