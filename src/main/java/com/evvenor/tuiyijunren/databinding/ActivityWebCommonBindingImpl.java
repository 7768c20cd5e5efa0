/*
 * Concrete binding for activity_web_common that looks up its three views once through mapBindings
 * and keeps a dirty flag for the base class's rebinding cycle. The id table gives slots 1 to 3,
 * and slot 0 holds the root LinearLayout. No variables or observable fields exist, so
 * executeBindings only clears the flag.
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

public class ActivityWebCommonBindingImpl extends ActivityWebCommonBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // img_back gets slot 1, so bindings[1] is cast to ImageView and becomes imgBack.
        // common_web gets slot 3 and becomes commonWeb, even though it is the first view passed to
        // the parent constructor.
        sViewsWithIds.put(R.id.img_back, 1);
        sViewsWithIds.put(R.id.open_in_system_web, 2);
        sViewsWithIds.put(R.id.common_web, 3);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public ActivityWebCommonBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Array size 4 is the root slot plus the three ids in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityWebCommonBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.webkit.WebView) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // After the root layout's plain tag is cleared, setRootTag attaches this binding to the
        // root view's tag so later lookups on that view return this instance.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the all-ones initial value with a single bit. Any nonzero value keeps
                // hasPendingBindings true until executeBindings runs.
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
            // Clearing under the same lock that invalidateAll uses keeps the flag consistent when
            // invalidation and rebinding happen on different threads.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
