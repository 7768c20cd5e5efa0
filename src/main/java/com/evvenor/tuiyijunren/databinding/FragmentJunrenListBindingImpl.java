/*
 * Concrete binding for fragment_junren_list that only finds views. The layout has no variables or
 * expressions, so a binding pass just clears the single dirty bit. The constructor maps the view
 * tree once into a two-slot array, hands the list to the base and then invalidates, so a first
 * pass is always scheduled.
 */
package com.evvenor.tuiyijunren.databinding;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import com.evvenor.tuiyijunren.R;
/**
 * Binding for fragment_junren_list. It has no variables, so the dirty state is a single flag.
 */
@SuppressWarnings("unchecked")
public class FragmentJunrenListBindingImpl extends FragmentJunrenListBinding  {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is the root (found by its layout tag), slot 1 the list.
        sViewsWithIds = new android.util.SparseIntArray();
        // The value 1 is the list's index in the array that mapBindings returns, and it must match
        // bindings[1] in the private constructor.
        sViewsWithIds.put(R.id.junren_fengcai_list_rcv, 1);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    public FragmentJunrenListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 2 must be one more than the highest index in sViewsWithIds, or the list will
        // not fit in the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private FragmentJunrenListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Removes the layout marker tag that mapBindings used to find the root; setRootTag then
        // records this binding on the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x1 is the only flag, so a full invalidate sets just that bit. The
                // constructor calls this, which replaces the all-ones value from the initializer.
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
            // Nothing in the layout depends on data, so the pass only clears the flag, and after
            // that hasPendingBindings returns false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
