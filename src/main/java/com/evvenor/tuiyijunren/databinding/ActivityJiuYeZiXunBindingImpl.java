/*
 * Keeps nine form widgets in step with nine LiveData holders exposed by a JiuYeZiViewModel.
 * Setting the view model, or a change in any observed holder, raises a bit in mDirtyFlags and asks
 * for a rebind. executeBindings later takes and clears those bits and re-reads only the holders
 * whose bits are set. It registers each of them in its own observable slot (0–8) and hands the
 * holder and its current value to the OptionViewKt adapters for one view. The constructor must end
 * with invalidateAll so the first pass reads everything, and every access to the flags happens
 * under the object's own lock.
 */
package com.evvenor.tuiyijunren.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.evvenor.tuiyijunren.R;

public class ActivityJiuYeZiXunBindingImpl extends ActivityJiuYeZiXunBinding {

    /**
     * No included sub-layouts, so mapBindings receives null for them.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views found by id land in the bindings array at the index given here; tv_commit_zixun is the
     * only one, at slot 10, the last of the 11 slots the constructor asks mapBindings to fill.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_commit_zixun, 10);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Slots 0, 2–7 and 9 hold the root and the form views that have no entry in sViewsWithIds;
     * mapBindings finds them by their binding tags, and they are kept in these private fields for
     * executeBindings to write to.
     */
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
    private final com.evvenor.tuiyijunren.ui.widget.OptionView mboundView9;

