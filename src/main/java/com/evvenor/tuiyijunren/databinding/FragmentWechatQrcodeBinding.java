/*
 * Builds the binding for the fragment_wechat_qrcode layout, either by inflating it or by wrapping
 * a view that is already inflated. Each overload ends in ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with the same layout id, and the shorter overloads only add the default
 * component from DataBindingUtil.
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
 * Base binding for fragment_wechat_qrcode. Its layout exposes no views by id and declares no variables.
 */
@SuppressWarnings("deprecation")
public abstract class FragmentWechatQrcodeBinding extends ViewDataBinding {

  /**
   * The local field count goes straight to ViewDataBinding; the concrete subclass passes 0 because
   * it observes no fields.
   */
  protected FragmentWechatQrcodeBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static FragmentWechatQrcodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the new view is added to root; with false, root only supplies layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentWechatQrcodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // Uses the caller's component instead of the default one.
    return ViewDataBinding.<FragmentWechatQrcodeBinding>inflateInternal(inflater, R.layout.fragment_wechat_qrcode, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static FragmentWechatQrcodeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentWechatQrcodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // With a null parent and attachToRoot false, the returned root is detached and has no parent
    // layout parameters.
    return ViewDataBinding.<FragmentWechatQrcodeBinding>inflateInternal(inflater, R.layout.fragment_wechat_qrcode, null, false, bindingComponent);
  }

  public static FragmentWechatQrcodeBinding bind(@NonNull View view) {
    // The view must be the root of an inflated fragment_wechat_qrcode layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentWechatQrcodeBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The cast holds only when the view carries a binding made for this layout id.
    return (FragmentWechatQrcodeBinding)bind(bindingComponent, view, R.layout.fragment_wechat_qrcode);
  }
}
