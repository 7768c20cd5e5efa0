/*
 * Abstract binding for fragment_hudong that holds five entry views as final View fields and
 * declares no variables. The protected constructor takes them in alphabetical order of field name,
 * and the concrete binding must follow that order when it pulls them out of the mapped slot array.
 * The static inflate and bind methods resolve to inflateInternal or the base bind with this layout
 * id, and the short overloads use DataBindingUtil's default component.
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
 * Holds the entry rows of fragment_hudong (the interaction hub). No variables.
 */
public abstract class FragmentHudongBinding extends ViewDataBinding {
  /**
   * The fields are typed View rather than a layout class, so callers must cast before using any
   * layout-specific methods.
   */
  @NonNull
  public final View llShipinzixun;

  @NonNull
  public final View llTingzhang;

  @NonNull
  public final View llYewu;

  @NonNull
  public final View llZhengqiuyijian;

  @NonNull
  public final View llZhinengkefu;

  protected FragmentHudongBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View llShipinzixun, View llTingzhang, View llYewu, View llZhengqiuyijian,
      View llZhinengkefu) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llShipinzixun = llShipinzixun;
    this.llTingzhang = llTingzhang;
    this.llYewu = llYewu;
    this.llZhengqiuyijian = llZhengqiuyijian;
    this.llZhinengkefu = llZhinengkefu;
  }

  @NonNull
  public static FragmentHudongBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentHudongBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated view is added to root.
    return ViewDataBinding.<FragmentHudongBinding>inflateInternal(inflater, R.layout.fragment_hudong, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentHudongBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentHudongBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching.
    return ViewDataBinding.<FragmentHudongBinding>inflateInternal(inflater, R.layout.fragment_hudong, null, false, component);
  }

  public static FragmentHudongBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHudongBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the result of the base bind, so the view must come from this layout.
    return (FragmentHudongBinding)bind(component, view, R.layout.fragment_hudong);
  }
}
