/*
 * Handles flight orders the same way as express orders: GET and POST on order_flight list and
 * book, DELETE on the order path cancels, and DELETE on its /hide path hides. order_flight_refund
 * serves both reading refund reasons (GET) and submitting a refund (POST), and
 * booking_flight_tickets returns flight options. Every call ends in PayloadCallback, which unwraps
 * the payload into the caller's APICallback.
 */
package com.dravavio.qiwu.presenter;

import com.dravavio.qiwu.base.BasePresenter;
import com.dravavio.qiwu.callback.APICallback;
import com.dravavio.qiwu.callback.PayloadCallback;
import com.dravavio.qiwu.common.UrlConst;
import com.dravavio.qiwu.entity.APIEntity;
import com.dravavio.qiwu.entity.FlightInfoEntity;
import com.dravavio.qiwu.entity.FlightRefundReasonEntity;
import com.dravavio.qiwu.entity.OrderFlightEntity;
import com.dravavio.qiwu.net.HttpParams;
import com.dravavio.qiwu.net.OkRobot;
import com.dravavio.qiwu.net.request.ContentType;

import java.util.ArrayList;
import java.util.List;

public class FlightPresenter extends BasePresenter {

    /**
     * Returns a list of flight orders for the given parameters, sent encrypted.
     */
    public void get(HttpParams httpParams, APICallback<APIEntity<ArrayList<OrderFlightEntity>>> apiCallback) {
        OkRobot.<ArrayList<OrderFlightEntity>>get(UrlConst.API.order_flight)
                .params(httpParams)
                .contentType(ContentType.JSON)
                .encrypt(true)
                .execute(new PayloadCallback<ArrayList<OrderFlightEntity>>(apiCallback).getCallback());

    }
    public void booking(HttpParams httpParams, APICallback<APIEntity<String>> apiCallback){
        OkRobot.<String>post(UrlConst.API.order_flight)
                .params(httpParams)
                .contentType(ContentType.JSON)
                .encrypt(true)
                .execute(new PayloadCallback<String>(apiCallback).getCallback());
    }

    /**
     * Returns without calling the callback when orderId is absent or empty; otherwise the first id
     * value becomes the last path segment, so "7" gives DELETE order_flight/7.
     */
    public void cancel(HttpParams httpParams, APICallback<APIEntity<String>> apiCallback){
        if (httpParams == null
                || httpParams.urlParamsMap == null
                || httpParams.urlParamsMap.get("orderId") == null
                || httpParams.urlParamsMap.get("orderId").size()==0){
            return;
        }
        OkRobot.<String>delete(UrlConst.API.order_flight+"/"+ httpParams.urlParamsMap.get("orderId").get(0))
                .execute(new PayloadCallback<String>(apiCallback).getCallback());
    }

    /**
     * Same guard as cancel; the /hide suffix makes it a hide rather than a cancel, so "7" gives
     * DELETE order_flight/7/hide.
     */
    public void delete(HttpParams httpParams, APICallback<APIEntity<String>> apiCallback){
        if (httpParams == null
                || httpParams.urlParamsMap == null
                || httpParams.urlParamsMap.get("orderId") == null
                || httpParams.urlParamsMap.get("orderId").size()==0){
            return;
        }
        OkRobot.<String>delete(UrlConst.API.order_flight+"/"+httpParams.urlParamsMap.get("orderId").get(0)+"/hide")
                .execute(new PayloadCallback<String>(apiCallback).getCallback());
    }

    /**
     * GET on the refund endpoint returns the selectable reasons; refund posts to the same URL.
     */
    public void getRefundReason(HttpParams httpParams, APICallback<APIEntity<List<FlightRefundReasonEntity>>> apiCallback){
        OkRobot.<List<FlightRefundReasonEntity>>get(UrlConst.API.order_flight_refund)
                .encrypt(true)
                .params(httpParams)
                .execute(new PayloadCallback<List<FlightRefundReasonEntity>>(apiCallback).getCallback());
    }

    /**
     * Posted as encrypted JSON, unlike the reasons query, which sets no content type.
     */
    public void refund(HttpParams httpParams, APICallback<APIEntity<String>> apiCallback){
        OkRobot.<String>post(UrlConst.API.order_flight_refund)
                .encrypt(true)
                .params(httpParams)
                .contentType(ContentType.JSON)
                .execute(new PayloadCallback<String>(apiCallback).getCallback());
    }

    /**
     * The payload is a list of lists of FlightInfoEntity; the type argument of both get and
     * PayloadCallback spells out this nesting and must match the callback's declared type.
     */
    public void getFlightInfo(HttpParams httpParams, APICallback<APIEntity<ArrayList<ArrayList<FlightInfoEntity>>>> apiCallback){
        OkRobot.<ArrayList<ArrayList<FlightInfoEntity>>>get(UrlConst.API.booking_flight_tickets)
                .params(httpParams)
                .contentType(ContentType.JSON)
                .encrypt(true)
                .execute(new PayloadCallback<ArrayList<ArrayList<FlightInfoEntity>>>(apiCallback).getCallback());
    }


}
