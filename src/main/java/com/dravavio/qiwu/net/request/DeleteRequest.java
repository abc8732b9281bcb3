/*
 * Sends a DELETE without a body when there are neither params nor a requestBody, and otherwise
 * with the body BaseRequest builds.
 */
package com.dravavio.qiwu.net.request;

import okhttp3.Request;

/**
 * DELETE：有参数或请求体时随请求体发出
 */
public class DeleteRequest<T> extends BaseRequest<T> {

    public DeleteRequest(String url) {
        super("DELETE", url);
    }

    @Override
    protected Request.Builder generateRequest(Request.Builder builder) {
        builder.url(url);
        if (requestBody == null && params.urlParamsMap.isEmpty()) {
            return builder.delete();
        }
        return builder.delete(generateRequestBody());
    }
}
