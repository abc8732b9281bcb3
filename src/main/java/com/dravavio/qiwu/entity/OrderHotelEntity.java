/*
 * Holds one hotel order as plain data: a flat set of private fields, each with a getter and a
 * setter, plus a nested type for the customers listed on the order. Nothing is computed, parsed or
 * checked here. Each setter stores its argument as given and each getter returns the stored value,
 * so the code that fills the object decides its content. Instances are Serializable, so an order
 * can be written out whole, together with its customer list, and read back later.
 */
package com.dravavio.qiwu.entity;

import java.io.Serializable;
import java.util.List;

public class OrderHotelEntity implements Serializable {


    /**
     * Keep this number fixed so that a serialized instance still reads back after the class
     * changes; altering it makes Java reject older serialized data with an InvalidClassException.
     */
    private static final long serialVersionUID = 7629640139539491290L;

    /**
     * The two int fields start at 0 and the boolean at false when never set, while every String
     * and the list start as null, so a reader cannot tell an unset count from a real zero.
     */
    private int roomNums;
    /**
     * orderId, actualId, hotelId and userId are separate fields with no link kept between them, so
     * setting one never updates another.
     */
    private String orderId;
    private boolean allowed;
    /**
     * Money-like and score-like values such as this one, penaltyPercent, amount and hotelScore are
     * kept as raw text; any arithmetic needs parsing by the caller, which fails on null or
     * non-numeric text.
     */
    private String penalty;
    private String hotelAddress;
    private String source;
    /**
     * Dates and times such as this one, arrivalDate, departureDate and latestArrivalTime are also
     * plain strings with no format enforced, so comparing them as text orders them correctly only
     * if every producer uses the same layout.
     */
    private String createAt;
    private int capacity;
    private String latestArrivalTime;
    private String hotelCity;
    private String hotelScore;
    private String starsLevel;
    private String hotelPhone;
    private String term;
    private String departureDate;
    private String state;
    private String penaltyPercent;
    private String contactMobile;
    private String amount;
    private String wifi;
    private String actualId;
    private String hotelImage;
    private String contactName;
    private String roomTypeName;
    private String countdown;
    private String roomArea;
    private String hotelId;
    private String bedTypeCode;
    private String hotelName;
    private String userId;
    private String arrivalDate;
    private String meal;
    private String broadnet;
    private String bedType;
    /**
     * Stored by reference: the setter keeps the caller's list and the getter hands back that same
     * list, so edits through either side change this order; for serialization to succeed, the
     * concrete list must itself be serializable.
     */
    private List<CustomersBean> customers;

    public int getRoomNums() {
        return roomNums;
    }

    public void setRoomNums(int roomNums) {
        this.roomNums = roomNums;
    }

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public boolean isAllowed() {
        return allowed;
    }

    public void setAllowed(boolean allowed) {
        this.allowed = allowed;
    }

    public String getPenalty() {
        return penalty;
    }

    public void setPenalty(String penalty) {
        this.penalty = penalty;
    }

    public String getHotelAddress() {
        return hotelAddress;
    }

    public void setHotelAddress(String hotelAddress) {
        this.hotelAddress = hotelAddress;
    }

    public String getSource() {
        return source;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public String getCreateAt() {
        return createAt;
    }

    public void setCreateAt(String createAt) {
        this.createAt = createAt;
    }

    public int getCapacity() {
        return capacity;
    }

    public void setCapacity(int capacity) {
        this.capacity = capacity;
    }

    public String getLatestArrivalTime() {
        return latestArrivalTime;
    }

    public void setLatestArrivalTime(String latestArrivalTime) {
        this.latestArrivalTime = latestArrivalTime;
    }

    public String getHotelCity() {
        return hotelCity;
    }

    public void setHotelCity(String hotelCity) {
        this.hotelCity = hotelCity;
    }

    public String getHotelScore() {
        return hotelScore;
    }

    public void setHotelScore(String hotelScore) {
        this.hotelScore = hotelScore;
    }

    public String getStarsLevel() {
        return starsLevel;
    }

    public void setStarsLevel(String starsLevel) {
        this.starsLevel = starsLevel;
    }

    public String getHotelPhone() {
        return hotelPhone;
    }

    public void setHotelPhone(String hotelPhone) {
        this.hotelPhone = hotelPhone;
    }

    public String getTerm() {
        return term;
    }

    public void setTerm(String term) {
        this.term = term;
    }

    public String getDepartureDate() {
        return departureDate;
    }

    public void setDepartureDate(String departureDate) {
        this.departureDate = departureDate;
    }

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }

    public String getPenaltyPercent() {
        return penaltyPercent;
    }

    public void setPenaltyPercent(String penaltyPercent) {
        this.penaltyPercent = penaltyPercent;
    }

    public String getContactMobile() {
        return contactMobile;
    }

    public void setContactMobile(String contactMobile) {
        this.contactMobile = contactMobile;
    }

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public String getWifi() {
        return wifi;
    }

    public void setWifi(String wifi) {
        this.wifi = wifi;
    }

    public String getActualId() {
        return actualId;
    }

    public void setActualId(String actualId) {
        this.actualId = actualId;
    }

    public String getHotelImage() {
        return hotelImage;
    }

    public void setHotelImage(String hotelImage) {
        this.hotelImage = hotelImage;
    }

    public String getContactName() {
        return contactName;
    }

    public void setContactName(String contactName) {
        this.contactName = contactName;
    }

    public String getRoomTypeName() {
        return roomTypeName;
    }

    public void setRoomTypeName(String roomTypeName) {
        this.roomTypeName = roomTypeName;
    }

    public String getCountdown() {
        return countdown;
    }

    public void setCountdown(String countdown) {
        this.countdown = countdown;
    }

    public String getRoomArea() {
        return roomArea;
    }

    public void setRoomArea(String roomArea) {
        this.roomArea = roomArea;
    }

    public String getHotelId() {
        return hotelId;
    }

    public void setHotelId(String hotelId) {
        this.hotelId = hotelId;
    }

    public String getBedTypeCode() {
        return bedTypeCode;
    }

    public void setBedTypeCode(String bedTypeCode) {
        this.bedTypeCode = bedTypeCode;
    }

    public String getHotelName() {
        return hotelName;
    }

    public void setHotelName(String hotelName) {
        this.hotelName = hotelName;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getArrivalDate() {
        return arrivalDate;
    }

    public void setArrivalDate(String arrivalDate) {
        this.arrivalDate = arrivalDate;
    }

    public String getMeal() {
        return meal;
    }

    public void setMeal(String meal) {
        this.meal = meal;
    }

    public String getBroadnet() {
        return broadnet;
    }

    public void setBroadnet(String broadnet) {
        this.broadnet = broadnet;
    }

    public String getBedType() {
        return bedType;
    }

    public void setBedType(String bedType) {
        this.bedType = bedType;
    }

    public List<CustomersBean> getCustomers() {
        return customers;
    }

    public void setCustomers(List<CustomersBean> customers) {
        this.customers = customers;
    }

    /**
     * Each entry holds only a name; the type must be Serializable because its instances sit inside
     * the customers list that is written with the outer order, and a non-serializable element
     * would make writing the whole order throw NotSerializableException.
     */
    public static class CustomersBean implements Serializable {


        /**
         * Versioned separately from the outer class, so either class can change its own number
         * without affecting the other.
         */
        private static final long serialVersionUID = -5208121049580622292L;

        private String name;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }
    }
}
