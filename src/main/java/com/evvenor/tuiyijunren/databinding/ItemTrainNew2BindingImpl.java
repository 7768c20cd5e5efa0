/*
 * Binds one Peixun record to a row made of a FrameLayout root and three TextViews, showing the
 * notice title, the training location and a labelled publish date, and passes root clicks to a
 * BindingViewHolder.BindingCallback. setData and setCallback store their value, set a bit in
 * mDirtyFlags and request a rebind. executeBindings then takes and clears those bits under the
 * object lock and updates only the views the bits cover. The click path reads mCallback and mData
 * when the click happens, so it sees the newest values even if a rebind is still pending.
 */
package com.evvenor.tuiyijunren.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ItemTrainNew2BindingImpl extends ItemTrainNew2Binding implements com.evvenor.tuiyijunren.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @Nullable
    private final android.view.View.OnClickListener mCallback8;

    /**
     * Dirty bits are 0x1 for the callback, 0x2 for the data and 0x4 for a full invalidation. The
     * -1 start value marks every bit, and the constructor's invalidateAll then replaces it with
     * 0x4.
     */
    private long mDirtyFlags = -1L;

    public ItemTrainNew2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects 4 bound views, the root and three TextViews, into an array in the
        // index order the constructor reads. There are no includes and no views bound by id alone,
        // so both tables are null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemTrainNew2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable fields are tracked, which matches onFieldChange returning
        // false.
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Each view's tag is cleared once the view has been found, and setRootTag then links this
        // binding to the root.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // listeners
        mCallback8 = new com.evvenor.tuiyijunren.generated.callback.OnClickListener(this, 1);
        // Bit 0x4 passes both checks in executeBindings, so the first pass attaches the listener
        // and writes all three texts.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, so pending 0x1 or 0x2 bits are dropped. Nothing is
                // lost, because 0x4 alone triggers every update executeBindings makes.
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
            setCallback((com.evvenor.tuiyijunren.adapter.BindingViewHolder.BindingCallback) variable);
        }
        else if (4 == variableId) {
            setData((com.evvenor.tuiyijunren.bean.Peixun) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCallback(@Nullable com.evvenor.tuiyijunren.adapter.BindingViewHolder.BindingCallback Callback) {
        this.mCallback = Callback;
        synchronized(this) {
            // Bit 0x1 is outside both masks in executeBindings, so a new callback changes no view.
            // It takes effect at the next click because the click handler reads mCallback
            // directly.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setData(@Nullable com.evvenor.tuiyijunren.bean.Peixun Data) {
        this.mData = Data;
        synchronized(this) {
            // Bit 0x2 is inside mask 0x6, so a new record rewrites all three texts on the next
            // pass. A null record is accepted.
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
            // Taking and zeroing the bits under the lock means a setter that runs during the view
            // updates sets fresh bits for a later pass, so its change is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        com.evvenor.tuiyijunren.adapter.BindingViewHolder.BindingCallback cCallback = mCallback;
        com.evvenor.tuiyijunren.bean.Peixun cData = mData;
        java.lang.String dataNoticeTitle = null;
        java.lang.String dataPublishDate = null;
        java.lang.String dataTrainingLocation = null;
        java.lang.String publishDateText = null;

        // 0x6 combines the data bit 0x2 and the invalidation bit 0x4. For example, flags of 0x1
        // alone skip this block.
        if ((dirtyFlags & 0x6L) != 0) {
            if (cData != null) {
                dataNoticeTitle = cData.getNoticeTitle();
                dataPublishDate = cData.publishDate();
                dataTrainingLocation = cData.getTrainingLocation();
            }
            // The label is prepended whenever this block runs, so the third view always starts
            // with the fixed prefix.
            publishDateText = "发布时间: " + dataPublishDate;
        }

        // Only a full invalidation reattaches the listener. The listener object never changes, so
        // data updates leave it alone.
        if ((dirtyFlags & 0x4L) != 0) {
            this.mboundView0.setOnClickListener(mCallback8);
        }

        if ((dirtyFlags & 0x6L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, dataNoticeTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, dataTrainingLocation);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, publishDateText);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.evvenor.tuiyijunren.adapter.BindingViewHolder.BindingCallback cCallback = mCallback;
        com.evvenor.tuiyijunren.bean.Peixun cData = mData;
        // With no callback set the click is ignored. Otherwise the callback receives the current
        // record, which may be null.
        boolean callbackArg_0_1 = cCallback != null;
        if (callbackArg_0_1) {
            cCallback.onClick(cData);
        }
    }
}
