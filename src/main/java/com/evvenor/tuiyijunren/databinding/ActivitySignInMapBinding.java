/*
 * Declares the public view fields and the nullable view-model slot for
 * R.layout.activity_sign_in_map, plus static factories that inflate or bind that layout. The
 * overloads without a component pass DataBindingUtil.getDefaultComponent() to the deprecated
 * overloads. Those overloads end in ViewDataBinding.inflateInternal, or in the base bind for an
 * existing view. A subclass fills the view fields through the protected constructor and implements
 * setVm, which stores the model in mVm.
 */
package com.evvenor.tuiyijunren.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.amap.api.maps.MapView;
import com.evvenor.tuiyijunren.R;
import com.evvenor.tuiyijunren.ui.activity.SignInMapViewModel;

public abstract class ActivitySignInMapBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout shangkeDakaInfoLl;

  @NonNull
  public final ImageView signInBtnIv;

  @NonNull
  public final TextView signInBtnTv;

  @NonNull
  public final ImageView signInMapBackIv;

  @NonNull
  public final View signInMapCalendarBgView;

  @NonNull
  public final TextView signInMapCalendarDayTv;

  @NonNull
  public final ImageView signInMapCalendarIv;

  @NonNull
  public final TextView signInMapCalendarTitleTv;

  @NonNull
  public final TextView signInMapClassName;

  @NonNull
  public final LinearLayout signInMapSignLl;

  @NonNull
  public final FrameLayout signInMapTitle;

  @NonNull
  public final MapView signInMapView;

  @NonNull
  public final LinearLayout xiakeDakaInfoLl;

  @Bindable
  protected SignInMapViewModel mVm;

  /**
   * Parameters are matched by position, so a caller passing two views of the same type in swapped
   * order still compiles but wires the wrong view to each field. _localFieldCount is the number of
   * observed fields the subclass registers.
   */
  protected ActivitySignInMapBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout shangkeDakaInfoLl, ImageView signInBtnIv, TextView signInBtnTv,
      ImageView signInMapBackIv, View signInMapCalendarBgView, TextView signInMapCalendarDayTv,
      ImageView signInMapCalendarIv, TextView signInMapCalendarTitleTv,
      TextView signInMapClassName, LinearLayout signInMapSignLl, FrameLayout signInMapTitle,
      MapView signInMapView, LinearLayout xiakeDakaInfoLl) {
    super(_bindingComponent, _root, _localFieldCount);
    this.shangkeDakaInfoLl = shangkeDakaInfoLl;
    this.signInBtnIv = signInBtnIv;
    this.signInBtnTv = signInBtnTv;
    this.signInMapBackIv = signInMapBackIv;
    this.signInMapCalendarBgView = signInMapCalendarBgView;
    this.signInMapCalendarDayTv = signInMapCalendarDayTv;
    this.signInMapCalendarIv = signInMapCalendarIv;
    this.signInMapCalendarTitleTv = signInMapCalendarTitleTv;
    this.signInMapClassName = signInMapClassName;
    this.signInMapSignLl = signInMapSignLl;
    this.signInMapTitle = signInMapTitle;
    this.signInMapView = signInMapView;
    this.xiakeDakaInfoLl = xiakeDakaInfoLl;
  }

  /**
   * The subclass stores the model and schedules a rebind, so the views update on a later pass
   * rather than during this call.
   */
  public abstract void setVm(@Nullable SignInMapViewModel vm);

  @Nullable
  public SignInMapViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static ActivitySignInMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated layout is added to root; with false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySignInMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySignInMapBinding>inflateInternal(inflater, R.layout.activity_sign_in_map, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySignInMapBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent; the caller must attach the returned root view itself, for example
    // as an activity's content view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySignInMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing null for root and false for attachToRoot returns a detached view tree.
    return ViewDataBinding.<ActivitySignInMapBinding>inflateInternal(inflater, R.layout.activity_sign_in_map, null, false, component);
  }

  public static ActivitySignInMapBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySignInMapBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an activity_sign_in_map layout; the base result is cast to this
    // binding type.
    return (ActivitySignInMapBinding)bind(component, view, R.layout.activity_sign_in_map);
  }
}
