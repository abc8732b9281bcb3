/*
 * Receives request events. onBefore and onError are optional no-ops, and every subclass must
 * implement onSuccess.
 */
package com.dravavio.qiwu.callback;

import com.dravavio.qiwu.net.request.BaseRequest;

public abstract class BaseHttpCallback<T> {

    public void onBefore(BaseRequest request) {
    }

    public void onError(int code) {
    }

    public abstract void onSuccess(T response);

}
