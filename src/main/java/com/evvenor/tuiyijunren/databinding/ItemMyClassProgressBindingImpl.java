/*
 * Keeps an item_my_class_progress row in step with a ClassProgress record: the progress time, an
 * attendance line and the teaching-process text. Each setter sets every dirty bit and requests a
 * rebind. executeBindings swaps the flags out under the lock and, if any bit was set, rewrites all
 * three text views. No click listener is attached, so the stored callback only causes a rebind.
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
 * Binding for item_my_class_progress. Every change of a variable marks the whole layout dirty and the next
 * pass rebinds it.
 */
public class ItemMyClassProgressBindingImpl extends ItemMyClassProgressBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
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
    /**
     * -1, with all bits set, means a full rebind is pending, and zero means the views are current.
     */
    private long mDirtyFlags = -1L;

    public ItemMyClassProgressBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four bound views are mapped: the root at index 0 and three text views at 1 to 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemMyClassProgressBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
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
        // Schedules the first full bind before any variable is set.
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
        // Only ids 1 and 4 are handled, and false for any other id tells the caller nothing was
        // set.
        if (1 == variableId) {
            setCallback((com.evvenor.tuiyijunren.adapter.BindingViewHolder.BindingCallback2) variable);
            return true;
        }
        if (4 == variableId) {
            setData((com.evvenor.tuiyijunren.bean.ClassProgress) variable);
            return true;
        }
        return false;
    }

    public void setCallback(@Nullable com.evvenor.tuiyijunren.adapter.BindingViewHolder.BindingCallback2 Callback) {
        this.mCallback = Callback;
        synchronized(this) {
            // Even a callback change marks every bit, so all three texts are rewritten on the next
            // pass.
            mDirtyFlags |= -1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    public void setData(@Nullable com.evvenor.tuiyijunren.bean.ClassProgress Data) {
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= -1L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (fieldId != com.evvenor.tuiyijunren.BR._all) {
            return false;
        }
        synchronized(this) {
            // Only a BR._all change marks the layout dirty; any other field id returns false.
            mDirtyFlags |= -1L;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing under the lock keeps a change made during this pass pending for the next
            // one.
            mDirtyFlags = 0;
        }
        if (dirtyFlags == 0) {
            return;
        }
        com.evvenor.tuiyijunren.adapter.BindingViewHolder.BindingCallback2 Callback = mCallback;
        com.evvenor.tuiyijunren.bean.ClassProgress Data = mData;
        // A null record sets all three views to null text.
        androidx.databinding.adapters.TextViewBindingAdapter.setText(mboundView1, Data == null ? null : Data.getJinzhanTime());
        // For example, an attendance rate2 of 30 and a peixunrenshu of 28 give 应到30人，实到28人; a null
        // getter result shows as the text null.
        androidx.databinding.adapters.TextViewBindingAdapter.setText(mboundView2, Data == null ? null : "应到" + Data.getAttendanceRate2() + "人，实到" + Data.getPeixunrenshu() + "人");
        androidx.databinding.adapters.TextViewBindingAdapter.setText(mboundView3, Data == null ? null : Data.getTeachingProcess());
    }

}
