/*
 * Sends the app's HTTP calls through one lazily built OkHttpClient whose cookie jar holds the
 * session cookie. On creation it restores a cookie string saved in SharedPreferences. Each request
 * helper builds a GET, POST, PUT, DELETE, form or multipart request and passes it, with a
 * CallBackUTF8, to enqueue, so results arrive asynchronously. QueryCallback unpacks a
 * success/msg/obj reply into a typed value or a failure message.
 */
package com.evvenor.tuiyijunren.tools.okhttp;

import android.text.TextUtils;

import com.blankj.utilcode.util.SPUtils;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.evvenor.tuiyijunren.tools.CallBackUTF8;
import com.evvenor.tuiyijunren.tools.GsonUtil;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Cookie;
import okhttp3.CookieJar;
import okhttp3.FormBody;
import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * 网络请求管理：所有请求共用一个带会话 cookie（JSESSIONID）的客户端
 */
public class OkHttpManager {

    /**
     * The UTF-8 JSON content type used for every JSON request body.
     */
    private static final MediaType JSON = MediaType.parse("application/json; charset=utf-8");
    private static final String SESSION_HOST = "http://203.0.113.10:8772/tyjrjypx";

    private static OkHttpManager instance;

    private final OkHttpCookieJar okHttpCookieJar = new OkHttpCookieJar();
    private final OkHttpClient client;

    private OkHttpManager() {
        // Every helper except postJsonWithoutCookie sends and stores cookies through this jar.
        client = new OkHttpClient.Builder().cookieJar(okHttpCookieJar).build();
        // 登录时保存的会话 cookie，重启后恢复
        String cookie = SPUtils.getInstance().getString("cookie");
        if (!TextUtils.isEmpty(cookie)) {
            // Parsing against the session host supplies a default domain and path when the saved
            // string has none.
            HttpUrl url = HttpUrl.parse(SESSION_HOST);
            List<Cookie> cookies = new ArrayList<>();
            cookies.add(Cookie.parse(url, cookie));
            okHttpCookieJar.saveFromResponse(url, cookies);
        }
    }

    /**
     * Synchronized so that concurrent first calls build only one client and one cookie jar.
     */
    public static synchronized OkHttpManager getInstance() {
        if (instance == null) {
            instance = new OkHttpManager();
        }
        return instance;
    }

    public OkHttpCookieJar getOkHttpCookieJar() {
        return okHttpCookieJar;
    }

    public void get(String url, CallBackUTF8 callBack) {
        enqueue(client, new Request.Builder().url(url).get().build(), callBack);
    }

    public void get(String url, Map<String, String> params, CallBackUTF8 callBack) {
        HttpUrl.Builder builder = HttpUrl.parse(url).newBuilder();
        if (params != null) {
            for (Map.Entry<String, String> entry : params.entrySet()) {
                // addQueryParameter percent-encodes each key and value and appends them after any
                // query already in the URL.
                builder.addQueryParameter(entry.getKey(), entry.getValue());
            }
        }
        enqueue(client, new Request.Builder().url(builder.build()).get().build(), callBack);
    }

    public void postJson(String url, Map<?, ?> params, CallBackUTF8 callBack) {
        postJsonString(url, json(params), callBack);
    }

    public void postJsonWithoutCookie(String url, Map<?, ?> params, CallBackUTF8 callBack) {
        // newBuilder keeps the connection pool and dispatcher but swaps in NO_COOKIES, so this
        // request neither sends nor stores cookies.
        OkHttpClient noCookie = client.newBuilder().cookieJar(CookieJar.NO_COOKIES).build();
        enqueue(noCookie, new Request.Builder().url(url).post(RequestBody.create(JSON, json(params))).build(), callBack);
    }

    public void postJsonString(String url, String json, CallBackUTF8 callBack) {
        enqueue(client, new Request.Builder().url(url).post(RequestBody.create(JSON, json)).build(), callBack);
    }

    public void postBean(String url, Object bean, CallBackUTF8 callBack) {
        postJsonString(url, GsonUtil.GsonString(bean), callBack);
    }

    public void putJson(String url, Map<?, ?> params, CallBackUTF8 callBack) {
        enqueue(client, new Request.Builder().url(url).put(RequestBody.create(JSON, json(params))).build(), callBack);
    }

    public void putBean(String url, Object bean, CallBackUTF8 callBack) {
        enqueue(client, new Request.Builder().url(url).put(RequestBody.create(JSON, GsonUtil.GsonString(bean))).build(), callBack);
    }

    public void delete(String url, CallBackUTF8 callBack) {
        enqueue(client, new Request.Builder().url(url).delete().build(), callBack);
    }

    public void postForm(String url, Map<?, ?> params, CallBackUTF8 callBack) {
        FormBody.Builder form = new FormBody.Builder();
        if (params != null) {
            for (Map.Entry<?, ?> entry : params.entrySet()) {
                // Keys and values go through String.valueOf, so a null value is sent as the text
                // "null".
                form.add(String.valueOf(entry.getKey()), String.valueOf(entry.getValue()));
            }
        }
        enqueue(client, new Request.Builder().url(url).post(form.build()).build(), callBack);
    }

