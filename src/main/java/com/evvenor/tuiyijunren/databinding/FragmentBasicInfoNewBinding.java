/*
 * Declares the views and the vm variable of the basic-info layout and the factory methods that
 * create a binding for it. A caller inflates or binds through the static methods, then hands the
 * model to setVm, which is left abstract here; getVm returns mVm, which stays null until a
 * subclass stores a model there. The overloads without a component forward to the deprecated ones
 * with the default component, so each path ends in inflateInternal or the generic bind keyed by
 * the layout id.
 */
package com.evvenor.tuiyijunren.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evvenor.tuiyijunren.R;
import com.evvenor.tuiyijunren.ui.fragement.basicinfo.BasicInfoViewModel;

/**
 * Abstract binding for fragment_basic_info_new. It exposes the household-address row, the ID-photo result text and the vm variable; the concrete subclass implements setVm.
 */
public abstract class FragmentBasicInfoNewBinding extends ViewDataBinding {

    @NonNull
    public final ConstraintLayout optionHujidiViewTitleLayout2;

    @NonNull
    public final ImageView optionHujidiViewTitleOptionIcon;

    @NonNull
    public final TextView optionHujidiViewTitleTv;

    @NonNull
    public final TextView optionHujidiViewTitleOption;

    @NonNull
    public final LinearLayout matchBtm;

    @NonNull
    public final TextView shenfenResult;

    @Bindable
    protected BasicInfoViewModel mVm;

    protected FragmentBasicInfoNewBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout optionHujidiViewTitleLayout2, ImageView optionHujidiViewTitleOptionIcon, TextView optionHujidiViewTitleTv, TextView optionHujidiViewTitleOption, LinearLayout matchBtm, TextView shenfenResult) {
        super(_bindingComponent, _root, _localFieldCount);
        this.optionHujidiViewTitleLayout2 = optionHujidiViewTitleLayout2;
        this.optionHujidiViewTitleOptionIcon = optionHujidiViewTitleOptionIcon;
        this.optionHujidiViewTitleTv = optionHujidiViewTitleTv;
        this.optionHujidiViewTitleOption = optionHujidiViewTitleOption;
        this.matchBtm = matchBtm;
        this.shenfenResult = shenfenResult;
    }

    public abstract void setVm(@Nullable BasicInfoViewModel vm);

    @Nullable
    public BasicInfoViewModel getVm() {
        // Null until a model has been stored, so callers must check before use.
        return mVm;
    }

    @NonNull
    public static FragmentBasicInfoNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component set through DataBindingUtil, which is null if none was set.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @Deprecated {@link #inflate(LayoutInflater, ViewGroup, boolean)}
     */
    @NonNull
    @Deprecated
    public static FragmentBasicInfoNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentBasicInfoNewBinding>inflateInternal(inflater, R.layout.fragment_basic_info_new, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentBasicInfoNewBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching, so no parent layout parameters apply to
        // the root.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @Deprecated {@link #inflate(LayoutInflater)}
     */
    @NonNull
    @Deprecated
    public static FragmentBasicInfoNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FragmentBasicInfoNewBinding>inflateInternal(inflater, R.layout.fragment_basic_info_new, null, false, component);
    }

    /**
     * The view must be the root of an inflated fragment_basic_info_new layout.
     */
    public static FragmentBasicInfoNewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @Deprecated {@link #bind(View)}
     */
    @Deprecated
    public static FragmentBasicInfoNewBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds because the layout id selects the binding class for this layout.
        return (FragmentBasicInfoNewBinding)bind(component, view, R.layout.fragment_basic_info_new);
    }
}
