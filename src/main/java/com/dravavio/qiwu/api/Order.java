/*
 * Thin wrapper for order queries: each method builds request parameters with ParamsManager and
 * passes them, with the caller's callback, to a new OrderPresenter.
 */
package com.dravavio.qiwu.api;

import com.dravavio.qiwu.callback.APICallback;
import com.dravavio.qiwu.entity.APIEntity;
import com.dravavio.qiwu.entity.OrderEntity;
import com.dravavio.qiwu.entity.PayConfirmEntity;
import com.dravavio.qiwu.manager.ParamsManager;
import com.dravavio.qiwu.presenter.OrderPresenter;

import java.util.ArrayList;

/**
 * 订单
 */
public final class Order {
    public Order() {
    }

    public void getPayState(String orderId, final APICallback<APIEntity<PayConfirmEntity>> callback) {
        new OrderPresenter().getPayState(ParamsManager.orderId(orderId), callback);
    }

    public void getOrders(String lastDate, int length, final APICallback<APIEntity<ArrayList<OrderEntity>>> callback) {
        // Uses the three-argument ParamsManager.getOrders with 0 as its first argument.
        new OrderPresenter().getOrders(ParamsManager.getOrders(0, lastDate, length), callback);
    }

    public void getOrders(int state, String lastDate, int length, final APICallback<APIEntity<ArrayList<OrderEntity>>> callback) {
        // Uses the four-argument form with 0 passed as the order type.
        new OrderPresenter().getOrders(ParamsManager.getOrders(state, 0, lastDate, length), callback);
    }

    public void getOrders(int state, int orderType, String lastDate, int length, final APICallback<APIEntity<ArrayList<OrderEntity>>> callback) {
        new OrderPresenter().getOrders(ParamsManager.getOrders(state, orderType, lastDate, length), callback);
    }
}
