/*
 * Gives typed access to the activity_web_common layout's WebView and two ImageViews through final
 * fields set once in the constructor. Instances come from the static factories. The overloads
 * without a component pass DataBindingUtil.getDefaultComponent() to the deprecated component
 * overloads, which give the layout id to ViewDataBinding.inflateInternal, while bind wraps a view
 * that is already inflated.
 */
package com.evvenor.tuiyijunren.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evvenor.tuiyijunren.R;

public abstract class ActivityWebCommonBinding extends ViewDataBinding {
  @NonNull
  public final WebView commonWeb;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ImageView openInSystemWeb;

  /**
   * ActivityWebCommonBindingImpl passes the views in this order with _localFieldCount 0, so the
   * base class tracks no observable fields.
   */
  protected ActivityWebCommonBinding(Object _bindingComponent, View _root, int _localFieldCount,
      WebView commonWeb, ImageView imgBack, ImageView openInSystemWeb) {
    super(_bindingComponent, _root, _localFieldCount);
    this.commonWeb = commonWeb;
    this.imgBack = imgBack;
    this.openInSystemWeb = openInSystemWeb;
  }

  @NonNull
  public static ActivityWebCommonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is false, root is used only for the layout parameters of the inflated
    // view; when it is true, the view is also added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityWebCommonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityWebCommonBinding>inflateInternal(inflater, R.layout.activity_web_common, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityWebCommonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityWebCommonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing null and false leaves the inflated view detached and without parent layout
    // parameters.
    return ViewDataBinding.<ActivityWebCommonBinding>inflateInternal(inflater, R.layout.activity_web_common, null, false, component);
  }

  public static ActivityWebCommonBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityWebCommonBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view tree was inflated from activity_web_common.
    return (ActivityWebCommonBinding)bind(component, view, R.layout.activity_web_common);
  }
}
