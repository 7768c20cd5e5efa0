/*
 * Declares the binding type for the fragment_canjun_info_new layout, holding the
 * ligongShoujiangEdt EditText and a bindable CanjunViewModel. Its static inflate and bind
 * overloads all go through ViewDataBinding, which builds the concrete subclass that implements
 * setVm.
 */
package com.evvenor.tuiyijunren.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evvenor.tuiyijunren.R;
import com.evvenor.tuiyijunren.ui.fragement.canjun.CanjunViewModel;

public abstract class FragmentCanjunInfoNewBinding extends ViewDataBinding {

    @NonNull
    public final EditText ligongShoujiangEdt;

    @Bindable
    protected CanjunViewModel mVm;

    /**
     * _localFieldCount tells ViewDataBinding how many observable fields the subclass will
     * register.
     */
    protected FragmentCanjunInfoNewBinding(Object _bindingComponent, View _root, int _localFieldCount, EditText ligongShoujiangEdt) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ligongShoujiangEdt = ligongShoujiangEdt;
    }

    /**
     * Subclasses store the model in mVm and schedule a rebind; getVm only returns that stored
     * field.
     */
    public abstract void setVm(@Nullable CanjunViewModel vm);

    @Nullable
    public CanjunViewModel getVm() {
        return mVm;
    }

    @NonNull
    public static FragmentCanjunInfoNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component set through DataBindingUtil, which may be null if none was
        // set.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @Deprecated {@link #inflate(LayoutInflater, ViewGroup, boolean)}
     */
    @NonNull
    @Deprecated
    public static FragmentCanjunInfoNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates R.layout.fragment_canjun_info_new into root according to
        // attachToRoot and returns the binding created for it.
        return ViewDataBinding.<FragmentCanjunInfoNewBinding>inflateInternal(inflater, R.layout.fragment_canjun_info_new, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentCanjunInfoNewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @Deprecated {@link #inflate(LayoutInflater)}
     */
    @NonNull
    @Deprecated
    public static FragmentCanjunInfoNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes no parent and attachToRoot false, so the returned root view is left detached.
        return ViewDataBinding.<FragmentCanjunInfoNewBinding>inflateInternal(inflater, R.layout.fragment_canjun_info_new, null, false, component);
    }

    public static FragmentCanjunInfoNewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @Deprecated {@link #bind(View)}
     */
    @Deprecated
    public static FragmentCanjunInfoNewBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes view is the root of fragment_canjun_info_new, since bind is given that
        // layout id.
        return (FragmentCanjunInfoNewBinding)bind(component, view, R.layout.fragment_canjun_info_new);
    }
}
