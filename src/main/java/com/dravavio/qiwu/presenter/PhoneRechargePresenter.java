/*
 * Sends the phone-recharge requests: records, recharge, price list, cancel and delete. get and
 * booking share the order_phone_recharge URL and differ only by HTTP verb. cancel and delete read
 * the first "orderId" value into the path and return silently when it is missing. All results go
 * through PayloadCallback.
 */
package com.dravavio.qiwu.presenter;

import com.dravavio.qiwu.base.BasePresenter;
import com.dravavio.qiwu.callback.APICallback;
import com.dravavio.qiwu.callback.PayloadCallback;
import com.dravavio.qiwu.common.UrlConst;
import com.dravavio.qiwu.entity.APIEntity;
import com.dravavio.qiwu.entity.OrderPhoneRechargeEntity;
import com.dravavio.qiwu.entity.RechargeFeeEntity;
import com.dravavio.qiwu.entity.RechargePayEntity;
import com.dravavio.qiwu.net.HttpParams;
import com.dravavio.qiwu.net.OkRobot;
import com.dravavio.qiwu.net.request.ContentType;

import java.util.ArrayList;

/**
 * 话费充值Presenter
 */

public class PhoneRechargePresenter extends BasePresenter {
    /**
     * 充值记录
     *
     * @param params
     * @param callback
     */
    public void get(HttpParams params, APICallback<APIEntity<OrderPhoneRechargeEntity>> callback) {
        // Sends a GET with the JSON content type and encrypted params; the result is a single
        // OrderPhoneRechargeEntity.
        OkRobot.get(UrlConst.API.order_phone_recharge)
                .params(params)
                .contentType(ContentType.JSON)
                .encrypt(true)
                .execute(new PayloadCallback<APIEntity<OrderPhoneRechargeEntity>>(callback)
                        .getCallback());
    }

    /**
     * 充话费
     *
     * @param params
     * @param callback
     */
    public void booking(HttpParams params, APICallback<APIEntity<RechargePayEntity>> callback) {
        // POSTs to the same URL as get, with the params as the request data; the result is a
        // RechargePayEntity.
        OkRobot.post(UrlConst.API.order_phone_recharge)
                .params(params)
                .contentType(ContentType.JSON)
                .encrypt(true)
                .execute(new PayloadCallback<APIEntity<RechargePayEntity>>(callback)
                        .getCallback());
    }

    /**
     * 价格表
     *
     * @param params
     * @param callback
     */
    public void getPrice(HttpParams params, APICallback<APIEntity<ArrayList<RechargeFeeEntity>>> callback) {
        // Uses the recharge URL rather than order_phone_recharge, and sets no content type.
        OkRobot.get(UrlConst.API.recharge)
                .params(params)
                .encrypt(true)
                .execute(new PayloadCallback<APIEntity<ArrayList<RechargeFeeEntity>>>(callback)
                        .getCallback());
    }

    /**
     * 取消订单
     *
     * @param params
     * @param callback
     */
    public void cancel(HttpParams params, APICallback<APIEntity<String>> callback) {
        // If params, the URL map or a non-empty "orderId" list is missing, the method returns and
        // the callback never fires.
        if (params == null ||
                params.urlParamsMap == null ||
                params.urlParamsMap.get("orderId") == null ||
                params.urlParamsMap.get("orderId").size() == 0) {
            return;
        }
        String orderId = params.urlParamsMap.get("orderId").get(0);
        // For orderId ["9"] this sends DELETE order_phone_recharge/9, with no encryption or
        // content type.
        OkRobot.delete(UrlConst.API.order_phone_recharge + "/" + orderId)
                .execute(new PayloadCallback<APIEntity<String>>(callback)
                        .getCallback());
    }

    /**
     * 删除订单
     *
     * @param params
     * @param callback
     */
    public void delete(HttpParams params, APICallback<APIEntity<String>> callback) {
        if (params == null ||
                params.urlParamsMap == null ||
                params.urlParamsMap.get("orderId") == null ||
                params.urlParamsMap.get("orderId").size() == 0) {
            return;
        }
        String orderId = params.urlParamsMap.get("orderId").get(0);
        // Same guard and id as cancel, but the path ends in /hide, for example
        // order_phone_recharge/9/hide.
        OkRobot.delete(UrlConst.API.order_phone_recharge + "/" + orderId + "/hide")
                .execute(new PayloadCallback<APIEntity<String>>(callback)
                        .getCallback());
    }
}
