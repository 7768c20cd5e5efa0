/*
 * Gives typed access to the activity_jiuye_zixun_list layout through five public final view
 * references, each set once by the constructor. Static inflate and bind factories create
 * instances; each overload ends in ViewDataBinding's inflateInternal or bind call with that
 * layout's id. Overloads that take no component fill in DataBindingUtil's default component.
 */
package com.evvenor.tuiyijunren.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.evvenor.tuiyijunren.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class ActivityJiuyeZixunListBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnMyZixun;

  @NonNull
  public final RecyclerView msgList;

  @NonNull
  public final LinearLayout pagingNoData;

  @NonNull
  public final TextView pagingNoDataTv;

  @NonNull
  public final SmartRefreshLayout smartRefresh;

  /**
   * The layout declares no variables, so the concrete subclass passes a local field count and the
   * views it located in the inflated tree, in this parameter order.
   */
  protected ActivityJiuyeZixunListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnMyZixun, RecyclerView msgList, LinearLayout pagingNoData,
      TextView pagingNoDataTv, SmartRefreshLayout smartRefresh) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnMyZixun = btnMyZixun;
    this.msgList = msgList;
    this.pagingNoData = pagingNoData;
    this.pagingNoDataTv = pagingNoDataTv;
    this.smartRefresh = smartRefresh;
  }

  @NonNull
  public static ActivityJiuyeZixunListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form with the default component; attachToRoot has effect only when
    // root is non-null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityJiuyeZixunListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityJiuyeZixunListBinding>inflateInternal(inflater, R.layout.activity_jiuye_zixun_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityJiuyeZixunListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityJiuyeZixunListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root's layout params are not resolved against a container and the root
    // is not attached anywhere.
    return ViewDataBinding.<ActivityJiuyeZixunListBinding>inflateInternal(inflater, R.layout.activity_jiuye_zixun_list, null, false, component);
  }

  public static ActivityJiuyeZixunListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityJiuyeZixunListBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from this layout; the cast narrows the general binding
    // returned for that layout id to this type.
    return (ActivityJiuyeZixunListBinding)bind(component, view, R.layout.activity_jiuye_zixun_list);
  }
}
