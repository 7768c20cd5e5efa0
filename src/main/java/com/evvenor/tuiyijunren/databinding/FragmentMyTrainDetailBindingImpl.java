/*
 * Shows one of the user's trainings from MyTrainDetailViewModel: four labelled text lines, plus a
 * see-detail label and a cancel label whose visibility follow the MyTrain bean. Each pass reads
 * the model's myTrain LiveData, registers it in slot 0 so a new value marks the layout dirty, then
 * rewrites every view. A click on the cancel label goes through _internalCallbackOnClick with
 * source id 1 to vm.deleteTrain.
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
 * Binding for fragment_my_train_detail. Every change of a variable or of an observed LiveData marks the whole layout dirty and the next
 * pass rebinds it.
 */
public class FragmentMyTrainDetailBindingImpl extends FragmentMyTrainDetailBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The see-detail label has an id and is mapped to slot 6; slots 0 to 5 are the tagged
        // views, hence seven slots in mapBindings.
        sViewsWithIds.put(R.id.my_train_detail_see_detail_tv, 6);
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
    /**
     * Built once with source id 1, so clicks route to case 1 of _internalCallbackOnClick.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    private long mDirtyFlags = -1L;

    public FragmentMyTrainDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentMyTrainDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, slot 0, watches the myTrain LiveData.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[6]);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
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
        mCallback1 = new OnClickListener(this, 1);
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
        // 7 is the one variable id accepted; it sets the model, and any other id is reported as
        // not handled.
        if (7 == variableId) {
            setVm((com.evvenor.tuiyijunren.ui.fragement.newmine.MyTrainDetailViewModel) variable);
            return true;
        }
        return false;
    }

    public void setVm(@Nullable com.evvenor.tuiyijunren.ui.fragement.newmine.MyTrainDetailViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // A new model can change every view, so all bits are set.
            mDirtyFlags |= -1L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (fieldId != com.evvenor.tuiyijunren.BR._all) {
            return false;
        }
        synchronized(this) {
            // Marks everything dirty only for a whole-object notification; other field ids leave
            // the mask unchanged and return false.
            mDirtyFlags |= -1L;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // Clearing inside the lock keeps a change made during the pass for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if (dirtyFlags == 0) {
            return;
        }
        com.evvenor.tuiyijunren.ui.fragement.newmine.MyTrainDetailViewModel Vm = mVm;
        androidx.lifecycle.LiveData<com.evvenor.tuiyijunren.bean.MyTrain> vmMyTrainLive = Vm == null ? null : Vm.getMyTrain();
        // Passing the current LiveData, or null when there is no model, rebinds or drops the
        // observer for slot 0.
        updateLiveDataRegistration(0, vmMyTrainLive);
        com.evvenor.tuiyijunren.bean.MyTrain vmMyTrain = vmMyTrainLive == null ? null : vmMyTrainLive.getValue();
        // Java concatenation turns a null field into the text null, so a bean with no major shows
        // the label followed by null; only a missing bean gives no text.
        androidx.databinding.adapters.TextViewBindingAdapter.setText(mboundView1, vmMyTrain == null ? null : "培训专业：" + vmMyTrain.getShenqingzhuanye());
        androidx.databinding.adapters.TextViewBindingAdapter.setText(mboundView2, vmMyTrain == null ? null : "培训机构：" + vmMyTrain.getShenqingjigou());
        androidx.databinding.adapters.TextViewBindingAdapter.setText(mboundView3, vmMyTrain == null ? null : "培训时间：" + vmMyTrain.trainTime());
        androidx.databinding.adapters.TextViewBindingAdapter.setText(mboundView4, vmMyTrain == null ? null : "状态：" + vmMyTrain.getTrainState());
        // Hidden unless a bean is present and allows it; GONE removes the view from layout rather
        // than leaving a gap.
        myTrainDetailSeeDetailTv.setVisibility(vmMyTrain != null && vmMyTrain.showDetailInDetailPage() ? View.VISIBLE : View.GONE);
        mboundView5.setVisibility(vmMyTrain != null && vmMyTrain.showCancelInDetailPage() ? View.VISIBLE : View.GONE);
        // Attached on every pass regardless of the label's visibility.
        mboundView5.setOnClickListener(mCallback1);
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        com.evvenor.tuiyijunren.ui.fragement.newmine.MyTrainDetailViewModel Vm = mVm;
        switch(sourceId) {
            case 1: {
                // Clicks with no model set are ignored.
                if (Vm != null) Vm.deleteTrain();
                break;
            }
        }
    }
}
