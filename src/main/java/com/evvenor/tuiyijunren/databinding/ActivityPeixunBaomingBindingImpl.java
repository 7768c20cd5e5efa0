/*
 * Keeps a form's views in step with a PeixunBaomingViewModel: 29 OptionView fields, a FrameLayout
 * that shows loading and a commit view each follow one LiveData of the model. A change in a model
 * LiveData reaches onFieldChange, which sets one bit in mDirtyFlags. executeBindings later takes a
 * snapshot of those bits and clears them, re-reads only the LiveData whose own bit, the vm bit
 * (31) or the invalidate-all bit (32) is set, re-registers their observers, and then pushes the
 * values into the views through the OptionViewKt and AdaptersKt adapters. Clicks on the two
 * clickable views come back through _internalCallbackOnClick, which forwards to whatever model is
 * set at click time. Outside construction, every read and write of mDirtyFlags happens inside
 * synchronized(this).
 */
package com.evvenor.tuiyijunren.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.evvenor.tuiyijunren.R;

/**
 * Binding for the form layout, and also the single click listener target for both callbacks; the
 * int passed to each callback object selects the action in _internalCallbackOnClick.
 */
public class ActivityPeixunBaomingBindingImpl extends ActivityPeixunBaomingBinding implements com.evvenor.tuiyijunren.generated.callback.OnClickListener.Listener {

