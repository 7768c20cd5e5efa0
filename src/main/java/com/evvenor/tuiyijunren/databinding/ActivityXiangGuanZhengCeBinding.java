/*
 * Gives typed access to the activity_xiang_guan_zheng_ce layout's views: an EditText, four
 * ImageViews, a LinearLayout, a plain View, a TabLayout and a ViewPager. The static factories are
 * the way to get an instance. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent() to the deprecated overloads, which call
 * ViewDataBinding.inflateInternal with the layout id, while bind wraps a view tree that already
 * exists. Each field is final and set once in the constructor.
 */
package com.evvenor.tuiyijunren.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.evvenor.tuiyijunren.R;

public abstract class ActivityXiangGuanZhengCeBinding extends ViewDataBinding {
  @NonNull
  public final EditText editSearch;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ImageView imgRight;

  @NonNull
  public final ImageView ivSearchClear;

  @NonNull
  public final ImageView ivSearchIcon;

  @NonNull
  public final LinearLayout rlTopSearch;

  /**
   * Held as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View viewTopTitleLine;

  @NonNull
  public final TabLayout zhengceTab;

  @NonNull
  public final ViewPager zhengceVp;

  /**
   * ActivityXiangGuanZhengCeBindingImpl supplies these nine views from its mapped array in this
   * parameter order, which differs from its slot order, and passes 0 for _localFieldCount.
   */
  protected ActivityXiangGuanZhengCeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText editSearch, ImageView imgBack, ImageView imgRight,
      ImageView ivSearchClear, ImageView ivSearchIcon, LinearLayout rlTopSearch, View viewTopTitleLine,
      TabLayout zhengceTab, ViewPager zhengceVp) {
    super(_bindingComponent, _root, _localFieldCount);
    this.editSearch = editSearch;
    this.imgBack = imgBack;
    this.imgRight = imgRight;
    this.ivSearchClear = ivSearchClear;
    this.ivSearchIcon = ivSearchIcon;
    this.rlTopSearch = rlTopSearch;
    this.viewTopTitleLine = viewTopTitleLine;
    this.zhengceTab = zhengceTab;
    this.zhengceVp = zhengceVp;
  }

  @NonNull
  public static ActivityXiangGuanZhengCeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only provides layout parameters for the inflated view; with
    // true, the view is also added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityXiangGuanZhengCeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityXiangGuanZhengCeBinding>inflateInternal(inflater, R.layout.activity_xiang_guan_zheng_ce, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityXiangGuanZhengCeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityXiangGuanZhengCeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing null and false gives a detached view that the caller must add to a parent or window.
    return ViewDataBinding.<ActivityXiangGuanZhengCeBinding>inflateInternal(inflater, R.layout.activity_xiang_guan_zheng_ce, null, false, component);
  }

  public static ActivityXiangGuanZhengCeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityXiangGuanZhengCeBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view tree was inflated from activity_xiang_guan_zheng_ce.
    return (ActivityXiangGuanZhengCeBinding)bind(component, view, R.layout.activity_xiang_guan_zheng_ce);
  }
}
