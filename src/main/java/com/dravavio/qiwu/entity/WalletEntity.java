/*
 * Serializable snapshot of a user's wallet: money amounts and points (beans), each split into
 * total, available and blocked, plus payment flags and a points exchange rate. Every member is a
 * plain field with a getter and setter, so nothing checks that available plus blocked equals the
 * total.
 */
package com.dravavio.qiwu.entity;

import java.io.Serializable;

public class WalletEntity implements Serializable {

    private static final long serialVersionUID = 2884741780318907865L;

    /**
     * Amounts, points and the exchange rate are all strings, so any calculation must parse them
     * first and handle null or non-numeric text.
     */
    private String userId;
    private String aggregateAmount;  // 总额度
    private String availableAmount;  // 可用额度
    private String blockedAmount;    // 冻结金额
    private String aggregateBeans;   // 总积分
    private String availableBeans;   // 可用积分
    private String blockedBeans;     // 冻结积分
    /**
     * The three booleans default to false, so a wallet not yet filled reports no auto payment, no
     * payment password and not locked.
     */
    private boolean autoPayment;     // 支付时是否自动使用我的钱或积分
    private boolean passwordExists;  // 是否存在支付密码
    private boolean locked;          // 是否锁定
    private String exchangeRate;     // 积分兑换比例

    public String getExchangeRate() {
        return exchangeRate;
    }

    public void setExchangeRate(String exchangeRate) {
        this.exchangeRate = exchangeRate;
    }

    public String getAggregateBeans() {
        return aggregateBeans;
    }

    public void setAggregateBeans(String aggregateBeans) {
        this.aggregateBeans = aggregateBeans;
    }

    public String getAvailableBeans() {
        return availableBeans;
    }

    public void setAvailableBeans(String availableBeans) {
        this.availableBeans = availableBeans;
    }

    public String getBlockedBeans() {
        return blockedBeans;
    }

    public void setBlockedBeans(String blockedBeans) {
        this.blockedBeans = blockedBeans;
    }

    public boolean isPasswordExists() {
        return passwordExists;
    }

    public void setPasswordExists(boolean passwordExists) {
        this.passwordExists = passwordExists;
    }

    public String getAggregateAmount() {
        return aggregateAmount;
    }

    public void setAggregateAmount(String aggregateAmount) {
        this.aggregateAmount = aggregateAmount;
    }

    public String getAvailableAmount() {
        return availableAmount;
    }

    public void setAvailableAmount(String availableAmount) {
        this.availableAmount = availableAmount;
    }

    /**
     * Named get rather than is; bean introspection still finds the boolean property autoPayment
     * through a get-prefixed reader.
     */
    public boolean getAutoPayment() {
        return autoPayment;
    }

    public void setAutoPayment(boolean autoPayment) {
        this.autoPayment = autoPayment;
    }

    public boolean isLocked() {
        return locked;
    }

    public void setLocked(boolean locked) {
        this.locked = locked;
    }

    public String getBlockedAmount() {
        return blockedAmount;
    }

    public void setBlockedAmount(String blockedAmount) {
        this.blockedAmount = blockedAmount;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

}
