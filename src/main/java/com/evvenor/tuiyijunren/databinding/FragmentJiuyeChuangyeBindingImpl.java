/*
 * Concrete binding for fragment_jiuye_chuangye that turns taps on ten text rows into calls on the
 * click listener. The constructor takes the root from slot 0, the rows from slots 1 to 10 and
 * banji_guanli_ll from slot 11, and gives each row a callback carrying an id from 1 to 10.
 * executeBindings attaches those callbacks only on a full rebind. _internalCallbackOnClick reads
 * the current listener at tap time and picks its method by id, so setClick needs no new listeners
 * on the views.
 */
package com.evvenor.tuiyijunren.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.evvenor.tuiyijunren.R;
import com.evvenor.tuiyijunren.ui.fragement.newmine.JiuyeChuangyeListener;

/**
 * Binds fragment_jiuye_chuangye: each of the ten rows (binding_1..binding_10) calls its method of
 * the click listener; callback ids 1..10 follow the row order.
 */
public class FragmentJiuyeChuangyeBindingImpl extends FragmentJiuyeChuangyeBinding implements com.evvenor.tuiyijunren.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only slot 11 is found by id. Slots 1 to 10 are the rows, which mapBindings finds by
        // their binding tags, and the count 12 in the constructor covers slots 0 to 11.
        sViewsWithIds.put(R.id.banji_guanli_ll, 11);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView[] mboundRows = new android.widget.TextView[10];
    // listeners
    @NonNull
    private final android.view.View.OnClickListener[] mCallbacks = new android.view.View.OnClickListener[10];

    /**
     * 0x1 click, 0x2 full rebind.
     */
    private long mDirtyFlags = -1L;

    public FragmentJiuyeChuangyeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private FragmentJiuyeChuangyeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[11]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        for (int i = 0; i < 10; i++) {
            // Row i sits in slot i + 1 and gets callback id i + 1. For example, mboundRows[6]
            // comes from bindings[7], and its taps call banjiguanli.
            this.mboundRows[i] = (android.widget.TextView) bindings[i + 1];
            this.mboundRows[i].setTag(null);
            mCallbacks[i] = new com.evvenor.tuiyijunren.generated.callback.OnClickListener(this, i + 1);
        }
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only the full-rebind bit is set, and that is the bit that attaches the row
                // listeners.
                mDirtyFlags = 0x2L;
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
        // variable id 2 = click
        if (2 == variableId) {
            setClick((JiuyeChuangyeListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClick(@Nullable JiuyeChuangyeListener Click) {
        this.mClick = Click;
        synchronized(this) {
            // Sets only the click bit, so the next pass changes no views, because the callbacks
            // read mClick when tapped.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a setClick made during the pass raises a
            // new flag for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x2L) != 0) {
            for (int i = 0; i < 10; i++) {
                this.mboundRows[i].setOnClickListener(mCallbacks[i]);
            }
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        JiuyeChuangyeListener click = mClick;
        // With no listener set, taps are ignored.
        if (click == null) {
            return;
        }
        // Ids outside 1 to 10 match no case and do nothing.
        switch (sourceId) {
            case 1:
                click.peixunyiyuan();
                break;
            case 2:
                click.jiuyexinxi();
                break;
            case 3:
                click.chuangyexinxi();
                break;
            case 4:
                click.peixunxinxi();
                break;
            case 5:
                click.wodepeixun();
                break;
            case 6:
                click.peixundaka();
                break;
            case 7:
                click.banjiguanli();
                break;
            case 8:
                click.zhaopinxinxi();
                break;
            case 9:
                click.jianlizhongxin();
                break;
            case 10:
                click.qiuzhijinzhan();
                break;
        }
    }
}
