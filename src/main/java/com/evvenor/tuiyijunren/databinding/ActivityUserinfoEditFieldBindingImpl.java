/*
 * Concrete binding for activity_userinfo_edit_field that finds the layout's views once, hands them
 * to the parent's final fields, and keeps a dirty flag that the data binding base class uses to
 * schedule rebinding. The static table gives each view id a slot in the array that mapBindings
 * fills, with slot 0 holding the root LinearLayout. There are no variables and no observed fields,
 * so a rebind only clears the flag; the binding holds view references and no bound values.
 */
package com.evvenor.tuiyijunren.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.evvenor.tuiyijunren.R;

public class ActivityUserinfoEditFieldBindingImpl extends ActivityUserinfoEditFieldBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers index the array returned by mapBindings. For example,
        // edit_user_field_man_cb maps to 5, so the constructor casts bindings[5] to CheckBox and
        // passes it as editUserFieldManCb. If a slot changes here, the matching cast below must
        // change with it.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.edit_user_field_edit_layout, 1);
        sViewsWithIds.put(R.id.edit_user_filed_edt, 2);
        sViewsWithIds.put(R.id.edit_user_field_sex_ll, 3);
        sViewsWithIds.put(R.id.edit_user_field_man_fl, 4);
        sViewsWithIds.put(R.id.edit_user_field_man_cb, 5);
        sViewsWithIds.put(R.id.edit_user_field_woman_fl, 6);
        sViewsWithIds.put(R.id.edit_user_field_woman_cb, 7);
        sViewsWithIds.put(R.id.edit_user_filed_save_btn, 8);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public ActivityUserinfoEditFieldBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array length 9 covers slot 0 for the root plus the eight ids in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityUserinfoEditFieldBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.textfield.TextInputLayout) bindings[1]
            , (android.widget.CheckBox) bindings[5]
            , (android.widget.FrameLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.CheckBox) bindings[7]
            , (android.widget.FrameLayout) bindings[6]
            , (com.google.android.material.textfield.TextInputEditText) bindings[2]
            , (android.widget.Button) bindings[8]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root layout's plain tag, then stores this binding on the root view through
        // setRootTag so the view can later be mapped back to this instance.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // The field initializer has already set mDirtyFlags to all ones; invalidateAll narrows it
        // to 0x1 and requests the first rebind.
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
            // Any set bit counts as pending, so this is true from construction until
            // executeBindings runs, and again after each invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Stores nothing for any id and reports true, because this class keeps no variable fields.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The constructor registered 0 local fields, so there is never a change to handle here.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only resets the flag; with no expressions to evaluate, a rebind leaves every view as
            // it is.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
