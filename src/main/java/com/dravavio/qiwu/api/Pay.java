/*
 * Starts Alipay and WeChat payments for one or more orders, each call going through a new
 * PayPresenter. Single-id overloads wrap the id in a one-element list and pass it to the list
 * overload that takes a type, using 1 when the caller gives no type. List overloads join the ids
 * with commas into one string. They hand that string and the type to ParamsManager.requestPay, and
 * the presenter sends the resulting parameters along with the callback.
 */
package com.dravavio.qiwu.api;

import com.dravavio.qiwu.callback.APICallback;
import com.dravavio.qiwu.entity.APIEntity;
import com.dravavio.qiwu.manager.ParamsManager;
import com.dravavio.qiwu.presenter.PayPresenter;

import java.util.ArrayList;
import java.util.List;

/**
 * 支付相关API
 */
public final class Pay {


    /**
     * 当前订单支付宝支付
     *
     * @param orderId           订单编号
     * @param callback       网络回调
     */
    public void aliPay(String orderId,
                       APICallback<APIEntity<String>> callback) {
        // Wrapping the id lets the list overload do the joining; type 1 is passed here, the same
        // default the list overload without a type uses.
        ArrayList<String> orders = new ArrayList<>();
        orders.add(orderId);
        aliPay(orders,1, callback);
    }

    public void aliPay(String orderId,
                       int type,
                       APICallback<APIEntity<String>> callback) {
        ArrayList<String> orders = new ArrayList<>();
        orders.add(orderId);
        aliPay(orders,type, callback);
    }

    public void aliPay(List<String> orderIds,
                       APICallback<APIEntity<String>> callback) {
        StringBuilder orderId = new StringBuilder();
        // Each id is followed by a comma, so the last one is removed next: ["A","B"] becomes
        // "A,B," and then "A,B".
        for (String item : orderIds) orderId.append(item).append(",");
        // An empty list leaves the builder empty, this guard skips the delete, and an empty string
        // is sent as the order id.
        if (orderId.length() > 0) orderId.deleteCharAt(orderId.length() - 1);
        // With no type argument the request always uses type 1.
        new PayPresenter().aliPay(ParamsManager.requestPay(orderId.toString(), 1), callback);
    }

    public void aliPay(List<String> orderIds,
                       int type,
                       APICallback<APIEntity<String>> callback) {
        StringBuilder orderId = new StringBuilder();
        for (String item : orderIds) orderId.append(item).append(",");
        if (orderId.length() > 0) orderId.deleteCharAt(orderId.length() - 1);
        // The joining is the same as in the overload above; the caller's type goes to requestPay
        // unchanged.
        new PayPresenter().aliPay(ParamsManager.requestPay(orderId.toString(), type), callback);
    }


    /***
     * 当前订单微信支付
     * @param orderId
     * @param callback
     */
    public void wechatPay(String orderId,
                          APICallback<APIEntity<String>> callback) {
        ArrayList<String> orders = new ArrayList<>();
        orders.add(orderId);
        wechatPay(orders,1, callback);
    }

    public void wechatPay(String orderId, int type,
                          APICallback<APIEntity<String>> callback) {
        ArrayList<String> orders = new ArrayList<>();
        orders.add(orderId);
        wechatPay(orders,type, callback);
    }

    public void wechatPay(List<String> orderIds,
                          APICallback<APIEntity<String>> callback) {
        StringBuilder orderId = new StringBuilder();
        for (String item : orderIds) orderId.append(item).append(",");
        if (orderId.length() > 0) orderId.deleteCharAt(orderId.length() - 1);
        // Type 1 is the default here, as in the matching aliPay overload.
        new PayPresenter().wechatPay(ParamsManager.requestPay(orderId.toString(), 1), callback);
    }

    public void wechatPay(List<String> orderIds, int type,
                          APICallback<APIEntity<String>> callback) {
        StringBuilder orderId = new StringBuilder();
        for (String item : orderIds) orderId.append(item).append(",");
        if (orderId.length() > 0) orderId.deleteCharAt(orderId.length() - 1);
        new PayPresenter().wechatPay(ParamsManager.requestPay(orderId.toString(), type), callback);
    }

}
