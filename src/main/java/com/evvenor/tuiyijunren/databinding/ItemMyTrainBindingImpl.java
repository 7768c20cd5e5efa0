/*
 * Concrete binding for one training-record list item: it maps nine tagged views, copies MyTrain
 * fields into them and routes three button clicks back to a BindingCallback2. setData and
 * setCallback record bits in mDirtyFlags and request a rebind, and executeBindings later consumes
 * those bits and updates only what they cover. Click listeners are created once and installed only
 * on a full invalidation. The callback and the data are read fresh at click time, so replacing
 * either never requires attaching the listeners again.
 */
package com.evvenor.tuiyijunren.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.evvenor.tuiyijunren.adapter.BindingViewHolder.BindingCallback2;
import com.evvenor.tuiyijunren.bean.MyTrain;
import com.evvenor.tuiyijunren.generated.callback.OnClickListener;

public class ItemMyTrainBindingImpl extends ItemMyTrainBinding implements OnClickListener.Listener {

    /**
     * With no included layouts and no id-only views, mapBindings finds every view through its
     * binding tag alone.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;
    @NonNull
    private final android.widget.TextView mboundView8;
    /**
     * Each listener wraps this binding with a source id that _internalCallbackOnClick switches on:
     * mCallback20 is 1, mCallback21 is 2 and mCallback22 is 3.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback21;
    @Nullable
    private final android.view.View.OnClickListener mCallback22;
    @Nullable
    private final android.view.View.OnClickListener mCallback20;
    // complete state
    private long mDirtyFlags = -1L;

    public ItemMyTrainBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ItemMyTrainBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Clearing the tag after mapping leaves it free; the binding is found through the root tag
        // that is set below.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        // Stores this binding on the root view so that DataBindingUtil.getBinding on that view
        // returns it.
        setRootTag(root);
        // listeners
        mCallback21 = new OnClickListener(this, 2);
        mCallback22 = new OnClickListener(this, 3);
        mCallback20 = new OnClickListener(this, 1);
        // Forces the first pass to bind all text, all visibility and all listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs. The value 0x4 alone is enough because
                // executeBindings tests 0x6 for content and 0x4 for listeners, so both blocks run.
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
        // Ids 1 and 4 match the ids passed to notifyPropertyChanged below. Any other id returns
        // false, which tells the caller this layout has no such variable.
        if (1 == variableId) {
            setCallback((BindingCallback2) variable);
        }
        else if (4 == variableId) {
            setData((MyTrain) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCallback(@Nullable BindingCallback2 Callback) {
        this.mCallback = Callback;
        synchronized(this) {
            // Bit 0x1 triggers no view update in executeBindings, because the callback is read
            // only when a click happens.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setData(@Nullable MyTrain Data) {
        this.mData = Data;
        synchronized(this) {
            // Bit 0x2 reruns the text and visibility updates but does not install the listeners
            // again.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked (the local field count is 0), so there is never a field
        // change to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking the flags and clearing them in one locked step means a setter running during this
        // pass leaves its bit for the next pass instead of having it lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        BindingCallback2 Callback = mCallback;
        MyTrain Data = mData;

        java.lang.String dataCrtime = null;
        java.lang.String dataTrainingType = null;
        java.lang.String dataShenqingjigou = null;
        java.lang.String dataShenqingzhuanye = null;
        java.lang.String dataTrainState = null;
        boolean dataAlreadyFinished = false;
        int dataViewVisible = 0;
        int dataViewGone = 0;

        // Mask 0x6 covers both a data change and a full invalidation. With null Data every string
        // stays null and alreadyFinished stays false.
        if ((dirtyFlags & 0x6L) != 0) {

                if (Data != null) {
                    // read Data.crtime
                    dataCrtime = Data.getCrtime();
                    // read Data.trainingType
                    dataTrainingType = Data.getTrainingType();
                    // read Data.shenqingjigou
                    dataShenqingjigou = Data.getShenqingjigou();
                    // read Data.alreadyFinished()
                    dataAlreadyFinished = Data.alreadyFinished();
                    // read Data.shenqingzhuanye
                    dataShenqingzhuanye = Data.getShenqingzhuanye();
                    // read Data.trainState
                    dataTrainState = Data.getTrainState();
                }
            if((dirtyFlags & 0x6L) != 0) {
                if(dataAlreadyFinished) {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                }
            }
                        // read Data.alreadyFinished() ? View.VISIBLE : View.GONE
                        dataViewVisible = dataAlreadyFinished ? View.VISIBLE : View.GONE;
                        // read Data.alreadyFinished() ? View.GONE : View.VISIBLE
                        dataViewGone = dataAlreadyFinished ? View.GONE : View.VISIBLE;
        }
        // Finished records show views 6 and 7 and hide view 8; unfinished or null records do the
        // reverse. For example, alreadyFinished false gives views 6 and 7 GONE and view 8 VISIBLE.
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, dataTrainingType);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, dataShenqingjigou);
            // View 3 gets both a state-based color from bindMyTrainStatusColor and the raw
            // trainState text itself.
            com.evvenor.tuiyijunren.bean.MyTrainKt.bindMyTrainStatusColor(this.mboundView3, dataTrainState);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, dataTrainState);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, dataShenqingzhuanye);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, dataCrtime);
            this.mboundView6.setVisibility(dataViewVisible);
            this.mboundView7.setVisibility(dataViewVisible);
            this.mboundView8.setVisibility(dataViewGone);
        }
        // Listeners are attached only on a full invalidation, which here happens once after
        // construction; later setData or setCallback calls leave them in place.
        if ((dirtyFlags & 0x4L) != 0) {

            this.mboundView6.setOnClickListener(mCallback20);
            this.mboundView7.setOnClickListener(mCallback21);
            this.mboundView8.setOnClickListener(mCallback22);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // Callback
        BindingCallback2 Callback = mCallback;
        // Data
        MyTrain Data = mData;
        // Callback != null
        boolean CallbackJavaLangObjectNull = false;

        // Source ids 1, 2 and 3 come from the listeners on views 6, 7 and 8. Each passes the
        // current Data, which may be null, together with its own fixed label string. A null
        // callback makes the click a no-op.
        switch(sourceId) {
            case 1: {
                CallbackJavaLangObjectNull = (Callback) != (null);
                if (CallbackJavaLangObjectNull) {

                    Callback.onClick(Data, "\u57f9\u8bad\u7ed3\u679c");
                }
                break;
            }
            case 2: {
                CallbackJavaLangObjectNull = (Callback) != (null);
                if (CallbackJavaLangObjectNull) {

                    Callback.onClick(Data, "\u8bc4\u4ef7");
                }
                break;
            }
            case 3: {
                CallbackJavaLangObjectNull = (Callback) != (null);
                if (CallbackJavaLangObjectNull) {

                    Callback.onClick(Data, "\u67e5\u770b\u8be6\u60c5");
                }
                break;
            }
        }
    }
}
