/*
 * Declares the class-progress form binding. It holds final references to three EditTexts and the
 * commit TextView, and provides inflate and bind methods that resolve the layout through the
 * default binding component. The binding holds no form values itself, so reading the form means
 * reading these views' text after inflation.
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
 * Base binding for fragment_add_class_progress: the teaching-progress form.
 */
public abstract class FragmentAddClassProgressBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.EditText classAddProgressContentEdt;

  @NonNull
  public final android.widget.EditText classAddProgressRealNumber;

  @NonNull
  public final android.widget.EditText classAddProgressWantNumber;

  @NonNull
  public final android.widget.TextView classProgressCommitBtn;

  /**
   * The four views are assigned once here and are final; ViewDataBinding receives the component,
   * the root and the local field count.
   */
  protected FragmentAddClassProgressBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.EditText classAddProgressContentEdt, android.widget.EditText classAddProgressRealNumber, android.widget.EditText classAddProgressWantNumber, android.widget.TextView classProgressCommitBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.classAddProgressContentEdt = classAddProgressContentEdt;
    this.classAddProgressRealNumber = classAddProgressRealNumber;
    this.classAddProgressWantNumber = classAddProgressWantNumber;
    this.classProgressCommitBtn = classProgressCommitBtn;
  }

  @NonNull
  public static FragmentAddClassProgressBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Unlike FragmentAboutUsBinding, this class has no overload that takes a component; every
    // inflate and bind here uses DataBindingUtil.getDefaultComponent().
    return ViewDataBinding.<FragmentAddClassProgressBinding>inflateInternal(inflater, R.layout.fragment_add_class_progress, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentAddClassProgressBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must place the returned root
    // view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAddClassProgressBinding bind(@NonNull View view) {
    // The view must be the root of an inflated fragment_add_class_progress layout.
    return (FragmentAddClassProgressBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_add_class_progress);
  }
}
