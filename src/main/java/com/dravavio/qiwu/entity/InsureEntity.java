/*
 * Holds one insurance product's description: code, name, a day count, a quota, a unit price, a
 * description, a merchant name and clause text. Each is kept through a plain getter and setter.
 */
package com.dravavio.qiwu.entity;

import java.io.Serializable;

public class InsureEntity implements Serializable {

    /**
     * Changing this tag stops previously serialized instances from loading.
     */
    private static final long serialVersionUID = -1912495670916479728L;
    private String pubPid;
    private String insureCode;
    private String insureName;
    /**
     * insureDays is the only numeric field and reads as 0 when unset. insureQuota and
     * insureUnitPrice are Strings, so any price or quota arithmetic needs the caller to parse them
     * and handle null or non-numeric text.
     */
    private int insureDays;
    private String insureQuota;
    private String insureUnitPrice;
    private String insureDesc;
    private String merchantName;
    private String insureClause;

    public String getPubPid() {
        return pubPid;
    }

    public void setPubPid(String pubPid) {
        this.pubPid = pubPid;
    }

    public String getInsureCode() {
        return insureCode;
    }

    public void setInsureCode(String insureCode) {
        this.insureCode = insureCode;
    }

    public String getInsureName() {
        return insureName;
    }

    public void setInsureName(String insureName) {
        this.insureName = insureName;
    }

    public int getInsureDays() {
        return insureDays;
    }

    public void setInsureDays(int insureDays) {
        this.insureDays = insureDays;
    }

    public String getInsureQuota() {
        return insureQuota;
    }

    public void setInsureQuota(String insureQuota) {
        this.insureQuota = insureQuota;
    }

    public String getInsureUnitPrice() {
        return insureUnitPrice;
    }

    public void setInsureUnitPrice(String insureUnitPrice) {
        this.insureUnitPrice = insureUnitPrice;
    }

    public String getInsureDesc() {
        return insureDesc;
    }

    public void setInsureDesc(String insureDesc) {
        this.insureDesc = insureDesc;
    }

    public String getMerchantName() {
        return merchantName;
    }

    public void setMerchantName(String merchantName) {
        this.merchantName = merchantName;
    }

    public String getInsureClause() {
        return insureClause;
    }

    public void setInsureClause(String insureClause) {
        this.insureClause = insureClause;
    }
}
