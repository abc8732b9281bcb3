/*
 * Serializable record of one train option: train number, stations, cities, departure and arrival
 * times, distance, travel time, seat class and price, plus a nested TrainTicketBean and a list of
 * seat types. Every member is a plain field with a getter and setter, so nothing is checked or
 * computed here. trainIndex links it to TrainTicketInfoEntity.getCurrentTicket, which picks the
 * ticket whose trainIndex equals the group's own.
 */
package com.dravavio.qiwu.entity;

import java.io.Serializable;
import java.util.ArrayList;

public class TrainTicketEntity implements Serializable {

    private static final long serialVersionUID = -5815728342258752521L;

    /**
     * Most values, including distance and the times, are kept as strings, so comparing or sorting
     * them needs parsing and a plan for null.
     */
    private String distance;
    private String departuretime;
    private String station;
    /**
     * Stored as a string, so code must compare it with "1" or "0" as text rather than as a number,
     * and null matches neither.
     */
    private String type; // 是否为高铁(type 0不是，1是)
    private String issend; // 是否为直达(0不是，1是)
    /**
     * If two tickets in one TrainTicketInfoEntity list share this index, getCurrentTicket returns
     * the one earlier in the list. It defaults to 0, which also matches that class's default
     * index.
     */
    private int trainIndex;
    private String sequenceno;
    private String arrivaltime;
    private String trainno;
    private String endstation;
    private TrainTicketBean trainTicket;
    /**
     * costtime is an int defaulting to 0 while distance is text, so the two need different
     * handling when shown or compared.
     */
    private int costtime;
    private String start_city;
    private String end_city;
    private String queryKey;
    /**
     * seatClass and seatPrice here are separate from TrainTicketBean's seatClass and ticketPrice.
     * No code in this class keeps them in step, so updating one leaves the other unchanged.
     */
    private String seatClass;
    private String seatPrice;
    /**
     * Declared as ArrayList rather than List, so callers must pass that concrete type; its
     * elements must be serializable for the entity to be written.
     */
    private ArrayList<TrainSeatTypeEntity> allSeats;

    public String getSeatPrice() {
        return seatPrice;
    }

    public void setSeatPrice(String seatPrice) {
        this.seatPrice = seatPrice;
    }

    public String getSeatClass() {
        return seatClass;
    }

    public void setSeatClass(String seatClass) {
        this.seatClass = seatClass;
    }

    public ArrayList<TrainSeatTypeEntity> getAllSeats() {
        return allSeats;
    }

    public void setAllSeats(ArrayList<TrainSeatTypeEntity> allSeats) {
        this.allSeats = allSeats;
    }

    public String getQueryKey() {
        return queryKey;
    }

    public void setQueryKey(String queryKey) {
        this.queryKey = queryKey;
    }

    public String getStart_city() {
        return start_city;
    }

    public void setStart_city(String start_city) {
        this.start_city = start_city;
    }

    public String getEnd_city() {
        return end_city;
    }

    public void setEnd_city(String end_city) {
        this.end_city = end_city;
    }

    public String getDistance() {
        return distance;
    }

    public void setDistance(String distance) {
        this.distance = distance;
    }

    public String getDeparturetime() {
        return departuretime;
    }

    public void setDeparturetime(String departuretime) {
        this.departuretime = departuretime;
    }

    public String getStation() {
        return station;
    }

    public void setStation(String station) {
        this.station = station;
    }

    public String getIssend() {
        return issend;
    }

    public void setIssend(String issend) {
        this.issend = issend;
    }

    public int getTrainIndex() {
        return trainIndex;
    }

    public void setTrainIndex(int trainIndex) {
        this.trainIndex = trainIndex;
    }

    public String getSequenceno() {
        return sequenceno;
    }

    public void setSequenceno(String sequenceno) {
        this.sequenceno = sequenceno;
    }

    public String getArrivaltime() {
        return arrivaltime;
    }

    public void setArrivaltime(String arrivaltime) {
        this.arrivaltime = arrivaltime;
    }

    public String getTrainno() {
        return trainno;
    }

    public void setTrainno(String trainno) {
        this.trainno = trainno;
    }

    public String getEndstation() {
        return endstation;
    }

    public void setEndstation(String endstation) {
        this.endstation = endstation;
    }

    public TrainTicketBean getTrainTicket() {
        return trainTicket;
    }

    public void setTrainTicket(TrainTicketBean trainTicket) {
        this.trainTicket = trainTicket;
    }

    public int getCosttime() {
        return costtime;
    }

    public void setCosttime(int costtime) {
        this.costtime = costtime;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    /**
     * Fare details for the chosen seat, nested so they are serialized together with the outer
     * ticket.
     */
    public static class TrainTicketBean implements Serializable {

        private static final long serialVersionUID = -3187738982880396083L;

        private String ticketPrice;
        private String ticketType;
        private String seatClass;
        //判断此车票是高铁/动车的中转或是直达标识:0 - 直达；1 - 高铁中转；2 - 普通中转；
        private int middleStation;

        public String getSeatClass() {
            return seatClass;
        }

        public void setSeatClass(String seatClass) {
            this.seatClass = seatClass;
        }

        public String getTicketPrice() {
            return ticketPrice;
        }

        public void setTicketPrice(String ticketPrice) {
            this.ticketPrice = ticketPrice;
        }

        public String getTicketType() {
            return ticketType;
        }

        public void setTicketType(String ticketType) {
            this.ticketType = ticketType;
        }

        /**
         * Returns 0 when never set, which the field's codes read as a direct ticket, so a missing
         * value cannot be told apart from a real direct one.
         */
        public int getMiddleStation() {
            return middleStation;
        }

        public void setMiddleStation(int middleStation) {
            this.middleStation = middleStation;
        }
    }
}
