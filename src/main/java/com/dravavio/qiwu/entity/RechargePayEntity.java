/*
 * Carries an order id together with its payment sign string as plain serializable data, with no
 * check or derivation between the two.
 */
package com.dravavio.qiwu.entity;

import java.io.Serializable;

public class RechargePayEntity implements Serializable {
    private static final long serialVersionUID = 8516109431128611677L;
    private String orderId;
    private String paymentSign;

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public String getPaymentSign() {
        return paymentSign;
    }

    public void setPaymentSign(String paymentSign) {
        this.paymentSign = paymentSign;
    }
}
