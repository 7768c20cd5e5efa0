/*
 * Network callback that parses a JSON page as a PageResponse and turns it into one of two
 * outcomes: onSucceed with a PagingListData of the records and the current page, or onError with a
 * message. Every path, whether success, transport failure or onComplete(String), ends by calling
 * the no-argument onComplete, which PagingViewModel uses to stop its refresh indicator.
 */
package com.evvenor.tuiyijunren.paging;

import android.util.Log;

import com.google.gson.reflect.TypeToken;
import com.evvenor.tuiyijunren.bean.PageResponse;
import com.evvenor.tuiyijunren.tools.CallBackUTF8;
import com.evvenor.tuiyijunren.tools.GsonUtil;

import java.io.IOException;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

import okhttp3.Call;
import okhttp3.Response;

public abstract class PagingResponseCallback<T> extends CallBackUTF8 {
    private final Type type;
    public String TAG;

    /**
     * A type that is not parameterized, such as a plain class, is kept unchanged and must itself
     * describe the whole response.
     */
    public PagingResponseCallback(Type type){
        //传入的不是 PageResponse<X>（如 PagingListData<X>）时，按 PageResponse<X> 解析
        this.type = TypeToken.get(type).getRawType() == PageResponse.class || !(type instanceof ParameterizedType) ? type
                : TypeToken.getParameterized(PageResponse.class, ((ParameterizedType) type).getActualTypeArguments()[0]).getType();
    }


    @Override
    public void onSuccess(Response response, String result) {
        Log.d(getTag(), "onSuccess: "+ result);
        PageResponse<T> data = GsonUtil.GsonToBean(result, type);
        // A success flag alone is not enough: when obj or its records list is missing, the
        // response message is also sent through onError.
        if (data.isSuccess() && data.getObj()!=null && data.getObj().getRecords()!=null){
            onSucceed(new PagingListData<>(data.getObj().getRecords(), data.getObj().getCurrent()));
        }else{
            onError(data.getMsg());
        }
        onComplete();
    }

    @Override
    public void onError(Call call, IOException e) {
        Log.e(getTag(), "onError: ", e);
        onError(e.getMessage());
        onComplete();
    }
    @Override
    public void onComplete(String s) {
        Log.e(getTag(), "onError: "+ s);
        onError(s);
        onComplete();
    }

    public String getTag(){
        return TAG==null? "PagingResponseCallback" : TAG;
    }

    public abstract void onSucceed(PagingListData<T> data);
    public abstract void onError(String message);
    public void onComplete(){}

}
