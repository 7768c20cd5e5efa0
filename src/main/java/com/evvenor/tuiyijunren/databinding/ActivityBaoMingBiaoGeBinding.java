/*
 * Holds typed, non-null references to the views of the activity_bao_ming_biao_ge layout and offers
 * static factories that inflate or bind that layout. Every inflate overload without a component
 * argument passes DataBindingUtil.getDefaultComponent() to its deprecated twin, which calls
 * inflateInternal with the fixed layout id. The generated Impl subclass supplies the actual view
 * lookup and binding logic.
 */
package com.evvenor.tuiyijunren.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evvenor.tuiyijunren.R;

public abstract class ActivityBaoMingBiaoGeBinding extends ViewDataBinding {
  /**
   * These four rows are the layout's clickable containers. The numbered suffixes on the arrow,
   * title and bottom-line fields below link each set to a row; the Impl's id table orders them
   * shiying, zhiye jineng, chuangye, dingdanshi.
   */
  @NonNull
  public final RelativeLayout baomingBiaogeChuangyeRl;

  @NonNull
  public final RelativeLayout baomingBiaogeDingdanshiRl;

  @NonNull
  public final RelativeLayout baomingBiaogeShiyingRl;

  @NonNull
  public final RelativeLayout baomingBiaogeZhiyeJinengRl;

  /**
   * Arrow image for each of the four rows, matched to its row by the trailing number.
   */
  @NonNull
  public final ImageView ivJiantou1;

  @NonNull
  public final ImageView ivJiantou2;

  @NonNull
  public final ImageView ivJiantou3;

  @NonNull
  public final ImageView ivJiantou4;

  /**
   * Row titles; the first is named tvTitle1 while the rest use tvTitleName2 to tvTitleName4.
   */
  @NonNull
  public final TextView tvTitle1;

  @NonNull
  public final TextView tvTitleName2;

  @NonNull
  public final TextView tvTitleName3;

  @NonNull
  public final TextView tvTitleName4;

  /**
   * Plain View separators drawn under each row.
   */
  @NonNull
  public final View viewBottomLine1;

  @NonNull
  public final View viewBottomLine2;

  @NonNull
  public final View viewBottomLine3;

  @NonNull
  public final View viewBottomLine4;

  /**
   * Only the Impl subclass calls this, passing views it has already looked up; the fields are
   * final, so they cannot be reassigned after construction.
   */
  protected ActivityBaoMingBiaoGeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout baomingBiaogeChuangyeRl, RelativeLayout baomingBiaogeDingdanshiRl,
      RelativeLayout baomingBiaogeShiyingRl, RelativeLayout baomingBiaogeZhiyeJinengRl,
      ImageView ivJiantou1, ImageView ivJiantou2, ImageView ivJiantou3, ImageView ivJiantou4,
      TextView tvTitle1, TextView tvTitleName2, TextView tvTitleName3, TextView tvTitleName4,
      View viewBottomLine1, View viewBottomLine2, View viewBottomLine3, View viewBottomLine4) {
    // _localFieldCount tells the base class how many observable fields to track; the Impl passes
    // 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.baomingBiaogeChuangyeRl = baomingBiaogeChuangyeRl;
    this.baomingBiaogeDingdanshiRl = baomingBiaogeDingdanshiRl;
    this.baomingBiaogeShiyingRl = baomingBiaogeShiyingRl;
    this.baomingBiaogeZhiyeJinengRl = baomingBiaogeZhiyeJinengRl;
    this.ivJiantou1 = ivJiantou1;
    this.ivJiantou2 = ivJiantou2;
    this.ivJiantou3 = ivJiantou3;
    this.ivJiantou4 = ivJiantou4;
    this.tvTitle1 = tvTitle1;
    this.tvTitleName2 = tvTitleName2;
    this.tvTitleName3 = tvTitleName3;
    this.tvTitleName4 = tvTitleName4;
    this.viewBottomLine1 = viewBottomLine1;
    this.viewBottomLine2 = viewBottomLine2;
    this.viewBottomLine3 = viewBottomLine3;
    this.viewBottomLine4 = viewBottomLine4;
  }

  /**
   * Inflates into root, attaching only when attachToRoot is true.
   */
  @NonNull
  public static ActivityBaoMingBiaoGeBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBaoMingBiaoGeBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityBaoMingBiaoGeBinding>inflateInternal(inflater, R.layout.activity_bao_ming_biao_ge, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the result is not attached and the root's layout params are not
   * resolved against any container.
   */
  @NonNull
  public static ActivityBaoMingBiaoGeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBaoMingBiaoGeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityBaoMingBiaoGeBinding>inflateInternal(inflater, R.layout.activity_bao_ming_biao_ge, null, false, component);
  }

  /**
   * Wraps an already inflated view of this layout instead of inflating a new one.
   */
  public static ActivityBaoMingBiaoGeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBaoMingBiaoGeBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns a ViewDataBinding for the given layout id; the cast assumes view
    // really is this layout's root.
    return (ActivityBaoMingBiaoGeBinding)bind(component, view, R.layout.activity_bao_ming_biao_ge);
  }
}
