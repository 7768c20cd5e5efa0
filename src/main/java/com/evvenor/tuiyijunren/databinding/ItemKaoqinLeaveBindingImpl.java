/*
 * Binds one leave-request row of item_kaoqin_leave. Three TextViews show the name with the review
 * status, the start-to-end time span, and the remark of a KaoQin, and a click on the root passes
 * the KaoQin to the BindingCallback. Each setter stores its value, sets every dirty bit and
 * requests a rebind, so executeBindings recomputes all texts and reattaches the listener on any
 * change. The click reads the callback and data fields at click time.
 */
package com.evvenor.tuiyijunren.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.evvenor.tuiyijunren.R;
import com.evvenor.tuiyijunren.generated.callback.OnClickListener;

/**
 * Binding for item_kaoqin_leave. Every change of a variable marks the whole layout dirty and the next
 * pass rebinds it.
 */
public class ItemKaoqinLeaveBindingImpl extends ItemKaoqinLeaveBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // There are no included layouts and no id-only views. The views are returned by position:
        // 0 is the root and 1 to 3 are the TextViews.
        sViewsWithIds = null;
    }

    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    private long mDirtyFlags = -1L;

    public ItemKaoqinLeaveBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 4 must match the four casts from the bindings array in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemKaoqinLeaveBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // Source id 1 is passed back to _internalCallbackOnClick. The listener is attached to the
        // root only in executeBindings.
        mCallback1 = new OnClickListener(this, 1);
        // Starts fully dirty, so the first pass sets all texts and the listener even without any
        // setter call.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = -1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        if (1 == variableId) {
            setCallback((com.evvenor.tuiyijunren.adapter.BindingViewHolder.BindingCallback) variable);
            return true;
        }
        if (4 == variableId) {
            setData((com.evvenor.tuiyijunren.bean.KaoQin) variable);
            return true;
        }
        return false;
    }

    public void setCallback(@Nullable com.evvenor.tuiyijunren.adapter.BindingViewHolder.BindingCallback Callback) {
        this.mCallback = Callback;
        synchronized(this) {
            // ORing with -1 sets every bit, so a change to the callback alone also rebinds every
            // text.
            mDirtyFlags |= -1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    public void setData(@Nullable com.evvenor.tuiyijunren.bean.KaoQin Data) {
        this.mData = Data;
        synchronized(this) {
            // Any new data, null included, triggers a full rebind of the row.
            mDirtyFlags |= -1L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only BR._all marks the row dirty. Any other field id returns false.
        if (fieldId != com.evvenor.tuiyijunren.BR._all) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= -1L;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // With no pending bits the pass ends here. Otherwise all views are rebound together.
        if (dirtyFlags == 0) {
            return;
        }
        com.evvenor.tuiyijunren.adapter.BindingViewHolder.BindingCallback Callback = mCallback;
        com.evvenor.tuiyijunren.bean.KaoQin Data = mData;
        // Name, two spaces, then the review status. A null status shows "待审核", so an unreviewed
        // request still shows a status.
        androidx.databinding.adapters.TextViewBindingAdapter.setText(mboundView1, Data == null ? null : Data.getXingming() + "  " + (Data.getShenhe() == null ? "待审核" : Data.getShenhe()));
        // A null start or end becomes an empty string. Example: start "9:00" with a null end gives
        // "9:00 至 ".
        androidx.databinding.adapters.TextViewBindingAdapter.setText(mboundView2, Data == null ? null : (Data.getClassTime() == null ? "" : Data.getClassTime()) + " 至 " + (Data.getFinishClassTime() == null ? "" : Data.getFinishClassTime()));
        // The remark is passed as is, so null data or a null remark clears the text.
        androidx.databinding.adapters.TextViewBindingAdapter.setText(mboundView3, Data == null ? null : Data.getRemark());
        // Setting the same listener on every pass keeps the root clickable after any rebind.
        mboundView0.setOnClickListener(mCallback1);
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        com.evvenor.tuiyijunren.adapter.BindingViewHolder.BindingCallback Callback = mCallback;
        com.evvenor.tuiyijunren.bean.KaoQin Data = mData;
        // Only source id 1 exists. With no callback the click is dropped, and null data is passed
        // on as is.
        switch(sourceId) {
            case 1: {
                if (Callback != null) Callback.onClick(Data);
                break;
            }
        }
    }
}
