/*
 * Gives typed access to the views of the activity_jiu_ye_zi_xun layout and to its JiuYeZiViewModel
 * variable. The subclass must implement setVm, and getVm reads the protected mVm field that setVm
 * fills. The static inflate and bind overloads fill in DataBindingUtil.getDefaultComponent() and
 * the fixed layout id, as in the other binding classes.
 */
package com.evvenor.tuiyijunren.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evvenor.tuiyijunren.R;
import com.evvenor.tuiyijunren.ui.activity.home.JiuYeZiViewModel;
import com.evvenor.tuiyijunren.ui.widget.OptionView;

public abstract class ActivityJiuYeZiXunBinding extends ViewDataBinding {
  /**
   * These are the two OptionView widgets from the layout and the TextView named for committing;
   * they are final and set once by the constructor.
   */
  @NonNull
  public final OptionView fankuiTypeOption;

  @NonNull
  public final OptionView questionTypeOption;

  @NonNull
  public final TextView tvCommitZixun;

  @Bindable
  protected JiuYeZiViewModel mVm;

  protected ActivityJiuYeZiXunBinding(Object _bindingComponent, View _root, int _localFieldCount,
      OptionView fankuiTypeOption, OptionView questionTypeOption, TextView tvCommitZixun) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fankuiTypeOption = fankuiTypeOption;
    this.questionTypeOption = questionTypeOption;
    this.tvCommitZixun = tvCommitZixun;
  }

  /**
   * The generated subclass stores vm in mVm and schedules a rebind. Passing null is allowed by the
   * annotation.
   */
  public abstract void setVm(@Nullable JiuYeZiViewModel vm);

  @Nullable
  public JiuYeZiViewModel getVm() {
    return mVm;
  }

  /**
   * Inflates into root, attaching only if attachToRoot is true, using the default binding
   * component.
   */
  @NonNull
  public static ActivityJiuYeZiXunBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityJiuYeZiXunBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityJiuYeZiXunBinding>inflateInternal(inflater, R.layout.activity_jiu_ye_zi_xun, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attach, leaving the caller to add the root view.
   */
  @NonNull
  public static ActivityJiuYeZiXunBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityJiuYeZiXunBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityJiuYeZiXunBinding>inflateInternal(inflater, R.layout.activity_jiu_ye_zi_xun, null, false, component);
  }

  /**
   * Binds an existing view, which must be the root of activity_jiu_ye_zi_xun for the cast below to
   * hold.
   */
  public static ActivityJiuYeZiXunBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityJiuYeZiXunBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityJiuYeZiXunBinding)bind(component, view, R.layout.activity_jiu_ye_zi_xun);
  }
}
