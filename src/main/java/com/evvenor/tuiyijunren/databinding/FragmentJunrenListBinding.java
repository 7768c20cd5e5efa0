/*
 * Inflates or attaches the fragment_junren_list layout and exposes its RecyclerView as a typed
 * field. Every inflate and bind overload ends in ViewDataBinding.inflateInternal or bind with the
 * layout id, using DataBindingUtil's default component when the caller gives none.
 */
package com.evvenor.tuiyijunren.databinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.evvenor.tuiyijunren.R;
/**
 * Base binding for fragment_junren_list: the list junrenFengcaiListRcv (junren_fengcai_list_rcv); the title bar include is read by id.
 */
public abstract class FragmentJunrenListBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView junrenFengcaiListRcv;
  /**
   * The concrete binding calls this with views it has already looked up; _localFieldCount is how
   * many observable fields that subclass tracks.
   */
  protected FragmentJunrenListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView junrenFengcaiListRcv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.junrenFengcaiListRcv = junrenFengcaiListRcv;
  }
  @NonNull
  public static FragmentJunrenListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Works like LayoutInflater.inflate: with attachToRoot true the layout is added to root,
    // otherwise root only supplies layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static FragmentJunrenListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentJunrenListBinding>inflateInternal(inflater, R.layout.fragment_junren_list, root, attachToRoot, component);
  }
  @NonNull
  public static FragmentJunrenListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static FragmentJunrenListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root's layout params come from the XML alone until the
    // caller adds it somewhere.
    return ViewDataBinding.<FragmentJunrenListBinding>inflateInternal(inflater, R.layout.fragment_junren_list, null, false, component);
  }
  public static FragmentJunrenListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  public static FragmentJunrenListBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id lets the library check the view and build the matching binding, and the cast
    // depends on that view being a fragment_junren_list root.
    return (FragmentJunrenListBinding)bind(component, view, R.layout.fragment_junren_list);
  }
}
