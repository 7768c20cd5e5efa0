/*
 * Holds the approve and reject buttons of the leave-request layout and the KaoQin record shown in
 * it, with factories that inflate the layout or bind an existing root. setData is left abstract;
 * the subclass stores the record in mData and schedules a rebind, and getData returns that field.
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
 * Base binding for fragment_deal_leave_request: one leave request with approve and reject.
 */
public abstract class FragmentDealLeaveRequestBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView dealLeaveRequestNo;

  @NonNull
  public final android.widget.TextView dealLeaveRequestYes;

  /**
   * The record whose fields fill the text views; null clears them.
   */
  protected com.evvenor.tuiyijunren.bean.KaoQin mData;

  protected FragmentDealLeaveRequestBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView dealLeaveRequestNo, android.widget.TextView dealLeaveRequestYes) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dealLeaveRequestNo = dealLeaveRequestNo;
    this.dealLeaveRequestYes = dealLeaveRequestYes;
  }

  public abstract void setData(@Nullable com.evvenor.tuiyijunren.bean.KaoQin data);

  @Nullable
  public com.evvenor.tuiyijunren.bean.KaoQin getData() {
    // Null until setData has been called.
    return mData;
  }

  @NonNull
  public static FragmentDealLeaveRequestBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is used; the concrete binding type is picked by layout id.
    return ViewDataBinding.<FragmentDealLeaveRequestBinding>inflateInternal(inflater, R.layout.fragment_deal_leave_request, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentDealLeaveRequestBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached with no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDealLeaveRequestBinding bind(@NonNull View view) {
    // The view must be the root of an inflated fragment_deal_leave_request layout.
    return (FragmentDealLeaveRequestBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_deal_leave_request);
  }
}
