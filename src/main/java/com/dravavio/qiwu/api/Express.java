package com.dravavio.qiwu.api;

import com.dravavio.qiwu.callback.APICallback;
import com.dravavio.qiwu.entity.APIEntity;
import com.dravavio.qiwu.entity.ExpressEntity;
import com.dravavio.qiwu.entity.ExpressPriceEntity;
import com.dravavio.qiwu.entity.OrderExpressEntity;
import com.dravavio.qiwu.manager.ParamsManager;
import com.dravavio.qiwu.presenter.ExpressPresenter;

/**
 * 快递
 */
public final class Express {
    public Express() {
    }

    public void getOrder(String orderId, APICallback<APIEntity<OrderExpressEntity>> callback) {
        new ExpressPresenter().get(ParamsManager.orderId(orderId), callback);
    }

    public void booking(ExpressEntity express, APICallback<APIEntity<String>> callback) {
        new ExpressPresenter().booking(ParamsManager.bookingExpress(express), callback);
    }

    public void cancel(String orderId, APICallback<APIEntity<String>> callback) {
        new ExpressPresenter().cancel(ParamsManager.orderId(orderId), callback);
    }

    public void delete(String orderId, APICallback<APIEntity<String>> callback) {
        new ExpressPresenter().delete(ParamsManager.orderId(orderId), callback);
    }

    /**
     * 估算运费
     */
    public void getPrice(ExpressEntity express, APICallback<APIEntity<ExpressPriceEntity>> callback) {
        new ExpressPresenter().getExpressPrice(ParamsManager.getExpressPrice(express), callback);
    }
}
