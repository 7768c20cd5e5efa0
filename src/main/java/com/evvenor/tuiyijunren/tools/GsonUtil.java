/*
 * Wraps one shared Gson instance that turns objects into JSON text and turns JSON text back into
 * beans, lists or string-keyed maps.
 */
package com.evvenor.tuiyijunren.tools;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.List;
import java.util.Map;

/**
 * Gson 工具类
 */
public class GsonUtil {

    /**
     * Every method reuses this instance. Gson is thread-safe, so concurrent calls can share it.
     */
    private static final Gson gson = new Gson();

    public static String GsonString(Object object) {
        return gson.toJson(object);
    }

    public static <T> T GsonToBean(String gsonString, Class<T> cls) {
        return gson.fromJson(gsonString, cls);
    }

    public static <T> T GsonToBean(String gsonString, Type type) {
        return gson.fromJson(gsonString, type);
    }

    public static <T> T GsonToBean(String gsonString, TypeToken<T> token) {
        return gson.fromJson(gsonString, token.getType());
    }

    /**
     * The caller must pass the full list type, such as new TypeToken<List<Foo>>(){}.getType().
     * Passing only the element class parses a single object instead.
     */
    public static <T> List<T> GsonToList(String gsonString, Type type) {
        return gson.fromJson(gsonString, type);
    }

    public static <T> Map<String, T> GsonToMaps(String gsonString) {
        return gson.fromJson(gsonString, new TypeToken<Map<String, T>>() {
        }.getType());
    }
}
