/*
 * Concrete binding for fragment_hudong: mapBindings fills seven slots, with the root LinearLayout
 * in slot 0 and views found by id in slots 1 to 6. The constructor passes five of them to the
 * superclass in its parameter order. There are no variables, so the one dirty flag only marks a
 * pending pass, which executeBindings clears.
 */
package com.evvenor.tuiyijunren.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.evvenor.tuiyijunren.R;

/**
 * Concrete binding of fragment_hudong: no variables, the entry rows found by id.
 */
public class FragmentHudongBindingImpl extends FragmentHudongBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.hudong_navi, 1);
        sViewsWithIds.put(R.id.ll_zhinengkefu, 2);
        sViewsWithIds.put(R.id.ll_tingzhang, 3);
        sViewsWithIds.put(R.id.ll_zhengqiuyijian, 4);
        sViewsWithIds.put(R.id.ll_yewu, 5);
        // Slot numbers follow this table, not the field order. For example, ll_tingzhang goes to
        // slot 3 and so reaches the llTingzhang parameter as bindings[3].
        sViewsWithIds.put(R.id.ll_shipinzixun, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentHudongBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentHudongBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the superclass order llShipinzixun, llTingzhang, llYewu,
        // llZhengqiuyijian, llZhinengkefu, which gives slots 6, 3, 5, 4, 2.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[6]
            , (android.view.View) bindings[3]
            , (android.view.View) bindings[5]
            , (android.view.View) bindings[4]
            , (android.view.View) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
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
        // Every id is reported as set, even though no variable is stored.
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
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
