/*
 * Binds a form layout of seventeen views to the object held in mVm: fourteen OptionView rows fed
 * from OptionLiveData or DateLiveData fields, one EditText kept two-way with a
 * MutableLiveData<String>, and a TextView whose click calls save() on that object. Changes come in
 * through onFieldChange and setVm, which only set bits in mDirtyFlags and request a rebind.
 * executeBindings later takes and clears those bits and, for each set bit, re-reads the matching
 * LiveData, re-registers its observer and pushes the value to its view. Text typed into the
 * EditText flows back through the inverse listener into its LiveData, which marks bit 13 and
 * rebinds. Every read and write of mDirtyFlags is under the instance lock, and the constructor
 * ends with invalidateAll, so the first pass binds everything.
 */
package com.evvenor.tuiyijunren.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Implements the Listener interface so the OnClickListener built in the constructor can route
 * clicks, tagged with a source id, into _internalCallbackOnClick.
 */
public class FragmentCanjunInfoNewBindingImpl extends FragmentCanjunInfoNewBinding implements com.evvenor.tuiyijunren.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Both tables are null, so mapBindings is told there are no included layouts and no extra
        // views to find by id; the 17 slots come only from the layout's bound views.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Created once in the constructor; executeBindings attaches it to mboundView16 only on a full
     * rebind (bit 16).
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback60;
    @NonNull
    private final com.evvenor.tuiyijunren.ui.widget.OptionView mboundView1;
    @NonNull
    private final com.evvenor.tuiyijunren.ui.widget.OptionView mboundView10;
    @NonNull
    private final com.evvenor.tuiyijunren.ui.widget.OptionView mboundView11;
    @NonNull
    private final com.evvenor.tuiyijunren.ui.widget.OptionView mboundView12;
    @NonNull
    private final com.evvenor.tuiyijunren.ui.widget.OptionView mboundView13;
    @NonNull
    private final com.evvenor.tuiyijunren.ui.widget.OptionView mboundView14;
    /**
     * The one bound view that shows no data: it only carries the click that saves.
     */
    @NonNull
    private final android.widget.TextView mboundView16;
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
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener ligongShoujiangEdtandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Fired by the text watcher that executeBindings installs on ligongShoujiangEdt, and
        // copies the current text into the ligongshoujiang LiveData. mVm is read once into a
        // local, so the null check and the write use the same object even if setVm runs in
        // between.
        @Override
        public void onChange() {
            // Inverse of vm.ligongshoujiang
            //         is vm.getLigongshoujiang().setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(ligongShoujiangEdt);
            // localize variables for thread safety
            // vm.ligongshoujiang != null
            boolean vmLigongshoujiangJavaLangObjectNull = false;
            // vm.ligongshoujiang
            androidx.lifecycle.MutableLiveData<java.lang.String> vmLigongshoujiang = null;
            // vm
            com.evvenor.tuiyijunren.ui.fragement.canjun.CanjunViewModel vm = mVm;
            // vm != null
            boolean vmJavaLangObjectNull = false;



            // With no vm, or a vm whose ligongshoujiang is null, the typed text is not stored
            // anywhere and the LiveData keeps its old value.
            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {
                // vm.ligongshoujiang
                vmLigongshoujiang = vm.getLigongshoujiang();

                vmLigongshoujiangJavaLangObjectNull = (vmLigongshoujiang) != (null);
                if (vmLigongshoujiangJavaLangObjectNull) {




                    // setValue notifies this binding's observer under local id 13, which sets bit
                    // 13 and schedules a rebind; that rebind pushes the same string back to the
                    // EditText.
                    vmLigongshoujiang.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };


    /**
     * 17 is the number of views in the layout; mapBindings fills bindings[0] to bindings[16], and
     * the private constructor casts each slot to its view type.
     */
    public FragmentCanjunInfoNewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private FragmentCanjunInfoNewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 15 is the number of observed fields, local ids 0 to 14, matching the cases in
        // onFieldChange; bindings[15] is the EditText, stored by the superclass as
        // ligongShoujiangEdt.
        super(bindingComponent, root, 15
            , (android.widget.EditText) bindings[15]
            );
        // Each view's tag was only needed so mapBindings could place it in the array; clearing it
        // here frees the tag for the view's own use.
        this.ligongShoujiangEdt.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.evvenor.tuiyijunren.ui.widget.OptionView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (com.evvenor.tuiyijunren.ui.widget.OptionView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (com.evvenor.tuiyijunren.ui.widget.OptionView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (com.evvenor.tuiyijunren.ui.widget.OptionView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (com.evvenor.tuiyijunren.ui.widget.OptionView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (com.evvenor.tuiyijunren.ui.widget.OptionView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView16 = (android.widget.TextView) bindings[16];
        this.mboundView16.setTag(null);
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
        // Links the root view to this binding so the binding can be looked up from the view later.
        setRootTag(root);
        // listeners
        mCallback60 = new com.evvenor.tuiyijunren.generated.callback.OnClickListener(this, 1);
        // Sets only bit 16, which every mask in executeBindings includes, so the first pass reads
        // every field, binds every view and installs the watcher and click listener.
        invalidateAll();
    }

    /**
     * Forces a full rebind, for example after construction or when a caller wants every view
     * refreshed.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: bit 16 alone already makes every block in
                // executeBindings run, so any other pending bits would add nothing.
                mDirtyFlags = 0x10000L;
        }
        // Only schedules executeBindings; the views change when the scheduled pass runs, not
        // during this call.
        requestRebind();
    }

    /**
     * Reports whether a rebind is still owed; this layout has no included bindings, so only the
     * local flags are checked.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Nonzero from construction until the first executeBindings, and again after any field
            // change or setVm until the next pass clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Generic entry used to set layout variables by id; it returns whether the id belongs to this
     * binding.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 7 is the id this binding maps to vm, the same id sent by notifyPropertyChanged(7) in
        // setVm. A value of another type under id 7 fails the cast; any other id returns false and
        // changes nothing.
        if (7 == variableId) {
            setVm((com.evvenor.tuiyijunren.ui.fragement.canjun.CanjunViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Replaces the object every view reads from; the old object's LiveData observers are swapped
     * out on the next pass, not here.
     */
    @Override
    public void setVm(@Nullable com.evvenor.tuiyijunren.ui.fragement.canjun.CanjunViewModel Vm) {
        // Written outside the lock; the dirty bit set below is what makes the next executeBindings
        // read the new value.
        this.mVm = Vm;
        synchronized(this) {
            // Bit 15 (0x8000) is part of every per-field mask, so one setVm makes the next pass
            // re-read all fifteen LiveData fields and move each observer to the new object's
            // field. Example: 0x8000 & 0x19000 = 0x8000, so the junrenleixing block runs.
            mDirtyFlags |= 0x8000L;
        }
        // Tells anyone observing this binding's properties that property 7 changed.
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    /**
     * Called when an observed LiveData changes. A true result makes the binding schedule a rebind;
     * false leaves the views untouched.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id passed to updateLiveDataRegistration in executeBindings (0 to
        // 14); each case casts to the type registered under that id and sets the dirty bit whose
        // number equals the id. An id outside 0 to 14 returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeVmAnzhifangshi((com.evvenor.tuiyijunren.ui.widget.OptionLiveData) object, fieldId);
            case 1 :
                return onChangeVmRuwuquxian((com.evvenor.tuiyijunren.ui.widget.OptionLiveData) object, fieldId);
            case 2 :
                return onChangeVmShifoudaxuesheng((com.evvenor.tuiyijunren.ui.widget.OptionLiveData) object, fieldId);
            case 3 :
                return onChangeVmAnzhishijian((com.evvenor.tuiyijunren.ui.widget.DateLiveData) object, fieldId);
            case 4 :
                return onChangeVmYoufuduixiang((com.evvenor.tuiyijunren.ui.widget.OptionLiveData) object, fieldId);
            case 5 :
                return onChangeVmRuwushengfen((com.evvenor.tuiyijunren.ui.widget.OptionLiveData) object, fieldId);
            case 6 :
                return onChangeVmDaxueshengruwuleixing((com.evvenor.tuiyijunren.ui.widget.OptionLiveData) object, fieldId);
            case 7 :
                return onChangeVmAnzhiqixian((com.evvenor.tuiyijunren.ui.widget.OptionLiveData) object, fieldId);
            case 8 :
                return onChangeVmYoufuduileibie((com.evvenor.tuiyijunren.ui.widget.OptionLiveData) object, fieldId);
            case 9 :
                return onChangeVmTuiyishijian((com.evvenor.tuiyijunren.ui.widget.DateLiveData) object, fieldId);
            case 10 :
                return onChangeVmAnzhimengshi((com.evvenor.tuiyijunren.ui.widget.OptionLiveData) object, fieldId);
            case 11 :
                return onChangeVmRuwushijian((com.evvenor.tuiyijunren.ui.widget.DateLiveData) object, fieldId);
            case 12 :
                return onChangeVmJunrenleixing((com.evvenor.tuiyijunren.ui.widget.OptionLiveData) object, fieldId);
            case 13 :
                return onChangeVmLigongshoujiang((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 14 :
                return onChangeVmRuwuchengshi((com.evvenor.tuiyijunren.ui.widget.OptionLiveData) object, fieldId);
        }
        return false;
    }
    /**
     * Example: a new value in anzhifangshi arrives as localFieldId 0 with fieldId 0, so bit 0
     * (0x1) is set; the next pass finds 0x1 & 0x18001 nonzero and rebinds mboundView7.
     */
    private boolean onChangeVmAnzhifangshi(com.evvenor.tuiyijunren.ui.widget.OptionLiveData VmAnzhifangshi, int fieldId) {
        // A LiveData change is reported with fieldId 0; any other fieldId is ignored and returns
        // false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmRuwuquxian(com.evvenor.tuiyijunren.ui.widget.OptionLiveData VmRuwuquxian, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmShifoudaxuesheng(com.evvenor.tuiyijunren.ui.widget.OptionLiveData VmShifoudaxuesheng, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule for a DateLiveData field: bit 3 (0x8) later refreshes mboundView10 through its
     * date adapters.
     */
    private boolean onChangeVmAnzhishijian(com.evvenor.tuiyijunren.ui.widget.DateLiveData VmAnzhishijian, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmYoufuduixiang(com.evvenor.tuiyijunren.ui.widget.OptionLiveData VmYoufuduixiang, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmRuwushengfen(com.evvenor.tuiyijunren.ui.widget.OptionLiveData VmRuwushengfen, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmDaxueshengruwuleixing(com.evvenor.tuiyijunren.ui.widget.OptionLiveData VmDaxueshengruwuleixing, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmAnzhiqixian(com.evvenor.tuiyijunren.ui.widget.OptionLiveData VmAnzhiqixian, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmYoufuduileibie(com.evvenor.tuiyijunren.ui.widget.OptionLiveData VmYoufuduileibie, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 9 (0x200) selects the tuiyishijian block, which rebinds the date row mboundView5.
     */
    private boolean onChangeVmTuiyishijian(com.evvenor.tuiyijunren.ui.widget.DateLiveData VmTuiyishijian, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmAnzhimengshi(com.evvenor.tuiyijunren.ui.widget.OptionLiveData VmAnzhimengshi, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmRuwushijian(com.evvenor.tuiyijunren.ui.widget.DateLiveData VmRuwushijian, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmJunrenleixing(com.evvenor.tuiyijunren.ui.widget.OptionLiveData VmJunrenleixing, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Also reached right after the inverse listener writes typed text into this LiveData, so the
     * EditText's own edits come back as bit 13 (0x2000).
     */
    private boolean onChangeVmLigongshoujiang(androidx.lifecycle.MutableLiveData<java.lang.String> VmLigongshoujiang, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 14 (0x4000) is the highest field bit; bits 15 and 16 come only from setVm and
     * invalidateAll.
     */
    private boolean onChangeVmRuwuchengshi(com.evvenor.tuiyijunren.ui.widget.OptionLiveData VmRuwuchengshi, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Runs the scheduled rebind. Only the blocks whose masks meet the dirty bits run, and each
     * view-update block below uses exactly the mask of the read block that fills its locals.
     */
    @Override
    protected void executeBindings() {
        // Snapshot and clear under the lock: a change that arrives while views are being updated
        // sets a fresh bit and triggers another pass instead of being wiped out.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // mVm is read once so every field in this pass comes from the same object. If it is null,
        // every LiveData and value local stays null and the views receive nulls.
        com.evvenor.tuiyijunren.ui.fragement.canjun.CanjunViewModel vm = mVm;
        java.lang.String vmAnzhifangshiGetValue = null;
        com.evvenor.tuiyijunren.ui.widget.OptionLiveData vmAnzhifangshi = null;
        com.evvenor.tuiyijunren.ui.widget.OptionLiveData vmYoufuduixiang = null;
        java.lang.String vmRuwuquxianGetValue = null;
        com.evvenor.tuiyijunren.ui.widget.OptionLiveData vmRuwuquxian = null;
        java.util.Date vmAnzhishijianGetValue = null;
        com.evvenor.tuiyijunren.ui.widget.DateLiveData vmRuwushijian = null;
        java.lang.String vmRuwuchengshiGetValue = null;
        java.lang.String vmLigongshoujiangGetValue = null;
        java.lang.String vmYoufuduixiangGetValue = null;
        com.evvenor.tuiyijunren.ui.widget.OptionLiveData vmRuwuchengshi = null;
        com.evvenor.tuiyijunren.ui.widget.DateLiveData vmTuiyishijian = null;
        com.evvenor.tuiyijunren.ui.widget.OptionLiveData vmShifoudaxuesheng = null;
        com.evvenor.tuiyijunren.ui.widget.OptionLiveData vmYoufuduileibie = null;
        java.lang.String vmDaxueshengruwuleixingGetValue = null;
        com.evvenor.tuiyijunren.ui.widget.OptionLiveData vmDaxueshengruwuleixing = null;
        com.evvenor.tuiyijunren.ui.widget.DateLiveData vmAnzhishijian = null;
        java.lang.String vmYoufuduileibieGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmLigongshoujiang = null;
        java.util.Date vmTuiyishijianGetValue = null;
        java.lang.String vmShifoudaxueshengGetValue = null;
        com.evvenor.tuiyijunren.ui.widget.OptionLiveData vmAnzhiqixian = null;
        java.lang.String vmAnzhimengshiGetValue = null;
        com.evvenor.tuiyijunren.ui.widget.OptionLiveData vmJunrenleixing = null;
        com.evvenor.tuiyijunren.ui.widget.OptionLiveData vmAnzhimengshi = null;
        java.lang.String vmAnzhiqixianGetValue = null;
        java.util.Date vmRuwushijianGetValue = null;
        com.evvenor.tuiyijunren.ui.widget.OptionLiveData vmRuwushengfen = null;
        java.lang.String vmRuwushengfenGetValue = null;
        java.lang.String vmJunrenleixingGetValue = null;

        // 0x1ffff covers all 17 bits (0 to 16), so this is true whenever anything at all is dirty;
        // every read below sits inside it.
        if ((dirtyFlags & 0x1ffffL) != 0) {



                // Mask = bit 16 (full rebind) | bit 15 (vm replaced) | bit 0 (this field).
                // Example: after setVm dirtyFlags is 0x8000, and 0x8000 & 0x18001 = 0x8000, so
                // this block runs; after a change in ruwuquxian alone it is 0x2, and 0x2 & 0x18001
                // = 0, so it is skipped.
                if ((dirtyFlags & 0x18001L) != 0) {
                        if (vm != null) {
                            // read vm.anzhifangshi
                            vmAnzhifangshi = vm.getAnzhifangshi();
                        }
                    // Called even when vmAnzhifangshi is null: null drops any observer left from a
                    // previous vm, while a non-null LiveData gets an observer under local id 0
                    // that reports to onFieldChange. LiveData updates arrive only once a lifecycle
                    // owner has been set on this binding.
                    updateLiveDataRegistration(0, vmAnzhifangshi);


                    // An unset LiveData returns null here, and that null is passed to the view as
                    // it is.
                    if (vmAnzhifangshi != null) {
                        // read vm.anzhifangshi.getValue()
                        vmAnzhifangshiGetValue = vmAnzhifangshi.getValue();
                    }
                }
                // Same pattern for ruwuquxian: local id 1, bit 1 (0x2), feeding mboundView4.
                if ((dirtyFlags & 0x18002L) != 0) {
                        if (vm != null) {
                            // read vm.ruwuquxian
                            vmRuwuquxian = vm.getRuwuquxian();
                        }
                    updateLiveDataRegistration(1, vmRuwuquxian);


                    if (vmRuwuquxian != null) {
                        // read vm.ruwuquxian.getValue()
                        vmRuwuquxianGetValue = vmRuwuquxian.getValue();
                    }
                }
                if ((dirtyFlags & 0x18004L) != 0) {
                        if (vm != null) {
                            // read vm.shifoudaxuesheng
                            vmShifoudaxuesheng = vm.getShifoudaxuesheng();
                        }
                    updateLiveDataRegistration(2, vmShifoudaxuesheng);


                    if (vmShifoudaxuesheng != null) {
                        // read vm.shifoudaxuesheng.getValue()
                        vmShifoudaxueshengGetValue = vmShifoudaxuesheng.getValue();
                    }
                }
                // DateLiveData fields follow the same pattern but yield a java.util.Date;
                // anzhishijian uses local id 3 and bit 3 (0x8).
                if ((dirtyFlags & 0x18008L) != 0) {
                        if (vm != null) {
                            // read vm.anzhishijian
                            vmAnzhishijian = vm.getAnzhishijian();
                        }
                    updateLiveDataRegistration(3, vmAnzhishijian);


                    if (vmAnzhishijian != null) {
                        // read vm.anzhishijian.getValue()
                        vmAnzhishijianGetValue = vmAnzhishijian.getValue();
                    }
                }
                // youfuduixiang (bit 4) feeds two views: mboundView11 as its row and mboundView12
                // as shown text.
                if ((dirtyFlags & 0x18010L) != 0) {
                        if (vm != null) {
                            // read vm.youfuduixiang
                            vmYoufuduixiang = vm.getYoufuduixiang();
                        }
                    updateLiveDataRegistration(4, vmYoufuduixiang);


                    if (vmYoufuduixiang != null) {
                        // read vm.youfuduixiang.getValue()
                        vmYoufuduixiangGetValue = vmYoufuduixiang.getValue();
                    }
                }
                if ((dirtyFlags & 0x18020L) != 0) {
                        if (vm != null) {
                            // read vm.ruwushengfen
                            vmRuwushengfen = vm.getRuwushengfen();
                        }
                    updateLiveDataRegistration(5, vmRuwushengfen);


                    if (vmRuwushengfen != null) {
                        // read vm.ruwushengfen.getValue()
                        vmRuwushengfenGetValue = vmRuwushengfen.getValue();
                    }
                }
                if ((dirtyFlags & 0x18040L) != 0) {
                        if (vm != null) {
                            // read vm.daxueshengruwuleixing
                            vmDaxueshengruwuleixing = vm.getDaxueshengruwuleixing();
                        }
                    updateLiveDataRegistration(6, vmDaxueshengruwuleixing);


                    if (vmDaxueshengruwuleixing != null) {
                        // read vm.daxueshengruwuleixing.getValue()
                        vmDaxueshengruwuleixingGetValue = vmDaxueshengruwuleixing.getValue();
                    }
                }
                if ((dirtyFlags & 0x18080L) != 0) {
                        if (vm != null) {
                            // read vm.anzhiqixian
                            vmAnzhiqixian = vm.getAnzhiqixian();
                        }
                    updateLiveDataRegistration(7, vmAnzhiqixian);


                    if (vmAnzhiqixian != null) {
                        // read vm.anzhiqixian.getValue()
                        vmAnzhiqixianGetValue = vmAnzhiqixian.getValue();
                    }
                }
                if ((dirtyFlags & 0x18100L) != 0) {
                        if (vm != null) {
                            // read vm.youfuduileibie
                            vmYoufuduileibie = vm.getYoufuduileibie();
                        }
                    updateLiveDataRegistration(8, vmYoufuduileibie);


                    if (vmYoufuduileibie != null) {
                        // read vm.youfuduileibie.getValue()
                        vmYoufuduileibieGetValue = vmYoufuduileibie.getValue();
                    }
                }
                // tuiyishijian uses local id 9 and bit 9 (0x200); its Date goes to mboundView5.
                if ((dirtyFlags & 0x18200L) != 0) {
                        if (vm != null) {
                            // read vm.tuiyishijian
                            vmTuiyishijian = vm.getTuiyishijian();
                        }
                    updateLiveDataRegistration(9, vmTuiyishijian);


                    if (vmTuiyishijian != null) {
                        // read vm.tuiyishijian.getValue()
                        vmTuiyishijianGetValue = vmTuiyishijian.getValue();
                    }
                }
                if ((dirtyFlags & 0x18400L) != 0) {
                        if (vm != null) {
                            // read vm.anzhimengshi
                            vmAnzhimengshi = vm.getAnzhimengshi();
                        }
                    updateLiveDataRegistration(10, vmAnzhimengshi);


                    if (vmAnzhimengshi != null) {
                        // read vm.anzhimengshi.getValue()
                        vmAnzhimengshiGetValue = vmAnzhimengshi.getValue();
                    }
                }
                if ((dirtyFlags & 0x18800L) != 0) {
                        if (vm != null) {
                            // read vm.ruwushijian
                            vmRuwushijian = vm.getRuwushijian();
                        }
                    updateLiveDataRegistration(11, vmRuwushijian);


                    if (vmRuwushijian != null) {
                        // read vm.ruwushijian.getValue()
                        vmRuwushijianGetValue = vmRuwushijian.getValue();
                    }
                }
                // 0x19000 = 0x10000 | 0x8000 | 0x1000, so bit 12 (junrenleixing) joins the two
                // shared bits.
                if ((dirtyFlags & 0x19000L) != 0) {
                        if (vm != null) {
                            // read vm.junrenleixing
                            vmJunrenleixing = vm.getJunrenleixing();
                        }
                    updateLiveDataRegistration(12, vmJunrenleixing);


                    if (vmJunrenleixing != null) {
                        // read vm.junrenleixing.getValue()
                        vmJunrenleixingGetValue = vmJunrenleixing.getValue();
                    }
                }
                // 0x1a000 = 0x10000 | 0x8000 | 0x2000: bit 13 is the two-way text field, read here
                // and written back by the inverse listener.
                if ((dirtyFlags & 0x1a000L) != 0) {
                        if (vm != null) {
                            // read vm.ligongshoujiang
                            vmLigongshoujiang = vm.getLigongshoujiang();
                        }
                    updateLiveDataRegistration(13, vmLigongshoujiang);


                    if (vmLigongshoujiang != null) {
                        // read vm.ligongshoujiang.getValue()
                        vmLigongshoujiangGetValue = vmLigongshoujiang.getValue();
                    }
                }
                // 0x1c000 = 0x10000 | 0x8000 | 0x4000, bit 14 for ruwuchengshi, which feeds
                // mboundView3.
                if ((dirtyFlags & 0x1c000L) != 0) {
                        if (vm != null) {
                            // read vm.ruwuchengshi
                            vmRuwuchengshi = vm.getRuwuchengshi();
                        }
                    updateLiveDataRegistration(14, vmRuwuchengshi);


                    if (vmRuwuchengshi != null) {
                        // read vm.ruwuchengshi.getValue()
                        vmRuwuchengshiGetValue = vmRuwuchengshi.getValue();
                    }
                }
        }
        // Uses the same mask as the read block, so the text is set only when
        // vmLigongshoujiangGetValue was read in this pass; otherwise the local is still null and
        // setting it would blank the field.
        if ((dirtyFlags & 0x1a000L) != 0) {

            // The adapter compares with the text already shown and leaves the view alone when they
            // match, so the round trip from the inverse listener does not rewrite what the user
            // just typed.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.ligongShoujiangEdt, vmLigongshoujiangGetValue);
        }
        // Only bit 16: the watcher and click listener are attached on a full rebind, not on setVm.
        // Both read mVm when they fire, so a later setVm needs no reattachment.
        if ((dirtyFlags & 0x10000L) != 0) {

            // Only the inverse listener is supplied; the three null callbacks mean no before,
            // during or after text hooks are added.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.ligongShoujiangEdt, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, ligongShoujiangEdtandroidTextAttrChanged);
            this.mboundView16.setOnClickListener(mCallback60);
        }
        // Each date row gets both the DateLiveData itself (bindDateLiveData) and its current Date
        // (bindDateValue); mboundView1 takes ruwushijian under bit 11.
        if ((dirtyFlags & 0x18800L) != 0) {

            com.evvenor.tuiyijunren.ui.widget.OptionViewKt.bindDateLiveData(this.mboundView1, vmRuwushijian);
            com.evvenor.tuiyijunren.ui.widget.OptionViewKt.bindDateValue(this.mboundView1, vmRuwushijianGetValue);
        }
        if ((dirtyFlags & 0x18008L) != 0) {

            com.evvenor.tuiyijunren.ui.widget.OptionViewKt.bindDateLiveData(this.mboundView10, vmAnzhishijian);
            com.evvenor.tuiyijunren.ui.widget.OptionViewKt.bindDateValue(this.mboundView10, vmAnzhishijianGetValue);
        }
        // The youfuduixiang value also goes to mboundView12 through bindShowString, so
        // mboundView12 is touched by this block (bit 4) and by the youfuduileibie block (bit 8),
        // and a change to either field updates it.
        if ((dirtyFlags & 0x18010L) != 0) {

            com.evvenor.tuiyijunren.ui.widget.OptionViewKt.bindOptionLiveData(this.mboundView11, vmYoufuduixiang);
            com.evvenor.tuiyijunren.ui.widget.OptionViewKt.bindOptionValue(this.mboundView11, vmYoufuduixiangGetValue);
            com.evvenor.tuiyijunren.ui.widget.OptionViewKt.bindShowString(this.mboundView12, vmYoufuduixiangGetValue);
        }
        // mboundView12's own LiveData and value come from youfuduileibie.
        if ((dirtyFlags & 0x18100L) != 0) {

            com.evvenor.tuiyijunren.ui.widget.OptionViewKt.bindOptionLiveData(this.mboundView12, vmYoufuduileibie);
            com.evvenor.tuiyijunren.ui.widget.OptionViewKt.bindOptionValue(this.mboundView12, vmYoufuduileibieGetValue);
        }
        // Option rows get both the OptionLiveData (bindOptionLiveData) and its current String
        // (bindOptionValue); mboundView13 takes shifoudaxuesheng under bit 2.
        if ((dirtyFlags & 0x18004L) != 0) {

            com.evvenor.tuiyijunren.ui.widget.OptionViewKt.bindOptionLiveData(this.mboundView13, vmShifoudaxuesheng);
            com.evvenor.tuiyijunren.ui.widget.OptionViewKt.bindOptionValue(this.mboundView13, vmShifoudaxueshengGetValue);
        }
        if ((dirtyFlags & 0x18040L) != 0) {

            com.evvenor.tuiyijunren.ui.widget.OptionViewKt.bindOptionLiveData(this.mboundView14, vmDaxueshengruwuleixing);
            com.evvenor.tuiyijunren.ui.widget.OptionViewKt.bindOptionValue(this.mboundView14, vmDaxueshengruwuleixingGetValue);
        }
        if ((dirtyFlags & 0x18020L) != 0) {

            com.evvenor.tuiyijunren.ui.widget.OptionViewKt.bindOptionLiveData(this.mboundView2, vmRuwushengfen);
            com.evvenor.tuiyijunren.ui.widget.OptionViewKt.bindOptionValue(this.mboundView2, vmRuwushengfenGetValue);
        }
        // Bit 14 block for mboundView3; 0x1c000 matches the ruwuchengshi read mask, so its locals
        // are filled whenever this runs.
        if ((dirtyFlags & 0x1c000L) != 0) {

            com.evvenor.tuiyijunren.ui.widget.OptionViewKt.bindOptionLiveData(this.mboundView3, vmRuwuchengshi);
            com.evvenor.tuiyijunren.ui.widget.OptionViewKt.bindOptionValue(this.mboundView3, vmRuwuchengshiGetValue);
        }
        if ((dirtyFlags & 0x18002L) != 0) {

            com.evvenor.tuiyijunren.ui.widget.OptionViewKt.bindOptionLiveData(this.mboundView4, vmRuwuquxian);
            com.evvenor.tuiyijunren.ui.widget.OptionViewKt.bindOptionValue(this.mboundView4, vmRuwuquxianGetValue);
        }
        // mboundView5 is the third date row, driven by tuiyishijian under bit 9.
        if ((dirtyFlags & 0x18200L) != 0) {

            com.evvenor.tuiyijunren.ui.widget.OptionViewKt.bindDateLiveData(this.mboundView5, vmTuiyishijian);
            com.evvenor.tuiyijunren.ui.widget.OptionViewKt.bindDateValue(this.mboundView5, vmTuiyishijianGetValue);
        }
        // mboundView6 takes junrenleixing; 0x19000 matches the bit 12 read mask.
        if ((dirtyFlags & 0x19000L) != 0) {

            com.evvenor.tuiyijunren.ui.widget.OptionViewKt.bindOptionLiveData(this.mboundView6, vmJunrenleixing);
            com.evvenor.tuiyijunren.ui.widget.OptionViewKt.bindOptionValue(this.mboundView6, vmJunrenleixingGetValue);
        }
        // mboundView7 takes anzhifangshi under bit 0.
        if ((dirtyFlags & 0x18001L) != 0) {

            com.evvenor.tuiyijunren.ui.widget.OptionViewKt.bindOptionLiveData(this.mboundView7, vmAnzhifangshi);
            com.evvenor.tuiyijunren.ui.widget.OptionViewKt.bindOptionValue(this.mboundView7, vmAnzhifangshiGetValue);
        }
        // mboundView8 takes anzhimengshi under bit 10 (0x400).
        if ((dirtyFlags & 0x18400L) != 0) {

            com.evvenor.tuiyijunren.ui.widget.OptionViewKt.bindOptionLiveData(this.mboundView8, vmAnzhimengshi);
            com.evvenor.tuiyijunren.ui.widget.OptionViewKt.bindOptionValue(this.mboundView8, vmAnzhimengshiGetValue);
        }
        // Last row: mboundView9 takes anzhiqixian under bit 7 (0x80).
        if ((dirtyFlags & 0x18080L) != 0) {

            com.evvenor.tuiyijunren.ui.widget.OptionViewKt.bindOptionLiveData(this.mboundView9, vmAnzhiqixian);
            com.evvenor.tuiyijunren.ui.widget.OptionViewKt.bindOptionValue(this.mboundView9, vmAnzhiqixianGetValue);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // vm != null
        boolean vmJavaLangObjectNull = false;
        // vm
        com.evvenor.tuiyijunren.ui.fragement.canjun.CanjunViewModel vm = mVm;



        // sourceId is not checked because id 1 is the only callback created. mVm is read once at
        // click time, so the save goes to the current vm; with no vm the click does nothing.
        vmJavaLangObjectNull = (vm) != (null);
        if (vmJavaLangObjectNull) {


            vm.save();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.anzhifangshi
        flag 1 (0x2L): vm.ruwuquxian
        flag 2 (0x4L): vm.shifoudaxuesheng
        flag 3 (0x8L): vm.anzhishijian
        flag 4 (0x10L): vm.youfuduixiang
        flag 5 (0x20L): vm.ruwushengfen
        flag 6 (0x40L): vm.daxueshengruwuleixing
        flag 7 (0x80L): vm.anzhiqixian
        flag 8 (0x100L): vm.youfuduileibie
        flag 9 (0x200L): vm.tuiyishijian
        flag 10 (0x400L): vm.anzhimengshi
        flag 11 (0x800L): vm.ruwushijian
        flag 12 (0x1000L): vm.junrenleixing
        flag 13 (0x2000L): vm.ligongshoujiang
        flag 14 (0x4000L): vm.ruwuchengshi
        flag 15 (0x8000L): vm
        flag 16 (0x10000L): null
    flag mapping end*/
}
