/*
 * Connects a NewChuangyeViewModel to a form layout in which twelve OptionView rows show the
 * model's LiveData values and are shown or hidden by its Boolean LiveData flags. The root layout
 * and the thirty-one views listed in sViewsWithIds are found once and passed to the superclass;
 * they are not driven by the model here. When setVm is called, or an observed LiveData reports a
 * change, a bit is set in mDirtyFlags under the object lock and a rebind is requested.
 * executeBindings then takes those bits, re-reads only the model fields they select, re-registers
 * observers for them and writes the results into the matching OptionViews. Bits 18 and 19 (set by
 * setVm and invalidateAll) are part of every field's mask, so either one refreshes every row.
 */
package com.evvenor.tuiyijunren.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.evvenor.tuiyijunren.BR;
import com.evvenor.tuiyijunren.R;
import com.evvenor.tuiyijunren.ui.activity.mine.jichuxinxi.NewChuangyeViewModel;

/**
 * Rebinds only in response to dirty bits. Each observed field has its own bit, given by its local
 * field id 0 to 17, and that same id is used in onFieldChange and in updateLiveDataRegistration. A
 * new observed field needs an unused id, a bit of its own, a case in onFieldChange, and a mask in
 * executeBindings.
 */
public class FragmentJiuyeChuangyeXinxiBindingImpl extends FragmentJiuyeChuangyeXinxiBinding  {


    /**
     * Null because this layout pulls in no included layouts, so mapBindings has no include slots
     * to fill.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id that the class must reach to its slot in the bindings array. Slots 0 to 12
     * are filled from tagged views instead: the root and the twelve OptionViews.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Filled once when the class loads. The slot numbers continue from 13 up to 43, so
        // together with the tagged slots 0 to 12 they need an array of 44 entries.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.edt_jijuye_zhuangtai, 13);
        sViewsWithIds.put(R.id.ll_weijiuye_zhuangtai, 14);
        sViewsWithIds.put(R.id.edt_weijiuye_zhuangtai, 15);
        sViewsWithIds.put(R.id.weijiuye_view_line, 16);
        sViewsWithIds.put(R.id.ll_zaici_jiuye, 17);
        sViewsWithIds.put(R.id.edt_xiangongzuodanwei, 18);
        sViewsWithIds.put(R.id.edt_jiuye_shijian, 19);
        sViewsWithIds.put(R.id.edt_shifou_qianding_hetong, 20);
        sViewsWithIds.put(R.id.edt_hetong_nianxian, 21);
        sViewsWithIds.put(R.id.edt_qianding_hetong_shijian, 22);
        sViewsWithIds.put(R.id.ll_check1, 23);
        sViewsWithIds.put(R.id.cb_yanglao, 24);
        sViewsWithIds.put(R.id.cb_yiliao, 25);
        sViewsWithIds.put(R.id.cb_shiye, 26);
        sViewsWithIds.put(R.id.cb_gongshang, 27);
        sViewsWithIds.put(R.id.ll_check2, 28);
        sViewsWithIds.put(R.id.cb_shengyu, 29);
        sViewsWithIds.put(R.id.cb_gongjijin, 30);
        sViewsWithIds.put(R.id.cb_qiye_nianjjin, 31);
        sViewsWithIds.put(R.id.edt_shifou_huangongzuo_xuqiu, 32);
        sViewsWithIds.put(R.id.ll_chucijiuye, 33);
        sViewsWithIds.put(R.id.edt_hangye_yixiang, 34);
        sViewsWithIds.put(R.id.edt_hangye_yixiang_space, 35);
        sViewsWithIds.put(R.id.edt_gangwei_yixiang, 36);
        sViewsWithIds.put(R.id.edt_gangwei_yixiang_space, 37);
        sViewsWithIds.put(R.id.edt_xinzi_yixiang, 38);
        sViewsWithIds.put(R.id.edt_xinzi_yixiang_space, 39);
        sViewsWithIds.put(R.id.edt_qiwang_jiuye_didian, 40);
        sViewsWithIds.put(R.id.edt_qiwang_jiuye_didian_space, 41);
        // Slots 42 and 43 are the last two entries. Any view added to this map needs a slot of 44
        // or above, and the 44 passed to mapBindings would have to grow to match.
        sViewsWithIds.put(R.id.jiuye_progress, 42);
        sViewsWithIds.put(R.id.tv_commit, 43);
    }
    // views
    private final com.evvenor.tuiyijunren.ui.widget.OptionView mboundView1;
    /**
     * The twelve OptionViews are held as final fields, because executeBindings writes into them on
     * every pass. Their slot number is the suffix of the field name: mboundView10 is bindings[10].
     */
    private final com.evvenor.tuiyijunren.ui.widget.OptionView mboundView10;
    private final com.evvenor.tuiyijunren.ui.widget.OptionView mboundView11;
    private final com.evvenor.tuiyijunren.ui.widget.OptionView mboundView12;
    private final com.evvenor.tuiyijunren.ui.widget.OptionView mboundView2;
    private final com.evvenor.tuiyijunren.ui.widget.OptionView mboundView3;
    private final com.evvenor.tuiyijunren.ui.widget.OptionView mboundView4;
    private final com.evvenor.tuiyijunren.ui.widget.OptionView mboundView5;
    private final com.evvenor.tuiyijunren.ui.widget.OptionView mboundView6;
    private final com.evvenor.tuiyijunren.ui.widget.OptionView mboundView7;
    private final com.evvenor.tuiyijunren.ui.widget.OptionView mboundView8;
    private final com.evvenor.tuiyijunren.ui.widget.OptionView mboundView9;

