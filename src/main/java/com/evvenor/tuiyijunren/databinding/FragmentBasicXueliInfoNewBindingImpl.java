/*
 * Connects a BasicXueliInfoViewModel to three OptionView widgets and the zhengshuResult TextView,
 * and refreshes each view only when its own source changes. setVm and invalidateAll set dirty bits
 * and request a rebind. The LiveData observers registered in executeBindings report changes
 * through onFieldChange, which sets one bit per field. executeBindings then takes a snapshot of
 * the bits, clears them under the object's lock, and uses bit masks to choose which getters to
 * read and which views to update. After construction, every change to mDirtyFlags happens inside
 * synchronized(this).
 */
package com.evvenor.tuiyijunren.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.evvenor.tuiyijunren.BR;
import com.evvenor.tuiyijunren.R;

public class FragmentBasicXueliInfoNewBindingImpl extends FragmentBasicXueliInfoNewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots in the bindings array: titleTv goes to slot 5 and xueli_save to
        // slot 6, while slots 0 to 4 hold the views this class binds directly.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.titleTv, 5);
        sViewsWithIds.put(R.id.xueli_save, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final com.evvenor.tuiyijunren.ui.widget.OptionView mboundView1;
    @NonNull
    private final com.evvenor.tuiyijunren.ui.widget.OptionView mboundView2;
    @NonNull
    private final com.evvenor.tuiyijunren.ui.widget.OptionView mboundView3;

    public FragmentBasicXueliInfoNewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree under root and fills an array of 7 slots, so the size
        // must exceed the highest slot index used, 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentBasicXueliInfoNewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of observable local fields, and it must match ids 0 to 3 used by
        // updateLiveDataRegistration and onFieldChange.
        super(bindingComponent, root, 4
            , (android.widget.TextView) bindings[6]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag that mapBindings used to locate this view, once the view has been
        // captured.
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.evvenor.tuiyijunren.ui.widget.OptionView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (com.evvenor.tuiyijunren.ui.widget.OptionView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (com.evvenor.tuiyijunren.ui.widget.OptionView) bindings[3];
        this.mboundView3.setTag(null);
        this.zhengshuResult.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial value of mDirtyFlags with the full-refresh bit, so the
        // first executeBindings pushes every value into the views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x20 alone forces a full refresh because every mask in executeBindings
                // includes it; for example 0x20 & 0x31 is nonzero, so all four read-and-bind
                // groups run.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // No included bindings exist here, so pending work means only that some dirty bit is
            // still set.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 7 is the same id that setVm passes to notifyPropertyChanged; any other id returns
        // false, which tells the caller that the variable was not handled.
        if (7 == variableId) {
            setVm((com.evvenor.tuiyijunren.ui.fragement.xueli.BasicXueliInfoViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.evvenor.tuiyijunren.ui.fragement.xueli.BasicXueliInfoViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x10 is part of every per-field mask, so a new view model causes all four fields
            // to be read again and their observers to be registered again.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id given to updateLiveDataRegistration: 0 zhuanye, 1 zhengshuResult,
        // 2 biyeyuanxiao, 3 wenhuachengdu. Unknown ids return false and schedule nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeVmZhuanye((com.evvenor.tuiyijunren.ui.widget.EditLiveData) object, fieldId);
            case 1 :
                return onChangeVmZhengshuResult((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeVmBiyeyuanxiao((com.evvenor.tuiyijunren.ui.widget.EditLiveData) object, fieldId);
            case 3 :
                return onChangeVmWenhuachengdu((com.evvenor.tuiyijunren.ui.widget.OptionLiveData) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmZhuanye(com.evvenor.tuiyijunren.ui.widget.EditLiveData VmZhuanye, int fieldId) {
        // Only BR._all counts as a change; any other fieldId leaves the flags untouched and
        // returns false, so no rebind follows.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmZhengshuResult(androidx.lifecycle.MutableLiveData<java.lang.String> VmZhengshuResult, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmBiyeyuanxiao(com.evvenor.tuiyijunren.ui.widget.EditLiveData VmBiyeyuanxiao, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmWenhuachengdu(com.evvenor.tuiyijunren.ui.widget.OptionLiveData VmWenhuachengdu, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The snapshot is taken and mDirtyFlags cleared under the lock, so a change that
            // arrives while views are being updated sets a fresh bit and is handled in a later
            // pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String vmWenhuachengduValue = null;
        java.lang.String vmZhuanyeValue = null;
        com.evvenor.tuiyijunren.ui.widget.EditLiveData vmZhuanye = null;
        java.lang.String vmBiyeyuanxiaoValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmZhengshuResult = null;
        com.evvenor.tuiyijunren.ui.widget.EditLiveData vmBiyeyuanxiao = null;
        com.evvenor.tuiyijunren.ui.fragement.xueli.BasicXueliInfoViewModel vm = mVm;
        java.lang.String vmZhengshuResultValue = null;
        com.evvenor.tuiyijunren.ui.widget.OptionLiveData vmWenhuachengdu = null;

        // 0x3f covers all six bits; if none of them is set, nothing is read and every view update
        // below is skipped.
        if ((dirtyFlags & 0x3fL) != 0) {


            // Each mask joins one field bit with 0x10 and 0x20. For example, a zhengshuResult
            // change sets only 0x2, so 0x2 & 0x32 passes, while 0x31, 0x34 and 0x38 all give zero
            // and only the TextView is updated.
            if ((dirtyFlags & 0x31L) != 0) {

                    if (vm != null) {
                        // read vm.zhuanye
                        vmZhuanye = vm.getZhuanye();
                    }
                    // Moves the observer for local field 0 onto the current LiveData and drops any
                    // earlier one; with a null vm, this leaves the field unobserved.
                    updateLiveDataRegistration(0, vmZhuanye);


                    if (vmZhuanye != null) {
                        // read vm.zhuanye.getValue()
                        vmZhuanyeValue = vmZhuanye.getValue();
                    }
            }
            if ((dirtyFlags & 0x32L) != 0) {

                    if (vm != null) {
                        // read vm.zhengshuResult
                        vmZhengshuResult = vm.getZhengshuResult();
                    }
                    updateLiveDataRegistration(1, vmZhengshuResult);


                    if (vmZhengshuResult != null) {
                        // read vm.zhengshuResult.getValue()
                        vmZhengshuResultValue = vmZhengshuResult.getValue();
                    }
            }
            if ((dirtyFlags & 0x34L) != 0) {

                    if (vm != null) {
                        // read vm.biyeyuanxiao
                        vmBiyeyuanxiao = vm.getBiyeyuanxiao();
                    }
                    updateLiveDataRegistration(2, vmBiyeyuanxiao);


                    if (vmBiyeyuanxiao != null) {
                        // read vm.biyeyuanxiao.getValue()
                        vmBiyeyuanxiaoValue = vmBiyeyuanxiao.getValue();
                    }
            }
            if ((dirtyFlags & 0x38L) != 0) {

                    if (vm != null) {
                        // read vm.wenhuachengdu
                        vmWenhuachengdu = vm.getWenhuachengdu();
                    }
                    updateLiveDataRegistration(3, vmWenhuachengdu);


                    if (vmWenhuachengdu != null) {
                        // read vm.wenhuachengdu.getValue()
                        vmWenhuachengduValue = vmWenhuachengdu.getValue();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x38L) != 0) {

            // A null vm or a null LiveData reaches here as null, so the OptionView is bound to
            // null values rather than keeping stale ones.
            com.evvenor.tuiyijunren.ui.widget.OptionViewKt.bindOptionLiveData(this.mboundView1, (com.evvenor.tuiyijunren.ui.widget.OptionLiveData) vmWenhuachengdu);
            com.evvenor.tuiyijunren.ui.widget.OptionViewKt.bindOptionValue(this.mboundView1, vmWenhuachengduValue);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            com.evvenor.tuiyijunren.ui.widget.OptionViewKt.bindEditLiveData(this.mboundView2, (com.evvenor.tuiyijunren.ui.widget.EditLiveData) vmBiyeyuanxiao);
            com.evvenor.tuiyijunren.ui.widget.OptionViewKt.bindEditValue(this.mboundView2, vmBiyeyuanxiaoValue);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            com.evvenor.tuiyijunren.ui.widget.OptionViewKt.bindEditLiveData(this.mboundView3, (com.evvenor.tuiyijunren.ui.widget.EditLiveData) vmZhuanye);
            com.evvenor.tuiyijunren.ui.widget.OptionViewKt.bindEditValue(this.mboundView3, vmZhuanyeValue);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            // vmZhengshuResultValue stays null when vm or its zhengshuResult LiveData is null, and
            // the TextView then receives null text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.zhengshuResult, vmZhengshuResultValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.zhuanye
        flag 1 (0x2L): vm.zhengshuResult
        flag 2 (0x4L): vm.biyeyuanxiao
        flag 3 (0x8L): vm.wenhuachengdu
        flag 4 (0x10L): vm
        flag 5 (0x20L): null
    flag mapping end*/
}
