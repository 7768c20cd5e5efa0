/*
 * Binds a BasicInfoViewModel to a LinearLayout of OptionView rows, a clickable TextView and a
 * result TextView. Nineteen LiveData holders on the model each own one bit of a 64-bit dirty mask.
 * When a holder changes, onFieldChange sets its bit, and executeBindings later reads and clears
 * the mask and rebinds only the rows whose bits are set. setVm sets bit 19 and invalidateAll sets
 * bit 20; either bit makes executeBindings fetch every holder again and rebind every row. A click
 * on the view in slot 19 goes through mCallback7 into _internalCallbackOnClick, which calls save
 * on the current model. After construction, every change to mDirtyFlags is made under this
 * object's lock.
 */
package com.evvenor.tuiyijunren.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.evvenor.tuiyijunren.BR;
import com.evvenor.tuiyijunren.R;

/**
 * Implementing the Listener interface of the callback OnClickListener lets one listener object
 * send clicks back here, tagged with a source id, through _internalCallbackOnClick.
 */
public class FragmentBasicInfoNewBindingImpl extends FragmentBasicInfoNewBinding implements com.evvenor.tuiyijunren.generated.callback.OnClickListener.Listener {

    /**
     * Null because mapBindings has no included-layout slots to fill for this layout.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slot indices 20 to 24 of the bindings array. These views have ids but no
     * bound values, and the private constructor passes them to the superclass by these same
     * indices.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Indices 20 to 24 follow the last row slot, 19, so the array that mapBindings fills must
        // hold 25 entries, as the public constructor requests.
        sViewsWithIds.put(R.id.matchBtm, 20);
        sViewsWithIds.put(R.id.option_hujidi_view_title_layout_2, 21);
        sViewsWithIds.put(R.id.option_hujidi_view_title_tv, 22);
        sViewsWithIds.put(R.id.option_hujidi_view_title_option, 23);
        sViewsWithIds.put(R.id.option_hujidi_view_title_option_icon, 24);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Each row field's number is the bindings-array slot it was read from. Slot 9 is missing from
     * this list because it goes to the superclass as shenfenResult.
     */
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
    @NonNull
    private final com.evvenor.tuiyijunren.ui.widget.OptionView mboundView15;
    @NonNull
    private final com.evvenor.tuiyijunren.ui.widget.OptionView mboundView16;
    @NonNull
    private final com.evvenor.tuiyijunren.ui.widget.OptionView mboundView17;
    @NonNull
    private final com.evvenor.tuiyijunren.ui.widget.OptionView mboundView18;
    /**
     * mboundView19 is the only plain TextView among these fields, and the only view that receives
     * the click listener.
     */
    @NonNull
    private final android.widget.TextView mboundView19;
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
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback7;

