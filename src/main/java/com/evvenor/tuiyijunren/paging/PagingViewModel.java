/*
 * Holds one list screen's paging state. Refreshes and load-mores go through a lazily created
 * repository; each result page is posted whole into pagingLiveData, and failures go to errorMsg.
 * setupWithSmartRefreshLayout connects the layout's gestures to these calls and reads
 * getRequestArguments() fresh for each request. Each request's callback finishes the matching
 * indicator when it completes, and getType() supplies the JSON type that the callbacks parse.
 */
package com.evvenor.tuiyijunren.paging;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.lang.reflect.Type;
import java.util.Map;

/**
 * 分页数据的ViewModel
 */
public abstract class PagingViewModel<T> extends ViewModel {
    /**
     * Refresh and load-more both post the page as delivered, and no pages are merged here, so an
     * observer receives single pages rather than the accumulated list.
     */
    public final MutableLiveData<PagingListData<T>> pagingLiveData = new MutableLiveData<>();
    public final MutableLiveData<String> errorMsg = new MutableLiveData<>();
    private IPagingRepository<T> pagingRepository;
    public String TAG;
    public PagingViewModel(){
        TAG = this.getClass().getSimpleName();
    }

    public abstract IPagingRepository<T> createPagingRepository();
    public void refreshDataAsync(Map<String, Object> requestArguments, SmartRefreshLayout smartRefreshLayout){
        getPagingRepository().refreshAsync(requestArguments, new PagingResponseCallback<T>(getType()){
            @Override
            public void onSucceed(PagingListData<T> data) {
                // postValue works from any thread; if several posts land before the main thread
                // runs, only the last one is delivered.
                pagingLiveData.postValue(data);
            }

            @Override
            public void onError(String error) {
                errorMsg.postValue(error);
            }
            @Override
            public void onComplete() {
                super.onComplete();
                // Runs after success and failure alike, because the base callback calls onComplete
                // on every path, so the refresh indicator always stops.
                smartRefreshLayout.finishRefresh();
            }
        });
    }
    public void loadMoreDataAsync(Map<String, Object> requestArguments, SmartRefreshLayout smartRefreshLayout){
        getPagingRepository().nextPageAsync(requestArguments, new PagingResponseCallback<T>(getType()){
            @Override
            public void onSucceed(PagingListData<T> data) {
                pagingLiveData.postValue(data);
                // An empty page marks the end of the data; onNoMoreData fires after that empty
                // page has been posted.
                if (data.getDataList().isEmpty()){
                    onNoMoreData();
                }
            }
            @Override
            public void onError(String error) {
                errorMsg.postValue(error);
            }
            @Override
            public void onComplete() {
                super.onComplete();
                smartRefreshLayout.finishLoadmore();
            }
        });
    }

    /**
     * 获取请求的参数Map，如果需要额外的参数查询数据，则需要重写该方法传递请求的参数
     */
    public Map<String , Object> getRequestArguments(){
        return null;
    }

    /**
     * 没有更多了
     */
    public void onNoMoreData(){}
    public abstract Type getType();


    protected IPagingRepository<T> getPagingRepository(){
        // Created on first use; that same repository then serves all later refresh and load-more
        // requests.
        if (pagingRepository==null){
            pagingRepository = createPagingRepository();
        }
        return pagingRepository;
    }

    public void setupWithSmartRefreshLayout(SmartRefreshLayout smartRefreshLayout){
        smartRefreshLayout.setOnRefreshListener(refreshLayout -> {
            // Arguments are read anew on each gesture, so changed filters take effect on the next
            // request; the default null is passed on as is.
            Map<String, Object> requestArguments = getRequestArguments();
            refreshDataAsync(requestArguments, smartRefreshLayout);
        });
        smartRefreshLayout.setOnLoadmoreListener(refreshLayout -> {
            Map<String, Object> requestArguments = getRequestArguments();
            loadMoreDataAsync(requestArguments, smartRefreshLayout);
        });
    }
}
