package com.dravavio.qiwu.entity;

import java.io.Serializable;
import java.util.List;

public class FlightTicketEntity implements Serializable {

    private static final long serialVersionUID = 118890713167915762L;

    private List<String> arrival_city_code;
    private List<String> cabin;
    private List<String> departure_city_code;
    private List<String> departure_time;
    private List<String> number;

    public List<String> getArrival_city_code() {
        return arrival_city_code;
    }

    public void setArrival_city_code(List<String> arrival_city_code) {
        this.arrival_city_code = arrival_city_code;
    }

    public List<String> getCabin() {
        return cabin;
    }

    public void setCabin(List<String> cabin) {
        this.cabin = cabin;
    }

    public List<String> getDeparture_city_code() {
        return departure_city_code;
    }

    public void setDeparture_city_code(List<String> departure_city_code) {
        this.departure_city_code = departure_city_code;
    }

    public List<String> getDeparture_time() {
        return departure_time;
    }

    public void setDeparture_time(List<String> departure_time) {
        this.departure_time = departure_time;
    }

    public List<String> getNumber() {
        return number;
    }

    public void setNumber(List<String> number) {
        this.number = number;
    }

}
