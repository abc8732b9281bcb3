/*
 * Builds the GET URL. Plain params are added as query pairs through HttpUrl; with encrypt, the
 * whole encrypted JSON becomes the query.
 */
package com.dravavio.qiwu.net.request;

import java.util.List;
import java.util.Map;

import okhttp3.HttpUrl;
import okhttp3.Request;

/**
 * GET：参数放在 URL 上，加密时整个查询串是密文
 */
public class GetRequest<T> extends BaseRequest<T> {

    public GetRequest(String url) {
        super("GET", url);
    }

    @Override
    protected Request.Builder generateRequest(Request.Builder builder) {
        if (encrypt) {
            // %0A is the URL-encoded line break, so removing it leaves the same single-line cipher
            // text the POST body uses. The query follows "&" when the URL already has one.
            String query = encryptHttpParams(params).replace("%0A", "");
            return builder.url(url + (url.contains("?") ? "&" : "?") + query).get();
        }
        HttpUrl.Builder urlBuilder = HttpUrl.get(url).newBuilder();
        for (Map.Entry<String, List<String>> entry : params.urlParamsMap.entrySet()) {
            for (String value : entry.getValue()) {
                urlBuilder.addQueryParameter(entry.getKey(), value);
            }
        }
        return builder.url(urlBuilder.build()).get();
    }
}
