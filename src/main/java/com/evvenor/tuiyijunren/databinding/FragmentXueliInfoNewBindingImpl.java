/*
 * Binds an XueLiPeiXunViewModel to a layout made of a LinearLayout root, ten OptionView rows and
 * one TextView, and keeps each row in step with one of the view model's LiveData fields. Setting
 * the view model, or a change in any observed LiveData, sets a bit in mDirtyFlags and asks for a
 * rebind. executeBindings then takes and clears those bits, re-reads only the affected LiveData,
 * re-registers their observers under matching slot ids, and pushes the values into the rows
 * through OptionViewKt helpers. One Boolean LiveData shows or hides three rows together. A click
 * on the TextView calls save on whatever view model is set at that moment.
 */
package com.evvenor.tuiyijunren.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.evvenor.tuiyijunren.ui.widget.OptionViewKt;

/**
 * Implementing Listener lets the OnClickListener built with source id 1 send clicks back to
 * _internalCallbackOnClick instead of needing a separate anonymous listener.
 */
public class FragmentXueliInfoNewBindingImpl extends FragmentXueliInfoNewBinding implements com.evvenor.tuiyijunren.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Both are null, so there are no included layouts and no views found only by id;
        // mapBindings locates every view through its binding tag.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final com.evvenor.tuiyijunren.ui.widget.OptionView mboundView1;
    @NonNull
    private final com.evvenor.tuiyijunren.ui.widget.OptionView mboundView10;
    @NonNull
    private final android.widget.TextView mboundView11;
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
    private final com.evvenor.tuiyijunren.ui.widget.OptionView mboundView7;
    @NonNull
    private final com.evvenor.tuiyijunren.ui.widget.OptionView mboundView8;
    @NonNull
    private final com.evvenor.tuiyijunren.ui.widget.OptionView mboundView9;
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback12;

    public FragmentXueliInfoNewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 is the number of tagged views, indices 0 through 11, which is the size of the
        // bindings array the private constructor reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private FragmentXueliInfoNewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 11 is the number of observable slots, ids 0 to 10, that updateLiveDataRegistration and
        // onFieldChange use; a slot id of 11 or more would fall outside this count.
        super(bindingComponent, root, 11
            );
        // Each bindings index matches the mboundView field suffix; the tag is set to null after
        // the cast because it was only needed for mapBindings to find the view.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.evvenor.tuiyijunren.ui.widget.OptionView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (com.evvenor.tuiyijunren.ui.widget.OptionView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.TextView) bindings[11];
        this.mboundView11.setTag(null);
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
        this.mboundView7 = (com.evvenor.tuiyijunren.ui.widget.OptionView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (com.evvenor.tuiyijunren.ui.widget.OptionView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (com.evvenor.tuiyijunren.ui.widget.OptionView) bindings[9];
        this.mboundView9.setTag(null);
        // Stores this binding on the root view so the binding can later be looked up from the
        // view.
        setRootTag(root);
        // listeners
        mCallback12 = new com.evvenor.tuiyijunren.generated.callback.OnClickListener(this, 1);
        // Runs last, after every view field and mCallback12 are assigned, so the first pass,
        // driven by bit 0x1000, finds them all ready.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs. Bit 12 (0x1000) has no variable of its own, but
                // every mask in executeBindings includes it. For example, 0x1000 & 0x1802 is
                // nonzero, so a full invalidation re-reads all eleven fields and also attaches the
                // click listener.
                mDirtyFlags = 0x1000L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit means a pass is still owed. The field starts at all ones, so a
            // binding is reported as pending even before invalidateAll runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 7 is the variable id for vm, and it is the only one this layout accepts; any other id
        // returns false, so the caller learns the variable does not belong here.
        if (7 == variableId) {
            setVm((com.evvenor.tuiyijunren.ui.fragement.xueli.XueLiPeiXunViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.evvenor.tuiyijunren.ui.fragement.xueli.XueLiPeiXunViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit 11 (0x800) is part of every per-field mask, so a new view model causes all
            // eleven LiveData to be read again and re-registered against it. It does not set
            // 0x1000, so the click listener is not attached again.
            mDirtyFlags |= 0x800L;
        }
        // Tells anything observing this binding's own properties that id 7 changed, separately
        // from the view refresh that requestRebind schedules.
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number passed to updateLiveDataRegistration in executeBindings.
        // Each case casts the object to the type registered in that slot, so the cases and the
        // registration slots must stay paired.
        switch (localFieldId) {
            case 0 :
                return onChangeVmZhuanye((com.evvenor.tuiyijunren.ui.widget.OptionLiveData) object, fieldId);
            case 1 :
                return onChangeVmNicanjiaxuelixuexiaoshow((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeVmNicanjiazhiyejigou((com.evvenor.tuiyijunren.ui.widget.OptionLiveData) object, fieldId);
            case 3 :
                return onChangeVmXuelijiaoyuleixing((com.evvenor.tuiyijunren.ui.widget.OptionLiveData) object, fieldId);
            case 4 :
                return onChangeVmXiangmuzhipeixunleixin((com.evvenor.tuiyijunren.ui.widget.OptionLiveData) object, fieldId);
            case 5 :
                return onChangeVmChuangyepeixunfangxiang((com.evvenor.tuiyijunren.ui.widget.OptionLiveData) object, fieldId);
            case 6 :
                return onChangeVmXuelitisheng((com.evvenor.tuiyijunren.ui.widget.OptionLiveData) object, fieldId);
            case 7 :
                return onChangeVmShifoucanjiashiying((com.evvenor.tuiyijunren.ui.widget.OptionLiveData) object, fieldId);
            case 8 :
                return onChangeVmXueshi((com.evvenor.tuiyijunren.ui.widget.EditLiveData) object, fieldId);
            case 9 :
                return onChangeVmYixiangzhuanye((com.evvenor.tuiyijunren.ui.widget.EditLiveData) object, fieldId);
            case 10 :
                return onChangeVmNicanjiaxuelixuexiao((com.evvenor.tuiyijunren.ui.widget.EditLiveData) object, fieldId);
        }
        return false;
    }
    /**
     * fieldId 0 means the whole observed object changed, which is the only kind of change these
     * handlers act on. Returning true reports that a rebind is needed; any other fieldId is
     * ignored.
     */
    private boolean onChangeVmZhuanye(com.evvenor.tuiyijunren.ui.widget.OptionLiveData VmZhuanye, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * The same shape repeats for every slot: slot n sets bit 1L << n. Here slot 1 sets 0x2, and
     * that bit is then tested by the 0x1802 mask.
     */
    private boolean onChangeVmNicanjiaxuelixuexiaoshow(androidx.lifecycle.LiveData<java.lang.Boolean> VmNicanjiaxuelixuexiaoshow, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmNicanjiazhiyejigou(com.evvenor.tuiyijunren.ui.widget.OptionLiveData VmNicanjiazhiyejigou, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmXuelijiaoyuleixing(com.evvenor.tuiyijunren.ui.widget.OptionLiveData VmXuelijiaoyuleixing, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmXiangmuzhipeixunleixin(com.evvenor.tuiyijunren.ui.widget.OptionLiveData VmXiangmuzhipeixunleixin, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmChuangyepeixunfangxiang(com.evvenor.tuiyijunren.ui.widget.OptionLiveData VmChuangyepeixunfangxiang, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmXuelitisheng(com.evvenor.tuiyijunren.ui.widget.OptionLiveData VmXuelitisheng, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmShifoucanjiashiying(com.evvenor.tuiyijunren.ui.widget.OptionLiveData VmShifoucanjiashiying, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmXueshi(com.evvenor.tuiyijunren.ui.widget.EditLiveData VmXueshi, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmYixiangzhuanye(com.evvenor.tuiyijunren.ui.widget.EditLiveData VmYixiangzhuanye, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 10 sets 0x400, the highest per-field bit. Together with 0x800 for vm and 0x1000 for
     * full invalidation, this gives the 13 bits covered by 0x1fff.
     */
    private boolean onChangeVmNicanjiaxuelixuexiao(com.evvenor.tuiyijunren.ui.widget.EditLiveData VmNicanjiaxuelixuexiao, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and zeroed under the lock. A change that arrives during this pass
        // sets new bits and triggers another pass rather than being wiped out.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // mVm is read once, so the whole pass works against one view model even if setVm runs at
        // the same time.
        com.evvenor.tuiyijunren.ui.fragement.xueli.XueLiPeiXunViewModel vm = mVm;
        java.lang.String vmZhuanyeValue = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> vmNicanjiaxuelixuexiaoshow = null;
        java.lang.String vmXiangmuzhipeixunleixinValue = null;
        com.evvenor.tuiyijunren.ui.widget.OptionLiveData vmNicanjiazhiyejigou = null;
        com.evvenor.tuiyijunren.ui.widget.OptionLiveData vmXuelijiaoyuleixing = null;
        com.evvenor.tuiyijunren.ui.widget.EditLiveData vmXueshi = null;
        java.lang.String vmXuelitishengValue = null;
        com.evvenor.tuiyijunren.ui.widget.OptionLiveData vmZhuanye = null;
        com.evvenor.tuiyijunren.ui.widget.OptionLiveData vmShifoucanjiashiying = null;
        java.lang.String vmXuelijiaoyuleixingValue = null;
        com.evvenor.tuiyijunren.ui.widget.OptionLiveData vmXiangmuzhipeixunleixin = null;
        com.evvenor.tuiyijunren.ui.widget.OptionLiveData vmXuelitisheng = null;
        java.lang.String vmYixiangzhuanyeValue = null;
        java.lang.String vmNicanjiaxuelixuexiaoValue = null;
        com.evvenor.tuiyijunren.ui.widget.OptionLiveData vmChuangyepeixunfangxiang = null;
        java.lang.String vmNicanjiazhiyejigouValue = null;
        java.lang.String vmShifoucanjiashiyingValue = null;
        com.evvenor.tuiyijunren.ui.widget.EditLiveData vmYixiangzhuanye = null;
        com.evvenor.tuiyijunren.ui.widget.EditLiveData vmNicanjiaxuelixuexiao = null;
        java.lang.String vmChuangyepeixunfangxiangValue = null;
        java.lang.String vmXueshiValue = null;

        // Stays null when there is no view model, when nicanjiaxuelixuexiaoshow is null, or when
        // that LiveData holds no value; the null is then passed on to bindShow.
        java.lang.Boolean vmNicanjiaxuelixuexiaoshowGetValue = null;

        // 0x1fff covers bits 0 through 12, so any dirty bit at all enters the read phase.
        if ((dirtyFlags & 0x1fffL) != 0) {


            // 0x1802 is bit 1 (this LiveData), bit 11 (vm) and bit 12 (full invalidation). For
            // example, a change that sets only 0x2 passes here, because 0x2 & 0x1802 = 0x2, but
            // fails 0x1900, so no other field is re-read.
            if ((dirtyFlags & 0x1802L) != 0) {

                    if (vm != null) {
                        // read vm.nicanjiaxuelixuexiaoshow
                        vmNicanjiaxuelixuexiaoshow = vm.getNicanjiaxuelixuexiaoshow();
                    }
                    // This is called even when the value is null, so that the observer on a
                    // previous view model's LiveData in slot 1 is replaced or dropped. The slot
                    // must match case 1 in onFieldChange.
                    updateLiveDataRegistration(1, vmNicanjiaxuelixuexiaoshow);

                    if (vmNicanjiaxuelixuexiaoshow != null) {
                        // read vm.nicanjiaxuelixuexiaoshow.getValue()
                        vmNicanjiaxuelixuexiaoshowGetValue = vmNicanjiaxuelixuexiaoshow.getValue();
                    }
            }
            // 0x1900 is bit 8 (xueshi) plus bits 11 and 12; registration goes to slot 8, matching
            // case 8.
            if ((dirtyFlags & 0x1900L) != 0) {

                    if (vm != null) {
                        // read vm.xueshi
                        vmXueshi = vm.getXueshi();
                    }
                    updateLiveDataRegistration(8, vmXueshi);


                    if (vmXueshi != null) {
                        // read vm.xueshi.value
                        vmXueshiValue = vmXueshi.getValue();
                    }
            }
            // 0x1a00 is bit 9 (yixiangzhuanye) plus bits 11 and 12, with registration in slot 9.
            if ((dirtyFlags & 0x1a00L) != 0) {

                    if (vm != null) {
                        // read vm.yixiangzhuanye
                        vmYixiangzhuanye = vm.getYixiangzhuanye();
                    }
                    updateLiveDataRegistration(9, vmYixiangzhuanye);


                    if (vmYixiangzhuanye != null) {
                        // read vm.yixiangzhuanye.value
                        vmYixiangzhuanyeValue = vmYixiangzhuanye.getValue();
                    }
            }
            // 0x1c00 is bit 10 (nicanjiaxuelixuexiao) plus bits 11 and 12, with registration in
            // slot 10.
            if ((dirtyFlags & 0x1c00L) != 0) {

                    if (vm != null) {
                        // read vm.nicanjiaxuelixuexiao
                        vmNicanjiaxuelixuexiao = vm.getNicanjiaxuelixuexiao();
                    }
                    updateLiveDataRegistration(10, vmNicanjiaxuelixuexiao);


                    if (vmNicanjiaxuelixuexiao != null) {
                        // read vm.nicanjiaxuelixuexiao.value
                        vmNicanjiaxuelixuexiaoValue = vmNicanjiaxuelixuexiao.getValue();
                    }
            }
            // 0x1801 is bit 0 (zhuanye) plus bits 11 and 12, with registration in slot 0.
            if ((dirtyFlags & 0x1801L) != 0) {

                    if (vm != null) {
                        // read vm.zhuanye
                        vmZhuanye = vm.getZhuanye();
                    }
                    updateLiveDataRegistration(0, vmZhuanye);


                    if (vmZhuanye != null) {
                        // read vm.zhuanye.value
                        vmZhuanyeValue = vmZhuanye.getValue();
                    }
            }
            // 0x1804 is bit 2 (nicanjiazhiyejigou), with registration in slot 2.
            if ((dirtyFlags & 0x1804L) != 0) {

                    if (vm != null) {
                        // read vm.nicanjiazhiyejigou
                        vmNicanjiazhiyejigou = vm.getNicanjiazhiyejigou();
                    }
                    updateLiveDataRegistration(2, vmNicanjiazhiyejigou);


                    if (vmNicanjiazhiyejigou != null) {
                        // read vm.nicanjiazhiyejigou.value
                        vmNicanjiazhiyejigouValue = vmNicanjiazhiyejigou.getValue();
                    }
            }
            // 0x1808 is bit 3 (xuelijiaoyuleixing), with registration in slot 3.
            if ((dirtyFlags & 0x1808L) != 0) {

                    if (vm != null) {
                        // read vm.xuelijiaoyuleixing
                        vmXuelijiaoyuleixing = vm.getXuelijiaoyuleixing();
                    }
                    updateLiveDataRegistration(3, vmXuelijiaoyuleixing);


                    if (vmXuelijiaoyuleixing != null) {
                        // read vm.xuelijiaoyuleixing.value
                        vmXuelijiaoyuleixingValue = vmXuelijiaoyuleixing.getValue();
                    }
            }
            // 0x1810 is bit 4 (xiangmuzhipeixunleixin), with registration in slot 4.
            if ((dirtyFlags & 0x1810L) != 0) {

                    if (vm != null) {
                        // read vm.xiangmuzhipeixunleixin
                        vmXiangmuzhipeixunleixin = vm.getXiangmuzhipeixunleixin();
                    }
                    updateLiveDataRegistration(4, vmXiangmuzhipeixunleixin);


                    if (vmXiangmuzhipeixunleixin != null) {
                        // read vm.xiangmuzhipeixunleixin.value
                        vmXiangmuzhipeixunleixinValue = vmXiangmuzhipeixunleixin.getValue();
                    }
            }
            // 0x1840 is bit 6 (xuelitisheng), with registration in slot 6. The blocks are not in
            // bit order, and the order makes no difference, because each block touches only its
            // own locals.
            if ((dirtyFlags & 0x1840L) != 0) {

                    if (vm != null) {
                        // read vm.xuelitisheng
                        vmXuelitisheng = vm.getXuelitisheng();
                    }
                    updateLiveDataRegistration(6, vmXuelitisheng);


                    if (vmXuelitisheng != null) {
                        // read vm.xuelitisheng.value
                        vmXuelitishengValue = vmXuelitisheng.getValue();
                    }
            }
            // 0x1820 is bit 5 (chuangyepeixunfangxiang), with registration in slot 5.
            if ((dirtyFlags & 0x1820L) != 0) {

                    if (vm != null) {
                        // read vm.chuangyepeixunfangxiang
                        vmChuangyepeixunfangxiang = vm.getChuangyepeixunfangxiang();
                    }
                    updateLiveDataRegistration(5, vmChuangyepeixunfangxiang);


                    if (vmChuangyepeixunfangxiang != null) {
                        // read vm.chuangyepeixunfangxiang.value
                        vmChuangyepeixunfangxiangValue = vmChuangyepeixunfangxiang.getValue();
                    }
            }
            // 0x1880 is bit 7 (shifoucanjiashiying), with registration in slot 7.
            if ((dirtyFlags & 0x1880L) != 0) {

                    if (vm != null) {
                        // read vm.shifoucanjiashiying
                        vmShifoucanjiashiying = vm.getShifoucanjiashiying();
                    }
                    updateLiveDataRegistration(7, vmShifoucanjiashiying);


                    if (vmShifoucanjiashiying != null) {
                        // read vm.shifoucanjiashiying.value
                        vmShifoucanjiashiyingValue = vmShifoucanjiashiying.getValue();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x1840L) != 0) {

            // Each apply block uses the same mask as its read block, so the locals it passes were
            // filled in this pass. When there is no view model they are null. Both the LiveData
            // and its current value are handed to the row.
            OptionViewKt.bindOptionLiveData(this.mboundView1, vmXuelitisheng);
            OptionViewKt.bindOptionValue(this.mboundView1, vmXuelitishengValue);
        }
        if ((dirtyFlags & 0x1820L) != 0) {

            OptionViewKt.bindOptionLiveData(this.mboundView10, vmChuangyepeixunfangxiang);
            OptionViewKt.bindOptionValue(this.mboundView10, vmChuangyepeixunfangxiangValue);
        }
        // Only a full invalidation attaches the listener. A later setVm does not need to, because
        // the callback reads mVm at click time.
        if ((dirtyFlags & 0x1000L) != 0) {

            this.mboundView11.setOnClickListener(mCallback12);
        }
        if ((dirtyFlags & 0x1c00L) != 0) {

            // mboundView2 is written by two blocks: this one for its edit content (bit 10) and the
            // bindShow block for its visibility (bit 1). Either one can run without the other.
            OptionViewKt.bindEditLiveData(this.mboundView2, vmNicanjiaxuelixuexiao);
            OptionViewKt.bindEditValue(this.mboundView2, vmNicanjiaxuelixuexiaoValue);
        }
        if ((dirtyFlags & 0x1802L) != 0) {

            // A single Boolean drives the visibility of rows 2, 3 and 4 together, so they are
            // always shown or hidden as a group.
            OptionViewKt.bindShow(this.mboundView2, vmNicanjiaxuelixuexiaoshowGetValue);
            OptionViewKt.bindShow(this.mboundView3, vmNicanjiaxuelixuexiaoshowGetValue);
            OptionViewKt.bindShow(this.mboundView4, vmNicanjiaxuelixuexiaoshowGetValue);
        }
        if ((dirtyFlags & 0x1a00L) != 0) {

            OptionViewKt.bindEditLiveData(this.mboundView3, vmYixiangzhuanye);
            OptionViewKt.bindEditValue(this.mboundView3, vmYixiangzhuanyeValue);
        }
        if ((dirtyFlags & 0x1808L) != 0) {

            // Rows are not in slot order; mboundView4 shows slot 3, mboundView5 slot 7,
            // mboundView6 slot 2 and mboundView7 slot 0.
            OptionViewKt.bindOptionLiveData(this.mboundView4, vmXuelijiaoyuleixing);
            OptionViewKt.bindOptionValue(this.mboundView4, vmXuelijiaoyuleixingValue);
        }
        if ((dirtyFlags & 0x1880L) != 0) {

            OptionViewKt.bindOptionLiveData(this.mboundView5, vmShifoucanjiashiying);
            OptionViewKt.bindOptionValue(this.mboundView5, vmShifoucanjiashiyingValue);
        }
        if ((dirtyFlags & 0x1804L) != 0) {

            OptionViewKt.bindOptionLiveData(this.mboundView6, vmNicanjiazhiyejigou);
            OptionViewKt.bindOptionValue(this.mboundView6, vmNicanjiazhiyejigouValue);
        }
        if ((dirtyFlags & 0x1801L) != 0) {

            OptionViewKt.bindOptionLiveData(this.mboundView7, vmZhuanye);
            OptionViewKt.bindOptionValue(this.mboundView7, vmZhuanyeValue);
        }
        if ((dirtyFlags & 0x1900L) != 0) {

            OptionViewKt.bindEditLiveData(this.mboundView8, vmXueshi);
            OptionViewKt.bindEditValue(this.mboundView8, vmXueshiValue);
        }
        if ((dirtyFlags & 0x1810L) != 0) {

            OptionViewKt.bindOptionLiveData(this.mboundView9, vmXiangmuzhipeixunleixin);
            OptionViewKt.bindOptionValue(this.mboundView9, vmXiangmuzhipeixunleixinValue);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // vm != null
        boolean vmJavaLangObjectNull = false;
        // vm
        com.evvenor.tuiyijunren.ui.fragement.xueli.XueLiPeiXunViewModel vm = mVm;



        // The view model is read when the click happens, so one set after binding is the one used.
        // With no view model the click does nothing. sourceId is not checked because source 1 is
        // the only callback.
        vmJavaLangObjectNull = (vm) != (null);
        if (vmJavaLangObjectNull) {


            vm.save();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.zhuanye
        flag 1 (0x2L): vm.nicanjiaxuelixuexiaoshow
        flag 2 (0x4L): vm.nicanjiazhiyejigou
        flag 3 (0x8L): vm.xuelijiaoyuleixing
        flag 4 (0x10L): vm.xiangmuzhipeixunleixin
        flag 5 (0x20L): vm.chuangyepeixunfangxiang
        flag 6 (0x40L): vm.xuelitisheng
        flag 7 (0x80L): vm.shifoucanjiashiying
        flag 8 (0x100L): vm.xueshi
        flag 9 (0x200L): vm.yixiangzhuanye
        flag 10 (0x400L): vm.nicanjiaxuelixuexiao
        flag 11 (0x800L): vm
        flag 12 (0x1000L): null
    flag mapping end*/
}
