/*
 * Sends a POST whose body always comes from BaseRequest.generateRequestBody.
 */
package com.dravavio.qiwu.net.request;

import okhttp3.Request;

/**
 * POST：参数放在请求体中
 */
public class PostRequest<T> extends BaseRequest<T> {

    public PostRequest(String url) {
        super("POST", url);
    }

    @Override
    protected Request.Builder generateRequest(Request.Builder builder) {
        return builder.url(url).post(generateRequestBody());
    }
}
