/*
 * Logs one info line per request after its response arrives, giving the method, URL and status
 * code.
 */
package com.dravavio.qiwu.net;

import android.util.Log;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * 简要日志：每个请求一行，方法、地址、状态码
 */
public class LoggerInterceptor implements Interceptor {

    private final String tag;

    public LoggerInterceptor(String tag) {
        this.tag = tag;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        // The line is written only once proceed returns, so a call that throws logs nothing here.
        Response response = chain.proceed(request);
        Log.i(tag, request.method() + " " + request.url() + " " + response.code());
        return response;
    }
}
