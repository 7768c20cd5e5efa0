/*
 * Implements the top bar binding: it locates the layout's views once, then pushes the data
 * variable's city into the location text view whenever that view is marked dirty. A long bit mask
 * records what changed, 0x2 for data and 0x4 for a full invalidation. The setters and
 * invalidateAll set bits under the object lock and then ask the base to schedule a rebind.
 * executeBindings later swaps the mask out and updates only the views whose inputs are flagged;
 * the callback variable is stored but never read here.
 */
package com.evvenor.tuiyijunren.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.evvenor.tuiyijunren.R;

public class ItemHomeTopBarBindingImpl extends ItemHomeTopBarBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Keys are view ids and values are slots in the bindings array that mapBindings fills;
        // slot 0 is the root, and slot 1, the location text, is absent because it is found through
        // its binding tag rather than by id.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.home_item_search_edt, 2);
        sViewsWithIds.put(R.id.home_item_notification_ll, 3);
        sViewsWithIds.put(R.id.home_item_notification_iv, 4);
        sViewsWithIds.put(R.id.new_message_dot_iv, 5);
        sViewsWithIds.put(R.id.home_item_fixed_functions_ll, 6);
        sViewsWithIds.put(R.id.home_item_top_bar_low_ll, 7);
        sViewsWithIds.put(R.id.home_item_top_bar_tongzhi_ll, 8);
        sViewsWithIds.put(R.id.home_item_top_bar_zixun_ll, 9);
        sViewsWithIds.put(R.id.home_item_top_bar_train_ll, 10);
        sViewsWithIds.put(R.id.home_item_top_bar_fuwu_jigou_ll, 11);
        sViewsWithIds.put(R.id.home_item_top_bar_fuwu_youdai_ll, 12);
        sViewsWithIds.put(R.id.home_item_top_bar_zhaopin_ll, 13);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemHomeTopBarBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Fourteen slots cover indices 0 through 13, used below and in the map above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ItemHomeTopBarBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.TextView) bindings[1]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.ImageView) bindings[5]
            );
        // Clears the tag that marked each of these views for mapping, now that it has been
        // located.
        this.homeItemLocationTv.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root so it can later be looked up from the view;
        // invalidateAll then forces the first full bind.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces rather than ORs the mask; 0x4 alone is enough because executeBindings
                // tests 0x6, and 0x4 & 0x6 = 0x4 sets the text.
                mDirtyFlags = 0x4L;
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
        if (1 == variableId) {
            setCallback((com.evvenor.tuiyijunren.adapter.BindingViewHolder.BindingCallback) variable);
        }
        else if (4 == variableId) {
            setData((com.evvenor.tuiyijunren.ui.fragement.newhome.entities.HomeTopEntity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Only stores the field: it sets no dirty bit and requests no rebind, and executeBindings
     * reads nothing from the callback.
     */
    public void setCallback(@Nullable com.evvenor.tuiyijunren.adapter.BindingViewHolder.BindingCallback Callback) {
        this.mCallback = Callback;
    }
    public void setData(@Nullable com.evvenor.tuiyijunren.ui.fragement.newhome.entities.HomeTopEntity Data) {
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // 4 is the id setVariable routes to setData, so property listeners on this binding hear of
        // the change.
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing the mask under the lock means a setter that runs during binding
            // sets fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // data
        com.evvenor.tuiyijunren.ui.fragement.newhome.entities.HomeTopEntity data = mData;
        // data.city
        java.lang.String dataCity = null;

        // Example: after setData the mask is 0x2, and 0x2 & 0x6 = 0x2, so the city is read; a null
        // data leaves dataCity null and the text is set to null.
        if ((dirtyFlags & 0x6L) != 0) {



                if (data != null) {
                    // read data.city
                    dataCity = data.getCity();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.homeItemLocationTv, dataCity);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): callback
        flag 1 (0x2L): data
        flag 2 (0x4L): null
    flag mapping end*/
}
