/*
 * Binds the user-center screen's layout to typed view references, with no variables and no
 * observed data. The static id table maps 49 view ids to slots 1 through 49 of a 50-slot array.
 * The public constructor has mapBindings fill that array from the inflated root, and the private
 * constructor casts each slot and passes it to the superclass. After that, binding only tracks one
 * dirty flag: invalidateAll raises it, hasPendingBindings reports it and executeBindings clears it
 * without touching any view.
 */
package com.evvenor.tuiyijunren.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.evvenor.tuiyijunren.R;

public class ActivityUserCenterBindingImpl extends ActivityUserCenterBinding  {

    /**
     * Null means no included layouts are mapped, so mapBindings only has the id table to work
     * from.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Keys are view ids and values are indexes into the bindings array. Slot 0 has no entry
        // here; mapBindings fills it from the root, which is why bindings[0] is cast as a
        // RelativeLayout below.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.scroll_user_info, 1);
        sViewsWithIds.put(R.id.layout_my, 2);
        sViewsWithIds.put(R.id.rl_touxiang, 3);
        sViewsWithIds.put(R.id.img_head, 4);
        sViewsWithIds.put(R.id.tv_touxiang, 5);
        sViewsWithIds.put(R.id.tv_user_other_info, 6);
        sViewsWithIds.put(R.id.iv_right_jiantou, 7);
        sViewsWithIds.put(R.id.rl_sign, 8);
        sViewsWithIds.put(R.id.tv_sign, 9);
        sViewsWithIds.put(R.id.rl_nick, 10);
        sViewsWithIds.put(R.id.tv_nick, 11);
        sViewsWithIds.put(R.id.rl_sex, 12);
        sViewsWithIds.put(R.id.tv_sex, 13);
        sViewsWithIds.put(R.id.rl_phone, 14);
        sViewsWithIds.put(R.id.tv_phone, 15);
        sViewsWithIds.put(R.id.iv_edit_info, 16);
        sViewsWithIds.put(R.id.rl_name, 17);
        sViewsWithIds.put(R.id.tv_name, 18);
        sViewsWithIds.put(R.id.rl_birth, 19);
        sViewsWithIds.put(R.id.tv_birth_date, 20);
        sViewsWithIds.put(R.id.rl_work_place, 21);
        sViewsWithIds.put(R.id.tv_work_place, 22);
        sViewsWithIds.put(R.id.tv_hunyin, 23);
        sViewsWithIds.put(R.id.tv_minzu, 24);
        sViewsWithIds.put(R.id.tv_jiguan, 25);
        sViewsWithIds.put(R.id.tv_huji_dizhi, 26);
        sViewsWithIds.put(R.id.tv_dizhi, 27);
        sViewsWithIds.put(R.id.tv_idcard_number, 28);
        sViewsWithIds.put(R.id.tv_telephone, 29);
        sViewsWithIds.put(R.id.tv_wx_num, 30);
        sViewsWithIds.put(R.id.tv_qq_num, 31);
        sViewsWithIds.put(R.id.layout_phone, 32);
        sViewsWithIds.put(R.id.tv_phone_text, 33);
        sViewsWithIds.put(R.id.tv_beiyong_person, 34);
        sViewsWithIds.put(R.id.tv_beiyong_lianxi, 35);
        sViewsWithIds.put(R.id.layout_company, 36);
        sViewsWithIds.put(R.id.tv_company_l, 37);
        sViewsWithIds.put(R.id.tv_company, 38);
        sViewsWithIds.put(R.id.iv_add_education, 39);
        sViewsWithIds.put(R.id.education_list, 40);
        sViewsWithIds.put(R.id.iv_edit_id_pic, 41);
        sViewsWithIds.put(R.id.iv_id_zheng, 42);
        sViewsWithIds.put(R.id.iv_id_fan, 43);
        sViewsWithIds.put(R.id.iv_edit_education_pic, 44);
        sViewsWithIds.put(R.id.iv_education_1, 45);
        sViewsWithIds.put(R.id.iv_education_2, 46);
        sViewsWithIds.put(R.id.iv_add_other_pic, 47);
        sViewsWithIds.put(R.id.recyclerview_other_pic, 48);
        sViewsWithIds.put(R.id.btn_login_out, 49);
    }

    /**
     * Entry point used to create the binding from an already inflated root view.
     */
    public ActivityUserCenterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 50 must exceed the highest index in sViewsWithIds (49). A smaller count would
        // leave no room for slot 49 when mapBindings fills the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 50, sIncludes, sViewsWithIds));
    }
    private ActivityUserCenterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the number of observed local fields, which is why onFieldChange has nothing to
        // handle. Arguments follow the superclass parameter order, not slot order, and each cast
        // must match the view type at that slot or construction throws ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[49]
            , (androidx.recyclerview.widget.RecyclerView) bindings[40]
            , (com.evvenor.tuiyijunren.ui.widget.MyCircleImageView) bindings[4]
            , (android.widget.ImageView) bindings[39]
            , (android.widget.ImageView) bindings[47]
            , (android.widget.ImageView) bindings[44]
            , (android.widget.ImageView) bindings[41]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[45]
            , (android.widget.ImageView) bindings[46]
            , (android.widget.ImageView) bindings[43]
            , (android.widget.ImageView) bindings[42]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.RelativeLayout) bindings[36]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.RelativeLayout) bindings[32]
            , (androidx.recyclerview.widget.RecyclerView) bindings[48]
            , (android.widget.RelativeLayout) bindings[19]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.RelativeLayout) bindings[17]
            , (android.widget.RelativeLayout) bindings[10]
            , (android.widget.RelativeLayout) bindings[14]
            , (android.widget.RelativeLayout) bindings[12]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.RelativeLayout) bindings[21]
            , (androidx.core.widget.NestedScrollView) bindings[1]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[38]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[30]
            );
        // Frees the tag on rlMemeberRoot once mapping is done, so other code can use it.
        this.rlMemeberRoot.setTag(null);
        // Stores this binding on the root so a later bind on the same view can find it.
        setRootTag(root);
        // Schedules the first pass, so hasPendingBindings reports true until executeBindings has
        // run.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag, mapped to no expression. It replaces the all-ones value
                // the field starts with, and any non-zero value means a pass is pending.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads under the same lock the writers use, so a flag set on another thread is seen.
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
        return variableSet;
    }

    /**
     * Always false: with zero local fields registered, no observed object can report a change
     * here.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing the flag is the whole pass; there are no expressions, so no view is updated.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
