/*
 * Sends train-order requests: reading and booking orders, timetable and insurance lookups,
 * cancelling or hiding an order, and reading and posting refunds. Each method builds one OkRobot
 * request on a UrlConst.API endpoint, attaches the caller's HttpParams when it takes any, and runs
 * it with the caller's APICallback wrapped in a PayloadCallback. The order_train2 endpoint serves
 * several verbs: GET reads, POST books, DELETE on the order path cancels, and DELETE plus "/hide"
 * hides. The order_train2_refund endpoint pairs a GET in getRefundFee with a POST in refund.
 */
package com.dravavio.qiwu.presenter;

import com.dravavio.qiwu.base.BasePresenter;
import com.dravavio.qiwu.callback.APICallback;
import com.dravavio.qiwu.callback.PayloadCallback;
import com.dravavio.qiwu.common.UrlConst;
import com.dravavio.qiwu.entity.APIEntity;
import com.dravavio.qiwu.entity.InsureEntity;
import com.dravavio.qiwu.entity.OrderTrainEntity;
import com.dravavio.qiwu.entity.TrainRefundEntity;
import com.dravavio.qiwu.entity.TrainTimeTableEntity;
import com.dravavio.qiwu.net.HttpParams;
import com.dravavio.qiwu.net.OkRobot;
import com.dravavio.qiwu.net.request.ContentType;

import java.util.ArrayList;

/**
 * 火车
 */

public class TrainPresenter extends BasePresenter {

    public void get(HttpParams params, final APICallback<APIEntity<OrderTrainEntity>> callback) {
        OkRobot
                .<APIEntity<OrderTrainEntity>>get(UrlConst.API.order_train2)
                .params(params)
                .contentType(ContentType.JSON)
                .encrypt(true)
                .execute(new PayloadCallback<APIEntity<OrderTrainEntity>>(callback).getCallback());
    }

    public void booking(HttpParams params, APICallback<APIEntity<String>> callback) {
        OkRobot
                .<APIEntity<String>>post(UrlConst.API.order_train2)
                .params(params)
                .contentType(ContentType.JSON)
                .encrypt(true)
                .execute(new PayloadCallback<APIEntity<String>>(callback).getCallback());
    }

    public void getTimeTable(HttpParams params, APICallback<APIEntity<ArrayList<TrainTimeTableEntity>>> callback) {
        OkRobot
                .<APIEntity<ArrayList<TrainTimeTableEntity>>>get(UrlConst.API.train_time_table)
                .params(params)
                .encrypt(true)
                .execute(new PayloadCallback<APIEntity<ArrayList<TrainTimeTableEntity>>>(callback).getCallback());
    }

    public void cancel(HttpParams params, APICallback<APIEntity<String>> callback) {
        // Returns with no request and no callback when params, their query map, or a non-empty
        // "orderId" list is missing.
        if (params == null || params.urlParamsMap == null
                || params.urlParamsMap.get("orderId") == null
                || params.urlParamsMap.get("orderId").size() == 0) {
            return;
        }

        // Only the first orderId is used and no params are attached, so ["42"] yields DELETE to
        // order_train2 + "/42" with nothing else sent.
        OkRobot
                .<APIEntity<String>>delete(UrlConst.API.order_train2 + "/" + params.urlParamsMap.get("orderId").get(0))
                .execute(new PayloadCallback<APIEntity<String>>(callback).getCallback());
    }

    public void delete(HttpParams params, APICallback<APIEntity<String>> callback) {
        if (params == null || params.urlParamsMap == null
                || params.urlParamsMap.get("orderId") == null
                || params.urlParamsMap.get("orderId").size() == 0) {
            return;
        }

        // Same path as cancel plus "/hide"; ["42"] becomes order_train2 + "/42/hide".
        OkRobot
                .<APIEntity<String>>delete(UrlConst.API.order_train2 + "/" + params.urlParamsMap.get("orderId").get(0) + "/hide")
                .execute(new PayloadCallback<APIEntity<String>>(callback).getCallback());
    }

    /**
     * Reads a TrainRefundEntity from the same endpoint that refund posts to; the two differ by
     * verb and by refund's JSON content type.
     */
    public void getRefundFee(HttpParams params, APICallback<APIEntity<TrainRefundEntity>> callback) {
        OkRobot
                .<APIEntity<TrainRefundEntity>>get(UrlConst.API.order_train2_refund)
                .params(params)
                .encrypt(true)
                .execute(new PayloadCallback<APIEntity<TrainRefundEntity>>(callback).getCallback());
    }

    public void refund(HttpParams params, APICallback<APIEntity<String>> callback) {
        OkRobot
                .<APIEntity<String>>post(UrlConst.API.order_train2_refund)
                .params(params)
                .encrypt(true)
                .contentType(ContentType.JSON)
                .execute(new PayloadCallback<APIEntity<String>>(callback).getCallback());
    }

    /**
     * The only call here without HttpParams; it returns a list of InsureEntity.
     */
    public void getTrainInsurance(final APICallback<APIEntity<ArrayList<InsureEntity>>> callback) {
        OkRobot
                .<APIEntity<ArrayList<InsureEntity>>>get(UrlConst.API.train_insurance)
                .contentType(ContentType.JSON)
                .encrypt(true)
                .execute(new PayloadCallback<APIEntity<ArrayList<InsureEntity>>>(callback).getCallback());
    }
}
