/*
 * Holds the working state of a phone top-up: the chosen number and its parts, the contact, amount,
 * operator, card and label, a matching set of "not" fields used for filtering, several yes/no
 * flags, a loop counter and the permission list. Every member is a plain field reached through a
 * getter and a setter, and no method here checks or links them, so keeping pairs such as phoneNum
 * and notPhoneNum consistent is left to the callers. It is Serializable, so the whole state can be
 * stored and restored as one object.
 */
package com.dravavio.qiwu.entity;

import android.Manifest;

import java.io.Serializable;

public class PhoneRechargeEntity implements Serializable {
    /**
     * Keep this fixed so that saved instances stay readable; changing it makes Java reject them on
     * deserialization.
     */
    private static final long serialVersionUID = 238329446219939838L;
    /**
     * Free text; no list of allowed stages is enforced here, so any string that is set is kept.
     */
    private String currentStage;   // 当前阶段
    private String chatKey;
    /**
     * An int that defaults to 0; queryTimeString is set separately and is not rebuilt when this
     * count changes.
     */
    private int queryTime; // 循环次数
    private String queryTimeString; // 循环信息 用于展示
    private String rechargeType; // 充值类型
    /**
     * These index fields start at -1 instead of Java's default 0, so a fresh instance differs from
     * one in which the first entry, index 0, was chosen; code reading them must handle -1 before
     * using the value as a list position.
     */
    private int rechargeNumIndex = -1; // 充值卡号选择
    private int rechargeMoneyIndex = -1; // 充值金额选择
    private int notRechargeMoneyIndex = -1; // 应用之前不选择充值金额
    /**
     * These flags and cancelOrder start false and change only through their setters.
     */
    private boolean rechargeAgain; // 是否再充一笔
    private boolean wantRecharge; // 是否需要充值
    private boolean confirmOrder; //是否确认支付
    /**
     * Each new instance gets its own array holding only READ_CONTACTS; the getter returns this
     * array itself, so writing into the result changes this object's permissions.
     */
    private String[] permissions = {Manifest.permission.READ_CONTACTS}; // 权限
    private String contacts; // 号码代表的人
    private String phoneNum; // 电话号码
    private String phoneNumPrefix; // 电话号码冠以多少
    private String phoneNumSuffix; // 电话号码结尾
    /**
     * money and notMoney are strings separate from the int index fields, so choosing an index does
     * not fill in the amount.
     */
    private String money; // 充值金额
    private String label; // 库标签
    private String operator; // 运营商
    private boolean cancelOrder; // 取消订单
    private String notPhoneNum;
    private String notPhoneNumPrefix; // 用于过滤号码
    private String notPhoneNumSuffix; // 用于过滤号码
    private String notLabel; // 用于过滤库表
    private String notOperator; // 用于过滤运营商
    private String notMoney; // 用于过滤充值金额
    /**
     * Unlike rechargeNumIndex, which is an int starting at -1, this filter is a String starting at
     * null, so the two cannot be compared without converting one of them.
     */
    private String notRechargeNumIndex; // 用于过滤充值卡号
    private String notContacts; // 用于过滤号码代表人
    private String card; // 充值卡类型
    private String notCard; // 用于过滤充值卡类型

    public int getRechargeMoneyIndex() {
        return rechargeMoneyIndex;
    }

    public void setRechargeMoneyIndex(int rechargeMoneyIndex) {
        this.rechargeMoneyIndex = rechargeMoneyIndex;
    }

    public int getNotRechargeMoneyIndex() {
        return notRechargeMoneyIndex;
    }

    public void setNotRechargeMoneyIndex(int notRechargeMoneyIndex) {
        this.notRechargeMoneyIndex = notRechargeMoneyIndex;
    }

    public String getPhoneNum() {
        return phoneNum;
    }

    public void setPhoneNum(String phoneNum) {
        this.phoneNum = phoneNum;
    }

    public String getNotPhoneNum() {
        return notPhoneNum;
    }

    public void setNotPhoneNum(String notPhoneNum) {
        this.notPhoneNum = notPhoneNum;
    }

    public String getPhoneNumPrefix() {
        return phoneNumPrefix;
    }

