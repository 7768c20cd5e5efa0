/*
 * Abstract binding for fragment_gexing_peixun that exposes its two entry views as plain View
 * fields and adds no variables. Every inflate overload ends in inflateInternal with this layout
 * id, and bind casts the result of the base bind for a view that is already inflated. The
 * overloads without a component argument fill in DataBindingUtil's default component.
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
 * Binding for R.layout.fragment_gexing_peixun: the two entries of personalised training (sign up,
 * claim the subsidy). The layout declares no variables.
 */
public abstract class FragmentGexingPeixunBinding extends ViewDataBinding {
  @NonNull
  public final View baomingGexinghua;

  @NonNull
  public final View baomingGexinghuaBaoxiao;

  /**
   * The concrete binding passes in the views found by mapBindings, so the fields are set once and
   * never change.
   */
  protected FragmentGexingPeixunBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View baomingGexinghua, View baomingGexinghuaBaoxiao) {
    super(_bindingComponent, _root, _localFieldCount);
    this.baomingGexinghua = baomingGexinghua;
    this.baomingGexinghuaBaoxiao = baomingGexinghuaBaoxiao;
  }

  @NonNull
  public static FragmentGexingPeixunBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentGexingPeixunBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, the parent still supplies layout params, but the new view is not
    // added to it.
    return ViewDataBinding.<FragmentGexingPeixunBinding>inflateInternal(inflater, R.layout.fragment_gexing_peixun, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentGexingPeixunBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentGexingPeixunBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the layout params on the XML root are not applied.
    return ViewDataBinding.<FragmentGexingPeixunBinding>inflateInternal(inflater, R.layout.fragment_gexing_peixun, null, false, component);
  }

  @NonNull
  public static FragmentGexingPeixunBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentGexingPeixunBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from this layout.
    return (FragmentGexingPeixunBinding)bind(component, view, R.layout.fragment_gexing_peixun);
  }
}
