/*
 * Shows one leave request: setData stores a KaoQin record, marks every part dirty and requests a
 * rebind, and executeBindings then writes the name, start time, end time, reason and review line
 * into five text views. The approve and reject buttons are only looked up and handed to the base
 * class; the text views in slots 1 to 5 stay private to this class. Flags are read and cleared
 * under the instance lock, so a setData that lands during a pass schedules another one.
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
 * Binding for fragment_deal_leave_request. Every change of a variable marks the whole layout dirty and the next
 * pass rebinds it.
 */
public class FragmentDealLeaveRequestBindingImpl extends FragmentDealLeaveRequestBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The two buttons take slots 6 and 7, after the five text views tagged in the layout as
        // slots 1 to 5.
        sViewsWithIds.put(R.id.deal_leave_request_no, 6);
        sViewsWithIds.put(R.id.deal_leave_request_yes, 7);
    }

    @NonNull
    private final android.widget.LinearLayout mboundView0;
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
    private long mDirtyFlags = -1L;

    public FragmentDealLeaveRequestBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots: root 0, text views 1 to 5, buttons 6 and 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentDealLeaveRequestBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Each text view's binding tag is cleared once it has been picked up.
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
        // Variable id 4 is routed to setData; any other id is reported as not handled.
        if (4 == variableId) {
            setData((com.evvenor.tuiyijunren.bean.KaoQin) variable);
            return true;
        }
        return false;
    }

    public void setData(@Nullable com.evvenor.tuiyijunren.bean.KaoQin Data) {
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= -1L;
        }
        // Tells listeners of property 4 that the data changed before the rebind is queued.
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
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
            mDirtyFlags = 0;
        }
        if (dirtyFlags == 0) {
            return;
        }
        // Read once into a local so all five texts come from the same record.
        com.evvenor.tuiyijunren.bean.KaoQin Data = mData;
        // With no record each text view is set to null.
        androidx.databinding.adapters.TextViewBindingAdapter.setText(mboundView1, Data == null ? null : "姓名：" + Data.getXingming());
        // A null time shows as an empty value after the label, so a missing classTime gives just
        // 开始时间：.
        androidx.databinding.adapters.TextViewBindingAdapter.setText(mboundView2, Data == null ? null : "开始时间：" + (Data.getClassTime() == null ? "" : Data.getClassTime()));
        androidx.databinding.adapters.TextViewBindingAdapter.setText(mboundView3, Data == null ? null : "结束时间：" + (Data.getFinishClassTime() == null ? "" : Data.getFinishClassTime()));
        androidx.databinding.adapters.TextViewBindingAdapter.setText(mboundView4, Data == null ? null : "事由：" + Data.getRemark());
        // Without a review value the line reads 待审核; a remark is added in full-width brackets, so
        // shenhe null and remark "x" give 审核：待审核（x）.
        androidx.databinding.adapters.TextViewBindingAdapter.setText(mboundView5, Data == null ? null : "审核：" + (Data.getShenhe() == null ? "待审核" : Data.getShenhe()) + (Data.getShenheRemark() == null ? "" : "（" + Data.getShenheRemark() + "）"));
    }

}
