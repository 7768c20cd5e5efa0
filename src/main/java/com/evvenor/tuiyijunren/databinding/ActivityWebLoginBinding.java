/*
 * Gives typed access to the activity_web_login layout's LinearLayout and WebView; the constructor
 * only stores the two views. Instances come from the static inflate and bind factories. The
 * overloads without a component supply DataBindingUtil.getDefaultComponent() and then reach
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with this layout's id.
 */
package com.evvenor.tuiyijunren.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evvenor.tuiyijunren.R;

public abstract class ActivityWebLoginBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout webContainer;

  @NonNull
  public final WebView webLogin;

  /**
   * In ActivityWebLoginBindingImpl, webContainer is the layout's root view, taken from slot 0 of
   * the mapped array, and webLogin comes from slot 1.
   */
  protected ActivityWebLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout webContainer, WebView webLogin) {
    super(_bindingComponent, _root, _localFieldCount);
    this.webContainer = webContainer;
    this.webLogin = webLogin;
  }

  @NonNull
  public static ActivityWebLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityWebLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot follow LayoutInflater semantics: with attachToRoot true, the new view
    // is added to root; otherwise root only supplies layout parameters.
    return ViewDataBinding.<ActivityWebLoginBinding>inflateInternal(inflater, R.layout.activity_web_login, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityWebLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityWebLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and no attachment, the caller must place the returned root view itself.
    return ViewDataBinding.<ActivityWebLoginBinding>inflateInternal(inflater, R.layout.activity_web_login, null, false, component);
  }

  public static ActivityWebLoginBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityWebLoginBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view tree was inflated from activity_web_login.
    return (ActivityWebLoginBinding)bind(component, view, R.layout.activity_web_login);
  }
}
