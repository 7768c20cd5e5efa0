/*
 * Hands the detail layout's views to its base binding class. At construction, mapBindings walks
 * the root and fills an array: slot 0 is the root LinearLayout, and slots 1 to 8 are the views
 * listed in sViewsWithIds. The layout has no variables or expressions, so the dirty-flag cycle
 * only records that a rebind was asked for, and executeBindings just clears that record.
 */
package com.evvenor.tuiyijunren.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.evvenor.tuiyijunren.R;

/**
 * Concrete binding of activity_zheng_ce_zi_xun_detail: no variables, every view found by id.
 */
public class ActivityZhengCeZiXunDetailBindingImpl extends ActivityZhengCeZiXunDetailBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Each id maps to its slot in the bindings array, which the constructor reads back by
        // index. Changing a number here without changing the matching cast would hand the wrong
        // view to the base class.
        sViewsWithIds.put(R.id.tv_title, 1);
        sViewsWithIds.put(R.id.tv_state, 2);
        sViewsWithIds.put(R.id.tv_time, 3);
        sViewsWithIds.put(R.id.view_bottom_line, 4);
        sViewsWithIds.put(R.id.tv_huifu, 5);
        sViewsWithIds.put(R.id.tv_huifu_content, 6);
        sViewsWithIds.put(R.id.tv_huifuren, 7);
        sViewsWithIds.put(R.id.tv_huifu_time, 8);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityZhengCeZiXunDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 is the array size: the root in slot 0 plus the eight mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityZhengCeZiXunDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base constructor takes the views in its own parameter order, not in slot order. So
        // tv_huifu from slot 5 goes first, and tv_title from slot 1 comes seventh. The 0 is the
        // local field count, since this layout observes no fields.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.view.View) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clearing the root's tag, then calling setRootTag, links this binding to the root so that
        // a later lookup of the binding from that view finds it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1L is the only flag this layout has. invalidateAll replaces the initial
                // all-ones value with it and then schedules a rebind.
                mDirtyFlags = 0x1L;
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
        // There are no variables, so any id is accepted and true is returned without anything
        // being stored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There is nothing to write to the views, so a pass only clears the flag, after which
            // hasPendingBindings returns false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
