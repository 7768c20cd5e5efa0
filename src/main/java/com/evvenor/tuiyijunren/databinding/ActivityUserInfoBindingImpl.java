/*
 * Connects a user-info form of eight OptionDisplayView rows to a UserInfoViewModel. setVm stores
 * the model and raises its flag. executeBindings then reads each of the model's eight
 * MutableLiveData string fields, registers an observer on each under local ids 0 to 7, and pushes
 * the current values into the rows with bindValue. A later change in one LiveData reaches
 * onFieldChange, sets only that field's dirty bit, and the next pass rebinds only that row. Clicks
 * on seven rows go through numbered OnClickListener callbacks into _internalCallbackOnClick, which
 * calls the matching edit method on whatever model is current.
 */
package com.evvenor.tuiyijunren.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.evvenor.tuiyijunren.R;
import com.evvenor.tuiyijunren.generated.callback.OnClickListener;

/**
 * Implements OnClickListener.Listener so the seven callback objects built in the constructor can
 * route clicks back into this instance.
 */
public class ActivityUserInfoBindingImpl extends ActivityUserInfoBinding implements OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only the avatar container and image are looked up by id, at slots 9 and 10. Slots 0 to 8
        // hold the root and the eight rows, which mapBindings fills without an entry in this
        // table.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.user_info_avatar_ll, 9);
        sViewsWithIds.put(R.id.user_info_avatar_iv, 10);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Rows 1 to 8 show, in order: qianming, name, account, phone, gender, email, danwei and
     * address. This follows the bindValue calls in executeBindings.
     */
    @NonNull
    private final com.evvenor.tuiyijunren.ui.widget.OptionDisplayView mboundView1;
    @NonNull
    private final com.evvenor.tuiyijunren.ui.widget.OptionDisplayView mboundView2;
    @NonNull
    private final com.evvenor.tuiyijunren.ui.widget.OptionDisplayView mboundView3;
    @NonNull
    private final com.evvenor.tuiyijunren.ui.widget.OptionDisplayView mboundView4;
    @NonNull
    private final com.evvenor.tuiyijunren.ui.widget.OptionDisplayView mboundView5;
    @NonNull
    private final com.evvenor.tuiyijunren.ui.widget.OptionDisplayView mboundView6;
    @NonNull
    private final com.evvenor.tuiyijunren.ui.widget.OptionDisplayView mboundView7;
    @NonNull
    private final com.evvenor.tuiyijunren.ui.widget.OptionDisplayView mboundView8;
    // listeners
    private final android.view.View.OnClickListener mCallback57;
    /**
     * Each callback's source number is its name minus 50 (mCallback51 is 1, mCallback57 is 7);
     * _internalCallbackOnClick switches on that number.
     */
    private final android.view.View.OnClickListener mCallback55;
    private final android.view.View.OnClickListener mCallback52;
    private final android.view.View.OnClickListener mCallback56;
    private final android.view.View.OnClickListener mCallback54;
    private final android.view.View.OnClickListener mCallback53;
    private final android.view.View.OnClickListener mCallback51;

    public ActivityUserInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eleven slots cover indexes 0 to 10, the highest being the avatar image at 10.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityUserInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 8 is the number of LiveData fields observed, matching local ids 0 to 7 in
        // onFieldChange. The two casts feed the avatar fields in the base-class parameter order:
        // image first, then container.
        super(bindingComponent, root, 8
            , (android.widget.ImageView) bindings[10]
            , (android.widget.LinearLayout) bindings[9]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Each row's tag is cleared after mapping, leaving it free. Every cast above throws
        // ClassCastException if the layout's view type at that slot changes.
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.evvenor.tuiyijunren.ui.widget.OptionDisplayView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (com.evvenor.tuiyijunren.ui.widget.OptionDisplayView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (com.evvenor.tuiyijunren.ui.widget.OptionDisplayView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (com.evvenor.tuiyijunren.ui.widget.OptionDisplayView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (com.evvenor.tuiyijunren.ui.widget.OptionDisplayView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (com.evvenor.tuiyijunren.ui.widget.OptionDisplayView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (com.evvenor.tuiyijunren.ui.widget.OptionDisplayView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (com.evvenor.tuiyijunren.ui.widget.OptionDisplayView) bindings[8];
        this.mboundView8.setTag(null);
        setRootTag(root);
        // listeners
        mCallback57 = new OnClickListener(this, 7);
        // Listeners are created once here and attached only on a pass with the 0x200 flag set, so
        // they are never rebuilt per pass.
        mCallback55 = new OnClickListener(this, 5);
        mCallback52 = new OnClickListener(this, 2);
        mCallback56 = new OnClickListener(this, 6);
        mCallback54 = new OnClickListener(this, 4);
        mCallback53 = new OnClickListener(this, 3);
        mCallback51 = new OnClickListener(this, 1);
        // Must come after every field above is assigned, since the first pass reads the rows and
        // callbacks.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x200 is flag 9, the one tied to no model value. Every field mask in
                // executeBindings includes it, so this single bit makes the next pass re-read all
                // eight fields and attach the listeners.
                mDirtyFlags = 0x200L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Same lock as every writer of mDirtyFlags, so flags raised on another thread are visible.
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
        // 7 is the vm variable id. Any other id is refused with false, telling the caller this
        // layout has no such variable.
        if (7 == variableId) {
            setVm((com.evvenor.tuiyijunren.ui.activity.mine.userinfo.UserInfoViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Accepts null, which later unbinds all eight LiveData registrations and shows null values.
     */
    public void setVm(@Nullable com.evvenor.tuiyijunren.ui.activity.mine.userinfo.UserInfoViewModel Vm) {
        // The field is written before the flag, so the pass requested below reads the new model.
        this.mVm = Vm;
        synchronized(this) {
            // 0x100 reruns all eight field blocks, re-fetching each LiveData from the new model
            // and moving the observers to it. It does not reattach listeners, which read mVm only
            // when clicked.
            mDirtyFlags |= 0x100L;
        }
        // Id 7 is the same vm id that setVariable accepts; observers of this binding learn the
        // bindable vm changed before the rebind is requested.
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id given to updateLiveDataRegistration in executeBindings, so case n
        // must match the registration for the same field. These ids are separate from the variable
        // id 7, so case 7 here is email, not vm.
        switch (localFieldId) {
            case 0 :
                return onChangeVmGender((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeVmQianming((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeVmAccount((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeVmDanwei((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeVmPhone((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeVmAddress((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeVmName((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeVmEmail((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0, the whole-value change a LiveData reports, marks the row dirty. Returning
     * true asks the base class to schedule a rebind; false leaves the view alone.
     */
    private boolean onChangeVmGender(androidx.lifecycle.MutableLiveData<java.lang.String> VmGender, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Example: a new gender value sets 0x1; on the next pass only the 0x301 block
                    // and the mboundView5 update match.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmQianming(androidx.lifecycle.MutableLiveData<java.lang.String> VmQianming, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmAccount(androidx.lifecycle.MutableLiveData<java.lang.String> VmAccount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Sets the account bit; its row, mboundView3, gets a new value but never a
                    // click listener.
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmDanwei(androidx.lifecycle.MutableLiveData<java.lang.String> VmDanwei, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmPhone(androidx.lifecycle.MutableLiveData<java.lang.String> VmPhone, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmAddress(androidx.lifecycle.MutableLiveData<java.lang.String> VmAddress, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmName(androidx.lifecycle.MutableLiveData<java.lang.String> VmName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmEmail(androidx.lifecycle.MutableLiveData<java.lang.String> VmEmail, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Sets the email bit; only the 0x380 block matches it, so only mboundView6 is
                    // rewritten.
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
            // Copying and clearing in one locked step means a change arriving mid-pass raises
            // fresh bits for the next pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String vmGenderGetValue = null;
        java.lang.String vmQianmingGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmGender = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmQianming = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmAccount = null;
        java.lang.String vmDanweiGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmDanwei = null;
        java.lang.String vmPhoneGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmAddress = null;
        // mVm is read once so every block in this pass uses the same model; a setVm during the
        // pass raises 0x100 again for another pass.
        com.evvenor.tuiyijunren.ui.activity.mine.userinfo.UserInfoViewModel vm = mVm;
        java.lang.String vmAccountGetValue = null;
        java.lang.String vmNameGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmPhone = null;
        java.lang.String vmAddressGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmName = null;
        java.lang.String vmEmailGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmEmail = null;

        // 0x3ff covers all ten flags. Each inner mask is 0x300 plus one field bit, so a field is
        // re-read when its own LiveData changed, when vm was replaced, or on a full invalidate.
        if ((dirtyFlags & 0x3ffL) != 0) {


            if ((dirtyFlags & 0x301L) != 0) {

                    // With a null vm the LiveData stays null; registering null under id 0 drops
                    // the observer on the previous model's field, and the row is bound with null.
                    if (vm != null) {
                        // read vm.gender
                        vmGender = vm.getGender();
                    }
                    // Registering under the same id replaces any earlier registration, so only the
                    // LiveData just read is observed.
                    updateLiveDataRegistration(0, vmGender);


                    if (vmGender != null) {
                        // read vm.gender.getValue()
                        vmGenderGetValue = vmGender.getValue();
                    }
            }
            if ((dirtyFlags & 0x302L) != 0) {

                    if (vm != null) {
                        // read vm.qianming
                        vmQianming = vm.getQianming();
                    }
                    updateLiveDataRegistration(1, vmQianming);


                    if (vmQianming != null) {
                        // read vm.qianming.getValue()
                        vmQianmingGetValue = vmQianming.getValue();
                    }
            }
            // Example: after setVm, dirtyFlags is 0x100, and 0x100 & 0x304 is non-zero, so the
            // account LiveData is fetched from the new model.
            if ((dirtyFlags & 0x304L) != 0) {

                    if (vm != null) {
                        // read vm.account
                        vmAccount = vm.getAccount();
                    }
                    updateLiveDataRegistration(2, vmAccount);


                    if (vmAccount != null) {
                        // read vm.account.getValue()
                        vmAccountGetValue = vmAccount.getValue();
                    }
            }
            if ((dirtyFlags & 0x308L) != 0) {

                    if (vm != null) {
                        // read vm.danwei
                        vmDanwei = vm.getDanwei();
                    }
                    updateLiveDataRegistration(3, vmDanwei);


                    if (vmDanwei != null) {
                        // read vm.danwei.getValue()
                        vmDanweiGetValue = vmDanwei.getValue();
                    }
            }
            if ((dirtyFlags & 0x310L) != 0) {

                    if (vm != null) {
                        // read vm.phone
                        vmPhone = vm.getPhone();
                    }
                    updateLiveDataRegistration(4, vmPhone);


                    if (vmPhone != null) {
                        // read vm.phone.getValue()
                        vmPhoneGetValue = vmPhone.getValue();
                    }
            }
            if ((dirtyFlags & 0x320L) != 0) {

                    if (vm != null) {
                        // read vm.address
                        vmAddress = vm.getAddress();
                    }
                    updateLiveDataRegistration(5, vmAddress);


                    if (vmAddress != null) {
                        // read vm.address.getValue()
                        vmAddressGetValue = vmAddress.getValue();
                    }
            }
            if ((dirtyFlags & 0x340L) != 0) {

                    if (vm != null) {
                        // read vm.name
                        vmName = vm.getName();
                    }
                    updateLiveDataRegistration(6, vmName);


                    if (vmName != null) {
                        // read vm.name.getValue()
                        vmNameGetValue = vmName.getValue();
                    }
            }
            if ((dirtyFlags & 0x380L) != 0) {

                    if (vm != null) {
                        // read vm.email
                        vmEmail = vm.getEmail();
                    }
                    updateLiveDataRegistration(7, vmEmail);


                    if (vmEmail != null) {
                        // read vm.email.getValue()
                        vmEmailGetValue = vmEmail.getValue();
                    }
            }
        }
        // Each row is written only when its own mask matches, so a single field change leaves the
        // other seven rows untouched.
        if ((dirtyFlags & 0x302L) != 0) {

            // Receives null when vm, its LiveData or the LiveData's value is null.
            com.evvenor.tuiyijunren.ui.widget.OptionDisplayViewKt.bindValue(this.mboundView1, vmQianmingGetValue);
        }
        // 0x200 is raised only by invalidateAll, so listeners are attached on the constructor's
        // first pass and on any later full invalidate.
        if ((dirtyFlags & 0x200L) != 0) {

            this.mboundView1.setOnClickListener(mCallback51);
            this.mboundView2.setOnClickListener(mCallback52);
            // From here source numbers no longer equal row numbers: row 4 phone is 3, row 5 gender
            // is 4, row 6 email is 5, row 7 danwei is 6, row 8 address is 7. Row 3 is skipped.
            this.mboundView4.setOnClickListener(mCallback53);
            this.mboundView5.setOnClickListener(mCallback54);
            this.mboundView6.setOnClickListener(mCallback55);
            this.mboundView7.setOnClickListener(mCallback56);
            this.mboundView8.setOnClickListener(mCallback57);
        }
        if ((dirtyFlags & 0x340L) != 0) {

            com.evvenor.tuiyijunren.ui.widget.OptionDisplayViewKt.bindValue(this.mboundView2, vmNameGetValue);
        }
        if ((dirtyFlags & 0x304L) != 0) {

            com.evvenor.tuiyijunren.ui.widget.OptionDisplayViewKt.bindValue(this.mboundView3, vmAccountGetValue);
        }
        if ((dirtyFlags & 0x310L) != 0) {

            com.evvenor.tuiyijunren.ui.widget.OptionDisplayViewKt.bindValue(this.mboundView4, vmPhoneGetValue);
        }
        if ((dirtyFlags & 0x301L) != 0) {

            com.evvenor.tuiyijunren.ui.widget.OptionDisplayViewKt.bindValue(this.mboundView5, vmGenderGetValue);
        }
        if ((dirtyFlags & 0x380L) != 0) {

            com.evvenor.tuiyijunren.ui.widget.OptionDisplayViewKt.bindValue(this.mboundView6, vmEmailGetValue);
        }
        if ((dirtyFlags & 0x308L) != 0) {

            com.evvenor.tuiyijunren.ui.widget.OptionDisplayViewKt.bindValue(this.mboundView7, vmDanweiGetValue);
        }
        if ((dirtyFlags & 0x320L) != 0) {

            com.evvenor.tuiyijunren.ui.widget.OptionDisplayViewKt.bindValue(this.mboundView8, vmAddressGetValue);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the number each OnClickListener was built with. The clicked view argument is
        // not used; the model decides what editing does.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // vm != null
                boolean vmJavaLangObjectNull = false;
                // Reading mVm into a local keeps the null check and the call on the same model
                // even if setVm runs in between. With no model set, the click is ignored.
                com.evvenor.tuiyijunren.ui.activity.mine.userinfo.UserInfoViewModel vm = mVm;



                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {


                    vm.editQianming();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // vm != null
                boolean vmJavaLangObjectNull = false;
                com.evvenor.tuiyijunren.ui.activity.mine.userinfo.UserInfoViewModel vm = mVm;



                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {


                    // Source 2 is row 2, which shows vm.name.
                    vm.editName();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // vm != null
                boolean vmJavaLangObjectNull = false;
                com.evvenor.tuiyijunren.ui.activity.mine.userinfo.UserInfoViewModel vm = mVm;



                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {


                    // Source 3 is attached to row 4 (phone), not row 3.
                    vm.editPhone();
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // vm != null
                boolean vmJavaLangObjectNull = false;
                com.evvenor.tuiyijunren.ui.activity.mine.userinfo.UserInfoViewModel vm = mVm;



                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {


                    // Source 4 is row 5, which shows vm.gender.
                    vm.editGender();
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                // vm != null
                boolean vmJavaLangObjectNull = false;
                com.evvenor.tuiyijunren.ui.activity.mine.userinfo.UserInfoViewModel vm = mVm;



                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {


                    vm.editEmail();
                }
                break;
            }
            case 6: {
                // localize variables for thread safety
                // vm != null
                boolean vmJavaLangObjectNull = false;
                com.evvenor.tuiyijunren.ui.activity.mine.userinfo.UserInfoViewModel vm = mVm;



                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {


                    vm.editDanwei();
                }
                break;
            }
            case 7: {
                // localize variables for thread safety
                // vm != null
                boolean vmJavaLangObjectNull = false;
                com.evvenor.tuiyijunren.ui.activity.mine.userinfo.UserInfoViewModel vm = mVm;



                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {


                    // Source 7 is the last row, mboundView8, which shows vm.address.
                    vm.editAddress();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.gender
        flag 1 (0x2L): vm.qianming
        flag 2 (0x4L): vm.account
        flag 3 (0x8L): vm.danwei
        flag 4 (0x10L): vm.phone
        flag 5 (0x20L): vm.address
        flag 6 (0x40L): vm.name
        flag 7 (0x80L): vm.email
        flag 8 (0x100L): vm
        flag 9 (0x200L): null
    flag mapping end*/
}
