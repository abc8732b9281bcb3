/*
 * Holds one recharge fee option as a serializable bean of five strings: amount, company, price,
 * province and user_price. Each setter stores its value unchanged and each getter returns it, so
 * amounts and prices stay text in whatever format was set, and read back as null until set.
 */
package com.dravavio.qiwu.entity;

import java.io.Serializable;

public class RechargeFeeEntity implements Serializable {

    private static final long serialVersionUID = 388334119333901360L;

    private String amount;
    private String company;
    /**
     * price and user_price are separate fields; nothing here relates or compares them.
     */
    private String price;
    private String province;
    private String user_price;

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public String getCompany() {
        return company;
    }

    public void setCompany(String company) {
        this.company = company;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getProvince() {
        return province;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public String getUser_price() {
        return user_price;
    }

    public void setUser_price(String user_price) {
        this.user_price = user_price;
    }

}