    /**
     * 上传一个文件（multipart/form-data），可附带文本参数
     */
    public void upLoadOneFileList(String url, Map<?, ?> textParams, String filePath, CallBackUTF8 callBack) {
        File file = new File(filePath);
        // The file goes in a part named "file", typed application/octet-stream, under its own
        // name. Its bytes are read when the request body is written.
        MultipartBody.Builder body = new MultipartBody.Builder().setType(MultipartBody.FORM)
                .addFormDataPart("file", file.getName(), RequestBody.create(MediaType.parse("application/octet-stream"), file));
        if (textParams != null) {
            for (Map.Entry<?, ?> entry : textParams.entrySet()) {
                body.addFormDataPart(String.valueOf(entry.getKey()), String.valueOf(entry.getValue()));
            }
        }
        enqueue(client, new Request.Builder().url(url).post(body.build()).build(), callBack);
    }

    private static String json(Map<?, ?> params) {
        // Null parameters become an empty JSON object instead of the text null.
        return params == null ? "{}" : GsonUtil.GsonString(params);
    }

    private static void enqueue(OkHttpClient client, Request request, CallBackUTF8 callBack) {
        // Returns immediately. The call runs on OkHttp's dispatcher, which reports the outcome to
        // callBack.
        client.newCall(request).enqueue(callBack);
    }

    /**
     * 保存会话 cookie：后台的几个地址（203.0.113.10 / .1 / .11）共用一个会话，所以不分主机，按路径匹配
     */
    public static class OkHttpCookieJar implements CookieJar {
        /**
         * Cookies are kept in memory only and matched by name, whatever host they came from.
         */
        private final List<Cookie> cookies = new ArrayList<>();

        @Override
        public synchronized void saveFromResponse(HttpUrl url, List<Cookie> list) {
            for (Cookie cookie : list) {
                // Walks backwards so removals do not shift indexes still to be visited. Any stored
                // cookie with the same name is replaced, whatever its host or path, so the newest
                // one wins.
                for (int i = cookies.size() - 1; i >= 0; i--) {
                    if (cookies.get(i).name().equals(cookie.name())) {
                        cookies.remove(i);
                    }
                }
                cookies.add(cookie);
            }
        }

        @Override
        public synchronized List<Cookie> loadForRequest(HttpUrl url) {
            List<Cookie> result = new ArrayList<>();
            long now = System.currentTimeMillis();
            for (Cookie cookie : cookies) {
                // The host is ignored. A cookie is sent when it has not expired and its path is a
                // prefix of the request path; for example, path /a matches /a/b. OkHttp gives
                // cookies without an expiry a far-future date, so session cookies pass this check.
                if (cookie.expiresAt() > now && url.encodedPath().startsWith(cookie.path())) {
                    result.add(cookie);
                }
            }
            return result;
        }

        public synchronized void clear() {
            // After clearing, requests carry no cookies until a response stores new ones.
            cookies.clear();
        }
    }

    /**
     * 解析 {success, msg, obj} 的回调：obj 按 type 解析；列表结果（obj.records）取第一条
     */
    public abstract static class QueryCallback<T> extends CallBackUTF8 {
        /**
         * The Gson target type for obj, such as a bean class or a TypeToken type.
         */
        private final Type type;

        public QueryCallback(Type type) {
            this.type = type;
        }

        @Override
        public void onSuccess(Response response, String result) {
            // A reply that is not a JSON object throws here, before either abstract callback runs.
            JsonObject envelope = JsonParser.parseString(result).getAsJsonObject();
            JsonElement success = envelope.get("success");
            // A missing or false success goes to onFailure with msg, or with an empty string when
            // msg is missing or JSON null.
            if (success == null || !success.getAsBoolean()) {
                JsonElement msg = envelope.get("msg");
                onFailure(msg == null || msg.isJsonNull() ? "" : msg.getAsString());
                return;
            }
            JsonElement obj = envelope.get("obj");
            // A paged object with records is reduced to its first record. For example, records [a,
            // b] yield a, and an empty array yields null.
            if (obj != null && obj.isJsonObject() && obj.getAsJsonObject().has("records")) {
                List<JsonElement> records = obj.getAsJsonObject().getAsJsonArray("records").asList();
                obj = records.isEmpty() ? null : records.get(0);
            }
            // A null or JSON-null obj leads to onSuccess(null), so implementations must handle a
            // null result.
            T value = obj == null || obj.isJsonNull() ? null : GsonUtil.GsonToBean(obj.toString(), type);
            onSuccess(value);
        }

        @Override
        public void onError(Call call, IOException e) {
            // Transport errors and the onComplete message both end up in onFailure, so
            // implementations see a single failure path.
            onFailure(e.getMessage());
        }

        @Override
        public void onComplete(String msg) {
            onFailure(msg);
        }

        public abstract void onSuccess(T result);

        public abstract void onFailure(String msg);
    }

    /**
     * 下载监听
     */
    public interface OnOkHttpDownloadListener {
        void onDownloadSuccess(File file);

        void onDownloading(int progress);

        void onDownloadFailed(Exception e);
    }
}
