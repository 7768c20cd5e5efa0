/*
 * Maps the item_home_grid_services view tree, taking the root LinearLayout at slot 0 and the
 * RecyclerView found by its id at slot 1. It stores a HomeGridServiceEntity without binding it to
 * any view. executeBindings only clears the dirty flags, so a rebind leaves the screen unchanged,
 * and the list is filled through the public homeItemGridServicesRcv field.
 */
package com.evvenor.tuiyijunren.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.evvenor.tuiyijunren.R;

/**
 * Binding for item_home_grid_services. The layout has no expressions: only the views with ids are looked up.
 */
public class ItemHomeGridServicesBindingImpl extends ItemHomeGridServicesBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Puts the list id in slot 1 of the bindings array. The constructor hands that slot to the
        // base as homeItemGridServicesRcv.
        sViewsWithIds.put(R.id.home_item_grid_services_rcv, 1);
    }

    @NonNull
    private final android.widget.LinearLayout mboundView0;
    private long mDirtyFlags = -1L;

    public ItemHomeGridServicesBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: the root at 0 and the RecyclerView at 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemHomeGridServicesBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clearing the tag drops the marker that mapBindings used to find the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets every flag, so hasPendingBindings is true until the first pass clears them.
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
        // 4 is the data id. Any other id returns false, so callers know that this layout has no
        // such variable.
        if (4 == variableId) {
            setData((com.evvenor.tuiyijunren.ui.fragement.newhome.entities.HomeGridServiceEntity) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setData(@Nullable com.evvenor.tuiyijunren.ui.fragement.newhome.entities.HomeGridServiceEntity data) {
        // Nothing in the layout reads data: the view holder fills the views itself.
        this.mData = data;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The base is given zero local fields, so nothing is observed here and the method always
        // returns false.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the whole pass, because no view reads a variable.
            mDirtyFlags = 0;
        }
    }
}
