/*
 * Gives typed access to the three RelativeLayout entry rows of fragment_peixun_xuqiu_luru. The
 * layout declares no variables, so this class has no setters or getters for data. The inflate and
 * bind overloads that take a component are deprecated, and each other overload forwards to one of
 * them with the default component. The parentless inflate passes null and false, so it returns a
 * detached root.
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
 * Binding for fragment_peixun_xuqiu_luru (就业创业登记表): the three entry rows.
 */
public abstract class FragmentPeixunXuqiuLuruBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.RelativeLayout rlChuangye;
    @NonNull
    public final android.widget.RelativeLayout rlJiuyeInfo;
    @NonNull
    public final android.widget.RelativeLayout rlXueliInfo;

    /**
     * The generated subclass supplies the rows in this order, chuangye, jiuye, xueli, which
     * matches slots 1, 2 and 3 of its bindings array.
     */
    protected FragmentPeixunXuqiuLuruBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.RelativeLayout rlChuangye, android.widget.RelativeLayout rlJiuyeInfo, android.widget.RelativeLayout rlXueliInfo) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rlChuangye = rlChuangye;
        this.rlJiuyeInfo = rlJiuyeInfo;
        this.rlXueliInfo = rlXueliInfo;
    }

    @NonNull
    public static FragmentPeixunXuqiuLuruBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Forwards with the default component, so only the deprecated form names the layout id.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentPeixunXuqiuLuruBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentPeixunXuqiuLuruBinding>inflateInternal(inflater, R.layout.fragment_peixun_xuqiu_luru, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentPeixunXuqiuLuruBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentPeixunXuqiuLuruBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Null parent and false for attaching: the caller must add the returned root to a
        // hierarchy itself.
        return ViewDataBinding.<FragmentPeixunXuqiuLuruBinding>inflateInternal(inflater, R.layout.fragment_peixun_xuqiu_luru, null, false, component);
    }

    /**
     * The two-argument form casts the result, so the view should be the root inflated from
     * fragment_peixun_xuqiu_luru.
     */
    public static FragmentPeixunXuqiuLuruBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentPeixunXuqiuLuruBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentPeixunXuqiuLuruBinding)bind(component, view, R.layout.fragment_peixun_xuqiu_luru);
    }
}
