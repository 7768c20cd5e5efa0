/*
 * Connects a TongZhiBaoMingViewModel to a screen with six OptionView rows, a ProgressBar and a
 * commit button, and sends clicks on that button to vm.commit(). Each observed LiveData owns one
 * bit in mDirtyFlags: onFieldChange sets the bit when that LiveData changes, setVm sets bit 8 and
 * invalidateAll sets bit 9. executeBindings takes the bits and clears them under the lock. It then
 * reloads and pushes only the sections whose mask matches. The constructor ends with
 * invalidateAll, so the first pass binds every view and attaches the click listener.
 */
package com.evvenor.tuiyijunren.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.evvenor.tuiyijunren.BR;
import com.evvenor.tuiyijunren.R;

/**
 * Implements the generated Listener so the OnClickListener built in the constructor can call back
 * into _internalCallbackOnClick with its source id.
 */
public class ActivityTongzhiBaomingBindingImpl extends ActivityTongzhiBaomingBinding implements com.evvenor.tuiyijunren.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that no binding expression uses still need an entry here so mapBindings can place
        // them in the array; the title view goes to slot 9.
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot 9 is then handed to the base constructor as its plain View argument.
        sViewsWithIds.put(R.id.title_tongzhi_baoming, 9);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final com.evvenor.tuiyijunren.ui.widget.OptionView mboundView1;
    @NonNull
    private final com.evvenor.tuiyijunren.ui.widget.OptionView mboundView2;
    @NonNull
    private final com.evvenor.tuiyijunren.ui.widget.OptionView mboundView3;
    @NonNull
    private final com.evvenor.tuiyijunren.ui.widget.OptionView mboundView4;
    @NonNull
    private final com.evvenor.tuiyijunren.ui.widget.OptionView mboundView5;
    @NonNull
    private final com.evvenor.tuiyijunren.ui.widget.OptionView mboundView6;
    @NonNull
    private final android.widget.ProgressBar mboundView7;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback41;

    public ActivityTongzhiBaomingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 is the number of view slots, indices 0 to 9, that mapBindings fills from the layout
        // tags and the id table above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityTongzhiBaomingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 8 is the count of local observed fields, matching ids 0 to 7 used in onFieldChange and
        // updateLiveDataRegistration; slots 8 and 9 go to the base class fields.
        super(bindingComponent, root, 8
            , (android.widget.TextView) bindings[8]
            , (android.view.View) bindings[9]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clearing the tag removes the binding marker the layout put on each bound view, once
        // mapBindings has found it.
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.evvenor.tuiyijunren.ui.widget.OptionView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (com.evvenor.tuiyijunren.ui.widget.OptionView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (com.evvenor.tuiyijunren.ui.widget.OptionView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (com.evvenor.tuiyijunren.ui.widget.OptionView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (com.evvenor.tuiyijunren.ui.widget.OptionView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (com.evvenor.tuiyijunren.ui.widget.OptionView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.ProgressBar) bindings[7];
        this.mboundView7.setTag(null);
        this.peixunBaomingCommit.setTag(null);
        setRootTag(root);
        // listeners
        mCallback41 = new com.evvenor.tuiyijunren.generated.callback.OnClickListener(this, 1);
        // Schedules the first full bind; without it the views would stay empty and the commit
        // button would have no listener until some field changed.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: bit 9 (0x200) appears in every section mask of
                // executeBindings, so this one bit alone makes every section run, including the
                // listener setup.
                mDirtyFlags = 0x200L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit is set, i.e. a change has been recorded but executeBindings has
            // not yet consumed it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 7 is the variable id for vm, the same id setVm passes to notifyPropertyChanged; any
        // other id returns false so the caller knows this binding has no such variable.
        if (7 == variableId) {
            setVm((com.evvenor.tuiyijunren.ui.activity.tongzhibaoming.TongZhiBaoMingViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.evvenor.tuiyijunren.ui.activity.tongzhibaoming.TongZhiBaoMingViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit 8 (0x100) is in all eight field masks, so a new vm makes every section re-read
            // its LiveData and move the observer registrations to the new objects.
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id given to updateLiveDataRegistration for that LiveData, and each
        // id sets bit 1 << id; for example id 4 (baomingVisible) sets 0x10.
        switch (localFieldId) {
            case 0 :
                return onChangeVmDanwei((com.evvenor.tuiyijunren.ui.widget.EditLiveData) object, fieldId);
            case 1 :
                return onChangeVmGender((com.evvenor.tuiyijunren.ui.widget.OptionLiveData) object, fieldId);
            case 2 :
                return onChangeVmPhone((com.evvenor.tuiyijunren.ui.widget.EditLiveData) object, fieldId);
            case 3 :
                return onChangeVmZhuzhi((com.evvenor.tuiyijunren.ui.widget.EditLiveData) object, fieldId);
            case 4 :
                return onChangeVmBaomingVisible((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 5 :
                return onChangeVmName((com.evvenor.tuiyijunren.ui.widget.EditLiveData) object, fieldId);
            case 6 :
                return onChangeVmLoading((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 7 :
                return onChangeVmEmail((com.evvenor.tuiyijunren.ui.widget.EditLiveData) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmDanwei(com.evvenor.tuiyijunren.ui.widget.EditLiveData VmDanwei, int fieldId) {
        // Only a whole-object change (BR._all) marks the field dirty; any other fieldId is ignored
        // and returns false so no rebind is requested.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmGender(com.evvenor.tuiyijunren.ui.widget.OptionLiveData VmGender, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmPhone(com.evvenor.tuiyijunren.ui.widget.EditLiveData VmPhone, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmZhuzhi(com.evvenor.tuiyijunren.ui.widget.EditLiveData VmZhuzhi, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmBaomingVisible(androidx.lifecycle.MutableLiveData<java.lang.Integer> VmBaomingVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmName(com.evvenor.tuiyijunren.ui.widget.EditLiveData VmName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmLoading(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmLoading, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmEmail(com.evvenor.tuiyijunren.ui.widget.EditLiveData VmEmail, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a change arriving while views are updated
            // sets fresh bits and is handled on the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int vmBaomingVisibleGetValueInt = 0;
        java.lang.String vmDanweiValue = null;
        com.evvenor.tuiyijunren.ui.widget.EditLiveData vmName = null;
        java.lang.String vmGenderValue = null;
        java.lang.String vmNameValue = null;
        java.lang.Boolean vmLoadingValue = null;
        com.evvenor.tuiyijunren.ui.widget.OptionLiveData vmGender = null;
        com.evvenor.tuiyijunren.ui.widget.EditLiveData vmEmail = null;
        java.lang.String vmPhoneValue = null;
        com.evvenor.tuiyijunren.ui.widget.EditLiveData vmDanwei = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> vmBaomingVisible = null;
        com.evvenor.tuiyijunren.ui.widget.EditLiveData vmZhuzhi = null;
        java.lang.String vmZhuzhiValue = null;
        com.evvenor.tuiyijunren.ui.widget.EditLiveData vmPhone = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmLoading = null;
        java.lang.String vmEmailValue = null;
        com.evvenor.tuiyijunren.ui.activity.tongzhibaoming.TongZhiBaoMingViewModel vm = mVm;

        // Mask 0x301 is bit 0 (danwei) plus vm plus invalidate-all; a danwei change alone gives
        // flags 0x1, so only this section and the mboundView5 update run.
        if ((dirtyFlags & 0x301L) != 0) {



                if (vm != null) {
                    // read vm.danwei
                    vmDanwei = vm.getDanwei();
                }
                // Called even when vmDanwei is null, so clearing or replacing vm drops the
                // observer on the old LiveData.
                updateLiveDataRegistration(0, vmDanwei);


                if (vmDanwei != null) {
                    // read vm.danwei.value
                    vmDanweiValue = vmDanwei.getValue();
                }
        }
        // Each following block repeats the same steps for one field: read the LiveData from vm,
        // register it under its local id, then read its current value if it exists.
        if ((dirtyFlags & 0x302L) != 0) {



                if (vm != null) {
                    // read vm.gender
                    vmGender = vm.getGender();
                }
                updateLiveDataRegistration(1, vmGender);


                if (vmGender != null) {
                    // read vm.gender.value
                    vmGenderValue = vmGender.getValue();
                }
        }
        if ((dirtyFlags & 0x304L) != 0) {



                if (vm != null) {
                    // read vm.phone
                    vmPhone = vm.getPhone();
                }
                updateLiveDataRegistration(2, vmPhone);


                if (vmPhone != null) {
                    // read vm.phone.value
                    vmPhoneValue = vmPhone.getValue();
                }
        }
        if ((dirtyFlags & 0x308L) != 0) {



                if (vm != null) {
                    // read vm.zhuzhi
                    vmZhuzhi = vm.getZhuzhi();
                }
                updateLiveDataRegistration(3, vmZhuzhi);


                if (vmZhuzhi != null) {
                    // read vm.zhuzhi.value
                    vmZhuzhiValue = vmZhuzhi.getValue();
                }
        }
        if ((dirtyFlags & 0x310L) != 0) {



                if (vm != null) {
                    // read vm.baomingVisible
                    vmBaomingVisible = vm.getBaomingVisible();
                }
                updateLiveDataRegistration(4, vmBaomingVisible);


                // safeUnbox turns a null Integer into 0, and the default above is also 0; 0 is
                // View.VISIBLE, so with no vm or no value the commit button is shown.
                if (vmBaomingVisible != null) {
                    // read vm.baomingVisible.getValue()
                    vmBaomingVisibleGetValueInt = ViewDataBinding.safeUnbox(vmBaomingVisible.getValue());
                }
        }
        if ((dirtyFlags & 0x320L) != 0) {



                if (vm != null) {
                    // read vm.name
                    vmName = vm.getName();
                }
                updateLiveDataRegistration(5, vmName);


                if (vmName != null) {
                    // read vm.name.value
                    vmNameValue = vmName.getValue();
                }
        }
        if ((dirtyFlags & 0x340L) != 0) {



                if (vm != null) {
                    // read vm.loading
                    vmLoading = vm.getLoading();
                }
                updateLiveDataRegistration(6, vmLoading);


                // Left as a possibly null Boolean; bindLoading receives null when vm or its
                // loading LiveData is missing.
                if (vmLoading != null) {
                    // read vm.loading.getValue()
                    vmLoadingValue = vmLoading.getValue();
                }
        }
        if ((dirtyFlags & 0x380L) != 0) {



                if (vm != null) {
                    // read vm.email
                    vmEmail = vm.getEmail();
                }
                updateLiveDataRegistration(7, vmEmail);


                if (vmEmail != null) {
                    // read vm.email.value
                    vmEmailValue = vmEmail.getValue();
                }
        }
        // Each OptionView gets both the current value and the LiveData object, so the view can
        // show the value and also write back into the same LiveData.
        if ((dirtyFlags & 0x320L) != 0) {

            com.evvenor.tuiyijunren.ui.widget.OptionViewKt.bindEditValue(this.mboundView1, vmNameValue);
            com.evvenor.tuiyijunren.ui.widget.OptionViewKt.bindEditLiveData(this.mboundView1, vmName);
        }
        if ((dirtyFlags & 0x302L) != 0) {

            com.evvenor.tuiyijunren.ui.widget.OptionViewKt.bindOptionLiveData(this.mboundView2, vmGender);
            com.evvenor.tuiyijunren.ui.widget.OptionViewKt.bindOptionValue(this.mboundView2, vmGenderValue);
        }
        if ((dirtyFlags & 0x304L) != 0) {

            com.evvenor.tuiyijunren.ui.widget.OptionViewKt.bindEditLiveData(this.mboundView3, vmPhone);
            com.evvenor.tuiyijunren.ui.widget.OptionViewKt.bindEditValue(this.mboundView3, vmPhoneValue);
        }
        if ((dirtyFlags & 0x380L) != 0) {

            com.evvenor.tuiyijunren.ui.widget.OptionViewKt.bindEditValue(this.mboundView4, vmEmailValue);
            com.evvenor.tuiyijunren.ui.widget.OptionViewKt.bindEditLiveData(this.mboundView4, vmEmail);
        }
        if ((dirtyFlags & 0x301L) != 0) {

            com.evvenor.tuiyijunren.ui.widget.OptionViewKt.bindEditValue(this.mboundView5, vmDanweiValue);
            com.evvenor.tuiyijunren.ui.widget.OptionViewKt.bindEditLiveData(this.mboundView5, vmDanwei);
        }
        if ((dirtyFlags & 0x308L) != 0) {

            com.evvenor.tuiyijunren.ui.widget.OptionViewKt.bindEditValue(this.mboundView6, vmZhuzhiValue);
            com.evvenor.tuiyijunren.ui.widget.OptionViewKt.bindEditLiveData(this.mboundView6, vmZhuzhi);
        }
        if ((dirtyFlags & 0x340L) != 0) {

            com.evvenor.tuiyijunren.ui.binding.AdaptersKt.bindLoading(this.mboundView7, vmLoadingValue);
        }
        if ((dirtyFlags & 0x310L) != 0) {

            // The integer is passed straight to setVisibility, so the LiveData is expected to hold
            // View.VISIBLE, INVISIBLE or GONE.
            this.peixunBaomingCommit.setVisibility(vmBaomingVisibleGetValueInt);
        }
        // Only the invalidate-all bit reattaches the listener; setting a new vm does not need it
        // because the callback reads mVm at click time.
        if ((dirtyFlags & 0x200L) != 0) {

            this.peixunBaomingCommit.setOnClickListener(mCallback41);
        }
    }
    /**
     * sourceId is not checked; this binding creates only one callback, with id 1.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.evvenor.tuiyijunren.ui.activity.tongzhibaoming.TongZhiBaoMingViewModel vm = mVm;
        // vm != null
        boolean vmJavaLangObjectNull = false;



        // mVm is read once into a local so a concurrent setVm cannot swap it between the null
        // check and the call; with no vm the click does nothing.
        vmJavaLangObjectNull = (vm) != (null);
        if (vmJavaLangObjectNull) {


            vm.commit();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.danwei
        flag 1 (0x2L): vm.gender
        flag 2 (0x4L): vm.phone
        flag 3 (0x8L): vm.zhuzhi
        flag 4 (0x10L): vm.baomingVisible
        flag 5 (0x20L): vm.name
        flag 6 (0x40L): vm.loading
        flag 7 (0x80L): vm.email
        flag 8 (0x100L): vm
        flag 9 (0x200L): null
    flag mapping end*/
}