    /**
     * Stays null because mapBindings is told there are no included layouts to resolve.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps four view ids to binding slots 32 to 35, so mapBindings finds these views by id; they
     * get no data bindings here and are only handed to the superclass constructor.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 32 to 35 sit above the tagged views in slots 0 to 31, inside the 36-entry array
        // that the public constructor asks mapBindings to fill.
        sViewsWithIds.put(R.id.title_peixun_baoming, 32);
        sViewsWithIds.put(R.id.baoming_image_ll, 33);
        sViewsWithIds.put(R.id.must_tv, 34);
        sViewsWithIds.put(R.id.baoming_image_iv, 35);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Edit row for vm.name; it is rebound when bit 0x1000, slot 12, is set.
     */
    @NonNull
    private final com.evvenor.tuiyijunren.ui.widget.OptionView mboundView1;
    /**
     * Option row for vm.tuiYiFangShi; it is rebound on bit 0x8000000, slot 27.
     */
    @NonNull
    private final com.evvenor.tuiyijunren.ui.widget.OptionView mboundView10;
    /**
     * Edit row for vm.shenFenZhengHao; it is rebound on bit 0x200000, slot 21.
     */
    @NonNull
    private final com.evvenor.tuiyijunren.ui.widget.OptionView mboundView11;
    /**
     * Option row for vm.jiangKangZhuangKuang; it is rebound on bit 0x800000, slot 23.
     */
    @NonNull
    private final com.evvenor.tuiyijunren.ui.widget.OptionView mboundView12;
    /**
     * Edit row for vm.jiaTingZhuZhi; it is rebound on bit 0x2000000, slot 25.
     */
    @NonNull
    private final com.evvenor.tuiyijunren.ui.widget.OptionView mboundView13;
    /**
     * Edit row for vm.jiuYeJiNengDengji; it is rebound on bit 0x4000000, slot 26.
     */
    @NonNull
    private final com.evvenor.tuiyijunren.ui.widget.OptionView mboundView14;
    /**
     * Edit row for vm.lianXiDianHua; it is rebound on bit 0x1000000, slot 24.
     */
    @NonNull
    private final com.evvenor.tuiyijunren.ui.widget.OptionView mboundView15;
    /**
     * Edit row for vm.jiaTingLianXiRenDianHua; it is rebound on bit 0x10, slot 4.
     */
    @NonNull
    private final com.evvenor.tuiyijunren.ui.widget.OptionView mboundView16;
    /**
     * Edit row for vm.gongzuoDanWei; it is rebound on bit 0x400, slot 10.
     */
    @NonNull
    private final com.evvenor.tuiyijunren.ui.widget.OptionView mboundView17;
    /**
     * Option row for vm.shenQingPeiXunLeiXing; it is rebound on bit 0x10000, slot 16.
     */
    @NonNull
    private final com.evvenor.tuiyijunren.ui.widget.OptionView mboundView18;
    /**
     * Edit row for vm.shenQingQiye; it is rebound on bit 0x10000000, slot 28.
     */
    @NonNull
    private final com.evvenor.tuiyijunren.ui.widget.OptionView mboundView19;
    /**
     * Option row for vm.gender; it is rebound on bit 0x2, slot 1.
     */
    @NonNull
    private final com.evvenor.tuiyijunren.ui.widget.OptionView mboundView2;
    /**
     * Option row for vm.shenQingXueXiao; it is rebound on bit 0x100, slot 8.
     */
    @NonNull
    private final com.evvenor.tuiyijunren.ui.widget.OptionView mboundView20;
    /**
     * Edit row for vm.shenQingPeiXunJiGou; it is rebound on bit 0x80000, slot 19.
     */
    @NonNull
    private final com.evvenor.tuiyijunren.ui.widget.OptionView mboundView21;
    /**
     * Option row for vm.zhuanye; it is rebound on bit 0x1, slot 0.
     */
    @NonNull
    private final com.evvenor.tuiyijunren.ui.widget.OptionView mboundView22;
    /**
     * Date row for vm.peixunKaishiShijian; it is rebound on bit 0x20000000, slot 29.
     */
    @NonNull
    private final com.evvenor.tuiyijunren.ui.widget.OptionView mboundView23;
    /**
     * Date row for vm.peixunjieshushijian; it is rebound on bit 0x2000, slot 13.
     */
    @NonNull
    private final com.evvenor.tuiyijunren.ui.widget.OptionView mboundView24;
    /**
     * Option row for vm.peixunQiXian; it is rebound on bit 0x80, slot 7.
     */
    @NonNull
    private final com.evvenor.tuiyijunren.ui.widget.OptionView mboundView25;
    /**
     * Edit row for vm.peixunjigoulianxiren; it is rebound on bit 0x20, slot 5.
     */
    @NonNull
    private final com.evvenor.tuiyijunren.ui.widget.OptionView mboundView26;
    /**
     * Edit row for vm.peixunjigoudianhua; it is rebound on bit 0x4000, slot 14.
     */
    @NonNull
    private final com.evvenor.tuiyijunren.ui.widget.OptionView mboundView27;
    /**
     * Edit row for vm.liGongShouJiangQingKuang; it is rebound on bit 0x100000, slot 20.
     */
    @NonNull
    private final com.evvenor.tuiyijunren.ui.widget.OptionView mboundView28;
    /**
     * Edit row for vm.benrenyijian; it is rebound on bit 0x400000, slot 22.
     */
    @NonNull
    private final com.evvenor.tuiyijunren.ui.widget.OptionView mboundView29;
    /**
     * Date row for vm.birthday; it is rebound on bit 0x20000, slot 17.
     */
    @NonNull
    private final com.evvenor.tuiyijunren.ui.widget.OptionView mboundView3;
    /**
     * Loading container: bindLoading feeds it vm.loading on bit 0x40000000, slot 30, and it gets
     * click source 1, which calls vm.loadingCLick.
     */
    @NonNull
    private final android.widget.FrameLayout mboundView30;
    /**
     * Option row for vm.wenHuaChengDu; it is rebound on bit 0x40000, slot 18.
     */
    @NonNull
    private final com.evvenor.tuiyijunren.ui.widget.OptionView mboundView4;
    /**
     * Option row for vm.zhengZhiMianMao; it is rebound on bit 0x8000, slot 15.
     */
    @NonNull
    private final com.evvenor.tuiyijunren.ui.widget.OptionView mboundView5;
    /**
     * Option row for vm.anZhiDi; it is rebound on bit 0x40, slot 6.
     */
    @NonNull
    private final com.evvenor.tuiyijunren.ui.widget.OptionView mboundView6;
    /**
     * Option row for vm.anZhiQiXian; it is rebound on bit 0x200, slot 9.
     */
    @NonNull
    private final com.evvenor.tuiyijunren.ui.widget.OptionView mboundView7;
    /**
     * Date row for vm.ruWuShiJian; it is rebound on bit 0x4, slot 2.
     */
    @NonNull
    private final com.evvenor.tuiyijunren.ui.widget.OptionView mboundView8;
    /**
     * Date row for vm.tuiYiNianYue; it is rebound on bit 0x8, slot 3.
     */
    @NonNull
    private final com.evvenor.tuiyijunren.ui.widget.OptionView mboundView9;
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback45;
    /**
     * Click source 2, attached to peixunBaomingCommit; it ends in vm.baoming. Its partner above is
     * source 1 on mboundView30. Both are built once in the constructor and reused for the life of
     * the binding.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback46;
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.zhuanye
        flag 1 (0x2L): vm.gender
        flag 2 (0x4L): vm.ruWuShiJian
        flag 3 (0x8L): vm.tuiYiNianYue
        flag 4 (0x10L): vm.jiaTingLianXiRenDianHua
        flag 5 (0x20L): vm.peixunjigoulianxiren
        flag 6 (0x40L): vm.anZhiDi
        flag 7 (0x80L): vm.peixunQiXian
        flag 8 (0x100L): vm.shenQingXueXiao
        flag 9 (0x200L): vm.anZhiQiXian
        flag 10 (0x400L): vm.gongzuoDanWei
        flag 11 (0x800L): vm.baomingVisible
        flag 12 (0x1000L): vm.name
        flag 13 (0x2000L): vm.peixunjieshushijian
        flag 14 (0x4000L): vm.peixunjigoudianhua
        flag 15 (0x8000L): vm.zhengZhiMianMao
        flag 16 (0x10000L): vm.shenQingPeiXunLeiXing
        flag 17 (0x20000L): vm.birthday
        flag 18 (0x40000L): vm.wenHuaChengDu
        flag 19 (0x80000L): vm.shenQingPeiXunJiGou
        flag 20 (0x100000L): vm.liGongShouJiangQingKuang
        flag 21 (0x200000L): vm.shenFenZhengHao
        flag 22 (0x400000L): vm.benrenyijian
        flag 23 (0x800000L): vm.jiangKangZhuangKuang
        flag 24 (0x1000000L): vm.lianXiDianHua
        flag 25 (0x2000000L): vm.jiaTingZhuZhi
        flag 26 (0x4000000L): vm.jiuYeJiNengDengji
        flag 27 (0x8000000L): vm.tuiYiFangShi
        flag 28 (0x10000000L): vm.shenQingQiye
        flag 29 (0x20000000L): vm.peixunKaishiShijian
        flag 30 (0x40000000L): vm.loading
        flag 31 (0x80000000L): vm
        flag 32 (0x100000000L): invalidate all
    flag mapping end*/
    public ActivityPeixunBaomingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree and fills a 36-entry array, slots 0 to 35. The highest
        // slot, 35, comes from sViewsWithIds, so the size must stay above every index used below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 36, sIncludes, sViewsWithIds));
    }
    private ActivityPeixunBaomingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 31 is the number of observable local slots. It must cover slot 30, the highest index
        // passed to updateLiveDataRegistration and handled in onFieldChange. The remaining
        // arguments hand the views in slots 31 to 35 to the superclass.
        super(bindingComponent, root, 31
            , (android.widget.ImageView) bindings[35]
            , (android.widget.LinearLayout) bindings[33]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[31]
            , (android.view.View) bindings[32]
            );
        // Each cast assumes the layout has that exact view type at that index; a mismatch fails
        // here with ClassCastException, before any binding runs.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The tag that let mapBindings find this view is cleared so it doesn't stay on the view;
        // the same is done for every bound view below.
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
        this.mboundView19 = (com.evvenor.tuiyijunren.ui.widget.OptionView) bindings[19];
        this.mboundView19.setTag(null);
        this.mboundView2 = (com.evvenor.tuiyijunren.ui.widget.OptionView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView20 = (com.evvenor.tuiyijunren.ui.widget.OptionView) bindings[20];
        this.mboundView20.setTag(null);
        this.mboundView21 = (com.evvenor.tuiyijunren.ui.widget.OptionView) bindings[21];
        this.mboundView21.setTag(null);
        this.mboundView22 = (com.evvenor.tuiyijunren.ui.widget.OptionView) bindings[22];
        this.mboundView22.setTag(null);
        this.mboundView23 = (com.evvenor.tuiyijunren.ui.widget.OptionView) bindings[23];
        this.mboundView23.setTag(null);
        this.mboundView24 = (com.evvenor.tuiyijunren.ui.widget.OptionView) bindings[24];
        this.mboundView24.setTag(null);
        this.mboundView25 = (com.evvenor.tuiyijunren.ui.widget.OptionView) bindings[25];
        this.mboundView25.setTag(null);
        this.mboundView26 = (com.evvenor.tuiyijunren.ui.widget.OptionView) bindings[26];
        this.mboundView26.setTag(null);
        this.mboundView27 = (com.evvenor.tuiyijunren.ui.widget.OptionView) bindings[27];
        this.mboundView27.setTag(null);
        this.mboundView28 = (com.evvenor.tuiyijunren.ui.widget.OptionView) bindings[28];
        this.mboundView28.setTag(null);
        this.mboundView29 = (com.evvenor.tuiyijunren.ui.widget.OptionView) bindings[29];
        this.mboundView29.setTag(null);
        this.mboundView3 = (com.evvenor.tuiyijunren.ui.widget.OptionView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView30 = (android.widget.FrameLayout) bindings[30];
        this.mboundView30.setTag(null);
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
        // peixunBaomingCommit is a superclass field filled from the array; its lookup tag is
        // cleared like the local views.
        this.peixunBaomingCommit.setTag(null);
        // Stores this binding on the root view so it can later be looked up from that view.
        setRootTag(root);
        // listeners
        mCallback45 = new com.evvenor.tuiyijunren.generated.callback.OnClickListener(this, 1);
        // Source id 2 comes back as sourceId 2, which calls vm.baoming.
        mCallback46 = new com.evvenor.tuiyijunren.generated.callback.OnClickListener(this, 2);
        // Runs after both callbacks exist, because the first bind pass attaches them when bit 32
        // is set. It also replaces the all-ones start value of mDirtyFlags with just bit 32.
        invalidateAll();
    }

    /**
     * Forces a full rebind. Every read mask in executeBindings includes bit 32, so all 31 LiveData
     * are re-read and re-observed, and bit 32 alone also reattaches the two click listeners.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This overwrites rather than ORs: any pending bits are dropped, which is harmless
                // because bit 32 already makes every block run.
                mDirtyFlags = 0x100000000L;
        }
        // Schedules executeBindings instead of running it now, so several invalidations in a row
        // lead to one pass.
        requestRebind();
    }

    /**
     * Reports whether any bit is still waiting for executeBindings, whether it came from a
     * LiveData change, setVm or invalidateAll.
     */
    @Override
    public boolean hasPendingBindings() {
        // The lock matters because a long is not written atomically without it, and change
        // callbacks may update the flags while this reads them.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Id 7 is the only variable this layout declares, the vm. For any other id nothing changes and
     * false is returned, so the caller knows the variable was not taken.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (7 == variableId) {
            // The cast throws ClassCastException if a non-null object of another type is passed
            // with id 7; null goes through and clears the model.
            setVm((com.evvenor.tuiyijunren.ui.activity.peixunbaoming.PeixunBaomingViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the model before marking it dirty, so the pass that the flag triggers reads the new
     * model. A null model is allowed: the next pass then unregisters every LiveData and passes
     * nulls to the adapters.
     */
    @Override
    public void setVm(@Nullable com.evvenor.tuiyijunren.ui.activity.peixunbaoming.PeixunBaomingViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit 31 is part of every read mask (the 0x180000000 prefix). One setVm therefore
            // re-fetches all 31 LiveData from the new model, while the click listeners stay as
            // they are because bit 32 is not touched.
            mDirtyFlags |= 0x80000000L;
        }
        // Tells observers of this binding that variable 7 changed, before the rebind is scheduled.
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    /**
     * Called when an observed LiveData changes. localFieldId is the slot it was registered under
     * in executeBindings, so each case must cast to the type registered for that slot. For
     * example, a change to vm.name arrives as slot 12 and sets bit 0x1000. An unknown slot returns
     * false and requests no rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVmZhuanye((com.evvenor.tuiyijunren.ui.widget.OptionLiveData) object, fieldId);
            case 1 :
                return onChangeVmGender((com.evvenor.tuiyijunren.ui.widget.OptionLiveData) object, fieldId);
            case 2 :
                return onChangeVmRuWuShiJian((com.evvenor.tuiyijunren.ui.widget.DateLiveData) object, fieldId);
            case 3 :
                return onChangeVmTuiYiNianYue((com.evvenor.tuiyijunren.ui.widget.DateLiveData) object, fieldId);
            case 4 :
                return onChangeVmJiaTingLianXiRenDianHua((com.evvenor.tuiyijunren.ui.widget.EditLiveData) object, fieldId);
            case 5 :
                return onChangeVmPeixunjigoulianxiren((com.evvenor.tuiyijunren.ui.widget.EditLiveData) object, fieldId);
            case 6 :
                return onChangeVmAnZhiDi((com.evvenor.tuiyijunren.ui.widget.OptionLiveData) object, fieldId);
            case 7 :
                return onChangeVmPeixunQiXian((com.evvenor.tuiyijunren.ui.widget.OptionLiveData) object, fieldId);
            case 8 :
                return onChangeVmShenQingXueXiao((com.evvenor.tuiyijunren.ui.widget.OptionLiveData) object, fieldId);
            case 9 :
                return onChangeVmAnZhiQiXian((com.evvenor.tuiyijunren.ui.widget.OptionLiveData) object, fieldId);
            case 10 :
                return onChangeVmGongzuoDanWei((com.evvenor.tuiyijunren.ui.widget.EditLiveData) object, fieldId);
            case 11 :
                return onChangeVmBaomingVisible((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 12 :
                return onChangeVmName((com.evvenor.tuiyijunren.ui.widget.EditLiveData) object, fieldId);
            case 13 :
                return onChangeVmPeixunjieshushijian((com.evvenor.tuiyijunren.ui.widget.DateLiveData) object, fieldId);
            case 14 :
                return onChangeVmPeixunjigoudianhua((com.evvenor.tuiyijunren.ui.widget.EditLiveData) object, fieldId);
            case 15 :
                return onChangeVmZhengZhiMianMao((com.evvenor.tuiyijunren.ui.widget.OptionLiveData) object, fieldId);
            case 16 :
                return onChangeVmShenQingPeiXunLeiXing((com.evvenor.tuiyijunren.ui.widget.OptionLiveData) object, fieldId);
            case 17 :
                return onChangeVmBirthday((com.evvenor.tuiyijunren.ui.widget.DateLiveData) object, fieldId);
            case 18 :
                return onChangeVmWenHuaChengDu((com.evvenor.tuiyijunren.ui.widget.OptionLiveData) object, fieldId);
            case 19 :
                return onChangeVmShenQingPeiXunJiGou((com.evvenor.tuiyijunren.ui.widget.EditLiveData) object, fieldId);
            case 20 :
                return onChangeVmLiGongShouJiangQingKuang((com.evvenor.tuiyijunren.ui.widget.EditLiveData) object, fieldId);
            case 21 :
                return onChangeVmShenFenZhengHao((com.evvenor.tuiyijunren.ui.widget.EditLiveData) object, fieldId);
            case 22 :
                return onChangeVmBenrenyijian((com.evvenor.tuiyijunren.ui.widget.EditLiveData) object, fieldId);
            case 23 :
                return onChangeVmJiangKangZhuangKuang((com.evvenor.tuiyijunren.ui.widget.OptionLiveData) object, fieldId);
            case 24 :
                return onChangeVmLianXiDianHua((com.evvenor.tuiyijunren.ui.widget.EditLiveData) object, fieldId);
            case 25 :
                return onChangeVmJiaTingZhuZhi((com.evvenor.tuiyijunren.ui.widget.EditLiveData) object, fieldId);
            case 26 :
                return onChangeVmJiuYeJiNengDengji((com.evvenor.tuiyijunren.ui.widget.EditLiveData) object, fieldId);
            case 27 :
                return onChangeVmTuiYiFangShi((com.evvenor.tuiyijunren.ui.widget.OptionLiveData) object, fieldId);
            case 28 :
                return onChangeVmShenQingQiye((com.evvenor.tuiyijunren.ui.widget.EditLiveData) object, fieldId);
            case 29 :
                return onChangeVmPeixunKaishiShijian((com.evvenor.tuiyijunren.ui.widget.DateLiveData) object, fieldId);
            case 30 :
                return onChangeVmLoading((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * Slot 0: sets bit 0x1 so that only the zhuanye block and mboundView22 rebind. Returning true
     * makes the base class schedule a rebind.
     */
    private boolean onChangeVmZhuanye(com.evvenor.tuiyijunren.ui.widget.OptionLiveData VmZhuanye, int fieldId) {
        // LiveData changes arrive with fieldId 0; any other id leaves the flags as they are and
        // returns false, the same rule in every handler below.
        if (fieldId == 0) {
            // Locked because executeBindings may be swapping out the flags at the same moment; an
            // unlocked OR could be lost.
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 1: sets bit 0x2, which drives the gender read and mboundView2.
     */
    private boolean onChangeVmGender(com.evvenor.tuiyijunren.ui.widget.OptionLiveData VmGender, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 2: sets bit 0x4, which drives the ruWuShiJian read and the date row mboundView8.
     */
    private boolean onChangeVmRuWuShiJian(com.evvenor.tuiyijunren.ui.widget.DateLiveData VmRuWuShiJian, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 3: sets bit 0x8, which drives the tuiYiNianYue read and the date row mboundView9.
     */
    private boolean onChangeVmTuiYiNianYue(com.evvenor.tuiyijunren.ui.widget.DateLiveData VmTuiYiNianYue, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 4: sets bit 0x10, which drives the jiaTingLianXiRenDianHua read and the edit row
     * mboundView16.
     */
    private boolean onChangeVmJiaTingLianXiRenDianHua(com.evvenor.tuiyijunren.ui.widget.EditLiveData VmJiaTingLianXiRenDianHua, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 5: sets bit 0x20, which drives the peixunjigoulianxiren read and mboundView26.
     */
    private boolean onChangeVmPeixunjigoulianxiren(com.evvenor.tuiyijunren.ui.widget.EditLiveData VmPeixunjigoulianxiren, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 6: sets bit 0x40, which drives the anZhiDi read and mboundView6.
     */
    private boolean onChangeVmAnZhiDi(com.evvenor.tuiyijunren.ui.widget.OptionLiveData VmAnZhiDi, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 7: sets bit 0x80, which drives the peixunQiXian read and mboundView25.
     */
    private boolean onChangeVmPeixunQiXian(com.evvenor.tuiyijunren.ui.widget.OptionLiveData VmPeixunQiXian, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 8: sets bit 0x100, which drives the shenQingXueXiao read and mboundView20.
     */
    private boolean onChangeVmShenQingXueXiao(com.evvenor.tuiyijunren.ui.widget.OptionLiveData VmShenQingXueXiao, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 9: sets bit 0x200, which drives the anZhiQiXian read and mboundView7.
     */
    private boolean onChangeVmAnZhiQiXian(com.evvenor.tuiyijunren.ui.widget.OptionLiveData VmAnZhiQiXian, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 10: sets bit 0x400, which drives the gongzuoDanWei read and mboundView17.
     */
    private boolean onChangeVmGongzuoDanWei(com.evvenor.tuiyijunren.ui.widget.EditLiveData VmGongzuoDanWei, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 11: sets bit 0x800, which re-reads baomingVisible and updates the visibility of
     * peixunBaomingCommit.
     */
    private boolean onChangeVmBaomingVisible(androidx.lifecycle.MutableLiveData<java.lang.Integer> VmBaomingVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 12: sets bit 0x1000, which drives the name read and mboundView1.
     */
    private boolean onChangeVmName(com.evvenor.tuiyijunren.ui.widget.EditLiveData VmName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 13: sets bit 0x2000, which drives the peixunjieshushijian read and the date row
     * mboundView24.
     */
    private boolean onChangeVmPeixunjieshushijian(com.evvenor.tuiyijunren.ui.widget.DateLiveData VmPeixunjieshushijian, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 14: sets bit 0x4000, which drives the peixunjigoudianhua read and mboundView27.
     */
    private boolean onChangeVmPeixunjigoudianhua(com.evvenor.tuiyijunren.ui.widget.EditLiveData VmPeixunjigoudianhua, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 15: sets bit 0x8000, which drives the zhengZhiMianMao read and mboundView5.
     */
    private boolean onChangeVmZhengZhiMianMao(com.evvenor.tuiyijunren.ui.widget.OptionLiveData VmZhengZhiMianMao, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 16: sets bit 0x10000, which drives the shenQingPeiXunLeiXing read and mboundView18.
     */
    private boolean onChangeVmShenQingPeiXunLeiXing(com.evvenor.tuiyijunren.ui.widget.OptionLiveData VmShenQingPeiXunLeiXing, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 17: sets bit 0x20000, which drives the birthday read and the date row mboundView3.
     */
    private boolean onChangeVmBirthday(com.evvenor.tuiyijunren.ui.widget.DateLiveData VmBirthday, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 18: sets bit 0x40000, which drives the wenHuaChengDu read and mboundView4.
     */
    private boolean onChangeVmWenHuaChengDu(com.evvenor.tuiyijunren.ui.widget.OptionLiveData VmWenHuaChengDu, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 19: sets bit 0x80000, which drives the shenQingPeiXunJiGou read and mboundView21.
     */
    private boolean onChangeVmShenQingPeiXunJiGou(com.evvenor.tuiyijunren.ui.widget.EditLiveData VmShenQingPeiXunJiGou, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 20: sets bit 0x100000, which drives the liGongShouJiangQingKuang read and mboundView28.
     */
    private boolean onChangeVmLiGongShouJiangQingKuang(com.evvenor.tuiyijunren.ui.widget.EditLiveData VmLiGongShouJiangQingKuang, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 21: sets bit 0x200000, which drives the shenFenZhengHao read and mboundView11.
     */
    private boolean onChangeVmShenFenZhengHao(com.evvenor.tuiyijunren.ui.widget.EditLiveData VmShenFenZhengHao, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 22: sets bit 0x400000, which drives the benrenyijian read and mboundView29.
     */
    private boolean onChangeVmBenrenyijian(com.evvenor.tuiyijunren.ui.widget.EditLiveData VmBenrenyijian, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 23: sets bit 0x800000, which drives the jiangKangZhuangKuang read and mboundView12.
     */
    private boolean onChangeVmJiangKangZhuangKuang(com.evvenor.tuiyijunren.ui.widget.OptionLiveData VmJiangKangZhuangKuang, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 24: sets bit 0x1000000, which drives the lianXiDianHua read and mboundView15.
     */
    private boolean onChangeVmLianXiDianHua(com.evvenor.tuiyijunren.ui.widget.EditLiveData VmLianXiDianHua, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 25: sets bit 0x2000000, which drives the jiaTingZhuZhi read and mboundView13.
     */
    private boolean onChangeVmJiaTingZhuZhi(com.evvenor.tuiyijunren.ui.widget.EditLiveData VmJiaTingZhuZhi, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 26: sets bit 0x4000000, which drives the jiuYeJiNengDengji read and mboundView14.
     */
    private boolean onChangeVmJiuYeJiNengDengji(com.evvenor.tuiyijunren.ui.widget.EditLiveData VmJiuYeJiNengDengji, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 27: sets bit 0x8000000, which drives the tuiYiFangShi read and mboundView10.
     */
    private boolean onChangeVmTuiYiFangShi(com.evvenor.tuiyijunren.ui.widget.OptionLiveData VmTuiYiFangShi, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 28: sets bit 0x10000000, which drives the shenQingQiye read and mboundView19.
     */
    private boolean onChangeVmShenQingQiye(com.evvenor.tuiyijunren.ui.widget.EditLiveData VmShenQingQiye, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 29: sets bit 0x20000000, which drives the peixunKaishiShijian read and the date row
     * mboundView23.
     */
    private boolean onChangeVmPeixunKaishiShijian(com.evvenor.tuiyijunren.ui.widget.DateLiveData VmPeixunKaishiShijian, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 30: sets bit 0x40000000, which re-reads loading and calls bindLoading on mboundView30.
     */
    private boolean onChangeVmLoading(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmLoading, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40000000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Works in two phases. First it reads each dirty LiveData from the model and re-registers its
     * observer; then it pushes the collected values into the views. A block runs only when its
     * mask, made of the field's own bit plus bits 31 and 32, meets the snapshot.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking the snapshot and zeroing the flags under one lock means a change that arrives
        // during this pass sets a fresh bit and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The model is read once, so a setVm during the pass cannot mix two models; that setVm
        // also sets bit 31, and the next pass catches up.
        com.evvenor.tuiyijunren.ui.activity.peixunbaoming.PeixunBaomingViewModel vm = mVm;
        // Stays 0 when its block is skipped, but the setVisibility call uses the same mask, so a
        // skipped read never leads to a write.
        int safeUnboxVmBaomingVisibleGetValue = 0;
        java.lang.Boolean vmLoadingGetValue = null;
        com.evvenor.tuiyijunren.ui.widget.OptionLiveData vmZhuanye = null;
        java.lang.String vmZhuanyeValue = null;
        com.evvenor.tuiyijunren.ui.widget.OptionLiveData vmGender = null;
        java.lang.String vmGenderValue = null;
        com.evvenor.tuiyijunren.ui.widget.DateLiveData vmRuWuShiJian = null;
        java.util.Date vmRuWuShiJianValue = null;
        com.evvenor.tuiyijunren.ui.widget.DateLiveData vmTuiYiNianYue = null;
        java.util.Date vmTuiYiNianYueValue = null;
        com.evvenor.tuiyijunren.ui.widget.EditLiveData vmJiaTingLianXiRenDianHua = null;
        java.lang.String vmJiaTingLianXiRenDianHuaValue = null;
        com.evvenor.tuiyijunren.ui.widget.EditLiveData vmPeixunjigoulianxiren = null;
        java.lang.String vmPeixunjigoulianxirenValue = null;
        com.evvenor.tuiyijunren.ui.widget.OptionLiveData vmAnZhiDi = null;
        java.lang.String vmAnZhiDiValue = null;
        com.evvenor.tuiyijunren.ui.widget.OptionLiveData vmPeixunQiXian = null;
        java.lang.String vmPeixunQiXianValue = null;
        com.evvenor.tuiyijunren.ui.widget.OptionLiveData vmShenQingXueXiao = null;
        java.lang.String vmShenQingXueXiaoValue = null;
        com.evvenor.tuiyijunren.ui.widget.OptionLiveData vmAnZhiQiXian = null;
        java.lang.String vmAnZhiQiXianValue = null;
        com.evvenor.tuiyijunren.ui.widget.EditLiveData vmGongzuoDanWei = null;
        java.lang.String vmGongzuoDanWeiValue = null;
        com.evvenor.tuiyijunren.ui.widget.EditLiveData vmName = null;
        java.lang.String vmNameValue = null;
        com.evvenor.tuiyijunren.ui.widget.DateLiveData vmPeixunjieshushijian = null;
        java.util.Date vmPeixunjieshushijianValue = null;
        com.evvenor.tuiyijunren.ui.widget.EditLiveData vmPeixunjigoudianhua = null;
        java.lang.String vmPeixunjigoudianhuaValue = null;
        com.evvenor.tuiyijunren.ui.widget.OptionLiveData vmZhengZhiMianMao = null;
        java.lang.String vmZhengZhiMianMaoValue = null;
        com.evvenor.tuiyijunren.ui.widget.OptionLiveData vmShenQingPeiXunLeiXing = null;
        java.lang.String vmShenQingPeiXunLeiXingValue = null;
        com.evvenor.tuiyijunren.ui.widget.DateLiveData vmBirthday = null;
        java.util.Date vmBirthdayValue = null;
        com.evvenor.tuiyijunren.ui.widget.OptionLiveData vmWenHuaChengDu = null;
        java.lang.String vmWenHuaChengDuValue = null;
        com.evvenor.tuiyijunren.ui.widget.EditLiveData vmShenQingPeiXunJiGou = null;
        java.lang.String vmShenQingPeiXunJiGouValue = null;
        com.evvenor.tuiyijunren.ui.widget.EditLiveData vmLiGongShouJiangQingKuang = null;
        java.lang.String vmLiGongShouJiangQingKuangValue = null;
        com.evvenor.tuiyijunren.ui.widget.EditLiveData vmShenFenZhengHao = null;
        java.lang.String vmShenFenZhengHaoValue = null;
        com.evvenor.tuiyijunren.ui.widget.EditLiveData vmBenrenyijian = null;
        java.lang.String vmBenrenyijianValue = null;
        com.evvenor.tuiyijunren.ui.widget.OptionLiveData vmJiangKangZhuangKuang = null;
        java.lang.String vmJiangKangZhuangKuangValue = null;
        com.evvenor.tuiyijunren.ui.widget.EditLiveData vmLianXiDianHua = null;
        java.lang.String vmLianXiDianHuaValue = null;
        com.evvenor.tuiyijunren.ui.widget.EditLiveData vmJiaTingZhuZhi = null;
        java.lang.String vmJiaTingZhuZhiValue = null;
        com.evvenor.tuiyijunren.ui.widget.EditLiveData vmJiuYeJiNengDengji = null;
        java.lang.String vmJiuYeJiNengDengjiValue = null;
        com.evvenor.tuiyijunren.ui.widget.OptionLiveData vmTuiYiFangShi = null;
        java.lang.String vmTuiYiFangShiValue = null;
        com.evvenor.tuiyijunren.ui.widget.EditLiveData vmShenQingQiye = null;
        java.lang.String vmShenQingQiyeValue = null;
        com.evvenor.tuiyijunren.ui.widget.DateLiveData vmPeixunKaishiShijian = null;
        java.util.Date vmPeixunKaishiShijianValue = null;

        // 0x1ffffffff covers bits 0 to 32, every flag in use; when none is set, the whole read
        // phase is skipped.
        if ((dirtyFlags & 0x1ffffffffL) != 0) {
            // The mask is bit 0 plus bits 31 and 32. For example, a snapshot of only 0x1000, a
            // change to name, gives 0x1000 & 0x180000001 = 0, so this block is skipped and zhuanye
            // is not read.
            if ((dirtyFlags & 0x180000001L) != 0) {
                if (vm != null) {
                    // read vm.zhuanye
                    vmZhuanye = vm.getZhuanye();
                }
                // Moves slot 0's observer onto the LiveData the model returns now. With a null
                // model this passes null, which drops the old observer, so a replaced model's
                // LiveData stops triggering rebinds. The slot number must match case 0 in
                // onFieldChange.
                updateLiveDataRegistration(0, vmZhuanye);
                // With no model or no LiveData the value stays null, and the adapters below
                // receive null.
                if (vmZhuanye != null) {
                    // read vm.zhuanye.value
                    vmZhuanyeValue = vmZhuanye.getValue();
                }
            }
            // The same pattern repeats for every field: its own bit or bits 31 and 32 trigger the
            // read, then the slot is re-registered with the LiveData found now.
            if ((dirtyFlags & 0x180000002L) != 0) {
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
            // DateLiveData holds a java.util.Date rather than a String; the date adapters below
            // receive it.
            if ((dirtyFlags & 0x180000004L) != 0) {
                if (vm != null) {
                    // read vm.ruWuShiJian
                    vmRuWuShiJian = vm.getRuWuShiJian();
                }
                updateLiveDataRegistration(2, vmRuWuShiJian);
                if (vmRuWuShiJian != null) {
                    // read vm.ruWuShiJian.value
                    vmRuWuShiJianValue = vmRuWuShiJian.getValue();
                }
            }
            if ((dirtyFlags & 0x180000008L) != 0) {
                if (vm != null) {
                    // read vm.tuiYiNianYue
                    vmTuiYiNianYue = vm.getTuiYiNianYue();
                }
                updateLiveDataRegistration(3, vmTuiYiNianYue);
                if (vmTuiYiNianYue != null) {
                    // read vm.tuiYiNianYue.value
                    vmTuiYiNianYueValue = vmTuiYiNianYue.getValue();
                }
            }
            if ((dirtyFlags & 0x180000010L) != 0) {
                if (vm != null) {
                    // read vm.jiaTingLianXiRenDianHua
                    vmJiaTingLianXiRenDianHua = vm.getJiaTingLianXiRenDianHua();
                }
                updateLiveDataRegistration(4, vmJiaTingLianXiRenDianHua);
                if (vmJiaTingLianXiRenDianHua != null) {
                    // read vm.jiaTingLianXiRenDianHua.value
                    vmJiaTingLianXiRenDianHuaValue = vmJiaTingLianXiRenDianHua.getValue();
                }
            }
            if ((dirtyFlags & 0x180000020L) != 0) {
                if (vm != null) {
                    // read vm.peixunjigoulianxiren
                    vmPeixunjigoulianxiren = vm.getPeixunjigoulianxiren();
                }
                updateLiveDataRegistration(5, vmPeixunjigoulianxiren);
                if (vmPeixunjigoulianxiren != null) {
                    // read vm.peixunjigoulianxiren.value
                    vmPeixunjigoulianxirenValue = vmPeixunjigoulianxiren.getValue();
                }
            }
            if ((dirtyFlags & 0x180000040L) != 0) {
                if (vm != null) {
                    // read vm.anZhiDi
                    vmAnZhiDi = vm.getAnZhiDi();
                }
                updateLiveDataRegistration(6, vmAnZhiDi);
                if (vmAnZhiDi != null) {
                    // read vm.anZhiDi.value
                    vmAnZhiDiValue = vmAnZhiDi.getValue();
                }
            }
            if ((dirtyFlags & 0x180000080L) != 0) {
                if (vm != null) {
                    // read vm.peixunQiXian
                    vmPeixunQiXian = vm.getPeixunQiXian();
                }
                updateLiveDataRegistration(7, vmPeixunQiXian);
                if (vmPeixunQiXian != null) {
                    // read vm.peixunQiXian.value
                    vmPeixunQiXianValue = vmPeixunQiXian.getValue();
                }
            }
            if ((dirtyFlags & 0x180000100L) != 0) {
                if (vm != null) {
                    // read vm.shenQingXueXiao
                    vmShenQingXueXiao = vm.getShenQingXueXiao();
                }
                updateLiveDataRegistration(8, vmShenQingXueXiao);
                if (vmShenQingXueXiao != null) {
                    // read vm.shenQingXueXiao.value
                    vmShenQingXueXiaoValue = vmShenQingXueXiao.getValue();
                }
            }
            if ((dirtyFlags & 0x180000200L) != 0) {
                if (vm != null) {
                    // read vm.anZhiQiXian
                    vmAnZhiQiXian = vm.getAnZhiQiXian();
                }
                updateLiveDataRegistration(9, vmAnZhiQiXian);
                if (vmAnZhiQiXian != null) {
                    // read vm.anZhiQiXian.value
                    vmAnZhiQiXianValue = vmAnZhiQiXian.getValue();
                }
            }
            if ((dirtyFlags & 0x180000400L) != 0) {
                if (vm != null) {
                    // read vm.gongzuoDanWei
                    vmGongzuoDanWei = vm.getGongzuoDanWei();
                }
                updateLiveDataRegistration(10, vmGongzuoDanWei);
                if (vmGongzuoDanWei != null) {
                    // read vm.gongzuoDanWei.value
                    vmGongzuoDanWeiValue = vmGongzuoDanWei.getValue();
                }
            }
            // Only the Integer value is needed later, so the LiveData stays local to this block,
            // unlike the option and edit fields whose LiveData object also goes to an adapter.
            if ((dirtyFlags & 0x180000800L) != 0) {
                androidx.lifecycle.MutableLiveData<java.lang.Integer> vmBaomingVisible = null;
                if (vm != null) {
                    // read vm.baomingVisible
                    vmBaomingVisible = vm.getBaomingVisible();
                }
                // On the next line, a missing LiveData or a null value unboxes to 0, so with no
                // model the commit view's visibility is set to 0, which Android reads as VISIBLE.
                updateLiveDataRegistration(11, vmBaomingVisible);
                // read androidx.databinding.ViewDataBinding.safeUnbox(vm.baomingVisible.getValue())
                safeUnboxVmBaomingVisibleGetValue = androidx.databinding.ViewDataBinding.safeUnbox(vmBaomingVisible != null ? vmBaomingVisible.getValue() : null);
            }
            if ((dirtyFlags & 0x180001000L) != 0) {
                if (vm != null) {
                    // read vm.name
                    vmName = vm.getName();
                }
                updateLiveDataRegistration(12, vmName);
                if (vmName != null) {
                    // read vm.name.value
                    vmNameValue = vmName.getValue();
                }
            }
            if ((dirtyFlags & 0x180002000L) != 0) {
                if (vm != null) {
                    // read vm.peixunjieshushijian
                    vmPeixunjieshushijian = vm.getPeixunjieshushijian();
                }
                updateLiveDataRegistration(13, vmPeixunjieshushijian);
                if (vmPeixunjieshushijian != null) {
                    // read vm.peixunjieshushijian.value
                    vmPeixunjieshushijianValue = vmPeixunjieshushijian.getValue();
                }
            }
            if ((dirtyFlags & 0x180004000L) != 0) {
                if (vm != null) {
                    // read vm.peixunjigoudianhua
                    vmPeixunjigoudianhua = vm.getPeixunjigoudianhua();
                }
                updateLiveDataRegistration(14, vmPeixunjigoudianhua);
                if (vmPeixunjigoudianhua != null) {
                    // read vm.peixunjigoudianhua.value
                    vmPeixunjigoudianhuaValue = vmPeixunjigoudianhua.getValue();
                }
            }
            if ((dirtyFlags & 0x180008000L) != 0) {
                if (vm != null) {
                    // read vm.zhengZhiMianMao
                    vmZhengZhiMianMao = vm.getZhengZhiMianMao();
                }
                updateLiveDataRegistration(15, vmZhengZhiMianMao);
                if (vmZhengZhiMianMao != null) {
                    // read vm.zhengZhiMianMao.value
                    vmZhengZhiMianMaoValue = vmZhengZhiMianMao.getValue();
                }
            }
            if ((dirtyFlags & 0x180010000L) != 0) {
                if (vm != null) {
                    // read vm.shenQingPeiXunLeiXing
                    vmShenQingPeiXunLeiXing = vm.getShenQingPeiXunLeiXing();
                }
                updateLiveDataRegistration(16, vmShenQingPeiXunLeiXing);
                if (vmShenQingPeiXunLeiXing != null) {
                    // read vm.shenQingPeiXunLeiXing.value
                    vmShenQingPeiXunLeiXingValue = vmShenQingPeiXunLeiXing.getValue();
                }
            }
            if ((dirtyFlags & 0x180020000L) != 0) {
                if (vm != null) {
                    // read vm.birthday
                    vmBirthday = vm.getBirthday();
                }
                updateLiveDataRegistration(17, vmBirthday);
                if (vmBirthday != null) {
                    // read vm.birthday.value
                    vmBirthdayValue = vmBirthday.getValue();
                }
            }
            if ((dirtyFlags & 0x180040000L) != 0) {
                if (vm != null) {
                    // read vm.wenHuaChengDu
                    vmWenHuaChengDu = vm.getWenHuaChengDu();
                }
                updateLiveDataRegistration(18, vmWenHuaChengDu);
                if (vmWenHuaChengDu != null) {
                    // read vm.wenHuaChengDu.value
                    vmWenHuaChengDuValue = vmWenHuaChengDu.getValue();
                }
            }
            if ((dirtyFlags & 0x180080000L) != 0) {
                if (vm != null) {
                    // read vm.shenQingPeiXunJiGou
                    vmShenQingPeiXunJiGou = vm.getShenQingPeiXunJiGou();
                }
                updateLiveDataRegistration(19, vmShenQingPeiXunJiGou);
                if (vmShenQingPeiXunJiGou != null) {
                    // read vm.shenQingPeiXunJiGou.value
                    vmShenQingPeiXunJiGouValue = vmShenQingPeiXunJiGou.getValue();
                }
            }
            if ((dirtyFlags & 0x180100000L) != 0) {
                if (vm != null) {
                    // read vm.liGongShouJiangQingKuang
                    vmLiGongShouJiangQingKuang = vm.getLiGongShouJiangQingKuang();
                }
                updateLiveDataRegistration(20, vmLiGongShouJiangQingKuang);
                if (vmLiGongShouJiangQingKuang != null) {
                    // read vm.liGongShouJiangQingKuang.value
                    vmLiGongShouJiangQingKuangValue = vmLiGongShouJiangQingKuang.getValue();
                }
            }
            if ((dirtyFlags & 0x180200000L) != 0) {
                if (vm != null) {
                    // read vm.shenFenZhengHao
                    vmShenFenZhengHao = vm.getShenFenZhengHao();
                }
                updateLiveDataRegistration(21, vmShenFenZhengHao);
                if (vmShenFenZhengHao != null) {
                    // read vm.shenFenZhengHao.value
                    vmShenFenZhengHaoValue = vmShenFenZhengHao.getValue();
                }
            }
            if ((dirtyFlags & 0x180400000L) != 0) {
                if (vm != null) {
                    // read vm.benrenyijian
                    vmBenrenyijian = vm.getBenrenyijian();
                }
                updateLiveDataRegistration(22, vmBenrenyijian);
                if (vmBenrenyijian != null) {
                    // read vm.benrenyijian.value
                    vmBenrenyijianValue = vmBenrenyijian.getValue();
                }
            }
            if ((dirtyFlags & 0x180800000L) != 0) {
                if (vm != null) {
                    // read vm.jiangKangZhuangKuang
                    vmJiangKangZhuangKuang = vm.getJiangKangZhuangKuang();
                }
                updateLiveDataRegistration(23, vmJiangKangZhuangKuang);
                if (vmJiangKangZhuangKuang != null) {
                    // read vm.jiangKangZhuangKuang.value
                    vmJiangKangZhuangKuangValue = vmJiangKangZhuangKuang.getValue();
                }
            }
            if ((dirtyFlags & 0x181000000L) != 0) {
                if (vm != null) {
                    // read vm.lianXiDianHua
                    vmLianXiDianHua = vm.getLianXiDianHua();
                }
                updateLiveDataRegistration(24, vmLianXiDianHua);
                if (vmLianXiDianHua != null) {
                    // read vm.lianXiDianHua.value
                    vmLianXiDianHuaValue = vmLianXiDianHua.getValue();
                }
            }
            if ((dirtyFlags & 0x182000000L) != 0) {
                if (vm != null) {
                    // read vm.jiaTingZhuZhi
                    vmJiaTingZhuZhi = vm.getJiaTingZhuZhi();
                }
                updateLiveDataRegistration(25, vmJiaTingZhuZhi);
                if (vmJiaTingZhuZhi != null) {
                    // read vm.jiaTingZhuZhi.value
                    vmJiaTingZhuZhiValue = vmJiaTingZhuZhi.getValue();
                }
            }
            if ((dirtyFlags & 0x184000000L) != 0) {
                if (vm != null) {
                    // read vm.jiuYeJiNengDengji
                    vmJiuYeJiNengDengji = vm.getJiuYeJiNengDengji();
                }
                updateLiveDataRegistration(26, vmJiuYeJiNengDengji);
                if (vmJiuYeJiNengDengji != null) {
                    // read vm.jiuYeJiNengDengji.value
                    vmJiuYeJiNengDengjiValue = vmJiuYeJiNengDengji.getValue();
                }
            }
            if ((dirtyFlags & 0x188000000L) != 0) {
                if (vm != null) {
                    // read vm.tuiYiFangShi
                    vmTuiYiFangShi = vm.getTuiYiFangShi();
                }
                updateLiveDataRegistration(27, vmTuiYiFangShi);
                if (vmTuiYiFangShi != null) {
                    // read vm.tuiYiFangShi.value
                    vmTuiYiFangShiValue = vmTuiYiFangShi.getValue();
                }
            }
            if ((dirtyFlags & 0x190000000L) != 0) {
                if (vm != null) {
                    // read vm.shenQingQiye
                    vmShenQingQiye = vm.getShenQingQiye();
                }
                updateLiveDataRegistration(28, vmShenQingQiye);
                if (vmShenQingQiye != null) {
                    // read vm.shenQingQiye.value
                    vmShenQingQiyeValue = vmShenQingQiye.getValue();
                }
            }
            if ((dirtyFlags & 0x1a0000000L) != 0) {
                if (vm != null) {
                    // read vm.peixunKaishiShijian
                    vmPeixunKaishiShijian = vm.getPeixunKaishiShijian();
                }
                updateLiveDataRegistration(29, vmPeixunKaishiShijian);
                if (vmPeixunKaishiShijian != null) {
                    // read vm.peixunKaishiShijian.value
                    vmPeixunKaishiShijianValue = vmPeixunKaishiShijian.getValue();
                }
            }
            // Like baomingVisible, only the value leaves this block. It is kept as a Boolean that
            // may be null and is passed unchanged to bindLoading.
            if ((dirtyFlags & 0x1c0000000L) != 0) {
                androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmLoading = null;
                if (vm != null) {
                    // read vm.loading
                    vmLoading = vm.getLoading();
                }
                updateLiveDataRegistration(30, vmLoading);
                if (vmLoading != null) {
                    // read vm.loading.getValue()
                    vmLoadingGetValue = vmLoading.getValue();
                }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x180001000L) != 0) {
            // Each row gets two adapter calls: the LiveData object itself, then its current value.
            // Both run under one mask, so they always change together.
            com.evvenor.tuiyijunren.ui.widget.OptionViewKt.bindEditLiveData(this.mboundView1, vmName);
            com.evvenor.tuiyijunren.ui.widget.OptionViewKt.bindEditValue(this.mboundView1, vmNameValue);
        }
        // Option rows use the option pair of adapters, edit rows use the edit pair, and date rows
        // use the date pair, matching the LiveData type read for each.
        if ((dirtyFlags & 0x188000000L) != 0) {
            com.evvenor.tuiyijunren.ui.widget.OptionViewKt.bindOptionLiveData(this.mboundView10, vmTuiYiFangShi);
            com.evvenor.tuiyijunren.ui.widget.OptionViewKt.bindOptionValue(this.mboundView10, vmTuiYiFangShiValue);
        }
        if ((dirtyFlags & 0x180200000L) != 0) {
            com.evvenor.tuiyijunren.ui.widget.OptionViewKt.bindEditLiveData(this.mboundView11, vmShenFenZhengHao);
            com.evvenor.tuiyijunren.ui.widget.OptionViewKt.bindEditValue(this.mboundView11, vmShenFenZhengHaoValue);
        }
        if ((dirtyFlags & 0x180800000L) != 0) {
            com.evvenor.tuiyijunren.ui.widget.OptionViewKt.bindOptionLiveData(this.mboundView12, vmJiangKangZhuangKuang);
            com.evvenor.tuiyijunren.ui.widget.OptionViewKt.bindOptionValue(this.mboundView12, vmJiangKangZhuangKuangValue);
        }
        if ((dirtyFlags & 0x182000000L) != 0) {
            com.evvenor.tuiyijunren.ui.widget.OptionViewKt.bindEditLiveData(this.mboundView13, vmJiaTingZhuZhi);
            com.evvenor.tuiyijunren.ui.widget.OptionViewKt.bindEditValue(this.mboundView13, vmJiaTingZhuZhiValue);
        }
        if ((dirtyFlags & 0x184000000L) != 0) {
            com.evvenor.tuiyijunren.ui.widget.OptionViewKt.bindEditLiveData(this.mboundView14, vmJiuYeJiNengDengji);
            com.evvenor.tuiyijunren.ui.widget.OptionViewKt.bindEditValue(this.mboundView14, vmJiuYeJiNengDengjiValue);
        }
        if ((dirtyFlags & 0x181000000L) != 0) {
            com.evvenor.tuiyijunren.ui.widget.OptionViewKt.bindEditLiveData(this.mboundView15, vmLianXiDianHua);
            com.evvenor.tuiyijunren.ui.widget.OptionViewKt.bindEditValue(this.mboundView15, vmLianXiDianHuaValue);
        }
        if ((dirtyFlags & 0x180000010L) != 0) {
            com.evvenor.tuiyijunren.ui.widget.OptionViewKt.bindEditLiveData(this.mboundView16, vmJiaTingLianXiRenDianHua);
            com.evvenor.tuiyijunren.ui.widget.OptionViewKt.bindEditValue(this.mboundView16, vmJiaTingLianXiRenDianHuaValue);
        }
        if ((dirtyFlags & 0x180000400L) != 0) {
            com.evvenor.tuiyijunren.ui.widget.OptionViewKt.bindEditLiveData(this.mboundView17, vmGongzuoDanWei);
            com.evvenor.tuiyijunren.ui.widget.OptionViewKt.bindEditValue(this.mboundView17, vmGongzuoDanWeiValue);
        }
        if ((dirtyFlags & 0x180010000L) != 0) {
            com.evvenor.tuiyijunren.ui.widget.OptionViewKt.bindOptionLiveData(this.mboundView18, vmShenQingPeiXunLeiXing);
            com.evvenor.tuiyijunren.ui.widget.OptionViewKt.bindOptionValue(this.mboundView18, vmShenQingPeiXunLeiXingValue);
        }
        if ((dirtyFlags & 0x190000000L) != 0) {
            com.evvenor.tuiyijunren.ui.widget.OptionViewKt.bindEditLiveData(this.mboundView19, vmShenQingQiye);
            com.evvenor.tuiyijunren.ui.widget.OptionViewKt.bindEditValue(this.mboundView19, vmShenQingQiyeValue);
        }
        if ((dirtyFlags & 0x180000002L) != 0) {
            com.evvenor.tuiyijunren.ui.widget.OptionViewKt.bindOptionLiveData(this.mboundView2, vmGender);
            com.evvenor.tuiyijunren.ui.widget.OptionViewKt.bindOptionValue(this.mboundView2, vmGenderValue);
        }
        if ((dirtyFlags & 0x180000100L) != 0) {
            com.evvenor.tuiyijunren.ui.widget.OptionViewKt.bindOptionLiveData(this.mboundView20, vmShenQingXueXiao);
            com.evvenor.tuiyijunren.ui.widget.OptionViewKt.bindOptionValue(this.mboundView20, vmShenQingXueXiaoValue);
        }
        if ((dirtyFlags & 0x180080000L) != 0) {
            com.evvenor.tuiyijunren.ui.widget.OptionViewKt.bindEditLiveData(this.mboundView21, vmShenQingPeiXunJiGou);
            com.evvenor.tuiyijunren.ui.widget.OptionViewKt.bindEditValue(this.mboundView21, vmShenQingPeiXunJiGouValue);
        }
        if ((dirtyFlags & 0x180000001L) != 0) {
            com.evvenor.tuiyijunren.ui.widget.OptionViewKt.bindOptionLiveData(this.mboundView22, vmZhuanye);
            com.evvenor.tuiyijunren.ui.widget.OptionViewKt.bindOptionValue(this.mboundView22, vmZhuanyeValue);
        }
        // Date rows get the DateLiveData and its Date value; with no model both are null.
        if ((dirtyFlags & 0x1a0000000L) != 0) {
            com.evvenor.tuiyijunren.ui.widget.OptionViewKt.bindDateLiveData(this.mboundView23, vmPeixunKaishiShijian);
            com.evvenor.tuiyijunren.ui.widget.OptionViewKt.bindDateValue(this.mboundView23, vmPeixunKaishiShijianValue);
        }
        if ((dirtyFlags & 0x180002000L) != 0) {
            com.evvenor.tuiyijunren.ui.widget.OptionViewKt.bindDateLiveData(this.mboundView24, vmPeixunjieshushijian);
            com.evvenor.tuiyijunren.ui.widget.OptionViewKt.bindDateValue(this.mboundView24, vmPeixunjieshushijianValue);
        }
        if ((dirtyFlags & 0x180000080L) != 0) {
            com.evvenor.tuiyijunren.ui.widget.OptionViewKt.bindOptionLiveData(this.mboundView25, vmPeixunQiXian);
            com.evvenor.tuiyijunren.ui.widget.OptionViewKt.bindOptionValue(this.mboundView25, vmPeixunQiXianValue);
        }
        if ((dirtyFlags & 0x180000020L) != 0) {
            com.evvenor.tuiyijunren.ui.widget.OptionViewKt.bindEditLiveData(this.mboundView26, vmPeixunjigoulianxiren);
            com.evvenor.tuiyijunren.ui.widget.OptionViewKt.bindEditValue(this.mboundView26, vmPeixunjigoulianxirenValue);
        }
        if ((dirtyFlags & 0x180004000L) != 0) {
            com.evvenor.tuiyijunren.ui.widget.OptionViewKt.bindEditLiveData(this.mboundView27, vmPeixunjigoudianhua);
            com.evvenor.tuiyijunren.ui.widget.OptionViewKt.bindEditValue(this.mboundView27, vmPeixunjigoudianhuaValue);
        }
        if ((dirtyFlags & 0x180100000L) != 0) {
            com.evvenor.tuiyijunren.ui.widget.OptionViewKt.bindEditLiveData(this.mboundView28, vmLiGongShouJiangQingKuang);
            com.evvenor.tuiyijunren.ui.widget.OptionViewKt.bindEditValue(this.mboundView28, vmLiGongShouJiangQingKuangValue);
        }
        if ((dirtyFlags & 0x180400000L) != 0) {
            com.evvenor.tuiyijunren.ui.widget.OptionViewKt.bindEditLiveData(this.mboundView29, vmBenrenyijian);
            com.evvenor.tuiyijunren.ui.widget.OptionViewKt.bindEditValue(this.mboundView29, vmBenrenyijianValue);
        }
        if ((dirtyFlags & 0x180020000L) != 0) {
            com.evvenor.tuiyijunren.ui.widget.OptionViewKt.bindDateLiveData(this.mboundView3, vmBirthday);
            com.evvenor.tuiyijunren.ui.widget.OptionViewKt.bindDateValue(this.mboundView3, vmBirthdayValue);
        }
        // Runs on bit 30, 31 or 32, so the loading view follows both changes to vm.loading and
        // swaps of the model.
        if ((dirtyFlags & 0x1c0000000L) != 0) {
            com.evvenor.tuiyijunren.ui.binding.AdaptersKt.bindLoading(this.mboundView30, vmLoadingGetValue);
        }
        // Only bit 32 reaches here, and only invalidateAll sets it, so the listeners are attached
        // on the first pass and again after each full invalidation, never for a model or LiveData
        // change.
        if ((dirtyFlags & 0x100000000L) != 0) {
            this.mboundView30.setOnClickListener(mCallback45);
            this.peixunBaomingCommit.setOnClickListener(mCallback46);
        }
        // The rows below follow the same two-call pattern; the order of these blocks does not
        // affect each other, since each writes only its own view.
        if ((dirtyFlags & 0x180040000L) != 0) {
            com.evvenor.tuiyijunren.ui.widget.OptionViewKt.bindOptionLiveData(this.mboundView4, vmWenHuaChengDu);
            com.evvenor.tuiyijunren.ui.widget.OptionViewKt.bindOptionValue(this.mboundView4, vmWenHuaChengDuValue);
        }
        if ((dirtyFlags & 0x180008000L) != 0) {
            com.evvenor.tuiyijunren.ui.widget.OptionViewKt.bindOptionLiveData(this.mboundView5, vmZhengZhiMianMao);
            com.evvenor.tuiyijunren.ui.widget.OptionViewKt.bindOptionValue(this.mboundView5, vmZhengZhiMianMaoValue);
        }
        if ((dirtyFlags & 0x180000040L) != 0) {
            com.evvenor.tuiyijunren.ui.widget.OptionViewKt.bindOptionLiveData(this.mboundView6, vmAnZhiDi);
            com.evvenor.tuiyijunren.ui.widget.OptionViewKt.bindOptionValue(this.mboundView6, vmAnZhiDiValue);
        }
        if ((dirtyFlags & 0x180000200L) != 0) {
            com.evvenor.tuiyijunren.ui.widget.OptionViewKt.bindOptionLiveData(this.mboundView7, vmAnZhiQiXian);
            com.evvenor.tuiyijunren.ui.widget.OptionViewKt.bindOptionValue(this.mboundView7, vmAnZhiQiXianValue);
        }
        if ((dirtyFlags & 0x180000004L) != 0) {
            com.evvenor.tuiyijunren.ui.widget.OptionViewKt.bindDateLiveData(this.mboundView8, vmRuWuShiJian);
            com.evvenor.tuiyijunren.ui.widget.OptionViewKt.bindDateValue(this.mboundView8, vmRuWuShiJianValue);
        }
        if ((dirtyFlags & 0x180000008L) != 0) {
            com.evvenor.tuiyijunren.ui.widget.OptionViewKt.bindDateLiveData(this.mboundView9, vmTuiYiNianYue);
            com.evvenor.tuiyijunren.ui.widget.OptionViewKt.bindDateValue(this.mboundView9, vmTuiYiNianYueValue);
        }
        // Runs on bit 11, 31 or 32, so the commit view's visibility follows the latest
        // baomingVisible value or the unbox default of 0.
        if ((dirtyFlags & 0x180000800L) != 0) {
            // vm.baomingVisible holds the visibility value itself
            this.peixunBaomingCommit.setVisibility(safeUnboxVmBaomingVisibleGetValue);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // vm != null
        boolean vmJavaLangObjectNull = false;
        // vm
        com.evvenor.tuiyijunren.ui.activity.peixunbaoming.PeixunBaomingViewModel vm = mVm;



        // sourceId is the int given to each callback in the constructor: 1 for mboundView30, 2 for
        // peixunBaomingCommit; any other value matches no case and is ignored.
        switch(sourceId) {
            case 1: {
                // vm != null
                vmJavaLangObjectNull = (vm) != (null);
                // The null check keeps a click before setVm, or after setVm(null), from failing.
                if (vmJavaLangObjectNull) {

                    // Source 1, the loading container, forwards to the model's loadingCLick.
                    vm.loadingCLick();
                }
                break;
            }
            case 2: {
                // vm != null
                vmJavaLangObjectNull = (vm) != (null);
                // The same null check applies to the commit click.
                if (vmJavaLangObjectNull) {

                    // Source 2, peixunBaomingCommit, forwards to the model's baoming.
                    vm.baoming();
                }
                break;
            }
        }
    }
}
