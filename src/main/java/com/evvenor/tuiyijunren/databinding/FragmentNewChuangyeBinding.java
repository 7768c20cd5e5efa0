/*
 * Declares the typed view holder for the fragment_new_chuangye layout: the commit TextView and a
 * NewChuangyeViewModel variable whose setter a concrete subclass must implement. Every inflate
 * overload ends in ViewDataBinding.inflateInternal with the same layout id. The one-argument forms
 * pass a null parent and false for attaching, so the root comes back detached. bind wraps a view
 * already inflated from that layout and casts the result to this type.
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
import com.evvenor.tuiyijunren.ui.activity.mine.jichuxinxi.NewChuangyeViewModel;

/**
 * Abstract binding for fragment_new_chuangye. It exposes the commit button and the vm variable.
 */
public abstract class FragmentNewChuangyeBinding extends ViewDataBinding {

    @NonNull
    public final TextView tvCommit;

    @Bindable
    protected NewChuangyeViewModel mVm;

    /**
     * Called only from a generated subclass, which has already located tvCommit in the inflated
     * view tree; _localFieldCount sizes the set of observable fields that subclass will track.
     */
    protected FragmentNewChuangyeBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvCommit) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvCommit = tvCommit;
    }

    /**
     * getVm only returns mVm, which this class never assigns, so what getVm sees depends on how
     * the implementation of this setter stores the model.
     */
    public abstract void setVm(@Nullable NewChuangyeViewModel vm);

    @Nullable
    public NewChuangyeViewModel getVm() {
        return mVm;
    }

    @NonNull
    public static FragmentNewChuangyeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Forwards to the deprecated four-argument form with the default component, so the layout
        // id and the inflateInternal call live in one place.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @Deprecated {@link #inflate(LayoutInflater, ViewGroup, boolean)}
     */
    @NonNull
    @Deprecated
    public static FragmentNewChuangyeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentNewChuangyeBinding>inflateInternal(inflater, R.layout.fragment_new_chuangye, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentNewChuangyeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @Deprecated {@link #inflate(LayoutInflater)}
     */
    @NonNull
    @Deprecated
    public static FragmentNewChuangyeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FragmentNewChuangyeBinding>inflateInternal(inflater, R.layout.fragment_new_chuangye, null, false, component);
    }

    /**
     * The view should be the root inflated from fragment_new_chuangye, because the result is cast
     * to this binding type.
     */
    public static FragmentNewChuangyeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @Deprecated {@link #bind(View)}
     */
    @Deprecated
    public static FragmentNewChuangyeBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentNewChuangyeBinding)bind(component, view, R.layout.fragment_new_chuangye);
    }
}
