package com.dravavio.qiwu.api;

import com.dravavio.qiwu.callback.APICallback;
import com.dravavio.qiwu.entity.APIEntity;
import com.dravavio.qiwu.entity.DiConvoyEntity;
import com.dravavio.qiwu.entity.DiTaxiShareEntity;
import com.dravavio.qiwu.entity.OrderTaxiEntity;
import com.dravavio.qiwu.entity.TaxiEntity;
import com.dravavio.qiwu.manager.ParamsManager;
import com.dravavio.qiwu.presenter.TaxiPresenter;

/**
 * 叫车API
 */
public final class Taxi {

    /**
     * 根据订单编号获取订单已存在的信息
     *
     * @param orderId     订单编号
     * @param callback 回调
     */
    public void getOrder(String orderId, APICallback<APIEntity<OrderTaxiEntity>> callback) {
        // Each call creates a new presenter. This class holds no fields, so nothing is kept
        // between calls.
        new TaxiPresenter().get(ParamsManager.orderId(orderId), callback);
    }

    /**
     * 预定叫车
     *
     * @param taxi          拟定信息
     * @param contactName   联系人姓名
     * @param contactMobile 联系人电话号码
     * @param callback   回调
     */
    public void booking(TaxiEntity taxi, String contactName, String contactMobile, APICallback<APIEntity<String>> callback) {
        // The contact name and mobile are sent with the taxi entity in one booking request.
        new TaxiPresenter().booking(ParamsManager.bookingTaxi(taxi, contactName, contactMobile), callback);
    }

    /**
     * 取消订单
     *
     * @param orderId     订单编号
     * @param callback 回调
     */
    public void cancel(String orderId, APICallback<APIEntity<String>> callback) {
        new TaxiPresenter().cancel(ParamsManager.orderId(orderId), callback);
    }

    /**
     * 删除订单
     *
     * @param orderId     订单编号
     * @param callback 回调
     */
    public void delete(String orderId, APICallback<APIEntity<String>> callback) {
        new TaxiPresenter().delete(ParamsManager.orderId(orderId), callback);
    }

    /**
     * 获取司机联系信息
     *
     * @param orderId     订单编号
     * @param callback 回调
     */
    public void getDiContact(String orderId, APICallback<APIEntity<String>> callback) {
        // getOrder, cancel, delete, getDiContact, getPath and share all send only the order id.
        new TaxiPresenter().getDiContact(ParamsManager.orderId(orderId), callback);
    }

    /**
     * 获取拟合点——规定位置点，需要根据司机位置动态获取
     *
     * @param orderId     订单编号
     * @param lbs_x       当前位置，X轴坐标
     * @param lbs_y       当前位置，Y轴坐标
     * @param callback 回调
     */
    public void getDiConvoy(String orderId, String lbs_x, String lbs_y, APICallback<APIEntity<DiConvoyEntity>> callback) {
        // The coordinates are passed on as strings, together with the order id. The doc ties the
        // point to the driver's position, so repeated calls may return different points.
        new TaxiPresenter().getDiConvoy(ParamsManager.getDiConvoy(orderId, lbs_x, lbs_y), callback);
    }

    /**
     * 获取行程路径
     *
     * @param orderId     订单编号
     * @param callback 回调
     */
    public void getPath(String orderId, APICallback<APIEntity<String>> callback) {
        new TaxiPresenter().getPath(ParamsManager.orderId(orderId), callback);
    }

    /**
     * 获取未完成订单
     * @param callback
     */
    public void unfinished(APICallback<APIEntity<OrderTaxiEntity>> callback) {
        // No order id is needed. The request is sent with no parameters from this side.
        new TaxiPresenter().unfinished(callback);
    }

    /**
     * Returns the share information for the given order.
     */
    public void share(String orderId, APICallback<APIEntity<DiTaxiShareEntity>> callback) {
        new TaxiPresenter().share(ParamsManager.orderId(orderId), callback);
    }
}
