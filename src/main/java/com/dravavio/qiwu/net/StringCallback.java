package com.dravavio.qiwu.net;

import okhttp3.Response;

/**
 * 返回响应体文本
 */
public abstract class StringCallback extends AbsCallback<String> {

    @Override
    public String convertSuccess(Response response) throws Exception {
        return response.body().string();
    }
}
