/*
 * Concrete binding for fragment_mine that turns taps on its tagged entries into calls on one
 * MineFragment.ClickHandler. The constructor maps the view tree once into thirty slots, hands the
 * views with ids to the base, keeps the tagged entries, creates one click listener per entry
 * numbered 1 to 16, and then invalidates. The first binding pass attaches those listeners. Each
 * later tap goes to _internalCallbackOnClick, which reads the handler at that moment and calls the
 * method for that entry's number. Setting the handler only sets flag 0x1, and a pass does nothing
 * for that flag.
 */
package com.evvenor.tuiyijunren.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.evvenor.tuiyijunren.R;

/**
 * Binds fragment_mine: the sixteen tagged grid entries (binding_1 to binding_16) call the clickHandler method of the same order; the views with ids are handed to the base.
 */
public class FragmentMineBindingImpl extends FragmentMineBinding implements com.evvenor.tuiyijunren.generated.callback.OnClickListener.Listener {

    /**
     * No include tags are bound, so mapBindings has no included layouts to resolve.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 17 to 29 follow the root (slot 0) and the sixteen tagged entries (slots 1 to 16).
        // Each index must match the cast at the same index in the private constructor, or
        // construction fails with a ClassCastException.
        sViewsWithIds.put(R.id.fenxiang_haoyou_ll, 17);
        sViewsWithIds.put(R.id.guanyu_women, 18);
        sViewsWithIds.put(R.id.iv_header, 19);
        sViewsWithIds.put(R.id.iv_setting_btn, 20);
        sViewsWithIds.put(R.id.jiuye_more_btn, 21);
        sViewsWithIds.put(R.id.ll_user, 22);
        sViewsWithIds.put(R.id.peixun_zhongxin, 23);
        sViewsWithIds.put(R.id.qiuzhi_zhongxin, 24);
        sViewsWithIds.put(R.id.tv_name, 25);
        sViewsWithIds.put(R.id.tv_renzheng, 26);
        sViewsWithIds.put(R.id.wode_shezhi, 27);
        sViewsWithIds.put(R.id.woyao_liuyan, 28);
        sViewsWithIds.put(R.id.yiyuan_tianbao, 29);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Slots 1 to 16 are the tagged entries. mboundViewN receives mCallbackN, so the field's number
     * is also the click source id that _internalCallbackOnClick switches on.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.widget.LinearLayout mboundView2;
    @NonNull
    private final android.widget.LinearLayout mboundView3;
    @NonNull
    private final android.widget.LinearLayout mboundView4;
    @NonNull
    private final android.widget.LinearLayout mboundView5;
    @NonNull
    private final android.widget.LinearLayout mboundView6;
    @NonNull
    private final android.widget.LinearLayout mboundView7;
    @NonNull
    private final android.widget.LinearLayout mboundView8;
    @NonNull
    private final android.widget.LinearLayout mboundView9;
    @NonNull
    private final android.widget.LinearLayout mboundView10;
    @NonNull
    private final android.widget.LinearLayout mboundView11;
    @NonNull
    private final android.widget.LinearLayout mboundView12;
    @NonNull
    private final android.widget.LinearLayout mboundView13;
    @NonNull
    private final android.widget.LinearLayout mboundView14;
    @NonNull
    private final android.widget.LinearLayout mboundView15;
    @NonNull
    private final android.widget.LinearLayout mboundView16;
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    /**
     * The sixteen callbacks are created once in the constructor and never replaced, so a later
     * full invalidate attaches the same listener objects again.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    @Nullable
    private final android.view.View.OnClickListener mCallback4;
    @Nullable
    private final android.view.View.OnClickListener mCallback5;
    @Nullable
    private final android.view.View.OnClickListener mCallback6;
    @Nullable
    private final android.view.View.OnClickListener mCallback7;
    @Nullable
    private final android.view.View.OnClickListener mCallback8;
    @Nullable
    private final android.view.View.OnClickListener mCallback9;
    @Nullable
    private final android.view.View.OnClickListener mCallback10;
    @Nullable
    private final android.view.View.OnClickListener mCallback11;
    @Nullable
    private final android.view.View.OnClickListener mCallback12;
    @Nullable
    private final android.view.View.OnClickListener mCallback13;
    @Nullable
    private final android.view.View.OnClickListener mCallback14;
    @Nullable
    private final android.view.View.OnClickListener mCallback15;
    @Nullable
    private final android.view.View.OnClickListener mCallback16;
    // values
    // listeners
    // Inverse Binding Event Handlers

    public FragmentMineBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Thirty slots: index 0 for the root, 1 to 16 for the tagged entries, and 17 to 29 for the
        // views listed in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 30, sIncludes, sViewsWithIds));
    }
    private FragmentMineBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The thirteen views go to the base in the order of their slots, 17 to 29. The leading 0
        // means no observable fields are tracked.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.TextView) bindings[21]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.LinearLayout) bindings[24]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[26]
            , (android.widget.LinearLayout) bindings[27]
            , (android.widget.LinearLayout) bindings[28]
            , (android.widget.LinearLayout) bindings[29]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clearing each tag removes the marker that mapBindings used to find the view, which
        // leaves the plain tag free for other code.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.LinearLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.LinearLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.LinearLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.LinearLayout) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.LinearLayout) bindings[9];
        this.mboundView9.setTag(null);
        this.mboundView10 = (android.widget.LinearLayout) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.LinearLayout) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.LinearLayout) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (android.widget.LinearLayout) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (android.widget.LinearLayout) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (android.widget.LinearLayout) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (android.widget.LinearLayout) bindings[16];
        this.mboundView16.setTag(null);
        // Records this binding on the root, so DataBindingUtil.getBinding on that view finds this
        // instance.
        setRootTag(root);
        // listeners
        mCallback1 = new com.evvenor.tuiyijunren.generated.callback.OnClickListener(this, 1);
        // The second argument is the source id that comes back to _internalCallbackOnClick.
        // Listeners are only attached in executeBindings, so until the first pass no entry has a
        // listener from this binding.
        mCallback2 = new com.evvenor.tuiyijunren.generated.callback.OnClickListener(this, 2);
        mCallback3 = new com.evvenor.tuiyijunren.generated.callback.OnClickListener(this, 3);
        mCallback4 = new com.evvenor.tuiyijunren.generated.callback.OnClickListener(this, 4);
        mCallback5 = new com.evvenor.tuiyijunren.generated.callback.OnClickListener(this, 5);
        mCallback6 = new com.evvenor.tuiyijunren.generated.callback.OnClickListener(this, 6);
        mCallback7 = new com.evvenor.tuiyijunren.generated.callback.OnClickListener(this, 7);
        mCallback8 = new com.evvenor.tuiyijunren.generated.callback.OnClickListener(this, 8);
        mCallback9 = new com.evvenor.tuiyijunren.generated.callback.OnClickListener(this, 9);
        mCallback10 = new com.evvenor.tuiyijunren.generated.callback.OnClickListener(this, 10);
        mCallback11 = new com.evvenor.tuiyijunren.generated.callback.OnClickListener(this, 11);
        mCallback12 = new com.evvenor.tuiyijunren.generated.callback.OnClickListener(this, 12);
        mCallback13 = new com.evvenor.tuiyijunren.generated.callback.OnClickListener(this, 13);
        mCallback14 = new com.evvenor.tuiyijunren.generated.callback.OnClickListener(this, 14);
        mCallback15 = new com.evvenor.tuiyijunren.generated.callback.OnClickListener(this, 15);
        mCallback16 = new com.evvenor.tuiyijunren.generated.callback.OnClickListener(this, 16);
        // Runs after every final field is set, so the first pass finds all sixteen callbacks ready
        // to attach.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the full-invalidate bit 0x2. Field initializers run before the
                // constructor body, so this replaces the all-ones starting value during
                // construction.
                mDirtyFlags = 0x2L;
        }
        // Schedules a binding pass instead of attaching listeners here; repeated calls before that
        // pass runs still leave a single pending pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until the first pass, and again after setClickHandler, even
            // though a pass for bit 0x1 alone changes no view.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other id returns false and leaves the stored handler as it was.
        if (com.evvenor.tuiyijunren.BR.clickHandler == variableId) {
            setClickHandler((com.evvenor.tuiyijunren.ui.fragement.MineFragment.ClickHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The handler is read at click time, so setting it needs no rebind of the views.
     */
    public void setClickHandler(@Nullable com.evvenor.tuiyijunren.ui.fragement.MineFragment.ClickHandler ClickHandler) {
        this.mClickHandler = ClickHandler;
        synchronized(this) {
            // Bit 0x1 marks the handler as changed. executeBindings tests only 0x2, so the pass
            // this triggers clears the bit without touching any view.
            mDirtyFlags |= 0x1L;
        }
        // Lets property listeners observing BR.clickHandler learn of the new handler.
        notifyPropertyChanged(com.evvenor.tuiyijunren.BR.clickHandler);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing observable is registered (the local field count is 0), so there are no cases and
        // every call reports no change.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Read and cleared together under the lock, so a flag set after this point is kept for
            // the next pass and not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Example: after construction the mask is 0x2, so this branch attaches all sixteen
        // listeners. After setClickHandler alone the mask is 0x1, and 0x1 & 0x2 is 0, so nothing
        // is attached.
        if ((dirtyFlags & 0x2L) != 0) {
            // Only a full invalidate attaches the listeners.
            this.mboundView1.setOnClickListener(mCallback1);
            this.mboundView2.setOnClickListener(mCallback2);
            this.mboundView3.setOnClickListener(mCallback3);
            this.mboundView4.setOnClickListener(mCallback4);
            this.mboundView5.setOnClickListener(mCallback5);
            this.mboundView6.setOnClickListener(mCallback6);
            this.mboundView7.setOnClickListener(mCallback7);
            this.mboundView8.setOnClickListener(mCallback8);
            this.mboundView9.setOnClickListener(mCallback9);
            this.mboundView10.setOnClickListener(mCallback10);
            this.mboundView11.setOnClickListener(mCallback11);
            this.mboundView12.setOnClickListener(mCallback12);
            this.mboundView13.setOnClickListener(mCallback13);
            this.mboundView14.setOnClickListener(mCallback14);
            this.mboundView15.setOnClickListener(mCallback15);
            this.mboundView16.setOnClickListener(mCallback16);
        }

    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Each source id belongs to one tagged entry; with no handler set the click does nothing.
        switch(sourceId) {
            // Source 1 is mboundView1, which is bindings[1], through mCallback1. The same number
            // links field, callback and case for every entry up to 16, and the clicked view is not
            // passed on to the handler.
            case 1: {
                // Copies the handler into a local, so the null check and the call use the same
                // reference even if setClickHandler runs in between.
                com.evvenor.tuiyijunren.ui.fragement.MineFragment.ClickHandler clickHandler = mClickHandler;
                if ((clickHandler) != (null)) {
                    clickHandler.onBasicInfoClick();
                }
                // The break stops one tap from falling through into the next entry's handler.
                break;
            }
            case 2: {
                com.evvenor.tuiyijunren.ui.fragement.MineFragment.ClickHandler clickHandler = mClickHandler;
                if ((clickHandler) != (null)) {
                    clickHandler.onEleCardClick();
                }
                break;
            }
            case 3: {
                com.evvenor.tuiyijunren.ui.fragement.MineFragment.ClickHandler clickHandler = mClickHandler;
                if ((clickHandler) != (null)) {
                    clickHandler.onHuoDongBaoMingClick();
                }
                break;
            }
            case 4: {
                com.evvenor.tuiyijunren.ui.fragement.MineFragment.ClickHandler clickHandler = mClickHandler;
                if ((clickHandler) != (null)) {
                    clickHandler.onPeiXunBaoMingClick();
                }
                break;
            }
            case 5: {
                com.evvenor.tuiyijunren.ui.fragement.MineFragment.ClickHandler clickHandler = mClickHandler;
                if ((clickHandler) != (null)) {
                    clickHandler.onMsgCenterClick();
                }
                break;
            }
            case 6: {
                com.evvenor.tuiyijunren.ui.fragement.MineFragment.ClickHandler clickHandler = mClickHandler;
                if ((clickHandler) != (null)) {
                    clickHandler.onMyTranClick();
                }
                break;
            }
            case 7: {
                com.evvenor.tuiyijunren.ui.fragement.MineFragment.ClickHandler clickHandler = mClickHandler;
                if ((clickHandler) != (null)) {
                    clickHandler.onMyHuodongBaomingClick();
                }
                break;
            }
            case 8: {
                com.evvenor.tuiyijunren.ui.fragement.MineFragment.ClickHandler clickHandler = mClickHandler;
                if ((clickHandler) != (null)) {
                    clickHandler.onJianLiCenterClick();
                }
                break;
            }
            case 9: {
                com.evvenor.tuiyijunren.ui.fragement.MineFragment.ClickHandler clickHandler = mClickHandler;
                if ((clickHandler) != (null)) {
                    clickHandler.onBaomingBiaogeClick();
                }
                break;
            }
            case 10: {
                com.evvenor.tuiyijunren.ui.fragement.MineFragment.ClickHandler clickHandler = mClickHandler;
                if ((clickHandler) != (null)) {
                    clickHandler.onQiuZhiJinZhanClick();
                }
                break;
            }
            case 11: {
                com.evvenor.tuiyijunren.ui.fragement.MineFragment.ClickHandler clickHandler = mClickHandler;
                if ((clickHandler) != (null)) {
                    clickHandler.onPeixunDakaClick();
                }
                break;
            }
            case 12: {
                com.evvenor.tuiyijunren.ui.fragement.MineFragment.ClickHandler clickHandler = mClickHandler;
                if ((clickHandler) != (null)) {
                    clickHandler.onJiaoyuZixunClick();
                }
                break;
            }
            case 13: {
                com.evvenor.tuiyijunren.ui.fragement.MineFragment.ClickHandler clickHandler = mClickHandler;
                if ((clickHandler) != (null)) {
                    clickHandler.onZhengceZixunClick();
                }
                break;
            }
            case 14: {
                com.evvenor.tuiyijunren.ui.fragement.MineFragment.ClickHandler clickHandler = mClickHandler;
                if ((clickHandler) != (null)) {
                    clickHandler.onMyClassClick();
                }
                break;
            }
            case 15: {
                com.evvenor.tuiyijunren.ui.fragement.MineFragment.ClickHandler clickHandler = mClickHandler;
                if ((clickHandler) != (null)) {
                    clickHandler.onNewZiXunClick();
                }
                break;
            }
            case 16: {
                com.evvenor.tuiyijunren.ui.fragement.MineFragment.ClickHandler clickHandler = mClickHandler;
                if ((clickHandler) != (null)) {
                    // Source 16 is the last entry. An id below 1 or above 16 matches no case and
                    // is ignored.
                    clickHandler.wodeLiuyanz();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
