/*
 * Inflates or attaches fragment_leave_content and holds the KaoQin record the layout shows. The
 * concrete binding implements setData; getData returns the last value stored, which is null before
 * any set.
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
 * Base binding for fragment_leave_content: one leave record in full.
 */
public abstract class FragmentLeaveContentBinding extends ViewDataBinding {
  /**
   * Written only by the subclass's setData and read by its executeBindings on every pass.
   */
  protected com.evvenor.tuiyijunren.bean.KaoQin mData;

  /**
   * Passes no views up, because every view this layout fills is held privately by the concrete
   * binding.
   */
  protected FragmentLeaveContentBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setData(@Nullable com.evvenor.tuiyijunren.bean.KaoQin data);

  @Nullable
  public com.evvenor.tuiyijunren.bean.KaoQin getData() {
    return mData;
  }

  @NonNull
  public static FragmentLeaveContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<FragmentLeaveContentBinding>inflateInternal(inflater, R.layout.fragment_leave_content, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentLeaveContentBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the layout params come from the XML alone.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLeaveContentBinding bind(@NonNull View view) {
    // The view must be the root of an inflated fragment_leave_content layout.
    return (FragmentLeaveContentBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_leave_content);
  }
}
