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
     * @param requestBean
     */
    public void getPrice(String phone, APICallback<APIEntity<ArrayList<RechargeFeeEntity>>> requestBean) {
        // The phone number goes into the price query. The result is a list of fee entries.
        new PhoneRechargePresenter().getPrice(ParamsManager.phoneRechargePrice(phone), requestBean);
    }

    /**
     * 根据订单编号获取已经存在的充值信息
     *
     * @param orderId     订单编号
     * @param requestBean
     */
    public void getOrder(String orderId, APICallback<APIEntity<OrderPhoneRechargeEntity>> requestBean) {
        // getOrder, cancel and delete all build their parameters from the order id alone.
        new PhoneRechargePresenter().get(ParamsManager.orderId(orderId), requestBean);
    }

    /**
     * 提交快捷预定信息
     *
     * @param phoneRecharge
     * @param type
     * @param requestBean
     */
    public void booking(OrderPhoneRechargeEntity phoneRecharge, int type, APICallback<APIEntity<RechargePayEntity>> requestBean) {
        // This overload takes a recharge order entity, and the one below takes recharge info. Both
        // send the same booking call with the given type.
        new PhoneRechargePresenter().booking(ParamsManager.phoneRecharge(phoneRecharge, type), requestBean);
    }

    /**
     * 提交预定信息
     *
     * @param phoneRechargeInfo
     * @param type
     * @param requestBean
     */
    public void booking(RechargeInfoEntity phoneRechargeInfo, int type, APICallback<APIEntity<RechargePayEntity>> requestBean) {
        new PhoneRechargePresenter().booking(ParamsManager.phoneRecharge(phoneRechargeInfo, type), requestBean);
    }

    /**
     * 取消充值订单
     *
     * @param orderId
     * @param requestBean
     */
    public void cancel(String orderId, APICallback<APIEntity<String>> requestBean) {
        // Cancel and delete are separate requests on the same order id.
        new PhoneRechargePresenter().cancel(ParamsManager.orderId(orderId), requestBean);
    }

    /**
     * 删除充值订单
     *
     * @param orderId
     * @param requestBean
     */
    public void delete(String orderId, APICallback<APIEntity<String>> requestBean) {
        new PhoneRechargePresenter().delete(ParamsManager.orderId(orderId), requestBean);
    }
}
