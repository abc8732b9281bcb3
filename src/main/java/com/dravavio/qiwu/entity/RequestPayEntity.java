/*
 * Holds three payment parameter values, two strings and a WalletPrepayEntity, in addition to
 * whatever APIEntity provides.
 */
package com.dravavio.qiwu.entity;

public class RequestPayEntity extends APIEntity {

    private static final long serialVersionUID = 906360764055782269L;

    /**
     * These fields are public, so they can be read and written directly as well as through the
     * accessors, and both routes reach the same value.
     */
    public String ailPayParam;

    public String wechatPayParam;
    public WalletPrepayEntity walletPayParam;

    public String getAilPayParam() {
        return ailPayParam;
    }

    public void setAilPayParam(String ailPayParam) {
        this.ailPayParam = ailPayParam;
    }

    public String getWechatPayParam() {
        return wechatPayParam;
    }

    public void setWechatPayParam(String wechatPayParam) {
        this.wechatPayParam = wechatPayParam;
    }

    public WalletPrepayEntity getWalletPayParam() {
        return walletPayParam;
    }

    public void setWalletPayParam(WalletPrepayEntity walletPayParam) {
        this.walletPayParam = walletPayParam;
    }
}
