/*
 * Sends taxi-order requests: reading, booking, cancelling and hiding orders, plus contact, convoy,
 * path, share and unfinished-order lookups. Each method builds one OkRobot request on an endpoint
 * from UrlConst.API and usually attaches the caller's HttpParams. It then runs the request with
 * the caller's APICallback wrapped in a PayloadCallback. The order_taxi endpoint is reused across
 * verbs: GET reads, POST books, DELETE on the order path cancels, and DELETE on the order path
 * plus "/hide" hides. The presenter keeps no state between calls.
 */
package com.dravavio.qiwu.presenter;

import com.dravavio.qiwu.base.BasePresenter;
import com.dravavio.qiwu.callback.APICallback;
import com.dravavio.qiwu.callback.PayloadCallback;
import com.dravavio.qiwu.common.UrlConst;
import com.dravavio.qiwu.entity.APIEntity;
import com.dravavio.qiwu.entity.DiConvoyEntity;
import com.dravavio.qiwu.entity.DiTaxiShareEntity;
import com.dravavio.qiwu.entity.OrderTaxiEntity;
import com.dravavio.qiwu.net.HttpParams;
import com.dravavio.qiwu.net.OkRobot;
import com.dravavio.qiwu.net.request.ContentType;

/**
 * 打车
 */

public class TaxiPresenter extends BasePresenter {

    /**
     * Same URL as booking; only the GET verb separates reading orders from creating one.
     */
    public void get(HttpParams params, final APICallback<APIEntity<OrderTaxiEntity>> callback) {
        OkRobot
                .<APIEntity<OrderTaxiEntity>>get(UrlConst.API.order_taxi)
                .params(params)
                .contentType(ContentType.JSON)
                .encrypt(true)
                .execute(new PayloadCallback<APIEntity<OrderTaxiEntity>>(callback).getCallback());
    }

    public void booking(HttpParams params, APICallback<APIEntity<String>> callback) {
        OkRobot
                .<APIEntity<String>>post(UrlConst.API.order_taxi)
                .params(params)
                .contentType(ContentType.JSON)
                .encrypt(true)
                .execute(new PayloadCallback<APIEntity<String>>(callback).getCallback());
    }

    public void cancel(HttpParams params, APICallback<APIEntity<String>> callback) {
        // With no params, no query map, or a missing or empty "orderId" list, the method returns
        // without sending anything and without calling the callback, so the caller gets no
        // response at all.
        if (params == null || params.urlParamsMap == null
                || params.urlParamsMap.get("orderId") == null
                || params.urlParamsMap.get("orderId").size() == 0) {
            return;
        }

        // Only the first orderId value goes into the path: with orderId ["42"] the request is
        // DELETE to order_taxi + "/42", and the full params are still attached as well.
        OkRobot
                .<APIEntity<String>>delete(UrlConst.API.order_taxi + "/" + params.urlParamsMap.get("orderId").get(0))
                .params(params)
                .contentType(ContentType.JSON)
                .encrypt(true)
                .execute(new PayloadCallback<APIEntity<String>>(callback).getCallback());
    }

    public void delete(HttpParams params, APICallback<APIEntity<String>> callback) {
        if (params == null || params.urlParamsMap == null
                || params.urlParamsMap.get("orderId") == null
                || params.urlParamsMap.get("orderId").size() == 0) {
            return;
        }

        // This request carries no params, content type or encrypt flag, so only the orderId in the
        // path reaches the server; ["42"] becomes order_taxi + "/42/hide".
        OkRobot
                .<APIEntity<String>>delete(UrlConst.API.order_taxi + "/" + params.urlParamsMap.get("orderId").get(0) + "/hide")
                .execute(new PayloadCallback<APIEntity<String>>(callback).getCallback());
    }

    /**
     * The lookups from here on send no content type, while get and booking set JSON.
     */
    public void getDiContact(HttpParams params, APICallback<APIEntity<String>> callback) {
        OkRobot
                .<APIEntity<String>>get(UrlConst.API.order_taxi_contact)
                .params(params)
                .encrypt(true)
                .execute(new PayloadCallback<APIEntity<String>>(callback).getCallback());
    }

    public void getDiConvoy(HttpParams params, APICallback<APIEntity<DiConvoyEntity>> callback) {
        OkRobot
                .<APIEntity<DiConvoyEntity>>get(UrlConst.API.order_taxi_convoy)
                .params(params)
                .encrypt(true)
                .execute(new PayloadCallback<APIEntity<DiConvoyEntity>>(callback).getCallback());
    }

    public void getPath(HttpParams params, APICallback<APIEntity<String>> callback) {
        OkRobot
                .<APIEntity<String>>get(UrlConst.API.order_taxi_path)
                .params(params)
                .encrypt(true)
                .execute(new PayloadCallback<APIEntity<String>>(callback).getCallback());
    }

    public void share(HttpParams params, APICallback<APIEntity<DiTaxiShareEntity>> callback) {
        OkRobot
                .<APIEntity<DiTaxiShareEntity>>get(UrlConst.API.order_taxi_share)
                .params(params)
                .encrypt(true)
                .execute(new PayloadCallback<APIEntity<DiTaxiShareEntity>>(callback).getCallback());
    }

    /**
     * Sends a bare encrypted GET to order_taxi_query with no params or content type; the result
     * arrives as an OrderTaxiEntity, the same type get returns.
     */
    public void unfinished(APICallback<APIEntity<OrderTaxiEntity>> callback) {
        OkRobot
                .<APIEntity<OrderTaxiEntity>>get(UrlConst.API.order_taxi_query)
                .encrypt(true)
                .execute(new PayloadCallback<APIEntity<OrderTaxiEntity>>(callback).getCallback());
    }
}
