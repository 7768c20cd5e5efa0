/*
 * Binds one message row from a ZiXun record: an icon set by ZiXunKt.bindZiXunType, the question
 * name, a status line and a time line. Taps on the whole row go to a BindingCallback. Setters set
 * their own dirty bit, callback 0x1 and data 0x2, and request a rebind, while invalidateAll sets
 * 0x4. executeBindings reads and clears the flags under the lock, redraws the icon and texts when
 * 0x2 or 0x4 is set, and attaches the row listener only when 0x4 is set.
 */
package com.evvenor.tuiyijunren.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.evvenor.tuiyijunren.adapter.BindingViewHolder;
import com.evvenor.tuiyijunren.ui.fragement.zixun.ZiXun;

/**
 * Binds one public message: the type icon (bindZiXunType), the title, the state and the time.
 * A tap on the row hands the data to the callback.
 */
public class ItemZixunListBindingImpl extends ItemZixunListBinding implements com.evvenor.tuiyijunren.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @Nullable
    private final android.view.View.OnClickListener mCallback70;

    /**
     * 0x1 callback, 0x2 data, 0x4 full rebind.
     */
    private long mDirtyFlags = -1L;

    public ItemZixunListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five views are mapped: the root at index 0, then the icon and three texts at 1 to 4,
        // with no id table in use.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemZixunListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        // listeners
        mCallback70 = new com.evvenor.tuiyijunren.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 alone is enough: 0x4 & 0x6 is nonzero, so the first pass binds both the
                // texts and the listener.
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
            setData((ZiXun) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCallback(@Nullable BindingViewHolder.BindingCallback Callback) {
        this.mCallback = Callback;
        synchronized(this) {
            // 0x1 alone matches neither 0x6 nor 0x4, so no view changes; the new callback is used
            // on the next tap.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setData(@Nullable ZiXun Data) {
        this.mData = Data;
        synchronized(this) {
            // 0x2 triggers the icon and text branch but not the listener branch.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so this never requests a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dataQuestionName = null;
        java.lang.String dataProblemStatus = null;
        java.lang.String dataQuestionTime = null;
        java.lang.String statusText = null;
        java.lang.String timeText = null;
        ZiXun data = mData;

        if ((dirtyFlags & 0x6L) != 0) {

            // With null data the getters are skipped, and both lines become their prefix followed
            // by the text null.
            if (data != null) {
                // read data.questionName
                dataQuestionName = data.getQuestionName();
                // read data.problemStatus
                dataProblemStatus = data.getProblemStatus();
                // read data.questionTime
                dataQuestionTime = data.getQuestionTime();
            }
            // read "状态: " + data.problemStatus
            statusText = ("状态: ") + (dataProblemStatus);
            // read "发表时间: " + data.questionTime
            timeText = ("发表时间: ") + (dataQuestionTime);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // The whole record is passed to bindZiXunType, even when it is null.
            com.evvenor.tuiyijunren.ui.fragement.zixun.ZiXunKt.bindZiXunType(this.mboundView1, data);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, dataQuestionName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, statusText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, timeText);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // Only a full invalidation reattaches the listener; data changes leave it in place.
            this.mboundView0.setOnClickListener(mCallback70);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // Both values are read at tap time, so the tap reflects the latest setCallback and setData
        // even before a rebind.
        BindingViewHolder.BindingCallback cCallback = mCallback;
        ZiXun cData = mData;
        boolean callbackArg_0_1 = cCallback != null;
        if (callbackArg_0_1) {
            // The data is passed unchanged, even when null.
            cCallback.onClick(cData);
        }
    }
}
