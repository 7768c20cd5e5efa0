/*
 * Declares the typed view handles for the fragment_paging_data layout and the static factories
 * that produce them. Every inflate overload ends in ViewDataBinding.inflateInternal with that
 * layout id, and the bind overloads attach to an already inflated view, so callers get the same
 * binding type whichever path they use. The eight public final fields are set once in the
 * constructor and do not change afterward, and a subclass supplies them by looking the views up.
 */
package com.evvenor.tuiyijunren.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.evvenor.tuiyijunren.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class FragmentPagingDataBinding extends ViewDataBinding {
  @NonNull
  public final ImageView pagingBackIv;

  @NonNull
  public final LinearLayout pagingLl;

  @NonNull
  public final LinearLayout pagingNoData;

  @NonNull
  public final TextView pagingNoDataTv;

  @NonNull
  public final RecyclerView pagingRcv;

  @NonNull
  public final SmartRefreshLayout pagingRefresh;

  @NonNull
  public final FrameLayout pagingTitleFl;

  @NonNull
  public final TextView pagingTitleTv;

  /**
   * The views arrive in alphabetical field order, not layout order. Two LinearLayouts and two
   * TextViews sit among the arguments, so a subclass that passes them in the wrong positions still
   * compiles but binds the wrong views.
   */
  protected FragmentPagingDataBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView pagingBackIv, LinearLayout pagingLl, LinearLayout pagingNoData,
      TextView pagingNoDataTv, RecyclerView pagingRcv, SmartRefreshLayout pagingRefresh,
      FrameLayout pagingTitleFl, TextView pagingTitleTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.pagingBackIv = pagingBackIv;
    this.pagingLl = pagingLl;
    this.pagingNoData = pagingNoData;
    this.pagingNoDataTv = pagingNoDataTv;
    this.pagingRcv = pagingRcv;
    this.pagingRefresh = pagingRefresh;
    this.pagingTitleFl = pagingTitleFl;
    this.pagingTitleTv = pagingTitleTv;
  }

  @NonNull
  public static FragmentPagingDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component held by DataBindingUtil, which is null unless the app has set
    // one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPagingDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentPagingDataBinding>inflateInternal(inflater, R.layout.fragment_paging_data, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPagingDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPagingDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given and attachToRoot is false, so the returned root is detached and gets no
    // layout params from a container.
    return ViewDataBinding.<FragmentPagingDataBinding>inflateInternal(inflater, R.layout.fragment_paging_data, null, false, component);
  }

  @NonNull
  public static FragmentPagingDataBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPagingDataBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from fragment_paging_data, because the base bind
    // chooses the binding class by that layout id.
    return (FragmentPagingDataBinding)bind(component, view, R.layout.fragment_paging_data);
  }
}
