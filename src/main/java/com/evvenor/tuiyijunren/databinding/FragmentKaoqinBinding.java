/*
 * Inflates or attaches fragment_kaoqin and exposes its two tab TextViews and its ViewPager as
 * typed fields. Each factory method passes the layout id and the default component to
 * ViewDataBinding, which picks the concrete binding.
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
 * Base binding for fragment_kaoqin: the clock-in and leave-request tabs of a class.
 */
public abstract class FragmentKaoqinBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView kaoqinKaoqinTv;

  @NonNull
  public final android.widget.TextView kaoqinLeaveTv;

  @NonNull
  public final androidx.viewpager.widget.ViewPager kaoqinVp;

  /**
   * Receives views the concrete binding has already found; this class keeps no state beyond these
   * final references.
   */
  protected FragmentKaoqinBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView kaoqinKaoqinTv, android.widget.TextView kaoqinLeaveTv, androidx.viewpager.widget.ViewPager kaoqinVp) {
    super(_bindingComponent, _root, _localFieldCount);
    this.kaoqinKaoqinTv = kaoqinKaoqinTv;
    this.kaoqinLeaveTv = kaoqinLeaveTv;
    this.kaoqinVp = kaoqinVp;
  }

  @NonNull
  public static FragmentKaoqinBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated tree is added to root; with false, root only supplies
    // layout params.
    return ViewDataBinding.<FragmentKaoqinBinding>inflateInternal(inflater, R.layout.fragment_kaoqin, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentKaoqinBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach, so the layout params come from the XML alone.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentKaoqinBinding bind(@NonNull View view) {
    // The view must be the root of an inflated fragment_kaoqin layout.
    return (FragmentKaoqinBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_kaoqin);
  }
}
