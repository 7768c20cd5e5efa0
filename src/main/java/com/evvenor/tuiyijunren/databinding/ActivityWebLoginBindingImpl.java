/*
 * Concrete binding for activity_web_login. Its root LinearLayout is itself exposed as
 * webContainer, so no separate root field is kept. mapBindings fills two slots: 0 for the root and
 * 1 for web_login. The dirty flag follows the usual base-class cycle, but with no variables a
 * rebind only clears it.
 */
package com.evvenor.tuiyijunren.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.evvenor.tuiyijunren.R;

public class ActivityWebLoginBindingImpl extends ActivityWebLoginBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.web_login, 1);
    }

    public ActivityWebLoginBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Length 2 holds the root plus the single id in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ActivityWebLoginBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[0]
            , (android.webkit.WebView) bindings[1]
            );
        // Because the root is webContainer, its plain tag is cleared here; setRootTag then stores
        // this binding on root.
        this.webContainer.setTag(null);
        setRootTag(root);
        // mDirtyFlags starts as all ones and is set to 0x1 here, which requests the first rebind.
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
        // Keeps nothing for any id and returns true.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields were registered, since the constructor passed 0, so nothing is ever
        // handled.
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
}
