/*
 * Drives the training comment screen, binding two choice labels, an editable comment and a submit
 * label to MyTrainCommentViewModel. Each pass reads the happyOrNot and comment LiveData,
 * registering them in slots 0 and 1 so later changes mark the layout dirty again, then restyles
 * both labels, writes the comment and attaches listeners. Typing flows back through an inverse
 * listener into vm.comment, and clicks reach the model by source id. LiveData changes reach the
 * views only while the binding has a lifecycle owner.
 */
package com.evvenor.tuiyijunren.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.evvenor.tuiyijunren.R;
import com.evvenor.tuiyijunren.generated.callback.OnClickListener;

/**
 * Binding for fragment_my_train_comment. Every change of a variable or of an observed LiveData marks the whole layout dirty and the next
 * pass rebinds it.
 */
public class FragmentMyTrainCommentBindingImpl extends FragmentMyTrainCommentBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No view has an id entry, so mapBindings finds all five views by their layout tags alone.
        sViewsWithIds = null;
    }

    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.EditText mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    /**
     * Each callback carries the source id given in the constructor: 1 for the first choice, 2 for
     * the second, 3 for submit.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    /** Typing in the comment box writes the text back into vm.comment. */
    private final androidx.databinding.InverseBindingListener mboundView3androidTextAttrChanged = () -> {
        // Reads the model once so the null check and the write use the same instance; with no
        // model or a null comment LiveData, the typed text is dropped.
        com.evvenor.tuiyijunren.ui.fragement.newmine.MyTrainCommentViewModel Vm = mVm;
        if (Vm != null && Vm.getComment() != null) {
            Vm.getComment().setValue(FragmentMyTrainCommentBindingImpl.this.mboundView3.getText().toString());
        }
    };
    private long mDirtyFlags = -1L;

    public FragmentMyTrainCommentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentMyTrainCommentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields: slot 0 watches happyOrNot and slot 1 watches comment.
        super(bindingComponent, root, 2);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.EditText) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        mCallback1 = new OnClickListener(this, 1);
        mCallback2 = new OnClickListener(this, 2);
        mCallback3 = new OnClickListener(this, 3);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = -1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // 7 is the only variable id this layout accepts; any other id is reported as not handled.
        if (7 == variableId) {
            setVm((com.evvenor.tuiyijunren.ui.fragement.newmine.MyTrainCommentViewModel) variable);
            return true;
        }
        return false;
    }

    public void setVm(@Nullable com.evvenor.tuiyijunren.ui.fragement.newmine.MyTrainCommentViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Any model change can affect every view, so the whole mask is set rather than one
            // bit.
            mDirtyFlags |= -1L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (fieldId != com.evvenor.tuiyijunren.BR._all) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= -1L;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Snapshot and clear the mask under the lock, so a change arriving mid-pass sets new bits
        // that trigger the next pass rather than being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if (dirtyFlags == 0) {
            return;
        }
        com.evvenor.tuiyijunren.ui.fragement.newmine.MyTrainCommentViewModel Vm = mVm;
        androidx.lifecycle.LiveData<java.lang.Boolean> vmHappyOrNotLive = Vm == null ? null : Vm.getHappyOrNot();
        // Re-registering with the current LiveData swaps the observer when the model or its
        // LiveData has changed, and a null removes it.
        updateLiveDataRegistration(0, vmHappyOrNotLive);
        java.lang.Boolean vmHappyOrNot = vmHappyOrNotLive == null ? null : vmHappyOrNotLive.getValue();
        androidx.lifecycle.LiveData<java.lang.String> vmCommentLive = Vm == null ? null : Vm.getComment();
        updateLiveDataRegistration(1, vmCommentLive);
        java.lang.String vmComment = vmCommentLive == null ? null : vmCommentLive.getValue();
        // A missing model or value unboxes to false. Example: with no value yet, label 1 is grey
        // with black text and label 2 is blue with white, the same as an explicit false.
        boolean happy = androidx.databinding.ViewDataBinding.safeUnbox(vmHappyOrNot);
        mboundView1.setBackgroundResource(happy ? R.color.main_title_blue : R.color.grey_f7f7f7);
        mboundView1.setTextColor(happy ? android.graphics.Color.WHITE : android.graphics.Color.BLACK);
        mboundView2.setBackgroundResource(happy ? R.color.grey_f7f7f7 : R.color.main_title_blue);
        mboundView2.setTextColor(happy ? android.graphics.Color.BLACK : android.graphics.Color.WHITE);
        // The adapter leaves the edit box alone when its text already matches, so typed text
        // echoing back through vm.comment does not reset the cursor or loop.
        androidx.databinding.adapters.TextViewBindingAdapter.setText(mboundView3, vmComment);
        // Replaces any watcher this adapter set earlier, so repeated passes keep one listener
        // instead of stacking them.
        androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(mboundView3, null, null, null, mboundView3androidTextAttrChanged);
        mboundView1.setOnClickListener(mCallback1);
        mboundView2.setOnClickListener(mCallback2);
        mboundView4.setOnClickListener(mCallback3);
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        com.evvenor.tuiyijunren.ui.fragement.newmine.MyTrainCommentViewModel Vm = mVm;
        switch(sourceId) {
            case 1: {
                // A click with no model set does nothing.
                if (Vm != null) Vm.happy();
                break;
            }
            case 2: {
                if (Vm != null) Vm.notHappy();
                break;
            }
            case 3: {
                if (Vm != null) Vm.submit();
                break;
            }
        }
    }
}
