/*
 * Implements the grid service card binding. The constructor maps the root, the image and the text
 * views, clears their tags, builds the click listener and requests a full rebind. The setters
 * record a value and a dirty bit. executeBindings consumes the bits under the lock, fills the icon
 * and the menu name, and swaps in a fixed drawable for the all-services card. A root click calls
 * _internalCallbackOnClick, which passes the bean current at that moment to the current callback.
 */
package com.evvenor.tuiyijunren.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Binding for one card of the home service grid (icon over name): the icon and the menu name of a ServiceBean; a
 * click hands the bean to the callback.
 */
@SuppressWarnings("unchecked")
public class ItemHomeServiceCardBindingImpl extends ItemHomeServiceCardBinding implements com.evvenor.tuiyijunren.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    /**
     * The single listener for the card root. Its id, 1, returns as sourceId on click.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    // 待处理绑定
    private long mDirtyFlags = -1L;

    public ItemHomeServiceCardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // With sViewsWithIds null, mapBindings fills slots 0 (root), 1 (image) and 2 (text) only
        // from binding tags.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemHomeServiceCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 local fields means no observation of the bean, which is why onFieldChange always
        // returns false.
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        // Tags the root so that a later bind on this view returns this binding.
        setRootTag(root);
        // 监听器
        mCallback1 = new com.evvenor.tuiyijunren.generated.callback.OnClickListener(this, 1);
        // Leaves only 0x4 set. The first pass then attaches the listener and, through mask 0x6,
        // also writes the image and text.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-refresh bit, alongside 0x1 for the callback and 0x2 for the
                // data.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 1 and 4 are the same ids the setters notify with. An unknown id returns false, and a
        // value of the wrong type fails the cast.
        if (1 == variableId) {
            setCallback((com.evvenor.tuiyijunren.adapter.BindingViewHolder.BindingCallback) variable);
        }
        else if (4 == variableId) {
            setData((com.evvenor.tuiyijunren.bean.home.ServiceBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setCallback(@Nullable com.evvenor.tuiyijunren.adapter.BindingViewHolder.BindingCallback Callback) {
        this.mCallback = Callback;
        synchronized(this) {
            // No view depends on 0x1 alone, because the callback is only read when a click
            // happens.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    public void setData(@Nullable com.evvenor.tuiyijunren.bean.home.ServiceBean Data) {
        this.mData = Data;
        synchronized(this) {
            // 0x2 lies inside 0x6, so the next pass redraws the icon and the name.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and zeroing the flags in one locked step keeps bits set by a concurrent
            // setter for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.evvenor.tuiyijunren.adapter.BindingViewHolder.BindingCallback callback = mCallback;
        java.lang.String dataIconUrl = null;
        java.lang.String dataMenuName = null;
        com.evvenor.tuiyijunren.bean.home.ServiceBean data = mData;

        // For example, flags of 0x6 after both setData and invalidateAll read the bean once and
        // then do both the listener step and the view step.
        if ((dirtyFlags & 0x6L) != 0) {



                // A null bean leaves both strings null, and they are still written to the views.
                if (data != null) {
                    // 读取数据.iconUrl
                    dataIconUrl = data.getIconUrl();
                    // 读取数据.menuName
                    dataMenuName = data.getMenuName();
                }
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // Attached only on a full refresh. The listener reads the fields when tapped, so it
            // never needs reattaching.
            this.mboundView0.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // The "全部" card has no icon of its own: it shows the placeholder art instead of loading a URL.
            if (data != null && data.isAllService()) {
                this.mboundView1.setImageResource(com.evvenor.tuiyijunren.R.drawable.ic_service_all);
            } else {
                com.evvenor.tuiyijunren.ui.binding.AdaptersKt.bindImage(this.mboundView1, dataIconUrl);
            }
            // Written in both branches, so the all-services card still shows its menu name.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, dataMenuName);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Values are read at tap time. With no callback the tap does nothing, and a null bean is
        // passed as it is.
        com.evvenor.tuiyijunren.adapter.BindingViewHolder.BindingCallback callback = mCallback;
        com.evvenor.tuiyijunren.bean.home.ServiceBean data = mData;
        if ((callback != null)) {
            callback.onClick(data);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
