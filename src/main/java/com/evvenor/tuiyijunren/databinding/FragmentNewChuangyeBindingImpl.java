/*
 * Binds the LiveData fields of a NewChuangyeViewModel onto the twelve OptionView widgets of a
 * fragment layout and keeps them in step. The constructor takes the views from a bindings array by
 * fixed slot, then calls invalidateAll so the first pass reads everything. Each observed LiveData
 * has a local field id from 0 to 17; when one emits, onFieldChange ORs its bit into mDirtyFlags
 * and a rebind runs. executeBindings then takes and clears those bits under a lock, re-reads and
 * re-registers only the affected LiveData, and pushes values and visibility onto the views, so
 * changes must go through these flags to reach the screen.
 */
package com.evvenor.tuiyijunren.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.evvenor.tuiyijunren.R;

/**
 * Bit layout of mDirtyFlags: bits 0x1 through 0x20000 belong to the local field ids 0 to 17 in the
 * order of onFieldChange; 0x40000 means the vm variable was replaced; 0x80000 is the
 * full-invalidate bit. executeBindings adds 0x100000 and 0x200000 to its local copy only, to
 * record which branch of showWeichuangye was taken. The initial all-ones value is overwritten by
 * invalidateAll in the constructor before any bind runs.
 */
public class FragmentNewChuangyeBindingImpl extends FragmentNewChuangyeBinding {

    /**
     * Null because the layout has no included sub-layouts for mapBindings to resolve.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Lists views that are looked up by resource id and placed in a slot but have no binding
     * expression of their own.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // tv_commit lands in slot 13, the last of the 14 slots, which the private constructor
        // passes to the superclass as a TextView.
        sViewsWithIds.put(R.id.tv_commit, 13);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    /**
     * This and the eleven fields below each come from a fixed slot (1 to 12). The slot numbers
     * must match the layout's view order, or the casts in the constructor throw ClassCastException
     * or bind the wrong widget.
     */
    @NonNull
    private final com.evvenor.tuiyijunren.ui.widget.OptionView chuangyefangshiView;
    @NonNull
    private final com.evvenor.tuiyijunren.ui.widget.OptionView zaizhituiyijunrenView;
    @NonNull
    private final com.evvenor.tuiyijunren.ui.widget.OptionView hezifangshiYouxianView;
    @NonNull
    private final com.evvenor.tuiyijunren.ui.widget.OptionView hezifangshiGufengView;
    @NonNull
    private final com.evvenor.tuiyijunren.ui.widget.OptionView shifouyouchaungyeyiyuanView;
    @NonNull
    private final com.evvenor.tuiyijunren.ui.widget.OptionView chuangyeyixianghangyeView;
    @NonNull
    private final com.evvenor.tuiyijunren.ui.widget.OptionView chaungyeyusuanzijinView;
    @NonNull
    private final com.evvenor.tuiyijunren.ui.widget.OptionView yixiangchuangyefangshiView;
    @NonNull
    private final com.evvenor.tuiyijunren.ui.widget.OptionView shanghumingchengView;
    @NonNull
    private final com.evvenor.tuiyijunren.ui.widget.OptionView hangyeView;
    @NonNull
    private final com.evvenor.tuiyijunren.ui.widget.OptionView shehuitongyixinyongdaimaView;
    @NonNull
    private final com.evvenor.tuiyijunren.ui.widget.OptionView zaizhiyuangongView;

