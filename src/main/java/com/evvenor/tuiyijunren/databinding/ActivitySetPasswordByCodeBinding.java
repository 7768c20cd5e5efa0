/*
 * Gives typed access to the activity_set_password_by_code layout through nine public final
 * references: a button, three EditTexts, three ImageViews and two TextViews, all set once in the
 * constructor. It declares no binding variables, so callers read and write these views directly.
 * The static inflate and bind factories all lead to ViewDataBinding with this layout id. When no
 * component is passed, they fill in DataBindingUtil's default one.
 */
package com.evvenor.tuiyijunren.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evvenor.tuiyijunren.R;

public abstract class ActivitySetPasswordByCodeBinding extends ViewDataBinding {
  @NonNull
  public final Button btSetUp;

  @NonNull
  public final EditText editCode;

  @NonNull
  public final EditText editPhone;

  @NonNull
  public final EditText etPasswordConfirm;

  @NonNull
  public final ImageView ivLoginCode;

  @NonNull
  public final ImageView ivPasswordIconNew;

  @NonNull
  public final ImageView ivPhone;

  @NonNull
  public final TextView tvBtnGetCode;

  @NonNull
  public final TextView tvTitle;

  /**
   * The parameter order must match the order in which the subclass passes views; swapping two
   * views of the same type still compiles but stores the wrong view in each field.
   */
  protected ActivitySetPasswordByCodeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btSetUp, EditText editCode, EditText editPhone,
      EditText etPasswordConfirm, ImageView ivLoginCode, ImageView ivPasswordIconNew,
      ImageView ivPhone, TextView tvBtnGetCode, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btSetUp = btSetUp;
    this.editCode = editCode;
    this.editPhone = editPhone;
    this.etPasswordConfirm = etPasswordConfirm;
    this.ivLoginCode = ivLoginCode;
    this.ivPasswordIconNew = ivPasswordIconNew;
    this.ivPhone = ivPhone;
    this.tvBtnGetCode = tvBtnGetCode;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ActivitySetPasswordByCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument form, which inflates activity_set_password_by_code under root
    // and attaches it only if attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySetPasswordByCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySetPasswordByCodeBinding>inflateInternal(inflater, R.layout.activity_set_password_by_code, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySetPasswordByCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySetPasswordByCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and does not attach, leaving placement of the root to the caller.
    return ViewDataBinding.<ActivitySetPasswordByCodeBinding>inflateInternal(inflater, R.layout.activity_set_password_by_code, null, false, component);
  }

  public static ActivitySetPasswordByCodeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySetPasswordByCodeBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Returns the binding for a view already inflated from this layout, narrowed to this type by
    // the cast.
    return (ActivitySetPasswordByCodeBinding)bind(component, view, R.layout.activity_set_password_by_code);
  }
}
