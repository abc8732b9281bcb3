/*
 * Gathers request parameters into two ordered multimaps, one for text values and one for files,
 * where each key keeps every value added under it. The typed put overloads turn numbers and
 * booleans into text with String.valueOf and fall through to the String put. Files go through
 * putFileParams, and put(HttpParams) merges another set by replaying its entries. Every put
 * returns this, so calls can be chained.
 */
package com.dravavio.qiwu.net;

import java.io.File;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

/**
 * 请求参数：普通参数与文件参数，按加入顺序保存
 */
public class HttpParams implements Serializable {

    private static final long serialVersionUID = 7369819159227055048L;

    public LinkedHashMap<String, List<String>> urlParamsMap = new LinkedHashMap<>();

    public LinkedHashMap<String, List<File>> fileParamsMap = new LinkedHashMap<>();

    /**
     * A null value is stored as "", so the key is still sent.
     */
    public HttpParams put(String key, String value) {
        // Adding a key twice appends rather than replaces: put("id", 1) then put("id", 2) leaves
        // id -> ["1", "2"].
        List<String> values = urlParamsMap.get(key);
        if (values == null) {
            values = new ArrayList<>();
            urlParamsMap.put(key, values);
        }
        values.add(value == null ? "" : value);
        return this;
    }

    public HttpParams put(String key, int value) {
        return put(key, String.valueOf(value));
    }

    public HttpParams put(String key, long value) {
        return put(key, String.valueOf(value));
    }

    public HttpParams put(String key, double value) {
        // String.valueOf gives Java's own form, e.g. 0.1 becomes "0.1" and 1e10 becomes "1.0E10".
        return put(key, String.valueOf(value));
    }

    public HttpParams put(String key, float value) {
        return put(key, String.valueOf(value));
    }

    public HttpParams put(String key, boolean value) {
        return put(key, String.valueOf(value));
    }

    public HttpParams put(String key, File file) {
        List<File> files = new ArrayList<>();
        files.add(file);
        return putFileParams(key, files);
    }

    public HttpParams putFileParams(String key, List<File> files) {
        List<File> values = fileParamsMap.get(key);
        if (values == null) {
            values = new ArrayList<>();
            fileParamsMap.put(key, values);
        }
        // Files are appended to any already under the key; the list passed in is copied into this
        // map's own list, not kept.
        values.addAll(files);
        return this;
    }

    /**
     * A null argument is ignored.
     */
    public HttpParams put(HttpParams params) {
        if (params != null) {
            for (String key : params.urlParamsMap.keySet()) {
                // Replays each value through put, so merged values append after existing ones of
                // the same key.
                for (String value : params.urlParamsMap.get(key)) {
                    put(key, value);
                }
            }
            for (String key : params.fileParamsMap.keySet()) {
                putFileParams(key, params.fileParamsMap.get(key));
            }
        }
        return this;
    }
}