    /**
     * Entry point used with an inflated root; mapBindings walks the root's hierarchy and fills a
     * 14-element array, slots 0 to 13, which the private constructor then reads.
     */
    public FragmentNewChuangyeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    /**
     * Takes the array that mapBindings filled and assigns each view field from its slot.
     */
    private FragmentNewChuangyeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 18 is the number of local observable fields, matching ids 0 to 17 in onFieldChange and
        // updateLiveDataRegistration; a new LiveData observed here needs this count raised too.
        super(bindingComponent, root, 18
            , (android.widget.TextView) bindings[13]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Clears the tag that mapBindings read to locate this view; each view below gets the same
        // treatment right after its cast.
        this.rootLayout.setTag(null);
        this.chuangyefangshiView = (com.evvenor.tuiyijunren.ui.widget.OptionView) bindings[1];
        this.chuangyefangshiView.setTag(null);
        this.zaizhituiyijunrenView = (com.evvenor.tuiyijunren.ui.widget.OptionView) bindings[10];
        this.zaizhituiyijunrenView.setTag(null);
        this.hezifangshiYouxianView = (com.evvenor.tuiyijunren.ui.widget.OptionView) bindings[11];
        this.hezifangshiYouxianView.setTag(null);
        this.hezifangshiGufengView = (com.evvenor.tuiyijunren.ui.widget.OptionView) bindings[12];
        this.hezifangshiGufengView.setTag(null);
        this.shifouyouchaungyeyiyuanView = (com.evvenor.tuiyijunren.ui.widget.OptionView) bindings[2];
        this.shifouyouchaungyeyiyuanView.setTag(null);
        this.chuangyeyixianghangyeView = (com.evvenor.tuiyijunren.ui.widget.OptionView) bindings[3];
        this.chuangyeyixianghangyeView.setTag(null);
        this.chaungyeyusuanzijinView = (com.evvenor.tuiyijunren.ui.widget.OptionView) bindings[4];
        this.chaungyeyusuanzijinView.setTag(null);
        this.yixiangchuangyefangshiView = (com.evvenor.tuiyijunren.ui.widget.OptionView) bindings[5];
        this.yixiangchuangyefangshiView.setTag(null);
        this.shanghumingchengView = (com.evvenor.tuiyijunren.ui.widget.OptionView) bindings[6];
        this.shanghumingchengView.setTag(null);
        this.hangyeView = (com.evvenor.tuiyijunren.ui.widget.OptionView) bindings[7];
        this.hangyeView.setTag(null);
        this.shehuitongyixinyongdaimaView = (com.evvenor.tuiyijunren.ui.widget.OptionView) bindings[8];
        this.shehuitongyixinyongdaimaView.setTag(null);
        this.zaizhiyuangongView = (com.evvenor.tuiyijunren.ui.widget.OptionView) bindings[9];
        this.zaizhiyuangongView.setTag(null);
        // Links this binding to the root view so the binding can later be fetched from that view.
        setRootTag(root);
        // Replaces the all-ones starting flags with just the invalidate bit and schedules the
        // first executeBindings, so every view gets its values once vm is set.
        invalidateAll();
    }