    public void setPhoneNumPrefix(String phoneNumPrefix) {
        this.phoneNumPrefix = phoneNumPrefix;
    }

    public String getNotPhoneNumPrefix() {
        return notPhoneNumPrefix;
    }

    public void setNotPhoneNumPrefix(String notPhoneNumPrefix) {
        this.notPhoneNumPrefix = notPhoneNumPrefix;
    }

    public String getPhoneNumSuffix() {
        return phoneNumSuffix;
    }

    public void setPhoneNumSuffix(String phoneNumSuffix) {
        this.phoneNumSuffix = phoneNumSuffix;
    }

    public String getNotPhoneNumSuffix() {
        return notPhoneNumSuffix;
    }

    public void setNotPhoneNumSuffix(String notPhoneNumSuffix) {
        this.notPhoneNumSuffix = notPhoneNumSuffix;
    }

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public String getNotLabel() {
        return notLabel;
    }

    public void setNotLabel(String notLabel) {
        this.notLabel = notLabel;
    }

    public String getNotOperator() {
        return notOperator;
    }

    public void setNotOperator(String notOperator) {
        this.notOperator = notOperator;
    }

    public String getNotMoney() {
        return notMoney;
    }

    public void setNotMoney(String notMoney) {
        this.notMoney = notMoney;
    }

    public int getRechargeNumIndex() {
        return rechargeNumIndex;
    }

    public void setRechargeNumIndex(int rechargeNumIndex) {
        this.rechargeNumIndex = rechargeNumIndex;
    }

    public String getNotRechargeNumIndex() {
        return notRechargeNumIndex;
    }

    public void setNotRechargeNumIndex(String notRechargeNumIndex) {
        this.notRechargeNumIndex = notRechargeNumIndex;
    }

    public String getNotContacts() {
        return notContacts;
    }

    public void setNotContacts(String notContacts) {
        this.notContacts = notContacts;
    }

    public String getCard() {
        return card;
    }

    public void setCard(String card) {
        this.card = card;
    }

    public String getNotCard() {
        return notCard;
    }

    public void setNotCard(String notCard) {
        this.notCard = notCard;
    }

    public String getCurrentStage() {
        return currentStage;
    }

    public void setCurrentStage(String currentStage) {
        this.currentStage = currentStage;
    }

    public String getContacts() {
        return contacts;
    }

    public void setContacts(String contacts) {
        this.contacts = contacts;
    }

    public String getChatKey() {
        return chatKey;
    }

    public void setChatKey(String chatKey) {
        this.chatKey = chatKey;
    }

    public String getMoney() {
        return money;
    }

    public void setMoney(String money) {
        this.money = money;
    }

    public int getQueryTime() {
        return queryTime;
    }

    public void setQueryTime(int queryTime) {
        this.queryTime = queryTime;
    }

    public boolean isRechargeAgain() {
        return rechargeAgain;
    }

    public void setRechargeAgain(boolean rechargeAgain) {
        this.rechargeAgain = rechargeAgain;
    }

    public String getRechargeType() {
        return rechargeType;
    }

    public void setRechargeType(String rechargeType) {
        this.rechargeType = rechargeType;
    }

    public boolean isConfirmOrder() {
        return confirmOrder;
    }

    public void setConfirmOrder(boolean confirmOrder) {
        this.confirmOrder = confirmOrder;
    }

    public boolean isWantRecharge() {
        return wantRecharge;
    }

    public void setWantRecharge(boolean wantRecharge) {
        this.wantRecharge = wantRecharge;
    }

    public String getQueryTimeString() {
        return queryTimeString;
    }

    public void setQueryTimeString(String queryTimeString) {
        this.queryTimeString = queryTimeString;
    }

    public String getOperator() {
        return operator;
    }

    public void setOperator(String operator) {
        this.operator = operator;
    }

    public boolean isCancelOrder() {
        return cancelOrder;
    }

    public void setCancelOrder(boolean cancelOrder) {
        this.cancelOrder = cancelOrder;
    }

    public String[] getPermissions() {
        return permissions;
    }

    /**
     * Replaces the whole array, including the READ_CONTACTS default; passing null makes
     * getPermissions return null.
     */
    public void setPermissions(String[] permissions) {
        this.permissions = permissions;
    }
}
