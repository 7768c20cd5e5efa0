/*
 * Abstract binding for fragment_jiuye_chuangye that exposes the banji_guanli_ll row and one
 * bindable variable, the click listener. The concrete binding implements setClick and routes the
 * layout's row clicks to that listener, while getClick returns whatever was stored last. The
 * inflate and bind helpers all end in inflateInternal or the base bind with this layout id.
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
 * Binding for fragment_jiuye_chuangye (就业创业服务): the ten service rows call the click listener.
 */
public abstract class FragmentJiuyeChuangyeBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.LinearLayout banjiGuanliLl;
    /**
     * The concrete setClick writes this field and a row tap reads it, so a new listener takes
     * effect on the next tap without rebinding the rows.
     */
    @Bindable
    protected com.evvenor.tuiyijunren.ui.fragement.newmine.JiuyeChuangyeListener mClick;

    protected FragmentJiuyeChuangyeBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.LinearLayout banjiGuanliLl) {
        super(_bindingComponent, _root, _localFieldCount);
        this.banjiGuanliLl = banjiGuanliLl;
    }

    /**
     * Implementations store the listener, mark it dirty and notify observers of the change.
     */
    public abstract void setClick(@Nullable com.evvenor.tuiyijunren.ui.fragement.newmine.JiuyeChuangyeListener click);

    @Nullable
    public com.evvenor.tuiyijunren.ui.fragement.newmine.JiuyeChuangyeListener getClick() {
        // Returns null until setClick has been called with a listener.
        return mClick;
    }

    @NonNull
    public static FragmentJiuyeChuangyeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentJiuyeChuangyeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The root parent supplies layout params, and attachToRoot decides whether the view is
        // added to it.
        return ViewDataBinding.<FragmentJiuyeChuangyeBinding>inflateInternal(inflater, R.layout.fragment_jiuye_chuangye, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentJiuyeChuangyeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentJiuyeChuangyeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FragmentJiuyeChuangyeBinding>inflateInternal(inflater, R.layout.fragment_jiuye_chuangye, null, false, component);
    }

    public static FragmentJiuyeChuangyeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentJiuyeChuangyeBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view was inflated from this layout.
        return (FragmentJiuyeChuangyeBinding)bind(component, view, R.layout.fragment_jiuye_chuangye);
    }
}
