/*
 * Fills the item_train_new row from a Peixun record. The first TextView shows the training
 * location and is hidden when the record asks for it. The others show the publishing unit, notice
 * title, training period and publish date, with a fixed placeholder when the unit is null or
 * empty. Setters set bits in mDirtyFlags and request a rebind. executeBindings takes and clears
 * the bits, reads the record once, works out the visibility and the unit text, and writes the
 * views the bits cover. Clicks on the FrameLayout root reach the callback together with the record
 * current at click time.
 */
package com.evvenor.tuiyijunren.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ItemTrainNewBindingImpl extends ItemTrainNewBinding implements com.evvenor.tuiyijunren.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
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
    @Nullable
    private final android.view.View.OnClickListener mCallback26;

    /**
     * Setters use bit 0x1 for the callback, 0x2 for the data and 0x4 for a full invalidation.
     * executeBindings adds bits 0x8 to 0x100 to its local copy only, to record which side of each
     * conditional applies.
     */
    private long mDirtyFlags = -1L;

    public ItemTrainNewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // There are 6 bound views, the FrameLayout root and five TextViews, indexed 0 to 5 in the
        // order the constructor reads them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemTrainNewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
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
        setRootTag(root);
        // listeners
        mCallback26 = new com.evvenor.tuiyijunren.generated.callback.OnClickListener(this, 1);
        // Starting with bit 0x4 makes the first pass attach the listener and set every text and
        // the location visibility.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replacing the bits instead of ORing is enough, since 0x4 by itself passes both
                // the 0x6 and the 0x4 checks in executeBindings.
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
        // variable ids: 1 = callback, 4 = data
        if (1 == variableId) {
            setCallback((com.evvenor.tuiyijunren.adapter.BindingViewHolder.BindingCallback) variable);
        }
        else if (4 == variableId) {
            setData((com.evvenor.tuiyijunren.bean.Peixun) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCallback(@Nullable com.evvenor.tuiyijunren.adapter.BindingViewHolder.BindingCallback Callback) {
        this.mCallback = Callback;
        synchronized(this) {
            // Setting a callback only sets bit 0x1, which no view update checks. Clicks pick up
            // the new callback directly from mCallback.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setData(@Nullable com.evvenor.tuiyijunren.bean.Peixun Data) {
        this.mData = Data;
        synchronized(this) {
            // Bit 0x2 falls inside mask 0x6, so every text and the location visibility are
            // rewritten on the next pass.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The constructor registers no observable fields (count 0), so there is no field change to
        // react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Reading and zeroing the bits under the lock lets a concurrent setter's bit survive
            // for the next pass.
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        com.evvenor.tuiyijunren.adapter.BindingViewHolder.BindingCallback cCallback = mCallback;
        java.lang.String cDataNoticeTitle = null;
        boolean dataHideLocation = false;
        java.lang.String dataPublishingUnit = null;
        java.lang.String dataTrainingLocation = null;
        java.lang.String dataTrainingPeriod = null;
        boolean dataPublishingUnitNull = false;
        boolean dataPublishingUnitEmpty = false;
        boolean dataPublishingUnitNullOrEmpty = false;
        int dataHideLocationVisibility = 0;
        java.lang.String dataPublishingUnitText = null;
        java.lang.String dataPublishDate = null;
        com.evvenor.tuiyijunren.bean.Peixun cData = mData;

        // When cData is null the defaults stay: hideLocation is false, so the location view is
        // visible, and every text read stays null.
        if ((dirtyFlags & 0x6L) != 0) {

            if (cData != null) {
                // read data.hideLocation
                dataHideLocation = cData.getHideLocation();
                // read data.noticeTitle
                cDataNoticeTitle = cData.getNoticeTitle();
                // read data.publishDate()
                dataPublishDate = cData.publishDate();
                // read data.trainingLocation
                dataTrainingLocation = cData.getTrainingLocation();
                // read data.trainingPeriod
                dataTrainingPeriod = cData.getTrainingPeriod();
                // read data.publishingUnit
                dataPublishingUnit = cData.getPublishingUnit();
            }
            // This inner check repeats the outer one and always holds here. It only records in the
            // local flags which visibility branch applies.
            if((dirtyFlags & 0x6L) != 0) {
                if(dataHideLocation) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }


            // read data.hideLocation ? View.GONE : View.VISIBLE
            dataHideLocationVisibility = ((dataHideLocation) ? (android.view.View.GONE) : (android.view.View.VISIBLE));


            // read data.publishingUnit == null
            dataPublishingUnitNull = (dataPublishingUnit) == (null);
            // A null unit sets 0x10 and leaves 0x8 clear, so the length check below is skipped. A
            // non-null unit sets 0x8 so that its length is measured.
            if((dirtyFlags & 0x6L) != 0) {
                if(dataPublishingUnitNull) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
        }
        // 0x8 is only set for a non-null publishingUnit
        if ((dirtyFlags & 0x8L) != 0) {
            // Example: a unit of "" has length 0, so empty is true, while "A" gives false. The
            // null guard here is never taken, because 0x8 implies a non-null unit.
            dataPublishingUnitEmpty = ((dataPublishingUnit != null) ? dataPublishingUnit.length() : 0) == 0;
        }

        if ((dirtyFlags & 0x6L) != 0) {
            // read data.publishingUnit == null || data.publishingUnit is empty
            dataPublishingUnitNullOrEmpty = dataPublishingUnitNull ? true : dataPublishingUnitEmpty;
            // Worked cases: a null unit gives NullOrEmpty true through the null flag, "" gives
            // true through the length check, and "A" gives false, so the unit itself is shown.
            if((dirtyFlags & 0x6L) != 0) {
                if(dataPublishingUnitNullOrEmpty) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
            // empty publishing unit is shown as "字段为空"
            dataPublishingUnitText = ((dataPublishingUnitNullOrEmpty) ? ("字段为空") : (dataPublishingUnit));
        }

        // The listener is reattached only on full invalidation. One listener object serves every
        // record, so a data change alone leaves it in place.
        if ((dirtyFlags & 0x4L) != 0) {

            this.mboundView0.setOnClickListener(mCallback26);
        }

        if ((dirtyFlags & 0x6L) != 0) {

            // GONE also takes the location view out of the layout, and VISIBLE brings it back. The
            // text is written in both cases.
            this.mboundView1.setVisibility(dataHideLocationVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, dataTrainingLocation);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, dataPublishingUnitText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, cDataNoticeTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, dataTrainingPeriod);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, dataPublishDate);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.evvenor.tuiyijunren.adapter.BindingViewHolder.BindingCallback cCallback = mCallback;
        com.evvenor.tuiyijunren.bean.Peixun cData = mData;
        // Both values are read at click time rather than at the last pass, so a click right after
        // setData reports the new record. Without a callback the click does nothing.
        boolean callbackArg_0_1 = cCallback != null;
        if (callbackArg_0_1) {
            cCallback.onClick(cData);
        }
    }
}
