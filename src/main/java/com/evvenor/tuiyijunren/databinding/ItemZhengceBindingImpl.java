/*
 * Binds one policy row from a Doclist record and forwards clicks on the row to a BindingCallback.
 * Unlike the sibling bindings it keeps separate dirty bits: callback 0x1, data 0x2 and full rebind
 * 0x4. executeBindings uses the 0x6 mask for the three texts and 0x4 alone for the click listener.
 * The three text views are fields of the base class, found through the id table below, while only
 * the root is kept here.
 */
package com.evvenor.tuiyijunren.databinding;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import com.evvenor.tuiyijunren.R;
/**
 * Binds one policy row: title, "来源: " + source and "发布时间: " + publish time; a click on the
 * row hands the current data to the callback.
 */
public class ItemZhengceBindingImpl extends ItemZhengceBinding implements com.evvenor.tuiyijunren.generated.callback.OnClickListener.Listener {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps view ids to binding indices 1 to 3 so mapBindings can find these views by id.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_from_name, 1);
        sViewsWithIds.put(R.id.tv_time, 2);
        sViewsWithIds.put(R.id.tv_title, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // listeners
    @NonNull
    private final View.OnClickListener mCallback1;
    public ItemZhengceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four entries are mapped: index 0 is the root, and 1 to 3 come from the id table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemZhengceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.evvenor.tuiyijunren.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting only 0x4 is enough, because both masks used in executeBindings include
                // that bit.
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
        // Ids 1 and 4 are handled, and the result is false for any other id.
        if (1 == variableId) {
            setCallback((com.evvenor.tuiyijunren.adapter.BindingViewHolder.BindingCallback) variable);
        }
        else if (4 == variableId) {
            setData((com.evvenor.tuiyijunren.bean.Doclist) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }
    public void setCallback(@Nullable com.evvenor.tuiyijunren.adapter.BindingViewHolder.BindingCallback Callback) {
        this.mCallback = Callback;
        synchronized(this) {
            // A callback change alone (0x1) matches neither mask, so no view is rewritten; the
            // click handler reads mCallback directly.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    public void setData(@Nullable com.evvenor.tuiyijunren.bean.Doclist Data) {
        this.mData = Data;
        synchronized(this) {
            // 0x2 falls inside the 0x6 mask, so the next pass rewrites the three texts but leaves
            // the listener as it is.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so a field change never marks this binding dirty.
        return false;
    }
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // data
        com.evvenor.tuiyijunren.bean.Doclist data = mData;
        java.lang.String dataDoctitle = null;
        java.lang.String javaLangStringDataDocsource = null;
        java.lang.String javaLangStringDataDocpubtime = null;
        // Example: after setData alone dirtyFlags is 0x2; 0x2 & 0x6 is nonzero, so the texts are
        // recomputed, and 0x2 & 0x4 is zero, so the listener is skipped.
        if ((dirtyFlags & 0x6L) != 0) {
                java.lang.String dataDocsource = null;
                java.lang.String dataDocpubtime = null;
                if (data != null) {
                    // read data.doctitle
                    dataDoctitle = data.getDoctitle();
                    // read data.docsource
                    dataDocsource = data.getDocsource();
                    // read data.docpubtime
                    dataDocpubtime = data.getDocpubtime();
                }
                // read ("来源: ") + (data.docsource)
                javaLangStringDataDocsource = ("\u6765\u6e90: ") + (dataDocsource);
                // read ("发布时间: ") + (data.docpubtime)
                javaLangStringDataDocpubtime = ("\u53d1\u5e03\u65f6\u95f4: ") + (dataDocpubtime);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // This runs on the first pass and after invalidateAll; the listener object itself
            // never changes.
            this.mboundView0.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvFromName, javaLangStringDataDocsource);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTime, javaLangStringDataDocpubtime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, dataDoctitle);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // callback
        com.evvenor.tuiyijunren.adapter.BindingViewHolder.BindingCallback callback = mCallback;
        // data
        com.evvenor.tuiyijunren.bean.Doclist data = mData;
        if ((callback) != (null)) {
            // The data is handed over as is, even when null.
            callback.onClick(data);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): callback
        flag 1 (0x2L): data
        flag 2 (0x4L): null
    flag mapping end*/
}
