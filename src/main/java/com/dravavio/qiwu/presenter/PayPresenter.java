/*
 * Requests prepay data from three payment channels. Each method sends an encrypted GET with a JSON
 * content type and the same PayloadCallback handling; they differ only in URL and result type.
 * getCallback builds a StringCallback that forwards onBefore and onError to a given APICallback.
 */
package com.dravavio.qiwu.presenter;

import com.dravavio.qiwu.base.BasePresenter;
import com.dravavio.qiwu.callback.APICallback;
import com.dravavio.qiwu.callback.PayloadCallback;
import com.dravavio.qiwu.common.UrlConst;
import com.dravavio.qiwu.entity.APIEntity;
import com.dravavio.qiwu.entity.WalletPrepayEntity;
import com.dravavio.qiwu.net.HttpParams;
import com.dravavio.qiwu.net.OkRobot;
import com.dravavio.qiwu.net.StringCallback;
import com.dravavio.qiwu.net.request.BaseRequest;
import com.dravavio.qiwu.net.request.ContentType;

import okhttp3.Call;
import okhttp3.Response;

public class PayPresenter extends BasePresenter {
    /**
     * The prepay result arrives as a String inside the APIEntity.
     */
    public void aliPay(HttpParams params, APICallback<APIEntity<String>> callback) {
        OkRobot.get(UrlConst.API.alipay_prepay)
                .params(params)
                .contentType(ContentType.JSON)
                .encrypt(true)
                .execute(new PayloadCallback<APIEntity<String>>(callback)
                        .getCallback());
    }

    /**
     * Same as aliPay except for the wechat_pay_prepay URL.
     */
    public void wechatPay(HttpParams params, APICallback<APIEntity<String>> callback) {
        OkRobot.get(UrlConst.API.wechat_pay_prepay)
                .params(params)
                .contentType(ContentType.JSON)
                .encrypt(true)
                .execute(new PayloadCallback<APIEntity<String>>(callback)
                        .getCallback());
    }

    /**
     * Unlike the other two channels, the result is parsed into a WalletPrepayEntity.
     */
    public void walletPay(HttpParams params, APICallback<APIEntity<WalletPrepayEntity>> callback) {
        OkRobot.get(UrlConst.API.wallet_prepay)
                .params(params)
                .contentType(ContentType.JSON)
                .encrypt(true)
                .execute(new PayloadCallback<APIEntity<WalletPrepayEntity>>(callback)
                        .getCallback());
    }

    /**
     * Forwards onBefore and onError to the given callback after the base handling has run. onError
     * passes on only the HTTP status code, or -1 when no response came.
     */
    private StringCallback getCallback(APICallback<APIEntity<String>> callback, int type) {
        // Each call creates a new anonymous callback around the given one; with a null callback
        // the forwarding steps do nothing.
        return new StringCallback() {
            @Override
            public void onBefore(BaseRequest request) {
                super.onBefore(request);
                if (callback != null) {
                    callback.onBefore(request);
                }
            }

            @Override
            public void onError(Call call, Response response, Exception e) {
                super.onError(call, response, e);
                if (callback != null) {
                    callback.onError(response != null ? response.code() : -1);
                }
            }

            @Override
            public void onSuccess(String s, Call call, Response response) {

            }
        };
    }
}
