/*
 * Exposes the item_home_top_notification layout as a binding with handles to its container, its
 * icon and a VerticalScrollLayout, and one bindable notification entity. The constructor stores
 * the views the subclass has picked out; the subclass setter writes the data field and getData
 * returns it. Each static inflate and bind overload resolves to the layout id and either the
 * default or a supplied binding component, so callers never name the layout themselves.
 */
package com.evvenor.tuiyijunren.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evvenor.tuiyijunren.R;
import com.evvenor.tuiyijunren.ui.fragement.newhome.entities.HomeTopNotificationEntity;
import com.evvenor.tuiyijunren.ui.widget.VerticalScrollLayout;

public abstract class ItemHomeTopNotificationBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout homeItemTopNotificationContainer;
    @NonNull
    public final ImageView homeItemTopNotificationIv;
    /**
     * Typed as the app's own VerticalScrollLayout, so the view at this position in the layout must
     * be that class or the subclass cast fails.
     */
    @NonNull
    public final VerticalScrollLayout scrollLayout;
    /**
     * Set only through the subclass setter; getData returns whatever was last set, including null.
     */
    @Bindable
    protected HomeTopNotificationEntity mData;

    protected ItemHomeTopNotificationBinding(Object _bindingComponent, View _root,
        int _localFieldCount, LinearLayout homeItemTopNotificationContainer,
        ImageView homeItemTopNotificationIv, VerticalScrollLayout scrollLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.homeItemTopNotificationContainer = homeItemTopNotificationContainer;
        this.homeItemTopNotificationIv = homeItemTopNotificationIv;
        this.scrollLayout = scrollLayout;
    }

    public abstract void setData(@Nullable HomeTopNotificationEntity data);

    @Nullable
    public HomeTopNotificationEntity getData() {
        return mData;
    }

    /**
     * Attaches to root only when attachToRoot is true; otherwise root just supplies layout
     * parameters.
     */
    @NonNull
    public static ItemHomeTopNotificationBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @NonNull
    @Deprecated
    public static ItemHomeTopNotificationBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemHomeTopNotificationBinding>inflateInternal(inflater, R.layout.item_home_top_notification, root, attachToRoot, component);
    }

    @NonNull
    public static ItemHomeTopNotificationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @NonNull
    @Deprecated
    public static ItemHomeTopNotificationBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Passes a null parent and false, so the returned root view gets no layout parameters from
        // a parent until the caller adds it.
        return ViewDataBinding.<ItemHomeTopNotificationBinding>inflateInternal(inflater, R.layout.item_home_top_notification, null, false, component);
    }

    @NonNull
    public static ItemHomeTopNotificationBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @Deprecated
    public static ItemHomeTopNotificationBinding bind(@NonNull View view,
        @Nullable Object component) {
        // Reuses views that already exist, for example ones inflated by another path, instead of
        // creating new ones.
        return (ItemHomeTopNotificationBinding)bind(component, view, R.layout.item_home_top_notification);
    }
}
