/*
 * Gives typed access to the activity_zheng_ce_zi_xun_detail layout's seven TextViews and one plain
 * View through final fields set once in the constructor. Instances come from the static factories.
 * The overloads without a component pass DataBindingUtil.getDefaultComponent() on to the
 * deprecated component overloads, which inflate through ViewDataBinding.inflateInternal with this
 * layout's id, while bind wraps an already inflated view. The class holds view references only and
 * no bound values.
 */
package com.evvenor.tuiyijunren.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evvenor.tuiyijunren.R;

public abstract class ActivityZhengCeZiXunDetailBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvHuifu;

  @NonNull
  public final TextView tvHuifuContent;

  @NonNull
  public final TextView tvHuifuTime;

  @NonNull
  public final TextView tvHuifuren;

  @NonNull
  public final TextView tvState;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  /**
   * Typed as View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View viewBottomLine;

  /**
   * Subclasses pass the views in this fixed order; _localFieldCount tells the base class how many
   * observable fields it tracks.
   */
  protected ActivityZhengCeZiXunDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView tvHuifu, TextView tvHuifuContent, TextView tvHuifuTime,
      TextView tvHuifuren, TextView tvState, TextView tvTime, TextView tvTitle,
      View viewBottomLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvHuifu = tvHuifu;
    this.tvHuifuContent = tvHuifuContent;
    this.tvHuifuTime = tvHuifuTime;
    this.tvHuifuren = tvHuifuren;
    this.tvState = tvState;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
    this.viewBottomLine = viewBottomLine;
  }

  @NonNull
  public static ActivityZhengCeZiXunDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root supplies layout parameters, and when attachToRoot is true the inflated view is also
    // added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityZhengCeZiXunDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityZhengCeZiXunDetailBinding>inflateInternal(inflater, R.layout.activity_zheng_ce_zi_xun_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityZhengCeZiXunDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityZhengCeZiXunDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and no attachment, the caller must place the returned root view itself.
    return ViewDataBinding.<ActivityZhengCeZiXunDetailBinding>inflateInternal(inflater, R.layout.activity_zheng_ce_zi_xun_detail, null, false, component);
  }

  public static ActivityZhengCeZiXunDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityZhengCeZiXunDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view tree was inflated from activity_zheng_ce_zi_xun_detail.
    return (ActivityZhengCeZiXunDetailBinding)bind(component, view, R.layout.activity_zheng_ce_zi_xun_detail);
  }
}
