/*
 * Reports a payment's outcome, which of four payment types was used, and a list of string
 * payloads.
 */
package com.dravavio.qiwu.callback;

import java.util.List;

public interface PayCallback {

    enum State {
        FINISH,
        CANCEL,
        FAILURE,
    }


    enum Type {
        WALLET,
        BEANS,
        ALIPAY,
        WECHAT_PAY
    }

    void onPayResult(State state, Type type, List<String> payloads);

}
