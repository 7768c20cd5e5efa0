/*
 * Declares the binding for a training's result layout, holding the MyTrainResultViewModel the
 * concrete binding reads its text from and providing static factories to inflate the layout or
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
 * Base binding for fragment_my_train_result: the result of one of my trainings.
 */
public abstract class FragmentMyTrainResultBinding extends ViewDataBinding {
  /**
   * Null until setVm runs; the result line then shows its fixed no-result text and the other lines
   * are empty.
   */
  protected com.evvenor.tuiyijunren.ui.fragement.newmine.MyTrainResultViewModel mVm;

  protected FragmentMyTrainResultBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Implementations store the model, mark the layout dirty and schedule a rebind.
   */
  public abstract void setVm(@Nullable com.evvenor.tuiyijunren.ui.fragement.newmine.MyTrainResultViewModel vm);

  @Nullable
  public com.evvenor.tuiyijunren.ui.fragement.newmine.MyTrainResultViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static FragmentMyTrainResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<FragmentMyTrainResultBinding>inflateInternal(inflater, R.layout.fragment_my_train_result, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentMyTrainResultBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach, like the three-argument form with null and
    // false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMyTrainResultBinding bind(@NonNull View view) {
    // The view must be the root of an inflated fragment_my_train_result layout.
    return (FragmentMyTrainResultBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_my_train_result);
  }
}
