/*
 * Binds the notification item by locating its four views once. No view expression reads the data
 * variable, so executeBindings has nothing to update and only clears the dirty mask. setData
 * stores the entity without setting a bit or requesting a rebind, so any use of the entity happens
 * outside this binding.
 */
package com.evvenor.tuiyijunren.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.evvenor.tuiyijunren.R;

public class ItemHomeTopNotificationBindingImpl extends ItemHomeTopNotificationBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 1 to 3 are found by id; slot 0, the root, is filled by mapBindings without an id
        // entry.
        sViewsWithIds.put(R.id.home_item_top_notification_container, 1);
        sViewsWithIds.put(R.id.home_item_top_notification_iv, 2);
        sViewsWithIds.put(R.id.scroll_layout, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ItemHomeTopNotificationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemHomeTopNotificationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (com.evvenor.tuiyijunren.ui.widget.VerticalScrollLayout) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // After setRootTag attaches this binding to the root view, invalidateAll sets 0x2 and
        // schedules a first bind pass, which changes no view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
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
        // Only id 4 is accepted; any other id, such as the callback id 1 used by the other item
        // bindings, returns false so the caller can tell the variable does not belong here.
        if (4 == variableId) {
            setData((com.evvenor.tuiyijunren.ui.fragement.newhome.entities.HomeTopNotificationEntity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setData(@Nullable com.evvenor.tuiyijunren.ui.fragement.newhome.entities.HomeTopNotificationEntity Data) {
        this.mData = Data;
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
        flag 0 (0x1L): data
        flag 1 (0x2L): null
    flag mapping end*/
}
