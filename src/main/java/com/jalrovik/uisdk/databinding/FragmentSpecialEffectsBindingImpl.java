/*
 * Concrete binding for the special-effects panel. The static table gives each id-bearing view an
 * index into the array that mapBindings fills from the root, with index 0 for the root itself. The
 * private constructor casts those entries into the base-class fields. Because no layout expression
 * depends on data, the dirty-flag cycle only clears flags.
 */
package com.jalrovik.uisdk.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.jalrovik.uisdk.BR;
import com.jalrovik.uisdk.R;

/**
 * Binding for fragment_special_effects. The variable data is held for the fragment's code; no
 * expression in the layout reads it.
 */
@SuppressWarnings("unchecked")
public class FragmentSpecialEffectsBindingImpl extends FragmentSpecialEffectsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Indexes 1 to 11 must agree with the bindings[] casts in the private constructor; index 0
        // is kept for the root RelativeLayout.
        sViewsWithIds.put(R.id.video_view, 1);
        sViewsWithIds.put(R.id.iv_close, 2);
        sViewsWithIds.put(R.id.ll_video_flipping, 3);
        sViewsWithIds.put(R.id.sw_video_flipping, 4);
        sViewsWithIds.put(R.id.ll_adjust, 5);
        sViewsWithIds.put(R.id.seekbar_view, 6);
        sViewsWithIds.put(R.id.iv_effects_compare, 7);
        sViewsWithIds.put(R.id.ll_tab_virtual_bg, 8);
        sViewsWithIds.put(R.id.ll_tab_beauty, 9);
        sViewsWithIds.put(R.id.ll_tab_filter, 10);
        sViewsWithIds.put(R.id.vp_effects, 11);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public FragmentSpecialEffectsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 is the array size: the root at 0 plus the eleven id-bearing views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private FragmentSpecialEffectsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.LinearLayout) bindings[5]
            , (com.jalrovik.uisdk.view.IndicatorTab) bindings[9]
            , (com.jalrovik.uisdk.view.IndicatorTab) bindings[10]
            , (com.jalrovik.uisdk.view.IndicatorTab) bindings[8]
            , (android.widget.LinearLayout) bindings[3]
            , (com.jalrovik.uisdk.view.CustomTextSeekBar) bindings[6]
            , (androidx.appcompat.widget.SwitchCompat) bindings[4]
            , (com.ainemo.sdk.otf.OpenGLTextureView) bindings[1]
            , (com.jalrovik.uisdk.view.NoScrollViewPager) bindings[11]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clearing the root's tag after mapping removes the layout tag the mapper checked;
        // setRootTag then records this binding on the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is flag 1 in the mapping below, so hasPendingBindings reports true until
                // executeBindings runs.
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
        // Only BR.data (id 1) is accepted; any other id returns false and changes nothing. A value
        // that is not a SpecialEffectsFragment throws ClassCastException.
        if (BR.data == variableId) {
            setData((com.jalrovik.uisdk.effect.SpecialEffectsFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setData(@Nullable com.jalrovik.uisdk.effect.SpecialEffectsFragment Data) {
        // No dirty flag is raised and no rebind is requested, so storing the fragment never
        // touches the views.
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