    /**
     * Assigns rather than ORs: pending field bits are dropped, but 0x80000 is in every read mask
     * (0xc0000 plus a field bit), so this single bit still forces every LiveData to be re-read and
     * every view updated.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x80000L;
        }
        requestRebind();
    }

    /**
     * Reports work as pending whenever any dirty bit is still set; this layout holds no child
     * bindings, so nothing else is checked.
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

    /**
     * Only variable id 7 is recognised and routed to setVm; any other id returns false and changes
     * nothing. The cast is unchecked, so passing a different object type for id 7 throws
     * ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (7 == variableId) {
            setVm((com.evvenor.tuiyijunren.ui.activity.mine.jichuxinxi.NewChuangyeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Setting 0x40000 makes every read mask match on the next pass, so all LiveData are read again
     * from the new vm and observers move to its instances. A null vm leaves every LiveData local
     * null, which unregisters the observers and sends null values to the views.
     */
    @Override
    public void setVm(@Nullable com.evvenor.tuiyijunren.ui.activity.mine.jichuxinxi.NewChuangyeViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x40000L;
        }
        // Fires the property change for id 7, the same id setVariable accepts, before asking for a
        // rebind.
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    /**
     * localFieldId is the id given to updateLiveDataRegistration in executeBindings, so the case
     * numbers here must match the ids used there. Each case casts to the LiveData type that was
     * registered under that id; returning true tells the caller a rebind is needed, and an unknown
     * id returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVmShanghumingcheng((com.evvenor.tuiyijunren.ui.widget.EditLiveData) object, fieldId);
            case 1 :
                return onChangeVmHezifangshiGufeng((com.evvenor.tuiyijunren.ui.widget.OptionLiveData) object, fieldId);
            case 2 :
                return onChangeVmYixiangchuangyefangshi((com.evvenor.tuiyijunren.ui.widget.OptionLiveData) object, fieldId);
            case 3 :
                return onChangeVmZaizhiyuangong((com.evvenor.tuiyijunren.ui.widget.EditLiveData) object, fieldId);
            case 4 :
                return onChangeVmHangye((com.evvenor.tuiyijunren.ui.widget.OptionLiveData) object, fieldId);
            case 5 :
                return onChangeVmShowgufen((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 6 :
                return onChangeVmShowgerenduzi((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 7 :
                return onChangeVmZaizhituiyijunren((com.evvenor.tuiyijunren.ui.widget.EditLiveData) object, fieldId);
            case 8 :
                return onChangeVmShowWeichuangye((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 9 :
                return onChangeVmChaungyeyusuanzijin((com.evvenor.tuiyijunren.ui.widget.EditLiveData) object, fieldId);
            case 10 :
                return onChangeVmShowchuangyeyixiang((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 11 :
                return onChangeVmShowGetigongshang((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 12 :
                return onChangeVmChuangyeyixianghangye((com.evvenor.tuiyijunren.ui.widget.OptionLiveData) object, fieldId);
            case 13 :
                return onChangeVmShowyouxianzeren((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 14 :
                return onChangeVmShehuitongyixinyongdaima((com.evvenor.tuiyijunren.ui.widget.EditLiveData) object, fieldId);
            case 15 :
                return onChangeVmHezifangshiYouxian((com.evvenor.tuiyijunren.ui.widget.OptionLiveData) object, fieldId);
            case 16 :
                return onChangeVmChuangyefangshi((com.evvenor.tuiyijunren.ui.widget.OptionLiveData) object, fieldId);
            case 17 :
                return onChangeVmShifouyouchaungyeyiyuan((com.evvenor.tuiyijunren.ui.widget.OptionLiveData) object, fieldId);
        }
        return false;
    }
    /**
     * fieldId 0 is the whole-object change that a LiveData observer reports; any other fieldId is
     * ignored. The bit set is 1 shifted by the local field id: here id 0 gives 0x1.
     */
    private boolean onChangeVmShanghumingcheng(com.evvenor.tuiyijunren.ui.widget.EditLiveData VmShanghumingcheng, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmHezifangshiGufeng(com.evvenor.tuiyijunren.ui.widget.OptionLiveData VmHezifangshiGufeng, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmYixiangchuangyefangshi(com.evvenor.tuiyijunren.ui.widget.OptionLiveData VmYixiangchuangyefangshi, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmZaizhiyuangong(com.evvenor.tuiyijunren.ui.widget.EditLiveData VmZaizhiyuangong, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local field id 4, so the bit is 1 shl 4 = 0x10; in executeBindings only the 0xc0010 blocks,
     * the read of vm.hangye and its push to hangyeView, respond to it.
     */
    private boolean onChangeVmHangye(com.evvenor.tuiyijunren.ui.widget.OptionLiveData VmHangye, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * The show-style LiveData hold Booleans that only drive view visibility; their bits gate the
     * bindShow calls rather than value updates.
     */
    private boolean onChangeVmShowgufen(androidx.lifecycle.LiveData<java.lang.Boolean> VmShowgufen, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmShowgerenduzi(androidx.lifecycle.LiveData<java.lang.Boolean> VmShowgerenduzi, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmZaizhituiyijunren(com.evvenor.tuiyijunren.ui.widget.EditLiveData VmZaizhituiyijunren, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x100 feeds two paths: the raw visibility of shifouyouchaungyeyiyuanView and, through
     * the 0xc0500 mask, the combined flag for three other views.
     */
    private boolean onChangeVmShowWeichuangye(androidx.lifecycle.LiveData<java.lang.Boolean> VmShowWeichuangye, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmChaungyeyusuanzijin(com.evvenor.tuiyijunren.ui.widget.EditLiveData VmChaungyeyusuanzijin, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x400 has no read block of its own; it reaches executeBindings only through the 0xc0500
     * mask, which re-reads showWeichuangye and may then read showchuangyeyixiang.
     */
    private boolean onChangeVmShowchuangyeyixiang(androidx.lifecycle.LiveData<java.lang.Boolean> VmShowchuangyeyixiang, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmShowGetigongshang(androidx.lifecycle.LiveData<java.lang.Boolean> VmShowGetigongshang, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmChuangyeyixianghangye(com.evvenor.tuiyijunren.ui.widget.OptionLiveData VmChuangyeyixianghangye, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmShowyouxianzeren(androidx.lifecycle.LiveData<java.lang.Boolean> VmShowyouxianzeren, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmShehuitongyixinyongdaima(com.evvenor.tuiyijunren.ui.widget.EditLiveData VmShehuitongyixinyongdaima, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmHezifangshiYouxian(com.evvenor.tuiyijunren.ui.widget.OptionLiveData VmHezifangshiYouxian, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmChuangyefangshi(com.evvenor.tuiyijunren.ui.widget.OptionLiveData VmChuangyefangshi, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local field id 17 gives 1 shl 17 = 0x20000, the highest field bit, matched by the 0xe0000
     * mask below.
     */
    private boolean onChangeVmShifouyouchaungyeyiyuan(com.evvenor.tuiyijunren.ui.widget.OptionLiveData VmShifouyouchaungyeyiyuan, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Runs one bind pass: reads the LiveData named by the dirty bits, keeps observers on the
     * current instances, then pushes values to the views.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared in one locked step, so a LiveData that emits while this
        // pass runs sets a fresh bit and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // vm is read once so the whole pass works on one ViewModel even if setVm runs meanwhile.
        com.evvenor.tuiyijunren.ui.activity.mine.jichuxinxi.NewChuangyeViewModel vm = mVm;
        com.evvenor.tuiyijunren.ui.widget.EditLiveData vmShanghumingcheng = null;
        java.lang.String vmShanghumingchengValue = null;
        com.evvenor.tuiyijunren.ui.widget.OptionLiveData vmHezifangshiGufeng = null;
        java.lang.String vmHezifangshiGufengValue = null;
        com.evvenor.tuiyijunren.ui.widget.OptionLiveData vmYixiangchuangyefangshi = null;
        java.lang.String vmYixiangchuangyefangshiValue = null;
        com.evvenor.tuiyijunren.ui.widget.EditLiveData vmZaizhiyuangong = null;
        java.lang.String vmZaizhiyuangongValue = null;
        com.evvenor.tuiyijunren.ui.widget.OptionLiveData vmHangye = null;
        java.lang.String vmHangyeValue = null;
        java.lang.Boolean vmShowgufenValue = null;
        java.lang.Boolean vmShowgerenduziValue = null;
        com.evvenor.tuiyijunren.ui.widget.EditLiveData vmZaizhituiyijunren = null;
        java.lang.String vmZaizhituiyijunrenValue = null;
        java.lang.Boolean vmShowWeichuangyeValue = null;
        boolean vmShowWeichuangyeUnboxed = false;
        com.evvenor.tuiyijunren.ui.widget.EditLiveData vmChaungyeyusuanzijin = null;
        java.lang.String vmChaungyeyusuanzijinValue = null;
        java.lang.Boolean vmShowGetigongshangValue = null;
        com.evvenor.tuiyijunren.ui.widget.OptionLiveData vmChuangyeyixianghangye = null;
        java.lang.String vmChuangyeyixianghangyeValue = null;
        java.lang.Boolean vmShowyouxianzerenValue = null;
        com.evvenor.tuiyijunren.ui.widget.EditLiveData vmShehuitongyixinyongdaima = null;
        java.lang.String vmShehuitongyixinyongdaimaValue = null;
        com.evvenor.tuiyijunren.ui.widget.OptionLiveData vmHezifangshiYouxian = null;
        java.lang.String vmHezifangshiYouxianValue = null;
        com.evvenor.tuiyijunren.ui.widget.OptionLiveData vmChuangyefangshi = null;
        java.lang.String vmChuangyefangshiValue = null;
        com.evvenor.tuiyijunren.ui.widget.OptionLiveData vmShifouyouchaungyeyiyuan = null;
        java.lang.String vmShifouyouchaungyeyiyuanValue = null;

        // 0xfffff covers bits 0 to 19, that is every field bit plus the vm and invalidate bits.
        if ((dirtyFlags & 0xfffffL) != 0) {

            // Each block tests its own field bit together with 0xc0000, so it runs when that
            // LiveData emits, when vm changes, or on invalidateAll. Example: only shanghumingcheng
            // emitting leaves 0x1 set, so this block and the update at the end for
            // shanghumingchengView run and the others are skipped.
            if ((dirtyFlags & 0xc0001L) != 0) {
                if (vm != null) {
                    // read vm.shanghumingcheng
                    vmShanghumingcheng = vm.getShanghumingcheng();
                }
                // Re-points observer id 0 at the LiveData now held by vm; if vm or its getter gave
                // null, the id is left without an observer.
                updateLiveDataRegistration(0, vmShanghumingcheng);
                if (vmShanghumingcheng != null) {
                    // getValue may be null before anything is posted; the null reaches the view
                    // unchanged.
                    vmShanghumingchengValue = vmShanghumingcheng.getValue();
                }
            }
            if ((dirtyFlags & 0xc0002L) != 0) {
                if (vm != null) {
                    // read vm.hezifangshi_gufeng
                    vmHezifangshiGufeng = vm.getHezifangshi_gufeng();
                }
                updateLiveDataRegistration(1, vmHezifangshiGufeng);
                if (vmHezifangshiGufeng != null) {
                    vmHezifangshiGufengValue = vmHezifangshiGufeng.getValue();
                }
            }
            if ((dirtyFlags & 0xc0004L) != 0) {
                if (vm != null) {
                    // read vm.yixiangchuangyefangshi
                    vmYixiangchuangyefangshi = vm.getYixiangchuangyefangshi();
                }
                updateLiveDataRegistration(2, vmYixiangchuangyefangshi);
                if (vmYixiangchuangyefangshi != null) {
                    vmYixiangchuangyefangshiValue = vmYixiangchuangyefangshi.getValue();
                }
            }
            if ((dirtyFlags & 0xc0008L) != 0) {
                if (vm != null) {
                    // read vm.zaizhiyuangong
                    vmZaizhiyuangong = vm.getZaizhiyuangong();
                }
                updateLiveDataRegistration(3, vmZaizhiyuangong);
                if (vmZaizhiyuangong != null) {
                    vmZaizhiyuangongValue = vmZaizhiyuangong.getValue();
                }
            }
            if ((dirtyFlags & 0xc0010L) != 0) {
                if (vm != null) {
                    // read vm.hangye
                    vmHangye = vm.getHangye();
                }
                updateLiveDataRegistration(4, vmHangye);
                if (vmHangye != null) {
                    vmHangyeValue = vmHangye.getValue();
                }
            }
            if ((dirtyFlags & 0xc0020L) != 0) {
                // Kept local to the block because only its Boolean value is used by the views.
                androidx.lifecycle.LiveData<java.lang.Boolean> vmShowgufen = null;
                if (vm != null) {
                    // read vm.showgufen
                    vmShowgufen = vm.getShowgufen();
                }
                updateLiveDataRegistration(5, vmShowgufen);
                if (vmShowgufen != null) {
                    vmShowgufenValue = vmShowgufen.getValue();
                }
            }
            if ((dirtyFlags & 0xc0040L) != 0) {
                androidx.lifecycle.LiveData<java.lang.Boolean> vmShowgerenduzi = null;
                if (vm != null) {
                    // read vm.showgerenduzi
                    vmShowgerenduzi = vm.getShowgerenduzi();
                }
                updateLiveDataRegistration(6, vmShowgerenduzi);
                if (vmShowgerenduzi != null) {
                    vmShowgerenduziValue = vmShowgerenduzi.getValue();
                }
            }
            if ((dirtyFlags & 0xc0080L) != 0) {
                if (vm != null) {
                    // read vm.zaizhituiyijunren
                    vmZaizhituiyijunren = vm.getZaizhituiyijunren();
                }
                updateLiveDataRegistration(7, vmZaizhituiyijunren);
                if (vmZaizhituiyijunren != null) {
                    vmZaizhituiyijunrenValue = vmZaizhituiyijunren.getValue();
                }
            }
            // 0xc0500 is vm, invalidate, showWeichuangye (0x100) and showchuangyeyixiang (0x400).
            // A change in the second LiveData also re-reads the first, because both are needed to
            // recompute their AND.
            if ((dirtyFlags & 0xc0500L) != 0) {
                androidx.lifecycle.LiveData<java.lang.Boolean> vmShowWeichuangye = null;
                if (vm != null) {
                    // read vm.showWeichuangye
                    vmShowWeichuangye = vm.getShowWeichuangye();
                }
                updateLiveDataRegistration(8, vmShowWeichuangye);
                if (vmShowWeichuangye != null) {
                    vmShowWeichuangyeValue = vmShowWeichuangye.getValue();
                }

                    // read safeUnbox(vm.showWeichuangye.getValue())
                    vmShowWeichuangyeUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(vmShowWeichuangyeValue);
                // the extra bits decide below whether vm.showchuangyeyixiang is read
                if((dirtyFlags & 0xc0500L) != 0) {
                    // Only the true branch bit 0x200000 is tested below; while showWeichuangye is
                    // false, showchuangyeyixiang is neither read nor re-registered, matching a
                    // short-circuit AND. 0x100000 records the false branch.
                    if(vmShowWeichuangyeUnboxed) {
                            dirtyFlags |= 0x200000L;
                    }
                    else {
                            dirtyFlags |= 0x100000L;
                    }
                }
            }
            // The 0x200 bit from onChangeVmChaungyeyusuanzijin also answers to vm and invalidate,
            // as in the blocks above.
            if ((dirtyFlags & 0xc0200L) != 0) {
                if (vm != null) {
                    // read vm.chaungyeyusuanzijin
                    vmChaungyeyusuanzijin = vm.getChaungyeyusuanzijin();
                }
                updateLiveDataRegistration(9, vmChaungyeyusuanzijin);
                if (vmChaungyeyusuanzijin != null) {
                    vmChaungyeyusuanzijinValue = vmChaungyeyusuanzijin.getValue();
                }
            }
            if ((dirtyFlags & 0xc0800L) != 0) {
                androidx.lifecycle.LiveData<java.lang.Boolean> vmShowGetigongshang = null;
                if (vm != null) {
                    // read vm.showGetigongshang
                    vmShowGetigongshang = vm.getShowGetigongshang();
                }
                // Field id 11 must match case 11 in onFieldChange; id 10 is kept for
                // showchuangyeyixiang, which is registered only in the branch below.
                updateLiveDataRegistration(11, vmShowGetigongshang);
                if (vmShowGetigongshang != null) {
                    vmShowGetigongshangValue = vmShowGetigongshang.getValue();
                }
            }
            if ((dirtyFlags & 0xc1000L) != 0) {
                if (vm != null) {
                    // read vm.chuangyeyixianghangye
                    vmChuangyeyixianghangye = vm.getChuangyeyixianghangye();
                }
                updateLiveDataRegistration(12, vmChuangyeyixianghangye);
                if (vmChuangyeyixianghangye != null) {
                    vmChuangyeyixianghangyeValue = vmChuangyeyixianghangye.getValue();
                }
            }
            if ((dirtyFlags & 0xc2000L) != 0) {
                androidx.lifecycle.LiveData<java.lang.Boolean> vmShowyouxianzeren = null;
                if (vm != null) {
                    // read vm.showyouxianzeren
                    vmShowyouxianzeren = vm.getShowyouxianzeren();
                }
                updateLiveDataRegistration(13, vmShowyouxianzeren);
                if (vmShowyouxianzeren != null) {
                    vmShowyouxianzerenValue = vmShowyouxianzeren.getValue();
                }
            }
            if ((dirtyFlags & 0xc4000L) != 0) {
                if (vm != null) {
                    // read vm.shehuitongyixinyongdaima
                    vmShehuitongyixinyongdaima = vm.getShehuitongyixinyongdaima();
                }
                updateLiveDataRegistration(14, vmShehuitongyixinyongdaima);
                if (vmShehuitongyixinyongdaima != null) {
                    vmShehuitongyixinyongdaimaValue = vmShehuitongyixinyongdaima.getValue();
                }
            }
            if ((dirtyFlags & 0xc8000L) != 0) {
                if (vm != null) {
                    // read vm.hezifangshi_youxian
                    vmHezifangshiYouxian = vm.getHezifangshi_youxian();
                }
                updateLiveDataRegistration(15, vmHezifangshiYouxian);
                if (vmHezifangshiYouxian != null) {
                    vmHezifangshiYouxianValue = vmHezifangshiYouxian.getValue();
                }
            }
            // 0xd0000 is 0xc0000 plus the field-16 bit 0x10000.
            if ((dirtyFlags & 0xd0000L) != 0) {
                if (vm != null) {
                    // read vm.chuangyefangshi
                    vmChuangyefangshi = vm.getChuangyefangshi();
                }
                updateLiveDataRegistration(16, vmChuangyefangshi);
                if (vmChuangyefangshi != null) {
                    vmChuangyefangshiValue = vmChuangyefangshi.getValue();
                }
            }
            // 0xe0000 is 0xc0000 plus the field-17 bit 0x20000.
            if ((dirtyFlags & 0xe0000L) != 0) {
                if (vm != null) {
                    // read vm.shifouyouchaungyeyiyuan
                    vmShifouyouchaungyeyiyuan = vm.getShifouyouchaungyeyiyuan();
                }
                updateLiveDataRegistration(17, vmShifouyouchaungyeyiyuan);
                if (vmShifouyouchaungyeyiyuan != null) {
                    vmShifouyouchaungyeyiyuanValue = vmShifouyouchaungyeyiyuan.getValue();
                }
            }
        }
        // Stays false unless the branch below runs, which makes the AND false whenever
        // showWeichuangye is false or null.
        boolean vmShowchuangyeyixiangUnboxed = false;
        // Runs only when this pass found showWeichuangye true and set 0x200000 in the local copy.
        if ((dirtyFlags & 0x200000L) != 0) {
            androidx.lifecycle.LiveData<java.lang.Boolean> vmShowchuangyeyixiang = null;
            if (vm != null) {
                // read vm.showchuangyeyixiang
                vmShowchuangyeyixiang = vm.getShowchuangyeyixiang();
            }
            // Registers id 10 so later emissions set bit 0x400 and re-enter the 0xc0500 path
            // above.
            updateLiveDataRegistration(10, vmShowchuangyeyixiang);

                // read safeUnbox(vm.showchuangyeyixiang.getValue())
                vmShowchuangyeyixiangUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(vmShowchuangyeyixiang != null ? vmShowchuangyeyixiang.getValue() : null);
        }
        // Combined flag for three views; computed only when one of its inputs or vm changed.
        boolean showChuangyeyixiang = false;
        if ((dirtyFlags & 0xc0500L) != 0) {

                // read safeUnbox(vm.showWeichuangye.getValue()) && safeUnbox(vm.showchuangyeyixiang.getValue())
                showChuangyeyixiang = ((vmShowWeichuangyeUnboxed) ? (vmShowchuangyeyixiangUnboxed) : (false));
        }
        // Each view update uses the same mask as its read block, so a view is touched only when
        // its own source changed. The LiveData is bound before its current value is set on the
        // view.
        if ((dirtyFlags & 0xd0000L) != 0) {
            com.evvenor.tuiyijunren.ui.widget.OptionViewKt.bindOptionLiveData(this.chuangyefangshiView, vmChuangyefangshi);
            com.evvenor.tuiyijunren.ui.widget.OptionViewKt.bindOptionValue(this.chuangyefangshiView, vmChuangyefangshiValue);
        }
        if ((dirtyFlags & 0xc0080L) != 0) {
            com.evvenor.tuiyijunren.ui.widget.OptionViewKt.bindEditLiveData(this.zaizhituiyijunrenView, vmZaizhituiyijunren);
            com.evvenor.tuiyijunren.ui.widget.OptionViewKt.bindEditValue(this.zaizhituiyijunrenView, vmZaizhituiyijunrenValue);
        }
        // showgerenduzi controls the visibility of two views at once, zaizhituiyijunrenView and
        // zaizhiyuangongView.
        if ((dirtyFlags & 0xc0040L) != 0) {
            com.evvenor.tuiyijunren.ui.widget.OptionViewKt.bindShow(this.zaizhituiyijunrenView, vmShowgerenduziValue);
            com.evvenor.tuiyijunren.ui.widget.OptionViewKt.bindShow(this.zaizhiyuangongView, vmShowgerenduziValue);
        }
        if ((dirtyFlags & 0xc8000L) != 0) {
            com.evvenor.tuiyijunren.ui.widget.OptionViewKt.bindOptionLiveData(this.hezifangshiYouxianView, vmHezifangshiYouxian);
            com.evvenor.tuiyijunren.ui.widget.OptionViewKt.bindOptionValue(this.hezifangshiYouxianView, vmHezifangshiYouxianValue);
        }
        // hezifangshiYouxianView gets its value from one LiveData and its visibility from
        // showyouxianzeren, so the two are gated by separate bits.
        if ((dirtyFlags & 0xc2000L) != 0) {
            com.evvenor.tuiyijunren.ui.widget.OptionViewKt.bindShow(this.hezifangshiYouxianView, vmShowyouxianzerenValue);
        }
        if ((dirtyFlags & 0xc0002L) != 0) {
            com.evvenor.tuiyijunren.ui.widget.OptionViewKt.bindOptionLiveData(this.hezifangshiGufengView, vmHezifangshiGufeng);
            com.evvenor.tuiyijunren.ui.widget.OptionViewKt.bindOptionValue(this.hezifangshiGufengView, vmHezifangshiGufengValue);
        }
        // Visibility of hezifangshiGufengView follows showgufen only; its value comes from the
        // 0xc0002 block above.
        if ((dirtyFlags & 0xc0020L) != 0) {
            com.evvenor.tuiyijunren.ui.widget.OptionViewKt.bindShow(this.hezifangshiGufengView, vmShowgufenValue);
        }
        if ((dirtyFlags & 0xe0000L) != 0) {
            com.evvenor.tuiyijunren.ui.widget.OptionViewKt.bindOptionLiveData(this.shifouyouchaungyeyiyuanView, vmShifouyouchaungyeyiyuan);
            com.evvenor.tuiyijunren.ui.widget.OptionViewKt.bindOptionValue(this.shifouyouchaungyeyiyuanView, vmShifouyouchaungyeyiyuanValue);
        }
        // Uses mask 0xc0100, not 0xc0500, because this view takes the raw showWeichuangye value; a
        // change in showchuangyeyixiang alone does not touch it.
        if ((dirtyFlags & 0xc0100L) != 0) {
            com.evvenor.tuiyijunren.ui.widget.OptionViewKt.bindShow(this.shifouyouchaungyeyiyuanView, vmShowWeichuangyeValue);
        }
        if ((dirtyFlags & 0xc1000L) != 0) {
            com.evvenor.tuiyijunren.ui.widget.OptionViewKt.bindOptionLiveData(this.chuangyeyixianghangyeView, vmChuangyeyixianghangye);
            com.evvenor.tuiyijunren.ui.widget.OptionViewKt.bindOptionValue(this.chuangyeyixianghangyeView, vmChuangyeyixianghangyeValue);
        }
        // The three views share the combined showWeichuangye AND showchuangyeyixiang flag, so all
        // three appear or hide together.
        if ((dirtyFlags & 0xc0500L) != 0) {
            com.evvenor.tuiyijunren.ui.widget.OptionViewKt.bindShow(this.chuangyeyixianghangyeView, showChuangyeyixiang);
            com.evvenor.tuiyijunren.ui.widget.OptionViewKt.bindShow(this.chaungyeyusuanzijinView, showChuangyeyixiang);
            com.evvenor.tuiyijunren.ui.widget.OptionViewKt.bindShow(this.yixiangchuangyefangshiView, showChuangyeyixiang);
        }
        // chaungyeyusuanzijinView takes its text from an EditLiveData, so it uses the edit binders
        // rather than the option binders.
        if ((dirtyFlags & 0xc0200L) != 0) {
            com.evvenor.tuiyijunren.ui.widget.OptionViewKt.bindEditLiveData(this.chaungyeyusuanzijinView, vmChaungyeyusuanzijin);
            com.evvenor.tuiyijunren.ui.widget.OptionViewKt.bindEditValue(this.chaungyeyusuanzijinView, vmChaungyeyusuanzijinValue);
        }
        // The visibility of yixiangchuangyefangshiView is set by the shared flag above; this block
        // only refreshes its value.
        if ((dirtyFlags & 0xc0004L) != 0) {
            com.evvenor.tuiyijunren.ui.widget.OptionViewKt.bindOptionLiveData(this.yixiangchuangyefangshiView, vmYixiangchuangyefangshi);
            com.evvenor.tuiyijunren.ui.widget.OptionViewKt.bindOptionValue(this.yixiangchuangyefangshiView, vmYixiangchuangyefangshiValue);
        }
        // Edit binders for shanghumingchengView; its visibility comes from showGetigongshang in
        // the next block.
        if ((dirtyFlags & 0xc0001L) != 0) {
            com.evvenor.tuiyijunren.ui.widget.OptionViewKt.bindEditLiveData(this.shanghumingchengView, vmShanghumingcheng);
            com.evvenor.tuiyijunren.ui.widget.OptionViewKt.bindEditValue(this.shanghumingchengView, vmShanghumingchengValue);
        }
        // showGetigongshang decides visibility for three views together: shanghumingchengView,
        // hangyeView and shehuitongyixinyongdaimaView.
        if ((dirtyFlags & 0xc0800L) != 0) {
            com.evvenor.tuiyijunren.ui.widget.OptionViewKt.bindShow(this.shanghumingchengView, vmShowGetigongshangValue);
            com.evvenor.tuiyijunren.ui.widget.OptionViewKt.bindShow(this.hangyeView, vmShowGetigongshangValue);
            com.evvenor.tuiyijunren.ui.widget.OptionViewKt.bindShow(this.shehuitongyixinyongdaimaView, vmShowGetigongshangValue);
        }
        // Value update for hangyeView, driven by field bit 0x10 independent of its visibility bit
        // 0x800.
        if ((dirtyFlags & 0xc0010L) != 0) {
            com.evvenor.tuiyijunren.ui.widget.OptionViewKt.bindOptionLiveData(this.hangyeView, vmHangye);
            com.evvenor.tuiyijunren.ui.widget.OptionViewKt.bindOptionValue(this.hangyeView, vmHangyeValue);
        }
        // Edit binders for shehuitongyixinyongdaimaView, keyed on field bit 0x4000.
        if ((dirtyFlags & 0xc4000L) != 0) {
            com.evvenor.tuiyijunren.ui.widget.OptionViewKt.bindEditLiveData(this.shehuitongyixinyongdaimaView, vmShehuitongyixinyongdaima);
            com.evvenor.tuiyijunren.ui.widget.OptionViewKt.bindEditValue(this.shehuitongyixinyongdaimaView, vmShehuitongyixinyongdaimaValue);
        }
        // zaizhiyuangongView gets its value here; its visibility was already set with
        // showgerenduzi in the 0xc0040 block.
        if ((dirtyFlags & 0xc0008L) != 0) {
            com.evvenor.tuiyijunren.ui.widget.OptionViewKt.bindEditLiveData(this.zaizhiyuangongView, vmZaizhiyuangong);
            com.evvenor.tuiyijunren.ui.widget.OptionViewKt.bindEditValue(this.zaizhiyuangongView, vmZaizhiyuangongValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
