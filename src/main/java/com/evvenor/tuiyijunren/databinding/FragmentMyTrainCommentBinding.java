/*
 * Declares the binding for the training comment layout: it keeps the MyTrainCommentViewModel that
 * the concrete binding reads on each pass, and provides static factories to inflate the layout or
 * attach to an existing root.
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
 * Base binding for fragment_my_train_comment: satisfied / not satisfied, the comment text (two-way) and submit.
 */
public abstract class FragmentMyTrainCommentBinding extends ViewDataBinding {
  /**
   * Null until setVm is called; the subclass's click handlers and text listener do nothing while
   * it is null.
   */
  protected com.evvenor.tuiyijunren.ui.fragement.newmine.MyTrainCommentViewModel mVm;

  protected FragmentMyTrainCommentBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Besides storing the model, the implementation sets the dirty mask and schedules a rebind so
   * the views pick up the new model.
   */
  public abstract void setVm(@Nullable com.evvenor.tuiyijunren.ui.fragement.newmine.MyTrainCommentViewModel vm);

  @Nullable
  public com.evvenor.tuiyijunren.ui.fragement.newmine.MyTrainCommentViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static FragmentMyTrainCommentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<FragmentMyTrainCommentBinding>inflateInternal(inflater, R.layout.fragment_my_train_comment, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentMyTrainCommentBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMyTrainCommentBinding bind(@NonNull View view) {
    // The view must be the root of an inflated fragment_my_train_comment layout.
    return (FragmentMyTrainCommentBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_my_train_comment);
  }
}
