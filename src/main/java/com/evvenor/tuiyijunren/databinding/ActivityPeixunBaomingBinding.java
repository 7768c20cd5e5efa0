/*
 * Gives typed access to the activity_peixun_baoming layout and also carries one bindable variable
 * of type PeixunBaomingViewModel. The five view fields are fixed at construction. The view model
 * is kept in mVm, which a concrete subclass fills through the abstract setVm and which getVm reads
 * back. The static inflate and bind overloads all resolve to this layout id, and the shorter ones
 * use DataBindingUtil's default component.
 */
package com.evvenor.tuiyijunren.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evvenor.tuiyijunren.R;
import com.evvenor.tuiyijunren.ui.activity.peixunbaoming.PeixunBaomingViewModel;

public abstract class ActivityPeixunBaomingBinding extends ViewDataBinding {
  @NonNull
  public final ImageView baomingImageIv;

  @NonNull
  public final LinearLayout baomingImageLl;

  @NonNull
  public final TextView mustTv;

  @NonNull
  public final TextView peixunBaomingCommit;

  /**
   * Held only as a plain View, so calls specific to any widget class need a cast first.
   */
  @NonNull
  public final View titlePeixunBaoming;

  @Bindable
  protected PeixunBaomingViewModel mVm;

  protected ActivityPeixunBaomingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView baomingImageIv, LinearLayout baomingImageLl, TextView mustTv,
      TextView peixunBaomingCommit, View titlePeixunBaoming) {
    super(_bindingComponent, _root, _localFieldCount);
    this.baomingImageIv = baomingImageIv;
    this.baomingImageLl = baomingImageLl;
    this.mustTv = mustTv;
    this.peixunBaomingCommit = peixunBaomingCommit;
    this.titlePeixunBaoming = titlePeixunBaoming;
  }

  /**
   * Each concrete subclass decides how storing the model records the change and schedules a
   * rebind.
   */
  public abstract void setVm(@Nullable PeixunBaomingViewModel vm);

  @Nullable
  public PeixunBaomingViewModel getVm() {
    // Returns the last model stored, or null if none has been set.
    return mVm;
  }

  @NonNull
  public static ActivityPeixunBaomingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPeixunBaomingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityPeixunBaomingBinding>inflateInternal(inflater, R.layout.activity_peixun_baoming, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPeixunBaomingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPeixunBaomingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and never attaches, for callers that add the returned root
    // themselves.
    return ViewDataBinding.<ActivityPeixunBaomingBinding>inflateInternal(inflater, R.layout.activity_peixun_baoming, null, false, component);
  }

  public static ActivityPeixunBaomingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPeixunBaomingBinding bind(@NonNull View view, @Nullable Object component) {
    // Narrows the binding for an already inflated view of this layout to this type.
    return (ActivityPeixunBaomingBinding)bind(component, view, R.layout.activity_peixun_baoming);
  }
}
