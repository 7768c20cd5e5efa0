/*
 * Binds one category item: the root layout forwards clicks to the callback variable along with the
 * data item, and the text view shows the item's chinalname. Setters OR their bit into mDirtyFlags
 * under the object lock (0x1 callback, 0x2 data, 0x4 full invalidation) and then ask the base for
 * a rebind. executeBindings takes and clears the mask, attaches the click listener only on a full
 * invalidation, and refreshes the text when the data or invalidation bit is set. Clicks arrive
 * through _internalCallbackOnClick, which reads the current fields rather than values captured at
 * bind time.
 */
package com.evvenor.tuiyijunren.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ItemJunrenFengcaiFenleiBindingImpl extends ItemJunrenFengcaiFenleiBinding implements com.evvenor.tuiyijunren.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Null because both views are reached through binding tags: slot 0 is the root and slot 1
        // is the text.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    // listeners
    @NonNull
    private final View.OnClickListener mCallback3;

    public ItemJunrenFengcaiFenleiBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemJunrenFengcaiFenleiBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // listeners
        mCallback3 = new com.evvenor.tuiyijunren.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        if (1 == variableId) {
            setCallback((com.evvenor.tuiyijunren.adapter.BindingViewHolder.BindingCallback) variable);
        }
        else if (4 == variableId) {
            setData((com.evvenor.tuiyijunren.ui.fragement.JunRenFengCaiFenLeiChinallist) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setCallback(@Nullable com.evvenor.tuiyijunren.adapter.BindingViewHolder.BindingCallback Callback) {
        this.mCallback = Callback;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Example: the mask gains 0x1, but 0x1 & 0x6 = 0 and 0x1 & 0x4 = 0, so the rebind touches
        // no view; the new callback is still used because clicks read mCallback directly.
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    public void setData(@Nullable com.evvenor.tuiyijunren.ui.fragement.JunRenFengCaiFenLeiChinallist Data) {
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // callback
        com.evvenor.tuiyijunren.adapter.BindingViewHolder.BindingCallback callback = mCallback;
        // data
        com.evvenor.tuiyijunren.ui.fragement.JunRenFengCaiFenLeiChinallist data = mData;
        // data.chinalname
        java.lang.String dataChinalname = null;

        if ((dirtyFlags & 0x6L) != 0) {



                if (data != null) {
                    // read data.chinalname
                    dataChinalname = data.getChinalname();
                }
        }
        // Only bit 0x4, set by invalidateAll, reaches here, so the listener is attached on the
        // first bind and not again on later data or callback changes.
        if ((dirtyFlags & 0x4L) != 0) {

            this.mboundView0.setOnClickListener(mCallback3);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // dataChinalname stays null when data is null, so the text is set to null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, dataChinalname);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // callback
        com.evvenor.tuiyijunren.adapter.BindingViewHolder.BindingCallback callback = mCallback;
        // data
        com.evvenor.tuiyijunren.ui.fragement.JunRenFengCaiFenLeiChinallist data = mData;
        // callback != null
        boolean callbackJavaLangObjectNull = false;



        // With a null callback the click does nothing; a null data is still passed on.
        callbackJavaLangObjectNull = (callback) != (null);
        if (callbackJavaLangObjectNull) {




            callback.onClick(data);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): callback
        flag 1 (0x2L): data
        flag 2 (0x4L): null
    flag mapping end*/
}
