/*
 * Shows one ZaiXianZiXun consultation record in a LinearLayout row. The first two TextViews show
 * the start date and the year; the others show the consult type, a join-time-and-duration line and
 * a consultant-and-host line. Clicks are taken on an inner LinearLayout. Setters store their
 * value, set a bit in mDirtyFlags and request a rebind. executeBindings takes and clears the bits,
 * reads the record once, builds the two combined strings and writes only the views its bits cover.
 * The click path hands the callback the record held at click time.
 */
package com.evvenor.tuiyijunren.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.evvenor.tuiyijunren.adapter.BindingViewHolder;
import com.evvenor.tuiyijunren.bean.ZaiXianZiXun;

public class ItemZaixianZixunRecordBindingImpl extends ItemZaixianZixunRecordBinding implements com.evvenor.tuiyijunren.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.LinearLayout mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    @Nullable
    private final android.view.View.OnClickListener mCallback62;

    /**
     * The bits are 0x1 for the callback, 0x2 for the data and 0x4 for a full invalidation. The -1
     * start value is replaced by 0x4 in the constructor.
     */
    private long mDirtyFlags = -1L;

    public ItemZaixianZixunRecordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // There are 7 bound views: the root, the clickable inner LinearLayout at index 3, and five
        // TextViews at indexes 1, 2, 4, 5 and 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemZaixianZixunRecordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        setRootTag(root);
        // listeners
        mCallback62 = new com.evvenor.tuiyijunren.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 alone passes both checks in executeBindings, so discarding earlier bits
                // loses no update.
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
            setCallback((BindingViewHolder.BindingCallback) variable);
        }
        else if (4 == variableId) {
            setData((ZaiXianZiXun) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCallback(@Nullable BindingViewHolder.BindingCallback Callback) {
        this.mCallback = Callback;
        synchronized(this) {
            // Bit 0x1 drives no view update. Clicks read mCallback directly, so the new callback
            // applies from the next tap.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setData(@Nullable ZaiXianZiXun Data) {
        this.mData = Data;
        synchronized(this) {
            // 0x2 is inside mask 0x6, so all five texts are recomputed on the next pass.
            mDirtyFlags |= 0x2L;
        }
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
            dirtyFlags = mDirtyFlags;
            // Clearing the bits under the lock before the view writes lets a setter called
            // meanwhile mark bits for a new pass.
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        BindingViewHolder.BindingCallback cCallback = mCallback;
        java.lang.String cDataJoinTime = null;
        java.lang.String cDataHostPeople = null;
        java.lang.String cDataYear = null;
        java.lang.String cDataStartDate = null;
        java.lang.String cDataConsultType = null;
        java.lang.String cDataUserName = null;
        java.lang.String cDataDuration = null;
        java.lang.String joinTimeDurationText = null;
        java.lang.String userNameHostPeopleText = null;
        ZaiXianZiXun cData = mData;

        // Each combined line joins a fixed label, a value, a second label that starts with two
        // spaces, and a second value. For example, a joinTime of "10:00" and a duration of "30m"
        // produce the first label, then "10:00", then "  时长: ", then "30m".
        if ((dirtyFlags & 0x6L) != 0) {

            // With a null record every field read below stays null.
            if (cData != null) {
                // read data.hostPeople
                cDataHostPeople = cData.getHostPeople();
                // read data.year()
                cDataYear = cData.year();
                // read data.startDate()
                cDataStartDate = cData.startDate();
                // read data.consultType
                cDataConsultType = cData.getConsultType();
                // read data.joinTime()
                cDataJoinTime = cData.joinTime();
                // read data.userName
                cDataUserName = cData.getUserName();
                // read data.duration()
                cDataDuration = cData.duration();
            }


            // read (("入会时间：" + data.joinTime()) + "  时长: ") + data.duration()
            joinTimeDurationText = ((("入会时间：") + (cDataJoinTime)) + ("  时长: ")) + (cDataDuration);
            // read (("咨询者：" + data.userName) + "  接待者: ") + data.hostPeople
            userNameHostPeopleText = ((("咨询者：") + (cDataUserName)) + ("  接待者: ")) + (cDataHostPeople);
        }
        // The LinearLayout at index 3 has no text, so the five texts go to views 1, 2, 4, 5 and 6.
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, cDataStartDate);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, cDataYear);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, cDataConsultType);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, joinTimeDurationText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, userNameHostPeopleText);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // The listener goes on the inner LinearLayout at index 3, not on the root, which has
            // none here. Taps elsewhere in the row therefore do not reach the callback.
            this.mboundView3.setOnClickListener(mCallback62);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // localize variables for thread safety
        BindingViewHolder.BindingCallback cCallback = mCallback;
        ZaiXianZiXun cData = mData;
        // With no callback the click is ignored. A null record is still passed on.
        boolean callbackArg_0_1 = cCallback != null;
        if (callbackArg_0_1) {
            cCallback.onClick(cData);
        }
    }
}
