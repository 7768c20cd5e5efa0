/*
 * Adapts OkHttp's Callback so subclasses receive results on the main thread. onFailure and
 * onResponse run on OkHttp's thread, read the body as UTF-8, close the response, and then post one
 * of the three abstract methods to the main looper. Exactly one of onError, onComplete or
 * onSuccess runs per call.
 */
package com.evvenor.tuiyijunren.tools;

import android.os.Handler;
import android.os.Looper;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

/**
 * OkHttp 回调，在主线程返回 UTF-8 文本：
 * 请求失败 → onError；HTTP 非 2xx → onComplete(消息)；成功 → onSuccess(响应, 文本)
 */
public abstract class CallBackUTF8 implements Callback {

    /**
     * Created once when the class loads. Posts run on the main thread in the order they are made.
     */
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    @Override
    public void onFailure(Call call, IOException e) {
        MAIN.post(() -> onError(call, e));
    }

    @Override
    public void onResponse(Call call, Response response) {
        String result;
        try {
            // The whole body is read into memory. A missing body becomes an empty string.
            result = response.body() == null ? "" : new String(response.body().bytes(), "UTF-8");
        } catch (IOException e) {
            // A read error goes through the same onError path as a failed call.
            onFailure(call, e);
            return;
        } finally {
            // Closed in finally, so the response is released even when reading fails. Its code and
            // message stay readable afterwards.
            response.close();
        }
        if (response.isSuccessful()) {
            MAIN.post(() -> onSuccess(response, result));
        } else {
            String message = response.code() + " " + response.message();
            MAIN.post(() -> onComplete(message));
        }
    }

    public abstract void onSuccess(Response response, String result);

    public abstract void onError(Call call, IOException e);

    public abstract void onComplete(String msg);
}
