/*
 * Fluent request builder that keeps a URL and collects parameters into an HttpParams created on
 * first use. Each params overload and addFileParams returns this, so calls can be chained. The
 * static factories differ only in name: each one stores the URL and none records an HTTP method.
 */
package com.dravavio.qiwu.net;

import java.io.File;
import java.util.List;

public class NetRobot {

    private String mUrl;

    /**
     * Stays null until the first parameter is added.
     */
    HttpParams mHttpParams;

    public NetRobot(String url) {
        mUrl = url;
    }

    public static NetRobot get(String url) {
        return new NetRobot(url);
    }

    public static NetRobot post(String url) {
        return new NetRobot(url);
    }

    public static NetRobot put(String url) {
        return new NetRobot(url);
    }

    public static NetRobot head(String url) {
        return new NetRobot(url);
    }

    public static NetRobot delete(String url) {
        return new NetRobot(url);
    }

    public static NetRobot options(String url) {
        return new NetRobot(url);
    }

    public NetRobot params(String key, String value) {
        initParams();
        mHttpParams.put(key, value);
        return this;
    }

    public NetRobot params(String key, int value) {
        initParams();
        mHttpParams.put(key, value);
        return this;
    }

    public NetRobot params(String key, double value) {
        initParams();
        mHttpParams.put(key, value);
        return this;
    }

    public NetRobot params(String key, float value) {
        initParams();
        mHttpParams.put(key, value);
        return this;
    }

    public NetRobot params(String key, boolean value) {
        initParams();
        mHttpParams.put(key, value);
        return this;
    }

    public NetRobot params(String key, File value) {
        initParams();
        mHttpParams.put(key, value);
        return this;
    }

    public NetRobot addFileParams(String key, List<File> files) {
        if (mHttpParams == null) {
            mHttpParams = new HttpParams();
        }
        mHttpParams.putFileParams(key, files);
        return this;
    }

    private void initParams() {
        if (mHttpParams == null) {
            mHttpParams = new HttpParams();
        }
    }

    /**
     * A null argument is ignored. When nothing has been collected yet, the given object itself is
     * adopted rather than copied, so later params calls also change the caller's HttpParams.
     * Otherwise its entries are merged into the existing set.
     */
    public NetRobot params(HttpParams httpParams) {
        if(httpParams == null) {
            return this;
        }
        if(mHttpParams == null) {
            mHttpParams = httpParams;
        } else {
            mHttpParams.put(httpParams);
        }
        return this;
    }

}
