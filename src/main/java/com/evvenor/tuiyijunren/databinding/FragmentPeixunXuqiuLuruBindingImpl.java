/*
 * Binds the entry-row layout: mapBindings finds the root LinearLayout by tag and the three rows by
 * id, and the constructor hands the rows to the base class. There are no variables or observables,
 * so the dirty flag only reports a pending pass. That pass runs between construction or
 * invalidateAll and the next executeBindings, which merely clears the flag.
 */
package com.evvenor.tuiyijunren.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.evvenor.tuiyijunren.R;

/**
 * Binds fragment_peixun_xuqiu_luru: the three entry rows, found by id; nothing is bound.
 */
public class FragmentPeixunXuqiuLuruBindingImpl extends FragmentPeixunXuqiuLuruBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Row ids map to slots 1 to 3, and slot 0 is the root; that gives the array size of 4
        // passed to mapBindings.
        sViewsWithIds.put(R.id.rl_chuangye, 1);
        sViewsWithIds.put(R.id.rl_jiuye_info, 2);
        sViewsWithIds.put(R.id.rl_xueli_info, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    /**
     * Any nonzero value means a bind is pending; the constructor's invalidateAll replaces this -1
     * with 0x1.
     */
    private long mDirtyFlags = -1L;

    public FragmentPeixunXuqiuLuruBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentPeixunXuqiuLuruBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.RelativeLayout) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks a pass as pending, so hasPendingBindings reports true until executeBindings first
        // runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // This layout has no variable ids, so every id is reported as unknown.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only clearing the flag is needed because there are no views to update; after the
            // first pass hasPendingBindings returns false.
            mDirtyFlags = 0;
        }
        // batch finished
    }
}
