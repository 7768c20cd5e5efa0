/*
 * Fills one notice row from a TongzhiBean: title text, a labelled publish time, a labelled source
 * line, and a cover image loaded from a fixed prefix joined to the bean's banner path. Setters set
 * a dirty bit and request a rebind. executeBindings copies and clears the bits under the lock,
 * derives all strings and visibility flags in one block, then applies them to the views. Cover and
 * source visibility depend on each other: the cover hides when the banner is empty, and the source
 * line shows only then and only when a source exists. A tap on the row passes the current bean to
 * the callback.
 */
package com.evvenor.tuiyijunren.databinding;

import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

@SuppressWarnings("unchecked")
public class ItemTongzhiBindingImpl extends ItemTongzhiBinding implements com.evvenor.tuiyijunren.generated.callback.OnClickListener.Listener {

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
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Single listener on the root ConstraintLayout; id 1 returns as sourceId.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback4;
    // banner path prefix
    @Nullable
    private final java.lang.String mBannerBaseUrl;
    // 待处理绑定
    private long mDirtyFlags = -1L;

    public ItemTongzhiBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: 0 root, 1 cover image, 2 title, 3 publish time, 4 source.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemTongzhiBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass expects cover, publish time, source and title in that order, so indexes
        // 1, 3, 4, 2 are passed; reordering them would put text in the wrong views.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            );
        this.itemNewsCoverIv.setTag(null);
        this.itemNewsPublishTimeTv.setTag(null);
        this.itemNewsSourceTv.setTag(null);
        this.itemNewsTitleTv.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // 监听器
        mCallback4 = new com.evvenor.tuiyijunren.generated.callback.OnClickListener(this, 1);
        // 变量
        mBannerBaseUrl = "http://203.0.113.10:8772/tyjrjypx";
        // Replaces the initial -1 with 0x4, so the first pass attaches the listener and fills
        // every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Ids 1 and 4 map to the callback and the data; other ids return false.
        if (1 == variableId) {
            setCallback((com.evvenor.tuiyijunren.adapter.BindingViewHolder.BindingCallback) variable);
        }
        else if (4 == variableId) {
            setData((com.evvenor.tuiyijunren.bean.TongzhiBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setCallback(@Nullable com.evvenor.tuiyijunren.adapter.BindingViewHolder.BindingCallback Callback) {
        this.mCallback = Callback;
        synchronized(this) {
            // 0x1 falls outside both tested masks, so a new callback redraws nothing; the tap
            // handler reads it live.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    public void setData(@Nullable com.evvenor.tuiyijunren.bean.TongzhiBean Data) {
        this.mData = Data;
        synchronized(this) {
            // Bit 0x2 passes the 0x6 test, refreshing all text, the cover and both visibilities,
            // but 0x2 & 0x4 is 0, so the listener stays.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copy and clear under the setters' lock, so a change during the pass sets a new bit and
        // gets its own pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.evvenor.tuiyijunren.adapter.BindingViewHolder.BindingCallback callback = mCallback;
        com.evvenor.tuiyijunren.bean.TongzhiBean data = mData;
        java.lang.String dataPublishDate = null;
        java.lang.String dataSourceNew = null;
        java.lang.String dataTitle = null;
        java.lang.String dataBanner = null;
        java.lang.String dataBannerUrl = null;
        java.lang.String javaLangStringSourceDataSource = null;
        java.lang.String javaLangStringPubTimeDataPublishDate = null;
        boolean dataBannerEmpty = false;
        boolean dataSourceVisible = false;

        if ((dirtyFlags & 0x6L) != 0) {



                // With null data every read value stays null; the banner then counts as empty and
                // the cover is hidden.
                if (data != null) {
                    // 读取数据.标题
                    dataTitle = data.getTitle();
                    // 读取数据.sourceNew
                    dataSourceNew = data.getSourceNew();
                    // 读取数据.发布日期
                    dataPublishDate = data.publishDate();
                    // 读取数据.横幅
                    dataBanner = data.getBanner();
                }


                // Fixed label prefixes are joined to the source and publish-date values.
                javaLangStringSourceDataSource = "\u6765\u6e90: " + dataSourceNew;
                javaLangStringPubTimeDataPublishDate = "\u53d1\u5e03\u65f6\u95f4: " + dataPublishDate;
                // Example: banner "" and source "X" give dataBannerEmpty true and
                // dataSourceVisible true; banner "a.jpg" makes both false, so the cover shows and
                // the source line is GONE.
                dataBannerEmpty = android.text.TextUtils.isEmpty(dataBanner);
                // The URL is built even when the banner is empty; in that case the cover view is
                // hidden below.
                dataBannerUrl = mBannerBaseUrl + dataBanner;
                // the source line is only shown when there is no cover image
                dataSourceVisible = dataBannerEmpty && !TextUtils.isEmpty(dataSourceNew);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // Only full-refresh passes attach the listener; data-only passes leave it in place.
            this.mboundView0.setOnClickListener(mCallback4);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            com.evvenor.tuiyijunren.ui.binding.AdaptersKt.bindCenterCropImage(this.itemNewsCoverIv, dataBannerUrl);
            // Visibility is set on every data pass, so a reused row switches cover and source
            // between shown and GONE to match the new bean.
            this.itemNewsCoverIv.setVisibility(((dataBannerEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE)));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.itemNewsPublishTimeTv, javaLangStringPubTimeDataPublishDate);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.itemNewsSourceTv, javaLangStringSourceDataSource);
            this.itemNewsSourceTv.setVisibility(((dataSourceVisible) ? (android.view.View.VISIBLE) : (android.view.View.GONE)));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.itemNewsTitleTv, dataTitle);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        com.evvenor.tuiyijunren.adapter.BindingViewHolder.BindingCallback callback = mCallback;
        com.evvenor.tuiyijunren.bean.TongzhiBean data = mData;
        // With no callback the tap is ignored; otherwise the callback gets the bean current at tap
        // time.
        if ((callback != null)) {
            callback.onClick(data);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so no field change is handled.
        return false;
    }
}
