/*
 * Holds the tab bar and view pager of the fragment_my_train layout and offers static factories
 * that inflate the layout or attach to an already inflated view; a concrete subclass supplies both
 * views through the constructor.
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
 * Base binding for fragment_my_train: the status tabs and the pager of my trainings.
 */
public abstract class FragmentMyTrainBinding extends ViewDataBinding {
  @NonNull
  public final com.google.android.material.tabs.TabLayout myTrainTab;

  @NonNull
  public final androidx.viewpager.widget.ViewPager myTrainVp;

  /**
   * Both views are fixed here from the subclass's mapped view array and are final, so callers may
   * keep references to them.
   */
  protected FragmentMyTrainBinding(Object _bindingComponent, View _root, int _localFieldCount, com.google.android.material.tabs.TabLayout myTrainTab, androidx.viewpager.widget.ViewPager myTrainVp) {
    super(_bindingComponent, _root, _localFieldCount);
    this.myTrainTab = myTrainTab;
    this.myTrainVp = myTrainVp;
  }

  @NonNull
  public static FragmentMyTrainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<FragmentMyTrainBinding>inflateInternal(inflater, R.layout.fragment_my_train, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentMyTrainBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root is not attached and parent-dependent layout
    // parameters are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMyTrainBinding bind(@NonNull View view) {
    // The view must be the root of an inflated fragment_my_train layout.
    return (FragmentMyTrainBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_my_train);
  }
}
