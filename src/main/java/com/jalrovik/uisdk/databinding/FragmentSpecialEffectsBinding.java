/*
 * Abstract binding for the special-effects panel layout. It exposes each id-bearing view of the
 * inflated layout as a final field and holds one variable, data, typed as SpecialEffectsFragment.
 * FragmentSpecialEffectsBindingImpl supplies the views through the constructor and implements
 * setData. inflate builds the view tree from fragment_special_effects, while bind wraps a view
 * already inflated from it; both use DataBindingUtil's default component unless one is passed.
 */
package com.jalrovik.uisdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ainemo.sdk.otf.OpenGLTextureView;
import com.jalrovik.uisdk.R;
import com.jalrovik.uisdk.effect.SpecialEffectsFragment;
import com.jalrovik.uisdk.view.CustomTextSeekBar;
import com.jalrovik.uisdk.view.IndicatorTab;
import com.jalrovik.uisdk.view.NoScrollViewPager;

/**
 * Base binding for fragment_special_effects: the views with ids and the variable data.
 */
@SuppressWarnings("deprecation")
public abstract class FragmentSpecialEffectsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivEffectsCompare;

  @NonNull
  public final LinearLayout llAdjust;

  @NonNull
  public final IndicatorTab llTabBeauty;

  @NonNull
  public final IndicatorTab llTabFilter;

  @NonNull
  public final IndicatorTab llTabVirtualBg;

  @NonNull
  public final LinearLayout llVideoFlipping;

  @NonNull
  public final CustomTextSeekBar seekbarView;

  @NonNull
  public final SwitchCompat swVideoFlipping;

  @NonNull
  public final OpenGLTextureView videoView;

  @NonNull
  public final NoScrollViewPager vpEffects;

  /**
   * Backs getData; FragmentSpecialEffectsBindingImpl writes it in setData.
   */
  @Bindable
  protected SpecialEffectsFragment mData;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks; the Impl passes 0.
   */
  protected FragmentSpecialEffectsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivClose, ImageView ivEffectsCompare, LinearLayout llAdjust, IndicatorTab llTabBeauty,
      IndicatorTab llTabFilter, IndicatorTab llTabVirtualBg, LinearLayout llVideoFlipping,
      CustomTextSeekBar seekbarView, SwitchCompat swVideoFlipping, OpenGLTextureView videoView,
      NoScrollViewPager vpEffects) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClose = ivClose;
    this.ivEffectsCompare = ivEffectsCompare;
    this.llAdjust = llAdjust;
    this.llTabBeauty = llTabBeauty;
    this.llTabFilter = llTabFilter;
    this.llTabVirtualBg = llTabVirtualBg;
    this.llVideoFlipping = llVideoFlipping;
    this.seekbarView = seekbarView;
    this.swVideoFlipping = swVideoFlipping;
    this.videoView = videoView;
    this.vpEffects = vpEffects;
  }

  public abstract void setData(@Nullable SpecialEffectsFragment data);

  @Nullable
  public SpecialEffectsFragment getData() {
    return mData;
  }

  @NonNull
  public static FragmentSpecialEffectsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil's default component; root and attachToRoot behave as in
    // LayoutInflater.inflate.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSpecialEffectsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id is fixed here. The binding class is then chosen by DataBinderMapperImpl, which
    // checks the root view's tag.
    return ViewDataBinding.<FragmentSpecialEffectsBinding>inflateInternal(inflater, R.layout.fragment_special_effects, root, attachToRoot, component);
  }

  public static FragmentSpecialEffectsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSpecialEffectsBinding bind(@NonNull View view, @Nullable Object component) {
    // A root of this layout without the expected tag makes DataBinderMapperImpl throw. The cast
    // relies on the mapper returning this type for this layout.
    return (FragmentSpecialEffectsBinding)bind(component, view, R.layout.fragment_special_effects);
  }
}
