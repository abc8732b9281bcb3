/*
 * Wraps one shared Gson instance. Both fromJson overloads catch any exception, log its message
 * through LogUtils.e and return null, so callers must check for null; toJson is not guarded.
 */
package com.dravavio.qiwu.utils;

import com.google.gson.Gson;

import java.lang.reflect.Type;

/**
 * JSON 与对象互转；解析失败返回 null
 */
public class GsonUtils {

    private static final Gson gson = new Gson();

    public static String toJson(Object object) {
        return gson.toJson(object);
    }

    public static <T> T fromJson(String json, Class<T> clazz) {
        try {
            return gson.fromJson(json, clazz);
        } catch (Exception e) {
            LogUtils.e("fromJson: " + e.getMessage());
            return null;
        }
    }

    /**
     * The Type overload keeps generic arguments, such as the type GenericsUtils.getSuperType
     * yields.
     */
    public static <T> T fromJson(String json, Type type) {
        try {
            return gson.fromJson(json, type);
        } catch (Exception e) {
            LogUtils.e("fromJson: " + e.getMessage());
            return null;
        }
    }
}
