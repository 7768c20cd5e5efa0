/*
 * Declares the typed handle for the item_news_list_view layout. It exposes the title TextView
 * directly and keeps a Doclist and a BindingCallback as bindable variables. Static factories
 * either inflate the layout or attach to a view that is already inflated, and the abstract setters
 * leave dirty tracking and rebinding to the concrete binding. The inflate and bind overloads
 * without a component delegate to the deprecated ones, passing DataBindingUtil's default
 * component.
 */
package com.evvenor.tuiyijunren.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evvenor.tuiyijunren.R;
import com.evvenor.tuiyijunren.adapter.BindingViewHolder.BindingCallback;
import com.evvenor.tuiyijunren.bean.Doclist;

public abstract class ItemNewsListViewBinding extends ViewDataBinding {
  /**
   * This is the only view exposed to callers. The concrete binding writes the document title into
   * it on each data pass, so any text set here directly is overwritten by the next rebind.
   */
  @NonNull
  public final TextView itemNewsTitleTv;

  @Nullable
  @Bindable
  protected Doclist mData;

  @Nullable
  @Bindable
  protected BindingCallback mCallback;

  protected ItemNewsListViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView itemNewsTitleTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemNewsTitleTv = itemNewsTitleTv;
  }

  public abstract void setData(@Nullable Doclist data);

  @Nullable
  public Doclist getData() {
    return mData;
  }

  public abstract void setCallback(@Nullable BindingCallback callback);

  @Nullable
  public BindingCallback getCallback() {
    return mCallback;
  }

  @NonNull
  public static ItemNewsListViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemNewsListViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemNewsListViewBinding>inflateInternal(inflater, R.layout.item_news_list_view, root, attachToRoot, component);
  }

  @NonNull
  public static ItemNewsListViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemNewsListViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root view gets no parent layout parameters until it is added
    // to a container.
    return ViewDataBinding.<ItemNewsListViewBinding>inflateInternal(inflater, R.layout.item_news_list_view, null, false, component);
  }

  public static ItemNewsListViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemNewsListViewBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemNewsListViewBinding)bind(component, view, R.layout.item_news_list_view);
  }
}
