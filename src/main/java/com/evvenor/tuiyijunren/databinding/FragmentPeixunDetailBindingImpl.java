/*
 * Fills the training detail screen from two optional beans, a Peixun announcement and a
 * PeixunClass session, each set on its own through its setter or setVariable. Each setter records
 * its dirty bit under the object lock and requests a rebind. executeBindings later takes a
 * snapshot of the bits, clears them, builds label strings only for the groups that changed and
 * writes them into seven TextViews. The place line alone depends on both beans, so it is
 * recomputed whenever either one changes. No fields inside the beans are observed, so edits to a
 * bean that is already set show up only after its setter is called again.
 */
package com.evvenor.tuiyijunren.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.evvenor.tuiyijunren.R;

/**
 * fragment_peixun_detail: shows the announcement (title, unit, type and period, content) and, once
 * loaded, the class (place, training dates, class hours). Dirty bits: 0x1 peixun, 0x2 peixunClass,
 * 0x4 full rebind.
 */
public class FragmentPeixunDetailBindingImpl extends FragmentPeixunDetailBinding  {

    /**
     * There are no included layouts, so mapBindings receives null for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps the ids of views that are found but not bound to their slots 8 to 11 in the
        // bindings array; slots 0 to 7 are the root and the bound text views, which mapBindings
        // locates through their binding tags instead.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.commit_tv, 8);
        sViewsWithIds.put(R.id.kecheng_shijian_ll, 9);
        sViewsWithIds.put(R.id.peixun_didian_ll, 10);
        sViewsWithIds.put(R.id.peixun_shijian_ll, 11);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;

    public FragmentPeixunDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 is the size of the bindings array: the root, seven bound TextViews and four views
        // reached by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private FragmentPeixunDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable objects are tracked, which is why
        // onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[8]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[11]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The tag only served mapBindings to find this view; clearing it leaves the tag free for
        // other uses.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        setRootTag(root);
        // Schedules the first full bind, so the place line shows its bare label even before either
        // bean is set, while the other six views get null text.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing: 0x4 alone passes all three masks (0x5, 0x7, 0x6) in
                // executeBindings, so a full rebind touches every view.
                mDirtyFlags = 0x4L;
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
        // Any other id returns false, which tells the caller this layout does not declare that
        // variable; a bean of the wrong type throws ClassCastException at the cast.
        boolean variableSet = true;
        if (com.evvenor.tuiyijunren.BR.peixun == variableId) {
            setPeixun((com.evvenor.tuiyijunren.bean.Peixun) variable);
        }
        else if (com.evvenor.tuiyijunren.BR.peixunClass == variableId) {
            setPeixunClass((com.evvenor.tuiyijunren.bean.PeixunClass) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPeixun(@Nullable com.evvenor.tuiyijunren.bean.Peixun Peixun) {
        // Assigned before the flag is set, so the rebind, which reads mPeixun later, sees the new
        // bean.
        this.mPeixun = Peixun;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(com.evvenor.tuiyijunren.BR.peixun);
        super.requestRebind();
    }
    @Override
    public void setPeixunClass(@Nullable com.evvenor.tuiyijunren.bean.PeixunClass PeixunClass) {
        this.mPeixunClass = PeixunClass;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(com.evvenor.tuiyijunren.BR.peixunClass);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No local observables are registered (count 0), so there is never a field change to act
        // on.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared inside the lock, so a setter that runs during the
            // bind sets fresh bits and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads the beans once into locals, so every view in this pass uses the same pair even if
        // a setter runs meanwhile.
        com.evvenor.tuiyijunren.bean.Peixun peixun = mPeixun;
        com.evvenor.tuiyijunren.bean.PeixunClass peixunClass = mPeixunClass;
        java.lang.String peixunNoticeTitle = null;
        java.lang.String peixunUnitText = null;
        java.lang.String peixunTypeText = null;
        java.lang.String placeText = null;
        java.lang.String dateText = null;
        java.lang.String classTimeText = null;
        java.lang.CharSequence contentText = null;

        // Runs for bit 0x1 (peixun) or 0x4 (all). When peixun is null the strings stay null, and
        // the four views are cleared instead of keeping stale text.
        if ((dirtyFlags & 0x5L) != 0) {
            if (peixun != null) {
                peixunNoticeTitle = peixun.getNoticeTitle();
                // A null publishing unit becomes an empty string, so the label prefix still shows
                // on its own.
                peixunUnitText = "发布单位：" + (peixun.getPublishingUnit() == null ? "" : peixun.getPublishingUnit());
                // The period and its suffix are appended only when a period is present; for
                // example, type null and period 30 yield an empty type, two spaces, the period
                // label, then 30 and the suffix.
                peixunTypeText = (peixun.getAnnouncementType() == null ? "" : peixun.getAnnouncementType()) + "  培训期限：" + (peixun.getTrainingPeriod() == null ? "" : peixun.getTrainingPeriod() + "天");
                // The content is HTML; fromHtml returns a styled CharSequence, which is why
                // contentText is not a String.
                contentText = android.text.Html.fromHtml(peixun.getAnnouncementContent() == null ? "" : peixun.getAnnouncementContent());
            }
        }
        // Mask 0x7 takes any of the three bits, because the place can come from either bean.
        if ((dirtyFlags & 0x7L) != 0) {
            // 培训地点：培训班的地址，没有培训班信息时用公告里的地点
            java.lang.String place = peixunClass != null ? peixunClass.getInstitutionAddress() : null;
            // The fallback happens only on null; an empty address from the class is kept and wins
            // over the announcement's location.
            if (place == null && peixun != null) {
                place = peixun.getTrainingLocation();
            }
            // With no class and no announcement location, place stays null and the line shows the
            // label alone.
            placeText = "培训地点：" + (place == null ? "" : place);
        }
        // Runs for bit 0x2 or 0x4; without a class, both the date line and the class-time line are
        // cleared to null.
        if ((dirtyFlags & 0x6L) != 0) {
            if (peixunClass != null) {
                dateText = "培训时间：" + peixunClass.getStartDate() + " 至 " + peixunClass.getEndDate();
                classTimeText = "上课时间：" + peixunClass.getClassStartTime() + " - " + peixunClass.getClassEndTime();
            }
        }

        // Views are written in the same groups they were computed in, so a change to one bean
        // never rewrites the other bean's views, apart from the shared place line.
        if ((dirtyFlags & 0x5L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, peixunNoticeTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, peixunUnitText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, peixunTypeText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, contentText);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, placeText);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, dateText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, classTimeText);
        }
    }
    /**
     * The initial value has every bit set, but the constructor's invalidateAll overwrites it with
     * 0x4, because field initialisers run before the constructor body.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
