/*
 * Holds the add button of the class-progress layout and creates the binding by inflating that
 * layout or binding an existing root view, each time with the default component.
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
 * Base binding for fragment_class_progress: the teaching progress of a class (a child fragment) and the add button.
 */
public abstract class FragmentClassProgressBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView classProgressAddBtn;

  protected FragmentClassProgressBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView classProgressAddBtn) {
    // The subclass passes 0 here, so no observable fields are tracked.
    super(_bindingComponent, _root, _localFieldCount);
    this.classProgressAddBtn = classProgressAddBtn;
  }

  @NonNull
  public static FragmentClassProgressBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // The returned object is the concrete binding the library picks for this layout id.
    return ViewDataBinding.<FragmentClassProgressBinding>inflateInternal(inflater, R.layout.fragment_class_progress, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentClassProgressBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach, so the caller must add the returned root to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentClassProgressBinding bind(@NonNull View view) {
    // The view must be the root of an inflated fragment_class_progress layout.
    return (FragmentClassProgressBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_class_progress);
  }
}
