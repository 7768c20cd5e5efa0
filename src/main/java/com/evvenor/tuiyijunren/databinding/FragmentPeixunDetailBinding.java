/*
 * Declares the view handles and two bindable variables, a Peixun and a PeixunClass, for the
 * fragment_peixun_detail layout. Four views get public final fields, set in the constructor. Each
 * variable has a getter here and an abstract setter that a subclass implements to store the value.
 * All static inflate and bind overloads resolve to the same layout id and return this abstract
 * type.
 */
package com.evvenor.tuiyijunren.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evvenor.tuiyijunren.R;
import com.evvenor.tuiyijunren.bean.Peixun;
import com.evvenor.tuiyijunren.bean.PeixunClass;

public abstract class FragmentPeixunDetailBinding extends ViewDataBinding {
  @NonNull
  public final TextView commitTv;

  @NonNull
  public final LinearLayout kechengShijianLl;

  @NonNull
  public final LinearLayout peixunDidianLl;

  @NonNull
  public final LinearLayout peixunShijianLl;

  /**
   * Both variables are protected so that the implementing subclass can assign them from its
   * setters; either may be null.
   */
  @Bindable
  protected Peixun mPeixun;

  @Bindable
  protected PeixunClass mPeixunClass;

  /**
   * Three LinearLayout arguments sit side by side in alphabetical order, so passing them in
   * another order compiles yet binds the wrong views.
   */
  protected FragmentPeixunDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView commitTv, LinearLayout kechengShijianLl, LinearLayout peixunDidianLl,
      LinearLayout peixunShijianLl) {
    super(_bindingComponent, _root, _localFieldCount);
    this.commitTv = commitTv;
    this.kechengShijianLl = kechengShijianLl;
    this.peixunDidianLl = peixunDidianLl;
    this.peixunShijianLl = peixunShijianLl;
  }

  public abstract void setPeixun(@Nullable Peixun peixun);

  @Nullable
  public Peixun getPeixun() {
    return mPeixun;
  }

  public abstract void setPeixunClass(@Nullable PeixunClass peixunClass);

  @Nullable
  public PeixunClass getPeixunClass() {
    return mPeixunClass;
  }

  @NonNull
  public static FragmentPeixunDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPeixunDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentPeixunDetailBinding>inflateInternal(inflater, R.layout.fragment_peixun_detail, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPeixunDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attachToRoot false, using the default component, which is null
    // unless the app has set one.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPeixunDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentPeixunDetailBinding>inflateInternal(inflater, R.layout.fragment_peixun_detail, null, false, component);
  }

  @NonNull
  public static FragmentPeixunDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPeixunDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from fragment_peixun_detail, because the base bind chooses
    // the binding class by that layout id.
    return (FragmentPeixunDetailBinding)bind(component, view, R.layout.fragment_peixun_detail);
  }
}
