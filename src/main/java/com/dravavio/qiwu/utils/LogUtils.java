/*
 * Writes under the SDK's single tag; sf logs at debug level.
 */
package com.dravavio.qiwu.utils;

import android.util.Log;

import com.dravavio.qiwu.QiWu;

/**
 * 日志：e 总是输出，sf 只在可调试的应用中输出
 */
public class LogUtils {

    public static void e(String msg) {
        // String.valueOf makes a null message print as "null".
        Log.e(QiWu.TAG, String.valueOf(msg));
    }

    public static void sf(Object msg) {
        if (QiWu.isDebuggable()) {
            Log.d(QiWu.TAG, String.valueOf(msg));
        }
    }
}