    /**
     * Public entry point. It first maps every view under root into an array of 44 slots, using the
     * tags in the layout and sViewsWithIds, and then passes that array to the private constructor.
     */
    public FragmentJiuyeChuangyeXinxiBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // The 44 must stay at least one more than the highest slot, which is 43 for tv_commit. If
        // it is smaller, mapping those views would overflow the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 44, sIncludes, sViewsWithIds));
    }
    /**
     * Reads views out of the slot array by fixed index. Each cast must agree with the view type
     * declared in the layout at that slot, or a ClassCastException is thrown while the binding is
     * being built.
     */
    private FragmentJiuyeChuangyeXinxiBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 18 tells the superclass how many observable local field ids to make room for, one
        // for each id 0 to 17 handled in onFieldChange. The views that follow must be given in the
        // same order as the superclass constructor's parameters. For example, bindings[30] comes
        // first and bindings[16] comes last.
        super(bindingComponent, root, 18
            , (android.widget.CheckBox) bindings[30]
            , (android.widget.CheckBox) bindings[27]
            , (android.widget.CheckBox) bindings[31]
            , (android.widget.CheckBox) bindings[29]
            , (android.widget.CheckBox) bindings[26]
            , (android.widget.CheckBox) bindings[24]
            , (android.widget.CheckBox) bindings[25]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[36]
            , (android.view.View) bindings[37]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[34]
            , (android.view.View) bindings[35]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[21]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[13]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[19]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[22]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[40]
            , (android.view.View) bindings[41]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[32]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[20]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[15]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[18]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[38]
            , (android.view.View) bindings[39]
            , (android.widget.ProgressBar) bindings[42]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.LinearLayout) bindings[28]
            , (android.widget.LinearLayout) bindings[33]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.TextView) bindings[43]
            , (android.view.View) bindings[16]
            );
        // Each OptionView is taken from its slot and kept in a field, so that it can be updated
        // later without another lookup.
        this.mboundView1 = (com.evvenor.tuiyijunren.ui.widget.OptionView) bindings[1];
        // Clears the tag that marked this view for mapping, so nothing else reading the view's tag
        // sees the marker value.
        this.mboundView1.setTag(null);
        this.mboundView10 = (com.evvenor.tuiyijunren.ui.widget.OptionView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (com.evvenor.tuiyijunren.ui.widget.OptionView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (com.evvenor.tuiyijunren.ui.widget.OptionView) bindings[12];
        this.mboundView12.setTag(null);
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
        // rlMemeberRoot is the RelativeLayout passed from slot 0, and its marker tag is cleared in
        // the same way.
        this.rlMemeberRoot.setTag(null);
        // Records this binding on the root view, so the binding can be found again from the root.
        setRootTag(root);
        // Sets the initial dirty bit and asks for a first rebind, so the form shows the current
        // model values once it is attached.
        invalidateAll();
    }

    /**
     * Marks everything for rebinding. It sets only bit 19 (0x80000), because every field mask in
     * executeBindings includes bits 18 and 19 (0xc0000). For example, 0x80000 & 0xc0001 is
     * 0x80000, which is nonzero, so yixiangchuangyefangshi is read again.
     */
    @Override
    public void invalidateAll() {
        // The flags are also read and changed inside executeBindings and the onChange handlers, so
        // each access is made while holding this object's lock.
        synchronized(this) {
                // This is an assignment rather than an OR, so it overwrites the all-ones start
                // value. Any bits already set are covered anyway, because bit 19 already sends
                // every field through the read-and-bind path.
                mDirtyFlags = 0x80000L;
        }
        // Only schedules the work. The views change later, when executeBindings runs.
        requestRebind();
    }

    /**
     * Returns true while any dirty bit is set. It becomes false only after executeBindings has
     * copied the flags and zeroed them.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value counts, including bits 20 and 21. In practice those two bits
            // appear only in the local copy inside executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Generic setter, called with a variable id. Id 7 is the only one accepted, and the value is
     * cast to NewChuangyeViewModel, so passing any other type with id 7 throws ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // 7 is also the id that setVm passes to notifyPropertyChanged, so both refer to the same
        // variable.
        if (7 == variableId) {
            setVm((NewChuangyeViewModel) variable);
        }
        else {
            // Unknown ids are ignored and reported back as false, and no dirty bit is set for
            // them.
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Replaces the model and marks bit 18 (0x40000). Every per-field mask contains that bit, so
     * the next pass fetches all eighteen LiveData objects from the new model and moves each
     * observer registration to them. A null model is allowed: the next pass then clears every
     * row's source and value and registers nothing.
     */
    @Override
    public void setVm(NewChuangyeViewModel Vm) {
        // The field is assigned before the flag is set, so any pass started by this change already
        // sees the new model.
        this.mVm = Vm;
        synchronized(this) {
            // The bit is ORed in, so dirty bits from earlier field changes are kept until the next
            // pass.
            mDirtyFlags |= 0x40000L;
        }
        // Tells listeners on this binding that the vm property has changed.
        notifyPropertyChanged(7);
        // Asks for a pass that will consume the 0x40000 bit set above.
        super.requestRebind();
    }

    /**
     * Called when a registered observable changes. localFieldId is the id given to
     * updateLiveDataRegistration in executeBindings, and it picks both the cast and the dirty bit.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The ids are fixed. For example, id 3 must be the showWeichuangye LiveData, because
        // executeBindings registers it under 3. Reusing an id for a different field would cast the
        // wrong object here.
        switch (localFieldId) {
            case 0 :
                return onChangeVmYixiangchuangyefangshi((com.evvenor.tuiyijunren.ui.widget.OptionLiveData) object, fieldId);
            case 1 :
                return onChangeVmHangye((com.evvenor.tuiyijunren.ui.widget.OptionLiveData) object, fieldId);
            case 2 :
                return onChangeVmShowgerenduzi((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeVmShowWeichuangye((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeVmShowGetigongshang((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onChangeVmShowyouxianzeren((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 6 :
                return onChangeVmChuangyefangshi((com.evvenor.tuiyijunren.ui.widget.OptionLiveData) object, fieldId);
            case 7 :
                return onChangeVmShifouyouchaungyeyiyuan((com.evvenor.tuiyijunren.ui.widget.OptionLiveData) object, fieldId);
            case 8 :
                return onChangeVmShanghumingcheng((com.evvenor.tuiyijunren.ui.widget.EditLiveData) object, fieldId);
            case 9 :
                return onChangeVmHezifangshiGufeng((com.evvenor.tuiyijunren.ui.widget.OptionLiveData) object, fieldId);
            case 10 :
                return onChangeVmZaizhiyuangong((com.evvenor.tuiyijunren.ui.widget.EditLiveData) object, fieldId);
            case 11 :
                return onChangeVmShowgufen((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 12 :
                return onChangeVmZaizhituiyijunren((com.evvenor.tuiyijunren.ui.widget.EditLiveData) object, fieldId);
            case 13 :
                return onChangeVmChaungyeyusuanzijin((com.evvenor.tuiyijunren.ui.widget.EditLiveData) object, fieldId);
            case 14 :
                return onChangeVmShowchuangyeyixiang((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 15 :
                return onChangeVmChuangyeyixianghangye((com.evvenor.tuiyijunren.ui.widget.OptionLiveData) object, fieldId);
            case 16 :
                return onChangeVmShehuitongyixinyongdaima((com.evvenor.tuiyijunren.ui.widget.EditLiveData) object, fieldId);
            case 17 :
                return onChangeVmHezifangshiYouxian((com.evvenor.tuiyijunren.ui.widget.OptionLiveData) object, fieldId);
        }
        // An id outside 0 to 17 sets no bit, and returning false means no rebind follows.
        return false;
    }
    /**
     * Each of the handlers below has the same shape and differs only in its bit. Here id 0 sets
     * 0x1, and in general id n sets 1 << n.
     */
    private boolean onChangeVmYixiangchuangyefangshi(com.evvenor.tuiyijunren.ui.widget.OptionLiveData VmYixiangchuangyefangshi, int fieldId) {
        // Only a whole-object change (BR._all) marks the row dirty. A change reported for any
        // other field id returns false and leaves the flags alone.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // false tells the caller that nothing needs rebinding.
        return false;
    }
    private boolean onChangeVmHangye(com.evvenor.tuiyijunren.ui.widget.OptionLiveData VmHangye, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 controls the visibility of two rows, mboundView9 and mboundView10.
     */
    private boolean onChangeVmShowgerenduzi(androidx.lifecycle.LiveData<java.lang.Boolean> VmShowgerenduzi, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 affects two things: mboundView2's visibility directly, and the combined flag that
     * shows rows 3 to 5. That is why it appears in both the 0xc0008 and the 0xc4008 masks.
     */
    private boolean onChangeVmShowWeichuangye(androidx.lifecycle.LiveData<java.lang.Boolean> VmShowWeichuangye, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmShowGetigongshang(androidx.lifecycle.LiveData<java.lang.Boolean> VmShowGetigongshang, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmShowyouxianzeren(androidx.lifecycle.LiveData<java.lang.Boolean> VmShowyouxianzeren, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmChuangyefangshi(com.evvenor.tuiyijunren.ui.widget.OptionLiveData VmChuangyefangshi, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmShifouyouchaungyeyiyuan(com.evvenor.tuiyijunren.ui.widget.OptionLiveData VmShifouyouchaungyeyiyuan, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * The EditLiveData handlers (ids 8, 10, 12, 13 and 16) work the same way as the OptionLiveData
     * ones. Only the type being observed differs.
     */
    private boolean onChangeVmShanghumingcheng(com.evvenor.tuiyijunren.ui.widget.EditLiveData VmShanghumingcheng, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmHezifangshiGufeng(com.evvenor.tuiyijunren.ui.widget.OptionLiveData VmHezifangshiGufeng, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmZaizhiyuangong(com.evvenor.tuiyijunren.ui.widget.EditLiveData VmZaizhiyuangong, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmShowgufen(androidx.lifecycle.LiveData<java.lang.Boolean> VmShowgufen, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmZaizhituiyijunren(com.evvenor.tuiyijunren.ui.widget.EditLiveData VmZaizhituiyijunren, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmChaungyeyusuanzijin(com.evvenor.tuiyijunren.ui.widget.EditLiveData VmChaungyeyusuanzijin, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4000 is folded into the showWeichuangye mask 0xc4008, so a change here alone still
     * recomputes the combined visibility of rows 3 to 5.
     */
    private boolean onChangeVmShowchuangyeyixiang(androidx.lifecycle.LiveData<java.lang.Boolean> VmShowchuangyeyixiang, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmChuangyeyixianghangye(com.evvenor.tuiyijunren.ui.widget.OptionLiveData VmChuangyeyixianghangye, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmShehuitongyixinyongdaima(com.evvenor.tuiyijunren.ui.widget.EditLiveData VmShehuitongyixinyongdaima, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Id 17 sets 0x20000, the highest per-field bit. Its mask, 0xe0000, is 0x20000 together with
     * the shared bits 18 and 19.
     */
    private boolean onChangeVmHezifangshiYouxian(com.evvenor.tuiyijunren.ui.widget.OptionLiveData VmHezifangshiYouxian, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Applies pending changes. It copies and clears the flags, re-reads each selected field,
     * registers for changes on it, and then writes values and visibility into the rows. A change
     * made while this runs sets fresh bits and triggers another pass.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and zeroed in one locked step. A change that arrives after this
        // point sets new bits for the next pass instead of being wiped out by this one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Every local starts as null. When vm is null, or a LiveData is null, the null is passed
        // on to the views rather than skipped.
        com.evvenor.tuiyijunren.ui.widget.EditLiveData vmShanghumingcheng = null;
        java.lang.String vmShanghumingchengValue = null;
        com.evvenor.tuiyijunren.ui.widget.OptionLiveData vmHezifangshiYouxian = null;
        com.evvenor.tuiyijunren.ui.widget.EditLiveData vmShehuitongyixinyongdaima = null;
        java.lang.String vmShehuitongyixinyongdaimaValue = null;
        com.evvenor.tuiyijunren.ui.widget.EditLiveData vmZaizhiyuangong = null;
        com.evvenor.tuiyijunren.ui.widget.OptionLiveData vmYixiangchuangyefangshi = null;
        java.lang.String vmYixiangchuangyefangshiValue = null;
        java.lang.String vmZaizhiyuangongValue = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> vmShowgerenduzi = null;
        java.lang.Boolean vmShowyouxianzerenValue = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> vmShowyouxianzeren = null;
        java.lang.String vmChaungyeyusuanzijinValue = null;
        com.evvenor.tuiyijunren.ui.widget.OptionLiveData vmChuangyefangshi = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> vmShowWeichuangye = null;
        com.evvenor.tuiyijunren.ui.widget.OptionLiveData vmHezifangshiGufeng = null;
        java.lang.String vmChuangyefangshiValue = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> vmShowgufen = null;
        java.lang.String vmZaizhituiyijunrenValue = null;
        com.evvenor.tuiyijunren.ui.widget.OptionLiveData vmChuangyeyixianghangye = null;
        com.evvenor.tuiyijunren.ui.widget.OptionLiveData vmHangye = null;
        java.lang.String vmHezifangshiGufengValue = null;
        com.evvenor.tuiyijunren.ui.widget.EditLiveData vmChaungyeyusuanzijin = null;
        java.lang.String vmHezifangshiYouxianValue = null;
        com.evvenor.tuiyijunren.ui.widget.EditLiveData vmZaizhituiyijunren = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> vmShowchuangyeyixiang = null;
        java.lang.Boolean vmShowgufenValue = null;
        java.lang.Boolean vmShowchuangyeyixiangValue = null;
        java.lang.String vmHangyeValue = null;
        com.evvenor.tuiyijunren.ui.widget.OptionLiveData vmShifouyouchaungyeyiyuan = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> vmShowGetigongshang = null;
        java.lang.String vmChuangyeyixianghangyeValue = null;
        java.lang.String vmShifouyouchaungyeyiyuanValue = null;
        java.lang.Boolean vmShowgerenduziValue = null;
        java.lang.Boolean vmShowGetigongshangValue = null;
        java.lang.Boolean vmShowWeichuangyeValue = null;

        // The model is read once into a local, so every read in this pass uses the same object
        // even if setVm runs at the same time.
        NewChuangyeViewModel vm = mVm;
        boolean vmShowWeichuangyeUnboxed = false;
        boolean vmShowchuangyeyixiangUnboxed = false;
        // Stays false unless the showWeichuangye block runs. It is only used under that same mask.
        boolean showChuangyeyixiangViews = false;

        // 0xfffff covers bits 0 to 19, which are all the bits that can reach this point. Bits 20
        // and 21 are added later, and only to the local copy.
        if ((dirtyFlags & 0xfffffL) != 0) {


            // Each mask is the field's own bit plus 0xc0000 (the vm bit and the invalidateAll
            // bit). So a field is re-read when it changed itself, when the model was replaced, or
            // when everything was invalidated.
            if ((dirtyFlags & 0xc0001L) != 0) {

                    // With a null model the LiveData stays null, and so does its value.
                    if (vm != null) {
                        // read vm.yixiangchuangyefangshi
                        vmYixiangchuangyefangshi = vm.getYixiangchuangyefangshi();
                    }
                    // Registers this binding as an observer of the LiveData under id 0, replacing
                    // any earlier source for that id. Passing null removes the earlier
                    // registration.
                    updateLiveDataRegistration(0, vmYixiangchuangyefangshi);


                    // The value is read only after registering, so this pass starts from what the
                    // observer is now tracking.
                    if (vmYixiangchuangyefangshi != null) {
                        // read vm.yixiangchuangyefangshi.value
                        vmYixiangchuangyefangshiValue = vmYixiangchuangyefangshi.getValue();
                    }
            }
            if ((dirtyFlags & 0xc0002L) != 0) {

                    if (vm != null) {
                        // read vm.hangye
                        vmHangye = vm.getHangye();
                    }
                    updateLiveDataRegistration(1, vmHangye);


                    if (vmHangye != null) {
                        // read vm.hangye.value
                        vmHangyeValue = vmHangye.getValue();
                    }
            }
            if ((dirtyFlags & 0xc0004L) != 0) {

                    if (vm != null) {
                        // read vm.showgerenduzi
                        vmShowgerenduzi = vm.getShowgerenduzi();
                    }
                    updateLiveDataRegistration(2, vmShowgerenduzi);


                    if (vmShowgerenduzi != null) {
                        // read vm.showgerenduzi.getValue()
                        vmShowgerenduziValue = vmShowgerenduzi.getValue();
                    }
            }
            // The mask includes 0x4000 (showchuangyeyixiang) as well as 0x8, because the combined
            // visibility computed below needs this value whenever either input changes.
            if ((dirtyFlags & 0xc4008L) != 0) {

                    if (vm != null) {
                        // read vm.showWeichuangye
                        vmShowWeichuangye = vm.getShowWeichuangye();
                    }
                    updateLiveDataRegistration(3, vmShowWeichuangye);


                    if (vmShowWeichuangye != null) {
                        // read vm.showWeichuangye.getValue()
                        vmShowWeichuangyeValue = vmShowWeichuangye.getValue();
                    }


                    // safeUnbox turns a null Boolean into false. So a missing model, a missing
                    // LiveData, or a LiveData with no value all count as false.
                    vmShowWeichuangyeUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(vmShowWeichuangyeValue);
                if((dirtyFlags & 0xc4008L) != 0) {
                    // Chooses which extra bit to set in the local copy. True sets bit 21
                    // (0x200000), which causes the showchuangyeyixiang block below to run. False
                    // sets bit 20 (0x100000), which nothing later reads.
                    if(vmShowWeichuangyeUnboxed) {
                            dirtyFlags |= 0x200000L;
                    }
                    else {
                            // When this branch is taken, showchuangyeyixiang is neither read nor
                            // re-registered, so vmShowchuangyeyixiangUnboxed stays false.
                            dirtyFlags |= 0x100000L;
                    }
                }
            }
            if ((dirtyFlags & 0xc0010L) != 0) {

                    if (vm != null) {
                        // read vm.showGetigongshang
                        vmShowGetigongshang = vm.getShowGetigongshang();
                    }
                    updateLiveDataRegistration(4, vmShowGetigongshang);


                    if (vmShowGetigongshang != null) {
                        // read vm.showGetigongshang.getValue()
                        vmShowGetigongshangValue = vmShowGetigongshang.getValue();
                    }
            }
            if ((dirtyFlags & 0xc0020L) != 0) {

                    if (vm != null) {
                        // read vm.showyouxianzeren
                        vmShowyouxianzeren = vm.getShowyouxianzeren();
                    }
                    updateLiveDataRegistration(5, vmShowyouxianzeren);


                    if (vmShowyouxianzeren != null) {
                        // read vm.showyouxianzeren.getValue()
                        vmShowyouxianzerenValue = vmShowyouxianzeren.getValue();
                    }
            }
            if ((dirtyFlags & 0xc0040L) != 0) {

                    if (vm != null) {
                        // read vm.chuangyefangshi
                        vmChuangyefangshi = vm.getChuangyefangshi();
                    }
                    updateLiveDataRegistration(6, vmChuangyefangshi);


                    if (vmChuangyefangshi != null) {
                        // read vm.chuangyefangshi.value
                        vmChuangyefangshiValue = vmChuangyefangshi.getValue();
                    }
            }
            if ((dirtyFlags & 0xc0080L) != 0) {

                    if (vm != null) {
                        // read vm.shifouyouchaungyeyiyuan
                        vmShifouyouchaungyeyiyuan = vm.getShifouyouchaungyeyiyuan();
                    }
                    updateLiveDataRegistration(7, vmShifouyouchaungyeyiyuan);


                    if (vmShifouyouchaungyeyiyuan != null) {
                        // read vm.shifouyouchaungyeyiyuan.value
                        vmShifouyouchaungyeyiyuanValue = vmShifouyouchaungyeyiyuan.getValue();
                    }
            }
            if ((dirtyFlags & 0xc0100L) != 0) {

                    if (vm != null) {
                        // read vm.shanghumingcheng
                        vmShanghumingcheng = vm.getShanghumingcheng();
                    }
                    updateLiveDataRegistration(8, vmShanghumingcheng);


                    if (vmShanghumingcheng != null) {
                        // read vm.shanghumingcheng.value
                        vmShanghumingchengValue = vmShanghumingcheng.getValue();
                    }
            }
            if ((dirtyFlags & 0xc0200L) != 0) {

                    if (vm != null) {
                        // read vm.hezifangshi_gufeng
                        vmHezifangshiGufeng = vm.getHezifangshi_gufeng();
                    }
                    updateLiveDataRegistration(9, vmHezifangshiGufeng);


                    if (vmHezifangshiGufeng != null) {
                        // read vm.hezifangshi_gufeng.value
                        vmHezifangshiGufengValue = vmHezifangshiGufeng.getValue();
                    }
            }
            if ((dirtyFlags & 0xc0400L) != 0) {

                    if (vm != null) {
                        // read vm.zaizhiyuangong
                        vmZaizhiyuangong = vm.getZaizhiyuangong();
                    }
                    updateLiveDataRegistration(10, vmZaizhiyuangong);


                    if (vmZaizhiyuangong != null) {
                        // read vm.zaizhiyuangong.value
                        vmZaizhiyuangongValue = vmZaizhiyuangong.getValue();
                    }
            }
            if ((dirtyFlags & 0xc0800L) != 0) {

                    if (vm != null) {
                        // read vm.showgufen
                        vmShowgufen = vm.getShowgufen();
                    }
                    updateLiveDataRegistration(11, vmShowgufen);


                    if (vmShowgufen != null) {
                        // read vm.showgufen.getValue()
                        vmShowgufenValue = vmShowgufen.getValue();
                    }
            }
            if ((dirtyFlags & 0xc1000L) != 0) {

                    if (vm != null) {
                        // read vm.zaizhituiyijunren
                        vmZaizhituiyijunren = vm.getZaizhituiyijunren();
                    }
                    updateLiveDataRegistration(12, vmZaizhituiyijunren);


                    if (vmZaizhituiyijunren != null) {
                        // read vm.zaizhituiyijunren.value
                        vmZaizhituiyijunrenValue = vmZaizhituiyijunren.getValue();
                    }
            }
            if ((dirtyFlags & 0xc2000L) != 0) {

                    if (vm != null) {
                        // read vm.chaungyeyusuanzijin
                        vmChaungyeyusuanzijin = vm.getChaungyeyusuanzijin();
                    }
                    updateLiveDataRegistration(13, vmChaungyeyusuanzijin);


                    if (vmChaungyeyusuanzijin != null) {
                        // read vm.chaungyeyusuanzijin.value
                        vmChaungyeyusuanzijinValue = vmChaungyeyusuanzijin.getValue();
                    }
            }
            // Id 14 is skipped in this sequence of blocks. The showchuangyeyixiang field is
            // handled after these blocks, because reading it depends on bit 21.
            if ((dirtyFlags & 0xc8000L) != 0) {

                    if (vm != null) {
                        // read vm.chuangyeyixianghangye
                        vmChuangyeyixianghangye = vm.getChuangyeyixianghangye();
                    }
                    updateLiveDataRegistration(15, vmChuangyeyixianghangye);


                    if (vmChuangyeyixianghangye != null) {
                        // read vm.chuangyeyixianghangye.value
                        vmChuangyeyixianghangyeValue = vmChuangyeyixianghangye.getValue();
                    }
            }
            // 0xd0000 is the field bit 0x10000 plus the shared 0xc0000.
            if ((dirtyFlags & 0xd0000L) != 0) {

                    if (vm != null) {
                        // read vm.shehuitongyixinyongdaima
                        vmShehuitongyixinyongdaima = vm.getShehuitongyixinyongdaima();
                    }
                    updateLiveDataRegistration(16, vmShehuitongyixinyongdaima);


                    if (vmShehuitongyixinyongdaima != null) {
                        // read vm.shehuitongyixinyongdaima.value
                        vmShehuitongyixinyongdaimaValue = vmShehuitongyixinyongdaima.getValue();
                    }
            }
            // 0xe0000 is the field bit 0x20000 plus the shared 0xc0000.
            if ((dirtyFlags & 0xe0000L) != 0) {

                    if (vm != null) {
                        // read vm.hezifangshi_youxian
                        vmHezifangshiYouxian = vm.getHezifangshi_youxian();
                    }
                    updateLiveDataRegistration(17, vmHezifangshiYouxian);


                    if (vmHezifangshiYouxian != null) {
                        // read vm.hezifangshi_youxian.value
                        vmHezifangshiYouxianValue = vmHezifangshiYouxian.getValue();
                    }
            }
        }

        // vm.showchuangyeyixiang is only read while vm.showWeichuangye is true
        if ((dirtyFlags & 0x200000L) != 0) {

                if (vm != null) {
                    // read vm.showchuangyeyixiang
                    vmShowchuangyeyixiang = vm.getShowchuangyeyixiang();
                }
                // Keeps the observer under id 14. It is updated only in passes where
                // showWeichuangye is true.
                updateLiveDataRegistration(14, vmShowchuangyeyixiang);


                if (vmShowchuangyeyixiang != null) {
                    // read vm.showchuangyeyixiang.getValue()
                    vmShowchuangyeyixiangValue = vmShowchuangyeyixiang.getValue();
                }


                // As with showWeichuangye, a null anywhere along the chain unboxes to false.
                vmShowchuangyeyixiangUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(vmShowchuangyeyixiangValue);
        }

        // Uses the same mask as the showWeichuangye block, so both inputs have been read in this
        // pass before the result is combined.
        if (((dirtyFlags & 0xc4008L) != 0)) {


            // shown only when both vm.showWeichuangye and vm.showchuangyeyixiang are true
            showChuangyeyixiangViews = ((vmShowWeichuangyeUnboxed) ? (vmShowchuangyeyixiangUnboxed) : (false));
        }

        // Each row is updated only when its own mask is set, so a change to one field leaves the
        // other rows untouched.
        if ((dirtyFlags & 0xc0040L) != 0) {

            // The row receives the LiveData object itself as well as its value. It is given the
            // object before the value, and that order is kept for every row.
            com.evvenor.tuiyijunren.ui.widget.OptionViewKt.bindOptionLiveData(this.mboundView1, vmChuangyefangshi);
            // The value may be null, either when the model or LiveData is missing or when nothing
            // has been set yet.
            com.evvenor.tuiyijunren.ui.widget.OptionViewKt.bindOptionValue(this.mboundView1, vmChuangyefangshiValue);
        }
        if ((dirtyFlags & 0xc1000L) != 0) {

            com.evvenor.tuiyijunren.ui.widget.OptionViewKt.bindEditLiveData(this.mboundView10, vmZaizhituiyijunren);
            com.evvenor.tuiyijunren.ui.widget.OptionViewKt.bindEditValue(this.mboundView10, vmZaizhituiyijunrenValue);
        }
        // A single Boolean controls two rows, so rows 9 and 10 are always shown or hidden
        // together.
        if ((dirtyFlags & 0xc0004L) != 0) {

            // The raw Boolean is passed without unboxing, so bindShow may receive null here.
            com.evvenor.tuiyijunren.ui.widget.OptionViewKt.bindShow(this.mboundView10, vmShowgerenduziValue);
            com.evvenor.tuiyijunren.ui.widget.OptionViewKt.bindShow(this.mboundView9, vmShowgerenduziValue);
        }
        // The 0xe0000 mask comes from the row's data field. Its visibility below uses a separate
        // mask (0xc0020), so a change to one does not redo the other.
        if ((dirtyFlags & 0xe0000L) != 0) {

            com.evvenor.tuiyijunren.ui.widget.OptionViewKt.bindOptionLiveData(this.mboundView11, vmHezifangshiYouxian);
            com.evvenor.tuiyijunren.ui.widget.OptionViewKt.bindOptionValue(this.mboundView11, vmHezifangshiYouxianValue);
        }
        // showyouxianzeren controls only row 11.
        if ((dirtyFlags & 0xc0020L) != 0) {

            com.evvenor.tuiyijunren.ui.widget.OptionViewKt.bindShow(this.mboundView11, vmShowyouxianzerenValue);
        }
        if ((dirtyFlags & 0xc0200L) != 0) {

            com.evvenor.tuiyijunren.ui.widget.OptionViewKt.bindOptionLiveData(this.mboundView12, vmHezifangshiGufeng);
            com.evvenor.tuiyijunren.ui.widget.OptionViewKt.bindOptionValue(this.mboundView12, vmHezifangshiGufengValue);
        }
        if ((dirtyFlags & 0xc0800L) != 0) {

            com.evvenor.tuiyijunren.ui.widget.OptionViewKt.bindShow(this.mboundView12, vmShowgufenValue);
        }
        if ((dirtyFlags & 0xc0080L) != 0) {

            com.evvenor.tuiyijunren.ui.widget.OptionViewKt.bindOptionLiveData(this.mboundView2, vmShifouyouchaungyeyiyuan);
            com.evvenor.tuiyijunren.ui.widget.OptionViewKt.bindOptionValue(this.mboundView2, vmShifouyouchaungyeyiyuanValue);
        }
        // This uses 0xc0008 rather than 0xc4008. Row 2 depends on showWeichuangye alone, although
        // it is also reapplied after a showchuangyeyixiang change.
        if ((dirtyFlags & 0xc0008L) != 0) {

            // The Boolean passed here is showWeichuangye's possibly-null value, not the unboxed
            // copy.
            com.evvenor.tuiyijunren.ui.widget.OptionViewKt.bindShow(this.mboundView2, vmShowWeichuangyeValue);
        }
        if ((dirtyFlags & 0xc8000L) != 0) {

            com.evvenor.tuiyijunren.ui.widget.OptionViewKt.bindOptionLiveData(this.mboundView3, vmChuangyeyixianghangye);
            com.evvenor.tuiyijunren.ui.widget.OptionViewKt.bindOptionValue(this.mboundView3, vmChuangyeyixianghangyeValue);
        }
        // Rows 3, 4 and 5 share the combined flag. For example, if showWeichuangye is true and
        // showchuangyeyixiang is false, all three get false. If showWeichuangye is false, all
        // three get false whatever the other value is.
        if ((dirtyFlags & 0xc4008L) != 0) {

            // Unlike the other bindShow calls, this one always receives a primitive true or false,
            // never null.
            com.evvenor.tuiyijunren.ui.widget.OptionViewKt.bindShow(this.mboundView3, showChuangyeyixiangViews);
            com.evvenor.tuiyijunren.ui.widget.OptionViewKt.bindShow(this.mboundView4, showChuangyeyixiangViews);
            com.evvenor.tuiyijunren.ui.widget.OptionViewKt.bindShow(this.mboundView5, showChuangyeyixiangViews);
        }
        if ((dirtyFlags & 0xc2000L) != 0) {

            com.evvenor.tuiyijunren.ui.widget.OptionViewKt.bindEditLiveData(this.mboundView4, vmChaungyeyusuanzijin);
            com.evvenor.tuiyijunren.ui.widget.OptionViewKt.bindEditValue(this.mboundView4, vmChaungyeyusuanzijinValue);
        }
        // Row 5's data comes from yixiangchuangyefangshi under bit 0x1, while its visibility comes
        // from the combined flag above.
        if ((dirtyFlags & 0xc0001L) != 0) {

            com.evvenor.tuiyijunren.ui.widget.OptionViewKt.bindOptionLiveData(this.mboundView5, vmYixiangchuangyefangshi);
            com.evvenor.tuiyijunren.ui.widget.OptionViewKt.bindOptionValue(this.mboundView5, vmYixiangchuangyefangshiValue);
        }
        if ((dirtyFlags & 0xc0100L) != 0) {

            com.evvenor.tuiyijunren.ui.widget.OptionViewKt.bindEditLiveData(this.mboundView6, vmShanghumingcheng);
            com.evvenor.tuiyijunren.ui.widget.OptionViewKt.bindEditValue(this.mboundView6, vmShanghumingchengValue);
        }
        // showGetigongshang controls rows 6, 7 and 8 together.
        if ((dirtyFlags & 0xc0010L) != 0) {

            com.evvenor.tuiyijunren.ui.widget.OptionViewKt.bindShow(this.mboundView6, vmShowGetigongshangValue);
            com.evvenor.tuiyijunren.ui.widget.OptionViewKt.bindShow(this.mboundView7, vmShowGetigongshangValue);
            com.evvenor.tuiyijunren.ui.widget.OptionViewKt.bindShow(this.mboundView8, vmShowGetigongshangValue);
        }
        if ((dirtyFlags & 0xc0002L) != 0) {

            com.evvenor.tuiyijunren.ui.widget.OptionViewKt.bindOptionLiveData(this.mboundView7, vmHangye);
            com.evvenor.tuiyijunren.ui.widget.OptionViewKt.bindOptionValue(this.mboundView7, vmHangyeValue);
        }
        if ((dirtyFlags & 0xd0000L) != 0) {

            com.evvenor.tuiyijunren.ui.widget.OptionViewKt.bindEditLiveData(this.mboundView8, vmShehuitongyixinyongdaima);
            com.evvenor.tuiyijunren.ui.widget.OptionViewKt.bindEditValue(this.mboundView8, vmShehuitongyixinyongdaimaValue);
        }
        // Row 9 gets its data from zaizhiyuangong, but its visibility was already set from
        // showgerenduzi under the 0xc0004 mask.
        if ((dirtyFlags & 0xc0400L) != 0) {

            com.evvenor.tuiyijunren.ui.widget.OptionViewKt.bindEditLiveData(this.mboundView9, vmZaizhiyuangong);
            // This is the last write in the pass. No dirty bits are set here, so a later pass
            // happens only if a new change or another setVm call sets them.
            com.evvenor.tuiyijunren.ui.widget.OptionViewKt.bindEditValue(this.mboundView9, vmZaizhiyuangongValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.yixiangchuangyefangshi
        flag 1 (0x2L): vm.hangye
        flag 2 (0x4L): vm.showgerenduzi
        flag 3 (0x8L): vm.showWeichuangye
        flag 4 (0x10L): vm.showGetigongshang
        flag 5 (0x20L): vm.showyouxianzeren
        flag 6 (0x40L): vm.chuangyefangshi
        flag 7 (0x80L): vm.shifouyouchaungyeyiyuan
        flag 8 (0x100L): vm.shanghumingcheng
        flag 9 (0x200L): vm.hezifangshi_gufeng
        flag 10 (0x400L): vm.zaizhiyuangong
        flag 11 (0x800L): vm.showgufen
        flag 12 (0x1000L): vm.zaizhituiyijunren
        flag 13 (0x2000L): vm.chaungyeyusuanzijin
        flag 14 (0x4000L): vm.showchuangyeyixiang
        flag 15 (0x8000L): vm.chuangyeyixianghangye
        flag 16 (0x10000L): vm.shehuitongyixinyongdaima
        flag 17 (0x20000L): vm.hezifangshi_youxian
        flag 18 (0x40000L): vm
        flag 19 (0x80000L): null
        flag 20 (0x100000L): androidx.databinding.ViewDataBinding.safeUnbox(vm.showWeichuangye.getValue()) is false
        flag 21 (0x200000L): androidx.databinding.ViewDataBinding.safeUnbox(vm.showWeichuangye.getValue()) is true
    flag mapping end*/
}
