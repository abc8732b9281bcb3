/*
 * Wraps the fortune order endpoints: each method builds one OkRobot request and hands the reply to
 * the caller's APICallback through a PayloadCallback adapter. Lookup, booking, report and history
 * send the HttpParams as JSON with encrypt(true) set. Cancel and delete instead take only the
 * order id from the URL parameters and put it into the path. The class declares no fields of its
 * own, so the methods can be called in any order.
 */
package com.dravavio.qiwu.presenter;

import com.dravavio.qiwu.base.BasePresenter;
import com.dravavio.qiwu.callback.APICallback;
import com.dravavio.qiwu.callback.PayloadCallback;
import com.dravavio.qiwu.common.UrlConst;
import com.dravavio.qiwu.entity.APIEntity;
import com.dravavio.qiwu.entity.FortuneEntity;
import com.dravavio.qiwu.entity.FortuneHistoryEntity;
import com.dravavio.qiwu.entity.FortuneReportEntity;
import com.dravavio.qiwu.net.HttpParams;
import com.dravavio.qiwu.net.OkRobot;
import com.dravavio.qiwu.net.request.ContentType;

public class FortunePresenter extends BasePresenter {

    /**
     * Fetches one order with a GET to order_fortune and types the reply as FortuneEntity.
     */
    public void get(HttpParams params, APICallback<APIEntity<FortuneEntity>> callback) {
        OkRobot.get(UrlConst.API.order_fortune)
                .params(params)
                .contentType(ContentType.JSON)
                .encrypt(true)
                .execute(new PayloadCallback<FortuneEntity>(callback).getCallback());
    }

    /**
     * Booking posts to the same order_fortune URL that get reads from; only the HTTP verb tells
     * them apart.
     */
    public void booking(HttpParams params, APICallback<APIEntity<String>> callback) {
        OkRobot.post(UrlConst.API.order_fortune)
                .params(params)
                .contentType(ContentType.JSON)
                .encrypt(true)
                .execute(new PayloadCallback(callback).getCallback());
    }

    /**
     * Needs a non-empty orderId list in urlParamsMap; otherwise it returns without sending a
     * request and without calling the callback.
     */
    public void cancel(HttpParams params, APICallback<APIEntity<String>> callback) {
        if (params == null ||
                params.urlParamsMap == null ||
                params.urlParamsMap.get("orderId") == null ||
                params.urlParamsMap.get("orderId").size() == 0) {
            return;
        }
        // Only the first orderId value is used and no other parameters are sent, so orderId "A1"
        // gives a DELETE to order_fortune/A1.
        OkRobot.delete(UrlConst.API.order_fortune + "/" + params.urlParamsMap.get("orderId").get(0))
                .execute(new PayloadCallback(callback).getCallback());
    }

    public void delete(HttpParams params, APICallback<APIEntity<String>> callback) {
        if (params == null ||
                params.urlParamsMap == null ||
                params.urlParamsMap.get("orderId") == null ||
                params.urlParamsMap.get("orderId").size() == 0) {
            return;
        }
        // Same check as cancel, but the path gets a /hide suffix, so orderId "A1" gives a DELETE
        // to order_fortune/A1/hide.
        OkRobot.delete(UrlConst.API.order_fortune + "/" + params.urlParamsMap.get("orderId").get(0) + "/hide")
                .execute(new PayloadCallback(callback).getCallback());
    }

    /**
     * 获取占卜结果
     */
    public void getReport(HttpParams params, APICallback<APIEntity<FortuneReportEntity>> callback) {
        OkRobot.get(UrlConst.API.order_fortune_detail)
                .params(params)
                .contentType(ContentType.JSON)
                .encrypt(true)
                .execute(new PayloadCallback<FortuneReportEntity>(callback).getCallback());
    }

    /**
     * 获取占卜历史
     */
    public void history(HttpParams params, APICallback<APIEntity<FortuneHistoryEntity>> callback) {
        // History is fetched with POST, unlike the GET used for the report.
        OkRobot.post(UrlConst.API.order_fortune_history)
                .params(params)
                .contentType(ContentType.JSON)
                .encrypt(true)
                .execute(new PayloadCallback<FortuneHistoryEntity>(callback).getCallback());
    }

}
