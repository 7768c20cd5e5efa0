/*
 * Holds the card list of the ele card layout and creates the binding through static factories. The
 * overloads without a component forward to the deprecated ones with the default component, which
 * call inflateInternal or the generic bind with the layout id and return the concrete binding for
 * it.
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

/**
 * Binding for fragment_ele_card (电子证件): the card list.
 */
public abstract class FragmentEleCardBinding extends ViewDataBinding {
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView eleCardRcv;

    protected FragmentEleCardBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.recyclerview.widget.RecyclerView eleCardRcv) {
        super(_bindingComponent, _root, _localFieldCount);
        // Stored as given; the list's adapter and layout manager are not set here.
        this.eleCardRcv = eleCardRcv;
    }

    @NonNull
    public static FragmentEleCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Forwards with the default component, which may be null if none was set.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentEleCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentEleCardBinding>inflateInternal(inflater, R.layout.fragment_ele_card, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentEleCardBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent and without attaching.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentEleCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FragmentEleCardBinding>inflateInternal(inflater, R.layout.fragment_ele_card, null, false, component);
    }

    /**
     * For a view already inflated from fragment_ele_card.
     */
    public static FragmentEleCardBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentEleCardBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds because the layout id picks this layout's binding class.
        return (FragmentEleCardBinding)bind(component, view, R.layout.fragment_ele_card);
    }
}
