/*
 * Sends the general order requests: payment state, order list, cancel and delete. The two GET
 * methods pass params to the builder. cancel and delete encrypt the params themselves into a query
 * string and append it to the URL. Unlike the other presenters here, the class is final and does
 * not extend BasePresenter.
 */
package com.dravavio.qiwu.presenter;

import com.dravavio.qiwu.callback.APICallback;
import com.dravavio.qiwu.callback.PayloadCallback;
import com.dravavio.qiwu.common.UrlConst;
import com.dravavio.qiwu.entity.APIEntity;
import com.dravavio.qiwu.entity.OrderEntity;
import com.dravavio.qiwu.entity.PayConfirmEntity;
import com.dravavio.qiwu.net.HttpParams;
import com.dravavio.qiwu.net.OkRobot;
import com.dravavio.qiwu.net.request.BaseRequest;
import com.dravavio.qiwu.net.request.ContentType;

import java.util.ArrayList;

public final class OrderPresenter {
    /**
     * Sends a GET to pay_confirm with encrypted params; PayloadCallback delivers a
     * PayConfirmEntity result.
     */
    public void getPayState(HttpParams params, APICallback<APIEntity<PayConfirmEntity>> callback) {
        OkRobot.get(UrlConst.API.pay_confirm)
                .params(params)
                .encrypt(true)
                .contentType(ContentType.JSON)
                .execute(new PayloadCallback<APIEntity<PayConfirmEntity>>(callback)
                        .getCallback());
    }

    public void getOrders(HttpParams params, APICallback<APIEntity<ArrayList<OrderEntity>>> callback) {
        // Same settings as getPayState; the result is a list of OrderEntity.
        OkRobot.get(UrlConst.API.order_list)
                .params(params)
                .encrypt(true)
                .contentType(ContentType.JSON)
                .execute(new PayloadCallback<APIEntity<ArrayList<OrderEntity>>>(callback)
                        .getCallback());
    }

    public void cancel(HttpParams params, APICallback<APIEntity<String>> callback) {
        // Every "%0A" (a percent-encoded line feed) is removed from the encoded params before they
        // are put after "?" in the URL.
        String urlParams = BaseRequest.encryptHttpParams(params).replace("%0A", "");
        // The query is built by hand here, so params() is not called on the builder; encryption is
        // still turned on for the request.
        OkRobot.delete(UrlConst.API.order_cancel + "?" + urlParams)
                .encrypt(true)
                .execute(new PayloadCallback<APIEntity<String>>(callback)
                        .getCallback());
    }

    public void delete(HttpParams params, APICallback<APIEntity<String>> callback) {
        String urlParams = BaseRequest.encryptHttpParams(params).replace("%0A", "");
        // Same construction as cancel, but it targets the order URL instead of order_cancel.
        OkRobot.delete(UrlConst.API.order + "?" + urlParams)
                .encrypt(true)
                .execute(new PayloadCallback<APIEntity<String>>(callback)
                        .getCallback());
    }
}
