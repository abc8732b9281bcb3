/*
 * Defines the callback a request reports through. Subclasses supply the conversion required by
 * Converter and implement onSuccess, while onBefore and onError do nothing unless overridden.
 */
package com.dravavio.qiwu.net;

import com.dravavio.qiwu.net.request.BaseRequest;

import okhttp3.Call;
import okhttp3.Response;

/**
 * 请求回调：onBefore 在发出前，onSuccess 与 onError 在主线程
 */
public abstract class AbsCallback<T> implements Converter<T> {

    public void onBefore(BaseRequest request) {
    }

    public abstract void onSuccess(T t, Call call, Response response);

    /**
     * response is null when none arrived; e is null for an HTTP error status.
     */
    public void onError(Call call, Response response, Exception e) {
    }
}
