/*
 * Declares the binding for fragment_xueli_info_new, which carries one XueLiPeiXunViewModel in the
 * protected field mVm. setVm is left abstract for the concrete binding, while getVm returns
 * whatever is stored. The static inflate and bind overloads all resolve to inflateInternal or bind
 * with this layout id, and the short forms fill in DataBindingUtil's default component.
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
import com.evvenor.tuiyijunren.ui.fragement.xueli.XueLiPeiXunViewModel;

/**
 * Abstract binding for fragment_xueli_info_new. It holds the vm variable; every view is reached through binding tags.
 */
public abstract class FragmentXueliInfoNewBinding extends ViewDataBinding {

    @Bindable
    protected XueLiPeiXunViewModel mVm;

    /**
     * The local field count says how many observable fields the subclass watches and is handed to
     * ViewDataBinding unchanged.
     */
    protected FragmentXueliInfoNewBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    /**
     * Abstract: the concrete binding decides how a new vm is stored and when the views refresh.
     */
    public abstract void setVm(@Nullable XueLiPeiXunViewModel vm);

    @Nullable
    public XueLiPeiXunViewModel getVm() {
        // Returns the last vm stored by the subclass, or null before any has been set.
        return mVm;
    }

    @NonNull
    public static FragmentXueliInfoNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component; attachToRoot decides whether the inflated view is
        // added to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @Deprecated {@link #inflate(LayoutInflater, ViewGroup, boolean)}
     */
    @NonNull
    @Deprecated
    public static FragmentXueliInfoNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The component given here replaces the default one for this inflation only.
        return ViewDataBinding.<FragmentXueliInfoNewBinding>inflateInternal(inflater, R.layout.fragment_xueli_info_new, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentXueliInfoNewBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the root gets no parent layout parameters.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @Deprecated {@link #inflate(LayoutInflater)}
     */
    @NonNull
    @Deprecated
    public static FragmentXueliInfoNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent with attachToRoot false returns a detached root.
        return ViewDataBinding.<FragmentXueliInfoNewBinding>inflateInternal(inflater, R.layout.fragment_xueli_info_new, null, false, component);
    }

    public static FragmentXueliInfoNewBinding bind(@NonNull View view) {
        // The view must be the root of an inflated fragment_xueli_info_new layout.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @Deprecated {@link #bind(View)}
     */
    @Deprecated
    public static FragmentXueliInfoNewBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only when the view's binding was made for this layout id.
        return (FragmentXueliInfoNewBinding)bind(component, view, R.layout.fragment_xueli_info_new);
    }
}
