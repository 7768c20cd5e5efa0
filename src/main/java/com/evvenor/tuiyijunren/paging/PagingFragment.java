/*
 * Base screen for a pull-to-refresh, load-more list of T. onViewCreated obtains the view model of
 * the subclass-supplied class and connects a BindingAdapter to that model's pagingLiveData and to
 * the no-data view. It then hands the refresh layout to the view model, which from then on issues
 * the refresh and load-more requests itself. Subclasses pick the item layout, the click callback
 * style, the title, background and empty text, and when to refresh. Each errorMsg value is shown
 * as a short toast.
 */
package com.evvenor.tuiyijunren.paging;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.blankj.utilcode.util.ToastUtils;
import com.evvenor.tuiyijunren.R;
import com.evvenor.tuiyijunren.adapter.BindingAdapter;
import com.evvenor.tuiyijunren.base.BindingFragment;
import com.evvenor.tuiyijunren.databinding.FragmentPagingDataBinding;

/**
 * 加载分页数据的Fragment，不需要用到ViewModel绑定，继承后自动实现绑定
 */
public abstract class PagingFragment<T, ItemBinding extends ViewDataBinding> extends BindingFragment<FragmentPagingDataBinding> {
    /**
     * Assigned in onViewCreated and null before then; scoped to this fragment through
     * ViewModelProvider, so a recreated view gets the same instance back.
     */
    protected PagingViewModel<T> pagingViewModel;
    /**
     * Assigned in onViewCreated, where useCallback2() fixes whether item clicks reach onItemClick
     * or onItemClick2.
     */
    protected BindingAdapter<ItemBinding, T> adapter;
    @Override
    protected int getLayoutId() {
        return R.layout.fragment_paging_data;
    }

    /**
     * Overrides must call super: the view model, the adapter and the refresh wiring are all set up
     * here, and pagingViewModel and adapter stay null without it.
     */
    @CallSuper
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        viewDb.pagingLl.setBackgroundResource(getPageColor());
        String title = getTitle();
        // The title bar is only made visible when a non-empty title is supplied; its back arrow
        // then finishes the whole hosting activity, not just this fragment.
        if (!TextUtils.isEmpty(title)){
            viewDb.pagingTitleTv.setText(title);
            viewDb.pagingBackIv.setOnClickListener(v->requireActivity().finish());
            viewDb.pagingTitleFl.setVisibility(View.VISIBLE);
        }
        //创建、关联ViewModel
        pagingViewModel = new ViewModelProvider(this, getDefaultViewModelProviderFactory()).get(getViewModelClass());
        //创建适配器、设置适配器
        adapter = useCallback2() ? new BindingAdapter<>(getItemLayoutId(), (t, s)->onItemClick2(t, s))
            : new BindingAdapter<>(getItemLayoutId(), t->onItemClick(t));
        viewDb.pagingRcv.setAdapter(adapter);
        viewDb.pagingNoDataTv.setText(getNoDataText());
        //关联“无数据”View
        adapter.setupWithPagedLiveData(pagingViewModel.pagingLiveData, getViewLifecycleOwner(), viewDb.pagingNoData);
        //分页数据绑定刷新回调
        pagingViewModel.setupWithSmartRefreshLayout(viewDb.pagingRefresh);
        //如需要在创建后自动刷新数据则执行
        if (refreshWhenCreated())
            viewDb.pagingRefresh.autoRefresh();
        pagingViewModel.errorMsg.observe(getViewLifecycleOwner(), errorMsg -> {
            ToastUtils.showShort(errorMsg);
        });
    }

    /**
     * Overrides must call super so that the visible-refresh check still runs.
     */
    @CallSuper
    @Override
    public void onResume() {
        super.onResume();
        //如果设置了页面显示时自动刷新，则执行刷新
        if (refreshWhenVisible()) {
            // Also runs on the first resume right after onViewCreated, so with refreshWhenCreated
            // and refreshWhenVisible both true, autoRefresh is requested twice on first display.
            viewDb.pagingRefresh.autoRefresh();
        }
    }

    /**
     * 获取分页数据的查询方法 classname::class
     */
    public abstract <VM extends PagingViewModel<T> > Class<VM> getViewModelClass();

    /**
     * 获取列表Item的布局资源ID，如R.layout.item_xxx
     */
    public abstract int getItemLayoutId();
    /**
     * Item点击回调，因为点击回调的参数类型与T对应，所以使用泛型声明的回调函数，
     * 如果要获取点击的View、传递自定义参数等操作，可重写{@#useCallback2},{@#onItemClick2};
     * @param data 点击回调的数据
     */
    @SuppressWarnings("unchecked")
    public void onItemClick(T data){}
    /**
     * 如果需要重写OnItemClick函数接收参数，则需要重写该方法，返回true
     */
    public boolean useCallback2(){return false;}
    /**
     * Item点击回调，因为点击回调的参数类型与T对应，所以使用泛型声明的回调函数，
     * 如果要获取点击的View、传递自定义参数等操作，可重写{@#useCallback2},{@#onItemClick2};
     * @param data 点击回调的数据
     */
    @SuppressWarnings("unchecked")
    public void onItemClick2(T data, String parameter){}
    /**
     * 是否在页面创建后自动刷新数据，默认为false
     * 如需在页面创建后自动刷新，则返回true。
     * 如果页面不可见，在{@link #refreshWhenVisible()}返回true的前提下，页面重新可见时也会刷新数据
     */
    public boolean refreshWhenCreated(){return false;}

    /**
     * 是否在页面可见后（回到前台）自动刷新数据，默认为false
     * 如需在页面可见后刷新数据，则返回true。
     * 该配置主要针对需要实时更改的数据，如聊天页面，消息列表，返回后需要刷新数据
     */
    public boolean refreshWhenVisible(){return false;}

    /**
     * 如果需要的加载页面标题，则需要重写该方法返回标题字符串
     */
    protected String getTitle(){
        // A null or empty return skips all title-bar setup in onViewCreated, including the
        // back-arrow listener.
        return null;
    }

    /**
     * 页面背景颜色，默认为白色R.color.white
     */
    protected int getPageColor(){
        // Must be a resource id, because it goes to setBackgroundResource; an ARGB color value
        // does not fit here.
        return R.color.white;
    }

    /**
     * 无数据提示语，默认为"暂无数据"，需要自定义则重写该方法
     */
    protected String getNoDataText(){
        return "暂无数据";
    }
}
