/*
 * Connects a PeixunBaoxiaoViewModel to the fragment_peixun_baoxiao views, keeping five OptionView
 * widgets in step with five EditLiveData values of the model. A bit field records what changed:
 * setVm marks the model, each live-data change marks its own field, and invalidateAll marks a full
 * refresh. executeBindings takes and clears those bits, re-reads only the affected live data,
 * re-registers it as observed, and pushes both the live data and its current value into the
 * matching OptionView. Bits are changed under a lock on this binding, while the view writes happen
 * outside that lock.
 */
package com.evvenor.tuiyijunren.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.evvenor.tuiyijunren.R;

@SuppressWarnings("unchecked")
public class FragmentPeixunBaoxiaoBindingImpl extends FragmentPeixunBaoxiaoBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only views with ids appear here, in slots 6 to 13. Slots 1 to 5 are the five
        // OptionViews, which mapBindings finds without this table, and slot 0 is the root, giving
        // 14 entries.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.peixun_baoxiao_fapiao_fl, 6);
        sViewsWithIds.put(R.id.peixun_baoxiao_fapiao_iv, 7);
        sViewsWithIds.put(R.id.peixun_baoxiao_zizhi_fl, 8);
        sViewsWithIds.put(R.id.peixun_baoxiao_zizhi_iv, 9);
        sViewsWithIds.put(R.id.peixun_baoxiao_jieye_fl, 10);
        sViewsWithIds.put(R.id.peixun_baoxiao_jieye_iv, 11);
        sViewsWithIds.put(R.id.confirm_tv, 12);
        sViewsWithIds.put(R.id.cancel_tv, 13);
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
    @NonNull
    private final com.evvenor.tuiyijunren.ui.widget.OptionView mboundView4;
    @NonNull
    private final com.evvenor.tuiyijunren.ui.widget.OptionView mboundView5;

    public FragmentPeixunBaoxiaoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private FragmentPeixunBaoxiaoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Five local observed fields, one per EditLiveData. Their indexes 0 to 4 are the slots
        // used by updateLiveDataRegistration and the case numbers in onFieldChange.
        super(bindingComponent, root, 5
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[12]
            , (android.widget.FrameLayout) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.FrameLayout) bindings[10]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.FrameLayout) bindings[8]
            , (android.widget.ImageView) bindings[9]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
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
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 is the full-refresh bit. Every section mask in executeBindings includes it,
                // so one pass re-reads all five values.
                mDirtyFlags = 0x40L;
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
        // Id 7 is the only variable this layout accepts. Any other id returns false, so the caller
        // can tell the value was not taken.
        if (7 == variableId) {
            setVm((com.evvenor.tuiyijunren.ui.fragement.PeixunBaoxiaoViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.evvenor.tuiyijunren.ui.fragement.PeixunBaoxiaoViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x20 is part of every section mask, so replacing the model, even with null,
            // re-reads all five fields and rewires their observers.
            mDirtyFlags |= 0x20L;
        }
        // Listeners on this binding are told that variable 7 changed before the rebind is
        // requested.
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Runs when an observed live data emits. The case number is the live data's registration
        // slot, and the result tells the caller whether a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeVmKaihuhanghanghao((com.evvenor.tuiyijunren.ui.widget.EditLiveData) object, fieldId);
            case 1 :
                return onChangeVmKaihuyinhang((com.evvenor.tuiyijunren.ui.widget.EditLiveData) object, fieldId);
            case 2 :
                return onChangeVmKaihudanweimingcheng((com.evvenor.tuiyijunren.ui.widget.EditLiveData) object, fieldId);
            case 3 :
                return onChangeVmMoney((com.evvenor.tuiyijunren.ui.widget.EditLiveData) object, fieldId);
            case 4 :
                return onChangeVmYinhangzhanghao((com.evvenor.tuiyijunren.ui.widget.EditLiveData) object, fieldId);
        }
        return false;
    }
    /**
     * The five handlers share one pattern: only field id 0, a change of the live data's value,
     * counts. Each handler sets its own bit, here 0x1 for the Kaihuhanghanghao slot, and returns
     * true.
     */
    private boolean onChangeVmKaihuhanghanghao(com.evvenor.tuiyijunren.ui.widget.EditLiveData VmKaihuhanghanghao, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmKaihuyinhang(com.evvenor.tuiyijunren.ui.widget.EditLiveData VmKaihuyinhang, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmKaihudanweimingcheng(com.evvenor.tuiyijunren.ui.widget.EditLiveData VmKaihudanweimingcheng, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmMoney(com.evvenor.tuiyijunren.ui.widget.EditLiveData VmMoney, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmYinhangzhanghao(com.evvenor.tuiyijunren.ui.widget.EditLiveData VmYinhangzhanghao, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags in one locked step. A change that arrives while the views
        // are being written then sets fresh bits and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The model is read once per pass. A setVm that lands mid-pass marks 0x20 and is handled
        // on the next pass.
        com.evvenor.tuiyijunren.ui.fragement.PeixunBaoxiaoViewModel vm = mVm;
        java.lang.String vmKaihuhanghanghaoValue = null;
        java.lang.String vmKaihuyinhangValue = null;
        java.lang.String vmKaihudanweimingchengValue = null;
        java.lang.String vmMoneyValue = null;
        com.evvenor.tuiyijunren.ui.widget.EditLiveData vmYinhangzhanghao = null;
        java.lang.String vmYinhangzhanghaoValue = null;
        com.evvenor.tuiyijunren.ui.widget.EditLiveData vmKaihuhanghanghao = null;
        com.evvenor.tuiyijunren.ui.widget.EditLiveData vmKaihuyinhang = null;
        com.evvenor.tuiyijunren.ui.widget.EditLiveData vmKaihudanweimingcheng = null;
        com.evvenor.tuiyijunren.ui.widget.EditLiveData vmMoney = null;

        // 0x7f is the union of all seven bits; with none set, the value lookups are skipped.
        if ((dirtyFlags & 0x7fL) != 0) {


            // Each mask is that field's own bit plus 0x20 and 0x40. For example, 0x61 is 0x40 +
            // 0x20 + 0x1, so this section runs when Kaihuhanghanghao changed, the model was
            // replaced, or everything was invalidated.
            if ((dirtyFlags & 0x61L) != 0) {

                    if (vm != null) {
                        vmKaihuhanghanghao = vm.getKaihuhanghanghao();
                    }
                    // Registration runs even when the live data is null, so slot 0 stops following
                    // a live data taken from an earlier model.
                    updateLiveDataRegistration(0, vmKaihuhanghanghao);

                if (vmKaihuhanghanghao != null) {
                    // If the model or its live data is null, the value stays null and the
                    // OptionView is handed null.
                    vmKaihuhanghanghaoValue = vmKaihuhanghanghao.getValue();
                }
            }
            if ((dirtyFlags & 0x62L) != 0) {

                    if (vm != null) {
                        vmKaihuyinhang = vm.getKaihuyinhang();
                    }
                    updateLiveDataRegistration(1, vmKaihuyinhang);

                if (vmKaihuyinhang != null) {
                    vmKaihuyinhangValue = vmKaihuyinhang.getValue();
                }
            }
            if ((dirtyFlags & 0x64L) != 0) {

                    if (vm != null) {
                        vmKaihudanweimingcheng = vm.getKaihudanweimingcheng();
                    }
                    updateLiveDataRegistration(2, vmKaihudanweimingcheng);

                if (vmKaihudanweimingcheng != null) {
                    vmKaihudanweimingchengValue = vmKaihudanweimingcheng.getValue();
                }
            }
            if ((dirtyFlags & 0x68L) != 0) {

                    if (vm != null) {
                        vmMoney = vm.getMoney();
                    }
                    updateLiveDataRegistration(3, vmMoney);

                if (vmMoney != null) {
                    vmMoneyValue = vmMoney.getValue();
                }
            }
            if ((dirtyFlags & 0x70L) != 0) {

                    if (vm != null) {
                        vmYinhangzhanghao = vm.getYinhangzhanghao();
                    }
                    updateLiveDataRegistration(4, vmYinhangzhanghao);

                if (vmYinhangzhanghao != null) {
                    vmYinhangzhanghaoValue = vmYinhangzhanghao.getValue();
                }
            }
        }
        // Worked example: a Money change sets only 0x8. Of the five masks below, only 0x68
        // contains it, so just mboundView1 is rewritten.
        if ((dirtyFlags & 0x68L) != 0) {
            // Both the live data and its current value are passed. The pairing is mboundView1 with
            // money, 2 with Kaihudanweimingcheng, 3 with Kaihuyinhang, 4 with Kaihuhanghanghao and
            // 5 with Yinhangzhanghao.
            com.evvenor.tuiyijunren.ui.widget.OptionViewKt.bindEditLiveData(this.mboundView1, vmMoney);
            com.evvenor.tuiyijunren.ui.widget.OptionViewKt.bindEditValue(this.mboundView1, vmMoneyValue);
        }
        if ((dirtyFlags & 0x64L) != 0) {
            com.evvenor.tuiyijunren.ui.widget.OptionViewKt.bindEditLiveData(this.mboundView2, vmKaihudanweimingcheng);
            com.evvenor.tuiyijunren.ui.widget.OptionViewKt.bindEditValue(this.mboundView2, vmKaihudanweimingchengValue);
        }
        if ((dirtyFlags & 0x62L) != 0) {
            com.evvenor.tuiyijunren.ui.widget.OptionViewKt.bindEditLiveData(this.mboundView3, vmKaihuyinhang);
            com.evvenor.tuiyijunren.ui.widget.OptionViewKt.bindEditValue(this.mboundView3, vmKaihuyinhangValue);
        }
        if ((dirtyFlags & 0x61L) != 0) {
            com.evvenor.tuiyijunren.ui.widget.OptionViewKt.bindEditLiveData(this.mboundView4, vmKaihuhanghanghao);
            com.evvenor.tuiyijunren.ui.widget.OptionViewKt.bindEditValue(this.mboundView4, vmKaihuhanghanghaoValue);
        }
        if ((dirtyFlags & 0x70L) != 0) {
            com.evvenor.tuiyijunren.ui.widget.OptionViewKt.bindEditLiveData(this.mboundView5, vmYinhangzhanghao);
            com.evvenor.tuiyijunren.ui.widget.OptionViewKt.bindEditValue(this.mboundView5, vmYinhangzhanghaoValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.kaihuhanghanghao
        flag 1 (0x2L): vm.kaihuyinhang
        flag 2 (0x4L): vm.kaihudanweimingcheng
        flag 3 (0x8L): vm.money
        flag 4 (0x10L): vm.yinhangzhanghao
        flag 5 (0x20L): vm
        flag 6 (0x40L): null
    flag mapping end*/
}
