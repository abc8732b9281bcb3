/*
 * Holds one taxi order as plain data: trip endpoints, coordinate strings, times, passenger and
 * driver details, price fields and status values, each behind a plain getter and setter. No method
 * derives or validates anything, so the object carries whatever the code filling it supplies. It
 * is Serializable, so it can be stored or passed as one object.
 */
package com.dravavio.qiwu.entity;

import java.io.Serializable;

public class OrderTaxiEntity implements Serializable {


    /**
     * Must stay unchanged for previously serialized orders to deserialize; Java compares this
     * number on reading and refuses a mismatch with an InvalidClassException.
     */
    private static final long serialVersionUID = -8544335983979561023L;
    /**
     * Every time value here, including departureTime, beginChargeTime, striveTime, createTime,
     * updateTime and finishTime, is kept as a string with no format checked, so ordering or
     * subtracting them means parsing in the caller.
     */
    private String departureTime;
    private String passengerName;
    private String orderType;
    private String insured;
    private String orderId;
    private String toDetail;
    /**
     * The fields tlng, tlat, flng, flat, dlng and dlat are strings as well; a caller needing
     * numbers must parse them and must handle null, which is their value until a setter runs.
     */
    private String tlng;
    private String driverCarType;
    private String source;
    private String flng;
    private String passengerPhone;
    private String dlat;
    private String flat;
    private String beginChargeTime;
    /**
     * from and to sit beside fromDetail and toDetail as separate fields; nothing copies or derives
     * one from the other, so each must be filled on its own.
     */
    private String from;
    /**
     * Held as a long, so it defaults to 0 when never set; code reading it gets 0 rather than null
     * for a missing value.
     */
    private long term;
    /**
     * The order carries both this string state and the int status further down; they are stored
     * independently, so updating one leaves the other as it was.
     */
    private String state;
    private String insuredName;
    private String tlat;
    private String driverLevel;
    private String finishTime;
    /**
     * amount and estimatePrice are both text with no relation kept between them; this class never
     * computes one from the other.
     */
    private String amount;
    private String actualId;
    private String level;
    /**
     * An int that defaults to 0 when unset, so a zero here cannot be told apart from a value that
     * was never provided.
     */
    private int countdown;
    private String updateTime;
    /**
     * Stored as given, not computed from createTime and striveTime, even though both sit in the
     * same object.
     */
    private String orderAndStriveTimeDiff;
    private String fromDetail;
    private String dlng;
    private String striveTime;
    private String createTime;
    private String driverAvatar;
    private String driverCarColor;
    private String driverName;
    private String driverPhone;
    private String to;
    /**
     * Kept as a string, so counting with it or comparing it numerically needs parsing first.
     */
    private String driverOrderCount;
    private String driverCard;
    private String estimatePrice;
    /**
     * Defaults to 0 when unset; what each number means is decided by the code that sets it, not by
     * this class.
     */
    private int status;

    public String getDepartureTime() {
        return departureTime;
    }

    public void setDepartureTime(String departureTime) {
        this.departureTime = departureTime;
    }

    public String getPassengerName() {
        return passengerName;
    }

    public void setPassengerName(String passengerName) {
        this.passengerName = passengerName;
    }

    public String getOrderType() {
        return orderType;
    }

    public void setOrderType(String orderType) {
        this.orderType = orderType;
    }

    public String getInsured() {
        return insured;
    }

    public void setInsured(String insured) {
        this.insured = insured;
    }

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public String getToDetail() {
        return toDetail;
    }

    public void setToDetail(String toDetail) {
        this.toDetail = toDetail;
    }

    public String getTlng() {
        return tlng;
    }

    public void setTlng(String tlng) {
        this.tlng = tlng;
    }

    public String getDriverCarType() {
        return driverCarType;
    }

    public void setDriverCarType(String driverCarType) {
        this.driverCarType = driverCarType;
    }

    public String getSource() {
        return source;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public String getFlng() {
        return flng;
    }

    public void setFlng(String flng) {
        this.flng = flng;
    }

    public String getPassengerPhone() {
        return passengerPhone;
    }

    public void setPassengerPhone(String passengerPhone) {
        this.passengerPhone = passengerPhone;
    }

    public String getDlat() {
        return dlat;
    }

    public void setDlat(String dlat) {
        this.dlat = dlat;
    }

    public String getFlat() {
        return flat;
    }

    public void setFlat(String flat) {
        this.flat = flat;
    }

    public String getBeginChargeTime() {
        return beginChargeTime;
    }

    public void setBeginChargeTime(String beginChargeTime) {
        this.beginChargeTime = beginChargeTime;
    }

    public String getFrom() {
        return from;
    }

    public void setFrom(String from) {
        this.from = from;
    }

    public long getTerm() {
        return term;
    }

    public void setTerm(long term) {
        this.term = term;
    }

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }

    public String getInsuredName() {
        return insuredName;
    }

    public void setInsuredName(String insuredName) {
        this.insuredName = insuredName;
    }

    public String getTlat() {
        return tlat;
    }

    public void setTlat(String tlat) {
        this.tlat = tlat;
    }

    public String getDriverLevel() {
        return driverLevel;
    }

    public void setDriverLevel(String driverLevel) {
        this.driverLevel = driverLevel;
    }

    public String getFinishTime() {
        return finishTime;
    }

    public void setFinishTime(String finishTime) {
        this.finishTime = finishTime;
    }

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public String getActualId() {
        return actualId;
    }

    public void setActualId(String actualId) {
        this.actualId = actualId;
    }

    public String getLevel() {
        return level;
    }

    public void setLevel(String level) {
        this.level = level;
    }

    public int getCountdown() {
        return countdown;
    }

    public void setCountdown(int countdown) {
        this.countdown = countdown;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    public String getOrderAndStriveTimeDiff() {
        return orderAndStriveTimeDiff;
    }

    public void setOrderAndStriveTimeDiff(String orderAndStriveTimeDiff) {
        this.orderAndStriveTimeDiff = orderAndStriveTimeDiff;
    }

    public String getFromDetail() {
        return fromDetail;
    }

    public void setFromDetail(String fromDetail) {
        this.fromDetail = fromDetail;
    }

    public String getDlng() {
        return dlng;
    }

    public void setDlng(String dlng) {
        this.dlng = dlng;
    }

    public String getStriveTime() {
        return striveTime;
    }

    public void setStriveTime(String striveTime) {
        this.striveTime = striveTime;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getDriverAvatar() {
        return driverAvatar;
    }

    public void setDriverAvatar(String driverAvatar) {
        this.driverAvatar = driverAvatar;
    }

    public String getDriverCarColor() {
        return driverCarColor;
    }

    public void setDriverCarColor(String driverCarColor) {
        this.driverCarColor = driverCarColor;
    }

    public String getDriverName() {
        return driverName;
    }

    public void setDriverName(String driverName) {
        this.driverName = driverName;
    }

    public String getDriverPhone() {
        return driverPhone;
    }

    public void setDriverPhone(String driverPhone) {
        this.driverPhone = driverPhone;
    }

    public String getTo() {
        return to;
    }

    public void setTo(String to) {
        this.to = to;
    }

    public String getDriverOrderCount() {
        return driverOrderCount;
    }

    public void setDriverOrderCount(String driverOrderCount) {
        this.driverOrderCount = driverOrderCount;
    }

    public String getDriverCard() {
        return driverCard;
    }

    public void setDriverCard(String driverCard) {
        this.driverCard = driverCard;
    }

    public String getEstimatePrice() {
        return estimatePrice;
    }

    public void setEstimatePrice(String estimatePrice) {
        this.estimatePrice = estimatePrice;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
