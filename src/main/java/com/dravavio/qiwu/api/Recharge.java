/*
 * Wraps the phone-recharge calls. Each method turns its arguments into request parameters with a
 * ParamsManager helper and hands them, with the callback, to a new PhoneRechargePresenter, so no
 * state is kept between calls. Looking up, cancelling and deleting an order all build their
 * parameters the same way, from the order id alone.
 */
package com.dravavio.qiwu.api;

import com.dravavio.qiwu.callback.APICallback;
import com.dravavio.qiwu.entity.APIEntity;
import com.dravavio.qiwu.entity.OrderPhoneRechargeEntity;
import com.dravavio.qiwu.entity.RechargeFeeEntity;
import com.dravavio.qiwu.entity.RechargeInfoEntity;
import com.dravavio.qiwu.entity.RechargePayEntity;
import com.dravavio.qiwu.manager.ParamsManager;
import com.dravavio.qiwu.presenter.PhoneRechargePresenter;

import java.util.ArrayList;

/**
 * 手机充值api
 */
public final class Recharge {

    /**
     * 获取充值信息
     *
     * @param phone
     * @param callback
     */
    public void getPrice(String phone, APICallback<APIEntity<ArrayList<RechargeFeeEntity>>> callback) {
        // Only the phone number goes into the price query; the callback receives a list of fee
        // entries.
        new PhoneRechargePresenter().getPrice(ParamsManager.phoneRechargePrice(phone), callback);
    }

    /**
     * 根据订单编号获取已经存在的充值信息
     *
     * @param orderId     订单编号
     * @param callback
     */
    public void getOrder(String orderId, APICallback<APIEntity<OrderPhoneRechargeEntity>> callback) {
        // The order id is the only parameter; the presenter's get call returns the stored recharge
        // order.
        new PhoneRechargePresenter().get(ParamsManager.orderId(orderId), callback);
    }

    /**
     * 提交快捷预定信息
     *
     * @param phoneRecharge
     * @param type
     * @param callback
     */
    public void booking(OrderPhoneRechargeEntity phoneRecharge, int type, APICallback<APIEntity<RechargePayEntity>> callback) {
        // The two booking overloads differ only in the entity they take; both pass the type to
        // ParamsManager.phoneRecharge and expect a RechargePayEntity back.
        new PhoneRechargePresenter().booking(ParamsManager.phoneRecharge(phoneRecharge, type), callback);
    }

    /**
     * 提交预定信息
     *
     * @param phoneRechargeInfo
     * @param type
     * @param callback
     */
    public void booking(RechargeInfoEntity phoneRechargeInfo, int type, APICallback<APIEntity<RechargePayEntity>> callback) {
        new PhoneRechargePresenter().booking(ParamsManager.phoneRecharge(phoneRechargeInfo, type), callback);
    }

    /**
     * 取消充值订单
     *
     * @param orderId
     * @param callback
     */
    public void cancel(String orderId, APICallback<APIEntity<String>> callback) {
        // Cancel and delete send the same order-id parameters as getOrder; only the presenter
        // method chosen decides the action.
        new PhoneRechargePresenter().cancel(ParamsManager.orderId(orderId), callback);
    }

    /**
     * 删除充值订单
     *
     * @param orderId
     * @param callback
     */
    public void delete(String orderId, APICallback<APIEntity<String>> callback) {
        new PhoneRechargePresenter().delete(ParamsManager.orderId(orderId), callback);
    }
}
