/*
 * Exposes the reject-reason EditText and the commit TextView of fragment_reject_leave_request as
 * typed fields. Both inflate overloads use the default binding component, and the one-argument
 * form inflates without a parent. bind turns an already inflated root back into this binding.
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
 * Base binding for fragment_reject_leave_request: the reason for rejecting a leave request.
 */
public abstract class FragmentRejectLeaveRequestBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView rejectLeaveRequestCommitTv;

  @NonNull
  public final android.widget.EditText rejectLeaveRequestEdt;

  /**
   * The generated subclass passes the commit view first and the edit text second, the reverse of
   * their slot numbers in its bindings array.
   */
  protected FragmentRejectLeaveRequestBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView rejectLeaveRequestCommitTv, android.widget.EditText rejectLeaveRequestEdt) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rejectLeaveRequestCommitTv = rejectLeaveRequestCommitTv;
    this.rejectLeaveRequestEdt = rejectLeaveRequestEdt;
  }

  @NonNull
  public static FragmentRejectLeaveRequestBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<FragmentRejectLeaveRequestBinding>inflateInternal(inflater, R.layout.fragment_reject_leave_request, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentRejectLeaveRequestBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent used for layout params and nothing attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRejectLeaveRequestBinding bind(@NonNull View view) {
    // The view must be the root of an inflated fragment_reject_leave_request layout.
    return (FragmentRejectLeaveRequestBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_reject_leave_request);
  }
}
