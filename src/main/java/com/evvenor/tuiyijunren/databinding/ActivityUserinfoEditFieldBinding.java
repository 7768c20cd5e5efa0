/*
 * Gives typed access to the views of the activity_userinfo_edit_field layout: a TextInputLayout, a
 * TextInputEditText, two CheckBoxes, two FrameLayouts, a LinearLayout and a Button. Each view is
 * held in a final field set once in the constructor, which only subclasses can reach, so callers
 * get an instance from the static factories. The inflate overloads without a component pass
 * DataBindingUtil.getDefaultComponent() to the deprecated component overloads, which hand this
 * layout's id to ViewDataBinding.inflateInternal. bind does the same for a view tree that is
 * already inflated, going through ViewDataBinding.bind.
 */
package com.evvenor.tuiyijunren.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.evvenor.tuiyijunren.R;

public abstract class ActivityUserinfoEditFieldBinding extends ViewDataBinding {
  @NonNull
  public final TextInputLayout editUserFieldEditLayout;

  @NonNull
  public final CheckBox editUserFieldManCb;

  @NonNull
  public final FrameLayout editUserFieldManFl;

  @NonNull
  public final LinearLayout editUserFieldSexLl;

  @NonNull
  public final CheckBox editUserFieldWomanCb;

  @NonNull
  public final FrameLayout editUserFieldWomanFl;

  @NonNull
  public final TextInputEditText editUserFiledEdt;

  @NonNull
  public final Button editUserFiledSaveBtn;

  /**
   * Subclasses pass the views they looked up in this fixed parameter order. _localFieldCount tells
   * the base class how many observable fields it tracks for change callbacks, and
   * ActivityUserinfoEditFieldBindingImpl passes 0.
   */
  protected ActivityUserinfoEditFieldBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextInputLayout editUserFieldEditLayout, CheckBox editUserFieldManCb,
      FrameLayout editUserFieldManFl, LinearLayout editUserFieldSexLl, CheckBox editUserFieldWomanCb,
      FrameLayout editUserFieldWomanFl, TextInputEditText editUserFiledEdt,
      Button editUserFiledSaveBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.editUserFieldEditLayout = editUserFieldEditLayout;
    this.editUserFieldManCb = editUserFieldManCb;
    this.editUserFieldManFl = editUserFieldManFl;
    this.editUserFieldSexLl = editUserFieldSexLl;
    this.editUserFieldWomanCb = editUserFieldWomanCb;
    this.editUserFieldWomanFl = editUserFieldWomanFl;
    this.editUserFiledEdt = editUserFiledEdt;
    this.editUserFiledSaveBtn = editUserFiledSaveBtn;
  }

  @NonNull
  public static ActivityUserinfoEditFieldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Follows LayoutInflater semantics: when attachToRoot is false, root only supplies layout
    // parameters; when it is true, the inflated view is also added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityUserinfoEditFieldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityUserinfoEditFieldBinding>inflateInternal(inflater, R.layout.activity_userinfo_edit_field, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityUserinfoEditFieldBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root view gets no layout parameters from a container and is
    // not attached; the caller must add it somewhere itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityUserinfoEditFieldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityUserinfoEditFieldBinding>inflateInternal(inflater, R.layout.activity_userinfo_edit_field, null, false, component);
  }

  public static ActivityUserinfoEditFieldBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityUserinfoEditFieldBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Wraps the existing view tree instead of inflating a new one; the cast assumes that tree was
    // inflated from activity_userinfo_edit_field.
    return (ActivityUserinfoEditFieldBinding)bind(component, view, R.layout.activity_userinfo_edit_field);
  }
}
