/*
 * Holds the data for placing a train ticket order as plain serializable beans grouped under
 * PlaceOrderTrainEntity, which has no fields of its own. A RequestBean gathers the stations,
 * train, seat class, query key, a memo, one ContactInfo and an ArrayList of Passenger entries, and
 * each Passenger carries its own identity, seat and price data. Every value, prices and dates
 * included, is kept as a String exactly as set, with no parsing, checking or copying, so unset
 * fields read back as null.
 */
package com.dravavio.qiwu.entity;

import java.io.Serializable;
import java.util.ArrayList;

public class PlaceOrderTrainEntity implements Serializable {

    /**
     * The outer class has no fields; it only groups the nested beans, and serializing it carries
     * no order data.
     */
    private static final long serialVersionUID = 745359949901062346L;

    public static class ContactInfo implements Serializable {

        private static final long serialVersionUID = 213529657559913363L;

        private String name;
        private String phone;

        /**
         * The empty constructor leaves name and phone null for setter-based filling; the
         * two-argument one sets both at once.
         */
        public ContactInfo() {
        }

        public ContactInfo(String name, String phone) {
            this.name = name;
            this.phone = phone;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getPhone() {
            return phone;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }

    }

    /**
     * Every field is a String, so prices and birthdays keep whatever format the caller gave;
     * nothing here parses, checks or converts them.
     */
    public static class Passenger implements Serializable {

        private static final long serialVersionUID = 526545198337912501L;

        private String insure_id;
        /**
         * This seat_class belongs to one passenger; nothing here keeps it in step with the
         * RequestBean's seatClass.
         */
        private String seat_class;
        private String ticket_price;
        private String birthday;
        /**
         * id and id_no are two independent fields; no code here derives one from the other.
         */
        private String id;
        private String id_no;
        private String id_type;
        private String name;
        private String sex;

        public String getInsure_id() {
            return insure_id;
        }

        public void setInsure_id(String insure_id) {
            this.insure_id = insure_id;
        }

        public String getSeat_class() {
            return seat_class;
        }

        public void setSeat_class(String seat_class) {
            this.seat_class = seat_class;
        }

        public String getTicket_price() {
            return ticket_price;
        }

        public void setTicket_price(String ticket_price) {
            this.ticket_price = ticket_price;
        }

        public String getBirthday() {
            return birthday;
        }

        public void setBirthday(String birthday) {
            this.birthday = birthday;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getId_no() {
            return id_no;
        }

        public void setId_no(String id_no) {
            this.id_no = id_no;
        }

        public String getId_type() {
            return id_type;
        }

        public void setId_type(String id_type) {
            this.id_type = id_type;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getSex() {
            return sex;
        }

        public void setSex(String sex) {
            this.sex = sex;
        }

    }

    /**
     * Setters store each value unchanged and never check that stations, train or passengers are
     * present, so an incomplete request is only noticed wherever it is used.
     */
    public static class RequestBean implements Serializable {

        private static final long serialVersionUID = 909800560052555733L;

        /**
         * One contact for the whole request, null until set.
         */
        private ContactInfo contactInfo;
        private String from_station;
        private String memo;
        /**
         * Declared as ArrayList, not List, so setPassengers takes only an ArrayList; the list is
         * held by reference, so later changes to it show up here.
         */
        private ArrayList<Passenger> passengers;
        private String query_key;
        private String seatClass;
        private String to_station;
        private String train_at;
        private String train_no;

        public ContactInfo getContactInfo() {
            return contactInfo;
        }

        public void setContactInfo(ContactInfo contactInfo) {
            this.contactInfo = contactInfo;
        }

        public String getFrom_station() {
            return from_station;
        }

        public void setFrom_station(String from_station) {
            this.from_station = from_station;
        }

        public String getMemo() {
            return memo;
        }

        public void setMemo(String memo) {
            this.memo = memo;
        }

        public ArrayList<Passenger> getPassengers() {
            return passengers;
        }

        public void setPassengers(ArrayList<Passenger> passengers) {
            this.passengers = passengers;
        }

        public String getQuery_key() {
            return query_key;
        }

        public void setQuery_key(String query_key) {
            this.query_key = query_key;
        }

        public String getSeatClass() {
            return seatClass;
        }

        public void setSeatClass(String seatClass) {
            this.seatClass = seatClass;
        }

        public String getTo_station() {
            return to_station;
        }

        public void setTo_station(String to_station) {
            this.to_station = to_station;
        }

        public String getTrain_at() {
            return train_at;
        }

        public void setTrain_at(String train_at) {
            this.train_at = train_at;
        }

        public String getTrain_no() {
            return train_no;
        }

        public void setTrain_no(String train_no) {
            this.train_no = train_no;
        }

    }
}
