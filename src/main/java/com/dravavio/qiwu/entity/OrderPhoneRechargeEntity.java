/*
 * Holds a phone recharge order's six values as strings, set and read through plain accessors with
 * no validation or conversion. Because amount, denomination and price are text, any arithmetic
 * needs parsing by the caller. A plain string comparison would also order "100" before "20".
 */
package com.dravavio.qiwu.entity;

import java.io.Serializable;

public class OrderPhoneRechargeEntity implements Serializable {

    private static final long serialVersionUID = 651824041621101055L;

    private String amount;
    private String attribution;
    private String denomination;
    private String operator;
    private String phoneNumber;
    /**
     * Independent of amount and denomination, so nothing recomputes it when they change.
     */
    private String price;

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public String getAttribution() {
        return attribution;
    }

    public void setAttribution(String attribution) {
        this.attribution = attribution;
    }

    public String getDenomination() {
        return denomination;
    }

    public void setDenomination(String denomination) {
        this.denomination = denomination;
    }

    public String getOperator() {
        return operator;
    }

    public void setOperator(String operator) {
        this.operator = operator;
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }

    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

}
