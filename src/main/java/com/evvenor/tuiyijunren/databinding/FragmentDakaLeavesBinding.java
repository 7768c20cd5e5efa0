/*
 * Holds the ask-for-leave button of the daka leaves layout and builds the binding by inflation or
 * by binding an existing root, always with the default component.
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
 * Base binding for fragment_daka_leaves: my leave records of a class (a child fragment) and the ask-for-leave button.
 */
public abstract class FragmentDakaLeavesBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView dakaLeaveAddTv;

  protected FragmentDakaLeavesBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView dakaLeaveAddTv) {
    // The count of observable fields comes from the subclass, which passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.dakaLeaveAddTv = dakaLeaveAddTv;
  }

  @NonNull
  public static FragmentDakaLeavesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether the new root is added to root right away.
    return ViewDataBinding.<FragmentDakaLeavesBinding>inflateInternal(inflater, R.layout.fragment_daka_leaves, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentDakaLeavesBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the new view gets no parent layout parameters and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDakaLeavesBinding bind(@NonNull View view) {
    // The view must be the root of an inflated fragment_daka_leaves layout.
    return (FragmentDakaLeavesBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_daka_leaves);
  }
}
