/*
 * Network callback for single-object responses. The JSON text is parsed as BeanResponse<T> and
 * handed to onSucceed when its success flag is set; otherwise its message goes to onError. The
 * parse type comes from the constructor or setType, or, when neither has set one, from the
 * subclass's generic superclass. Every outcome, including transport failures and
 * onComplete(String), ends with the no-argument onComplete.
 */
package com.evvenor.tuiyijunren.paging;

import android.util.Log;

import com.google.gson.reflect.TypeToken;
import com.evvenor.tuiyijunren.bean.BeanResponse;
import com.evvenor.tuiyijunren.tools.CallBackUTF8;
import com.evvenor.tuiyijunren.tools.GsonUtil;

import java.io.IOException;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.lang.reflect.TypeVariable;

import okhttp3.Call;
import okhttp3.Response;

/**
 * 简单的请求回调，相对于{@link PagingResponseCallback}，该回调函数仅处理{@link BeanResponse}类型数据的回调
 */
public abstract class SimpleResponseCallback<T> extends CallBackUTF8 {
    private Type type;
    private String tag;

    public void setTag(String tag) {
        this.tag = tag;
    }

    public SimpleResponseCallback() {
    }

    public SimpleResponseCallback(Type type){
        this.type = type;
    }

    public void setType(Type type) {
        this.type = type;
    }

    @Override
    public void onSuccess(Response response, String result) {
        Log.d(getTag(), "onSuccess: "+ result);
        // A type that was set takes precedence; resolveType runs only while type is null, and it
        // runs again on each response because its result is not stored.
        BeanResponse<T> data = GsonUtil.GsonToBean(result, type == null ? resolveType() : type);
        if (data.getSuccess()){
            onSucceed(data);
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
        return tag == null ? getClass().getSimpleName() : tag;
    }

    /**
     * Resolves a concrete type only when the runtime class directly extends this class with a
     * concrete argument; for example, new SimpleResponseCallback<User>(){} yields
     * BeanResponse<User>. A type variable or a deeper subclass falls back to a token in which Gson
     * cannot know T.
     */
    private Type resolveType() {
        Type superType = getClass().getGenericSuperclass();
        if (superType instanceof ParameterizedType
                && ((ParameterizedType) superType).getRawType() == SimpleResponseCallback.class) {
            Type arg = ((ParameterizedType) superType).getActualTypeArguments()[0];
            if (!(arg instanceof TypeVariable)) {
                return TypeToken.getParameterized(BeanResponse.class, arg).getType();
            }
        }
        return new TypeToken<BeanResponse<T>>() {
        }.getType();
    }
    public abstract void onSucceed(BeanResponse<T> response);
    public abstract void onError(String message);
    public void onComplete(){}
}
