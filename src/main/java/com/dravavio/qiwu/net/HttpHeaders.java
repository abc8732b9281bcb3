/*
 * Collects request headers in insertion order in a public map; put guards against empty keys and
 * null values, and the second put merges in another set.
 */
package com.dravavio.qiwu.net;

import android.text.TextUtils;

import java.io.Serializable;
import java.util.LinkedHashMap;

/**
 * 请求头
 */
public class HttpHeaders implements Serializable {

    private static final long serialVersionUID = 8458647755751403873L;

    /**
     * LinkedHashMap keeps headers in the order first put, and re-putting a key replaces its value
     * but keeps its place, so one name holds one value. The map is public, so direct writes skip
     * put's checks.
     */
    public LinkedHashMap<String, String> headersMap = new LinkedHashMap<>();

    public HttpHeaders() {
    }

    public HttpHeaders(String key, String value) {
        put(key, value);
    }

    /**
     * A null or empty key or value is ignored, because OkHttp refuses such headers.
     */
    public void put(String key, String value) {
        // Only a null value is dropped; an empty value is still stored.
        if (!TextUtils.isEmpty(key) && value != null) {
            headersMap.put(key, value);
        }
    }

    public void put(HttpHeaders headers) {
        // A null set is ignored; otherwise the given entries overwrite equal keys here.
        if (headers != null) {
            headersMap.putAll(headers.headersMap);
        }
    }

    /**
     * The platform's own agent string, e.g. "Dalvik/2.1.0 (Linux; U; Android 14; ...)".
     */
    public static String getUserAgent() {
        String agent = System.getProperty("http.agent");
        // Falls back to "okhttp" when the property is unset or empty.
        return TextUtils.isEmpty(agent) ? "okhttp" : agent;
    }
}
