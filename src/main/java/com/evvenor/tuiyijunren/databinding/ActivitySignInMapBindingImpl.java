/*
 * Keeps the sign-in map views in step with a SignInMapViewModel and eight of its LiveData values.
 * setVm, invalidateAll or a LiveData change sets bits in mDirtyFlags and requests a rebind.
 * executeBindings then takes and clears those bits, re-reads only the values whose bits are set,
 * and re-registers a LiveData observer on each one it reads. It then writes texts, a color and
 * visibilities to the views. Bits 0–7 stand for the LiveData values, bit 8 for vm and bit 9 for a
 * full refresh; higher bits exist only in the local copy during a pass.
 */
package com.evvenor.tuiyijunren.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.evvenor.tuiyijunren.R;

public class ActivitySignInMapBindingImpl extends ActivitySignInMapBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Views that get no values are found by id and placed in slots 13–21. Slots 1–12 hold the
        // views that executeBindings writes to, and slot 0 is the root ConstraintLayout.
        sViewsWithIds.put(R.id.sign_in_map_title, 13);
        sViewsWithIds.put(R.id.sign_in_map_back_iv, 14);
        sViewsWithIds.put(R.id.sign_in_map_calendar_bg_view, 15);
        sViewsWithIds.put(R.id.sign_in_map_calendar_iv, 16);
        sViewsWithIds.put(R.id.sign_in_map_calendar_day_tv, 17);
        sViewsWithIds.put(R.id.sign_in_map_calendar_title_tv, 18);
        sViewsWithIds.put(R.id.sign_in_map_sign_ll, 19);
        sViewsWithIds.put(R.id.sign_in_map_class_name, 20);
        sViewsWithIds.put(R.id.sign_in_map_view, 21);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.LinearLayout mboundView10;
    @NonNull
    private final android.widget.TextView mboundView11;
    @NonNull
    private final android.widget.TextView mboundView12;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView8;
    @NonNull
    private final android.widget.TextView mboundView9;

    public ActivitySignInMapBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 22 is the array length, covering slots 0 to 21.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private ActivitySignInMapBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 8 is the number of observed local fields, slots 0–7, which match the ids used by
        // updateLiveDataRegistration and onFieldChange.
        super(bindingComponent, root, 8
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[14]
            , (android.view.View) bindings[15]
            , (android.widget.TextView) bindings[17]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[20]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.FrameLayout) bindings[13]
            , (com.amap.api.maps.MapView) bindings[21]
            , (android.widget.LinearLayout) bindings[7]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.LinearLayout) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        // Every view that executeBindings writes to has its tag cleared, as does the root; the
        // root then gets this binding as its tag through setRootTag.
        this.shangkeDakaInfoLl.setTag(null);
        this.signInBtnIv.setTag(null);
        this.signInBtnTv.setTag(null);
        this.xiakeDakaInfoLl.setTag(null);
        setRootTag(root);
        // Runs last, after every view field is assigned, because the rebind it requests writes to
        // those fields.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 9 (0x200) is part of every group mask tested in executeBindings, so the next
                // pass recomputes and rewrites every bound value.
                mDirtyFlags = 0x200L;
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
        // 7 is the id for vm, the same id setVm passes to notifyPropertyChanged; any other id
        // returns false and changes nothing.
        if (7 == variableId) {
            setVm((com.evvenor.tuiyijunren.ui.activity.SignInMapViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.evvenor.tuiyijunren.ui.activity.SignInMapViewModel Vm) {
        // mVm is assigned before the flag is set, so the scheduled pass reads the new model. Bit 8
        // (0x100) is in every group mask, so a new or null model recomputes all values and moves
        // every LiveData observer to the new model's fields.
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateLiveDataRegistration. For example, a change to
        // isShangke arrives as slot 3 and sets bit 0x8. An unknown slot returns false, which asks
        // for no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeVmSignLocation((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeVmCourseJudge((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeVmTeacherJudge((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeVmIsShangke((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeVmSignOutLocation((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeVmSignSucceed((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 6 :
                return onChangeVmSignTime((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeVmSignOutTime((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmSignLocation(androidx.lifecycle.MutableLiveData<java.lang.String> VmSignLocation, int fieldId) {
        // fieldId 0 means the LiveData value itself changed. Only then is bit 0 set and true
        // returned to the caller, so the next pass refreshes only the views that depend on
        // signLocation.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmCourseJudge(androidx.lifecycle.MutableLiveData<java.lang.String> VmCourseJudge, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmTeacherJudge(androidx.lifecycle.MutableLiveData<java.lang.String> VmTeacherJudge, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                // Same rule as the other handlers: teacherJudge sets bit 2 (0x4), which selects
                // only the 0x304 group.
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmIsShangke(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmIsShangke, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                // Bit 0x8 is tested only as part of 0x328, so an isShangke change recomputes only
                // the sign-out visibility. It also reads signSucceed again, because that
                // visibility depends on both values.
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmSignOutLocation(androidx.lifecycle.MutableLiveData<java.lang.String> VmSignOutLocation, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmSignSucceed(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmSignSucceed, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                // Bit 0x20 falls in both 0x320 and 0x328, so a signSucceed change refreshes the
                // sign state text, color and button visibility as well as the sign-out visibility.
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmSignTime(androidx.lifecycle.MutableLiveData<java.lang.String> VmSignTime, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmSignOutTime(androidx.lifecycle.MutableLiveData<java.lang.String> VmSignOutTime, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared under the lock. A change that arrives during this pass
        // sets bits in the now-empty field and leads to another pass, so it is not lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // vm is read once into a local, so the whole pass works on one model even if setVm runs
        // during it.
        com.evvenor.tuiyijunren.ui.activity.SignInMapViewModel vm = mVm;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmSignLocation = null;
        java.lang.String vmSignLocationGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmCourseJudge = null;
        java.lang.String vmCourseJudgeGetValue = null;
        java.lang.String courseJudgeText = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmTeacherJudge = null;
        java.lang.String vmTeacherJudgeGetValue = null;
        java.lang.String teacherJudgeText = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmSignOutLocation = null;
        java.lang.String vmSignOutLocationGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmSignSucceed = null;
        boolean vmSignSucceedGetValue = false;
        int signSucceedGoneVisible = 0;
        int signSucceedVisibleGone = 0;
        java.lang.String signStateText = null;
        int signStateColor = 0;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmSignTime = null;
        java.lang.String vmSignTimeGetValue = null;
        java.lang.String signTimeText = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmSignOutTime = null;
        java.lang.String vmSignOutTimeGetValue = null;
        java.lang.String signOutTimeText = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmIsShangke = null;
        java.lang.Boolean vmIsShangkeGetValue = null;
        boolean notShangke = false;
        boolean signSucceedAndNotShangke = false;
        int signOutVisibility = 0;

        // 0x3ff covers bits 0–9. If none is set, every later test also fails, because the higher
        // bits are only added inside this block; nothing is read and no view is written.
        if ((dirtyFlags & 0x3ffL) != 0) {

            // 0x301 is signLocation (0x1) plus vm (0x100) and full refresh (0x200). Every group
            // below follows this pattern: its own field bit combined with 0x300.
            if ((dirtyFlags & 0x301L) != 0) {

                    if (vm != null) {
                        // read vm.signLocation
                        vmSignLocation = vm.getSignLocation();
                    }
                    // Called even when vmSignLocation is null, so the observer on the previous
                    // model's LiveData in slot 0 is released when vm is replaced or cleared.
                    updateLiveDataRegistration(0, vmSignLocation);

                    if (vmSignLocation != null) {
                        // read vm.signLocation.getValue()
                        vmSignLocationGetValue = vmSignLocation.getValue();
                    }
            }
            if ((dirtyFlags & 0x302L) != 0) {

                    if (vm != null) {
                        // read vm.courseJudge
                        vmCourseJudge = vm.getCourseJudge();
                    }
                    // Slot 1 is registered here; a later change to this LiveData arrives in
                    // onFieldChange as localFieldId 1 and sets 0x2.
                    updateLiveDataRegistration(1, vmCourseJudge);

                    if (vmCourseJudge != null) {
                        // read vm.courseJudge.getValue()
                        vmCourseJudgeGetValue = vmCourseJudge.getValue();
                    }

                    // read ("课程评价" + vm.courseJudge.getValue())
                    courseJudgeText = ("课程评价" + vmCourseJudgeGetValue);
            }
            if ((dirtyFlags & 0x304L) != 0) {

                    if (vm != null) {
                        // read vm.teacherJudge
                        vmTeacherJudge = vm.getTeacherJudge();
                    }
                    updateLiveDataRegistration(2, vmTeacherJudge);

                    if (vmTeacherJudge != null) {
                        // read vm.teacherJudge.getValue()
                        vmTeacherJudgeGetValue = vmTeacherJudge.getValue();
                    }

                    // read ("教师评价" + vm.teacherJudge.getValue())
                    teacherJudgeText = ("教师评价" + vmTeacherJudgeGetValue);
            }
            if ((dirtyFlags & 0x310L) != 0) {

                    if (vm != null) {
                        // read vm.signOutLocation
                        vmSignOutLocation = vm.getSignOutLocation();
                    }
                    updateLiveDataRegistration(4, vmSignOutLocation);

                    if (vmSignOutLocation != null) {
                        // read vm.signOutLocation.getValue()
                        vmSignOutLocationGetValue = vmSignOutLocation.getValue();
                    }
            }
            // 0x328 adds isShangke (0x8) to signSucceed's group. An isShangke change alone must
            // still re-read signSucceed, because the sign-out visibility below is computed from
            // both.
            if ((dirtyFlags & 0x328L) != 0) {

                    if (vm != null) {
                        // read vm.signSucceed
                        vmSignSucceed = vm.getSignSucceed();
                    }
                    updateLiveDataRegistration(5, vmSignSucceed);

                    if (vmSignSucceed != null) {
                        // read safeUnbox(vm.signSucceed.getValue())
                        vmSignSucceedGetValue = androidx.databinding.ViewDataBinding.safeUnbox(vmSignSucceed.getValue());
                    }
                // 0x320 omits isShangke. The state text, color and button visibilities depend only
                // on signSucceed, so an isShangke change leaves them untouched.
                if((dirtyFlags & 0x320L) != 0) {
                    if(vmSignSucceedGetValue) {
                            dirtyFlags |= 0x2000L;
                            dirtyFlags |= 0x20000L;
                            dirtyFlags |= 0x80000L;
                            dirtyFlags |= 0x200000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                            dirtyFlags |= 0x10000L;
                            dirtyFlags |= 0x40000L;
                            dirtyFlags |= 0x100000L;
                    }
                }
                if((dirtyFlags & 0x328L) != 0) {
                    // vm.isShangke is only read once signing in has succeeded
                    if(vmSignSucceedGetValue) {
                            // Setting 0x8000 on the local copy makes the isShangke block after
                            // this batch run in this same pass.
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                    }
                }
                if((dirtyFlags & 0x320L) != 0) {

                    // read vm.signSucceed.getValue() ? View.GONE : View.VISIBLE
                    signSucceedGoneVisible = ((vmSignSucceedGetValue) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                    // read vm.signSucceed.getValue() ? View.VISIBLE : View.GONE
                    signSucceedVisibleGone = ((vmSignSucceedGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // read vm.signSucceed.getValue() ? "已签到" : "待签到"
                    signStateText = ((vmSignSucceedGetValue) ? ("已签到") : ("待签到"));
                    // read vm.signSucceed.getValue() ? @color/green_52a845 : @color/main_red
                    signStateColor = ((vmSignSucceedGetValue) ? (getColorFromResource(mboundView1, R.color.green_52a845)) : (getColorFromResource(mboundView1, R.color.main_red)));
                }
            }
            if ((dirtyFlags & 0x340L) != 0) {

                    if (vm != null) {
                        // read vm.signTime
                        vmSignTime = vm.getSignTime();
                    }
                    updateLiveDataRegistration(6, vmSignTime);

                    if (vmSignTime != null) {
                        // read vm.signTime.getValue()
                        vmSignTimeGetValue = vmSignTime.getValue();
                    }

                    // read ("上课打卡" + vm.signTime.getValue())
                    signTimeText = ("上课打卡" + vmSignTimeGetValue);
            }
            if ((dirtyFlags & 0x380L) != 0) {

                    if (vm != null) {
                        // read vm.signOutTime
                        vmSignOutTime = vm.getSignOutTime();
                    }
                    updateLiveDataRegistration(7, vmSignOutTime);

                    if (vmSignOutTime != null) {
                        // read vm.signOutTime.getValue()
                        vmSignOutTimeGetValue = vmSignOutTime.getValue();
                    }

                    // read ("下课打卡" + vm.signOutTime.getValue())
                    signOutTimeText = ("下课打卡" + vmSignOutTimeGetValue);
            }
        }
        // batch finished

        if ((dirtyFlags & 0x8000L) != 0) {

                // When signSucceed is false this block is skipped. Slot 3 then keeps whatever
                // registration it had, and notShangke stays false.
                if (vm != null) {
                    // read vm.isShangke
                    vmIsShangke = vm.isShangke();
                }
                updateLiveDataRegistration(3, vmIsShangke);

                if (vmIsShangke != null) {
                    // read vm.isShangke.getValue()
                    vmIsShangkeGetValue = vmIsShangke.getValue();
                }

                // read !androidx.databinding.ViewDataBinding.safeUnbox(vm.isShangke.getValue())
                notShangke = !androidx.databinding.ViewDataBinding.safeUnbox(vmIsShangkeGetValue);
        }
        if((dirtyFlags & 0x328L) != 0) {

            // read vm.signSucceed.getValue() && !safeUnbox(vm.isShangke.getValue())
            signSucceedAndNotShangke = vmSignSucceedGetValue && notShangke;
            if(signSucceedAndNotShangke) {
                    dirtyFlags |= 0x800L;
            }
            else {
                    dirtyFlags |= 0x400L;
            }
            signOutVisibility = ((signSucceedAndNotShangke) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x320L) != 0) {

            // Each write below uses the same mask as the matching read above. A view is updated
            // only when its value was recomputed in this pass; otherwise the locals still hold
            // their defaults and must not reach the views.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, signStateText);
            this.mboundView1.setTextColor(signStateColor);
            this.shangkeDakaInfoLl.setVisibility(signSucceedVisibleGone);
            this.signInBtnIv.setVisibility(signSucceedGoneVisible);
            this.signInBtnTv.setVisibility(signSucceedGoneVisible);
        }
        if ((dirtyFlags & 0x328L) != 0) {

            // mboundView10 and xiakeDakaInfoLl always receive the same visibility.
            this.mboundView10.setVisibility(signOutVisibility);
            this.xiakeDakaInfoLl.setVisibility(signOutVisibility);
        }
        if ((dirtyFlags & 0x302L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView11, courseJudgeText);
        }
        if ((dirtyFlags & 0x304L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView12, teacherJudgeText);
        }
        if ((dirtyFlags & 0x340L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, signTimeText);
        }
        if ((dirtyFlags & 0x301L) != 0) {

            // Unlike the prefixed texts, the location value is written as it is, with no text
            // added.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, vmSignLocationGetValue);
        }
        if ((dirtyFlags & 0x380L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, signOutTimeText);
        }
        if ((dirtyFlags & 0x310L) != 0) {

            // The sign-out location is also written without a prefix, and only when 0x310 bits are
            // set.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, vmSignOutLocationGetValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.signLocation
        flag 1 (0x2L): vm.courseJudge
        flag 2 (0x4L): vm.teacherJudge
        flag 3 (0x8L): vm.isShangke
        flag 4 (0x10L): vm.signOutLocation
        flag 5 (0x20L): vm.signSucceed
        flag 6 (0x40L): vm.signTime
        flag 7 (0x80L): vm.signOutTime
        flag 8 (0x100L): vm
        flag 9 (0x200L): null
        flags 10-21: branch flags of vm.signSucceed and vm.isShangke
    flag mapping end*/
}
