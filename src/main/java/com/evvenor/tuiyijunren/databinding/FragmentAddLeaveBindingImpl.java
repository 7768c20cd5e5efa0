/*
 * Binds the leave form, which has no layout variables: the binding finds the start time, end time,
 * reason box and commit button, and keeps a dirty-flag word. The constructor maps the tree, hands
 * the views to the base class and requests the first rebind; later passes come from invalidateAll
 * or onFieldChange and only clear the flags.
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
 * Binding for fragment_add_leave. Every change of a variable marks the whole layout dirty and the next
 * pass rebinds it.
 */
public class FragmentAddLeaveBindingImpl extends FragmentAddLeaveBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Ids map to slots 1 to 4 in form order; slot 0 holds the root LinearLayout.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.add_leave_start_time, 1);
        sViewsWithIds.put(R.id.add_leave_end_time, 2);
        sViewsWithIds.put(R.id.add_leave_content_edit, 3);
        sViewsWithIds.put(R.id.add_leave_commit_btn, 4);
    }

    @NonNull
    private final android.widget.LinearLayout mboundView0;
    private long mDirtyFlags = -1L;

    public FragmentAddLeaveBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentAddLeaveBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments run in reverse slot order because the base constructor takes commit button,
        // reason box, end time, start time.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[4]
            , (android.widget.EditText) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Starting dirty makes hasPendingBindings true until the first pass runs.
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
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only a change to every property at once counts; any other field id is ignored and
        // reported as unhandled.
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
            // Resetting inside the lock lets a concurrent invalidateAll set bits that survive for
            // the next pass.
            mDirtyFlags = 0;
        }
        if (dirtyFlags == 0) {
            return;
        }
    }

}
