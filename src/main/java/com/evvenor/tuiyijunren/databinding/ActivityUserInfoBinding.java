/*
 * Declares the typed view handles and the bindable view-model slot for the user-info layout. It
 * also provides the static inflate and bind factories that concrete bindings are obtained through.
 * Two-argument and four-argument forms delegate to the deprecated overloads, passing
 * DataBindingUtil's default component.
 */
package com.evvenor.tuiyijunren.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evvenor.tuiyijunren.R;
import com.evvenor.tuiyijunren.ui.activity.mine.userinfo.UserInfoViewModel;

/**
 * 关于退役军人的个人信息修改界面
 */
public abstract class ActivityUserInfoBinding extends ViewDataBinding {

    /**
     * Final and assigned once in the constructor from the view the subclass cast.
     */
    public final ImageView userInfoAvatarIv;
    public final LinearLayout userInfoAvatarLl;
    /**
     * Written by the subclass's setVm; getVm returns whatever was last set, including null.
     */
    @Bindable
    protected UserInfoViewModel mVm;

    protected ActivityUserInfoBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView userInfoAvatarIv, LinearLayout userInfoAvatarLl) {
        super(_bindingComponent, _root, _localFieldCount);
        this.userInfoAvatarIv = userInfoAvatarIv;
        this.userInfoAvatarLl = userInfoAvatarLl;
    }

    /**
     * Attaches to root only when attachToRoot is true; root may still supply layout parameters.
     */
    public static ActivityUserInfoBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    //noinspection deprecation
    @Deprecated
    public static ActivityUserInfoBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_user_info,root, attachToRoot, component);
    }

    public static ActivityUserInfoBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    //noinspection deprecation
    @Deprecated
    public static ActivityUserInfoBinding inflate(LayoutInflater inflater, Object component) {
        // A null parent and false here mean the returned root is not attached to any view group.
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_user_info, null, false, component);
    }

    public static ActivityUserInfoBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    //noinspection deprecation
    @Deprecated
    public static ActivityUserInfoBinding bind(View view, Object component) {
        // Casts the result to this type; view must be the root of activity_user_info.
        return (ActivityUserInfoBinding)bind(component, view, R.layout.activity_user_info);
    }
    /**
     * Implementations store the model and schedule a rebind.
     */
    public abstract void setVm(@Nullable UserInfoViewModel vm);

    @Nullable
    public UserInfoViewModel getVm() {
        return mVm;
    }

}