    /**
     * Maps the inflated tree into an 11-slot array (indices 0–10) and passes it to the private
     * constructor, which casts each slot to its view type.
     */
    public ActivityJiuYeZiXunBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityJiuYeZiXunBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 9 is the number of observable slots, one for each LiveData that executeBindings
        // registers (slots 0 to 8); slots 8, 1 and 10 supply the three views handed to the
        // superclass constructor.
        super(bindingComponent, root, 9
            , (com.evvenor.tuiyijunren.ui.widget.OptionView) bindings[8]
            , (com.evvenor.tuiyijunren.ui.widget.OptionView) bindings[1]
            , (android.widget.TextView) bindings[10]
            );
        // Clearing the tag removes the binding marker mapBindings used to locate the view, so each
        // bound view ends up with a null tag.
        this.fankuiTypeOption.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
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
        this.mboundView9 = (com.evvenor.tuiyijunren.ui.widget.OptionView) bindings[9];
        this.mboundView9.setTag(null);
        this.questionTypeOption.setTag(null);
        // Records this binding on the root view so it can be found again from that view.
        setRootTag(root);
        // Must come last: it marks every section dirty and schedules the first executeBindings
        // only after all view fields above are assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x400 is flag 10, and every mask in executeBindings contains it (each mask is
                // 0x600 plus one holder's bit), so the next pass re-reads and rewrites all nine
                // views; plain assignment replaces any bits already pending.
                mDirtyFlags = 0x400L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the one left by invalidateAll or setVm, means a pass is still
            // owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 7 is the id of the "vm" variable
        if (7 == variableId) {
            setVm((com.evvenor.tuiyijunren.ui.activity.home.JiuYeZiViewModel) variable);
        }
        else {
            // Any other id leaves the binding unchanged and reports false, so the caller can tell
            // the variable does not belong to this layout.
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable com.evvenor.tuiyijunren.ui.activity.home.JiuYeZiViewModel Vm) {
        // The reference is stored before bit 9 (0x200) is raised, so the pass that sees the bit
        // reads this model; every section's mask includes 0x200, so all nine holders are fetched
        // from it and registered again in slots 0–8.
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        // Sends a property-change notification for id 7, the same id setVariable accepts.
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number given to updateLiveDataRegistration, so case N always
        // pairs with the holder registered in slot N and raises bit 1<<N; a slot with no case
        // returns false and causes no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeVmIsPublic((com.evvenor.tuiyijunren.ui.widget.OptionLiveData) object, fieldId);
            case 1 :
                return onChangeVmZixunneirong((com.evvenor.tuiyijunren.ui.widget.EditLiveData) object, fieldId);
            case 2 :
                return onChangeVmFankuiType((com.evvenor.tuiyijunren.ui.widget.OptionLiveData) object, fieldId);
            case 3 :
                return onChangeVmLianXiDianHua((com.evvenor.tuiyijunren.ui.widget.EditLiveData) object, fieldId);
            case 4 :
                return onChangeVmFankuineirong((com.evvenor.tuiyijunren.ui.widget.EditLiveData) object, fieldId);
            case 5 :
                return onChangeVmQuestionType((com.evvenor.tuiyijunren.ui.widget.OptionLiveData) object, fieldId);
            case 6 :
                return onChangeVmZixunbiaoti((com.evvenor.tuiyijunren.ui.widget.EditLiveData) object, fieldId);
            case 7 :
                return onChangeVmName((com.evvenor.tuiyijunren.ui.widget.EditLiveData) object, fieldId);
            case 8 :
                return onChangeVmEmail((com.evvenor.tuiyijunren.ui.widget.EditLiveData) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmIsPublic(com.evvenor.tuiyijunren.ui.widget.OptionLiveData VmIsPublic, int fieldId) {
        // fieldId 0 means the whole observed object changed, which is how a new LiveData value
        // arrives here; only then is bit 0 raised and true returned so a rebind is requested, and
        // any other fieldId is ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * The remaining handlers apply the same rule to slots 1–8, each raising only its own bit from
     * 0x2 up to 0x100, so a change in one holder later rewrites only the view tied to it.
     */
    private boolean onChangeVmZixunneirong(com.evvenor.tuiyijunren.ui.widget.EditLiveData VmZixunneirong, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmFankuiType(com.evvenor.tuiyijunren.ui.widget.OptionLiveData VmFankuiType, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmLianXiDianHua(com.evvenor.tuiyijunren.ui.widget.EditLiveData VmLianXiDianHua, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmFankuineirong(com.evvenor.tuiyijunren.ui.widget.EditLiveData VmFankuineirong, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmQuestionType(com.evvenor.tuiyijunren.ui.widget.OptionLiveData VmQuestionType, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmZixunbiaoti(com.evvenor.tuiyijunren.ui.widget.EditLiveData VmZixunbiaoti, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmName(com.evvenor.tuiyijunren.ui.widget.EditLiveData VmName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmEmail(com.evvenor.tuiyijunren.ui.widget.EditLiveData VmEmail, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock: a change that arrives while views are being written
        // sets fresh bits and requests another pass, instead of being wiped out by a reset at the
        // end.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each local stays null unless its section runs; views whose bits are clear are skipped in
        // the write phase, so those untouched nulls are never passed on.
        com.evvenor.tuiyijunren.ui.widget.EditLiveData vmZixunneirong = null;
        com.evvenor.tuiyijunren.ui.widget.EditLiveData vmFankuineirong = null;
        java.lang.String vmEmailValue = null;
        com.evvenor.tuiyijunren.ui.widget.EditLiveData vmName = null;
        java.lang.String vmIsPublicValue = null;
        com.evvenor.tuiyijunren.ui.widget.EditLiveData vmZixunbiaoti = null;
        com.evvenor.tuiyijunren.ui.widget.OptionLiveData vmQuestionType = null;
        com.evvenor.tuiyijunren.ui.widget.EditLiveData vmEmail = null;
        java.lang.String vmLianXiDianHuaValue = null;
        com.evvenor.tuiyijunren.ui.widget.OptionLiveData vmIsPublic = null;
        java.lang.String vmFankuiTypeValue = null;
        java.lang.String vmZixunbiaotiValue = null;
        java.lang.String vmFankuineirongValue = null;
        com.evvenor.tuiyijunren.ui.widget.EditLiveData vmLianXiDianHua = null;
        java.lang.String vmQuestionTypeValue = null;
        java.lang.String vmZixunneirongValue = null;
        // mVm is read once so every section of this pass works from the same model, even if setVm
        // replaces it meanwhile.
        com.evvenor.tuiyijunren.ui.activity.home.JiuYeZiViewModel vm = mVm;
        java.lang.String vmNameValue = null;
        com.evvenor.tuiyijunren.ui.widget.OptionLiveData vmFankuiType = null;

        // 0x7ff covers all 11 flags, so any set bit leads into the read phase.
        if ((dirtyFlags & 0x7ffL) != 0) {


            // 0x601 is isPublic (0x1), vm (0x200) and invalidateAll (0x400). For example, if only
            // the isPublic holder posted a value, dirtyFlags is 0x1: this section and the
            // mboundView5 write run, and the other eight pairs are skipped.
            if ((dirtyFlags & 0x601L) != 0) {

                    if (vm != null) {
                        // read vm.isPublic()
                        vmIsPublic = vm.isPublic();
                    }
                    // Registration runs even when vm or the holder is null, so slot 0 follows
                    // whichever holder the current model supplies, and that holder's later changes
                    // return through onFieldChange case 0.
                    updateLiveDataRegistration(0, vmIsPublic);


                    // A null holder leaves the value null, and both nulls then reach the adapters
                    // for this view.
                    if (vmIsPublic != null) {
                        // read vm.isPublic().getValue()
                        vmIsPublicValue = vmIsPublic.getValue();
                    }
            }
            // Every following section repeats the pattern with its own bit and slot: it reads the
            // holder from vm, registers it, then reads its current value.
            if ((dirtyFlags & 0x602L) != 0) {

                    if (vm != null) {
                        // read vm.getZixunneirong()
                        vmZixunneirong = vm.getZixunneirong();
                    }
                    updateLiveDataRegistration(1, vmZixunneirong);


                    if (vmZixunneirong != null) {
                        // read vm.getZixunneirong().getValue()
                        vmZixunneirongValue = vmZixunneirong.getValue();
                    }
            }
            if ((dirtyFlags & 0x604L) != 0) {

                    if (vm != null) {
                        // read vm.getFankuiType()
                        vmFankuiType = vm.getFankuiType();
                    }
                    updateLiveDataRegistration(2, vmFankuiType);


                    if (vmFankuiType != null) {
                        // read vm.getFankuiType().getValue()
                        vmFankuiTypeValue = vmFankuiType.getValue();
                    }
            }
            if ((dirtyFlags & 0x608L) != 0) {

                    if (vm != null) {
                        // read vm.getLianXiDianHua()
                        vmLianXiDianHua = vm.getLianXiDianHua();
                    }
                    updateLiveDataRegistration(3, vmLianXiDianHua);


                    if (vmLianXiDianHua != null) {
                        // read vm.getLianXiDianHua().getValue()
                        vmLianXiDianHuaValue = vmLianXiDianHua.getValue();
                    }
            }
            if ((dirtyFlags & 0x610L) != 0) {

                    if (vm != null) {
                        // read vm.getFankuineirong()
                        vmFankuineirong = vm.getFankuineirong();
                    }
                    updateLiveDataRegistration(4, vmFankuineirong);


                    if (vmFankuineirong != null) {
                        // read vm.getFankuineirong().getValue()
                        vmFankuineirongValue = vmFankuineirong.getValue();
                    }
            }
            if ((dirtyFlags & 0x620L) != 0) {

                    if (vm != null) {
                        // read vm.getQuestionType()
                        vmQuestionType = vm.getQuestionType();
                    }
                    updateLiveDataRegistration(5, vmQuestionType);


                    if (vmQuestionType != null) {
                        // read vm.getQuestionType().getValue()
                        vmQuestionTypeValue = vmQuestionType.getValue();
                    }
            }
            if ((dirtyFlags & 0x640L) != 0) {

                    if (vm != null) {
                        // read vm.getZixunbiaoti()
                        vmZixunbiaoti = vm.getZixunbiaoti();
                    }
                    updateLiveDataRegistration(6, vmZixunbiaoti);


                    if (vmZixunbiaoti != null) {
                        // read vm.getZixunbiaoti().getValue()
                        vmZixunbiaotiValue = vmZixunbiaoti.getValue();
                    }
            }
            if ((dirtyFlags & 0x680L) != 0) {

                    if (vm != null) {
                        // read vm.getName()
                        vmName = vm.getName();
                    }
                    updateLiveDataRegistration(7, vmName);


                    if (vmName != null) {
                        // read vm.getName().getValue()
                        vmNameValue = vmName.getValue();
                    }
            }
            if ((dirtyFlags & 0x700L) != 0) {

                    if (vm != null) {
                        // read vm.getEmail()
                        vmEmail = vm.getEmail();
                    }
                    updateLiveDataRegistration(8, vmEmail);


                    if (vmEmail != null) {
                        // read vm.getEmail().getValue()
                        vmEmailValue = vmEmail.getValue();
                    }
            }
        }
        // Writes start only after all reads. Each view is updated when its holder's bit, 0x200 or
        // 0x400 is set, and it always receives the holder together with that holder's current
        // value.
        if ((dirtyFlags & 0x604L) != 0) {
            com.evvenor.tuiyijunren.ui.widget.OptionViewKt.bindOptionLiveData(this.fankuiTypeOption, vmFankuiType);
            com.evvenor.tuiyijunren.ui.widget.OptionViewKt.bindOptionValue(this.fankuiTypeOption, vmFankuiTypeValue);
        }
        if ((dirtyFlags & 0x680L) != 0) {
            com.evvenor.tuiyijunren.ui.widget.OptionViewKt.bindEditLiveData(this.mboundView2, vmName);
            com.evvenor.tuiyijunren.ui.widget.OptionViewKt.bindEditValue(this.mboundView2, vmNameValue);
        }
        if ((dirtyFlags & 0x608L) != 0) {
            com.evvenor.tuiyijunren.ui.widget.OptionViewKt.bindEditLiveData(this.mboundView3, vmLianXiDianHua);
            com.evvenor.tuiyijunren.ui.widget.OptionViewKt.bindEditValue(this.mboundView3, vmLianXiDianHuaValue);
        }
        if ((dirtyFlags & 0x700L) != 0) {
            com.evvenor.tuiyijunren.ui.widget.OptionViewKt.bindEditLiveData(this.mboundView4, vmEmail);
            com.evvenor.tuiyijunren.ui.widget.OptionViewKt.bindEditValue(this.mboundView4, vmEmailValue);
        }
        // mboundView5 is driven by the isPublic holder (bit 0) through the option adapters, like
        // fankuiTypeOption and questionTypeOption, while the other six views use the edit
        // adapters.
        if ((dirtyFlags & 0x601L) != 0) {
            com.evvenor.tuiyijunren.ui.widget.OptionViewKt.bindOptionLiveData(this.mboundView5, vmIsPublic);
            com.evvenor.tuiyijunren.ui.widget.OptionViewKt.bindOptionValue(this.mboundView5, vmIsPublicValue);
        }
        if ((dirtyFlags & 0x640L) != 0) {
            com.evvenor.tuiyijunren.ui.widget.OptionViewKt.bindEditLiveData(this.mboundView6, vmZixunbiaoti);
            com.evvenor.tuiyijunren.ui.widget.OptionViewKt.bindEditValue(this.mboundView6, vmZixunbiaotiValue);
        }
        if ((dirtyFlags & 0x602L) != 0) {
            com.evvenor.tuiyijunren.ui.widget.OptionViewKt.bindEditLiveData(this.mboundView7, vmZixunneirong);
            com.evvenor.tuiyijunren.ui.widget.OptionViewKt.bindEditValue(this.mboundView7, vmZixunneirongValue);
        }
        if ((dirtyFlags & 0x610L) != 0) {
            com.evvenor.tuiyijunren.ui.widget.OptionViewKt.bindEditLiveData(this.mboundView9, vmFankuineirong);
            com.evvenor.tuiyijunren.ui.widget.OptionViewKt.bindEditValue(this.mboundView9, vmFankuineirongValue);
        }
        if ((dirtyFlags & 0x620L) != 0) {
            com.evvenor.tuiyijunren.ui.widget.OptionViewKt.bindOptionLiveData(this.questionTypeOption, vmQuestionType);
            com.evvenor.tuiyijunren.ui.widget.OptionViewKt.bindOptionValue(this.questionTypeOption, vmQuestionTypeValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.isPublic
        flag 1 (0x2L): vm.zixunneirong
        flag 2 (0x4L): vm.fankuiType
        flag 3 (0x8L): vm.lianXiDianHua
        flag 4 (0x10L): vm.fankuineirong
        flag 5 (0x20L): vm.questionType
        flag 6 (0x40L): vm.zixunbiaoti
        flag 7 (0x80L): vm.name
        flag 8 (0x100L): vm.email
        flag 9 (0x200L): vm
        flag 10 (0x400L): null
    flag mapping end*/
}
