/*
 * Declares the views of fragment_search that code reaches directly, plus the SearchViewModel
 * variable, whose setter a subclass supplies. getVm returns mVm, which stays null until that
 * setter assigns it. Inflation goes through inflateInternal with the default component, and the
 * one-argument inflate uses no parent and does not attach. bind wraps an existing root.
 */
package com.evvenor.tuiyijunren.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evvenor.tuiyijunren.R;
import com.evvenor.tuiyijunren.ui.fragement.newhome.SearchViewModel;

/**
 * Base binding for fragment_search: the search box (two-way bound to vm.keyWords), the cancel
 * button, the result list and the empty hint.
 */
public abstract class FragmentSearchBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView searchBackIv;
  @NonNull
  public final android.widget.EditText searchEdt;
  @NonNull
  public final android.widget.TextView searchCancelTv;
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView searchResultRcv;
  @NonNull
  public final android.widget.TextView searchEmptyTv;

  @Nullable
  @Bindable
  protected SearchViewModel mVm;

  /**
   * Receives the views in this order: back icon, edit text, cancel, result list, empty hint; the
   * subclass passes them from slots 1 to 5 in the same order.
   */
  protected FragmentSearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView searchBackIv, android.widget.EditText searchEdt, android.widget.TextView searchCancelTv,
      androidx.recyclerview.widget.RecyclerView searchResultRcv, android.widget.TextView searchEmptyTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.searchBackIv = searchBackIv;
    this.searchEdt = searchEdt;
    this.searchCancelTv = searchCancelTv;
    this.searchResultRcv = searchResultRcv;
    this.searchEmptyTv = searchEmptyTv;
  }

  /**
   * The implementation stores the model, marks it dirty and schedules a rebind, which re-registers
   * the LiveData fields of the new model.
   */
  public abstract void setVm(@Nullable SearchViewModel vm);

  @Nullable
  public SearchViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static FragmentSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component applies here, so binding adapters come from whatever DataBindingUtil
    // has installed.
    return ViewDataBinding.<FragmentSearchBinding>inflateInternal(inflater, R.layout.fragment_search, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSearchBinding bind(@NonNull View view) {
    // The view must be the root of an inflated fragment_search layout.
    return (FragmentSearchBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_search);
  }
}
