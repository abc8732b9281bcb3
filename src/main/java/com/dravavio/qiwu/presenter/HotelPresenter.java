/*
 * Issues the hotel order requests against the order_hotel2 endpoints and hands each reply to the
 * caller's APICallback through a PayloadCallback. Lookup, booking and refund send the HttpParams
 * with encrypt(true) set. Cancel and delete instead read the first orderId from the URL parameters
 * and put it into the path. The class declares no fields of its own.
 */
package com.dravavio.qiwu.presenter;

import com.dravavio.qiwu.base.BasePresenter;
import com.dravavio.qiwu.callback.APICallback;
import com.dravavio.qiwu.callback.PayloadCallback;
import com.dravavio.qiwu.common.UrlConst;
import com.dravavio.qiwu.entity.APIEntity;
import com.dravavio.qiwu.entity.OrderHotelEntity;
import com.dravavio.qiwu.net.HttpParams;
import com.dravavio.qiwu.net.OkRobot;
import com.dravavio.qiwu.net.request.ContentType;

public class HotelPresenter extends BasePresenter {

    public void get(HttpParams params, APICallback<APIEntity<OrderHotelEntity>> callback) {
        OkRobot.get(UrlConst.API.order_hotel2)
                .params(params)
                .contentType(ContentType.JSON)
                .encrypt(true)
                .execute(new PayloadCallback<OrderHotelEntity>(callback).getCallback());
    }

    /**
     * Booking posts to the same URL that get reads from; only the verb differs.
     */
    public void booking(HttpParams params, APICallback<APIEntity<String>> callback) {
        OkRobot.post(UrlConst.API.order_hotel2)
                .params(params)
                .contentType(ContentType.JSON)
                .encrypt(true)
                .execute(new PayloadCallback(callback).getCallback());
    }

    /**
     * Returns without a request or any callback when orderId is absent or empty; orderId "H7"
     * gives DELETE order_hotel2/H7.
     */
    public void cancel(HttpParams params, APICallback<APIEntity<String>> callback) {
        if (params == null ||
                params.urlParamsMap == null ||
                params.urlParamsMap.get("orderId") == null ||
                params.urlParamsMap.get("orderId").size() == 0) {
            return;
        }
        OkRobot.delete(UrlConst.API.order_hotel2 + "/" + params.urlParamsMap.get("orderId").get(0))
                .execute(new PayloadCallback(callback).getCallback());
    }

    public void delete(HttpParams params, APICallback<APIEntity<String>> callback) {
        if (params == null ||
                params.urlParamsMap == null ||
                params.urlParamsMap.get("orderId") == null ||
                params.urlParamsMap.get("orderId").size() == 0) {
            return;
        }
        // Same check as cancel with a /hide suffix, so orderId "H7" gives DELETE
        // order_hotel2/H7/hide.
        OkRobot.delete(UrlConst.API.order_hotel2 + "/" + params.urlParamsMap.get("orderId").get(0) + "/hide")
                .execute(new PayloadCallback(callback).getCallback());
    }

    public void refund(HttpParams params, APICallback<APIEntity<String>> callback) {
        // Refund posts to its own URL and, unlike booking, sets no JSON content type.
        OkRobot.post(UrlConst.API.order_hotel2_refund)
                .params(params)
                .encrypt(true)
                .execute(new PayloadCallback<String>(callback).getCallback());
    }

}
