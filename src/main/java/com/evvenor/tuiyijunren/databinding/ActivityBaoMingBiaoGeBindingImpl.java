/*
 * Binds the activity_bao_ming_biao_ge layout, which has no variables or expressions. The
 * constructor resolves 17 views through mapBindings, hands 16 of them to the parent's fields and
 * keeps the root LinearLayout, then marks itself dirty. executeBindings only clears that dirty
 * state, so a rebind changes no view.
 */
package com.evvenor.tuiyijunren.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.evvenor.tuiyijunren.R;

public class ActivityBaoMingBiaoGeBindingImpl extends ActivityBaoMingBiaoGeBinding  {

    /**
     * Null means the layout has no included sub-layouts to bind.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array; slot 0 has no entry because it is
        // kept for the root view.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.baoming_biaoge_shiying_rl, 1);
        sViewsWithIds.put(R.id.tv_title_1, 2);
        sViewsWithIds.put(R.id.iv_jiantou1, 3);
        sViewsWithIds.put(R.id.view_bottom_line1, 4);
        sViewsWithIds.put(R.id.baoming_biaoge_zhiye_jineng_rl, 5);
        sViewsWithIds.put(R.id.tv_title_name2, 6);
        sViewsWithIds.put(R.id.iv_jiantou2, 7);
        sViewsWithIds.put(R.id.view_bottom_line2, 8);
        sViewsWithIds.put(R.id.baoming_biaoge_chuangye_rl, 9);
        sViewsWithIds.put(R.id.tv_title_name3, 10);
        sViewsWithIds.put(R.id.iv_jiantou3, 11);
        sViewsWithIds.put(R.id.view_bottom_line3, 12);
        sViewsWithIds.put(R.id.baoming_biaoge_dingdanshi_rl, 13);
        sViewsWithIds.put(R.id.tv_title_name4, 14);
        sViewsWithIds.put(R.id.iv_jiantou4, 15);
        sViewsWithIds.put(R.id.view_bottom_line4, 16);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityBaoMingBiaoGeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 slots: the root at index 0 plus the 16 ids mapped above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private ActivityBaoMingBiaoGeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order follows the parent constructor, not the slot numbers. For example,
        // bindings[9] holds baoming_biaoge_chuangye_rl, the first RelativeLayout parameter, and
        // bindings[1] holds the shiying row, the third.
        super(bindingComponent, root, 0
            , (RelativeLayout) bindings[9]
            , (RelativeLayout) bindings[13]
            , (RelativeLayout) bindings[1]
            , (RelativeLayout) bindings[5]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[14]
            , (android.view.View) bindings[4]
            , (android.view.View) bindings[8]
            , (android.view.View) bindings[12]
            , (android.view.View) bindings[16]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag that data binding leaves on the inflated root.
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so a later bind of the same view returns this
        // instance.
        setRootTag(root);
        // Sets the dirty flag so the first frame runs executeBindings once.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit is enough because there are no variables or observed fields that
                // need their own flags.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any dirty bit remains, that is, from invalidateAll until executeBindings
            // runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variable fields exist, so nothing is stored, and true is returned for any variableId.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With a local field count of 0, no observable is registered, so no change can require a
        // rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There are no expressions to evaluate, so executing the bindings only resets the
            // dirty state.
            mDirtyFlags = 0;
        }
    }
    /**
     * This initializer runs after super() returns, so the field briefly holds all ones. The
     * constructor's invalidateAll then overwrites it with 0x1.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
