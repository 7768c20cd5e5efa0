/*
 * Declares the view handles and the one bindable variable, a PeixunBaoxiaoViewModel, for the
 * fragment_peixun_baoxiao layout. The eight view fields are set once by the constructor. The view
 * model is read back through getVm and written only through setVm, which a subclass implements so
 * that setting it also schedules the views to refresh. All static inflate and bind overloads
 * resolve to the same layout id and return this abstract type.
 */
package com.evvenor.tuiyijunren.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evvenor.tuiyijunren.R;
import com.evvenor.tuiyijunren.ui.fragement.PeixunBaoxiaoViewModel;

public abstract class FragmentPeixunBaoxiaoBinding extends ViewDataBinding {
  @NonNull
  public final TextView cancelTv;

  @NonNull
  public final TextView confirmTv;

  @NonNull
  public final FrameLayout peixunBaoxiaoFapiaoFl;

  @NonNull
  public final ImageView peixunBaoxiaoFapiaoIv;

  @NonNull
  public final FrameLayout peixunBaoxiaoJieyeFl;

  @NonNull
  public final ImageView peixunBaoxiaoJieyeIv;

  @NonNull
  public final FrameLayout peixunBaoxiaoZizhiFl;

  @NonNull
  public final ImageView peixunBaoxiaoZizhiIv;

  /**
   * Protected so that the implementing subclass can assign it in setVm; nothing in this class
   * updates it.
   */
  @Bindable
  protected PeixunBaoxiaoViewModel mVm;

  /**
   * Views are passed in alphabetical field order. Three FrameLayouts and three ImageViews sit
   * among the arguments, so swapping two of the same type would compile yet bind the wrong view.
   */
  protected FragmentPeixunBaoxiaoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView cancelTv, TextView confirmTv, FrameLayout peixunBaoxiaoFapiaoFl,
      ImageView peixunBaoxiaoFapiaoIv, FrameLayout peixunBaoxiaoJieyeFl,
      ImageView peixunBaoxiaoJieyeIv, FrameLayout peixunBaoxiaoZizhiFl,
      ImageView peixunBaoxiaoZizhiIv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancelTv = cancelTv;
    this.confirmTv = confirmTv;
    this.peixunBaoxiaoFapiaoFl = peixunBaoxiaoFapiaoFl;
    this.peixunBaoxiaoFapiaoIv = peixunBaoxiaoFapiaoIv;
    this.peixunBaoxiaoJieyeFl = peixunBaoxiaoJieyeFl;
    this.peixunBaoxiaoJieyeIv = peixunBaoxiaoJieyeIv;
    this.peixunBaoxiaoZizhiFl = peixunBaoxiaoZizhiFl;
    this.peixunBaoxiaoZizhiIv = peixunBaoxiaoZizhiIv;
  }

  /**
   * How a new value reaches the views is left to the implementation. A null model is accepted.
   */
  public abstract void setVm(@Nullable PeixunBaoxiaoViewModel vm);

  @Nullable
  public PeixunBaoxiaoViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static FragmentPeixunBaoxiaoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, which stays null unless the app has set one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPeixunBaoxiaoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentPeixunBaoxiaoBinding>inflateInternal(inflater, R.layout.fragment_peixun_baoxiao, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPeixunBaoxiaoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPeixunBaoxiaoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentPeixunBaoxiaoBinding>inflateInternal(inflater, R.layout.fragment_peixun_baoxiao, null, false, component);
  }

  @NonNull
  public static FragmentPeixunBaoxiaoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPeixunBaoxiaoBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from fragment_peixun_baoxiao, because the base bind
    // chooses the binding class by that layout id.
    return (FragmentPeixunBaoxiaoBinding)bind(component, view, R.layout.fragment_peixun_baoxiao);
  }
}
