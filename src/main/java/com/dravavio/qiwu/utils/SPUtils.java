/*
 * Keeps SDK settings in one private preferences file, writing in the background with apply and
 * reading each value with a default the caller gives.
 */
package com.dravavio.qiwu.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.dravavio.qiwu.QiWu;

/**
 * SDK 的 SharedPreferences
 */
public class SPUtils {

    private static final String FILE_NAME = "qiwu_sdk";

    /**
     * Looked up on every call; the platform caches SharedPreferences by name, so only the first
     * lookup loads the file.
     */
    private static SharedPreferences sp() {
        return QiWu.getContext().getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
    }

    /**
     * Strings, ints, longs, floats and booleans keep their type; anything else is stored as its
     * toString().
     */
    public static void put(String key, Object value) {
        SharedPreferences.Editor editor = sp().edit();
        // Strings need no branch of their own because they fall through to putString. A getter
        // must match the stored type: getInt on a key stored as a Long throws ClassCastException.
        if (value instanceof Integer) {
            editor.putInt(key, (Integer) value);
        } else if (value instanceof Long) {
            editor.putLong(key, (Long) value);
        } else if (value instanceof Float) {
            editor.putFloat(key, (Float) value);
        } else if (value instanceof Boolean) {
            editor.putBoolean(key, (Boolean) value);
        } else {
            // putString with null removes the key.
            editor.putString(key, value == null ? null : value.toString());
        }
        // apply writes to disk in the background, while a read right after it already sees the new
        // value in memory.
        editor.apply();
    }

    public static String getString(String key, String defValue) {
        return sp().getString(key, defValue);
    }

    public static int getInt(String key, int defValue) {
        return sp().getInt(key, defValue);
    }

    public static long getLong(String key, long defValue) {
        return sp().getLong(key, defValue);
    }

    public static boolean getBoolean(String key, boolean defValue) {
        return sp().getBoolean(key, defValue);
    }

    public static void remove(String key) {
        sp().edit().remove(key).apply();
    }
}
