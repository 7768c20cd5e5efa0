/*
 * Binds one service row that shows only a ServiceBean's menu name in a TextView and sends the bean
 * to a callback when the row is tapped. Setters mark a dirty bit and request a rebind.
 * executeBindings takes and clears the bits under the object lock and refreshes the text when the
 * data bit or the full-refresh bit is set. The row listener is attached on the full-refresh pass
 * that the constructor schedules, and it looks up callback and data only when a tap occurs.
 */
package com.evvenor.tuiyijunren.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

@SuppressWarnings("unchecked")
public class ItemServiceBindingImpl extends ItemServiceBinding implements com.evvenor.tuiyijunren.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    /**
     * Shared listener for the root; its id 1 comes back as sourceId, which the handler ignores
     * because there is one clickable view.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback5;
    // 待处理绑定
    private long mDirtyFlags = -1L;

    public ItemServiceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: index 0 is the root LinearLayout and index 1 the TextView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemServiceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // 监听器
        mCallback5 = new com.evvenor.tuiyijunren.generated.callback.OnClickListener(this, 1);
        // Runs after mCallback5 is built, so the listener already exists when the scheduled pass
        // attaches it to the root.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Mask 0x4 stands for everything: it satisfies both the 0x4 listener test and the
                // 0x6 data test.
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
        boolean variableSet = true;
        // Id 1 selects the callback and id 4 the data; the casts throw ClassCastException if the
        // value has another type.
        if (1 == variableId) {
            setCallback((com.evvenor.tuiyijunren.adapter.BindingViewHolder.BindingCallback) variable);
        }
        else if (4 == variableId) {
            setData((com.evvenor.tuiyijunren.bean.home.ServiceBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setCallback(@Nullable com.evvenor.tuiyijunren.adapter.BindingViewHolder.BindingCallback Callback) {
        this.mCallback = Callback;
        synchronized(this) {
            // 0x1 is not part of any mask tested in executeBindings, so a new callback triggers a
            // pass that changes no view; taps still see it because the handler reads the field
            // directly.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    public void setData(@Nullable com.evvenor.tuiyijunren.bean.home.ServiceBean Data) {
        this.mData = Data;
        synchronized(this) {
            // Example: flags 0x2 pass the 0x6 test and refresh the text, but fail the 0x4 test, so
            // the listener is not set again.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dataMenuName = null;
        com.evvenor.tuiyijunren.adapter.BindingViewHolder.BindingCallback callback = mCallback;
        com.evvenor.tuiyijunren.bean.home.ServiceBean data = mData;

        // The data and full-refresh bits share this branch; a null bean leaves the name null, and
        // setText receives null.
        if ((dirtyFlags & 0x6L) != 0) {



                if (data != null) {
                    // 读取数据.menuName
                    dataMenuName = data.getMenuName();
                }
        }
        if ((dirtyFlags & 0x4L) != 0) {
            this.mboundView0.setOnClickListener(mCallback5);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, dataMenuName);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        com.evvenor.tuiyijunren.adapter.BindingViewHolder.BindingCallback callback = mCallback;
        com.evvenor.tuiyijunren.bean.home.ServiceBean data = mData;
        // Without a callback the tap is dropped.
        if ((callback != null)) {
            callback.onClick(data);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because the layout observes no fields.
        return false;
    }
}