    /**
     * Every bit starts set, but the constructor's call to invalidateAll replaces the whole mask
     * with bit 20 alone. That still forces a full first bind, because every row test in
     * executeBindings includes bit 20.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * Public entry point: mapBindings walks the inflated root and fills a 25-slot array, indices 0
     * to 24, from the layout's markers and the sViewsWithIds table.
     */
    public FragmentBasicInfoNewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    /**
     * Takes the filled array and assigns each slot to either a superclass field or a local row
     * field. The casts assume each slot holds the view type written here, so moving a view in the
     * layout means changing these indices.
     */
    private FragmentBasicInfoNewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 19 is the number of observable slots. It matches localFieldId 0 to 18 in onFieldChange
        // and the registration indices used in executeBindings. The six casts give the superclass
        // the id-only views 20 to 24 and slot 9.
        super(bindingComponent, root, 19
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[21]
            , (android.widget.ImageView) bindings[24]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[23]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.TextView) bindings[9]
            );
        // Each mapped view's tag is cleared once the view has been taken into its slot, so later
        // code that reads view tags finds null.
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
        this.mboundView15 = (com.evvenor.tuiyijunren.ui.widget.OptionView) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (com.evvenor.tuiyijunren.ui.widget.OptionView) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView17 = (com.evvenor.tuiyijunren.ui.widget.OptionView) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView18 = (com.evvenor.tuiyijunren.ui.widget.OptionView) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView19 = (android.widget.TextView) bindings[19];
        this.mboundView19.setTag(null);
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
        this.shenfenResult.setTag(null);
        // setRootTag ties the root view to this binding. The click listener created next wraps
        // this object with source id 1, the only id that _internalCallbackOnClick receives from
        // this class.
        setRootTag(root);
        // listeners
        mCallback7 = new com.evvenor.tuiyijunren.generated.callback.OnClickListener(this, 1);
        // Schedules the first bind. No model values reach the views until executeBindings runs.
        invalidateAll();
    }

    /**
     * Assigns bit 20 instead of OR-ing it in, which drops any pending bits. Nothing is lost,
     * because bit 20 alone passes every fetch test and row test in executeBindings.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x100000L;
        }
        // Called after the lock is released. It asks the base class to run executeBindings; the
        // views are not updated inside this method.
        requestRebind();
    }

    /**
     * Returns true whenever any bit is set, including bits 19 and 20. That holds from any change
     * until the next executeBindings resets the mask to zero.
     */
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
        // Only variable id 7 is accepted, and it is passed to setVm with an unchecked cast. Any
        // object under id 7 that is not a BasicInfoViewModel throws ClassCastException.
        if (7 == variableId) {
            setVm((com.evvenor.tuiyijunren.ui.fragement.basicinfo.BasicInfoViewModel) variable);
        }
        else {
            // Any other id returns false, which tells the caller this layout has no such variable.
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The field is written before the bit is set, so the pass this call triggers reads the new
     * model. Bit 19 (0x80000) is part of every fetch mask, so all nineteen registrations are
     * replaced with the new model's holders, or with null when the model is null.
     */
    @Override
    public void setVm(@Nullable com.evvenor.tuiyijunren.ui.fragement.basicinfo.BasicInfoViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x80000L;
        }
        // Uses the same id 7 that setVariable checks, so observers of this binding are told that
        // the vm variable changed.
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    /**
     * localFieldId is the index given to updateLiveDataRegistration, so case n sets bit 1 << n.
     * For example, case 13 sets 0x2000. Returning true tells the base class to rebind; an unknown
     * index returns false and changes nothing.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVmXingMing((com.evvenor.tuiyijunren.ui.widget.EditLiveData) object, fieldId);
            case 1 :
                return onChangeVmJuZhuXiangXiDiZhi((com.evvenor.tuiyijunren.ui.widget.EditLiveData) object, fieldId);
            case 2 :
                return onChangeVmZhengZhiMianMao((com.evvenor.tuiyijunren.ui.widget.OptionLiveData) object, fieldId);
            case 3 :
                return onChangeVmHunYing((com.evvenor.tuiyijunren.ui.widget.OptionLiveData) object, fieldId);
            case 4 :
                return onChangeVmJiatingdizhi((com.evvenor.tuiyijunren.ui.widget.OptionLiveData) object, fieldId);
            case 5 :
                return onChangeVmMingZu((com.evvenor.tuiyijunren.ui.widget.OptionLiveData) object, fieldId);
            case 6 :
                return onChangeVmCaiJiQuXian((com.evvenor.tuiyijunren.ui.widget.OptionLiveData) object, fieldId);
            case 7 :
                return onChangeVmShenFenZheng((com.evvenor.tuiyijunren.ui.widget.EditLiveData) object, fieldId);
            case 8 :
                return onChangeVmJiaTingZhuZhiChengshi((com.evvenor.tuiyijunren.ui.widget.OptionLiveData) object, fieldId);
            case 9 :
                return onChangeVmCaiJiMengShi((com.evvenor.tuiyijunren.ui.widget.OptionLiveData) object, fieldId);
            case 10 :
                return onChangeVmJiaTingZhuZhiQuXian((com.evvenor.tuiyijunren.ui.widget.OptionLiveData) object, fieldId);
            case 11 :
                return onChangeVmWenHuaChengdu((com.evvenor.tuiyijunren.ui.widget.OptionLiveData) object, fieldId);
            case 12 :
                return onChangeVmXingBie((com.evvenor.tuiyijunren.ui.widget.OptionLiveData) object, fieldId);
            case 13 :
                return onChangeVmMUsercertdoc((androidx.lifecycle.MutableLiveData<String>) object, fieldId);
            case 14 :
                return onChangeVmLianXiDianHua((com.evvenor.tuiyijunren.ui.widget.EditLiveData) object, fieldId);
            case 15 :
                return onChangeVmXiangXiDiZhi((com.evvenor.tuiyijunren.ui.widget.EditLiveData) object, fieldId);
            case 16 :
                return onChangeVmBiYeYuanXiao((com.evvenor.tuiyijunren.ui.widget.EditLiveData) object, fieldId);
            case 17 :
                return onChangeVmHuJi((com.evvenor.tuiyijunren.ui.widget.OptionLiveData) object, fieldId);
            case 18 :
                return onChangeVmShengRi((com.evvenor.tuiyijunren.ui.widget.DateLiveData) object, fieldId);
        }
        // Reached only for an index above 18, which executeBindings never registers.
        return false;
    }
    /**
     * Each onChange helper reacts only to BR._all, which is the field id a LiveData change arrives
     * with. It sets its bit under the lock; any other field id leaves the mask alone and returns
     * false.
     */
    private boolean onChangeVmXingMing(com.evvenor.tuiyijunren.ui.widget.EditLiveData VmXingMing, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmJuZhuXiangXiDiZhi(com.evvenor.tuiyijunren.ui.widget.EditLiveData VmJuZhuXiangXiDiZhi, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmZhengZhiMianMao(com.evvenor.tuiyijunren.ui.widget.OptionLiveData VmZhengZhiMianMao, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmHunYing(com.evvenor.tuiyijunren.ui.widget.OptionLiveData VmHunYing, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmJiatingdizhi(com.evvenor.tuiyijunren.ui.widget.OptionLiveData VmJiatingdizhi, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmMingZu(com.evvenor.tuiyijunren.ui.widget.OptionLiveData VmMingZu, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmCaiJiQuXian(com.evvenor.tuiyijunren.ui.widget.OptionLiveData VmCaiJiQuXian, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 7 (0x80) is tested in executeBindings as 0x180080, which refetches shenFenZheng and
     * rebinds mboundView8.
     */
    private boolean onChangeVmShenFenZheng(com.evvenor.tuiyijunren.ui.widget.EditLiveData VmShenFenZheng, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmJiaTingZhuZhiChengshi(com.evvenor.tuiyijunren.ui.widget.OptionLiveData VmJiaTingZhuZhiChengshi, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmCaiJiMengShi(com.evvenor.tuiyijunren.ui.widget.OptionLiveData VmCaiJiMengShi, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmJiaTingZhuZhiQuXian(com.evvenor.tuiyijunren.ui.widget.OptionLiveData VmJiaTingZhuZhiQuXian, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmWenHuaChengdu(com.evvenor.tuiyijunren.ui.widget.OptionLiveData VmWenHuaChengdu, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmXingBie(com.evvenor.tuiyijunren.ui.widget.OptionLiveData VmXingBie, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    /**
     * This is the only holder typed as a plain MutableLiveData of String. Its bit 13 drives the
     * text of shenfenResult rather than an OptionView.
     */
    private boolean onChangeVmMUsercertdoc(androidx.lifecycle.MutableLiveData<String> VmMUsercertdoc, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmLianXiDianHua(com.evvenor.tuiyijunren.ui.widget.EditLiveData VmLianXiDianHua, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmXiangXiDiZhi(com.evvenor.tuiyijunren.ui.widget.EditLiveData VmXiangXiDiZhi, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmBiYeYuanXiao(com.evvenor.tuiyijunren.ui.widget.EditLiveData VmBiYeYuanXiao, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmHuJi(com.evvenor.tuiyijunren.ui.widget.OptionLiveData VmHuJi, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 18 is the highest bit a holder can set. Bits 19 and 20 come only from setVm and
     * invalidateAll.
     */
    private boolean onChangeVmShengRi(com.evvenor.tuiyijunren.ui.widget.DateLiveData VmShengRi, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40000L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The mask is copied and zeroed in one locked step. A change that arrives while views are
        // being written sets a new bit and gets its own pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // mVm is read once, so the whole pass uses one model even if setVm runs in the meantime.
        // All holder and value locals start null, so with a null model every row is bound to null.
        com.evvenor.tuiyijunren.ui.fragement.basicinfo.BasicInfoViewModel vm = mVm;
        com.evvenor.tuiyijunren.ui.widget.EditLiveData vmXingMing = null;
        java.lang.String vmXingMingValue = null;
        com.evvenor.tuiyijunren.ui.widget.EditLiveData vmJuZhuXiangXiDiZhi = null;
        java.lang.String vmJuZhuXiangXiDiZhiValue = null;
        com.evvenor.tuiyijunren.ui.widget.OptionLiveData vmZhengZhiMianMao = null;
        java.lang.String vmZhengZhiMianMaoValue = null;
        com.evvenor.tuiyijunren.ui.widget.OptionLiveData vmHunYing = null;
        java.lang.String vmHunYingValue = null;
        com.evvenor.tuiyijunren.ui.widget.OptionLiveData vmJiatingdizhi = null;
        java.lang.String vmJiatingdizhiValue = null;
        com.evvenor.tuiyijunren.ui.widget.OptionLiveData vmMingZu = null;
        java.lang.String vmMingZuValue = null;
        com.evvenor.tuiyijunren.ui.widget.OptionLiveData vmCaiJiQuXian = null;
        java.lang.String vmCaiJiQuXianValue = null;
        com.evvenor.tuiyijunren.ui.widget.EditLiveData vmShenFenZheng = null;
        java.lang.String vmShenFenZhengValue = null;
        com.evvenor.tuiyijunren.ui.widget.OptionLiveData vmJiaTingZhuZhiChengshi = null;
        java.lang.String vmJiaTingZhuZhiChengshiValue = null;
        com.evvenor.tuiyijunren.ui.widget.OptionLiveData vmCaiJiMengShi = null;
        java.lang.String vmCaiJiMengShiValue = null;
        com.evvenor.tuiyijunren.ui.widget.OptionLiveData vmJiaTingZhuZhiQuXian = null;
        java.lang.String vmJiaTingZhuZhiQuXianValue = null;
        com.evvenor.tuiyijunren.ui.widget.OptionLiveData vmWenHuaChengdu = null;
        java.lang.String vmWenHuaChengduValue = null;
        com.evvenor.tuiyijunren.ui.widget.OptionLiveData vmXingBie = null;
        java.lang.String vmXingBieValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmMUsercertdoc = null;
        java.lang.String vmMUsercertdocValue = null;
        com.evvenor.tuiyijunren.ui.widget.EditLiveData vmLianXiDianHua = null;
        java.lang.String vmLianXiDianHuaValue = null;
        com.evvenor.tuiyijunren.ui.widget.EditLiveData vmXiangXiDiZhi = null;
        java.lang.String vmXiangXiDiZhiValue = null;
        com.evvenor.tuiyijunren.ui.widget.EditLiveData vmBiYeYuanXiao = null;
        java.lang.String vmBiYeYuanXiaoValue = null;
        com.evvenor.tuiyijunren.ui.widget.OptionLiveData vmHuJi = null;
        java.lang.String vmHuJiValue = null;
        com.evvenor.tuiyijunren.ui.widget.DateLiveData vmShengRi = null;
        java.util.Date vmShengRiValue = null;

        // 0x1fffff covers bits 0 to 20, which are all the bits this class sets, so the fetch block
        // is skipped only when nothing is dirty.
        if ((dirtyFlags & 0x1fffffL) != 0) {
            // Each fetch test combines the holder's own bit with bits 19 and 20 (0x180000).
            // Example: if only hunYing changed, the mask is 0x8. 0x8 & 0x180001 is zero, so
            // xingMing is neither fetched nor re-registered, while 0x8 & 0x180008 is nonzero, so
            // hunYing's value is read.
            if ((dirtyFlags & 0x180001L) != 0) {
                if (vm != null) {
                    vmXingMing = vm.getXingMing();
                }
                // Registration runs even when the holder is null, so slot 0 always follows
                // whatever the current model provides. The value is read only after the slot is
                // registered.
                updateLiveDataRegistration(0, vmXingMing);
                if (vmXingMing != null) {
                    vmXingMingValue = vmXingMing.getValue();
                }
            }
            if ((dirtyFlags & 0x180002L) != 0) {
                if (vm != null) {
                    vmJuZhuXiangXiDiZhi = vm.getJuZhuXiangXiDiZhi();
                }
                updateLiveDataRegistration(1, vmJuZhuXiangXiDiZhi);
                if (vmJuZhuXiangXiDiZhi != null) {
                    vmJuZhuXiangXiDiZhiValue = vmJuZhuXiangXiDiZhi.getValue();
                }
            }
            if ((dirtyFlags & 0x180004L) != 0) {
                if (vm != null) {
                    vmZhengZhiMianMao = vm.getZhengZhiMianMao();
                }
                updateLiveDataRegistration(2, vmZhengZhiMianMao);
                if (vmZhengZhiMianMao != null) {
                    vmZhengZhiMianMaoValue = vmZhengZhiMianMao.getValue();
                }
            }
            if ((dirtyFlags & 0x180008L) != 0) {
                if (vm != null) {
                    vmHunYing = vm.getHunYing();
                }
                updateLiveDataRegistration(3, vmHunYing);
                if (vmHunYing != null) {
                    vmHunYingValue = vmHunYing.getValue();
                }
            }
            if ((dirtyFlags & 0x180010L) != 0) {
                if (vm != null) {
                    vmJiatingdizhi = vm.getJiatingdizhi();
                }
                updateLiveDataRegistration(4, vmJiatingdizhi);
                if (vmJiatingdizhi != null) {
                    vmJiatingdizhiValue = vmJiatingdizhi.getValue();
                }
            }
            if ((dirtyFlags & 0x180020L) != 0) {
                if (vm != null) {
                    vmMingZu = vm.getMingZu();
                }
                updateLiveDataRegistration(5, vmMingZu);
                if (vmMingZu != null) {
                    vmMingZuValue = vmMingZu.getValue();
                }
            }
            if ((dirtyFlags & 0x180040L) != 0) {
                if (vm != null) {
                    vmCaiJiQuXian = vm.getCaiJiQuXian();
                }
                updateLiveDataRegistration(6, vmCaiJiQuXian);
                if (vmCaiJiQuXian != null) {
                    vmCaiJiQuXianValue = vmCaiJiQuXian.getValue();
                }
            }
            if ((dirtyFlags & 0x180080L) != 0) {
                if (vm != null) {
                    vmShenFenZheng = vm.getShenFenZheng();
                }
                updateLiveDataRegistration(7, vmShenFenZheng);
                if (vmShenFenZheng != null) {
                    vmShenFenZhengValue = vmShenFenZheng.getValue();
                }
            }
            if ((dirtyFlags & 0x180100L) != 0) {
                if (vm != null) {
                    vmJiaTingZhuZhiChengshi = vm.getJiaTingZhuZhiChengshi();
                }
                updateLiveDataRegistration(8, vmJiaTingZhuZhiChengshi);
                if (vmJiaTingZhuZhiChengshi != null) {
                    vmJiaTingZhuZhiChengshiValue = vmJiaTingZhuZhiChengshi.getValue();
                }
            }
            if ((dirtyFlags & 0x180200L) != 0) {
                if (vm != null) {
                    vmCaiJiMengShi = vm.getCaiJiMengShi();
                }
                updateLiveDataRegistration(9, vmCaiJiMengShi);
                if (vmCaiJiMengShi != null) {
                    vmCaiJiMengShiValue = vmCaiJiMengShi.getValue();
                }
            }
            if ((dirtyFlags & 0x180400L) != 0) {
                if (vm != null) {
                    vmJiaTingZhuZhiQuXian = vm.getJiaTingZhuZhiQuXian();
                }
                updateLiveDataRegistration(10, vmJiaTingZhuZhiQuXian);
                if (vmJiaTingZhuZhiQuXian != null) {
                    vmJiaTingZhuZhiQuXianValue = vmJiaTingZhuZhiQuXian.getValue();
                }
            }
            if ((dirtyFlags & 0x180800L) != 0) {
                if (vm != null) {
                    vmWenHuaChengdu = vm.getWenHuaChengdu();
                }
                updateLiveDataRegistration(11, vmWenHuaChengdu);
                if (vmWenHuaChengdu != null) {
                    vmWenHuaChengduValue = vmWenHuaChengdu.getValue();
                }
            }
            if ((dirtyFlags & 0x181000L) != 0) {
                if (vm != null) {
                    vmXingBie = vm.getXingBie();
                }
                updateLiveDataRegistration(12, vmXingBie);
                if (vmXingBie != null) {
                    vmXingBieValue = vmXingBie.getValue();
                }
            }
            // mUsercertdoc is fetched and registered the same way as the typed holders, with slot
            // 13 and bit 0x2000.
            if ((dirtyFlags & 0x182000L) != 0) {
                if (vm != null) {
                    vmMUsercertdoc = vm.getMUsercertdoc();
                }
                updateLiveDataRegistration(13, vmMUsercertdoc);
                if (vmMUsercertdoc != null) {
                    vmMUsercertdocValue = vmMUsercertdoc.getValue();
                }
            }
            if ((dirtyFlags & 0x184000L) != 0) {
                if (vm != null) {
                    vmLianXiDianHua = vm.getLianXiDianHua();
                }
                updateLiveDataRegistration(14, vmLianXiDianHua);
                if (vmLianXiDianHua != null) {
                    vmLianXiDianHuaValue = vmLianXiDianHua.getValue();
                }
            }
            if ((dirtyFlags & 0x188000L) != 0) {
                if (vm != null) {
                    vmXiangXiDiZhi = vm.getXiangXiDiZhi();
                }
                updateLiveDataRegistration(15, vmXiangXiDiZhi);
                if (vmXiangXiDiZhi != null) {
                    vmXiangXiDiZhiValue = vmXiangXiDiZhi.getValue();
                }
            }
            if ((dirtyFlags & 0x190000L) != 0) {
                if (vm != null) {
                    vmBiYeYuanXiao = vm.getBiYeYuanXiao();
                }
                updateLiveDataRegistration(16, vmBiYeYuanXiao);
                if (vmBiYeYuanXiao != null) {
                    vmBiYeYuanXiaoValue = vmBiYeYuanXiao.getValue();
                }
            }
            if ((dirtyFlags & 0x1a0000L) != 0) {
                if (vm != null) {
                    vmHuJi = vm.getHuJi();
                }
                updateLiveDataRegistration(17, vmHuJi);
                if (vmHuJi != null) {
                    vmHuJiValue = vmHuJi.getValue();
                }
            }
            // shengRi is the only DateLiveData, so its value local is a java.util.Date rather than
            // a String.
            if ((dirtyFlags & 0x1c0000L) != 0) {
                if (vm != null) {
                    vmShengRi = vm.getShengRi();
                }
                updateLiveDataRegistration(18, vmShengRi);
                if (vmShengRi != null) {
                    vmShengRiValue = vmShengRi.getValue();
                }
            }
        }
        // The listener is attached only on a full invalidation, not on setVm. It reads mVm at
        // click time, so a model change needs no new listener.
        if ((dirtyFlags & 0x100000L) != 0) {
            this.mboundView19.setOnClickListener(mCallback7);
        }
        // Each row test uses the same mask as its fetch block, so a row is written only in a pass
        // that has just loaded its holder. The holder is handed to the row before its current
        // value.
        if ((dirtyFlags & 0x180200L) != 0) {
            com.evvenor.tuiyijunren.ui.widget.OptionViewKt.bindOptionLiveData(this.mboundView1, vmCaiJiMengShi);
            com.evvenor.tuiyijunren.ui.widget.OptionViewKt.bindOptionValue(this.mboundView1, vmCaiJiMengShiValue);
        }
        // Example: setVm leaves the mask at 0x80000, and 0x80000 & 0x1c0000 is nonzero, so the
        // date row is rebound with the new model's shengRi and its Date value.
        if ((dirtyFlags & 0x1c0000L) != 0) {
            com.evvenor.tuiyijunren.ui.widget.OptionViewKt.bindDateLiveData(this.mboundView10, vmShengRi);
            com.evvenor.tuiyijunren.ui.widget.OptionViewKt.bindDateValue(this.mboundView10, vmShengRiValue);
        }
        if ((dirtyFlags & 0x1a0000L) != 0) {
            com.evvenor.tuiyijunren.ui.widget.OptionViewKt.bindOptionLiveData(this.mboundView11, vmHuJi);
            com.evvenor.tuiyijunren.ui.widget.OptionViewKt.bindOptionValue(this.mboundView11, vmHuJiValue);
        }
        if ((dirtyFlags & 0x184000L) != 0) {
            com.evvenor.tuiyijunren.ui.widget.OptionViewKt.bindEditLiveData(this.mboundView12, vmLianXiDianHua);
            com.evvenor.tuiyijunren.ui.widget.OptionViewKt.bindEditValue(this.mboundView12, vmLianXiDianHuaValue);
        }
        if ((dirtyFlags & 0x180004L) != 0) {
            com.evvenor.tuiyijunren.ui.widget.OptionViewKt.bindOptionLiveData(this.mboundView13, vmZhengZhiMianMao);
            com.evvenor.tuiyijunren.ui.widget.OptionViewKt.bindOptionValue(this.mboundView13, vmZhengZhiMianMaoValue);
        }
        if ((dirtyFlags & 0x180010L) != 0) {
            // jiatingdizhi goes through bindAddress3LiveData, but its value goes through the
            // shared bindOptionValue.
            com.evvenor.tuiyijunren.ui.widget.OptionViewKt.bindAddress3LiveData(this.mboundView14, vmJiatingdizhi);
            com.evvenor.tuiyijunren.ui.widget.OptionViewKt.bindOptionValue(this.mboundView14, vmJiatingdizhiValue);
        }
        // Slot 15 receives two holders: jiaTingZhuZhiChengshi through the Address1 pair and,
        // below, jiaTingZhuZhiQuXian through the Address2 pair. Each is under its own bit, so a
        // change to one calls only its own pair of adapters.
        if ((dirtyFlags & 0x180100L) != 0) {
            com.evvenor.tuiyijunren.ui.widget.OptionViewKt.bindAddress1LiveData(this.mboundView15, vmJiaTingZhuZhiChengshi);
            com.evvenor.tuiyijunren.ui.widget.OptionViewKt.bindAddress1Value(this.mboundView15, vmJiaTingZhuZhiChengshiValue);
        }
        if ((dirtyFlags & 0x180400L) != 0) {
            com.evvenor.tuiyijunren.ui.widget.OptionViewKt.bindAddress2LiveData(this.mboundView15, vmJiaTingZhuZhiQuXian);
            com.evvenor.tuiyijunren.ui.widget.OptionViewKt.bindAddress2Value(this.mboundView15, vmJiaTingZhuZhiQuXianValue);
        }
        if ((dirtyFlags & 0x180002L) != 0) {
            com.evvenor.tuiyijunren.ui.widget.OptionViewKt.bindEditLiveData(this.mboundView16, vmJuZhuXiangXiDiZhi);
            com.evvenor.tuiyijunren.ui.widget.OptionViewKt.bindEditValue(this.mboundView16, vmJuZhuXiangXiDiZhiValue);
        }
        if ((dirtyFlags & 0x180800L) != 0) {
            com.evvenor.tuiyijunren.ui.widget.OptionViewKt.bindOptionLiveData(this.mboundView17, vmWenHuaChengdu);
            com.evvenor.tuiyijunren.ui.widget.OptionViewKt.bindOptionValue(this.mboundView17, vmWenHuaChengduValue);
        }
        if ((dirtyFlags & 0x190000L) != 0) {
            com.evvenor.tuiyijunren.ui.widget.OptionViewKt.bindEditLiveData(this.mboundView18, vmBiYeYuanXiao);
            com.evvenor.tuiyijunren.ui.widget.OptionViewKt.bindEditValue(this.mboundView18, vmBiYeYuanXiaoValue);
        }
        if ((dirtyFlags & 0x180040L) != 0) {
            com.evvenor.tuiyijunren.ui.widget.OptionViewKt.bindOptionLiveData(this.mboundView2, vmCaiJiQuXian);
            com.evvenor.tuiyijunren.ui.widget.OptionViewKt.bindOptionValue(this.mboundView2, vmCaiJiQuXianValue);
        }
        if ((dirtyFlags & 0x188000L) != 0) {
            com.evvenor.tuiyijunren.ui.widget.OptionViewKt.bindEditLiveData(this.mboundView3, vmXiangXiDiZhi);
            com.evvenor.tuiyijunren.ui.widget.OptionViewKt.bindEditValue(this.mboundView3, vmXiangXiDiZhiValue);
        }
        // mboundView4 is bound to xingMing, whose bit 0 is the lowest; row order on screen does
        // not follow bit order.
        if ((dirtyFlags & 0x180001L) != 0) {
            com.evvenor.tuiyijunren.ui.widget.OptionViewKt.bindEditLiveData(this.mboundView4, vmXingMing);
            com.evvenor.tuiyijunren.ui.widget.OptionViewKt.bindEditValue(this.mboundView4, vmXingMingValue);
        }
        if ((dirtyFlags & 0x181000L) != 0) {
            com.evvenor.tuiyijunren.ui.widget.OptionViewKt.bindOptionLiveData(this.mboundView5, vmXingBie);
            com.evvenor.tuiyijunren.ui.widget.OptionViewKt.bindOptionValue(this.mboundView5, vmXingBieValue);
        }
        if ((dirtyFlags & 0x180020L) != 0) {
            com.evvenor.tuiyijunren.ui.widget.OptionViewKt.bindOptionLiveData(this.mboundView6, vmMingZu);
            com.evvenor.tuiyijunren.ui.widget.OptionViewKt.bindOptionValue(this.mboundView6, vmMingZuValue);
        }
        if ((dirtyFlags & 0x180008L) != 0) {
            com.evvenor.tuiyijunren.ui.widget.OptionViewKt.bindOptionLiveData(this.mboundView7, vmHunYing);
            com.evvenor.tuiyijunren.ui.widget.OptionViewKt.bindOptionValue(this.mboundView7, vmHunYingValue);
        }
        if ((dirtyFlags & 0x180080L) != 0) {
            com.evvenor.tuiyijunren.ui.widget.OptionViewKt.bindEditLiveData(this.mboundView8, vmShenFenZheng);
            com.evvenor.tuiyijunren.ui.widget.OptionViewKt.bindEditValue(this.mboundView8, vmShenFenZhengValue);
        }
        // Only the String value is passed here, not the holder, so shenfenResult is given text but
        // no LiveData.
        if ((dirtyFlags & 0x182000L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.shenfenResult, vmMUsercertdocValue);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // vm
        com.evvenor.tuiyijunren.ui.fragement.basicinfo.BasicInfoViewModel vm = mVm;
        // vm != null
        boolean vmJavaLangObjectNull = false;



        // sourceId is not checked, because mCallback7 is the only listener and was built with id
        // 1. mVm is copied to a local first, so the null test and the call use the same model.
        vmJavaLangObjectNull = (vm) != (null);
        if (vmJavaLangObjectNull) {


            // A click while no model is set does nothing; otherwise save runs on the model read at
            // click time, not the one bound at the last executeBindings.
            vm.save();
        }
    }
    /* flag mapping
        flag 0 (0x1L): vm.xingMing
        flag 1 (0x2L): vm.juZhuXiangXiDiZhi
        flag 2 (0x4L): vm.zhengZhiMianMao
        flag 3 (0x8L): vm.hunYing
        flag 4 (0x10L): vm.jiatingdizhi
        flag 5 (0x20L): vm.mingZu
        flag 6 (0x40L): vm.caiJiQuXian
        flag 7 (0x80L): vm.shenFenZheng
        flag 8 (0x100L): vm.jiaTingZhuZhiChengshi
        flag 9 (0x200L): vm.caiJiMengShi
        flag 10 (0x400L): vm.jiaTingZhuZhiQuXian
        flag 11 (0x800L): vm.wenHuaChengdu
        flag 12 (0x1000L): vm.xingBie
        flag 13 (0x2000L): vm.mUsercertdoc
        flag 14 (0x4000L): vm.lianXiDianHua
        flag 15 (0x8000L): vm.xiangXiDiZhi
        flag 16 (0x10000L): vm.biYeYuanXiao
        flag 17 (0x20000L): vm.huJi
        flag 18 (0x40000L): vm.shengRi
        flag 19 (0x80000L): vm
        flag 20 (0x100000L): null
    flag mapping end*/
}
