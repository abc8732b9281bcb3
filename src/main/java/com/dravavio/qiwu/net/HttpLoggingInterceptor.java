/*
 * Logs each request at debug level, with its line, headers and body, then passes it on. Once the
 * response returns, it logs the status, URL, elapsed time, headers and up to MAX_BODY bytes of the
 * body.
 */
package com.dravavio.qiwu.net;

import android.util.Log;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;
import okio.Buffer;

/**
 * 调试日志：记录每个请求与响应的行、头和正文
 */
public class HttpLoggingInterceptor implements Interceptor {

    private static final long MAX_BODY = 64 * 1024;

    private final String tag;

    public HttpLoggingInterceptor(String tag) {
        this.tag = tag;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        StringBuilder sb = new StringBuilder("--> ").append(request.method()).append(' ').append(request.url())
                .append('\n').append(request.headers());
        if (request.body() != null) {
            Buffer buffer = new Buffer();
            // Writes the body into a separate buffer only to read it as UTF-8 text for the log.
            request.body().writeTo(buffer);
            sb.append(buffer.readUtf8());
        }
        Log.d(tag, sb.toString());
        long start = System.nanoTime();
        Response response = chain.proceed(request);
        // The elapsed time spans only chain.proceed, so it includes later interceptors as well as
        // the network.
        long ms = TimeUnit.NANOSECONDS.toMillis(System.nanoTime() - start);
        Log.d(tag, "<-- " + response.code() + ' ' + response.request().url() + " (" + ms + "ms)\n"
                + response.headers() + response.peekBody(MAX_BODY).string());
        return response;
    }
}
