/*
 * Binds an EleCardBean to the card, putting the name and user name into two text views, and a
 * click on the root passes the bean to the callback. Each setter ORs its own dirty bit into
 * mDirtyFlags and requests a rebind. executeBindings reads and clears the flags under the lock and
 * refreshes only the parts whose bits are set. The texts refresh on the data bit or the full bit,
 * but the listener is attached only on the full bit that invalidateAll sets. Because the listener
 * reads the callback and data at click time, a new callback takes effect without re-attaching it.
 */
package com.evvenor.tuiyijunren.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.evvenor.tuiyijunren.adapter.BindingViewHolder;
import com.evvenor.tuiyijunren.bean.EleCardBean;

/**
 * Binds one electronic certificate: the card name and the holder's name. A tap on the card hands
 * the data to the callback.
 */
public class ItemEleCardBindingImpl extends ItemEleCardBinding implements com.evvenor.tuiyijunren.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    /**
     * 0x1 callback, 0x2 data, 0x4 full rebind.
     */
    private long mDirtyFlags = -1L;

    public ItemEleCardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The layout has 3 tagged views, which come back as bindings[0] to bindings[2].
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemEleCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.evvenor.tuiyijunren.generated.callback.OnClickListener(this, 1);
        // Starts with the full bit, so the first pass sets both texts and attaches the listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 on its own satisfies both the 0x6 mask and the 0x4 mask in executeBindings,
                // so plain assignment already forces a full pass.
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
        // variable ids: 1 = callback, 4 = data
        if (1 == variableId) {
            setCallback((BindingViewHolder.BindingCallback) variable);
        }
        else if (4 == variableId) {
            setData((EleCardBean) variable);
        }
        else {
            // Unknown ids return false, so callers can tell that this layout has no such variable.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCallback(@Nullable BindingViewHolder.BindingCallback Callback) {
        this.mCallback = Callback;
        synchronized(this) {
            // No view reads the callback during binding. With only this bit set, 0x1 & 0x6 and 0x1
            // & 0x4 are both zero, so the pass changes nothing on screen.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setData(@Nullable EleCardBean Data) {
        this.mData = Data;
        synchronized(this) {
            // 0x2 passes the 0x6 mask, so both texts refresh on the next pass.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The base is given zero local fields, so nothing is observed here and no change can be
        // reported.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Reading and clearing under one lock keeps a concurrent setter's bit either in this
            // pass or pending for the next one.
            mDirtyFlags = 0;
        }
        java.lang.String dataName = null;
        java.lang.String dataUserName = null;
        EleCardBean data = mData;

        // Example: after only setData the flags are 0x2. Since 0x2 & 0x6 = 0x2 the texts refresh,
        // and since 0x2 & 0x4 = 0 the listener is left as it is.
        if ((dirtyFlags & 0x6L) != 0) {

            // With null data both values stay null, and they are still pushed to the views, which
            // clears them.
            if (data != null) {
                // read data.name
                dataName = data.getName();
                // read data.userName
                dataUserName = data.getUserName();
            }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, dataName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, dataUserName);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // Attaches the same listener object each time, and only on a full pass.
            this.mboundView0.setOnClickListener(mCallback1);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        BindingViewHolder.BindingCallback cCallback = mCallback;
        EleCardBean cData = mData;
        // Callback and data are read at click time. Null data is passed on as it is, and without a
        // callback the click is dropped.
        boolean callbackArg_0_1 = cCallback != null;
        if (callbackArg_0_1) {
            cCallback.onClick(cData);
        }
    }
}
