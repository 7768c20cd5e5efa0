/*
 * Declares two public view fields, a nullable view-model slot, and static factories for
 * R.layout.activity_tongzhi_baoming. The inflate overloads without a component pass
 * DataBindingUtil.getDefaultComponent() on to ViewDataBinding.inflateInternal. bind wraps an
 * already inflated view and casts the result to this type. A subclass supplies the views through
 * the protected constructor and implements setVm.
 */
package com.evvenor.tuiyijunren.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evvenor.tuiyijunren.R;
import com.evvenor.tuiyijunren.ui.activity.tongzhibaoming.TongZhiBaoMingViewModel;

public abstract class ActivityTongzhiBaomingBinding extends ViewDataBinding {
  @NonNull
  public final TextView peixunBaomingCommit;

  /**
   * Typed as a plain View, so using methods of a more specific class requires a cast.
   */
  @NonNull
  public final View titleTongzhiBaoming;

  @Bindable
  protected TongZhiBaoMingViewModel mVm;

  protected ActivityTongzhiBaomingBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView peixunBaomingCommit, View titleTongzhiBaoming) {
    super(_bindingComponent, _root, _localFieldCount);
    this.peixunBaomingCommit = peixunBaomingCommit;
    this.titleTongzhiBaoming = titleTongzhiBaoming;
  }

  /**
   * Implemented by a subclass, which stores the model in mVm; getVm returns null until it is
   * called.
   */
  public abstract void setVm(@Nullable TongZhiBaoMingViewModel vm);

  @Nullable
  public TongZhiBaoMingViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static ActivityTongzhiBaomingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters and the caller attaches the
    // view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTongzhiBaomingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityTongzhiBaomingBinding>inflateInternal(inflater, R.layout.activity_tongzhi_baoming, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityTongzhiBaomingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTongzhiBaomingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the returned root view is detached.
    return ViewDataBinding.<ActivityTongzhiBaomingBinding>inflateInternal(inflater, R.layout.activity_tongzhi_baoming, null, false, component);
  }

  public static ActivityTongzhiBaomingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTongzhiBaomingBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of an activity_tongzhi_baoming layout; the base result is cast to
    // this binding type.
    return (ActivityTongzhiBaomingBinding)bind(component, view, R.layout.activity_tongzhi_baoming);
  }
}
