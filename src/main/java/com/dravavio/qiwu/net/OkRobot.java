/*
 * Keeps one shared OkHttp setup: a builder with a retry interceptor and a cookie jar, a lazily
 * built client, common headers, a retry count and a cookie store. The static get, post and delete
 * methods only create request objects for a URL, and the instance methods tune the builder and
 * return this for chaining. The retry interceptor and cookie jar read mRetryCount and mCookieStore
 * each time a call runs, so changing those needs no rebuild. Builder settings reach calls only
 * through the next client built. cancelTag and cancelAll act on the current client's dispatcher.
 */
package com.dravavio.qiwu.net;

import android.content.Context;

import com.dravavio.qiwu.net.cache.CacheMode;
import com.dravavio.qiwu.net.cookie.CookieStore;
import com.dravavio.qiwu.net.request.DeleteRequest;
import com.dravavio.qiwu.net.request.GetRequest;
import com.dravavio.qiwu.net.request.PostRequest;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.Cookie;
import okhttp3.CookieJar;
import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Response;

/**
 * 网络请求入口：全局的 OkHttp 客户端设置与请求的创建
 */
public class OkRobot {

    private static OkRobot instance;

    private final OkHttpClient.Builder mBuilder = new OkHttpClient.Builder();
    /**
     * Built from mBuilder on first use and dropped by each setting, so a chain of settings builds
     * one client. All clients share the builder's dispatcher, so cancelling reaches every call.
     */
    private OkHttpClient mClient;
    private int mRetryCount;
    private CookieStore mCookieStore;
    private final HttpHeaders mCommonHeaders = new HttpHeaders();

    private OkRobot() {
        // Failed connections are tried again up to mRetryCount times.
        mBuilder.addInterceptor(new Interceptor() {
            @Override
            public Response intercept(Chain chain) throws IOException {
                IOException last = null;
                // mRetryCount retries mean mRetryCount + 1 attempts: with 2, a call is tried up to
                // three times before the last IOException is rethrown. Only IOException is caught,
                // so any other error ends the call at once.
                for (int i = 0; i <= mRetryCount; i++) {
                    try {
                        return chain.proceed(chain.request());
                    } catch (IOException e) {
                        last = e;
                        // A cancelled call stops retrying and rethrows the exception it just got.
                        if (chain.call().isCanceled()) {
                            break;
                        }
                    }
                }
                throw last;
            }
        });
        // Delegates to mCookieStore when one is set; without one, cookies from responses are
        // dropped and requests carry none.
        mBuilder.cookieJar(new CookieJar() {
            @Override
            public void saveFromResponse(HttpUrl url, List<Cookie> cookies) {
                if (mCookieStore != null) {
                    mCookieStore.saveCookie(url, cookies);
                }
            }

            @Override
            public List<Cookie> loadForRequest(HttpUrl url) {
                return mCookieStore != null ? mCookieStore.loadCookie(url) : new ArrayList<Cookie>();
            }
        });
    }

    /**
     * Starts anew: settings made before are dropped. The client keeps nothing of the context; the
     * cookie store reaches it through QiWu.
     */
    public static void init(Context context) {
        instance = new OkRobot();
    }

    public static OkRobot getInstance() {
        // Creates a default instance when init was never called.
        if (instance == null) {
            instance = new OkRobot();
        }
        return instance;
    }

    public static <T> GetRequest<T> get(String url) {
        // Only creates the request object; nothing is sent here.
        return new GetRequest<>(url);
    }

    public static <T> PostRequest<T> post(String url) {
        return new PostRequest<>(url);
    }

    public static <T> DeleteRequest<T> delete(String url) {
        return new DeleteRequest<>(url);
    }

    /**
     * Synchronized with the builder setters, so a build and a setting never interleave.
     */
    public synchronized OkHttpClient getOkHttpClient() {
        if (mClient == null) {
            mClient = mBuilder.build();
        }
        return mClient;
    }

    public HttpHeaders getCommonHeaders() {
        return mCommonHeaders;
    }

    public synchronized OkRobot addInterceptor(Interceptor interceptor) {
        mBuilder.addInterceptor(interceptor);
        mClient = null;
        return this;
    }

    public synchronized OkRobot setConnectTimeout(long milliseconds) {
        // Takes milliseconds and applies to clients built after this call.
        mBuilder.connectTimeout(milliseconds, TimeUnit.MILLISECONDS);
        mClient = null;
        return this;
    }

    public synchronized OkRobot setReadTimeOut(long milliseconds) {
        mBuilder.readTimeout(milliseconds, TimeUnit.MILLISECONDS);
        mClient = null;
        return this;
    }

    public synchronized OkRobot setWriteTimeOut(long milliseconds) {
        mBuilder.writeTimeout(milliseconds, TimeUnit.MILLISECONDS);
        mClient = null;
        return this;
    }

    /**
     * Responses are never cached: NO_CACHE is the only mode.
     */
    public OkRobot setCacheMode(CacheMode cacheMode) {
        return this;
    }

    /**
     * Nothing is cached, so nothing expires.
     */
    public OkRobot setCacheTime(long cacheTime) {
        return this;
    }

    public OkRobot setRetryCount(int retryCount) {
        // Negative counts become 0, which still leaves the single first attempt; for example, -3
        // is stored as 0.
        mRetryCount = Math.max(0, retryCount);
        return this;
    }

    public OkRobot setCookieStore(CookieStore cookieStore) {
        // Read on every cookie save and load, so a store set later also applies to clients already
        // built; null turns cookie handling off.
        mCookieStore = cookieStore;
        return this;
    }

    /**
     * With no certificates of its own, HTTPS keeps the platform's trusted ones.
     */
    public OkRobot setCertificates() {
        return this;
    }

    public OkRobot addCommonHeaders(HttpHeaders headers) {
        // Merged into mCommonHeaders, so a header name already present takes the new value.
        mCommonHeaders.put(headers);
        return this;
    }

    public void cancelTag(Object tag) {
        // A null tag cancels nothing.
        if (tag == null) {
            return;
        }
        // Queued calls are checked before running ones, and a tag must be equal by equals to
        // match.
        for (Call call : getOkHttpClient().dispatcher().queuedCalls()) {
            if (tag.equals(call.request().tag())) {
                call.cancel();
            }
        }
        for (Call call : getOkHttpClient().dispatcher().runningCalls()) {
            if (tag.equals(call.request().tag())) {
                call.cancel();
            }
        }
    }

    public void cancelAll() {
        // Cancels every queued and running call of the dispatcher, whatever its tag.
        getOkHttpClient().dispatcher().cancelAll();
    }
}
