/*
 * Holds the four views of the leave form and builds the binding either by inflating the layout or
 * by wrapping a view already inflated from it. Both inflate overloads and bind pass the default
 * binding component, and the data binding library picks the concrete binding class from the layout
 * id.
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
 * Base binding for fragment_add_leave: the leave form (start, end, reason, submit).
 */
public abstract class FragmentAddLeaveBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView addLeaveCommitBtn;

  @NonNull
  public final android.widget.EditText addLeaveContentEdit;

  @NonNull
  public final android.widget.TextView addLeaveEndTime;

  @NonNull
  public final android.widget.TextView addLeaveStartTime;

  protected FragmentAddLeaveBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView addLeaveCommitBtn, android.widget.EditText addLeaveContentEdit, android.widget.TextView addLeaveEndTime, android.widget.TextView addLeaveStartTime) {
    // The field count is passed through unchanged; the subclass supplies 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.addLeaveCommitBtn = addLeaveCommitBtn;
    this.addLeaveContentEdit = addLeaveContentEdit;
    this.addLeaveEndTime = addLeaveEndTime;
    this.addLeaveStartTime = addLeaveStartTime;
  }

  @NonNull
  public static FragmentAddLeaveBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false the root only lends its layout parameters and the caller adds the
    // view itself.
    return ViewDataBinding.<FragmentAddLeaveBinding>inflateInternal(inflater, R.layout.fragment_add_leave, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentAddLeaveBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root view gets no parent layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAddLeaveBinding bind(@NonNull View view) {
    // The view must be the root of an inflated fragment_add_leave layout.
    return (FragmentAddLeaveBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_add_leave);
  }
}
