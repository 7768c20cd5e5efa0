/*
 * Defers subclass setup until the fragment's view is really on screen. onCreateView inflates the
 * subclass layout and clears the done flag. onResume, onHiddenChanged(false) and
 * setUserVisibleHint(true) each call lazyLoad, which runs initView once all visibility checks
 * pass. The root view is kept for findViewById and dropped in onDestroyView, so a rebuilt view
 * goes through initView again.
 */
package com.evvenor.tuiyijunren.base;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.IdRes;
import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.evvenor.tuiyijunren.R;
import com.zyao89.view.zloading.ZLoadingDialog;
import com.zyao89.view.zloading.Z_TYPE;

/**
 * 懒加载 Fragment 基类：布局由 setContentView() 给出，initView() 在视图第一次对用户可见时才执行
 * （ViewPager 里被选中、hide/show 切换时被 show、或直接添加时 onResume），每个视图只执行一次。
 * 点击事件统一交给 onViewClick。
 */
public abstract class BaseLazyLoadFragment extends Fragment implements View.OnClickListener {

    /**
     * Created on first attach with the attaching context; a later re-attach of the same instance
     * keeps the existing dialog.
     */
    public ZLoadingDialog mLoadingDialog;

    private View mRootView;
    /** initView 是否已对当前视图执行过；视图重建时复位 */
    private boolean mViewInitialized;

    @LayoutRes
    protected abstract int setContentView();

    protected abstract void initView();

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        if (mLoadingDialog == null) {
            mLoadingDialog = new ZLoadingDialog(context);
            mLoadingDialog.setLoadingBuilder(Z_TYPE.ROTATE_CIRCLE)
                    .setLoadingColor(context.getResources().getColor(R.color.black))
                    .setHintText("Loading...")
                    .setCancelable(false);
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        mRootView = inflater.inflate(setContentView(), container, false);
        // Clearing the flag here lets initView run again for the new view hierarchy after the old
        // one was destroyed.
        mViewInitialized = false;
        return mRootView;
    }

    @Override
    public void onResume() {
        super.onResume();
        lazyLoad();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            lazyLoad();
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser) {
            lazyLoad();
        }
    }

    /**
     * 视图已建、已 resume、未隐藏且对用户可见时执行一次 initView。
     */
    private void lazyLoad() {
        // Each guard covers a trigger that fires too early. setUserVisibleHint can arrive before
        // the view exists or before resume. onResume can run while the fragment is hidden or on an
        // unselected ViewPager page. Because getUserVisibleHint defaults to true, a directly added
        // fragment is initialised by onResume alone.
        if (mRootView == null || mViewInitialized || !isResumed() || isHidden() || !getUserVisibleHint()) {
            return;
        }
        // The flag is set before initView, so a visibility callback fired during initView cannot
        // run it a second time.
        mViewInitialized = true;
        initView();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        mRootView = null;
    }

    protected <T extends View> T findViewById(@IdRes int id) {
        // Returns null instead of throwing when called before onCreateView or after onDestroyView.
        return mRootView == null ? null : mRootView.findViewById(id);
    }

    @Override
    public void onClick(View v) {
        onViewClick(v);
    }

    /**
     * 子类按 id 处理自己的点击。
     */
    public void onViewClick(View view) {
    }
}
