/*
 * Drives express orders against the order_express endpoint by HTTP verb: GET fetches order data,
 * POST books, DELETE on the order path cancels and DELETE on its /hide path hides the order. Each
 * reply is unwrapped by PayloadCallback into the caller's APICallback. The price lookup uses a
 * separate endpoint.
 */
package com.dravavio.qiwu.presenter;

import com.dravavio.qiwu.base.BasePresenter;
import com.dravavio.qiwu.callback.APICallback;
import com.dravavio.qiwu.callback.PayloadCallback;
import com.dravavio.qiwu.common.UrlConst;
import com.dravavio.qiwu.entity.APIEntity;
import com.dravavio.qiwu.entity.ExpressPriceEntity;
import com.dravavio.qiwu.entity.OrderExpressEntity;
import com.dravavio.qiwu.net.HttpParams;
import com.dravavio.qiwu.net.OkRobot;
import com.dravavio.qiwu.net.request.ContentType;

public class ExpressPresenter extends BasePresenter {

    public void get(HttpParams httpParams,APICallback<APIEntity<OrderExpressEntity>> apiCallback){
        OkRobot.<OrderExpressEntity>get(UrlConst.API.order_express)
                .params(httpParams)
                .contentType(ContentType.JSON)
                .encrypt(true)
                .execute(new PayloadCallback<OrderExpressEntity>(apiCallback).getCallback());
    }

    public void booking(HttpParams httpParams,APICallback<APIEntity<String>> apiCallback){
        OkRobot.<String>post(UrlConst.API.order_express)
                .params(httpParams)
                .contentType(ContentType.JSON)
                .encrypt(true)
                .execute(new PayloadCallback<String>(apiCallback).getCallback());
    }

    /**
     * The order id is the first urlParamsMap value under orderId and goes into the path; with no
     * id the method returns without a request and the callback is never invoked. For orderId "42"
     * the request is DELETE order_express/42.
     */
    public void cancel(HttpParams httpParams, APICallback<APIEntity<String>> apiCallback){
        if (httpParams == null
                || httpParams.urlParamsMap == null
                || httpParams.urlParamsMap.get("orderId") == null
                || httpParams.urlParamsMap.get("orderId").size()==0){
           return;
        }

        // Only the path carries data; the other params, encryption and content type are not
        // applied to this request.
        OkRobot.<String>delete(UrlConst.API.order_express+"/"+httpParams.urlParamsMap.get("orderId").get(0))
                .execute(new PayloadCallback<String>(apiCallback).getCallback());
    }

    /**
     * Same orderId rule as cancel, but the path ends in /hide, so "42" gives DELETE
     * order_express/42/hide.
     */
    public void delete(HttpParams httpParams, APICallback<APIEntity<String>> apiCallback){
        if (httpParams == null
                || httpParams.urlParamsMap == null
                || httpParams.urlParamsMap.get("orderId") == null
                || httpParams.urlParamsMap.get("orderId").size()==0){
            return;
        }
        OkRobot.<String>delete(UrlConst.API.order_express+"/"+httpParams.urlParamsMap.get("orderId").get(0)+"/hide")
                .execute(new PayloadCallback<String>(apiCallback).getCallback());
    }

    /**
     * Posts encrypted JSON to the errand price refresh endpoint and returns an ExpressPriceEntity.
     */
    public void getExpressPrice(HttpParams httpParams, APICallback<APIEntity<ExpressPriceEntity>> apiCallback){
        OkRobot.<ExpressPriceEntity>post(UrlConst.API.refresh_errand_prise)
                .contentType(ContentType.JSON)
                .encrypt(true)
                .params(httpParams)
                .execute(new PayloadCallback<ExpressPriceEntity>(apiCallback).getCallback());
    }
}
