/*
 * Fills one sign-up row from an ApplyBean and routes its two button clicks to a BindingCallback2.
 * The setters store a value, OR in a dirty bit and request a rebind; executeBindings then swaps
 * the bits out under the lock. It copies four ApplyBean getters into text views only when the data
 * bit or the full-rebind bit is set, and attaches the two click listeners only on a full rebind. A
 * callback change alone updates no view, because the listeners read mCallback and mData when the
 * click happens.
 */
package com.evvenor.tuiyijunren.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.evvenor.tuiyijunren.adapter.BindingViewHolder.BindingCallback2;
import com.evvenor.tuiyijunren.generated.callback.OnClickListener;
import com.evvenor.tuiyijunren.ui.fragement.apply.ApplyBean;

/**
 * Binds one ApplyBean row: notice title, name, phone, sign-up time, and the buttons that call back
 * with "detail" and "cancel". Dirty bits are 0x1 for a callback change, 0x2 for a data change and
 * 0x4 for a full rebind.
 */
public class ItemApplyCenterBindingImpl extends ItemApplyCenterBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Null: views are found by binding tags in the layout, not by id.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    /**
     * Made once in the constructor with source id 1; a click on it ends in
     * _internalCallbackOnClick case 1.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    /**
     * Source id 2, handled by case 2 of _internalCallbackOnClick.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    // complete state
    private long mDirtyFlags = -1L;

    public ItemApplyCenterBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: the root LinearLayout and six tagged TextViews.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemApplyCenterBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        // Tags are cleared on every view before setRootTag stores this binding on the root.
        setRootTag(root);
        // listeners
        mCallback1 = new OnClickListener(this, 1);
        // The listeners are created before invalidateAll, so the first full pass has non-null
        // listeners to attach.
        mCallback2 = new OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only 0x4, the full-rebind bit: executeBindings checks mask 0x6 for the
                // texts and 0x4 for the listeners, so a first pass does both.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // A set bit of any kind, including 0x1 after a callback change, counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 1 routes to setCallback and id 4 to setData; the same ids go to
        // notifyPropertyChanged. A value of the wrong type throws ClassCastException here.
        if (1 == variableId) {
            setCallback((BindingCallback2) variable);
        }
        else if (4 == variableId) {
            setData((ApplyBean) variable);
        }
        else {
            // An unknown id is rejected, and false tells the caller it was not set.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCallback(@Nullable BindingCallback2 Callback) {
        this.mCallback = Callback;
        synchronized(this) {
            // OR keeps bits already pending, so setting the callback does not cancel a data
            // refresh that is still queued.
            mDirtyFlags |= 0x1L;
        }
        // Property 1 is announced before the rebind is requested.
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setData(@Nullable ApplyBean Data) {
        this.mData = Data;
        synchronized(this) {
            // 0x2 is one of the two bits in the 0x6 mask, so the next pass reloads all four texts.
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
            // The flags are copied and zeroed in one locked step, so a setter that runs during the
            // pass sets fresh bits and gets its own rebind.
            mDirtyFlags = 0;
        }
        // mData is read once, so every text in this pass comes from the same record.
        ApplyBean Data = mData;

        java.lang.String dataNoticeTitle = null;
        java.lang.String dataXingming = null;
        java.lang.String dataTelephone = null;
        java.lang.String dataCreateTime = null;

        // 0x6 means the data bit or the full-rebind bit. Example: after setData only, the flags
        // are 0x2, 0x2 & 0x6 is nonzero, and the texts refresh.
        if ((dirtyFlags & 0x6L) != 0) {

                // With null data all four strings stay null, so the texts are set to null and the
                // row shows blanks.
                if (Data != null) {
                    // read Data.noticeTitle
                    dataNoticeTitle = Data.getNoticeTitle();
                    // read Data.xingming
                    dataXingming = Data.getXingming();
                    // read Data.telephone
                    dataTelephone = Data.getTelephone();
                    // read Data.createTime
                    dataCreateTime = Data.getCreateTime();
                }
        }
        // The same mask again, so the texts are written exactly when they were read.
        if ((dirtyFlags & 0x6L) != 0) {

            // Slots 1 to 4 take the notice title, name, phone and creation time.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, dataNoticeTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, dataXingming);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, dataTelephone);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, dataCreateTime);
        }
        // Only the full-rebind bit attaches the listeners; after setCallback the flags are 0x1, so
        // 0x1 & 0x4 is 0 and this step is skipped.
        if ((dirtyFlags & 0x4L) != 0) {

            this.mboundView5.setOnClickListener(mCallback1);
            this.mboundView6.setOnClickListener(mCallback2);
        }
    }

    /**
     * Callback and data are read at click time. View 5 calls back with "detail", view 6 with
     * "cancel"; a null callback drops the click.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        BindingCallback2 Callback = mCallback;
        // mData is also read at click time, so a click reports the record the row holds at that
        // moment.
        ApplyBean Data = mData;
        boolean CallbackJavaLangObjectNull = false;

        switch(sourceId) {
            case 1: {
                // Checked again on each click, because the callback can be replaced or cleared
                // after the listeners are attached.
                CallbackJavaLangObjectNull = (Callback) != (null);
                if (CallbackJavaLangObjectNull) {

                    // The view in slot 5 reports the literal tag "detail" together with the
                    // record.
                    Callback.onClick(Data, "detail");
                }
                break;
            }
            case 2: {
                // Same null check for the second button.
                CallbackJavaLangObjectNull = (Callback) != (null);
                if (CallbackJavaLangObjectNull) {

                    // The view in slot 6 reports the tag "cancel"; a sourceId other than 1 or 2
                    // matches no case and is ignored.
                    Callback.onClick(Data, "cancel");
                }
                break;
            }
        }
    }
}
