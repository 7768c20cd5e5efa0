/*
 * Declares the binding for one training's detail layout, exposing the see-detail label as a public
 * field and keeping the MyTrainDetailViewModel the concrete binding reads from; static factories
 * inflate the layout or attach to an existing root.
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
 * Base binding for fragment_my_train_detail: one of my trainings, with "see the training" and "cancel the sign-up".
 */
public abstract class FragmentMyTrainDetailBinding extends ViewDataBinding {
  /**
   * Only its visibility is bound by the concrete binding; being public, it can be reached from
   * outside the binding.
   */
  @NonNull
  public final android.widget.TextView myTrainDetailSeeDetailTv;

  /**
   * Null until setVm runs; while null, the train lines show no text and both action labels are
   * hidden.
   */
  protected com.evvenor.tuiyijunren.ui.fragement.newmine.MyTrainDetailViewModel mVm;

  protected FragmentMyTrainDetailBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView myTrainDetailSeeDetailTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.myTrainDetailSeeDetailTv = myTrainDetailSeeDetailTv;
  }

  public abstract void setVm(@Nullable com.evvenor.tuiyijunren.ui.fragement.newmine.MyTrainDetailViewModel vm);

  @Nullable
  public com.evvenor.tuiyijunren.ui.fragement.newmine.MyTrainDetailViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static FragmentMyTrainDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<FragmentMyTrainDetailBinding>inflateInternal(inflater, R.layout.fragment_my_train_detail, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentMyTrainDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, as in the three-argument form with null and false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMyTrainDetailBinding bind(@NonNull View view) {
    // The view must be the root of an inflated fragment_my_train_detail layout.
    return (FragmentMyTrainDetailBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_my_train_detail);
  }
}
