/*
 * Declares the typed handle for the item_my_train layout. It holds a MyTrain record and a
 * BindingCallback2 as bindable variables, and offers static factories that either inflate the
 * layout or attach to a view that is already inflated. The setters are abstract so the concrete
 * binding can mark its own dirty state and schedule a rebind, while the getters only return the
 * stored fields. Callers inflate or bind first, then call setData and setCallback.
 */
package com.evvenor.tuiyijunren.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evvenor.tuiyijunren.R;
import com.evvenor.tuiyijunren.adapter.BindingViewHolder.BindingCallback2;
import com.evvenor.tuiyijunren.bean.MyTrain;

public abstract class ItemMyTrainBinding extends ViewDataBinding {
  @Nullable
  @Bindable
  protected MyTrain mData;

  @Nullable
  @Bindable
  protected BindingCallback2 mCallback;

  protected ItemMyTrainBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Implementations store the value, flag it dirty and request a rebind, so the views change on
   * the next binding pass rather than during this call.
   */
  public abstract void setData(@Nullable MyTrain data);

  @Nullable
  public MyTrain getData() {
    return mData;
  }

  public abstract void setCallback(@Nullable BindingCallback2 callback);

  @Nullable
  public BindingCallback2 getCallback() {
    return mCallback;
  }

  /**
   * With attachToRoot false, root only supplies layout parameters, and the caller must add the
   * returned root view to a parent itself.
   */
  @NonNull
  public static ItemMyTrainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMyTrainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemMyTrainBinding>inflateInternal(inflater, R.layout.item_my_train, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMyTrainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMyTrainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemMyTrainBinding>inflateInternal(inflater, R.layout.item_my_train, null, false, component);
  }

  /**
   * Reuses a view that was inflated elsewhere instead of inflating a new one, and uses the default
   * binding component.
   */
  public static ItemMyTrainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMyTrainBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemMyTrainBinding)bind(component, view, R.layout.item_my_train);
  }
}
