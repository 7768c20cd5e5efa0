/*
 * Concrete binding for a news list row: it maps nine tagged views, fills them from a Doclist and
 * sends a tap on the whole row back to a BindingCallback. The setters mark bits in mDirtyFlags and
 * request a rebind. executeBindings later copies the document's title, source, publish time and
 * picture into the views. Whether the picture path is empty decides which of two view groups is
 * visible. The single click listener is installed only on a full invalidation, and it reads the
 * data and the callback at tap time.
 */
package com.evvenor.tuiyijunren.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.evvenor.tuiyijunren.adapter.BindingViewHolder.BindingCallback;
import com.evvenor.tuiyijunren.bean.Doclist;
import com.evvenor.tuiyijunren.generated.callback.OnClickListener;

public class ItemNewsListViewBindingImpl extends ItemNewsListViewBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.LinearLayout mboundView5;
    @NonNull
    private final android.widget.ImageView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView8;
    /**
     * This is the only listener and carries source id 1, so _internalCallbackOnClick does not
     * switch on the id.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback44;
    // complete state
    private long mDirtyFlags = -1L;

    public ItemNewsListViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ItemNewsListViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 7 is the title view, handed to the base class as itemNewsTitleTv; the other slots
        // stay private to this class.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[7]
            );
        this.itemNewsTitleTv.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.LinearLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.ImageView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        // Lets DataBindingUtil.getBinding find this binding from the root view.
        setRootTag(root);
        // listeners
        mCallback44 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The value 0x4 alone runs both blocks of executeBindings, since 0x4 & 0x6 is
                // nonzero.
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
        // Ids 1 and 4 are the same ids passed to notifyPropertyChanged; any other id returns
        // false.
        if (1 == variableId) {
            setCallback((BindingCallback) variable);
        }
        else if (4 == variableId) {
            setData((Doclist) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCallback(@Nullable BindingCallback Callback) {
        this.mCallback = Callback;
        synchronized(this) {
            // The callback is read only at tap time, so bit 0x1 changes nothing on screen.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setData(@Nullable Doclist Data) {
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no observed field can change.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags under the lock keeps the bit from a concurrent setter for
        // the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        BindingCallback Callback = mCallback;
        Doclist Data = mData;

        java.lang.String dataDocsource = null;
        java.lang.String dataPicappendix = null;
        int dataPicappendixViewGONEViewVISIBLE = 0;
        java.lang.String dataDoctitle = null;
        java.lang.String dataDocpubtime = null;
        boolean dataPicappendixIsEmpty = false;
        java.lang.String javaLangStringStringBuilder = null;
        java.lang.String javaLangStringStringBuilder1 = null;
        int javaLangStringStringDataPicappendixIsEmptyViewVISIBLEViewGONE = 0;

        // With null Data all four strings stay null. TextUtils.isEmpty treats null as empty, so
        // that case takes the empty-picture branch.
        if ((dirtyFlags & 0x6L) != 0) {

                if (Data != null) {
                    // read Data.docsource
                    dataDocsource = Data.getDocsource();
                    // read Data.picappendix
                    dataPicappendix = Data.getPicappendix();
                    // read Data.doctitle
                    dataDoctitle = Data.getDoctitle();
                    // read Data.docpubtime
                    dataDocpubtime = Data.getDocpubtime();
                }

                // read TextUtils.isEmpty(Data.picappendix)
                dataPicappendixIsEmpty = android.text.TextUtils.isEmpty(dataPicappendix);
                // read (TextUtils.isEmpty(Data.picappendix)) ? (View.VISIBLE) : (View.GONE)
                dataPicappendixViewGONEViewVISIBLE = (dataPicappendixIsEmpty) ? (View.VISIBLE) : (View.GONE);
                // read ("\u53d1\u5e03\u65f6\u95f4: ") + (Data.docpubtime)
                javaLangStringStringBuilder = ("\u53d1\u5e03\u65f6\u95f4: ") + (dataDocpubtime);
                // read ("\u6765\u6e90: ") + (Data.docsource)
                javaLangStringStringBuilder1 = ("\u6765\u6e90: ") + (dataDocsource);
            if((dirtyFlags & 0x6L) != 0) {
                if(dataPicappendixIsEmpty) {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                }
            }
                        // read (TextUtils.isEmpty(Data.picappendix)) ? (View.GONE) : (View.VISIBLE)
                        javaLangStringStringDataPicappendixIsEmptyViewVISIBLEViewGONE = (dataPicappendixIsEmpty) ? (View.GONE) : (View.VISIBLE);
        }
        // An empty picappendix makes view 1 VISIBLE and view 5 GONE, while a non-empty one makes
        // view 1 GONE and view 5 VISIBLE. The labels are built by string concatenation, so a null
        // docsource or docpubtime appears as the literal text null after the fixed prefix.
        if ((dirtyFlags & 0x6L) != 0) {

            // The title is written to two views, and the publish-time label is written to two
            // views (4 and 8), so every copy stays in step whichever group is visible.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.itemNewsTitleTv, dataDoctitle);
            this.mboundView1.setVisibility(dataPicappendixViewGONEViewVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, dataDoctitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, javaLangStringStringBuilder1);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, javaLangStringStringBuilder);
            this.mboundView5.setVisibility(javaLangStringStringDataPicappendixIsEmptyViewVISIBLEViewGONE);
            // bindImage is called even when the path is empty or null; what happens in that case
            // is up to that adapter.
            com.evvenor.tuiyijunren.ui.binding.AdaptersKt.bindImage(this.mboundView6, dataPicappendix);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, javaLangStringStringBuilder);
        }
        // The row listener goes on the root FrameLayout once, on a full invalidation, and it stays
        // in place through later data changes.
        if ((dirtyFlags & 0x4L) != 0) {

            this.mboundView0.setOnClickListener(mCallback44);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // Data
        Doclist Data = mData;
        // Callback
        BindingCallback Callback = mCallback;
        // Callback != null
        boolean CallbackJavaLangObjectNull = false;

        // Callback != null
        CallbackJavaLangObjectNull = (Callback) != (null);
        // A null callback makes the tap a no-op. Data is passed as it is, which may be null.
        if (CallbackJavaLangObjectNull) {

            Callback.onClick(Data);
        }
    }
}
