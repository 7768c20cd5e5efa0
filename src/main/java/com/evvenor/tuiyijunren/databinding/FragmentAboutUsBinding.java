/*
 * Declares the about-page binding. It keeps final references to the map view, the version TextView
 * and the three LinearLayout entries, and offers static inflate and bind methods that all pass
 * R.layout.fragment_about_us to the data-binding runtime. The one- and three-argument inflate
 * overloads and the one-argument bind fill in DataBindingUtil.getDefaultComponent(), so callers
 * can avoid the deprecated overloads that take a component.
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
 * Base binding for fragment_about_us: the office map, the version line and the three entries (navigation, privacy policy, WeChat QR). No variables.
 */
@SuppressWarnings("deprecation")
public abstract class FragmentAboutUsBinding extends ViewDataBinding {

  /**
   * Every view field is final and set once in the constructor, so it stays tied to the views of
   * that one inflation.
   */
  @NonNull
  public final com.amap.api.maps.MapView aboutUsMap;

  @NonNull
  public final android.widget.TextView appVersionTv;

  @NonNull
  public final android.widget.LinearLayout jumpNavLl;

  @NonNull
  public final android.widget.LinearLayout wechatCodeLl;

  @NonNull
  public final android.widget.LinearLayout yinsiZhengce;

  /**
   * _localFieldCount is passed straight to ViewDataBinding; FragmentAboutUsBindingImpl passes 0
   * because it observes no fields.
   */
  protected FragmentAboutUsBinding(Object _bindingComponent, View _root, int _localFieldCount, com.amap.api.maps.MapView aboutUsMap, android.widget.TextView appVersionTv, android.widget.LinearLayout jumpNavLl, android.widget.LinearLayout wechatCodeLl, android.widget.LinearLayout yinsiZhengce) {
    super(_bindingComponent, _root, _localFieldCount);
    this.aboutUsMap = aboutUsMap;
    this.appVersionTv = appVersionTv;
    this.jumpNavLl = jumpNavLl;
    this.wechatCodeLl = wechatCodeLl;
    this.yinsiZhengce = yinsiZhengce;
  }

  @NonNull
  public static FragmentAboutUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAboutUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // inflateInternal inflates the layout under root, attaching it only if attachToRoot is true,
    // and returns the binding created for it typed as this class.
    return ViewDataBinding.<FragmentAboutUsBinding>inflateInternal(inflater, R.layout.fragment_about_us, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static FragmentAboutUsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAboutUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflates with no parent and without attaching, so the caller has to add the returned root
    // view itself.
    return ViewDataBinding.<FragmentAboutUsBinding>inflateInternal(inflater, R.layout.fragment_about_us, null, false, bindingComponent);
  }

  public static FragmentAboutUsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAboutUsBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // Builds the binding from a view already inflated from fragment_about_us instead of inflating
    // a new one.
    return (FragmentAboutUsBinding)bind(bindingComponent, view, R.layout.fragment_about_us);
  }
}
