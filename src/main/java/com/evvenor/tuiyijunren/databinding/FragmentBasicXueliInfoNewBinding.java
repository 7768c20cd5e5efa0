/*
 * Declares the save button, title row, certificate result text and vm variable of the xueli info
 * layout, plus static factories that inflate or bind it. Every factory funnels into
 * inflateInternal or the generic bind with the layout id, using the default component when none is
 * given; setVm is abstract and getVm returns the model held in mVm.
 */
package com.evvenor.tuiyijunren.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evvenor.tuiyijunren.R;
import com.evvenor.tuiyijunren.ui.fragement.xueli.BasicXueliInfoViewModel;

/**
 * Abstract binding for fragment_basic_xueli_info_new. It exposes the save button, the title row, the certificate-photo result text and the vm variable.
 */
public abstract class FragmentBasicXueliInfoNewBinding extends ViewDataBinding {

    @NonNull
    public final TextView xueliSave;

    @NonNull
    public final LinearLayout titleTv;

    @NonNull
    public final TextView zhengshuResult;

    /**
     * Bindable, so the layout can refer to the vm property through its BR id.
     */
    @Bindable
    protected BasicXueliInfoViewModel mVm;

    protected FragmentBasicXueliInfoNewBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView xueliSave, LinearLayout titleTv, TextView zhengshuResult) {
        super(_bindingComponent, _root, _localFieldCount);
        this.xueliSave = xueliSave;
        this.titleTv = titleTv;
        this.zhengshuResult = zhengshuResult;
    }

    public abstract void setVm(@Nullable BasicXueliInfoViewModel vm);

    @Nullable
    public BasicXueliInfoViewModel getVm() {
        // Returns null before any model is set.
        return mVm;
    }

    @NonNull
    public static FragmentBasicXueliInfoNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes the default component on to the deprecated four-argument overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @Deprecated {@link #inflate(LayoutInflater, ViewGroup, boolean)}
     */
    @NonNull
    @Deprecated
    public static FragmentBasicXueliInfoNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentBasicXueliInfoNewBinding>inflateInternal(inflater, R.layout.fragment_basic_xueli_info_new, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentBasicXueliInfoNewBinding inflate(@NonNull LayoutInflater inflater) {
        // Goes through the deprecated two-argument overload, which inflates with no parent and no
        // attach.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @Deprecated {@link #inflate(LayoutInflater)}
     */
    @NonNull
    @Deprecated
    public static FragmentBasicXueliInfoNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FragmentBasicXueliInfoNewBinding>inflateInternal(inflater, R.layout.fragment_basic_xueli_info_new, null, false, component);
    }

    public static FragmentBasicXueliInfoNewBinding bind(@NonNull View view) {
        // Same path as the inflate methods but for a view already inflated from this layout.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @Deprecated {@link #bind(View)}
     */
    @Deprecated
    public static FragmentBasicXueliInfoNewBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast relies on the layout id selecting this layout's binding class.
        return (FragmentBasicXueliInfoNewBinding)bind(component, view, R.layout.fragment_basic_xueli_info_new);
    }
}
